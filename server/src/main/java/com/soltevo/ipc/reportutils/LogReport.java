/*
 * Scans a list of log files and, for each one, groups lines into timestamped records, sorts them
 * into errors, warnings, informational messages and exceptions, and counts distinct messages once
 * timestamps are stripped. All the work happens in the constructors: LogReport creates one
 * SingleLogFileReport per input path, and each of those parses its file while it is being built.
 * Every record is classified for a file whose path ends in server.log; for any other file, only
 * records that mention opm in any case are classified. When an output directory is given, the
 * distinct exceptions, errors and warnings of each file are written to three files in that
 * directory.
 */
package com.soltevo.ipc.reportutils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogReport {

    /**
     * The directory for the distinct-message files. It stays null when saving is off.
     */
    private String reportFileLoc;
    public List<String> inputs;
    public SingleLogFileReport[] reports;
    private boolean saveReportToFiles = true;

    /**
     * A null saveDistinctLogFilesTo turns off writing the distinct files. Both fields are set
     * before init runs because the inner reports read them while parsing.
     */
    LogReport(final List<String> inputs_, final String saveDistinctLogFilesTo) {
        inputs = inputs_;
        if (saveDistinctLogFilesTo == null) {
            saveReportToFiles = false;
        } else {
            reportFileLoc = saveDistinctLogFilesTo;
        }
        init();
    }

    /**
     * The reports keep the order of inputs. A path that does not exist still gets a report, with
     * all counts left at 0.
     */
    private void init() {
        reports = new SingleLogFileReport[inputs.size()];
        int i = 0;
        for (final String input : inputs) {
            reports[i] = new SingleLogFileReport(input);
            i++;
        }
    }

    /**
     * This is an inner, non-static class, so it reads reportFileLoc and saveReportToFiles from the
     * enclosing LogReport.
     */
    public class SingleLogFileReport {
        public String filePath;
        /**
         * The plain totals count every matching record. The distinct counts count the messages
         * left after timestamps are stripped and duplicates are removed.
         */
        public int numOfErrors;
        public int numOfDistinctErrors;
        public int numOfWarnings;
        public int numOfDistinctWarnings;
        public int numOfInformationalMessages;
        public int numOfExceptions;
        public int numberOfDistinctExceptions;
        public int numOfJbossOutOfMemerror;
        /**
         * Raw records as parse_record collects them, each including its continuation lines.
         */
        public List<String> exceptionList = new ArrayList<String>();
        public List<String> errorList = new ArrayList<String>();
        public List<String> warningList = new ArrayList<String>();
        public List<String> distinctExceptionList = new ArrayList<String>();
        public List<String> distinctErrorList = new ArrayList<String>();
        public List<String> distinctWarningList = new ArrayList<String>();

        public boolean isJBoss;

        SingleLogFileReport(final String logFilePath) {
            filePath = logFilePath;
            init();
        }

        private void init() {
            if (filePath.endsWith("server.log")) {
                isJBoss = true;
            }
            final File file = new File(filePath);
            if (file.exists()) {
                parseFile();
            } else {
                System.out.println(filePath + ": File Not Found");
            }
        }

        private void parseFile() {
            Scanner scanner = null;
            try {
                scanner = new Scanner(new File(filePath), StandardCharsets.UTF_8.name());
                // A record starts at a line that begins with either a full stamp of the form
                // yyyy-MM-dd HH:mm:ss,SSS or a time-only stamp HH:mm:ss,SSS, followed by a space.
                final Pattern pattern1 = Pattern.compile("^\\d\\d\\d\\d-\\d\\d-\\d\\d\\ \\d\\d:\\d\\d:\\d\\d,\\d\\d\\d\\ .*");
                final Pattern pattern2 = Pattern.compile("^\\d{2}:\\d{2}:\\d{2},\\d{3} .*");
                StringBuilder record = new StringBuilder();
                while (scanner.hasNextLine()) {
                    final String line = scanner.nextLine();
                    final Matcher matcher1 = pattern1.matcher(line);
                    final Matcher matcher2 = pattern2.matcher(line);
                    // Lines without a stamp, such as stack trace lines, are continuations and are
                    // appended to the current record.
                    if (matcher1.matches() || matcher2.matches()) {
                        // if previous record is not empty parse and clear it
                        if (record.length() != 0) {
                            parse_record(record.toString());
                            record = null;
                        }
                        record = new StringBuilder(line);
                    } else {
                        // Each continuation is added on a new line indented by two spaces. Lines
                        // that come before the first stamp collect into a record that starts with
                        // a newline, and that record is still parsed.
                        record.append("\n  " + line);
                    }
                }
                // the last record has no following timestamp line to trigger its parsing
                if (record.length() != 0) {
                    parse_record(record.toString());
                }

                // The totals are taken before de-duplication. The distinct lists compare messages
                // with their timestamps removed, so repeats that differ only in time collapse into
                // one.
                numOfExceptions = exceptionList.size();
                final List<String> exceptionListWithoutTimeinfo =
                        removeTimeInfoFromMessages(exceptionList);
                distinctExceptionList =
                        remove_duplicates(exceptionListWithoutTimeinfo);
                numberOfDistinctExceptions = distinctExceptionList.size();

                numOfErrors = errorList.size();
                final List<String> errorListWithoutTimeinfo = removeTimeInfoFromMessages(errorList);
                distinctErrorList = remove_duplicates(errorListWithoutTimeinfo);
                numOfDistinctErrors = distinctErrorList.size();

                numOfWarnings = warningList.size();
                final List<String> warningListWithoutTimeinfo =
                        removeTimeInfoFromMessages(warningList);
                distinctWarningList =
                        remove_duplicates(warningListWithoutTimeinfo);
                numOfDistinctWarnings = distinctWarningList.size();

                // Each file goes into reportFileLoc under the log's base name plus a suffix; for
                // example, server.log gives server.log.distinct_errors.log. An existing file with
                // that name is overwritten.
                if (saveReportToFiles) {
                    final String filename = getFileName(filePath);
                    PrintWriter writer =
                            createFileAndPrintWriter(filename
                                    + ".distinct_exceptions.log");
                    for (final String s : distinctExceptionList) {
                        writer.println(s);
                    }
                    writer.close();
                    writer =
                            createFileAndPrintWriter(filename
                                    + ".distinct_errors.log");
                    for (final String s : distinctErrorList) {
                        writer.println(s);
                    }
                    writer.close();
                    writer =
                            createFileAndPrintWriter(filename
                                    + ".distinct_warnings.log");
                    for (final String s : distinctWarningList) {
                        writer.println(s);
                    }
                    writer.close();
                }

            } catch (IOException e) {
                // Reached when the Scanner cannot open the file. The counts stay 0 and no files
                // are written.
                System.out.println("Error: Parse file error" + e.getMessage());
                return;
            } finally {
                if (scanner != null) {
                    scanner.close();
                }
            }
        }

        /**
         * Returns the last segment after '/'. split drops trailing empty strings, so trailing
         * slashes are ignored, and a path made only of slashes gives null.
         */
        private String getFileName(final String path) {
            final String[] parts = path.split("/");
            return parts.length > 0 ? parts[parts.length - 1] : null;
        }

        /**
         * The full date-time stamp is tried first because the time-only pattern also matches
         * inside it and would leave the date behind. Only one of the two stamp forms is removed
         * from a message, but every occurrence of that form is removed. The long date string shown
         * in the comment below is stripped as well.
         */
        private List<String> removeTimeInfoFromMessages(final List<String> ms) {
            final List<String> result = new ArrayList<String>();
            final Pattern pattern1 =
                    Pattern.compile("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2},\\d{3}");
            final Pattern pattern2 =
                    Pattern.compile("\\d{2}:\\d{2}:\\d{2},\\d{3}");
            for (String s : ms) {
                final Matcher m1 = pattern1.matcher(s);
                final Matcher m2 = pattern2.matcher(s);
                if (m1.find()) {
                    s = m1.replaceAll("");
                } else {
                    s = m2.replaceAll("");
                }

                // remove time info e.g. Mon Dec 14 11:41:48 CST 2015
                final Pattern p =
                        Pattern.compile("[A-Za-z]{3} [A-Za-z]{3} \\d{1,2} \\d{2}:\\d{2}:\\d{2} [A-Z]{3} \\d{4}");
                final Matcher m = p.matcher(s);
                if (m.find()) {
                    s = m.replaceAll("");
                }

                result.add(s);
            }
            return result;
        }

        /**
         * ERROR, WARN and INFO are checked in that order and are case-sensitive, so a record
         * counts under at most one of them. The Exception check is separate, so an error record
         * that carries a stack trace lands in both errorList and exceptionList.
         */
        private void parse_record(final String record) {
            final boolean findOpm =
                    Pattern.compile(Pattern.quote("opm"),
                            Pattern.CASE_INSENSITIVE).matcher(record).find();

            if (this.isJBoss) {
                if (record.contains("ERROR")) {
                    errorList.add(record);
                } else if (record.contains("WARN")) {
                    warningList.add(record);
                } else if (record.contains("INFO")) {
                    numOfInformationalMessages++;
                }
                if (record.contains("Exception")) {
                    exceptionList.add(record);
                }
                // OutOfMemory is counted only for files whose path ends in server.log.
                if (record.contains("OutOfMemory")) {
                    numOfJbossOutOfMemerror++;
                }
            } else if (findOpm) {
                if (record.contains("ERROR")) {
                    errorList.add(record);
                } else if (record.contains("WARN")) {
                    warningList.add(record);
                } else if (record.contains("INFO")) {
                    numOfInformationalMessages++;
                }
                if (record.contains("Exception")) {
                    exceptionList.add(record);
                }

            }
        }

        /**
         * Keeps the first occurrence of each string, in the original order. Because contains scans
         * the result list, the work grows with the square of the list size.
         */
        private List<String> remove_duplicates(final List<String> original) {
            final List<String> finalList = new ArrayList<String>();
            for (final String s : original) {
                if (!finalList.contains(s)) {
                    finalList.add(s);
                }
            }
            return finalList;
        }

        @SuppressFBWarnings(value="DM_EXIT",
        justification="Not part of webapp")
        private PrintWriter createFileAndPrintWriter(final String filename) {
            final String filePath = reportFileLoc + "/" + filename;
            try {
                final File file = new File(filePath);
                file.setWritable(true);
                final FileOutputStream fos = new FileOutputStream(file);
                final OutputStreamWriter osw =
                        new OutputStreamWriter(fos,
                                StandardCharsets.UTF_8.name());
                return new PrintWriter(osw);
            } catch (FileNotFoundException e) {
                System.out.println("Error: Failed to create file " + filePath);
                System.exit(-1);
            } catch (UnsupportedEncodingException e) {
                System.out.println("Error: Unsupported Encoding");
                System.exit(-1);
            }
            return null;
        }

    }

}
