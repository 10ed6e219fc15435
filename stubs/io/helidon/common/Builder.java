// Stand-in for Helidon's io.helidon.common.Builder, written from its callers in this project.
package io.helidon.common;

/**
 * A builder of instances of a type.
 *
 * @param <B> type of the builder
 * @param <T> type built
 */
public interface Builder<B, T> {
    /**
     * Build the instance.
     *
     * @return built instance
     */
    T build();
}
