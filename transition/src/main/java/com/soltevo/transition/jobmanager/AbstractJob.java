/*
 * Base for jobs that run as a Runnable and record their progress in a shared JobInfo. The new-job
 * constructor builds that JobInfo in INIT state, takes a per-project lock, saves it and registers
 * it in an in-memory cache. run() calls the before-handlers, pauses, calls the subclass's
 * execute(), and always finishes with doPostProcessing() and the after-handlers; unchecked
 * failures add a crash result and are rethrown. Results enter through addResultEntry(), which may
 * turn ignored or acknowledged results into serious warnings, then either only logs them or
 * stamps, stores and saves them. The overall result is derived from the stored list, and ordering,
 * equality and hashing all go by jobInfo alone.
 */
package com.soltevo.transition.jobmanager;

import static com.soltevo.transition.jobmanager.MsgKey.JOBMANAGER_INVALID_STATE_CHANGE;
import static com.soltevo.transition.operations.result.container.generated.JobResultContainer.ResultType.ABSTRACT_JOB_COMMUNICATION_FAILURE_INCORRECT_CREDENTIALS;
import static com.soltevo.transition.operations.result.container.generated.JobResultContainer.ResultType.ABSTRACT_JOB_COMMUNICATION_FAILURE_NETWORK_CONFIG_PROBLEM;
import static com.soltevo.transition.operations.result.container.generated.JobResultContainer.ResultType.ABSTRACT_JOB_CREDENTIAL_BANK_FAILURE;
import static com.soltevo.transition.operations.result.container.generated.JobResultContainer.ResultType.ABSTRACT_JOB_OPERATION_ON_SESSION_FAILURE;
import static com.soltevo.transition.operations.result.container.generated.JobResultContainer.ResultType.JOB_CRASHED_FAILURE;

import com.soltevo.transition.cache.TransitionInMemoryJobInfo;
import com.soltevo.transition.cache.TransitionJobInfoCacheUtils;
import com.soltevo.transition.cache.TransitionProjectCacheUtils;
import com.soltevo.transition.common.OperationArea;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.credbank.exception.HostApiException;
import com.soltevo.transition.common.credbank.exception.HostAuthenticationException;
import com.soltevo.transition.common.credbank.exception.HostProtocolException;
import com.soltevo.transition.common.credbank.exception.HostTimeoutException;
import com.soltevo.transition.common.exception.JobTerminateException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.JobOverallResult;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.job.ResultEntry.Type;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.json.parser.OperationMessagesRedirectTo;
import com.soltevo.transition.common.option.TransitionOptionValueStore;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.CommonUtil;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.EOpErrorNumber;
import com.soltevo.transition.common.util.PrecutoverMode;
import com.soltevo.transition.common.util.Result;
import com.soltevo.transition.jobmanager.JobInfo.JobStatus;
import com.soltevo.transition.jobmanager.JobInfo.PrecheckFlags;
import com.soltevo.transition.jobmanager.exception.InvalidJobStatusChangeException;
import com.soltevo.transition.jobmanager.exception.JobManagerInternalException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.result.container.generated.JobResultContainer;
import com.soltevo.transition.operations.util.TransitionOperationsCommonUtil;
import com.soltevo.transition.results.util.ResultIgnoreAcknowledgeUtil;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.TransitionLocks;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Subclasses supply execute(), doPostProcessing() and the audit-logging methods; run() is final,
 * so the order of handlers, pause, execute, post-processing and after-handlers stays fixed for
 * every job.
 */
