/*
 * Turns the output of the HP-UX df -n pipeline into a DFResult, reading one standard-output line
 * per requested file in the same order as the file list. Each line yields a mount point, a file
 * system and a type. For nfs3 mounts the file system is further split into filer and export; for
 * any other type both stay null.
 */
package com.soltevo.common.platform.hpux;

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
     * Matches lines like "/home (/dev/vg00/lvol5 ) : vxfs", giving mount point /home, file system
     * /dev/vg00/lvol5 and type vxfs.
     */
    private static final Pattern PATTERN = Pattern.compile("(\\S+)\\s+\\((\\S+)\\s*\\)\\s*:\\s*(\\S+)");

    DFResultConstructor() {
        super(0, 1);
    }

    @Override
    protected DFResult doConstruct(List<File> fileList, ShellResult shellResult) {
        DFResult dfResult = new DFResult();

        int outputLineIndex = 0;
        for (File file : fileList) {
            // Line i is taken to describe file i, so the command must print exactly one line per
            // file, in list order.
            String dfLine = shellResult.getStdOut().get(outputLineIndex++);

            Matcher matcher = PATTERN.matcher(dfLine);
            if (!matcher.matches()) {
                String error = logger.error(MsgKey.PLATFORM_ERROR_PARSING_D_F_OUTPUT, shellResult.getStdOut().toString());
                throw new PlatformException(error);
            }

            String mountPoint = matcher.group(1);
            String fileSystem = matcher.group(2);
            String type = matcher.group(3);

            String filer = null;
            String export = null;
            if (type.equalsIgnoreCase("nfs3")) {
                // An nfs3 source must be "server:/path" with exactly one colon, so "host:/a" gives
                // filer host and export /a. Any other count of pieces fails the whole parse.
                String[] split = fileSystem.split(":");
                if (split.length != 2) {
                    String error = logger.error(MsgKey.PLATFORM_ERROR_PARSING_D_F_OUTPUT, shellResult.getStdOut().toString());
                    throw new PlatformException(error);
                }
                filer = split[0];
                export = split[1];
            }
            dfResult.addFileInfo(file, new DFResult.FileInfo(fileSystem, new File(mountPoint), filer, export));
        }
        return dfResult;
    }

}
