package com.soltevo.common.platform.linux;

import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.PlatformException;
import com.soltevo.common.platform.RawDeviceMapping;
import com.soltevo.common.util.Utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Superclass of the platform-specific rawdevices files. Subclasses supply the file location and the format of
 * a single mapping entry.
 * 
 */
@edu.umd.cs.findbugs.annotations.SuppressWarnings(
                { "DM_DEFAULT_ENCODING" })
public abstract class RawDevicesFile {

    private static final NALogger logger = NALogger.getLogger();

    private static final String COMMENT_PREFIX = "# ";
    // Also accepted as a marker line written by this code: "# " followed by a 32-hex-digit
    // bracketed tag, then " SMO ".
    private static final String COMMENT_1_1_1 = "^# \\[[0-9a-f]{32}\\] SMO .*";

    /**
     * Parses an entry string to extract a @{link RawDeviceMapping} object, if one exists.
     * 
     * 
     * @param entry - the entry to be parsed for a raw device mapping.
     * @return a RawDeviceMapping object extracted from the entry. Returns null if no mapping was found in the entry.
     */
    protected abstract RawDeviceMapping mappingFromEntry(String entry);

    /**
     * Converts a @{link RawDeviceMapping} object to a string entry for export to a raw device file.
     * 
     * 
     * @param mapping - the RawDeviceMapping object to be exported in string entry form.
     * @return the raw device mapping represented as a single line. The line does not include a line
     *         terminator character.
     */
    protected abstract String mappingToEntry(RawDeviceMapping mapping);

    /**
     * Gets the raw file object on disk
     */
    protected abstract File getFile();

    /**
     * Returns all of the raw device mappings specified in the raw devices file.
     * 
     * Note: This method only retrieves raw device mappings. It does not set up any raw devices.
     * 
     * 
     * @return a non-null List<RawDeviceMapping>; empty if the file does not exist
     */
    public List<RawDeviceMapping> getRawDeviceMappings() {
        // Lines that mappingFromEntry cannot parse, such as comments or blanks, are skipped
        // silently.
        List<RawDeviceMapping> mappings = new ArrayList<RawDeviceMapping>();

        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(getFile()));

