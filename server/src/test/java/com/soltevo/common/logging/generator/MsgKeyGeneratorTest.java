/*
 * For each of seven MsgKey enums, reads the bundle name from @Bundle and runs MsgKeyGenerator on
 * that bundle's properties file. The output goes to a temp directory under the enum's fully
 * qualified name. Constant names are scraped from the generated source with a regex and compared
 * with the compiled enum's constants. The lists are compared in order, so the generator must emit
 * keys in declaration order as well.
 */
package com.soltevo.common.logging.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.common.logging.Bundle;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Generates the message key enums from their bundles: the constants must be those of the enums the
 * code uses, so no key the code names lacks its message.
 */
class MsgKeyGeneratorTest {

    /**
     * Matches an indented upper-case identifier directly followed by an opening parenthesis and a
     * quote. For example, a line with indentation followed by FILE_NOT_FOUND(" yields
     * FILE_NOT_FOUND.
     */
    private static final Pattern CONSTANT = Pattern.compile("^\\s+([A-Z][A-Z0-9_]*)\\(\"", Pattern.MULTILINE);

    @Test
    void generatedEnumsHoldTheKeysTheCodeUses(@TempDir Path out) throws Exception {
        Class<?>[] enums = { com.soltevo.common.MsgKey.class, com.soltevo.common.cli.MsgKey.class,
                com.soltevo.common.execution.MsgKey.class, com.soltevo.common.platform.MsgKey.class,
                com.soltevo.common.remote.MsgKey.class, com.soltevo.zapi.parser.MsgKey.class,
                com.soltevo.zapi.generator.java.legacy.MsgKey.class };
        for (Class<?> msgKey : enums) {
            String bundle = msgKey.getAnnotation(Bundle.class).value();
            // The bundle is loaded through the test's class loader, so its properties file must be
            // on the test classpath.
            MsgKeyGenerator.generateMsgKey(bundle + ".properties", out.toFile(), msgKey.getName(),
                    getClass().getClassLoader());

            // The generator writes into package directories below out, so a.b.MsgKey is read from
            // a/b/MsgKey.java.
            String source = Files.readString(out.resolve(msgKey.getName().replace('.', '/') + ".java"));
            List<String> generated = new ArrayList<String>();
            for (Matcher m = CONSTANT.matcher(source); m.find();) {
                generated.add(m.group(1));
            }
            List<String> used = new ArrayList<String>();
            for (Object constant : msgKey.getEnumConstants()) {
                used.add(((Enum<?>) constant).name());
            }
            // The enum name is the failure message, so a mismatch names the enum that differs.
            assertEquals(used, generated, msgKey.getName());
        }
    }
}
