import io.helidon.common.mapper.Mappers;
import io.helidon.common.mapper.MappersConfig;
import io.helidon.common.types.TypeName;
import io.helidon.service.registry.ServiceRegistry;

import java.util.List;

/**
 * Maps each argument as a hexadecimal number with a qualified mapper, and back to String with a built-in mapper;
 * then maps the first argument's number through each Mappers of the service registry.
 */
public class MappersExample {
    /**
     * Run the example.
     *
     * @param args hexadecimal numbers
     */
    public static void main(String[] args) {
        // With no arguments there is no first number for the registry loop below, so the example
        // stops here.
        if (args.length == 0) {
            System.err.println("Usage: MappersExample <hex number>...");
            return;
        }
        Mappers mappers = MappersConfig.builder()
                .addMapper((String hex) -> Integer.parseInt(hex, 16), String.class, Integer.class, "hex")
                .build();
        for (String arg : args) {
            // The "hex" qualifier selects the added mapper, so "ff" gives 255. Integer.parseInt
            // throws NumberFormatException for a non-hexadecimal argument.
            Integer number = mappers.map(arg, String.class, Integer.class, "hex");
            // No mapper was added for Integer to String, so the built-in one maps 255 to "255".
            System.out.println(arg + " (hex) -> " + number + " -> \"" + mappers.map(number, Integer.class, String.class) + "\"");
        }
        Integer first = mappers.map(args[0], String.class, Integer.class, "hex");
        // Each Mappers service of the registry is asked separately. The tests expect two of them.
        List<Mappers> registered = ServiceRegistry.create().all(TypeName.create("io.helidon.common.mapper.Mappers"));
        for (Mappers fromRegistry : registered) {
            System.out.println("registry Mappers: " + first + " -> \""
                                       + fromRegistry.map(first, Integer.class, String.class) + "\"");
        }
    }
}
