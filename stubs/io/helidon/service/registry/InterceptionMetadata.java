// Stand-in for Helidon's io.helidon.service.registry.InterceptionMetadata, written from its callers in this project.
package io.helidon.service.registry;

/**
 * What a service needs to intercept its methods; this registry intercepts nothing.
 */
public interface InterceptionMetadata {
}
