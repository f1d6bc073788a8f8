/*
 * Runs OperatingSystem.main with standard output captured and checks the report's lines. It then
 * checks that createInstance reports the lower-cased os.name as its platform.
 */
package com.soltevo.common.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class OperatingSystemTest {

    @Test
    void printsThePlatformItRunsOn() throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            OperatingSystem.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        String text = printed.toString("UTF-8");
        // Locale.ROOT keeps the lower-casing independent of the default locale, for example the
        // dotless i rule of Turkish.
        String platform = System.getProperty("os.name").toLowerCase(Locale.ROOT);
        assertTrue(text.startsWith("Running "), text);
        // The printed platform name must appear in parentheses.
        assertTrue(text.contains("Platform: ") && text.contains("(" + platform + ")"), text);
        assertTrue(text.contains("Arch: "), text);
        assertEquals(platform, OperatingSystem.createInstance().getPlatform());
    }
}
