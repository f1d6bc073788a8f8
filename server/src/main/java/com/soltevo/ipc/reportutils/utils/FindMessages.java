package com.soltevo.ipc.reportutils.utils;

import com.soltevo.dfm.common.DfmEnvironmentProperties;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Groups a log file into multi-line records and keeps those containing the keyword. All work
 * happens in the constructor.
 */
public class FindMessages {

    private String keyword;

    private String input;

    public List<String> messages;

    // Input is ocumserver.log by default
    public FindMessages(String keyword) {
        this(keyword, DfmEnvironmentProperties.LOG_DIR + File.separator + "ocumserver.log");
    }

    /**
     * Given a keyword to search and a input log file, parse the log file to find
     * all messages containing this keyword
     *
     * @param keyword
     *            The keyword to search for
     * @param inputFilePath
     *            The file path to log to be parsed
     */
    public FindMessages(String keyword, String inputFilePath) {
        this.keyword = keyword;
        input = inputFilePath;
        messages = new ArrayList<>();
        findMessages();
    }

    // Starts processing
    private void findMessages() {
        Scanner scanner = null;
        try {
            scanner = new Scanner(new File(input), "UTF-8");

            // A record starts on a line beginning "yyyy-mm-dd hh:mm:ss"; other lines continue it.
            Pattern p = Pattern.compile("^\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d.*");

            StringBuilder message = new StringBuilder();
            while (scanner.hasNextLine()) {
                String line = scanner.nextLine();
                Matcher m = p.matcher(line);

                // if found a log content line
                if (!m.matches()) {
                    // Lines before the first timestamped line gather into a leading record of
                    // their own, starting with "\n  ".
                    message.append("\n  " + line);
                } else {
                    // if found the first line
                    if (message.length() > 0) {
                        parse_record(message.toString());
                        message = null;
                    }
                    message = new StringBuilder(line);
                }
            }
            // the last record in the file
            if (message.length() > 0) {
                parse_record(message.toString());
            }
        } catch (IOException e) {
            // A missing or unreadable file leaves messages empty rather than throwing.
            System.out.println("Error: input file " + input + " not found");
        } finally {
            if (scanner != null) {
                scanner.close();
            }
        }
    }

    private void parse_record(String message) {
        // If find the keyword
        if (message.contains(keyword)) {
            messages.add(message);
        }
    }
}
