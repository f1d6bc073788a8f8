/*
 * Turns event-type definitions into generated source and resource text and inserts it into files
 * of a source tree whose root is given on the command line. init must run first: it parses the
 * root, major and minor versions into static fields that every path and package helper reads.
 * writeToFiles then fills the step template and, for a zero minor version, a new per-version
 * constants file from a template, appends message properties, and inserts text near the end of
 * existing files through getNumOfLines and insertStringInFile. I/O failures go to printUsage,
 * which ends the process with status 1.
 */
package com.soltevo.dfm.migrations.code.gen;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;

import org.apache.commons.io.FileUtils;

/**
 * Base class for generating new event types
 */
public abstract class EventTypeCodeGenBase {

    /**
     * Paths relative to the root directory; the two version locations get the directory from
     * getVersionDir appended to them in init.
     */
    protected static final String RESOURCE_VERSION_LOC = "/dfm-migrations/src/main/resources/com/soltevo/dfm/migrations/versions";
    protected static final String JAVA_VERSION_LOC = "/dfm-migrations/src/main/java/com/soltevo/dfm/migrations/versions";
    protected static final String EVENT_CONSTANTS_LOC = "/dfm-entity/src/main/java/com/soltevo/dfm/entity/platform/event/EventConstants.java";
    /**
     * Both %1$d placeholders take the same major version argument, so one String.format call fills
     * both the directory and the class name, e.g. 9 gives version9/Version9EventConstants.java.
     */
    protected static final String VERSION_EVENT_CONSTANTS_LOC = "/dfm-migrations/src/main/java/com/soltevo/dfm/migrations/versions/version%1$d/Version%1$dEventConstants.java";
    protected static final String BUILTIN_MSG_LOC = "/dfm-entity/src/main/resources/com/soltevo/dfm/entity/platform/event/builtin/builtin-events-messages.properties";
    protected static final String MIB_LOC = "/dfm-mib/src/main/mib/ocum.mib";
    protected static final String EVENT_TYPE_DEF = "EventTypeDefs.json";

    /** The severity incident.  */
    protected static final String SEVERITY_INCIDENT = "incident";

    /** The severity warning.  */
    protected static final String SEVERITY_WARNING = "warning";

    /** The severity error.  */
    protected static final String SEVERITY_ERROR = "error";

    /** The severity information.  */
    protected static final String SEVERITY_INFORMATION = "information";

    /** The severity clear.  */
    protected static final String SEVERITY_CLEAR = "incident-cleared";

    /**
     * Base name shared by the template read from the resource directory and the Java file written
     * to the source directory; the second constant takes the major version through %1$d.
     */
    protected static final String EVENT_TYPES_STEP = "CreateBuiltInEventTypesStep";
    protected static final String VERSION_EVENT_CONSTS = "Version%1$dEventConstants";

    protected static final String TAB = "    ";

    protected static final String TEMPLATE_EXT = ".template";

    protected static final String JAVA_EXT = ".java";

    /**
     * Marker text replaced in both templates by getPackageExt's result; replaceAll reads it as a
     * regular expression, but it holds no special characters.
     */
    protected static final String PACKAGE_EXT_MARKER = "<<pacakge_ext>>";

    protected static final String VERSION_MARKER = "<<version>>";

    /**
     * Generated text uses the platform line separator, so output made on different systems differs
     * in line endings.
     */
    protected static final String NEW_LINE = System.getProperty("line.separator");

    /**
     * MessageFormat pattern: {0} to {3} go in unquoted, so they must already be valid Java in the
     * generated code, while {4} is wrapped in double quotes, which MessageFormat leaves as literal
     * text.
     */
    protected static final String NEW_EVENT_TYPE_VALUE = EventTypeCodeGenBase.NEW_LINE
    + "            newEventTypeValue({0}, {1}, {2}, {3}, \"{4}\"),";

    protected static final String EVENT_TYPE_CONST = EventTypeCodeGenBase.NEW_LINE +
    "    public static final String {0} = \"{1}\";";

