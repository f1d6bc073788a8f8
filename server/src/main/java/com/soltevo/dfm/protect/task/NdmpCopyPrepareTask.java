/*
 * Runs the NDMP copy prepare step across the two sessions opened by NdmpConnectTask. The source
 * session is paired with the source path and the destination session with the destination path.
 * The two addresses serve only for the localized description; the task name is fixed.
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
 * Execute ndmp prepare on the source and destination of the data transfer
 *
 */
@SpecifiesTaskType(TaskType.PROTECT_RESTORE_NDMP_UTILITY)
public class NdmpCopyPrepareTask extends AbstractRestoreEventTypeTask {

    private String sourcePath;
    private String destinationPath;
    private String sourceIpAddress;
    private String destinationIpAddress;

    @Inject
    private transient NdmpSessionManager ndmpSessionManager;

    @Inject
    private transient NdmpCopyUtil ndmpCopyUtil;

    /**
     * These inputs share their names with the outputs of NdmpConnectTask. The package-private
     * setters below let tests set them without running that task.
     */
    @TaskInput
    private NdmpSessionManager.NdmpSessionReference sourceNdmpSessionReference;
    @TaskInput
    private NdmpSessionManager.NdmpSessionReference destinationNdmpSessionReference;

    public NdmpCopyPrepareTask(RestoreTaskBuilder.RestoreRequest restoreRequest) {
        super(restoreRequest);
        this.sourcePath = restoreRequest.getSourcePathForNdmp();
        this.destinationPath = restoreRequest.getDestinationPathForNdmp();
        this.sourceIpAddress = restoreRequest.getSourceIpAddressForNdmp();
        this.destinationIpAddress = restoreRequest.getDestinationIpAddressForNdmp();
    }

    @Override
    public String getName() {
        return "ndmp-copy-prepare";
    }

    @Override
    public void execute() {
        try {
            // Both sessions are looked up from their references at call time, so both must still
            // be registered with the session manager. An NdmpException is wrapped in a plain
            // RuntimeException rather than the RetryException that NdmpConnectTask throws.
            ndmpCopyUtil.ndmpCopyPrepare(ndmpSessionManager.getSession(sourceNdmpSessionReference), sourcePath,
                ndmpSessionManager.getSession(destinationNdmpSessionReference), destinationPath);
        }
        catch (NdmpException e) {
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_NDMP_COPY_PREPARE.localize(sourceIpAddress, destinationIpAddress);
    }

    @VisibleForTesting
    void setSourceNdmpSessionReference(NdmpSessionManager.NdmpSessionReference value) {
        this.sourceNdmpSessionReference = value;
    }

    @VisibleForTesting
    void setDestinationNdmpSessionReference(NdmpSessionManager.NdmpSessionReference value) {
        this.destinationNdmpSessionReference = value;
    }
}
