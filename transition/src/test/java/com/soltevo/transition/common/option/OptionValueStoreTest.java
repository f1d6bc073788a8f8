/*
 * Checks how an OptionValueStore resolves an option's raw value and converts it to the option's
 * type. The `store` helper builds each store from a temporary properties file, an optional
 * override for test.port, the "unittest." system property prefix and the "default" section name,
 * and each value is read through Option.get. The first test traces the order of the sources and
 * the ${...} references; the second covers the defaults section, a file that does not exist, an
 * option with no value and a default that refers to itself.
 */
package com.soltevo.transition.common.option;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.soltevo.transition.common.MsgKey;
import com.soltevo.transition.common.util.Validator;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.core.convert.support.DefaultConversionService;

/**
 * Where an option's value comes from: overrides, then system properties, then the file (and its
 * defaults section), then the option's default, with ${name} naming other options.
 */
class OptionValueStoreTest {

    /**
     * BASE has only a default raw value, so it shows what an option falls back to when no source
     * names test.base.
     */
    private static final Option<File> BASE = Option.fileOption("test.base", MsgKey.OPTION_INSTALL_DIR)
            .defaultRawValue("/opt/tool");

    /**
     * LOGS refers to test.base, so it follows wherever that value comes from: the default
     * "/opt/tool" gives "/opt/tool/logs", and "/srv/tool" from the file gives "/srv/tool/logs".
     */
    private static final Option<File> LOGS = Option.fileOption("test.logs", MsgKey.OPTION_LOG_DIR)
            .defaultRawValue("${test.base}/logs");

    /**
     * PORT has no default, so with no source for it, get is expected to throw.
     */
    private static final Option<Integer> PORT = Option.intOption("test.port", MsgKey.OPTION_HTTP_PORT);

    /**
     * LOOP's default names LOOP itself, and resolving it is expected to end in
     * IllegalStateException.
     */
    private static final Option<String> LOOP = Option.stringOption("test.loop", MsgKey.OPTION_CLIENT)
            .defaultRawValue("${test.loop}");

    /**
     * Files.write creates tool.properties in dir or truncates it, writes the text as UTF-8 and
     * returns the file's path for the store.
     */
    private static String write(final File dir, final String content) throws Exception {
        final File file = new File(dir, "tool.properties");
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    /**
     * A null override is passed on as null, not as an empty map; otherwise the map holds only
     * test.port.
     */
    private static OptionValueStore store(final String file, final String override) throws Exception {
        return OptionValueStoreFactory.create(new DefaultConversionService(), new Validator(),
                override == null ? null : Collections.singletonMap("test.port", override), "unittest.", file,
                "default");
    }

    @Test
    void valuesComeFromTheirSourcesInOrder(@TempDir final File dir) throws Exception {
        // The file gives 1000 for test.port in its defaults section, but the override 9443 is
        // asserted to win.
        final OptionValueStore store = store(write(dir, "test.base=/srv/tool\ndefault.test.port=1000\n"), "9443");
        assertEquals(new File("/srv/tool/logs"), LOGS.get(store));
        assertEquals(Integer.valueOf(9443), PORT.get(store));
        // The same store sees the property set after it was built, which shows that system
        // properties are read at get time and rank above the file.
        System.setProperty("unittest.test.base", "/data/tool");
        try {
            assertEquals(new File("/data/tool/logs"), LOGS.get(store));
        } finally {
            // System properties are process-wide, so the property is cleared even when the
            // assertion fails.
            System.clearProperty("unittest.test.base");
        }
    }

    @Test
    void defaultsSectionAndMissingValues(@TempDir final File dir) throws Exception {
        final OptionValueStore withDefault = store(write(dir, "default.test.port=1000\n"), null);
        assertEquals(Integer.valueOf(1000), PORT.get(withDefault));
        // This path names a file that is never written.
        final OptionValueStore empty = store(new File(dir, "none.properties").getPath(), null);
        assertThrows(IllegalStateException.class, () -> PORT.get(empty));
        assertThrows(IllegalStateException.class, () -> LOOP.get(empty));
        // With no file, BASE still resolves to its own default.
        assertEquals(new File("/opt/tool"), BASE.get(empty));
    }
}
