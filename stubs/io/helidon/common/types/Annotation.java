// Stand-in for Helidon's io.helidon.common.types.Annotation, written from its callers in this project.
package io.helidon.common.types;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An annotation as data: its type, values and meta-annotations.
 *
 * @param typeName        annotation type
 * @param values          annotation values by name
 * @param metaAnnotations annotations of the annotation type
 */
public record Annotation(TypeName typeName, Map<String, Object> values, List<Annotation> metaAnnotations) {
    /**
     * A new builder.
     *
     * @return builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Annotation of a type with no values.
     *
     * @param typeName annotation type
     * @return annotation
     */
    public static Annotation create(TypeName typeName) {
        return builder().typeName(typeName).build();
    }

    /**
     * Builder of an {@link Annotation}.
     */
    public static final class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();
        private final List<Annotation> metaAnnotations = new ArrayList<>();
        private TypeName typeName;

        private Builder() {
        }

        /**
         * Annotation type.
         *
         * @param typeName annotation type
         * @return this builder
         */
        public Builder typeName(TypeName typeName) {
            this.typeName = typeName;
            return this;
        }

        /**
         * Add a value.
         *
         * @param name  value name
         * @param value the value
         * @return this builder
         */
        public Builder putValue(String name, Object value) {
            values.put(name, value);
            return this;
        }

        /**
         * Add a meta-annotation.
         *
         * @param annotation meta-annotation
         * @return this builder
         */
        public Builder addMetaAnnotation(Annotation annotation) {
            metaAnnotations.add(annotation);
            return this;
        }

        /**
         * Build the annotation.
         *
         * @return annotation
         */
        public Annotation build() {
            return new Annotation(typeName, Map.copyOf(values), List.copyOf(metaAnnotations));
        }
    }
}
