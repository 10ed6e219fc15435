// Stand-in for Helidon's io.helidon.service.registry.Service, written from its callers in this project.
package io.helidon.service.registry;

import io.helidon.common.types.TypeName;

/**
 * Annotations of services.
 */
public final class Service {
    private Service() {
    }

    /**
     * A service created once per registry.
     */
    public @interface Singleton {
        /**
         * Type name of this annotation.
         */
        TypeName TYPE = TypeName.create("io.helidon.service.registry.Service.Singleton");
    }
}
