/*
 * Builds one HTML system report from system, database, acquisition-status and log summaries, and
 * can also write it to report.html in a "reports" directory. The constructor puts the default log
 * paths ahead of the caller's paths and picks file mode or in-memory mode from whether a location
 * is given. In file mode it creates the directory, or archives it if it already exists. init then
 * builds the four data holders and the CSS string. generateReportHTML must be called after
 * construction: it joins the head, CSS, table of contents and four sections, each made by a helper
 * that reads those holders, and writes the file only in file mode. Static helpers run shell
 * commands for OS and virtualization details.
 */
package com.soltevo.ipc.reportutils;

import com.soltevo.ipc.reportutils.utils.ExecuteShellCommand;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the report sources built once in the constructor; each generateReportHTML call rebuilds
 * the markup from them, and its static helpers rerun their shell commands every time.
 */
public class OPMSystemReportHTML {
    /**
     * Returned by getVirtualizationDetails when both commands return null, or when neither returns
     * non-empty text.
     */
    private static final String DETAILS_UNAVAILABLE_MSG = " Virtualization details are not available ";

    // The utilities will summarize the stats / report by this input
    private List<String> inputs = new ArrayList<String>();

    /**
     * Holds the normalized path ending in "/reports", or null in in-memory mode; it is passed to
     * LogReport and joined with file names by createFileAndPrintWriter.
     */
    private String reportFileLoc;

    /**
     * Assigned only in file mode, inside generateReportHTML, and closed right after the report is
     * written.
     */
    protected PrintWriter writer;

    // 'alsoGenerateReportInFiles' tells function generateReportHTML() whether
    // it should generate report in files as well
    private boolean alsoGenerateReportInFiles = true;

    /**
     * Built in init with the runAsJboss flag; systemInfoReportHTML reads its public fields
     * directly.
     */
    private SystemInfo si;

    /**
     * Created with true and filled with caller-supplied opm table info and incident count, or
     * created with false when no table info is supplied; read by opmDbReportHTML.
     */
    private OPMDbReport dr;

    /**
     * Built from the caller's acquisition array, which may be null; a null sts makes
     * acquisitionReportHTML print an error paragraph instead of the table.
     */
    private AcquisitionStatusReport ar;

    /**
     * Built from the merged inputs list and reportFileLoc; logReportHTML emits one block per entry
     * in its reports.
     */
    private LogReport lr;

    /**
     * Full style element produced once by style() during init and inserted into the page head on
     * every generation.
     */
    private String css;

    // set when no report directory is given; MySQL-specific sections are skipped
    private boolean runAsJboss;


    /**
     * Delegates with no table info, zero incidents and a null acquisition array, so dr is created
     * with false and ar receives null.
     */
    public OPMSystemReportHTML(List<String> inputs, String reportFileLoc) {
        this(inputs, reportFileLoc, null, 0, null);
    }

    /**
     * On directory-creation failure this constructor ends the JVM with status -1; the annotation
     * records that System.exit is accepted because this code is not part of the webapp.
     */
    @SuppressFBWarnings(value = "DM_EXIT", justification = "Not part of webapp")
    public OPMSystemReportHTML(List<String> inputs, String reportFileLoc,
            OPMDbReport.OpmDbTableInfo[] opmDbTableInfo, int opmIncidentCount,
            AcquisitionStatusReport.ClusterAcquisitionInfo[] acqInfoStatus) {
        // Defaults are added first, so the two fixed log paths always come before the caller's
        // paths, and the caller's list is copied into the field rather than kept.
        getDefaultInputs();

        // add user-input to original list
        if (inputs != null) {
            this.inputs.addAll(inputs);
        }

        // A null location selects in-memory mode: no directory work, no file written, and
        // runAsJboss hides the biggest-database line, the per-database size table and the reboot
        // history.
        if (reportFileLoc == null) {
            alsoGenerateReportInFiles = false;
            runAsJboss = true;
        } else {
            // create directory
            this.reportFileLoc = formalizeDirectory(reportFileLoc);

            // For example, "/opt/out/" and "/opt/out" both become "/opt/out/reports" before the
            // existence check.
            File reportDirectory = new File(this.reportFileLoc);
            if (!reportDirectory.exists()) {
                // mkdir creates only the last path element, so a missing parent directory also
                // ends in the failure message and exit.
                boolean success = new File(this.reportFileLoc).mkdir();
                if (!success) {
                    System.out.println("Failed to create directory: ["
                            + this.reportFileLoc + "]");
                    System.exit(-1);
                }
            } else {
                // archive existing reports/ directory as reports.<date>.tar.gz
                String parentDir = reportDirectory.getAbsoluteFile().getParent().replace("'", "'\\''");
                // An existing directory is archived as reports.<month-day hour.minute>.tar.gz,
                // using a relative name, so the archive lands in the working directory of the
                // spawned shell. The parent path is wrapped in single quotes; the line above
                // replaces each ' with '\'' so the quoting holds. The archived entry is named
                // "reports", which matches the suffix formalizeDirectory adds. The directory is
                // not emptied, and the new report.html overwrites the old one.
                String cmd = "now=$(date +\"%m-%d %H.%M\"); filename=\"reports.$now.tar.gz\"; tar -czf \"$filename\" -C '"
                        + parentDir + "' reports";
                ExecuteShellCommand.execute(cmd);
            }
        }

        // Runs last because SystemInfo needs runAsJboss and LogReport needs reportFileLoc, and
        // both are settled only above.
        init(opmDbTableInfo, opmIncidentCount, acqInfoStatus);
    }


