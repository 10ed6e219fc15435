/*
 * Supplies fallback mappers for requests without a qualifier. Any source maps to String through
 * String.valueOf. A String source maps to Boolean, Integer, Long or Double through their valueOf
 * methods. Its weight of 0.1 sorts it behind every provider weighted higher.
 */
package io.helidon.common.mapper;

import io.helidon.common.GenericType;
import io.helidon.common.mapper.spi.MapperProvider;
import io.helidon.service.registry.Service;

import java.util.Map;
import java.util.Optional;

/**
 * The built-in mappers: from String to Boolean, Integer, Long and Double, and from any type to String.
 * They answer only unqualified mappings, with the lowest weight.
 */
@Service.Singleton
public class DefaultMapperProvider implements MapperProvider {
    /**
     * Keyed by the target's raw class, so a target missing here, such as Float, gets no mapper.
     * Bad text such as "x" for Integer fails with NumberFormatException when the mapper runs, not
     * during lookup.
     */
    private static final Map<Class<?>, Mapper<String, ?>> FROM_STRING = Map.of(Boolean.class, Boolean::valueOf,
                                                                               Integer.class, Integer::valueOf,
                                                                               Long.class, Long::valueOf,
                                                                               Double.class, Double::valueOf);
    private static final Mapper<Object, String> TO_STRING = String::valueOf;

    /**
     * The built-in mappers.
     */
    public DefaultMapperProvider() {
    }

    @Override
    public Optional<Mapper<?, ?>> mapper(GenericType<?> sourceType, GenericType<?> targetType, String qualifier) {
        // Any qualifier such as "json" is declined, so MappersImpl reaches these mappers only on
        // its final pass with the empty qualifier.
        if (!qualifier.isEmpty()) {
            return Optional.empty();
        }
        // Checked before the String-source case, so a String to String request gets TO_STRING
        // rather than a lookup in FROM_STRING.
        if (targetType.rawType() == String.class) {
            return Optional.of(TO_STRING);
        }
        if (sourceType.rawType() == String.class) {
            return Optional.ofNullable(FROM_STRING.get(targetType.rawType()));
        }
        return Optional.empty();
    }

    @Override
    public double weight() {
        return 0.1;
    }
}
