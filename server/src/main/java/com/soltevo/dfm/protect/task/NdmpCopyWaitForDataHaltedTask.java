/*
 * Waits for the NDMP DATA_HALTED notification that ends one side of an NDMP copy restore. execute
 * wraps the session from the subclass's reference in an NdmpAsyncSession and then always throws
 * SuspendTaskException. onSuspend uses that stored session to register an asynchronous wait whose
 * callback resumes or fails the task. resume then maps the outcome: success returns, while a
 * callback error, timeout or server restart becomes a RuntimeException. Subclasses supply the
 * session reference plus the timeout and restart texts.
 */
package com.soltevo.dfm.protect.task;

import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.ResumeState;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.SuspendTaskException;
import com.soltevo.dfm.job.SuspendableTask;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.job.TaskResumer;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.ndmp.NdmpAsyncCallback;
import com.soltevo.dfm.protect.ndmp.NdmpAsyncSession;
import com.soltevo.dfm.protect.ndmp.NdmpCopyUtil;
import com.soltevo.dfm.protect.ndmp.NdmpSessionManager;
import com.soltevo.ndmp.NdmpException;
import com.soltevo.ndmp.NdmpProtocolException;

import jakarta.inject.Inject;

import org.joda.time.Duration;
import org.springframework.util.Assert;

/**
 * An abstract base task to wait for DATA_HALTED at the end of an NDMP copy based SFSR.
 */
@SpecifiesTaskType(TaskType.PROTECT_RESTORE_NDMP_UTILITY)
public abstract class NdmpCopyWaitForDataHaltedTask extends AbstractRestoreEventTypeTask
        implements SuspendableTask<SuspendableTask.NullCallbackData> {
    /**
     * Suspension length requested when execute suspends, 90 standard days of 24 hours each.
     */
    private static final Duration SUSPEND_TIME = Duration.standardDays(90);
    protected final String clusterName;
    protected final String ipAddress;
    protected final String sourceVolumeName;
    protected final String destinationVolumeName;

    @Inject
    private transient NdmpSessionManager ndmpSessionManager;

    @Inject
    private transient NdmpCopyUtil ndmpCopyUtil;

    @Inject
    private transient TaskMessageLogger messageLogger;

    /**
     * Written only by execute and read by onSuspend, so onSuspend works only after execute has run
     * on this same instance. Being transient, it is left out of Java serialization.
     */
    private transient NdmpAsyncSession ndmpAsyncSession;

    public NdmpCopyWaitForDataHaltedTask(RestoreTaskBuilder.RestoreRequest restoreRequest, String clusterName,
            String ipAddress) {
        super(restoreRequest);
        this.clusterName = clusterName;
        this.ipAddress = ipAddress;

        // Only used for the DATA_HALTED notification
        this.sourceVolumeName = restoreRequest.getSourceSnapshot().getVolume().getFullName();
        this.destinationVolumeName = restoreRequest.getDestinationVolume().getFullName();
    }

    protected abstract NdmpSessionManager.NdmpSessionReference getNdmpSessionReference();

    @Override
    public void execute() {
        NdmpSessionManager.NdmpSessionReference ndmpSessionReference = getNdmpSessionReference();
        // Spring's Assert throws IllegalArgumentException here, so a missing reference fails
        // before any session lookup.
        Assert.notNull(ndmpSessionReference, "NdmpSessionReference object null");

        try {
            ndmpAsyncSession = new NdmpAsyncSession(ndmpSessionManager.getSession(ndmpSessionReference));
        } catch (NdmpException e) {
            throw new RuntimeException(e);
        }
        // Thrown unconditionally, so execute never completes normally and the task finishes
        // through resume.
        throw new SuspendTaskException(SUSPEND_TIME);
    }

    @Override
    public void onSuspend(final TaskResumer<NullCallbackData> resumer) {
        // The source and destination volume names are handed on for the notification handling. The
        // callback resumes with no data on success or passes the exception to resumer.fail.
        ndmpCopyUtil.asyncWaitForDataHaltedNotification(ndmpAsyncSession, ipAddress, sourceVolumeName,
                destinationVolumeName, messageLogger, new NdmpAsyncCallback<Void>() {
                    @Override
                    public void onSuccess(Void ret) {
                        resumer.resume();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        resumer.fail(e);
                    }
                });
    }

    protected abstract String getTimeoutMessage();

    protected abstract String getRestartMessage();

    @Override
    public void resume(ResumeState<NullCallbackData> continuation) {
        switch (continuation.getReason()) {
        case CALLBACK_SUCCESS:
            // everything is ok
            return;
        case CALLBACK_ERROR:
            // A protocol error whose message contains this unexpected-notification text is
            // reported as a terminated session, naming the address and cluster and keeping the
            // error as the cause. Any other error is wrapped and rethrown as is.
            if (NdmpProtocolException.class.isInstance(continuation.getError())
                    && continuation.getError().getMessage().contains("Unexpected notification message: 1282")) {
                throw new RuntimeException(MsgKey.NDMP_SESSION_TERMINATED.localize(ipAddress, clusterName),
                                           continuation.getError());
            }
            throw new RuntimeException(continuation.getError());
        // The timeout and restart texts come from the subclass, so each side reports its own
        // address.
        case TIME_OUT:
            throw new RuntimeException(getTimeoutMessage());
        case SERVER_RESTART:
            throw new RuntimeException(getRestartMessage());
        default:
            // Any other reason still fails the task, with the task name in the message.
            throw new RuntimeException("** Unhandled resume case in " + getName() + " **");
        }
    }
}