    /**
     * MessageFormat pattern for one MIB trap; the single-quoted '{ and '} make MessageFormat emit
     * literal braces around the variable list instead of reading them as arguments. {0} names the
     * trap, {1} is quoted as its description and {2} follows ::= as its OID.
     */
    protected static final String SNMP_TRAP = EventTypeCodeGenBase.NEW_LINE +
            "    {0}    TRAP-TYPE" +
            EventTypeCodeGenBase.NEW_LINE + "    ENTERPRISE    netappOnCommandUnifiedManager" +
            EventTypeCodeGenBase.NEW_LINE + "    VARIABLES       '{" + EventTypeCodeGenBase.NEW_LINE +
            "            ocumSystemId," + EventTypeCodeGenBase.NEW_LINE +
            "            ocumEventName," + EventTypeCodeGenBase.NEW_LINE +
            "            ocumEventSeverity," + EventTypeCodeGenBase.NEW_LINE +
            "            ocumEventImpactLevel," + EventTypeCodeGenBase.NEW_LINE +
            "            ocumEventTimestamp," + EventTypeCodeGenBase.NEW_LINE +
            "            ocumEventMessage," + EventTypeCodeGenBase.NEW_LINE +
            "            ocumEventMessageDetails," + EventTypeCodeGenBase.NEW_LINE +
            "            ocumEventSourceResourceKey," + EventTypeCodeGenBase.NEW_LINE +
            "            ocumEventSourceFullName," + EventTypeCodeGenBase.NEW_LINE +
            "            ocumEventSourceType," + EventTypeCodeGenBase.NEW_LINE +
            "            ocumEventSourceHealthStatus," + EventTypeCodeGenBase.NEW_LINE +
            "            ocumEventSourceScopedResourceKey," + EventTypeCodeGenBase.NEW_LINE +
            "            ocumEventSourceScopedFullName," + EventTypeCodeGenBase.NEW_LINE +
            "            ocumEventSourceClusterResourceKey," + EventTypeCodeGenBase.NEW_LINE +
            "            ocumEventSourceClusterFullName," + EventTypeCodeGenBase.NEW_LINE +
            "            ocumEventState" + EventTypeCodeGenBase.NEW_LINE + "            '}" +
            EventTypeCodeGenBase.NEW_LINE + "    DESCRIPTION" + EventTypeCodeGenBase.NEW_LINE +
            "    \"{1}\"" + EventTypeCodeGenBase.NEW_LINE + "    ::= {2}" +EventTypeCodeGenBase.NEW_LINE;

    /**
     * Static state set only by init; before init runs, the strings are null and version is zero.
     */
    private static String resourceVersionPath;
    private static String javaVersionPath;
    private static String eventConstantsPath;
    private static String builtInMsgProp;
    private static String mibFile;
    private static String rootDir;
    private static String packageExt;
    private static int version;
    private static String minor;

    /**
     * Initialize during startup
     * @param args
     */
    protected static void init(String[] args){
        // Argument order is root directory, major version, minor version; a non-numeric major
        // throws NumberFormatException here, while minor is parsed later wherever it is compared
        // with zero.
        rootDir = args[0];
        version = Integer.parseInt(args[1]);
        minor = args[2];
        // Must come after version and minor are assigned, since both helpers read them.
        String versionDir = getVersionDir();
        packageExt = getPackageExt();
        resourceVersionPath =  rootDir + RESOURCE_VERSION_LOC +
                versionDir + File.separator;
        javaVersionPath = rootDir + JAVA_VERSION_LOC +
                versionDir + File.separator;
        eventConstantsPath = rootDir + EVENT_CONSTANTS_LOC;
        builtInMsgProp = rootDir + BUILTIN_MSG_LOC;
        mibFile = rootDir + MIB_LOC;
    }

