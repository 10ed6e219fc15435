// Stand-in for Helidon's io.helidon.common.GenericType, written from its callers in this project.
package io.helidon.common;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * A type with its generic arguments, captured by an anonymous subclass such as
 * {@code new GenericType<List<String>>() {}}.
 *
 * @param <T> the type
 */
public class GenericType<T> {
    private final Type type;

    /**
     * Captures the type argument of an anonymous subclass.
     */
    protected GenericType() {
        // A subclass without a type argument throws ClassCastException here, where Helidon's
        // GenericType throws IllegalArgumentException.
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    private GenericType(Type type) {
        this.type = Objects.requireNonNull(type);
    }

    /**
     * Generic type of a class.
     *
     * @param type the class
     * @param <T>  the type
     * @return generic type
     */
    public static <T> GenericType<T> create(Class<T> type) {
        return new GenericType<>(type);
    }

    /**
     * Generic type of a reflected type.
     *
     * @param type the type
     * @param <T>  the type
     * @return generic type
     */
    public static <T> GenericType<T> create(Type type) {
        return new GenericType<>(type);
    }

    /**
     * The class of this type, without its generic arguments.
     *
     * @return raw class
     */
    public Class<?> rawType() {
        return (Class<?>) (type instanceof ParameterizedType parameterized ? parameterized.getRawType() : type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GenericType<?> other && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getTypeName();
    }
}
