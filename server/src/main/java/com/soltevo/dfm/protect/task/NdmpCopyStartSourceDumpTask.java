/*
 * Starts the dump side of an NDMP copy. execute resolves the source session from the task-input
 * reference and asks NdmpCopyUtil to dump the source path under the request's dump name. The
 * constructor copies the path, address and dump name from the restore request. The address only
 * labels the task, while the path and dump name drive the dump.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.ndmp.NdmpCopyUtil;
import com.soltevo.dfm.protect.ndmp.NdmpSessionManager;
import com.soltevo.ndmp.NdmpException;

import jakarta.inject.Inject;

/**
 * A task to start a dump at the source of an NDMP copy based SFSR.
 */
@SpecifiesTaskType(TaskType.PROTECT_RESTORE_NDMP_UTILITY)
public class NdmpCopyStartSourceDumpTask extends AbstractRestoreEventTypeTask {

    private String sourcePath;
    private String sourceIpAddress;
    private String dumpName;

    @Inject
    private transient NdmpSessionManager ndmpSessionManager;

    @Inject
    private transient NdmpCopyUtil ndmpCopyUtil;

    /**
     * Not set by the constructor and passed to getSession without a null check. The
     * package-private setter exists for tests.
     */
    @TaskInput
    private NdmpSessionManager.NdmpSessionReference sourceNdmpSessionReference;

    public NdmpCopyStartSourceDumpTask(RestoreTaskBuilder.RestoreRequest restoreRequest) {
        super(restoreRequest);

        this.sourcePath = restoreRequest.getSourcePathForNdmp();
        this.sourceIpAddress = restoreRequest.getSourceIpAddressForNdmp();
        this.dumpName = restoreRequest.getDumpNameForNdmp();
    }

    @Override
    public String getName() {
        return String.format("ndmp-copy-start-source-dump(%s)", this.sourceIpAddress);
    }

    @Override
    public void execute() {
        try {
            // The dump name here must match the one the destination restore task passes. Both
            // tasks read it from getDumpNameForNdmp.
            ndmpCopyUtil.startSourceDump(ndmpSessionManager.getSession(sourceNdmpSessionReference), sourcePath,
                                         dumpName);
        } catch (NdmpException e) {
            // NDMP errors leave as unchecked exceptions with the original as the cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_NDMP_COPY_START_SOURCE_DUMP.localize(this.sourceIpAddress,
                sourcePath);
    }

    @VisibleForTesting
        // for unit testing
    void setSourceNdmpSessionReference(NdmpSessionManager.NdmpSessionReference value) {
        sourceNdmpSessionReference = value;
    }
}
