/*
 * Supports the MappersConfig builder. The addMapper overloads wrap a mapper with its types, weight
 * and qualifiers in a Registration and add it as a mapper provider. The decorator rewrites the
 * provider list so the built-in provider appears once at the end, or not at all. Registration is
 * also the provider that MappersImpl builds for mappers that are configured without explicit
 * types.
 */
package io.helidon.common.mapper;

import io.helidon.common.GenericType;
import io.helidon.common.Weighted;
import io.helidon.common.mapper.spi.MapperProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Custom methods and the decorator of {@link MappersConfig.Builder}.
 */
final class MappersConfigSupport {
    private MappersConfigSupport() {
    }

    /**
     * The builder's {@code addMapper} methods.
     */
    static final class CustomMethods {
        private CustomMethods() {
        }

        /**
         * The overloads all funnel into the last one: Class types become GenericType, and a
         * missing weight becomes Weighted.DEFAULT_WEIGHT.
         */
        static <S, T> void addMapper(MappersConfig.BuilderBase<?, ?> builder,
                                     Mapper<S, T> mapper,
                                     Class<S> sourceType,
                                     Class<T> targetType,
                                     String... qualifiers) {
            addMapper(builder, mapper, GenericType.create(sourceType), GenericType.create(targetType), qualifiers);
        }

        static <S, T> void addMapper(MappersConfig.BuilderBase<?, ?> builder,
                                     Mapper<S, T> mapper,
                                     GenericType<S> sourceType,
                                     GenericType<T> targetType,
                                     String... qualifiers) {
            addMapper(builder, mapper, sourceType, targetType, Weighted.DEFAULT_WEIGHT, qualifiers);
        }

        static <S, T> void addMapper(MappersConfig.BuilderBase<?, ?> builder,
                                     Mapper<S, T> mapper,
                                     Class<S> sourceType,
                                     Class<T> targetType,
                                     double weight,
                                     String... qualifiers) {
            addMapper(builder, mapper, GenericType.create(sourceType), GenericType.create(targetType), weight, qualifiers);
        }

        static <S, T> void addMapper(MappersConfig.BuilderBase<?, ?> builder,
                                     Mapper<S, T> mapper,
                                     GenericType<S> sourceType,
                                     GenericType<T> targetType,
                                     double weight,
                                     String... qualifiers) {
            // List.of copies the qualifiers and throws NullPointerException for a null entry. An
            // empty array gives a registration that answers only unqualified requests.
            builder.addMapperProvider(new Registration(mapper, sourceType, targetType, weight, List.of(qualifiers)));
        }
    }

    /**
     * Puts the built-in mappers at the end of the mapper providers when they are used, and removes them otherwise.
     */
    static final class BuilderDecorator {
        /**
         * One instance is shared by every builder, since DefaultMapperProvider keeps only static
         * state.
         */
        private static final DefaultMapperProvider BUILT_IN = new DefaultMapperProvider();

        void decorate(MappersConfig.BuilderBase<?, ?> builder) {
            // Copied so the list can be edited here and then set back on the builder whole.
            List<MapperProvider> providers = new ArrayList<>(builder.mapperProviders());
            // Removes every DefaultMapperProvider, subclasses included, even one added by an
            // earlier decoration, so repeated calls never leave it in twice.
            providers.removeIf(DefaultMapperProvider.class::isInstance);
            // Appended last, but MappersImpl sorts the providers by weight, so its 0.1 weight
            // decides its final place.
            if (builder.useBuiltInMappers()) {
                providers.add(BUILT_IN);
            }
            builder.mapperProviders(providers);
        }
    }

    /**
     * A mapper registered with its types: it answers only for those exact types, and for one of its
     * qualifiers, or for none when it has no qualifiers.
     */
    record Registration(Mapper<?, ?> mapper,
                        GenericType<?> sourceType,
                        GenericType<?> targetType,
                        double weight,
                        List<String> qualifiers) implements MapperProvider {
        @Override
        public Optional<Mapper<?, ?>> mapper(GenericType<?> sourceType, GenericType<?> targetType, String qualifier) {
            // With qualifiers ["a", "b"], requests for "a" or "b" match and "" does not. With
            // none, only "" matches. So a qualified registration never serves as a fallback for
            // unqualified requests.
            boolean qualified = qualifiers.isEmpty() ? qualifier.isEmpty() : qualifiers.contains(qualifier);
            // Types are compared with equals, so a mapper registered for Integer does not answer a
            // request for Number or for any other type.
            if (qualified && this.sourceType.equals(sourceType) && this.targetType.equals(targetType)) {
                return Optional.of(mapper);
            }
            return Optional.empty();
        }
    }
}
