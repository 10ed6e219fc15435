package io.helidon.common.mapper;

import io.helidon.common.Generated;
import io.helidon.common.GenericType;
import io.helidon.common.mapper.spi.MapperProvider;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.service.registry.Dependency;
import io.helidon.service.registry.DependencyCardinality;
import io.helidon.service.registry.DependencyContext;
import io.helidon.service.registry.FactoryType;
import io.helidon.service.registry.InterceptionMetadata;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;
import io.helidon.service.registry.ServiceDescriptor;

import java.util.List;
import java.util.Set;

@Generated(value = "io.helidon.service.codegen.ServiceExtension",
           trigger = "io.helidon.common.mapper.MappersFactory")
public class MappersFactory__ServiceDescriptor<T extends MappersFactory> implements ServiceDescriptor<T> {
    public static final MappersFactory__ServiceDescriptor<MappersFactory> INSTANCE = new MappersFactory__ServiceDescriptor<>();
    private static final TypeName TYPE_0 = TypeName.create("java.util.List<io.helidon.common.mapper.spi.MapperProvider>");
    private static final GenericType<?> GTYPE_0 = new GenericType<List<MapperProvider>>() {};
    private static final TypeName TYPE_1 = TypeName.create("io.helidon.common.mapper.spi.MapperProvider");
    private static final GenericType<?> GTYPE_1 = new GenericType<MapperProvider>() {};
    private static final TypeName TYPE_2 = TypeName.create("java.util.List<io.helidon.common.mapper.Mapper<?, ?>>");
    private static final GenericType<?> GTYPE_2 = new GenericType<List<Mapper<?, ?>>>() {};
    private static final TypeName TYPE_3 = TypeName.create("io.helidon.common.mapper.Mapper<?, ?>");
    private static final GenericType<?> GTYPE_3 = new GenericType<Mapper<?, ?>>() {};
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.common.mapper.MappersFactory");
    private static final TypeName PROVIDED_TYPE = TypeName.create("io.helidon.common.mapper.Mappers");
    private static final TypeName TYPE = TypeName.create("io.helidon.common.mapper.MappersFactory__ServiceDescriptor");
    private static final Set<ResolvedType> CONTRACTS = Set.of(ResolvedType.create("io.helidon.builder.api.RuntimeType.Api<MappersConfig>"), ResolvedType.create("io.helidon.common.mapper.Mappers"), ResolvedType.create("io.helidon.builder.api.RuntimeType.Api<io.helidon.builder.api.Prototype.Api>"), ResolvedType.create("io.helidon.builder.api.RuntimeType.Api<?>"));
    private static final Set<ResolvedType> FACTORY_CONTRACTS = Set.of(ResolvedType.create("java.util.function.Supplier<io.helidon.common.mapper.Mappers>"));
    private static final Set<Qualifier> QUALIFIERS = Set.of();
    public static final Dependency DEP_0 = Dependency.builder().typeName(TYPE_0).name("mapperProviders").service(SERVICE_TYPE).descriptor(TYPE).descriptorConstant("DEP_0").contract(TYPE_1).contractType(GTYPE_1).cardinality(DependencyCardinality.LIST).build();
    public static final Dependency DEP_1 = Dependency.builder().typeName(TYPE_2).name("mappers").service(SERVICE_TYPE).descriptor(TYPE).descriptorConstant("DEP_1").contract(TYPE_3).contractType(GTYPE_3).cardinality(DependencyCardinality.LIST).build();
    private static final List<Dependency> DEPENDENCIES = List.of(DEP_0, DEP_1);
    static final List<Annotation> ANNOTATIONS = List
            .of(Annotation.builder().typeName(TypeName.create("io.helidon.service.registry.Service.Singleton")).addMetaAnnotation(Annotation
                    .create(TypeName.create("io.helidon.service.registry.Service.Scope"))).build());

    protected MappersFactory__ServiceDescriptor() {
    }

    @Override
    public TypeName serviceType() {
        return SERVICE_TYPE;
    }

    @Override
    public TypeName providedType() {
        return PROVIDED_TYPE;
    }

    @Override
    public TypeName descriptorType() {
        return TYPE;
    }

    @Override
    public TypeName scope() {
        return Service.Singleton.TYPE;
    }

    @Override
    public Set<ResolvedType> contracts() {
        return CONTRACTS;
    }

    @Override
    public Set<ResolvedType> factoryContracts() {
        return FACTORY_CONTRACTS;
    }

    @Override
    public List<Dependency> dependencies() {
        return DEPENDENCIES;
    }

    @Override
    public MappersFactory instantiate(DependencyContext ctx__helidonInject,
                                    InterceptionMetadata interceptMeta__helidonInject) {
        List<MapperProvider> mapperProviders = ctx__helidonInject.dependency(DEP_0);
        List<Mapper<?, ?>> mappers = ctx__helidonInject.dependency(DEP_1);
        return new MappersFactory(mapperProviders, mappers);
    }

    @Override
    public FactoryType factoryType() {
        return FactoryType.SUPPLIER;
    }
}
