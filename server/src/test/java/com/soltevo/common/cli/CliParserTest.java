/*
 * Tests CliParser and CliInvocation against a small annotated tool. First, parsing a volume create
 * line yields a binding whose execute runs the command method and the global option setter on the
 * tool. Second, invoking with an unknown option must return 1 and print usage, which is caught by
 * swapping System.out for a buffer.
 */
package com.soltevo.common.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.common.cli.binding.CommandBinding;
import com.soltevo.common.cli.invocation.AbstractCliInvocable;
import com.soltevo.common.cli.invocation.CliInvocation;
import com.soltevo.common.cli.validator.ValidatorType;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class CliParserTest {

    /** A small tool: "volume create -name N [-size S]" and "volume delete -name N", with a global "-verbose". */
    public static class VolumeTool extends AbstractCliInvocable {
        String done;
        boolean verbose;

        @CliParameter(option = "verbose")
        public void setVerbose(boolean verbose) {
            this.verbose = verbose;
        }

        @CliCommand(command = "volume", subCommand = "create")
        public void create(@CliParameter(option = "name", validators = ValidatorType.NOT_NULL) String name,
                           @CliParameter(option = "size") Long size) {
            done = "create " + name + " " + size;
        }

        @CliCommand(command = "volume", subCommand = "delete")
        public void delete(@CliParameter(option = "name", validators = ValidatorType.NOT_NULL) String name) {
            done = "delete " + name;
        }

        @Override
        protected String getExecutableName() {
            return "voltool";
        }

        @Override
        public int exitCode() {
            return 0;
        }
    }

    @Test
    void parsesCommandAndOptionsAndShowsUsageOnAWrongOption() throws Exception {
        VolumeTool tool = new VolumeTool();
        CommandBinding binding = new CliParser(VolumeTool.class)
                .parse(new String[] { "volume", "create", "-verbose", "-name", "vol1", "-size", "20" });
        assertEquals("create", binding.getSubCommand().getPreferredName());
        binding.execute(tool);
        // Shows both the name and the converted size reached create.
        assertEquals("create vol1 20", tool.done);
        assertTrue(tool.verbose);

        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush with UTF-8, which matches the charset used to decode the captured usage below.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        int exit;
        try {
            exit = new CliInvocation(new String[] { "volume", "create", "-name", "vol1", "-colour", "red" }, tool).invoke();
        } finally {
            // Restored in finally so that a failing invoke does not leave System.out redirected.
            System.setOut(stdout);
        }
        assertEquals(1, exit);
        String usage = printed.toString("UTF-8");
        // The usage must name the executable from getExecutableName and both create options,
        // including -size, which this call did not give.
        assertTrue(usage.contains("voltool volume") && usage.contains("-name") && usage.contains("-size"), usage);
    }
}
