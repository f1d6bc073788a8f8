/*
 * Checks that ExecuteShellCommand.execute returns a command's standard output when the command
 * first writes a million bytes to standard error.
 */
package com.soltevo.ipc.reportutils.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;

import org.junit.jupiter.api.Test;

class ExecuteShellCommandTest {

    @Test
    void aCommandWritingMoreErrorsThanThePipeHoldsStillReturnsItsOutput() {
        // The preemptive 30-second timeout turns a blocked child process into a test failure
        // instead of a hung build.
        String output = assertTimeoutPreemptively(Duration.ofSeconds(30),
                () -> ExecuteShellCommand.execute("head -c 1000000 /dev/zero >&2; echo done"));

        assertEquals("done\n", output);
    }
}
