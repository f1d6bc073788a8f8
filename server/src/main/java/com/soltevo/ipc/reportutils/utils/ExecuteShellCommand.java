package com.soltevo.ipc.reportutils.utils;

import com.soltevo.dfm.common.DfmEnvironmentProperties;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExecuteShellCommand {

    /* Constants */
    final private static Logger LOG = LoggerFactory.getLogger(ExecuteShellCommand.class);

    private static boolean isWindows = DfmEnvironmentProperties.isWindowsOS();

    // Get rid of the warning for instantiating utility classes
    private ExecuteShellCommand() {
        // Empty
    }

    /**
     * Runs the command through the platform shell and returns its stdout, one "\n" per line read.
     * Returns null for a null command, a failed start, a read error before any output, or empty
     * output, so callers cannot tell these apart.
     */
    public static String execute(final String cmd) {

        /* Parameter check */
        if (cmd == null) {
            return null;
        }

        Process process = null;

        StringBuilder result = new StringBuilder();

        // A start failure is only logged; process stays null and the method falls through to
        // return null.
        try {
            if (isWindows) {
                process = new ProcessBuilder("cmd.exe", "/c", cmd)
                        .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            } else {
                process = new ProcessBuilder("/bin/bash", "-c", cmd)
                        .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            }
        } catch (IOException e) {
            LOG.error("Failed to create process", e);
        }

        /* If new process is created successfully */
        if (process != null) {
            /* Streams to read the output from child process */
            InputStream inputStream = process.getInputStream();
            InputStreamReader inputStreamReader = null;
            BufferedReader stdoutReader = null;

            // Only stdout is read; stderr is discarded, not merged, and the method returns
            // without waiting for the process to exit.
            try {
                inputStreamReader = new InputStreamReader(inputStream, "UTF-8");

                stdoutReader = new BufferedReader(inputStreamReader);

                String line = null;

                /* Read stdout stream from process line by line */
                while ((line = stdoutReader.readLine()) != null) {
                    // Every line gets a trailing "\n", so "a\nb" output becomes "a\nb\n" even if
                    // the last line had no newline.
                    result.append(line + "\n");
                }
            } catch (IOException e) {
                LOG.error("Failed to read", e);
            } finally {
                // Each close is guarded; an exception from any one close skips the ones after it.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }

                    if (inputStreamReader != null) {
                        inputStreamReader.close();
                    }

                    if (stdoutReader != null) {
                        stdoutReader.close();
                    }
                } catch (Exception e) {
                    LOG.error("Failed to close", e);
                }
            }
        }

        if (result == null || result.length() == 0) {
            return null;
        }

        return result.toString();
    }

}
