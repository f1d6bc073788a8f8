package com.soltevo.dfm.migrations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The database tool, run as its own program: "check" tries the database server the settings
 * name, as often as they say, and gives up with exit code 1.
 */
class DbMainTest {

    @Test
    void checkGivesUpWithExitCode1WhenNoServerAnswers() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        JavaProgram.Result check = JavaProgram.run(DbMain.class, List.of(
                "-Ddatabase.connection.url=jdbc:mysql://127.0.0.1:" + closedPort + "/",
                "-Djboss.mysql.connect.retry.count=1",
                "-Djboss.mysql.connect.retry.delay.seconds=1"), Map.of(), "check");

        assertTrue(check.output().contains("Checking connectivity to database server for 1 times or less"),
                check.output());
        assertEquals(1, check.exitCode(), check.output());
    }
}
