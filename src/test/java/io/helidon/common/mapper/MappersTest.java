/*
 * Each test builds Mappers through the MappersConfig builder and checks, with map calls, how a
 * mapper is picked: qualifiers in the given order, then no qualifier; exact generic types; weight
 * over insertion order; providers beside typed mappers; user mappers ahead of built-ins. Other
 * tests cover the errors for a mapper added without types and for a pair with no mapper, and check
 * that a copied configuration equals and maps like its source.
 */
package io.helidon.common.mapper;

import io.helidon.common.GenericType;
import io.helidon.common.mapper.spi.MapperProvider;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MappersTest {
    /**
     * Parses base 16, so "ff" gives 255 and "42" gives 66; several tests use it as the qualified
     * or user mapper.
     */
    private static final Mapper<String, Integer> HEX = hex -> Integer.parseInt(hex, 16);

    @Test
    void qualifiedMapperIsTriedInTurnThenUnqualified() {
        Mappers mappers = MappersConfig.builder()
                .addMapper(HEX, String.class, Integer.class, "hex")
                .addMapper(String::length, String.class, Integer.class)
                .build();
        // "dec" has no mapper, so "hex" is tried next and gives 255 before the unqualified length
        // mapper is reached.
        assertEquals(255, mappers.map("ff", String.class, Integer.class, "dec", "hex"));
        // With only "dec", no qualified mapper matches, so the unqualified mapper gives the length
        // of "ff", 2.
        assertEquals(2, mappers.map("ff", String.class, Integer.class, "dec"));
        assertEquals(2, mappers.map("ff", String.class, Integer.class));
    }

    @Test
    void genericTypes() {
        Mappers mappers = MappersConfig.builder()
                .addMapper(List::size, new GenericType<List<String>>() { }, GenericType.create(Integer.class))
                .build();
        // The anonymous subclass captures List<String> with its argument, so this key equals the
        // one the mapper was added with; a two-item list gives 2.
        assertEquals(2, mappers.map(List.of("a", "b"), new GenericType<List<String>>() { }, GenericType.create(Integer.class)));
    }

    @Test
    void higherWeightWinsWhicheverIsAddedFirst() {
        Mapper<String, Integer> low = source -> 1;
        Mapper<String, Integer> high = source -> 2;
        // Both builders hold the same two mappers in opposite order; each is expected to give 2,
        // the result of the mapper added with 200.
        Mappers lowFirst = MappersConfig.builder()
                .addMapper(low, String.class, Integer.class, 10)
                .addMapper(high, String.class, Integer.class, 200)
                .build();
        Mappers highFirst = MappersConfig.builder()
                .addMapper(high, String.class, Integer.class, 200)
                .addMapper(low, String.class, Integer.class, 10)
                .build();
        assertEquals(2, lowFirst.map("x", String.class, Integer.class));
        assertEquals(2, highFirst.map("x", String.class, Integer.class));
    }

    @Test
    void mapperProviderAndMapperClass() {
        // Answers only when the raw target type is Long, whatever the source and qualifier, so the
        // Integer mapping falls to LengthMapper: "abc" gives 7L, then 3.
        MapperProvider longs = (source, target, qualifier) -> target.rawType() == Long.class
                ? Optional.of((Mapper<String, Long>) source2 -> 7L)
                : Optional.empty();
        Mappers mappers = MappersConfig.builder()
                .addMapperProvider(longs)
                .addMapper(new LengthMapper())
                .build();
        assertEquals(7L, mappers.map("abc", String.class, Long.class));
        assertEquals(3, mappers.map("abc", String.class, Integer.class));
    }

    @Test
    void mapperWithoutDeclaredTypesIsRefused() {
        // A lambda's class declares no type arguments for Mapper, so this mapper is refused when
        // build runs, not when it is added.
        MappersConfig.Builder builder = MappersConfig.builder().addMapper((Mapper<String, Integer>) String::length);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, builder::build);
        assertTrue(e.getMessage().contains("add it with its types"), e.getMessage());
    }

    @Test
    void noMapperFound() {
        Mappers mappers = MappersConfig.create().build();
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                                                  () -> mappers.map(1, Integer.class, Long.class));
        // The message must name both types so the failing pair shows.
        assertTrue(e.getMessage().contains("java.lang.Integer") && e.getMessage().contains("java.lang.Long"),
                   e.getMessage());
    }

    @Test
    void copyStillMaps() {
        MappersConfig config = MappersConfig.builder().addMapper(HEX, String.class, Integer.class, "hex").buildPrototype();
        // Copying through builder(config) must keep the mapper's types and qualifier, so the copy
        // is equal and still maps "ff" to 255.
        MappersConfig copy = MappersConfig.builder(config).buildPrototype();
        assertEquals(config, copy);
        assertEquals(255, copy.build().map("ff", String.class, Integer.class, "hex"));
    }

    @Test
    void builtInMappers() {
        Mappers defaults = MappersConfig.create().build();
        assertEquals(42, defaults.map("42", String.class, Integer.class));
        assertEquals("42", defaults.map(42, Integer.class, String.class));
        // A user mapper for the same pair comes before the built-in one, so "42" gives 66 here.
        Mappers withUsers = MappersConfig.builder().addMapper(HEX, String.class, Integer.class).build();
        assertEquals(66, withUsers.map("42", String.class, Integer.class));
        Mappers without = MappersConfig.builder().useBuiltInMappers(false).build();
        assertThrows(IllegalArgumentException.class, () -> without.map("42", String.class, Integer.class));
    }

    /**
     * Its class declares Mapper<String, Integer>, so it can be added without giving types, unlike
     * a lambda.
     */
    static class LengthMapper implements Mapper<String, Integer> {
        @Override
        public Integer map(String source) {
            return source.length();
        }
    }
}
