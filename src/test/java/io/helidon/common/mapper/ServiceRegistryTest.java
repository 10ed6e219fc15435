/*
 * Checks that building a MappersConfig picks up the Mapper service of FirstCharMapperDescriptor
 * unless discovery is off, and that the registry offers Mappers services mapping with both
 * built-ins and that service.
 */
package io.helidon.common.mapper;

import io.helidon.common.types.TypeName;
import io.helidon.service.registry.ServiceRegistry;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ServiceRegistryTest {
    @Test
    void mapperServiceIsDiscoveredWhileBuilding() {
        // The Character result can come only from the discovered service; without discovery map
        // throws.
        assertEquals('a', MappersConfig.create().build().map("abc", String.class, Character.class));
        Mappers without = MappersConfig.builder().mappersDiscoverServices(false).build();
        assertThrows(IllegalArgumentException.class, () -> without.map("abc", String.class, Character.class));
    }

    @Test
    void registryGivesMappersOfImplAndFactory() {
        List<Mappers> all = ServiceRegistry.create().all(TypeName.create("io.helidon.common.mapper.Mappers"));
        // Two Mappers services are expected, each mapping String to Integer and String to
        // Character.
        assertEquals(2, all.size());
        for (Mappers mappers : all) {
            assertEquals(42, mappers.map("42", String.class, Integer.class));
            assertEquals('a', mappers.map("abc", String.class, Character.class));
        }
    }
}
