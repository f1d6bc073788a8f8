/*
 * Starts the restore side of an NDMP copy. execute resolves the destination session from its
 * reference and asks NdmpCopyUtil to restore the named dump from the source path into the
 * destination path on the destination volume, logging through the injected TaskMessageLogger. All
 * path, address, dump-name and volume-name strings are read from the restore request when the task
 * is built. Only the session reference arrives later, outside the constructor.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.ndmp.NdmpCopyUtil;
import com.soltevo.dfm.protect.ndmp.NdmpSessionManager;
import com.soltevo.ndmp.NdmpException;

import jakarta.inject.Inject;

/**
 * A task to start a restore at the destination of an NDMP copy based SFSR.
 */
@SpecifiesTaskType(TaskType.PROTECT_RESTORE_NDMP_UTILITY)
public class NdmpCopyStartDestinationRestoreTask extends AbstractRestoreEventTypeTask {

    private String sourcePath;
    private String destinationPath;
    private String sourceIpAddress;
    private String destinationIpAddress;
    private String dumpName;
    private String destinationVolumeName;

    @Inject
    private transient NdmpSessionManager ndmpSessionManager;

    @Inject
    private transient NdmpCopyUtil ndmpCopyUtil;

    @Inject
    private transient TaskMessageLogger messageLogger;

    /**
     * Not set by the constructor and not null-checked before getSession, so it has to be supplied
     * before execute runs. The package-private setter below exists for tests.
     */
    @TaskInput
    private NdmpSessionManager.NdmpSessionReference destinationNdmpSessionReference;

    public NdmpCopyStartDestinationRestoreTask(RestoreTaskBuilder.RestoreRequest restRequest) {
        super(restRequest);

        this.sourcePath = restRequest.getSourcePathForNdmp();
        this.destinationPath = restRequest.getDestinationPathForNdmp();
        this.sourceIpAddress = restRequest.getSourceIpAddressForNdmp();
        this.destinationIpAddress = restRequest.getDestinationIpAddressForNdmp();
        this.dumpName = restRequest.getDumpNameForNdmp();
        // Only the volume's full name is kept, not the volume object, so the restore uses the name
        // as it was when the task was built.
        this.destinationVolumeName = restRequest.getDestinationVolume().getFullName();
    }

    @Override
    public String getName() {
        return String.format("ndmp-copy-start-destination-restore(%s)", this.destinationIpAddress);
    }

    @Override
    public void execute() {
        try {
            // The source path and dump name tell the destination which dump to restore. The dump
            // name is the same request value the source dump task uses.
            ndmpCopyUtil.startDestinationRestore(ndmpSessionManager.getSession(destinationNdmpSessionReference),
                                                 destinationPath, sourcePath, dumpName, destinationVolumeName,
                                                 messageLogger);
        } catch (NdmpException e) {
            // Keeps the NdmpException as the cause of the unchecked exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getDescription() {
        // The description names both ends: the destination address and path come first, then the
        // source address and path.
        return MsgKey.TASK_DESCRIPTION_NDMP_COPY_START_DESTINATION_RESTORE.localize(this.destinationIpAddress,
                this.destinationPath,
                this.sourceIpAddress,
                sourcePath);
    }

    @VisibleForTesting
        // for unit testing
    void setDestinationNdmpSessionReference(NdmpSessionManager.NdmpSessionReference value) {
        destinationNdmpSessionReference = value;
    }
}