    /**
     * Calculates the number of lines in a file
     * @param fileWithPath file path
     * @return number of lines is the file
     */
    @SuppressFBWarnings(value = {"DM_DEFAULT_ENCODING","SR_NOT_CHECKED"})
    protected static int getNumOfLines(String fileWithPath) {
        try (FileReader fileReader = new FileReader(new File(fileWithPath));
        LineNumberReader lnr = new LineNumberReader(fileReader)){
            // Skipping to the end makes the reader count every line terminator; e.g. "a\nb\n" has
            // two terminators, so getLineNumber gives 2 and the method returns 3, one more than
            // the text lines when the file ends with a line break.
            lnr.skip(Long.MAX_VALUE);
            int lineNum = lnr.getLineNumber();
            // Add 1 as lines start from 0
            return lineNum + 1;
        } catch (IOException e) {
            // printUsage ends the process, so the zero return is not reached after an I/O error.
            printUsage(e);
        }
        return 0;
    }

    /**
     * Inserts the line in a file at a certain line number.
     * @param inFile - file to be modified
     * @param lineno - line number
     * @param lineToBeInserted - new line inserted at line number
     */
    @SuppressFBWarnings(value = {"RV_RETURN_VALUE_IGNORED_BAD_PRACTICE","DM_DEFAULT_ENCODING"})
    protected static void insertStringInFile(File inFile, int lineno, String lineToBeInserted) {
        // temp file
        File outFile = new File("tempFile.tmp");
        // input
        try(FileInputStream fis  = new FileInputStream(inFile);
            BufferedReader in = new BufferedReader(new InputStreamReader(fis));
            // output
            FileOutputStream fos = new FileOutputStream(outFile);
            PrintWriter out = new PrintWriter(fos)){

            String thisLine = "";
            // i counts input lines from 1, so the new text lands directly above line lineno; a
            // lineno below 1 or above the line count means it is never written, while the rest of
            // the file is still copied.
            int i = 1;
            while ((thisLine = in.readLine()) != null) {
                if(i == lineno) out.println(lineToBeInserted);
                // Lines are rewritten with println, so each gets the platform line separator
                // whatever its original ending was.
                out.println(thisLine);
                i++;
            }
            out.flush();
        } catch (IOException e) {
            printUsage(e);
            return;
        }
        try {
            // The copy goes to tempFile.tmp in the working directory and replaces the original
            // only after reading and writing both finished; a failure before this point exits
            // through printUsage and leaves inFile untouched.
            Files.move(outFile.toPath(), inFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            printUsage(e);
        }
    }

    /**
     * Calculates the version dir given major and minor versions
     * @return version dir
     */
    protected static  String getVersionDir() {
        // E.g. version 9 with minor 0 yields the separator followed by version9; a nonzero minor
        // such as 2 adds a further minor2 level below it.
        String versionDir =  File.separator + "version" + version;
        if(Integer.parseInt(minor) != 0) {
            versionDir = File.separator + versionDir + File.separator + "minor" + minor;
        }
        return versionDir;
    }

    /**
     * Get package extension for use in template file
     * @return the pacakge extension.
     */
    protected static String getPackageExt() {
        // E.g. version 9 with minor 2 gives "9.minor2" and minor 0 gives "9"; a non-numeric minor
        // throws NumberFormatException.
        if(Integer.parseInt(minor) != 0) {
            return version + ".minor" + minor;
        }
        return String.valueOf(version);
    }


    /**
     * write to all files required
     * @param newTypes
     * @param msgProps
     * @param typeConsts
     * @param eventConstants
     * @param snmpTraps
     * @return success or failure
     */
    protected static boolean writeToFiles(final String newTypes, final String msgProps, final String typeConsts, final String eventConstants, final String snmpTraps) {
        // newTypes must end with the comma EventTypeGen leaves after the last type, which
        // substring drops; an empty newTypes makes substring throw
        // StringIndexOutOfBoundsException, which the IOException handler does not catch. The steps
        // write to disk one after another, so a failure midway exits with the earlier files
        // already changed.
        try {
            // Remove last comma
            String formattedTypes = newTypes.substring(0, newTypes.length() - 1);
            String createBuiltInEventTypesStep = FileUtils.readFileToString(new File(resourceVersionPath + EVENT_TYPES_STEP + TEMPLATE_EXT), "UTF-8");
            createBuiltInEventTypesStep = createBuiltInEventTypesStep.replaceAll(PACKAGE_EXT_MARKER, packageExt);
            // String.format gets the version as first argument and the type entries as second, so
            // the template must refer to them with format specifiers and must double any literal
            // percent sign.
            createBuiltInEventTypesStep = String.format(createBuiltInEventTypesStep, version, formattedTypes);
            FileUtils.writeStringToFile(new File(javaVersionPath + EVENT_TYPES_STEP + JAVA_EXT), createBuiltInEventTypesStep, "UTF-8");

            // Message properties are appended to the end of the existing file; the %s in condition
            // lines is written as is.
            Files.write(Paths.get(builtInMsgProp), msgProps.getBytes("UTF-8"), StandardOpenOption.APPEND);

            // A zero minor version gets its own constants class built from a template, while a
            // nonzero minor adds its constants to the existing class of that major version.
            if(Integer.parseInt(minor) == 0) {
                // Read template from Resource dir
                String eventTypeConsts = FileUtils.readFileToString(new File(resourceVersionPath + VERSION_EVENT_CONSTS + TEMPLATE_EXT), "UTF-8");
                eventTypeConsts = eventTypeConsts.replaceAll(PACKAGE_EXT_MARKER, packageExt);
                String newVersionEventConstFile = String.format(VERSION_EVENT_CONSTS, version);
                // Create vesion specific event Consts
                FileUtils.writeStringToFile(new File(javaVersionPath + newVersionEventConstFile + JAVA_EXT), String.format(eventTypeConsts, version, typeConsts), "UTF-8");
            } else {
                String versionEventConstLoc = rootDir + String.format(VERSION_EVENT_CONSTANTS_LOC, version);
                // Inserting at the line count minus one puts the constants above the last line,
                // e.g. a ten-line file ending in a line break gives 11 - 1 = 10.
                insertStringInFile(new File(versionEventConstLoc), getNumOfLines(versionEventConstLoc) -1, typeConsts);
            }
            insertStringInFile(new File(eventConstantsPath), getNumOfLines(eventConstantsPath) -5, eventConstants);
            // Offset 2 places the traps above the last two lines in the same way; for ten lines,
            // 11 - 2 = 9.
            insertStringInFile(new File(mibFile), getNumOfLines(mibFile) -2, snmpTraps);
            return true;
        } catch (IOException e) {
            printUsage(e);
            return false;
        }
    }

    /**
     * Print Usage
     */
    protected static void printUsage() {
        System.err.println("Usage: EventTypeGenMain <bard_root_dir> <major_version> <minor_version>");
    }

    /**
     * Print usage
     * @param t the throwable
     */
    protected static void printUsage(Throwable t) {
        // Always ends the JVM with status 1 after printing usage and any stack trace, so code
        // after a call never runs; t may be null.
        printUsage();
        if(t != null) {
            t.printStackTrace(System.err);
        }
        System.exit(1);
    }

    /**
     * Returns null until init has run.
     */
    protected static String getResourceVersionPath() {
        return resourceVersionPath;
    }

    /**
     * After caompletion open the files and look for the new code
     */
    protected static void complete() {
        // Only prints the files that were changed and the remaining manual step; it opens nothing.
        System.out.println("New Event Types generated. Looking through following files for the changes:");
        System.out.println("**ocum.mib");
        System.out.println("**builtin-events-messages.properties");
        System.out.println("**CreateBuiltInEventTypesStep.java");
        System.out.println("**VersionEventConstants.java");
        System.out.println("**EventConstants.java");
        System.out.println("Next:");
        System.out.println("**define a migration step in database-migrations.xml");
    }
}
