/*
 * Drives the legacy generator and the system Java compiler to check that generated sources build.
 * ToolProvider.getSystemJavaCompiler gives null on a runtime without a compiler, so these tests
 * need a JDK. The first test generates the external-cache APIs and compiles them. The second
 * writes its own error description, generates only the error enum and compiles that.
 */
package com.soltevo.zapi.generator.java.legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.zapi.parser.ZapidocParser;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The legacy generator writes one class per API (inputs and outputs together) under the
 * namespace's package, and the classes compile.
 */
class MainTest {

    @Test
    void generatesOneClassPerApiThatCompiles(@TempDir Path out) throws Exception {
        Main main = new Main();
        main.setZapidocs(new String[] { new File(MainTest.class.getResource("/zapidoc/external-cache.zapidoc").toURI()).getPath() });
        main.generate(out.toFile(), "com.soltevo.ontap.api", null, null, false, false);

        Path get = out.resolve("com/soltevo/ontap/api/filer/system/ExternalCacheGet.java");
        String source = Files.readString(get);
        // Input and output annotations are checked in the same class.
        assertTrue(source.contains("@Input(\"node\")") && source.contains("@Output(\"attributes\")"), source);

        List<String> sources;
        // The walk's stream holds directory handles, so it is closed before compiling.
        try (Stream<Path> files = Files.walk(out)) {
            sources = files.filter(p -> p.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList());
        }
        // The output directory is made after the walk, so the source list holds only generated
        // files.
        Path classes = Files.createDirectory(out.resolve("classes"));
        // Each add(0, …) goes to the front, so the final order is "-d", the classes path, "-cp",
        // this class path, then every source.
        sources.add(0, location(com.soltevo.common.zapi.annotation.StatusEnum.class) + File.pathSeparator
                + location(org.apache.commons.lang.builder.EqualsBuilder.class));
        sources.add(0, "-cp");
        sources.add(0, classes.toString());
        sources.add(0, "-d");
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // Null streams make the compiler use the standard streams, so its diagnostics show in the
        // test output. It returns 0 on success.
        assertEquals(0, javac.run(null, null, null, sources.toArray(new String[0])));
        // A class other than the one read above is checked, showing that more than one API
        // compiled.
        assertTrue(new File(classes.toFile(), "com/soltevo/ontap/api/filer/system/ExternalCacheModify.class").isFile());
    }

    @Test
    void theErrorEnumCompilesWhenItsLastErrorDefinitionHasNoDescription(@TempDir Path out) throws Exception {
        Path doc = out.resolve("errors.zapidoc");
        // The second block has only @errdef, making it the last definition with no description.
        Files.write(doc, List.of(
                "/**", " * @errdef EVOLNOTFOUND 13040", " * @desc No such volume.", " */",
                "/**", " * @errdef EVOLBUSY 13041", " */"));
        ZapidocParser parser = new ZapidocParser(Collections.singletonList(doc.toFile()));
        new AutoZapiGeneratorFactory("com.soltevo.ontap.api").getErrdefGenerator(parser.getErrdefs())
                .writeCode(out.resolve("com/soltevo/ontap/api").toFile());

        Path classes = Files.createDirectory(out.resolve("classes"));
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // Only ErrorCode's location is on the class path, so the enum must compile without the
        // rest of the generated code.
        assertEquals(0, javac.run(null, null, null, "-d", classes.toString(), "-cp",
                location(com.soltevo.common.zapi.annotation.ErrorCode.class),
                out.resolve("com/soltevo/ontap/api/ErrorEnum.java").toString()));
        assertTrue(new File(classes.toFile(), "com/soltevo/ontap/api/ErrorEnum.class").isFile());
    }

    private static String location(Class<?> clazz) throws Exception {
        // Going through a URI turns escapes such as %20 in the code-source URL back into plain
        // path characters.
        return new File(clazz.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
    }
}
