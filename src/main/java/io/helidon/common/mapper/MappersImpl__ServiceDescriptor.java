package io.helidon.common.mapper;

import io.helidon.common.Generated;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.service.registry.Dependency;
import io.helidon.service.registry.DependencyContext;
import io.helidon.service.registry.InterceptionMetadata;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;
import io.helidon.service.registry.ServiceDescriptor;

import java.util.List;
import java.util.Set;

@Generated(value = "io.helidon.service.codegen.ServiceExtension",
           trigger = "io.helidon.common.mapper.MappersImpl")
public class MappersImpl__ServiceDescriptor<T extends MappersImpl> implements ServiceDescriptor<T> {
    public static final MappersImpl__ServiceDescriptor<MappersImpl> INSTANCE = new MappersImpl__ServiceDescriptor<>();
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.common.mapper.MappersImpl");
    private static final TypeName TYPE = TypeName.create("io.helidon.common.mapper.MappersImpl__ServiceDescriptor");
    private static final Set<ResolvedType> CONTRACTS = Set.of(ResolvedType.create("io.helidon.builder.api.RuntimeType.Api<MappersConfig>"), ResolvedType.create("io.helidon.common.mapper.MapperManager"), ResolvedType.create("io.helidon.common.mapper.Mappers"), ResolvedType.create("io.helidon.builder.api.RuntimeType.Api<io.helidon.builder.api.Prototype.Api>"), ResolvedType.create("io.helidon.builder.api.RuntimeType.Api<?>"));
    private static final Set<Qualifier> QUALIFIERS = Set.of();
    private static final List<Dependency> DEPENDENCIES = List.of();
    static final List<Annotation> ANNOTATIONS = List
            .of(Annotation.builder().typeName(TypeName.create("io.helidon.service.registry.Service.Singleton")).addMetaAnnotation(Annotation
                    .create(TypeName.create("io.helidon.service.registry.Service.Scope"))).build());

    protected MappersImpl__ServiceDescriptor() {
    }

    @Override
    public TypeName serviceType() {
        return SERVICE_TYPE;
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
    public MappersImpl instantiate(DependencyContext ctx__helidonInject,
                                    InterceptionMetadata interceptMeta__helidonInject) {
        return new MappersImpl();
    }
}
