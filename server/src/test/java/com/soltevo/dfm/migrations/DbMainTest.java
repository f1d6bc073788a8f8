package com.soltevo.dfm.migrations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The database tool, run as its own program: "check" tries the database server the settings
 * name, as often as they say, and gives up with exit code 1.
 */
class DbMainTest {

    @Test
    void checkGivesUpWithExitCode1WhenNoServerAnswers(@TempDir Path dir) throws Exception {
        // the tool's progress is logged at INFO; the tests' own logging configuration shows warnings only
        Path logging = Files.writeString(dir.resolve("logback.xml"), "<configuration><appender name=\"C\" "
                + "class=\"ch.qos.logback.core.ConsoleAppender\"><encoder><pattern>%msg%n</pattern></encoder></appender>"
                + "<root level=\"INFO\"><appender-ref ref=\"C\"/></root></configuration>");
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Process process = new ProcessBuilder(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"),
                "-Dlogback.configurationFile=" + logging,
                "-Ddatabase.connection.url=jdbc:mysql://127.0.0.1:" + closedPort + "/",
                "-Djboss.mysql.connect.retry.count=1",
                "-Djboss.mysql.connect.retry.delay.seconds=1",
                DbMain.class.getName(), "check")
                .redirectErrorStream(true)
                .start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);

        assertTrue(process.waitFor(60, TimeUnit.SECONDS), "DbMain check did not give up");
        assertTrue(output.contains("Checking connectivity to database server for 1 times or less"), output);
        assertEquals(1, process.exitValue(), output);
    }
}
