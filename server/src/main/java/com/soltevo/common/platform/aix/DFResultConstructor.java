/*
 * Turns df -P output on AIX into a DFResult with one entry per requested file. doConstruct reads
 * the file list and the output lines side by side, takes the filesystem and mount-point columns
 * from each line, and splits a host:path filesystem into filer and export. Any line that does not
 * fit stops the whole parse with a PlatformException.
 */
package com.soltevo.common.platform.aix;

import com.soltevo.common.execution.ShellResult;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.PlatformException;
import com.soltevo.common.platform.unix.DFResult;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@edu.umd.cs.findbugs.annotations.SuppressWarnings("Nm")
public class DFResultConstructor extends com.soltevo.common.platform.unix.DFResultConstructor {
    private static final NALogger logger = NALogger.getLogger(DFResultConstructor.class);

    /**
     * Needs exactly six whitespace-separated columns and keeps the first (filesystem) and the
     * sixth (mount point), so a mount point containing spaces adds a column and fails the match.
     */
    private static final Pattern PATTERN = Pattern.compile("(\\S+)\\s+\\S+\\s+\\S+\\s+\\S+\\s+\\S+\\s+(\\S+)\\s*");

    DFResultConstructor() {
        super(1, 1);
    }

    @Override
    protected DFResult doConstruct(List<File> fileList, ShellResult shellResult) {
        DFResult dfResult = new DFResult();
        // Starting at 1 skips df's column header; the remaining lines must follow the file list's
        // order, one line per file.
        int outputLineIndex = 1;
        for (File file : fileList) {
            String dfLine = shellResult.getStdOut().get(outputLineIndex++);
            Matcher matcher = PATTERN.matcher(dfLine);
            if ( !matcher.matches() ) {
                String error = logger.error(MsgKey.PLATFORM_ERROR_PARSING_D_F_OUTPUT, shellResult.getStdOut().toString());
                throw new PlatformException(error);
            }

            String fileSystem = matcher.group(1);
            String mountPoint = matcher.group(2);

            String filer = null;
            String export = null;
            // e.g. "srv:/vol/home" gives filer "srv" and export "/vol/home"; "a:b:c" or "srv:"
            // does not split into exactly two parts and is rejected.
            if (fileSystem.contains(":")) {
                String[] split = fileSystem.split(":");
                if (split.length == 2) {
                    filer = split[0];
                    export = split[1];
                } else {
                    String error = logger.error(MsgKey.PLATFORM_ERROR_PARSING_D_F_OUTPUT, shellResult.getStdOut().toString());
                    throw new PlatformException(error);
                }
            }

            dfResult.addFileInfo(file, new DFResult.FileInfo(fileSystem, new File(mountPoint), filer, export));
        }
        return dfResult;
    }
}
