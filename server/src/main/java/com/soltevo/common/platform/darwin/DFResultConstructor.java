/*
 * Turns df output on OS X into a DFResult with one entry per requested file. Lines are read from
 * the second one on, in file-list order, and each must match PATTERN. A host:path filesystem is
 * split into filer and export; any other filesystem must be a /dev/disk device, or the whole parse
 * fails with a PlatformException.
 */
package com.soltevo.common.platform.darwin;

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
     * Keeps the first column as filesystem and everything from the sixth column to the end of the
     * line as the mount path, so spaces in that last part still match.
     */
    public static final Pattern PATTERN = Pattern.compile("(\\S+)\\s+\\S+\\s+\\S+\\s+\\S+\\s+\\S+\\s+(\\S.*)\\s*");


    public DFResultConstructor() {
        super(1,1);
    }

    @Override
    protected DFResult doConstruct(List<File> fileList, ShellResult shellResult) {
        DFResult dfResult = new DFResult();
        // Index 0 is df's column header, so reading starts at 1.
        int outputLineIndex = 1;
        for (File file : fileList) {
            String dfline = shellResult.getStdOut().get(outputLineIndex++);
            Matcher matcher = PATTERN.matcher(dfline);
            if ( !matcher.matches() ) {
                String error = logger.error(MsgKey.PLATFORM_ERROR_PARSING_D_F_OUTPUT, shellResult.getStdOut().toString());
                throw new PlatformException( error );
            }

            String fs = matcher.group(1);
            String mount = matcher.group(2);

            String filer = null;
            String export = null;
            if (fs.contains(":")) {
                String[] split = fs.split(":");
                if (split.length == 2) {
                    filer = split[0];
                    export = split[1];
                } else {
                    throw new PlatformException( logger.error(MsgKey.PLATFORM_ERROR_PARSING_D_F_OUTPUT,shellResult.getStdOut().toString()) );
                }
            }
            else {
                // e.g. "/dev/disk1s1" passes, while a local filesystem with any other name, such
                // as "devfs", stops the parse.
                if (fs.startsWith("/dev/disk") == false) {
                    throw new PlatformException( logger.error(MsgKey.PLATFORM_ERROR_PARSING_D_F_OUTPUT,shellResult.getStdOut().toString()) );
                }
            }

            dfResult.addFileInfo(file, new DFResult.FileInfo(fs, new File(mount), filer, export));
        }
        return dfResult;
    }
}
