package com.soltevo.common.platform.linux;

import com.soltevo.common.execution.ShellResult;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.PlatformException;
import com.soltevo.common.platform.unix.DFResult;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The class <code>DFResultConstructor</code> constructs a Linux specific instance of DFResult using
 * the the shell command output using the output of the <code>df</code> command on Linux.
 */
@edu.umd.cs.findbugs.annotations.SuppressWarnings("Nm")
public class DFResultConstructor extends com.soltevo.common.platform.unix.DFResultConstructor {
    private static final NALogger logger = NALogger.getLogger(DFResultConstructor.class);

    /**
     * Matches a seven-column df line: group 1 is the file system, group 2 is its type, and group 3
     * is the last column, used as the mount point. Because the columns are split on whitespace, a
     * mount point containing spaces fails to match.
     */
    private static final Pattern PATTERN = Pattern.compile("(\\S+)\\s+(\\S+)\\s+\\S+\\s+\\S+\\s+\\S+\\s+\\S+\\s+(\\S+)\\s*");

    /**
     * Default constructor.
     */
    DFResultConstructor() {
        // Arguments go to the unix superclass.
        super(1, 1);
    }

    /**
     * Constructs a instance of <code>DFResult</code> with information found in the shell result
     * that is specific to Linux.
     *
     * @param fileList    The list of files that will be used to construct the result.
     * @param shellResult The result of the shell command used to test for file information on Linux platforms.
     * @return The constructed instance of a file system result containing information of the given
     *         <code>fileList</code>.
     */
    protected DFResult doConstruct(List<File> fileList, ShellResult shellResult) {
        DFResult dfResult = new DFResult();

        // Output line 0 is the df header. Each file in fileList then maps, in order, to the next
        // line. Fewer output lines than files throws IndexOutOfBoundsException.
        int outputLineIndex = 1;
        for (File file : fileList) {
            String dfLine = shellResult.getStdOut().get(outputLineIndex++);

            Matcher matcher = PATTERN.matcher(dfLine);
            if (matcher.matches()) {
                String fileSystem = matcher.group(1);
                String mountPoint = matcher.group(3);
                String fsTypeString = matcher.group(2);

                String filer = null;
                String export = null;
                // For nfs the file system must be exactly host:export. No colon, or more than one,
                // is treated as a parse failure. For other types, filer and export stay null.
                if (fsTypeString.equalsIgnoreCase("nfs")) {
                    String[] split = fileSystem.split(":");
                    if (split.length == 2) {
                        filer = split[0];
                        export = split[1];
                    } else {
                        String error = logger.error(MsgKey.PLATFORM_ERROR_PARSING_D_F_OUTPUT, shellResult.getStdOut().toString());
                        throw new PlatformException(error);
                    }
                }
                dfResult.addFileInfo(file,
                        new DFResult.FileInfo(fileSystem, new File(mountPoint), filer, export));
            } else {
                // Any unmatched line aborts the whole result, rather than skipping that file.
                String error = logger.error(MsgKey.PLATFORM_ERROR_PARSING_D_F_OUTPUT, shellResult.getStdOut().toString());
                throw new PlatformException(error);
            }
        }

        return dfResult;
    }
}
