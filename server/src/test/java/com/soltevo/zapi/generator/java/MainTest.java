package com.soltevo.zapi.generator.java;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Generates the binding classes of a small API description and compares them with the classes of
 * the same APIs that the server builds.
 */
class MainTest {

    private static File zapidoc() throws URISyntaxException {
        return new File(MainTest.class.getResource("/zapidoc/external-cache.zapidoc").toURI());
    }

    @Test
    void generatesTheRequestAndTypedefClassesThatTheServerHolds(@TempDir Path out) throws Exception {
        Main main = new Main(new Properties());
        main.setZapidocs(new String[] { zapidoc().getPath() });
        main.generate(out.toFile(), "com.soltevo.ontap.api", null, null, null);

        Path generated = out.resolve("com/soltevo/ontap/api/system");
        Path shipped = new File("src/main/java/com/soltevo/ontap/api/system").toPath();
        for (String name : new String[] { "ExternalCacheModifyRequest", "ExternalCacheInfo" }) {
            assertEquals(declarations(shipped.resolve(name + ".java")), declarations(generated.resolve(name + ".java")),
                    name);
        }
        assertTrue(Files.readString(out.resolve("com/soltevo/ontap/api/ErrorEnum.java"))
                .contains("EOBJECTNOTFOUND(15661)"));
    }

    /**
     * The annotations (but {@code @Override}) and public method signatures of a source file, without
     * blanks, and with a one-element array annotation written as its element.
     */
    private static Set<String> declarations(Path source) throws IOException {
        Set<String> declarations = new TreeSet<String>();
        for (String line : Files.readAllLines(source, StandardCharsets.UTF_8)) {
            String text = line.trim();
            if ((text.startsWith("@") && !text.equals("@Override")) || (text.startsWith("public ") && text.contains("("))) {
                text = text.replaceAll("\\s+", "").replaceAll("\\(\\{(\"[^\",]*\")\\}\\)", "($1)");
                if (!text.matches("public\\w+\\(\\)\\{\\}")) {   // the generated no-argument constructor
                    declarations.add(text);
                }
            }
        }
        return declarations;
    }
}