    /**
     * Appends the two fixed server log paths to inputs; it is called before the caller's paths are
     * added, which fixes their order in the log report.
     */
    private void getDefaultInputs() {
        inputs.add("/var/log/ocum/ocumserver.log");
        inputs.add("/var/log/ocie/server.log");
    }


    /**
     * Builds si, dr, ar and lr, then the CSS. Must run after the mode fields are set, and before
     * any HTML method, since those methods dereference these fields without null checks.
     */
    private void init(OPMDbReport.OpmDbTableInfo[] opmDbTableInfo, int opmIncidentCount,
            AcquisitionStatusReport.ClusterAcquisitionInfo[] acqInfoStatus) {
        // system information
        si = new SystemInfo(runAsJboss);

        // opm db
        if (opmDbTableInfo != null) { // table info supplied by the caller
            // Caller data replaces dr's table info and incident count, so opmDbReportHTML shows
            // the table instead of the query-error message.
            dr = new OPMDbReport(true);
            dr.opmDbTableInfos = opmDbTableInfo;
            dr.incidentsCount = opmIncidentCount;
        } else {
            // With no supplied table info, whatever opmDbTableInfos the false-flag report holds
            // decides between table and error message.
            dr = new OPMDbReport(false);
        }

        // acquisition
        ar = new AcquisitionStatusReport(acqInfoStatus);
        // log files
        lr = new LogReport(inputs, reportFileLoc);
        // CSS
        style();
    }


    /**
     * Removes at most one trailing slash and appends "/reports", so "/tmp//" becomes
     * "/tmp//reports". An empty string throws StringIndexOutOfBoundsException at charAt(-1).
     */
    private String formalizeDirectory(String loc) {
        int length = loc.length();
        char lastChar = loc.charAt(length - 1);

        if (lastChar == '/') {
            return loc.substring(0, length - 1) + "/reports";
        } else {
            return loc + "/reports";
        }
    }