public abstract class AbstractJob
    implements
        TransitionJobHandle,
        Runnable,
        Comparable<AbstractJob> {

    /**
     * Holds all per-job state; most setters below change it and then pass the job to
     * JobUtil.saveJobInfo, and compareTo, equals and hashCode look only at this object.
     */
    protected JobInfo jobInfo;

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractJob.class);

    /**
     * Only stored and returned here; this class never reads it itself.
     */
    protected AbstractOp operation;

    /**
     * DUMMY_STEP after the new-job constructor but left null by the load-by-id constructor; every
     * stored result entry is stamped with it.
     */
    protected OperationStep currentStep;

    /**
     * List of handlers that are called once before the job execution is started
     */
    private final transient List<TransitionJobActionHandler> beforeExecuteHandlers = new ArrayList<>();

    /**
     * List of handlers that are called once after the job execution has completed (completed is either success or failure)
     */
    private final transient List<TransitionJobActionHandler> afterExecuteHandlers = new ArrayList<>();

    /**
     * Order matters: the space check runs before any state is built, the project lock is taken
     * before the first save, and the cache entry is added only after that save has succeeded.
     */
    public AbstractJob(String projectName, TransitionOperation tranOperation, MigrationType migrationType)
            throws TransitionMessagesException, TransitionSessionException {
        // The free-space check runs only when SERVER_SPACE_CHECK_ENABLE is set; the minimum is
        // read from the same option store and passed to CommonUtil.validateSpace.
        if (TransitionEnvironmentProperties.SERVER_SPACE_CHECK_ENABLE.get(TransitionOptionValueStore.getOptionValueStore())) {
            CommonUtil.validateSpace(TransitionEnvironmentProperties.SERVER_MIN_SPACE_REQUIRED.get(TransitionOptionValueStore
                .getOptionValueStore()));
        }
        // A fresh job starts in INIT with an empty, non-null result list, so hasBlockingErrors,
        // hasWarnings and setJobCurrentOverallResult can iterate it at once and find SUCCESS.
        jobInfo = new JobInfo();
        jobInfo.setJobStatus(JobStatus.INIT);
        jobInfo.setMigrationType(migrationType);
        jobInfo.setSessionName(projectName);
        jobInfo.setTransitionOp(tranOperation);
        jobInfo.setJobResultList(new ArrayList<ResultEntry>());
        jobInfo.setCreateTime(new GregorianCalendar().getTime());

        // The random UUID is both the lock owner id and the cache key, so it must be set before
        // the lock call reads it through getJobInfo().
        final UUID jobUUID = UUID.randomUUID();
        jobInfo.setUniqueId(jobUUID); // The job ID is random.

        // acquire lock
        TransitionLocks.acquire7ModeCModeControllerLock(projectName, tranOperation, getJobInfo().getUniqueId(), Thread.currentThread()
            .getId(), migrationType);
        // If the first save fails, the project lock is released so the project is not left locked
        // by a job that was never created; the cause is wrapped in a TransitionSessionException.
        try {
            JobUtil.saveJobInfo(this);
        }
        catch (Exception e) {
            // release lock if exception occurs while creating abstract job
            TransitionLocks.release7ModeCModeControllerLock(projectName);
            throw new TransitionSessionException(e);
        }
        // Cached under the UUID's string form, together with the UUID that
        // TransitionProjectCacheUtils holds for the session name.
        TransitionJobInfoCacheUtils.addJobInfoToInMemoryCache(getJobInfo().getUniqueId().toString(),
            new TransitionInMemoryJobInfo(TransitionProjectCacheUtils.getUUIDForName(getJobInfo().getSessionName()), getJobInfo()
                .getTransitionOp(), getJobInfo().getMigrationType()));
        // Starting from DUMMY_STEP means the first call to setCurrentStep with a real step is not
        // a no-op and records a NEW_STEP entry.
        currentStep = OperationStep.DUMMY_STEP;
    }

    /**
     * Rebuilds a job from stored info only: no space check, no lock, no cache entry, currentStep
     * stays null and both handler lists start empty.
     */
    public AbstractJob(String jobId) throws JobManagerException, TransitionMessagesException {
        jobInfo = JobUtil.getJobInfo(jobId);
    }

    public abstract void logJobResultToAuditLogAndEms();

    public abstract void logJobResultToAuditLog();

    public abstract void logJobResultToAuditEmsAndAsup();

    public abstract void execute();

    /**
     * Handlers run in the order they were added; an unchecked exception from one skips the rest
     * and execute(), and lands in run()'s catch blocks.
     */
    public void beforeExecute() {

        for (TransitionJobActionHandler handler : getBeforeExecuteHandlers()) {
            handler.handle(jobInfo);
        }
    }

    /**
     * Called from run()'s finally block, so it runs on success and on failure alike, but only if
     * doPostProcessing() returned normally.
     */
    public void afterExecute() {
        for (TransitionJobActionHandler handler : getAfterExecuteHandlers()) {
            handler.handle(jobInfo);
        }
    }

    /**
     * The pause sits between the before-handlers and execute(); any RuntimeException or Error is
     * recorded as a crash (except a JobTerminateException) and then rethrown unchanged to the
     * thread's caller.
     */
    @Override
    public final void run() {
        try {
            beforeExecute();
            TransitionOperationsCommonUtil.sleepTransitionOperation();
            execute();
        }
        catch (RuntimeException throwable) {
            handleRunTimeException(throwable);
            throw throwable;
        }
        catch (Error throwable) {
            handleErrorException(throwable);
            throw throwable;
        }
        finally {
            // Post-processing comes before the after-handlers, so handlers see the job as
            // post-processing left it; an unchecked exception here skips afterExecute().
            doPostProcessing();

            afterExecute();
        }
    }

    public abstract void doPostProcessing();

    /**
     * A JobTerminateException, as thrown by terminateJob(), is treated as a deliberate stop and
     * adds no crash entry; a TransitionException while printing is only logged so that run() still
     * rethrows the original exception.
     */
    private void handleRunTimeException(final Throwable throwable) {
        try {
            if (!(throwable instanceof JobTerminateException)) {
                JobResultContainer rc = new JobResultContainer(getMigrationType());

                rc.addResultEntry(JOB_CRASHED_FAILURE);
                rc.print(this);
            }

        }
        catch (TransitionException e) {
            LOGGER.error("afterExecute: Completing  the job failed for operation '" + getTransitionOperation()
                + "'. UUID generated for job is '" + getUniqueId() + "', " + "transition project name '"
                + getTransitionSessionName() + "'", e);
        }
    }

    /**
     * Unlike runtime exceptions, every Error adds a JOB_CRASHED_FAILURE entry; print failures are
     * only logged so the Error is still rethrown.
     */
    private void handleErrorException(final Error throwable) {

        try {
            JobResultContainer rc = new JobResultContainer(getMigrationType());
            rc.addResultEntry(JOB_CRASHED_FAILURE);
            rc.print(this);
        }
        catch (TransitionException e) {
            LOGGER.error("afterExecute: Completing  the job failed for operation '" + getTransitionOperation()
                + "'. UUID generated for job is '" + getUniqueId() + "', " + "transition project name '"
                + getTransitionSessionName() + "'", e);
        }
    }

    /**
     * Set the precheck flags that reflect the status of prechecks as they were done/ or being done.
     *
     * @param precheckFlags
     * @throws JobManagerException
     */
    public void setPrecheckFlags(PrecheckFlags precheckFlags) throws JobManagerException {
        // The flags are saved right away, so a job loaded later by id sees the latest precheck
        // state.
        jobInfo.setPrecheckFlags(precheckFlags);
        JobUtil.saveJobInfo(this);
    }

    /**
     * Set the precutover mode of the job and save the job info.
     */
    public void setPrecutoverMode(final PrecutoverMode precutoverMode) throws JobManagerException {
        // Saved at once, like the other jobInfo setters.
        jobInfo.setPrecutoverMode(precutoverMode);
        JobUtil.saveJobInfo(this);
    }

    public JobInfo getJobInfo() {
        return jobInfo;
    }

    public void setJobInfo(JobInfo jobInfo) {
        this.jobInfo = jobInfo;
    }

    public String getTransitionSessionName() {
        return jobInfo.getSessionName();
    }

    public TransitionOperation getTransitionOperation() {
        return jobInfo.getTransitionOp();
    }

    public JobOverallResult getJobCurrentOverallResult() throws JobManagerException {
        return jobInfo.getJobCurrentOverallResult();
    }

    /**
     * Walks the results in order: a WARNING or SERIOUS_WARNING sets WARNINGS, a BLOCKING_ERROR
     * sets FAILURE and ends the loop, and any other type changes nothing. Example: [WARNING,
     * BLOCKING_ERROR, WARNING] gives WARNINGS, then FAILURE, then stops, so the last warning never
     * overwrites the failure; an empty list stays SUCCESS.
     */
    public void setJobCurrentOverallResult() throws JobManagerException {
        JobOverallResult overalResult = JobOverallResult.SUCCESS;

        for (ResultEntry entry : getJobResultList()) {
            switch (entry.getResult().getType()) {
                case BLOCKING_ERROR:
                    overalResult = JobOverallResult.FAILURE;
                    break;
                case SERIOUS_WARNING:
                case WARNING:
                    overalResult = JobOverallResult.WARNINGS;
                    break;
                default:
                    break;
            }

            // we found a failure, no need to continue looking for more errors, or warnings for that matter
            if (overalResult == JobOverallResult.FAILURE) {
                break;
            }
        }
        // The derived value is always saved, even when it is unchanged.
        setJobCurrentOverallResult(overalResult);
    }

    public void setJobCurrentOverallResult(JobOverallResult jobOveralResult) throws JobManagerException {
        jobInfo.setJobCurrentOverallResult(jobOveralResult);
        JobUtil.saveJobInfo(this);
    }

    /**
     * Check to see if the job has any blocking errors associated with it. If the get/add to the job results list is changed, some code here
     * needs to handle that.
     *
     * @return whether the job has blocking errors
     */
    public boolean hasBlockingErrors() {
        // Reads the list directly and saves nothing; ignored or acknowledged results were already
        // turned into SERIOUS_WARNING by addResultEntry, so they count here as warnings, not
        // errors.
        boolean hasErrors = false;
        for (ResultEntry result : getJobInfo().getJobResultList()) {
            if (result.getResult().getType() == Type.BLOCKING_ERROR) {
                hasErrors = true;
                break;
            }
        }
        return hasErrors;
    }

    /**
     * Check to see if the job has any warnings or serious warnings associated with it. If the get/add to the job results list is changed,
     * some code here needs to handle that.
     *
     * @return whether the job has warnings
     */
    public boolean hasWarnings() {
        boolean hasWarnings = false;
        for (ResultEntry result : getJobInfo().getJobResultList()) {
            if (result.getResult().getType() == Type.WARNING || result.getResult().getType() == Type.SERIOUS_WARNING) {
                hasWarnings = true;
                break;
            }
        }
        return hasWarnings;
    }

    public List<ResultEntry> getJobResultList() {
        return jobInfo.getJobResultList();
    }

    public void setJobResultList(List<ResultEntry> jobResultList) throws JobManagerException {
        jobInfo.setJobResultList(jobResultList);
        JobUtil.saveJobInfo(this);
    }

    /**
     * Recomputes and saves the overall result as a side effect; WARNINGS and SUCCESS both count as
     * success, and only FAILURE returns false.
     */
    public boolean isJobSuccessSoFar() throws JobManagerException {
        boolean success = true;
        setJobCurrentOverallResult();
        if (getJobCurrentOverallResult() == JobOverallResult.FAILURE) {
            success = false;
        }
        return success;
    }

    public JobStatus getJobStatus() {
        return jobInfo.getJobStatus();
    }

    public Date getCreationDate() {
        return jobInfo.getCreateTime();
    }

    public void setJobStatus(JobStatus jobStatus) throws JobManagerException {
        // JobManagerStateMapping decides which transitions are allowed; a rejected one throws
        // before anything is saved, so the stored status is left unchanged.
        if (JobManagerStateMapping.isValidStateChange(getJobStatus(), jobStatus)) {
            jobInfo.setJobStatus(jobStatus);
        }
        else {
            throw new InvalidJobStatusChangeException(JOBMANAGER_INVALID_STATE_CHANGE.localize(getJobStatus(), jobStatus));
        }

        JobUtil.saveJobInfo(this);
    }

    public UUID getUniqueId() {
        return jobInfo.getUniqueId();
    }

    /**
     * Marks the job FAILURE first, then rethrows the exception inside its own try so the catch
     * clauses can pick a result by type. The container is printed in the finally block whichever
     * clause ran; failures while doing all this can only be logged at debug level.
     */
    protected void handleTransitionException(TransitionException exception) {
        LOGGER.error("Handling exception: ", exception);
        try {
            JobResultContainer rc = new JobResultContainer(getMigrationType());
            try {
                setJobCurrentOverallResult(JobOverallResult.FAILURE); // As from now onwards, nothing shall be successful
                // Rethrown here only to dispatch on its runtime type in the catch clauses below;
                // it never leaves this method.
                throw exception;
            }
            catch (CredentialBankException e) {
                this.handleCredentialBankException(e, rc);
            }
            catch (TransitionException e) {
                AffectedObject ao = new AffectedObject(EObjectType.PROJECT_NAME, getTransitionSessionName()).withException(e);
                // Any other TransitionException is reported as a failure on the project, naming
                // the session and carrying the exception.
                rc.addResultEntry(ABSTRACT_JOB_OPERATION_ON_SESSION_FAILURE).withAffectedObject(ao);
            }
            finally {
                rc.print(this);
            }
        }
        catch (TransitionException e) {
            /*
             * Failures while recording or printing the failure result can only be logged.
             */
            LOGGER.debug("Got JobManagerException exception which can not be handled", e);
        }
    }

    /**
     * Authentication failures map to incorrect credentials; timeout, protocol and API failures map
     * to a network configuration problem; any other credential bank failure is reported with the
     * exception's corrective action as the affected object.
     */
    private void handleCredentialBankException(CredentialBankException exception, JobResultContainer rc) throws JobManagerException {
        // Now, let us try to be specific according to each type of exception
        if ((Object) exception instanceof HostAuthenticationException) {
            final AffectedObject ao = new AffectedObject(EObjectType.DUMMY).withException(exception);
            rc.addResultEntry(ABSTRACT_JOB_COMMUNICATION_FAILURE_INCORRECT_CREDENTIALS).withAffectedObject(ao);
        }
        else if ((Object) exception instanceof HostTimeoutException || (Object) exception instanceof HostProtocolException
            || (Object) exception instanceof HostApiException) {
            final AffectedObject ao = new AffectedObject(EObjectType.DUMMY).withException(exception);
            rc.addResultEntry(ABSTRACT_JOB_COMMUNICATION_FAILURE_NETWORK_CONFIG_PROBLEM).withAffectedObject(ao);
        }
        else {
            final AffectedObject ao = new AffectedObject(EObjectType.CORRECTIVE_ACTION, exception.getCorrectiveAction())
                .withException(exception);
            rc.addResultEntry(ABSTRACT_JOB_CREDENTIAL_BANK_FAILURE).withAffectedObject(ao);
        }
    }

    /**
     * Adds the entry and recomputes the overall result; if either step throws,
     * handleTransitionException forces FAILURE and records a result of its own.
     */
    protected void failure(ResultEntry resultEntry) {
        try {
            addResultEntry(resultEntry);
            setJobCurrentOverallResult();
        }
        catch (TransitionException je) {
            handleTransitionException(je);
        }
    }

    public final OperationStep getCurrentStep() {
        return currentStep;
    }

    public final void setCurrentStep(OperationStep currentStep) throws JobManagerException {
        // Setting the same step again does nothing: no NEW_STEP entry and no pause.
        if (this.currentStep == currentStep) {
            return;
        }

        // Assigned before the NEW_STEP entry is added, so addResultEntry stamps that entry with
        // the new step; if adding it throws, the field has already changed.
        this.currentStep = currentStep;

        // Record the step change as a NEW_STEP result entry
        addResultEntry(new ResultEntry("", new Result(EOpErrorNumber.E_SUCCESS.toString(), Type.NEW_STEP, currentStep.toString(), ""),
            OperationArea.GENERIC));

        // The same pause that run() makes before execute(), repeated at each real step change.
        TransitionOperationsCommonUtil.sleepTransitionOperation();
    }

    public void terminateJob() {
        // Unchecked, so it unwinds out of execute(); run() catches it as a RuntimeException, adds
        // no crash entry, still runs post-processing and the after-handlers, then rethrows it.
        throw new JobTerminateException();
    }

    public void addResultEntry(ResultEntry resultEntry) throws JobManagerException {

        Result result = resultEntry.getResult();
        // An ignorable result that the project has marked as ignored becomes a SERIOUS_WARNING, so
        // it yields WARNINGS rather than FAILURE; a lookup failure is rethrown as
        // JobManagerException before anything is stored.
        if (result.isIgnorable()) {
            try {
                boolean ignored = ResultIgnoreAcknowledgeUtil
                    .isIgnored(getTransitionSessionName(), getMigrationType(), result.getCode());
                if (ignored) {
                    result.setIgnored(ignored);
                    result.setType(Type.SERIOUS_WARNING);
                }
            }
            catch (TransitionSessionException e) {
                throw new JobManagerException(e);
            }
        }

        // Checked even when the result was already ignored; an acknowledged result likewise
        // becomes a SERIOUS_WARNING.
        if (result.isAcknowledgable()) {
            try {
                boolean acknowledged = ResultIgnoreAcknowledgeUtil.isAcknowledged(getTransitionSessionName(), getMigrationType(),
                    result.getCode());
                if (acknowledged) {
                    result.setAcknowledged(acknowledged);
                    result.setType(Type.SERIOUS_WARNING);
                }
            }
            catch (TransitionSessionException e) {
                throw new JobManagerException(e);
            }
        }

        // Results redirected to LOG are only written to the logger: they are not stamped, not
        // added to the result list and do not trigger a save.
        if (resultEntry.getResult().getAddToFile() != null
            && resultEntry.getResult().getAddToFile() == OperationMessagesRedirectTo.LOG) {

            if (CollectionUtils.isEmpty(resultEntry.getResult().getAffectedObjects())) {
                LOGGER.info(resultEntry.getResult().getCode().concat(":").concat(resultEntry.getResult().getMessage()));
            }
            else {
                // Builds " [a], [b]," and then drops the trailing comma; e.g. objects a and b give
                // " [a], [b]".
                final StringBuffer affectedEntries = new StringBuffer();
                for (AffectedObject eachEntry : resultEntry.getResult().getAffectedObjects()) {
                    affectedEntries.append(" [").append(eachEntry.getObjectName()).append("],");
                }
                affectedEntries.deleteCharAt(affectedEntries.length() - 1);
                LOGGER.info(resultEntry.getResult().getCode().concat(":").concat(resultEntry.getResult().getMessage())
                    .concat(" Affected : ").concat(affectedEntries.toString()));
            }
            LOGGER.info(resultEntry.getResult().getCode().concat(":").concat(resultEntry.getResult().getMessage()));
        }
        else {
            // Stored results get the current step and a millisecond timestamp, may have large
            // affected-object lists moved out, and are then appended, set as the latest entry and
            // saved.
            resultEntry.setCurrentStep(getCurrentStep()); // Keep the current step in each entry
            resultEntry.setTimeStamp(new GregorianCalendar().getTimeInMillis());
            // Runs before the add, so the entry in the list and the saved job already hold the
            // emptied lists when the limit was exceeded.
            checkAndSaveResultEntryResources(resultEntry);
            getJobResultList().add(resultEntry);
            jobInfo.setLatestResultEntry(resultEntry);
            JobUtil.saveJobInfo(this);
        }
    }

    public AbstractOp getOperation() {
        return operation;
    }

    public void setOperation(AbstractOp operation) {
        this.operation = operation;
    }

    public MigrationType getMigrationType() {
        return jobInfo.getMigrationType();
    }

    /**
     * @return the beforeExecuteHandlers
     */
    public List<TransitionJobActionHandler> getBeforeExecuteHandlers() {
        return beforeExecuteHandlers;
    }

    /**
     * @return the afterExecuteHandlers
     */
    public List<TransitionJobActionHandler> getAfterExecuteHandlers() {
        return afterExecuteHandlers;
    }

    /**
     * @param handler the handler to add
     */
    public void addBeforeExecuteHandler(TransitionJobActionHandler handler) {
        getBeforeExecuteHandlers().add(handler);
    }

    /**
     * @param handler the handler to add
     */
    public void addAfterExecuteHandler(TransitionJobActionHandler handler) {
        getAfterExecuteHandlers().add(handler);
    }

    public boolean isCbtJob() {
        // Both checks compare the migration type stored in jobInfo.
        return getMigrationType() == MigrationType.CBT;
    }

    public boolean isCftJob() {
        return getMigrationType() == MigrationType.CFT;
    }

    /**
     * Only when the entry's affected count exceeds the configured limit: the entry gets a new
     * random result id, its non-empty resource and object lists move into a
     * ResultEntryAffectedResources keyed by that id and are replaced with empty lists, and that
     * holder is saved separately.
     */
    private void checkAndSaveResultEntryResources(final ResultEntry resultEntry) throws JobManagerInternalException {
        if (checkAndUpdateAffectedEntriesCount(resultEntry)) {
            UUID resultEntryId = UUID.randomUUID();
            resultEntry.setResultId(resultEntryId);

            ResultEntryAffectedResources resultEntryResources = new ResultEntryAffectedResources();
            resultEntryResources.setResultEntryId(resultEntryId);

            if (CollectionUtils.isNotEmpty(resultEntry.getResult().getAffectedCommonResources())) {
                resultEntryResources.setAffectedResources(resultEntry.getResult().getAffectedCommonResources());
                resultEntry.getResult().setAffectedCommonResources(new ArrayList<AffectedCommonResource>());
            }

            if (CollectionUtils.isNotEmpty(resultEntry.getResult().getAffectedObjects())) {
                resultEntryResources.setAffectedObjects(resultEntry.getResult().getAffectedObjects());
                resultEntry.getResult().setAffectedObjects(new ArrayList<AffectedObject>());
            }

            ResultEntryAffectedResourcesUtil.saveResultEntryResources(this, resultEntryResources);
        }
    }

    /**
     * Counts affected items and always stores both counts on the entry, even under the limit. A
     * non-null common resource counts its affected objects, or 1 if it has none; null resources
     * are skipped. Example: resources holding 3 objects and none, plus 2 direct objects, give 4
     * resources and 2 objects, total 6, so with a limit of 5 this returns true.
     */
    private boolean checkAndUpdateAffectedEntriesCount(final ResultEntry resultEntry) {
        int configuredAOLimit = TransitionEnvironmentProperties.getInstance().getJobAffectedObjectsLimit();
        int resultEntryAOs = 0;

        int affectedResources = 0;
        int affectedObjects = 0;

        if (resultEntry.getResult() != null) {
            if (CollectionUtils.isNotEmpty(resultEntry.getResult().getAffectedCommonResources())) {
                for (AffectedCommonResource acr : resultEntry.getResult().getAffectedCommonResources()) {
                    if (acr != null) {
                        if (CollectionUtils.isNotEmpty(acr.getAffectedObjects())) {
                            affectedResources += acr.getAffectedObjects().size();
                        }
                        else {
                            affectedResources++;
                        }
                    }
                }
            }

            if (CollectionUtils.isNotEmpty(resultEntry.getResult().getAffectedObjects())) {
                affectedObjects += resultEntry.getResult().getAffectedObjects().size();
            }

            resultEntryAOs = affectedResources + affectedObjects;
        }

        resultEntry.setResourcesCount(affectedResources);
        resultEntry.setObjectsCount(affectedObjects);

        // Strictly greater: a total equal to the limit keeps the lists on the entry.
        return resultEntryAOs > configuredAOLimit;
    }

    /** {@inheritDoc} */
    @Override
    public int compareTo(AbstractJob that) {
        // Ordering is entirely that of the two JobInfo objects, compared through CompareToBuilder.
        return new CompareToBuilder().append(this.jobInfo, that.jobInfo).toComparison();
    }

    @Override
    public int hashCode() {
        // Hashes only jobInfo, matching equals, which also compares only jobInfo.
        return new HashCodeBuilder().append(this.jobInfo).toHashCode();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append(this.jobInfo).toString();
    }

    /**
     * Requires the same runtime class, so two jobs of different subclasses are never equal even
     * when their JobInfo values are.
     */
    @Override
    public boolean equals(Object obj) {
        boolean isEquals = true;
        if (obj == null) {
            isEquals = false;
        }
        else if (this == obj) {
            isEquals = true;
        }
        else if (this.getClass() == obj.getClass()) {
            AbstractJob that = (AbstractJob) obj;
            isEquals = new EqualsBuilder().append(this.jobInfo, that.jobInfo).isEquals();
        }
        else {
            isEquals = false;
        }

        return isEquals;
    }
}
