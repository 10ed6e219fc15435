// Stand-in for Helidon's io.helidon.common.Weighted, written from its callers in this project.
package io.helidon.common;

/**
 * A component with a weight; the higher weight comes first.
 */
public interface Weighted {
    /**
     * Weight of a component that does not set one.
     */
    double DEFAULT_WEIGHT = 100;

    /**
     * Weight of this component.
     *
     * @return weight
     */
    default double weight() {
        return DEFAULT_WEIGHT;
    }
}
