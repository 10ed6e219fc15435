// Stand-in for Helidon's io.helidon.service.registry.Dependency, written from its callers in this project.
package io.helidon.service.registry;

import io.helidon.common.GenericType;
import io.helidon.common.types.TypeName;

/**
 * A dependency of a service: a constructor parameter that the registry fills.
 *
 * @param typeName           type of the parameter
 * @param name               name of the parameter
 * @param service            service that depends
 * @param descriptor         descriptor of that service
 * @param descriptorConstant constant of the descriptor that holds this dependency
 * @param contract           contract of the services it takes
 * @param contractType       generic type of the contract
 * @param cardinality        how many services it takes
 */
public record Dependency(TypeName typeName,
                         String name,
                         TypeName service,
                         TypeName descriptor,
                         String descriptorConstant,
                         TypeName contract,
                         GenericType<?> contractType,
                         DependencyCardinality cardinality) {
    /**
     * A new builder.
     *
     * @return builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder of a {@link Dependency}.
     */
    public static final class Builder {
        private TypeName typeName;
        private String name;
        private TypeName service;
        private TypeName descriptor;
        private String descriptorConstant;
        private TypeName contract;
        private GenericType<?> contractType;
        private DependencyCardinality cardinality;

        private Builder() {
        }

        /**
         * Type of the parameter.
         *
         * @param typeName type name
         * @return this builder
         */
        public Builder typeName(TypeName typeName) {
            this.typeName = typeName;
            return this;
        }

        /**
         * Name of the parameter.
         *
         * @param name parameter name
         * @return this builder
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Service that depends.
         *
         * @param service service type
         * @return this builder
         */
        public Builder service(TypeName service) {
            this.service = service;
            return this;
        }

        /**
         * Descriptor of the service.
         *
         * @param descriptor descriptor type
         * @return this builder
         */
        public Builder descriptor(TypeName descriptor) {
            this.descriptor = descriptor;
            return this;
        }

        /**
         * Constant of the descriptor that holds this dependency.
         *
         * @param descriptorConstant constant name
         * @return this builder
         */
        public Builder descriptorConstant(String descriptorConstant) {
            this.descriptorConstant = descriptorConstant;
            return this;
        }

        /**
         * Contract of the services it takes.
         *
         * @param contract contract type
         * @return this builder
         */
        public Builder contract(TypeName contract) {
            this.contract = contract;
            return this;
        }

        /**
         * Generic type of the contract.
         *
         * @param contractType contract type
         * @return this builder
         */
        public Builder contractType(GenericType<?> contractType) {
            this.contractType = contractType;
            return this;
        }

        /**
         * How many services it takes.
         *
         * @param cardinality cardinality
         * @return this builder
         */
        public Builder cardinality(DependencyCardinality cardinality) {
            this.cardinality = cardinality;
            return this;
        }

        /**
         * Build the dependency.
         *
         * @return dependency
         */
        public Dependency build() {
            return new Dependency(typeName, name, service, descriptor, descriptorConstant, contract, contractType,
                                  cardinality);
        }
    }
}
