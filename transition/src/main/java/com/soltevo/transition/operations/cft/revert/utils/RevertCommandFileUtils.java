/*
 * Keeps a per-project revert command log in the project's others directory. arhiveOldContents
 * renames an existing log to a timestamped name so later writes start a fresh file. The write
 * methods open it in append mode, which creates it when absent, so output from calls across one
 * run accumulates in call order.
 */
package com.soltevo.transition.operations.cft.revert.utils;

import com.soltevo.transition.common.job.CftProjectPathUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RevertCommandFileUtils {

    private RevertCommandFileUtils() {

        // Default Contructor
    }

    public static final Logger LOGGER = LoggerFactory.getLogger(RevertCommandFileUtils.class);

    private static final String REVERT_COMMANDS_TXT = "revert-commands.txt";

    public static void arhiveOldContents(String projectName) {

        File file = new File(CftProjectPathUtils.getTransitionProjectOthersDir(projectName), REVERT_COMMANDS_TXT);
        if (file.exists()) {
            // The archive name carries System.currentTimeMillis(), so archives made at different
            // milliseconds get distinct names.
            File archiveFile = new File(CftProjectPathUtils.getTransitionProjectOthersDir(projectName),
                    String.format("archive-revert-commands-%s.txt", System.currentTimeMillis()));
            file.renameTo(archiveFile);
        }
    }

    public static void writeRevertCommand(String projectName, String command) {

        try {
            File file = new File(CftProjectPathUtils.getTransitionProjectOthersDir(projectName), REVERT_COMMANDS_TXT);
            PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(file, true)));

            // println after the appended "\r\n" leaves a blank line after each command.
            out.println(command + "\r\n");

            out.close();

        } catch (IOException e) {
            LOGGER.error(e.getLocalizedMessage(), e);
        }
    }

    public static void writeRevertCommands(String projectName, String heading, List<String> commands) {

        try {
            File file = new File(CftProjectPathUtils.getTransitionProjectOthersDir(projectName), REVERT_COMMANDS_TXT);
            PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(file, true)));

            out.println(heading + "\r\n");
            // new char[n] holds n '\0' characters, so replacing them gives a dash underline as
            // long as the heading, e.g. "Aggregates" (10 chars) becomes ten dashes.
            out.println(new String(new char[heading.length()]).replace("\0", "-") + "\r\n");

            for (String command : commands) {
                out.println(command + "\r\n");
            }

            // The extra empty line separates this block from the next appended heading.
            out.println();

            out.close();

        } catch (IOException e) {
            LOGGER.error(e.getLocalizedMessage(), e);
        }
    }
}