            String line = bufferedReader.readLine();
            while (line != null) {
                RawDeviceMapping mapping = mappingFromEntry(line);
                if (mapping != null) {
                    mappings.add(mapping);
                }
                line = bufferedReader.readLine();
            }
        } catch (FileNotFoundException e) {
            logger.internal("Raw devices file \"%s\" does not exist", new Object[] { getFile().getAbsolutePath() });
        } catch (IOException e) {
            String error = logger.error(MsgKey.PLATFORM_UNABLE_TO_LOAD_RAW_DEVICE, e, getFile().getAbsolutePath(),
                                        Utils.prettyString(e));
            throw new PlatformException(error, e);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }

        return mappings;
    }// getRawDeviceMappings()

    /**
     * Appends a raw device mapping, preceded by a comment line, to the raw devices file. The file is created if
     * it does not exist.
     * 
     * 
     * @param mapping - the mapping to add to the raw devices file.
     */
    public void addMapping(RawDeviceMapping mapping) {
        try {
            List<String> output = new ArrayList<String>();

            try {
                // The existing lines are copied as they are, so the rewrite keeps every entry and
                // comment.
                BufferedReader bufferedReader = new BufferedReader(new FileReader(getFile()));
                String line = bufferedReader.readLine();
                while (line != null) {
                    output.add(line);
                    line = bufferedReader.readLine();
                }
                bufferedReader.close();
            } catch (FileNotFoundException e) {
                logger.internal("Raw devices file \"%s\" does not exist; will create a new one", new Object[] { getFile()
                        .getAbsolutePath() });
            }

            // The file is rewritten in full (append=false), not appended to. A failure partway
            // through can leave it truncated.
            PrintWriter printWriter = new PrintWriter(new BufferedWriter(new FileWriter(getFile(), false)));

            for (String line : output) {
                printWriter.println(line);
            }

            /*
             * The operation log type is always "NO_OPERATION", i.e. the operation after which this mapping is no
             * longer needed.
             */
            String comment = MessageBundle.localizeMessage(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_FILE_COMMENT_NO_OPERATION);
            // Each added entry comes right after its marker comment. removeMapping depends on that
            // order to recognise entries this code wrote.
            printWriter.println(COMMENT_PREFIX + comment);
            printWriter.println(mappingToEntry(mapping));

            printWriter.close();
        } catch (IOException e) {
            String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_CANNOT_WRITE_RAW_DEVICE_FILE, getFile()
                    .getAbsolutePath(), Utils.prettyString(e));
            throw new PlatformException(error, e);
        }
    }// addMapping(*)

    /**
     * Removes the mappings for the given raw device from the raw devices file, together with the comment line
     * written before each of them. A mapping not preceded by such a comment is not removed; a PlatformException
     * is thrown instead.
     * 
     * 
     * @param rawDeviceMapping - the mapping to remove from the raw devices file.
     */
    public void removeMapping(RawDeviceMapping rawDeviceMapping) {
        // Only the first 20 characters of the localized comment are matched. A localized message
        // shorter than 20 characters makes substring throw StringIndexOutOfBoundsException.
        final String commentStart =
            MessageBundle.localizeMessage(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_FILE_COMMENT_NO_OPERATION)
                          .substring(0, 20); // Just search beginning of comment
        try {
            /*
             * Load up the entire raw devices in memory, so we can rewrite without the line that's being removed.
             */
            List<String> output = new ArrayList<String>();

            BufferedReader bufferedReader = new BufferedReader(new FileReader(getFile()));
            String line = bufferedReader.readLine();
            while (line != null) {
                RawDeviceMapping mappingInFile = mappingFromEntry(line);
                // Entries are matched by raw device alone; the disk is ignored. Every matching
                // entry is removed.
                if (mappingInFile != null && mappingInFile.getRawDevice().equals(rawDeviceMapping.getRawDevice())) {
                    // Get the previous line, which should have a comment from us. Anything else without
                    // an explanation is from elsewhere and should not be removed, else removing it could
                    // cause problems for the customer in a way that's hard to track down.
                    String previousLine = output.isEmpty() ? null : output.get(output.size() - 1);
                    // An entry can be removed only if the kept line right before it is one of our
                    // marker comments. That comment is dropped together with the entry.
                    if (previousLine != null && (previousLine.startsWith(COMMENT_PREFIX + commentStart)
                         || previousLine.matches(COMMENT_1_1_1))) {
                        // Remove the comment and don't add the line carrying the raw device mapping.
                        output.remove(output.size() - 1);
                    } else {
                        String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_NOT_NETAPP_GENERATED, line);
                        // An entry without our marker aborts the whole operation before any write,
                        // so the file stays unchanged.
                        throw new PlatformException(error);
                    }
                } else {
                    output.add(line); // Anything else (comment, blank, random stuff) is kept.
                }

                line = bufferedReader.readLine();
            }
            bufferedReader.close();

            // The file is rewritten only after the whole file has been read and checked.
            PrintWriter printWriter = new PrintWriter(new BufferedWriter(new FileWriter(getFile(), false)));

            for (String _line : output) {
                printWriter.println(_line);
            }

            printWriter.close();
        } catch (FileNotFoundException e) {
            logger.internal("Raw devices file \"%s\" does not exist", new Object[] { getFile().getAbsolutePath() });
        } catch (IOException e) {
            String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_CANNOT_WRITE_RAW_DEVICE_FILE, getFile()
                    .getAbsolutePath(), Utils.prettyString(e));
            throw new PlatformException(error, e);
        }
    }// removeMapping(*)

}
