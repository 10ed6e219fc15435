package io.helidon.common.mapper;

import io.helidon.builder.api.Prototype;
import io.helidon.common.Generated;
import io.helidon.common.GenericType;
import io.helidon.common.mapper.spi.MapperProvider;
import io.helidon.common.types.TypeName;
import io.helidon.service.registry.RegistryBuilderSupport;
import io.helidon.service.registry.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;

@Generated(value = "io.helidon.builder.codegen.BuilderCodegen", trigger = "io.helidon.common.mapper.MappersConfigBlueprint")
public interface MappersConfig extends MappersConfigBlueprint, Prototype.Api {
    /**
     * A new fluent API builder instance.
     *
     * @return a new builder to create a prototype instance
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A new fluent API builder instance pre-initialized with the
     * builder instance passed as an argument.
     *
     * @return a new builder to create a prototype instance pre-initialized from
     *      the passed in instance
     */
    static Builder builder(MappersConfig instance) {
        return builder().from(instance);
    }

    /**
     * Create a new instance with default values.
     *
     * @return an instance pre-configured with default values
     */
    static MappersConfig create() {
        return builder().buildPrototype();
    }

    /**
     * Fluent API builder base for {@link MappersConfig} instances.
     *
     * @param <BUILDER> concrete type of the builder extending this abstract builder
     * @param <PROTOTYPE> type of the prototype interface that this builder creates
     */
    abstract class BuilderBase<BUILDER extends BuilderBase<BUILDER, PROTOTYPE>, PROTOTYPE extends MappersConfig>
            implements Prototype.Builder<BUILDER, PROTOTYPE>
    {
        private final List<Mapper<?, ?>> mappers = new ArrayList<>();
        private final List<MapperProvider> mapperProviders = new ArrayList<>();
        private boolean isMapperProvidersMutated;
        private boolean isMappersMutated;
        private boolean mapperProvidersDiscoverServices = true;
        private boolean mappersDiscoverServices = true;
        private boolean useBuiltInMappers = true;
        private ServiceRegistry serviceRegistry;

        protected BuilderBase() {
        }

        /**
         * Update this builder from a prototype. Lists that were not set on this builder are cleared first,
         * then all values from the prototype are added; service discovery is disabled for both lists.
         *
         * @param prototype prototype instance to base this builder on
         * @return updated builder instance
         * @see #mapperProviders(java.util.List)
         * @see #mappers(java.util.List)
         * @see #useBuiltInMappers(boolean)
         */
        @SuppressWarnings("unchecked")
        public BUILDER from(MappersConfig prototype) {
            if (!isMapperProvidersMutated) {
                mapperProviders.clear();
            }
            addMapperProviders(prototype.mapperProviders());
            mapperProvidersDiscoverServices = false;
            if (!isMappersMutated) {
                mappers.clear();
            }
            addMappers(prototype.mappers());
            mappersDiscoverServices = false;
            useBuiltInMappers(prototype.useBuiltInMappers());
            return (BUILDER) this;
        }

        /**
         * Update this builder from another builder. Lists that were not set on this builder are replaced
         * with the values of the other builder; lists that were set get the other builder's values appended
         * only if the other builder set them as well.
         *
         * @param builder builder instance to update this builder from
         * @return updated builder instance
         * @see #mapperProviders(java.util.List)
         * @see #mappers(java.util.List)
         * @see #useBuiltInMappers(boolean)
         */
        @SuppressWarnings("unchecked")
        public BUILDER from(BuilderBase<?, ?> builder) {
            if (isMapperProvidersMutated) {
                if (builder.isMapperProvidersMutated){
                    addMapperProviders(builder.mapperProviders);
                }
            } else {
                mapperProviders.clear();
                addMapperProviders(builder.mapperProviders);
            }
            mapperProvidersDiscoverServices = builder.mapperProvidersDiscoverServices;
            if (isMappersMutated) {
                if (builder.isMappersMutated){
                    addMappers(builder.mappers);
                }
            } else {
                mappers.clear();
                addMappers(builder.mappers);
            }
            mappersDiscoverServices = builder.mappersDiscoverServices;
            useBuiltInMappers(builder.useBuiltInMappers());
            return (BUILDER) this;
        }

        /**
         * Register a mapper programmatically.
         *
         * @param mapper       the mapper
         * @param sourceType   the mapped type that the mapper expects
         * @param targetType   the resulting mapped type for the mapper
         * @param qualifiers   the mapping qualifiers to qualify the target type
         * @param <S>          the source type
         * @param <T>          the target type
         * @return updated builder instance
         */
        public <S, T> BUILDER addMapper(Mapper<S, T> mapper,
                                            Class<S> sourceType,
                                            Class<T> targetType,
                                            String... qualifiers) {
            MappersConfigSupport.CustomMethods.addMapper(this, mapper, sourceType, targetType, qualifiers);
            return (BUILDER) this;
        }

        /**
         * Register a mapper programmatically.
         *
         * @param mapper       the mapper
         * @param sourceType   the mapped type that the mapper expects
         * @param targetType   the resulting mapped type for the mapper
         * @param qualifiers   the mapping qualifiers to qualify the target type
         * @param <S>          the source type
         * @param <T>          the target type
         * @return updated builder instance
         */
        public <S, T> BUILDER addMapper(Mapper<S, T> mapper,
                                            GenericType<S> sourceType,
                                            GenericType<T> targetType,
                                            String... qualifiers) {
            MappersConfigSupport.CustomMethods.addMapper(this, mapper, sourceType, targetType, qualifiers);
            return (BUILDER) this;
        }

        /**
         * Register a mapper programmatically.
         *
         * @param mapper       the mapper
         * @param sourceType   the mapped type that the mapper expects
         * @param targetType   the resulting mapped type for the mapper
         * @param weight       the weight of the wrapper to be applied if multiple mappers for a given target exist
         * @param qualifiers   the mapping qualifiers to qualify the target type
         * @param <S>          the source type
         * @param <T>          the target type
         * @return updated builder instance
         */
        public <S, T> BUILDER addMapper(Mapper<S, T> mapper,
                                            Class<S> sourceType,
                                            Class<T> targetType,
                                            double weight,
                                            String... qualifiers) {
            MappersConfigSupport.CustomMethods.addMapper(this, mapper, sourceType, targetType, weight, qualifiers);
            return (BUILDER) this;
        }

        /**
         * Register a mapper programmatically.
         *
         * @param mapper       the mapper
         * @param sourceType   the mapped type that the mapper expects
         * @param targetType   the resulting mapped type for the mapper
         * @param weight       the weight of the wrapper to be applied if multiple mappers for a given target exist
         * @param qualifiers   the mapping qualifiers to qualify the target type
         * @param <S>          the source type
         * @param <T>          the target type
         * @return updated builder instance
         */
        public <S, T> BUILDER addMapper(Mapper<S, T> mapper,
                                            GenericType<S> sourceType,
                                            GenericType<T> targetType,
                                            double weight,
                                            String... qualifiers) {
            MappersConfigSupport.CustomMethods.addMapper(this, mapper, sourceType, targetType, weight, qualifiers);
            return (BUILDER) this;
        }

        /**
         * The service registry used to discover services when building the prototype.
         *
         * @param registry service registry
         * @return updated builder instance
         */
        public BUILDER serviceRegistry(ServiceRegistry registry) {
            Objects.requireNonNull(registry);
            this.serviceRegistry = registry;
            return (BUILDER) this;
        }

        /**
         * Registered service providers for {@code MapperProvider} implementations.
         * Must be set to true to enable or false to disable
         *
         * @param discoverServices whether to discover services
         * @return updated builder instance
         * @see #mapperProviders()
         */
        public BUILDER mapperProvidersDiscoverServices(boolean discoverServices) {
            this.mapperProvidersDiscoverServices = discoverServices;
            return (BUILDER) this;
        }

        /**
         * Registered service providers for {@code MapperProvider} implementations.
         * <p>
         * {@link MapperProvider} Mapper providers to use for mappings.
         *
         * @param mapperProviders list of MapperProvider Mapper providers
         * @return updated builder instance
         * @see #mapperProviders()
         */
        public BUILDER mapperProviders(List<? extends MapperProvider> mapperProviders) {
            Objects.requireNonNull(mapperProviders);
            this.isMapperProvidersMutated = true;
            this.mapperProviders.clear();
            this.mapperProviders.addAll(mapperProviders);
            return (BUILDER) this;
        }

        /**
         * Registered service providers for {@code MapperProvider} implementations.
         * <p>
         * {@link MapperProvider} Mapper providers to use for mappings.
         *
         * @param mapperProviders list of MapperProvider Mapper providers
         * @return updated builder instance
         * @see #mapperProviders()
         */
        public BUILDER addMapperProviders(List<? extends MapperProvider> mapperProviders) {
            Objects.requireNonNull(mapperProviders);
            this.isMapperProvidersMutated = true;
            this.mapperProviders.addAll(mapperProviders);
            return (BUILDER) this;
        }

        /**
         * Registered service providers for {@code MapperProvider} implementations.
         * <p>
         * {@link MapperProvider} Mapper providers to use for mappings.
         *
         * @param mapperProvider MapperProvider Mapper provider to add to mapper providers
         * @return updated builder instance
         * @see #mapperProviders()
         */
        public BUILDER addMapperProvider(MapperProvider mapperProvider) {
            Objects.requireNonNull(mapperProvider);
            this.mapperProviders.add(mapperProvider);
            this.isMapperProvidersMutated = true;
            return (BUILDER) this;
        }

        /**
         * Whether to discover services.
         * <p>
         * Registered service providers for {@code io.helidon.common.mapper.Mapper} implementations.
         * Must be set to true to enable or false to disable
         *
         * @param discoverServices whether to discover services
         * @return updated builder instance
         * @see #mappers()
         */
        public BUILDER mappersDiscoverServices(boolean discoverServices) {
            this.mappersDiscoverServices = discoverServices;
            return (BUILDER) this;
        }

        /**
         * Registered service providers for {@code io.helidon.common.mapper.Mapper} implementations.
         * <p>
         * {@link Mapper} Mappers to use.
         *
         * @param mappers list of Mapper Mappers
         * @return updated builder instance
         * @see #mappers()
         */
        public BUILDER mappers(List<Mapper<?, ?>> mappers) {
            Objects.requireNonNull(mappers);
            this.isMappersMutated = true;
            this.mappers.clear();
            this.mappers.addAll(mappers);
            return (BUILDER) this;
        }

        /**
         * Registered service providers for {@code io.helidon.common.mapper.Mapper} implementations.
         * <p>
         * {@link Mapper} Mappers to use.
         *
         * @param mappers list of Mapper Mappers
         * @return updated builder instance
         * @see #mappers()
         */
        public BUILDER addMappers(List<Mapper<?, ?>> mappers) {
            Objects.requireNonNull(mappers);
            this.isMappersMutated = true;
            this.mappers.addAll(mappers);
            return (BUILDER) this;
        }

        /**
         * Registered service providers for {@code io.helidon.common.mapper.Mapper} implementations.
         * <p>
         * {@link Mapper} Mappers to use.
         *
         * @param mapper Mapper Mapper to add to mappers
         * @return updated builder instance
         * @see #mappers()
         */
        public BUILDER addMapper(Mapper<?, ?> mapper) {
            Objects.requireNonNull(mapper);
            this.mappers.add(mapper);
            this.isMappersMutated = true;
            return (BUILDER) this;
        }

        /**
         * Whether to use the built-in mappers provided.
         * <p>
         * Whether to use built-in mappers.
         *
         * @param useBuiltInMappers whether to use built-in mappers
         * @return updated builder instance
         * @see #useBuiltInMappers()
         */
        public BUILDER useBuiltInMappers(boolean useBuiltInMappers) {
            this.useBuiltInMappers = useBuiltInMappers;
            return (BUILDER) this;
        }

        /**
         * Registered service providers for {@code MapperProvider} implementations.
         * <p>
         * {@link MapperProvider} Mapper providers to use for mappings.
         *
         * @return the mapper providers
         */
        public List<MapperProvider> mapperProviders() {
            return mapperProviders;
        }

        /**
         * Registered service providers for {@code io.helidon.common.mapper.Mapper} implementations.
         * <p>
         * {@link Mapper} Mappers to use.
         *
         * @return the mappers
         */
        public List<Mapper<?, ?>> mappers() {
            return mappers;
        }

        /**
         * Whether to use built-in mappers.
         *
         * @return the useBuiltInMappers
         */
        public boolean useBuiltInMappers() {
            return useBuiltInMappers;
        }

        @Override
        public String toString() {
            return "MappersConfigBuilder{"
                    + "mapperProviders=" + mapperProviders + ","
                    + "mappers=" + mappers + ","
                    + "useBuiltInMappers=" + useBuiltInMappers +
                    "}";
        }

        /**
         * Handles providers and custom methods.
         */
        protected void preBuildPrototype() {
            Optional<ServiceRegistry> registry = Optional.ofNullable(this.serviceRegistry);
            addMapperProviders(RegistryBuilderSupport.serviceList(registry,
                    TypeName.create("io.helidon.common.mapper.spi.MapperProvider"), mapperProvidersDiscoverServices));
            addMappers(RegistryBuilderSupport.serviceList(registry,
                    TypeName.create("io.helidon.common.mapper.Mapper<?, ?>"), mappersDiscoverServices));
            new MappersConfigSupport.BuilderDecorator().decorate(this);
        }

        /**
         * Validates required properties.
         */
        protected void validatePrototype() {
        }

        protected static class MappersConfigImpl implements MappersConfig, Supplier<Mappers> {
            private final boolean useBuiltInMappers;
            private final List<Mapper<?, ?>> mappers;
            private final List<MapperProvider> mapperProviders;

            protected MappersConfigImpl(BuilderBase<?, ?> builder) {
                this.mapperProviders = List.copyOf(builder.mapperProviders());
                this.mappers = List.copyOf(builder.mappers());
                this.useBuiltInMappers = builder.useBuiltInMappers();
            }

            @Override
            public Mappers build() {
                return Mappers.create(this);
            }

            @Override
            public Mappers get() {
                return build();
            }

            @Override
            public List<MapperProvider> mapperProviders() {
                return mapperProviders;
            }

            @Override
            public List<Mapper<?, ?>> mappers() {
                return mappers;
            }

            @Override
            public boolean useBuiltInMappers() {
                return useBuiltInMappers;
            }

            @Override
            public String toString() {
                return "MappersConfig{"
                        + "mapperProviders=" + mapperProviders + ","
                        + "mappers=" + mappers + ","
                        + "useBuiltInMappers=" + useBuiltInMappers +
                        "}";
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof MappersConfig other)) {
                    return false;
                }
                return Objects.equals(mapperProviders, other.mapperProviders())
                        && Objects.equals(mappers, other.mappers())
                        && useBuiltInMappers == other.useBuiltInMappers();
            }

            @Override
            public int hashCode() {
                return Objects.hash(mapperProviders, mappers, useBuiltInMappers);
            }
        }
    }

    /**
     * Fluent API builder for {@link MappersConfig}.
     */
    class Builder extends BuilderBase<Builder, MappersConfig> implements io.helidon.common.Builder<Builder, Mappers> {
        private Builder() {
        }

        @Override
        public MappersConfig buildPrototype() {
            preBuildPrototype();
            validatePrototype();
            return new BuilderBase.MappersConfigImpl(this);
        }

        @Override
        public Mappers build() {
            return Mappers.create(buildPrototype());
        }
    }

}
