/*
 * Releases the NDMP session held at the source of an NDMP copy restore. execute resolves the
 * session from the source reference, hands it to NdmpCopyUtil.cleanup, then removes that reference
 * from NdmpSessionManager. The source IP address is read from the restore request at construction
 * and only labels the task's name and description.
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
 * Task for cleanup.
 */
@SpecifiesTaskType(TaskType.PROTECT_RESTORE_NDMP_UTILITY)
public class NdmpCopySourceCleanupTask extends AbstractRestoreEventTypeTask {

    private String sourceIpAddress;

    @Inject
    private transient NdmpSessionManager ndmpSessionManager;

    @Inject
    private transient NdmpCopyUtil ndmpCopyUtil;

    /**
     * Not set by the constructor. A null value means no source session was recorded, and execute
     * then does nothing.
     */
    @TaskInput
    private NdmpSessionManager.NdmpSessionReference sourceNdmpSessionReference;

    public NdmpCopySourceCleanupTask(RestoreTaskBuilder.RestoreRequest restoreRequest) {
        super(restoreRequest);
        this.sourceIpAddress = restoreRequest.getSourceIpAddressForNdmp();
    }

    @Override
    public String getName() {
        return String.format("ndmp-copy-cleanup-source(%s)", sourceIpAddress);
    }

    @Override
    public void execute() {
        try {
            if (sourceNdmpSessionReference != null) {
                ndmpCopyUtil.cleanup(ndmpSessionManager.getSession(sourceNdmpSessionReference));
                // The reference is removed after cleanup because getSession needs it to find the
                // session. If cleanup throws, the reference stays registered.
                ndmpSessionManager.removeSessionReference(sourceNdmpSessionReference);
            }
        } catch (NdmpException e) {
            // NDMP failures become unchecked exceptions, keeping the NdmpException as the cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_NDMP_COPY_SOURCE_CLEANUP.localize(sourceIpAddress);
    }

    @VisibleForTesting
        // for unit testing
    void setSourceNdmpSessionReference(NdmpSessionManager.NdmpSessionReference value) {
        sourceNdmpSessionReference = value;
    }
}
