/*
 * Source form of the DATA_HALTED wait. It passes the cluster of the source snapshot's volume and
 * the source NDMP address to the base class, returns the source session reference for execute, and
 * localizes the name, description, timeout and restart texts with that address.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.ndmp.NdmpSessionManager;

/**
 * A task to wait for DATA_HALTED notification at the source at the end of an NDMP copy based SFSR.
 */
public class NdmpCopyWaitForSourceDataHaltedTask extends NdmpCopyWaitForDataHaltedTask {

    /**
     * Required task input, also asserted non-null by the base execute. It is package-private so
     * tests can set it directly.
     */
    @TaskInput(required = true)
    @VisibleForTesting
    NdmpSessionManager.NdmpSessionReference sourceNdmpSessionReference;

    public NdmpCopyWaitForSourceDataHaltedTask(RestoreTaskBuilder.RestoreRequest restoreRequest) {
        // The cluster comes from the source snapshot's volume, not the destination volume, so a
        // terminated-session error names the source cluster.
        super(restoreRequest, restoreRequest.getSourceSnapshot().getVolume().getCluster().getName(),
              restoreRequest.getSourceIpAddressForNdmp());
    }

    @Override
    public String getName() {
        return String.format("ndmp-copy-wait-for-source-data-halted(%s)", this.ipAddress);
    }

    @Override
    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_NDMP_COPY_WAIT_FOR_SOURCE_DATA_HALTED.localize(this.ipAddress);
    }

    @Override
    protected String getTimeoutMessage() {
        return MsgKey.TASK_DESCRIPTION_NDMP_COPY_WAIT_FOR_SOURCE_DATA_HALTED_TIMED_OUT.localize(this.ipAddress);
    }

    @Override
    protected String getRestartMessage() {
        return MsgKey.TASK_DESCRIPTION_NDMP_COPY_WAIT_FOR_SOURCE_DATA_HALTED_RESTARTED.localize(this.ipAddress);
    }

    @Override
    protected NdmpSessionManager.NdmpSessionReference getNdmpSessionReference() {
        return sourceNdmpSessionReference;
    }
}
