/*
 * Ends the destination side of an NDMP copy. It cleans up the destination session that
 * NdmpConnectTask registered, then drops that session's reference from the session manager. A null
 * reference, as when no destination session was ever registered, makes execute do nothing.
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
 * Disconnect the destination ndmp connection.
 *
 */
@SpecifiesTaskType(TaskType.PROTECT_RESTORE_NDMP_UTILITY)
public class NdmpCopyDestinationCleanupTask extends AbstractRestoreEventTypeTask {

    private String destinationIpAddress;

    @Inject
    private transient NdmpSessionManager ndmpSessionManager;

    @Inject
    private transient NdmpCopyUtil ndmpCopyUtil;

    /**
     * The input has the same name as the output field NdmpConnectTask sets. The package-private
     * setter below lets tests set it directly.
     */
    @TaskInput
    private NdmpSessionManager.NdmpSessionReference destinationNdmpSessionReference;

    public NdmpCopyDestinationCleanupTask(RestoreTaskBuilder.RestoreRequest restoreRequest) {
        super(restoreRequest);
        this.destinationIpAddress = restoreRequest.getDestinationIpAddressForNdmp();
    }

    @Override
    public String getName() {
        return String.format("ndmp-copy-cleanup-destination(%s)", destinationIpAddress);
    }

    @Override
    public void execute() {
        try {
            if (destinationNdmpSessionReference != null) {
                // The session is cleaned up while its reference is still registered, because
                // getSession needs it. If cleanup throws, the reference is not removed, and the
                // NdmpException leaves wrapped in a RuntimeException.
                ndmpCopyUtil.cleanup(ndmpSessionManager.getSession(destinationNdmpSessionReference));
                ndmpSessionManager.removeSessionReference(destinationNdmpSessionReference);
            }
        }
        catch (NdmpException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_NDMP_COPY_DESTINATION_CLEANUP.localize(destinationIpAddress);
    }

    @VisibleForTesting
    void setDestinationNdmpSessionReference(NdmpSessionManager.NdmpSessionReference value) {
        this.destinationNdmpSessionReference = value;
    }

}
