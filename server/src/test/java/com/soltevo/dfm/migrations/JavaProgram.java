package com.soltevo.dfm.migrations;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A command-line tool of the server (DbMain, the event type generators) run as its own program, as the README starts
 * it: they end with System.exit.
 */
public final class JavaProgram {

    /** what the program wrote (its log at INFO, from logback) and its exit code */
    public record Result(int exitCode, String output) {
    }

    private JavaProgram() {
    }

    public static Result run(Class<?> mainClass, List<String> systemProperties, Map<String, String> environment,
            String... arguments) throws Exception {
        Path logging = Files.createTempFile("program-logback", ".xml");
        Path outputFile = Files.createTempFile("program-output", ".txt");
        Files.writeString(logging, "<configuration><appender name=\"C\" class=\"ch.qos.logback.core.ConsoleAppender\">"
                + "<encoder><pattern>%msg%n</pattern></encoder></appender><logger name=\"org.hibernate\" level=\"WARN\"/>"
                + "<root level=\"INFO\"><appender-ref ref=\"C\"/></root></configuration>");
        try {
            List<String> command = new ArrayList<>(List.of(
                    System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                    "-cp", System.getProperty("java.class.path"), "-Dlogback.configurationFile=" + logging));
            command.addAll(systemProperties);
            command.add(mainClass.getName());
            command.addAll(List.of(arguments));
            ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
            builder.environment().putAll(environment);
            // the output goes to a file, so that a program that does not end is stopped after the wait
            builder.redirectOutput(outputFile.toFile());
            Process process = builder.start();
            boolean ended = process.waitFor(5, TimeUnit.MINUTES);
            if (!ended) {
                process.destroyForcibly().waitFor();
            }
            String output = new String(Files.readAllBytes(outputFile), StandardCharsets.UTF_8);
            assertTrue(ended, mainClass.getSimpleName() + " did not end: " + output);
            return new Result(process.exitValue(), output);
        } finally {
            Files.delete(logging);
            Files.delete(outputFile);
        }
    }
}