    /**
     * Opens a UTF-8 writer on a file under reportFileLoc. On failure it prints a message and ends
     * the JVM; the final return null exists only because Java requires a return on every path
     * after the exit calls.
     */
    @SuppressFBWarnings(value = "DM_EXIT", justification = "Not part of webapp")
    private PrintWriter createFileAndPrintWriter(String filename) {
        String filePath = reportFileLoc + "/" + filename;
        try {
            File file = new File(filePath);

            // If the file does not exist yet, this returns false and has no effect; the result is
            // ignored, and the stream below creates the file.
            file.setWritable(true);

            // Creates the file, or truncates an existing report.html from a previous run in the
            // same directory.
            FileOutputStream fos = new FileOutputStream(file);
            OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");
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


    /**
     * Assembles the whole page in order: head with CSS, title, table of contents, then four
     * sections whose anchor names (system, db, acq, log) match the contents links. In file mode it
     * also writes report.html. The same markup string is returned in both modes.
     */
    public String generateReportHTML() {
        StringBuilder sb = new StringBuilder();

        sb.append("<html>");
        // head
        sb.append("<head>");
        sb.append("<title>OPM System Report</title>");
        sb.append("<meta charset=\"UTF-8\">");
        // css
        sb.append(css);

        sb.append("</head>");

        // body
        sb.append("<body>");

        sb.append("<h1 align=\"center\">OPM System Report</h1>");

        // table of contents
        sb.append(
                "<div class=\"table-of-contents\"<strong>Table of Contents</strong>"
                        + "<br>1. <a href=\"#system\">System Info</a>"
                        + "<br>2. <a href=\"#db\">Database Summary</a>"
                        + "<br>3. <a href=\"#acq\">Acquisition Report</a>"
                        + "<br>4. <a href=\"#log\">Logs Summary</a></div>");
        sb.append("</hr>");

        // System Info
        sb.append("<div id='server_system_info'>");
        sb.append("<a name=\"system\"></a><h3>System Info</h3>");
        // Section order matches the numbering in the table of contents; reordering these blocks
        // needs the contents list changed too.
        sb.append(systemInfoReportHTML());
        sb.append("</div>");

        // MySQL db report
        sb.append("<div id='db_report'>");
        sb.append("<a name=\"db\"></a><h3>Database Summary</h3>");
        sb.append(opmDbReportHTML());
        sb.append("</div>");

        // acquisition report
        sb.append("<div id='acquisition_status_report'>");
        sb.append("<a name=\"acq\"></a><h3>OPM Processing Status for the last 24 hours</h3>");
        sb.append(acquisitionReportHTML());
        sb.append("</div>");

        // log report
        sb.append("<div id='log_report'>");
        sb.append("<a name=\"log\"></a><h3>Log Report</h3>");
        sb.append(logReportHTML());
        sb.append("</div>");

        sb.append("</body>");
        sb.append("</html>");

        // Only file mode writes; in-memory mode never calls createFileAndPrintWriter, which would
        // otherwise build a "null/report.html" path.
        if (alsoGenerateReportInFiles) {
            writer = createFileAndPrintWriter("report.html");
            // println writes the builder's text plus a line separator, so the file ends with one
            // extra newline compared with the returned string.
            writer.println(sb);
            writer.close();
        }

        return sb.toString();
    }


    /**
     * Renders si's fields as nested lists. It also calls three static helpers that each run shell
     * commands, so the release files are read twice per report.
     */
    private String systemInfoReportHTML() {
        StringBuilder sb = new StringBuilder();

        sb.append("<p>");
        sb.append("<ul>");
        sb.append("<li> Machine Name: " + si.serverName + "</li>");
        sb.append("<li> OS: " + si.osName + si.osVersion + "</li>");
        // Any release text without a Red Hat match is labeled Debian, including when the command
        // returned null.
        sb.append("<li> OS Type : " + (isRHEL() ? "Red Hat Enterprise Linux" : "Debian") + "</li>");
        sb.append("<li> OS details : " + getOSDetails() + "</li>");
        sb.append("<li> Virtualization Environment detail : " + getVirtualizationDetails() + "</li>");
        sb.append("<li> CPU #: " + si.cpuCnt + "</li>");
        sb.append("<li> MemTotal: " + si.totalMem + "</li>");
        sb.append("<li> MemFree: " + si.freeMem + "</li>");
        sb.append("<br>");

        sb.append("<li> Server IP[s]: </li>");
        sb.append("<ul>");

        for (SystemInfo.MyNetworkInterface ni : si.nis) {
            sb.append("<li> -Network Interface: " + ni.interfaceName
                    + "</li>");
            sb.append("<ul>");
            sb.append("<li>IPv4 Address: " + ni.ipv4 + "</li>"
                    + "<li>Subnet Mask: " + ni.subnetmask + "</li>");
            sb.append("<li>IPv6 Address: " + ni.ipv6 + "</li>");
            sb.append("</ul>");
        }

        sb.append("<li> -Default Gateway: " + si.gateway + "</li>");
        sb.append("</ul>");
        sb.append("<br>");

        sb.append("<li> System Uptime: " + si.sysUptime + "</li>");
        sb.append("<br>");

        // The reboot line is omitted when SystemInfo has no last reboot time.
        if (si.lastReboottime != null) {
            sb.append("<li> Last System Reboot: " + si.lastReboottime + "</li>");
        }

        // Reboot history needs both file mode and a non-null list; each entry becomes one
        // definition item.
        if (!runAsJboss && si.historyOfReboots != null) {
            sb.append("<li> <dt>History of System Reboots:</dt>");
            for (String s : si.historyOfReboots) {
                sb.append("<dd>" + s + "</dd>");

            }
            sb.append("</li>");
        }

        sb.append("</ul>");
        sb.append("</p>");

        // resource monitor status
        sb.append("<div id='latest-resource-monitor-status'>");
        sb.append("<strong> Latest Resource Monitor Status</strong><br>");
        // Wrapped in pre so the monitor output keeps its line breaks and column spacing.
        sb.append("<pre>" + si.latestResourceMonitorReport + "</pre>");
        sb.append("</div>");

        return sb.toString();
    }


    /**
     * Builds the disk, data-partition, MySQL summary, per-database and opm-table sections from dr.
     * In in-memory mode it skips the two parts that read biggestDbName/biggestDbSize and
     * dbNameSizePairs.
     */
    private String opmDbReportHTML() {
        StringBuilder sb = new StringBuilder();

        // disk space usage
        sb.append("<h4>Disk Space Usage:</h4>");
        // Converts dr's whitespace-separated disk usage text into a table, coloring any cell that
        // holds a percentage.
        sb.append(
                convertShellReturnedTableToHTMLTable(dr.diskSpaceUsage));

        // data partition usage
        sb.append("<h4>Data Partition Usage Info: </h4>");
        sb.append("<table>");
        // Expects an integer percentage such as "85%", which becomes 85 and so orange; text that
        // is not an integer after removing "%" throws NumberFormatException and aborts the whole
        // report.
        int percentage = Integer.parseInt(dr.dataPartitionUsageInfo.usagePercentage.replace("%", ""));
        String colorOfUsagePercentage;
        // Cutoffs are strict: 69 gives green, 70 to 89 give orange, 90 and above give red.
        // convertShellReturnedTableToHTMLTable uses the same rule.
        if (percentage < 70) {
            colorOfUsagePercentage = "green";
        } else if (percentage < 90) {
            colorOfUsagePercentage = "orange";
        } else {
            colorOfUsagePercentage = "red";
        }

        sb.append(String.format("<tr><th>%-10s</th><th>%-10s</th><th>%-10s</th><th>%-10s</th><th>%-10s</th></tr>",
                "Partition", "Capacity", "Available", "Used", "Usage%"));
        // Only the usage cell carries the color; the partition name is always the literal "/data".
        sb.append(String.format("<tr><td>%-10s</td><td>%-10s</td><td>%-10s</td><td>%-10s</td><td style=\"font-weight: bold; color: %s;\">%-10s</td></tr>",
                "/data", dr.dataPartitionUsageInfo.capacity, dr.dataPartitionUsageInfo.free,
                dr.dataPartitionUsageInfo.used, colorOfUsagePercentage, dr.dataPartitionUsageInfo.usagePercentage));
        sb.append("</table>");

        // metrics
        sb.append("<div class='metrics'>");
        // The legend is fixed text and does not change with the data above it.
        sb.append("<strong style='color:red'>Color Metrics:</strong></br>");
        sb.append("<pre>");
        sb.append("Green : [ 0%,  70%]<br>");
        sb.append("Orange: (70%,  90%]<br>");
        sb.append("Red   : (90%, 100%]<br>");
        sb.append("</pre>");
        sb.append("</div>");

        // horizontal rule
        sb.append(
                "<hr align=\"left\" width=\"400px\" style=\"margin-left:1rem;\">");

        // MySQL database summary
        sb.append("<h4>MySQL Database Summary:</h4>");
        sb.append("<p>");
        if (!runAsJboss) {
            sb.append("The biggest database is <strong>" + dr.biggestDbName
                    + "</strong>, it takes up <strong>" + dr.biggestDbSize
                    + "</strong>; (see the next section for details)<br>");
        }

        // A null backup name prints a plain notice instead of the sized and colored sentence.
        if (dr.dbBackupName == null) {
            sb.append("There is no database backup file.");
        } else {
            // set backup file size to red if the size >= 75G, set to orange if >= 50G,
            // set to green otherwise
            String colorOfSize;

            // Only sizes containing "G" are parsed: "60G" gives 60 and so orange, "75G" gives red.
            // Sizes in other units, such as "800M", are green without parsing.
            if (dr.dbBackupSize.contains("G")) {
                int size = Integer
                        .parseInt(dr.dbBackupSize.replace("G", ""));

                if (size < 50) {
                    colorOfSize = "green";
                } else if (size < 75) {
                    colorOfSize = "orange";
                } else {
                    colorOfSize = "red";
                }
            } else {
                colorOfSize = "green";
            }

            sb.append(String.format("Database backup %s takes <span style=\"font-weight: bold; color: %s;\">%s</span>.",
                    dr.dbBackupName, colorOfSize, dr.dbBackupSize));
        }

        sb.append("</p>");

        // size on disk for each database
        if (!runAsJboss) {
            sb.append("<h4>Size on disk of each mysql database:</h4>");
            sb.append("<table>");
            sb.append("<tr><th>Size</th><th>DB Name</th></tr>");
            // Reached only in file mode, so dbNameSizePairs is read only when runAsJboss is false.
            for (OPMDbReport.DbNameSizePair p : dr.dbNameSizePairs) {
                sb.append(
                        "<tr><td>" + p.size + "</td><td>" + p.name + "</td></tr>");
            }
            sb.append("</table>");
        }

        // opm database details
        sb.append("<h4>Details on opm database:</h4>");
        // A null table list shows the query-error paragraph; the incident count then appears
        // nowhere, since it is printed only next to the table.
        if (dr.opmDbTableInfos == null) {
            sb.append("<p><strong>error quering MySQL database</strong></p>");
        } else {
            sb.append("<table>");
            sb.append(
                    "<tr><th>table_name</th><th>table_rows</th><th>Size_in_MB</th></tr>");
            for (OPMDbReport.OpmDbTableInfo i : dr.opmDbTableInfos) {
                sb.append("<tr><td>" + i.tableName + "</td><td>" + i.tableRows
                        + "</td><td>" + i.sizeInMB + "</td></tr>");
            }
            sb.append("</table>");

            sb.append("<p style=\"font-weight: bold\">");
            sb.append("Total Number of Incidents during the last 5 days: "
                    + "<span style=\"color: red\">" + dr.incidentsCount
                    + "</span>");
            sb.append("</p>");
        }

        return sb.toString();
    }


    /**
     * Renders one row per cluster with four colored count/rate cells, followed by a fixed legend
     * and a note. A null sts replaces the table with an error paragraph, but the legend and note
     * are still added.
     */
    public String acquisitionReportHTML() {
        StringBuilder sb = new StringBuilder();

        if (ar.sts == null) {
            sb.append("<p><strong>Error quering MySQL database</strong></p>");
        } else {
            sb.append("<table>");
            sb.append(
                    "<tr><th>Cluster Name & Id</th><th># of Skipped Collections</th><th># of Collections taking"
                            + " too long</th><th># of Analysis taking too long</th><th># of Failed "
                            + "Acquisitions</th></tr>");

            // Each cell pads the count to 3 characters and prints the rate with two decimals. For
            // example, count 3 and rate 12.5 give "3  ( 12.50% )" in green.
            for (AcquisitionStatusReport.ClusterAcquisitionInfo c : ar.sts) {
                sb.append("<tr>");
                sb.append("<td class='cluster_name_and_id_cell'><span class='cluster_name'>"
                        + c.clusterName + "</span></br><span class='cluster_id'>"
                        + c.clusterId + "</span></td>");
                sb.append("<td class = 'acquisition_table_content'>"
                        + String.format("<pre style='color: %s;'>%-3s( %-4.2f%% )</pre>",
                                setColorForAcquisitionFigures(c.rateOfSkippedCollection),
                                String.valueOf(c.skippedCollection),
                                c.rateOfSkippedCollection));
                sb.append("<td class = 'acquisition_table_content'>"
                        + String.format("<pre style='color: %s;'>%-3s( %-4.2f%% )</pre>",
                                setColorForAcquisitionFigures(c.rateOfLongCollection),
                                String.valueOf(c.longCollection),
                                c.rateOfLongCollection));
                sb.append("<td class = 'acquisition_table_content'>"
                        + String.format("<pre style='color: %s;'>%-3s( %-4.2f%% )</pre>",
                                setColorForAcquisitionFigures(c.rateOfLongAnalysis),
                                String.valueOf(c.longAnalysis),
                                c.rateOfLongAnalysis));
                // The Failed Acquisitions column takes its count and color from failedAnalysis and
                // rateOfFailedAnalysis.
                sb.append("<td class = 'acquisition_table_content'>"
                        + String.format("<pre style='color: %s;'>%-3s( %-4.2f%% )</pre>",
                                setColorForAcquisitionFigures(c.rateOfFailedAnalysis),
                                String.valueOf(c.failedAnalysis),
                                c.rateOfFailedAnalysis));
                sb.append("</tr>");
            }

            sb.append("</table>");
        }

        // metrics
        sb.append("<div class='metrics'>");
        sb.append("<strong style='color:red'>Color Metrics:</strong></br>");
        sb.append("<pre>");
        sb.append("Green : [ 0%,  20%]<br>");
        sb.append("Orange: (20%,  60%]<br>");
        sb.append("Brown : (60%,  80%]<br>");
        sb.append("Red   : (80%, 100%]<br>");
        sb.append("</pre>");
        sb.append("</div>");

        // note
        sb.append("<div class='note_section'>");
        sb.append("<strong style='color:red'>Note:</strong></br>");
        sb.append("OPM collects data from the server every 5 mins</br>");
        sb.append(
                "<strong>Skipped Collections: </strong>Collections that didn't happen, "
                        + "because the collection before it took too long</br>");
        sb.append("%: #skipped / #desired</br>");
        sb.append("  #desired = #skipped + #total_collections_on_record</br>");
        sb.append("<strong>Collections taking too long: </strong>The collection "
                + "process takes longer than 5 mins</br>");
        sb.append("%: #long_collections / #total_collections_on_record</br>");
        sb.append("<strong>Analysis taking too long: </strong>The analysis process takes"
                + " longer than 5 mins</br>");
        sb.append("%: #long_analysis / #total_collections_on_record</br>");
        sb.append("<strong>Failed Acquisitions: </strong>The server fails to analyze the"
                + " acquisition");
        sb.append("%: #failed_acquisitions / #total_collections_on_record</br>");
        sb.append("</div>");

        return sb.toString();
    }


    /**
     * Upper bounds are inclusive: 20.0 gives green, 20.01 orange, 80.0 brown. Anything above 80,
     * including values over 100 or NaN (every comparison with NaN is false), gives red.
     */
    private String setColorForAcquisitionFigures(double val) {
        if (val <= 20.0) {
            return "green";
        } else if (val <= 60.0) {
            return "orange";
        } else if (val <= 80.0) {
            return "brown";
        } else {
            return "red";
        }
    }


    /**
     * Emits one list per log file report. For files flagged isJBoss the word "OPM" is dropped from
     * the labels and an OutOfMemoryError count is added; distinct counts get the indented
     * "distinct" class.
     */
    private String logReportHTML() {
        StringBuilder sb = new StringBuilder();

        for (LogReport.SingleLogFileReport r : lr.reports) {
            sb.append("<h4>" + r.filePath + "</h4>");

            // Spaces on both sides keep the label readable in both forms, giving "logged OPM
            // errors" or "logged errors".
            String specificForOPM = " OPM ";
            if (r.isJBoss) {
                specificForOPM = " ";
            }

            sb.append("<ul>");
            sb.append("<li>  -Number of logged" + specificForOPM
                    + "informational messages: " + r.numOfInformationalMessages
                    + "</li>");
            sb.append("<li>  -Number of logged" + specificForOPM + "errors: "
                    + r.numOfErrors + "</li>");
            sb.append("<li class='distinct'>Distinct errors: " + r.numOfDistinctErrors
                    + "</li>");
            sb.append("<li>  -Number of logged" + specificForOPM + "warnings: "
                    + r.numOfWarnings + "</li>");
            sb.append("<li class='distinct'>Distinct warnings: " + r.numOfDistinctWarnings + "</li>");

            sb.append("<li>  -Number of logged" + specificForOPM
                    + "Exceptions: " + r.numOfExceptions + "</li>");
            sb.append("<li class='distinct'>Distinct Exceptions: " + r.numberOfDistinctExceptions
                    + "</li>");

            if (r.isJBoss) {
                sb.append("<li><dl><dt>  -JBoss Application Server heap dump info:</dt>");
                sb.append(
                        "<dd>- Number of OutOfMemoryError[s]: <span style=\"color:red; font-weight: bold\">"
                                + r.numOfJbossOutOfMemerror + "</span></dd></dl></li>");
            }

            sb.append("</ul>");

        }

        return sb.toString();
    }


    /**
     * Turns whitespace-aligned command output into a table: the first line becomes header cells,
     * and each later line becomes data cells split on runs of whitespace. A line that starts with
     * whitespace yields an empty first cell.
     */
    private String convertShellReturnedTableToHTMLTable(String rs) {
        StringBuilder sb = new StringBuilder();

        sb.append("<table>");

        int i = 0;
        String[] lines = rs.split("\n");

        for (String line : lines) {
            sb.append("<tr>");

            // Only the line at index 0 uses th; i is incremented once per line at the bottom of
            // the loop.
            String elementTypeTag = (i == 0) ? "<th>" : "<td>";
            String elementTypeEndingTag = (i == 0) ? "</th>" : "</td>";

            String[] words = line.split("\\s+");

            for (String word : words) {
                // highlight usage percentages with a color
                String spanTag = "";
                String spanEndingTag = "";

                if (i != 0) { // not the first line (columns' names)
                    // Any data token containing "%" must be an integer plus "%". For example,
                    // "93%" becomes 93 and is shown bold red; anything else with "%" throws
                    // NumberFormatException.
                    if (word.contains("%")) { // specific to 'usage percentage'

                        // set color for the usage percentage
                        int usage = Integer
                                .parseInt(word.replace("%", ""));

                        String color;
                        if (usage < 70) {
                            color = "green";
                        } else if (usage < 90) {
                            color = "orange";
                        } else {
                            color = "red";
                        }

                        spanTag = "<span style=\"font-weight: bold; color: " + color + ";\">";
                        spanEndingTag = "</span>";
                    }
                }

                sb.append(elementTypeTag + spanTag + word + spanEndingTag
                        + elementTypeEndingTag);
            }
            sb.append("</tr>");

            i++;
        }

        sb.append("</table>");

        return sb.toString();
    }


    /**
     * Builds the style element once into css. Its selectors (acquisition_status_report,
     * cluster_name_and_id_cell, metrics, note_section, latest-resource-monitor-status, distinct,
     * table-of-contents) must match the ids and classes written by the HTML methods, so a rename
     * has to be made on both sides.
     */
    private void style() {
        css = "<style type=\"text/css\">" +

        // acquisition status report: table, table head, table cells
                "/* style cluster name & id cells */" +
                "#acquisition_status_report table, #acquisition_status_report th, #acquisition_status_report td { " +
                " border: 1px solid black;" +
                "}" +

                "#acquisition_status_report table th{ " +
                " text-align:center; " +
                " table-layout: fixed; " +
                " width: 150px;" +
                "}" +

                ".cluster_name_and_id_cell { " +
                "/* background-color: darkcyan; */" +
                "padding-bottom: 5px;" +
                "}" +

                ".cluster_name {" +
                "font-weight: bold;" +
                "font-style:italic;" +
                "}" +

                ".cluster_id { " +
                " text-decoration: underline;" +
                "}" +

                ".acquisition_table_content { " +
                " text-align:center;" +
                "}" +

                ".acquisition_table_content pre { " +
                " font-weight: bold;" +
                "}" +

                "html { " +
                "font-size: 0.95rem;" +
                "}" +

                "ol, ul{ " +
                "list-style: none; " +
                "}" +

                "table {" +
                "border-collapse: collapse;" +
                "border-spacing: 0;" +
                "font-size: 14px;" +
                "font-size: 1rem;" +
                "margin-left: 1rem;" +
                "}" +

                "caption, th, td {" +
                "text-align: left;" +
                "padding-right: 20px;" +
                "}" +

                "h1, h2, h3, h4, h5, h6 {" +
                "clear: both;" +
                "}" +

                "h3 {" +
                "background-color: #810541;" +
                "color: #fff;" +
                "padding-left: 1rem;" +
                "padding-top: 1px;" +
                "padding-bottom: 1px;" +
                "width: 25rem;" +
                "}" +

                "h4 {" +
                "padding-left: 1rem;" +
                "color: darkcyan;" +
                "}" +

                "p { " +
                "  padding-left: 1rem;" +
                "}" +

                "body {" +
                "font-size: 14px;" +
                "font-size: 1rem;" +
                "font-family: Helvetica, Aprial, sans-serif;" +
                "text-rendering: optimizeLegibility;" +
                "color: #444;" +
                "}" +

                "body.custom-font-enabled {" +
                "font-family: \"Open Sans\", Helvetica, Arial, sans-serif;" +
                "}" +

                ".table-of-contents {" +
                "width: 200px;" +
                "background-color: #EAEAEA;" +
                "border: solid 1px;" +
                "border-color: #C1C1C1;" +
                "padding: 10px 10px 10px 10px;" +
                "margin-bottom: 20px;" +
                "}" +

                ".metrics, .note_section { " +
                " width: 500px; " +
                "  margin: 10px 0 10px 15px; " +
                "  background-color: #c1c1c1;" +
                "  border-width: thin; " +
                "  border-color: red; " +
                "  border-style: solid; " +
                "  padding: 5px 5px 5px 5px; " +
                "  font-size: 85%; " +
                "}" +
                ".metrics {" +
                "  width: 150px; " +
                "}" +
                ".metrics pre {" +
                "  font-size: 108%; " +
                "}" +
                "#latest-resource-monitor-status {" +
                "  margin-left: 35px; " +
                "  padding-left: 5px; " +
                "  padding-top: 5px; " +
                "  margin-bottom: 20px; " +
                "  border: red thin solid;" +
                "  width: 800px;" +
                "}" +
                "#latest-resource-monitor-status pre {" +
                "  padding-left: 20px;" +
                "  font-weight: bold; " +
                "}" +
                ".distinct {" +
                "  margin-left: 10em;" +
                "}" +

                "</style>";
    }


    /**
     * Checks whether the OS release files identify a Red Hat system.
     * @return true if the release info mentions "red hat" or "rhel"
     */
    public static boolean isRHEL() {
        // Runs the release-file command on every call and matches "red hat" or "rhel"
        // case-insensitively; null command output gives false.
        String osName = ExecuteShellCommand.execute("cat /etc/*release");
        if (osName == null) {
            return false;
        }

        return osName.toLowerCase().contains("red hat")
                || osName.toLowerCase().contains("rhel");
    }


    /**
     * Get the details of the OS.
     * @return the contents of the OS release files, or a fallback message
     */
    public static String getOSDetails() {
        // Returns the raw release text; only null triggers the fallback, so empty output is
        // returned as an empty string.
        String osDetails = ExecuteShellCommand.execute("cat /etc/*release");
        if (osDetails == null) {
            return " Detailed OS information not available. ";
        }
        return osDetails;
    }


    /**
     * In order to get the virtualization details, run following commands and
     * concatenate the results.
     * "dmesg | grep -i virtual"
     * "dmidecode -s system-product-name"
     * @return a detailed string for the virtualization environment on which the
     *          OPM is installed.
     */
    public static String getVirtualizationDetails() {
        // Runs both commands; either result may be null or empty.
        String virtualizationDetails = ExecuteShellCommand
                .execute("dmesg | grep -i virtual");
        String dmiMachineDetails = ExecuteShellCommand
                .execute("dmidecode -s system-product-name");
        // The message is returned early only when both results are null; one null result alone
        // falls through to the concatenation below.
        if (virtualizationDetails == null && dmiMachineDetails == null) {
            return DETAILS_UNAVAILABLE_MSG;
        }

        StringBuilder sb = new StringBuilder();
        if (virtualizationDetails != null && !virtualizationDetails.isEmpty()) {
            sb.append(virtualizationDetails);
        }

        // Non-empty outputs are appended without a separator, kernel-message lines first and the
        // product name after them.
        if (dmiMachineDetails != null && !dmiMachineDetails.isEmpty()) {
            sb.append(dmiMachineDetails);
        }

        // The message is also used when both outputs were empty strings, so the caller never
        // receives empty text.
        return ((sb.length() > 0) ? sb.toString() : DETAILS_UNAVAILABLE_MSG);
    }
}
