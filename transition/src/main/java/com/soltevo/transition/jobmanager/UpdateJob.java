package com.soltevo.transition.jobmanager;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.OperationStreamManagementInfo;
import com.soltevo.transition.jobmanager.exception.JobManagerInvalidJobTypeException;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.TransitionUpdateOp;
import com.soltevo.transition.operations.result.container.generated.JobResultContainer;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.SessionOperationsUtil;
import com.soltevo.transition.session.util.SessionUtil;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.UUID;

/**
 * Job that runs a one-time update of the mirrors of a copy-based project (a transfer of the changes
 * since the last one), with the streams and throttle the user gave. Only a project whose state and
 * status allow an update runs it; otherwise a status failure is recorded.
 */
public class UpdateJob extends AbstractCBTJob {

    /**
     * Transient: a job rebuilt from its file has none, as it does not run again.
     */
    private transient OperationStreamManagementInfo operationStreamManagementInfo;

    public UpdateJob(String tranSessionName, OperationStreamManagementInfo operationStreamManagementInfo)
            throws JobManagerException, TransitionMessagesException, TransitionSessionException {
        super(tranSessionName, TransitionOperation.UPDATE);
        this.operationStreamManagementInfo = operationStreamManagementInfo;
    }

    /**
     * Reloads an existing job by id; it fails if the stored job is not an UPDATE job.
     */
    public UpdateJob(UUID jobId) throws JobManagerException, TransitionMessagesException {
        super(jobId.toString());
        if (jobInfo.getTransitionOp() != TransitionOperation.UPDATE) {
            throw new JobManagerInvalidJobTypeException(MsgKey.JOBMANAGER_INVALID_JOB_TYPE
                .localize(jobInfo.getTransitionOp(), TransitionOperation.UPDATE));
        }
    }

    @Override
    public void execute() {
        try {
            JobResultContainer jobRc = new JobResultContainer(getMigrationType());
            try {
                performUpdate(jobRc);
            } finally {
                jobRc.print(this);
            }
        } catch (TransitionException e) {
            handleTransitionException(e);
        }
    }

    private void performUpdate(JobResultContainer jobRc) throws TransitionException {
        TransitionSession session = TransitionSession.getTransitionSession(jobInfo.getSessionName());
        setSession(session);
        setCurrentStep(OperationStep.UPDATE_PRECHECKS);

        TransitionSessionStatus sessionSubstate = SessionUtil.getSessionSubstate(session);
        if (SessionOperationsUtil.isUpdateAllowed(session.getState(), sessionSubstate)) {
            TransitionUpdateOp updateOp = new TransitionUpdateOp(new TransitionOperationsInfoCache(session, this),
                operationStreamManagementInfo);
            setOperation(updateOp);
            updateOp.execute();
        } else {
            jobRc.addResultEntry(JobResultContainer.ResultType.JOB_CHECK_SESSION_STATUS_FAILURE)
                .withAffectedObjects(Arrays.asList(populateErrorMessage(session, sessionSubstate)));
        }
    }

    /**
     * The current state against the states an update runs in: data copy or precutover, with the
     * mirrors updating.
     */
    private AffectedObject populateErrorMessage(TransitionSession session, TransitionSessionStatus sessionSubstate)
            throws TransitionSessionException {
        String currentState = SessionUtil.buildStateWithStatusForMessage(session.getState(), sessionSubstate);
        String expectedState = SessionUtil.buildStateWithStatusForMessage(TransitionSessionState.COPY,
            TransitionSessionStatus.COPY_UPDATE) + ", " + SessionUtil.buildStateWithStatusForMessage(
            TransitionSessionState.PRECUTOVER, TransitionSessionStatus.COPY_UPDATE);

        LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String>();
        subAoMap.put(EObjectType.CURRENT_STATE.getSingular(), currentState);
        subAoMap.put(EObjectType.EXPECTED_STATE.getSingular(), expectedState);
        return new AffectedObject(EObjectType.EXPECTED_STATE, subAoMap);
    }
}
