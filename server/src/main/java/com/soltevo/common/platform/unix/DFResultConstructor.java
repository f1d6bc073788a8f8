/*
 * Validates a df shell result before a subclass parses it. construct rejects any stderr output, a
 * non-zero exit code or too few stdout lines, and only then hands the files and result to
 * doConstruct.
 */
package com.soltevo.common.platform.unix;

import com.soltevo.common.execution.ShellResult;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.PlatformException;

import java.io.File;
import java.util.List;

public abstract class DFResultConstructor {
    private static final NALogger logger = NALogger.getLogger(DFResultConstructor.class);
    
    private int linesPerFile;
    private int filesStartIndex;

    public DFResultConstructor(int filesStartIndex, int linesPerFile) {
        this.filesStartIndex = filesStartIndex;
        this.linesPerFile = linesPerFile;
    }

    protected abstract DFResult doConstruct(List<File> files, ShellResult shellResult);

    final DFResult construct(List<File> files, ShellResult shellResult) {
        // Any stderr text fails the run, even when the exit code is zero.
        if (!shellResult.getStdErr().isEmpty()) {
            throw new PlatformException(logger.error(MsgKey.PLATFORM_EXECUTION_ERROR_EXECUTING_D_F_COMMAND,
                    shellResult.getStdErr()));
        }

        if (shellResult.isNonZeroExitCode()) {
            throw new PlatformException(logger.error(MsgKey.PLATFORM_EXECUTION_ERROR_EXECUTING_D_F_COMMAND,
                    shellResult.getAllOut()));
        }

        // The stdout lines after the first filesStartIndex must cover linesPerFile lines for each
        // file. For example, start index 1, one line per file, 3 files and 3 stdout lines gives 2
        // < 3, so it throws and reports 2 records found.
        if (shellResult.getStdOut().size() - filesStartIndex < files.size() * linesPerFile) {
            throw new PlatformException(logger.error(MsgKey.PLATFORM_EXECUTION_MISSING_DF_RECORDS, files.size(),
                    (shellResult.getStdOut().size() - filesStartIndex) / linesPerFile));
        }
        return doConstruct(files, shellResult);
    }
}
