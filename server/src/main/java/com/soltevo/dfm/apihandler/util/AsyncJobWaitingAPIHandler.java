package com.soltevo.dfm.apihandler.util;

import com.google.common.base.Function;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.autozapi.server.AsyncAPIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.reflect.ProxyUtils;
import com.soltevo.dfm.entity.platform.job.JobReport;
import com.soltevo.dfm.entity.platform.job.JobReportEntityManager;
import com.soltevo.dfm.entity.platform.job.JobReportState;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCompletionListener;
import com.soltevo.dfm.job.JobEngine;

import jakarta.inject.Inject;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

import org.eclipse.jetty.continuation.Continuation;
import org.eclipse.jetty.continuation.ContinuationThrowable;
import org.joda.time.Duration;
import org.springframework.core.convert.ConversionService;
import org.springframework.transaction.annotation.Transactional;

/**
 * APIHandler which waits for completion of one or more jobs
 * 
 * @param <S> request type of the API
 * @param <T> response type of the API
 */
public abstract class AsyncJobWaitingAPIHandler<S extends APIRequest<T>, T extends APIResponse<S>>
    implements AsyncAPIHandler<S, T>
{
    private static final SystemLogger logger = SystemLogger.getLogger(AsyncJobWaitingAPIHandler.class);

    private static final ContinuationAttribute<MultiJobCompletionContext> CONTEXT_ATTRIBUTE = ContinuationAttribute
        .create("jobWaitContext");

    private static final ContinuationAttribute<Long> TIMEOUT_ATTRIBUTE = ContinuationAttribute
        .create("jobWaitTimeout");

    /**
     * One minute expressed in milliseconds, used as the suspend timeout unless a subclass
     * overrides getContinuationTimeoutInMilliseconds.
     */
    private static final long DEFAULT_TIMEOUT = TimeUnit.MINUTES.toMillis(1);

    /**
     * Continuation used to suspend the current request
     */
    @Inject
    private Continuation continuation;

    /**
     * JobEngine used to register job completion listeners
     */
    @Inject
    private JobEngine jobEngine;

    /**
     * JobReportEntityManager used to fetch job reports from DB
     */
    @Inject
    private JobReportEntityManager jobReportEntityManager;

    /**
     * Conversion service used to convert various objects to string representation for use in
     * localization messages
     */
    @Inject
    private ConversionService conversionService;

    /**
     * The transaction must not roll back on ContinuationThrowable, because suspending a Jetty
     * continuation can unwind the call with that throwable and the work done so far is expected to
     * commit.
     */
    @Override
    @Transactional(noRollbackFor = ContinuationThrowable.class)
    public T handleRequest(final S request)
    {
        /*
         * The context used by the multi job completion listeners to coordinate resuming of this
         * continuation when all the individual jobs have completed
         */
        MultiJobCompletionContext context = null;

        try {
            Collection<JobReport> jobReports = getJobsToWaitFor(request);

            // In any-job mode a job that has already finished lets the request answer at once
            // without registering listeners or suspending.
            if (!isWaitingForAllJobCompletions(request))
            {
                // If C continues when any of the jobs are done, then check whether
                // any of the jobs are done
                Set<String> completedJobs = getCompletedJobs(jobReports);

                // A timeout of zero means the caller never wants to wait, so the response is built
                // even when the completed set is empty.
                if (!completedJobs.isEmpty() || getContinuationTimeoutInMilliseconds(request) == 0)
                {
                    logger.trace("handleRequest: Creating response for completed jobs %s",
                        completedJobs);
                    // if so, then no need to suspend C and we can simply return from here
                    return createResponse(request, completedJobs);
                }
            }

            // A fresh mutex is used per request; listeners lock the same object, so a completion
            // callback cannot resume the continuation before it has been suspended below.
            Object mutex = new Object();
            synchronized (mutex)
            {
                // The injected continuation may be a scoped proxy; listeners run on other threads,
                // so they need the real target bound to this request.
                Continuation requestBoundContinuation = ProxyUtils
                    .getScopedTarget(continuation);
                context = new MultiJobCompletionContext(mutex, jobEngine,
                    requestBoundContinuation, jobReports, isWaitingForAllJobCompletions(request));
                // Stored on the continuation so that resumeRequest, which runs on a later
                // dispatch, can reach the same context.
                CONTEXT_ATTRIBUTE.set(continuation, context);
                // Check if there are any remaining listeners
                if (context.getRemainingListeners().isEmpty())
                {
                    logger.trace("There are no remaining listeners");
                    // if no listeners are remaining reload the job from the DB
                    // and if we are waiting for all jobs to complete, then invoke the
                    // call back method once all the jobs have completed
                    Set<Job> refreshedJobs = context.fetchJobs();
                    Set<String> refreshedJobIds = convertJobsToJobIds(refreshedJobs);
                    logger.trace("Set of refreshed job ids is %s", refreshedJobIds);
                    if (isWaitingForAllJobCompletions(request))
                    {
                        onAllJobsCompleted(request, refreshedJobs);

                        logger.trace("handleRequest: Creating response after all jobs completed: %s", refreshedJobIds);
                        return createResponse(request, refreshedJobIds);
                    }
                    else
                    {
                        return createResponse(request, refreshedJobIds);
                    }
                }
                else
                {
                    long timeout = getContinuationTimeoutInMilliseconds(request);
                    // Kept so that the timeout error message in resumeRequest can report the
                    // duration that was actually used.
                    TIMEOUT_ATTRIBUTE.set(continuation, timeout);
                    continuation.setTimeout(timeout);
                    logger.trace("handleRequest: Suspending the continuation..");
                    // Suspend and undispatch happen while the mutex is held, so any listener
                    // firing meanwhile blocks until the continuation is suspended and then sees
                    // isSuspended as true.
                    continuation.suspend();
                    continuation.undispatch();
                    // Continuation is suspended at this point
                }
            }
        } catch (Exception e)
        {
            // Unregisters the listeners still pending, then hands off to onException, which by
            // default rethrows; this makes the trailing return null unreachable unless a subclass
            // swallows the exception.
            handleException(e, request, context);
        }

        // this code should never get invoked --- unreachable
        return null;
    }

    /**
     * Extracts the string IDs out of the passed in jobs
     * 
     * @param refreshedJobs input set of Job entities
     * @return job id strings from the jobs in the set
     */
    private Set<String> convertJobsToJobIds(Set<Job> refreshedJobs)
    {
        return CollectionUtils.transformIntoSet(refreshedJobs, new Function<Job, String>()
        {

            @Override
            public String apply(Job input)
            {
                return input.getID().getRawID();
            }

        });
    }

    @Override
    @Transactional
    public T resumeRequest(final S request)
    {
        /*
         * The context used by the multi job completion listeners to coordinate resuming of this
         * continuation when all the individual jobs have completed
         */
        MultiJobCompletionContext context = null;
        /*
         * reference to the set of refreshed jobs corresponding to the initial set of jobs that were
         * passed in to this request. If the continuation has not timed out, then this variable
         * references the set of jobs that have completed and hence the API handler can
         * extract the results out from these jobs
         */
        Set<Job> refreshedJobs = null;
        try {

            context = CONTEXT_ATTRIBUTE.get(continuation);

            // Expiry only raises an error when the subclass asks for it; otherwise the jobs are
            // fetched and a response is built from whatever state they are in.
            if (continuation.isExpired() && isAPIExceptionThrownOnTimeout(request))
            {
                throw new APIException(ErrorEnum.E_OPERATION_TIMED_OUT,
                    MsgKey.JOB_TIMEOUT.localize(conversionService.convert(
                        new Duration(TIMEOUT_ATTRIBUTE.get(continuation)), String.class)));
            }
            // Jobs are reloaded from the engine so the response reflects their state after the
            // wait, not the reports captured before suspending.
            refreshedJobs = context.fetchJobs();
            logger.trace("Resume request fetched jobs %s", convertJobsToJobIds(refreshedJobs));
            onAllJobsCompleted(request, refreshedJobs);

        } catch (Exception e)
        {
            handleException(e, request, context);
        }

        // If an overridden onException swallows an exception, refreshedJobs may still be null
        // here.
        if (isWaitingForAllJobCompletions(request))
        {
            return createResponse(request, convertJobsToJobIds(refreshedJobs));
        }
        else
        {
            logger.trace("Resume request: Creating response for jobs %s", convertJobsToJobIds(refreshedJobs));
            // In any-job mode only jobs whose freshly loaded report is COMPLETED or ABORTED are
            // passed to createResponse.
            return createResponse(request,
                getCompletedJobs(ImmutableSet.copyOf(jobReportEntityManager
                    .findJobReportsByIDs(ImmutableList.copyOf(convertJobsToJobIds(refreshedJobs))))));
        }

    }

    /**
     * Return the continuation serving this request
     * 
     * @return continuation serving this request
     */
    protected Continuation getContinuation()
    {
        return continuation;
    }

    /**
     * The default implementation returns the default timeout
     * 
     * @param request request received by the API handler
     * @return the number of ms after which C times out
     */
    protected long getContinuationTimeoutInMilliseconds(S request)
    {
        return DEFAULT_TIMEOUT;
    }

    /**
     * Indicates whether the continuation should be resumed only after all jobs are complete or even
     * if any one of the jobs is complete. This default implementation returns true
     * 
     * @param request request received by the API handler
     * @return true if the continuation should wait for all jobs to complete
     */
    protected boolean isWaitingForAllJobCompletions(S request)
    {
        return true;
    }

    /**
     * Indicates whether an API exception should be thrown when the continuation times out. The
     * default implementation returns true.
     * 
     * @param request request received by the API handler
     * @return true if the APIExcepation should be thrown.
     */
    protected boolean isAPIExceptionThrownOnTimeout(S request)
    {
        return true;
    }

    /**
     * The handler should create a set of job reports that the current request needs to wait for and
     * then return that set.
     * 
     * @param request request received by the API handler
     * @return job reports that the current request needs to wait for
     */
    protected abstract Collection<JobReport> getJobsToWaitFor(S request);

    /**
     * Actions to be performed when all jobs have completed can be done in this method.
     * 
     * @param request request received by the API handler
     * @param jobs completed jobs. This collection is only allowed to be inspected
     */
    protected void onAllJobsCompleted(S request, Set<Job> jobs)
    {

    }

    /**
     * This handler should create the response and return it
     * 
     * @param request request received by the API handler
     * @param jobIds jobIds corresponding to the jobs that the current request was waiting for
     * @return response to return
     */
    protected abstract T createResponse(S request, Set<String> jobIds);

    /**
     * Unregisters the remaining job completion listeners of the context, if any, and then hands
     * the exception to {@link #onException(Exception, APIRequest)}
     * 
     * @param e exception thrown by subclasses
     * @param request request received by the API handler
     * @param context job completion context of the request, may be null
     */
    private void handleException(Exception e, S request, MultiJobCompletionContext context)
    {
        // The finally block ensures onException still runs even if unregistering a listener
        // throws.
        try
        {
            if (context != null)
            {
                context.unregisterRemainingListeners();
            }
        } finally
        {
            onException(e, request);
        }
    }

    /**
     * Returns the set of job IDs of the jobs reports that have completed given a collection of job
     * reports that have been refreshed out of the DB.
     * 
     * @param allJobReports collection of job reports that have been refreshed out of the DB
     * @return set of job IDs of the job reports that have completed
     */
    private Set<String> getCompletedJobs(Collection<JobReport> allJobReports)
    {
        Set<String> completedJobs = Sets.newHashSet();

        for (JobReport currentJobReport : allJobReports)
        {
            logger.trace("Job %s has state: %s", currentJobReport.getId(), currentJobReport
                .getState());

            // ABORTED counts as done as well, so a request waiting on any job also stops waiting
            // on an aborted one.
            if (currentJobReport.getState().equals(JobReportState.COMPLETED)
                || currentJobReport.getState().equals(JobReportState.ABORTED))
            {
                completedJobs.add(currentJobReport.getId());
            }
        }

        logger.trace("Completed jobs are: %s", completedJobs);

        return completedJobs;
    }

    /**
     * Actions to be performed when an exception is thrown must be performed here. The default
     * implementation simply propagates the exception
     * 
     * @param e exception thrown by subclasses
     * @param request request received by the API handler
     */
    protected void onException(Exception e, S request)
    {
        // Unchecked exceptions are rethrown as they are; checked ones are wrapped in a
        // RuntimeException.
        Throwables.propagate(e);
    }

    /**
     * Context used by the MultiJobCompletionListener instances to ensure synchronized resuming of a
     * continuation after the awaited jobs have completed.
     */
    static class MultiJobCompletionContext
    {

        private Object mutex;

        private JobEngine jobEngine;

        private Continuation requestBoundContinuation;

        private Set<Identifier<Job>> allJobIDs;

        private boolean isWaitingForAllJobCompletions;

        MultiJobCompletionContext(Object mutex, JobEngine jobEngine,
            Continuation requestBoundContinuation, Collection<JobReport> jobReports,
            boolean isWaitingForAllJobCompletions)
        {
            this.mutex = mutex;
            this.jobEngine = jobEngine;
            this.requestBoundContinuation = requestBoundContinuation;
            this.allJobIDs = Sets.newHashSet();
            this.isWaitingForAllJobCompletions = isWaitingForAllJobCompletions;
            this.remainingListeners = Sets.newHashSet();
            for (JobReport jobReport : jobReports)
            {
                // The listener is registered before the job is reloaded, so a completion that
                // happens between the two steps is not missed.
                Identifier<Job> jobID = Identifier.<Job> create(jobReport.getId());
                MultiJobCompletionListener listener = new MultiJobCompletionListener(jobID,
                    MultiJobCompletionContext.this);
                this.jobEngine.registerCompletionListener(jobID, listener);

                logger.trace("Registered job completion listener for job %s having state %s",
                    jobID.getRawID(), jobReport.getState());

                // Refresh the job to check whether it has already completed wrt DB state
                Job updatedJob = null;
                try
                {
                    updatedJob = this.jobEngine.findJob(jobID);
                    logger.trace("Loaded updated job %s with status %s.", updatedJob.getID()
                        .getRawID(), updatedJob.getStatus());
                } catch (Throwable t)
                {
                    // Removes this job's listener before rethrowing; listeners registered for
                    // earlier jobs in the loop stay registered.
                    this.jobEngine.unregisterCompletionListener(listener);
                    Throwables.propagate(t);
                }

                allJobIDs.add(jobID);

                // A job that is already terminal needs no callback, so its listener is dropped at
                // once and only jobs still running count toward remainingListeners.
                if (updatedJob.getStatus().isTerminal())
                {
                    logger
                        .trace("Job %s reached status: %s. Unregistering completion listener",
                            updatedJob.getID().getRawID(), updatedJob.getStatus());
                    this.jobEngine.unregisterCompletionListener(listener);
                }
                else
                {
                    remainingListeners.add(listener);
                }
            }
        }

        Set<Job> fetchJobs()
        {
            Set<Job> updatedJobs = Sets.newHashSet();

            for (Identifier<Job> jobID : allJobIDs)
            {
                updatedJobs.add(this.jobEngine.findJob(jobID));
            }

            return updatedJobs;
        }

        /**
         * The remaining job completion listeners
         */
        @GuardedBy("mutex")
        private Set<MultiJobCompletionListener> remainingListeners;

        /**
         * Returns an immutable set of remaining job completion listeners yet to complete
         * 
         * @return remaining job completion listeners yet to complete
         */
        Set<MultiJobCompletionListener> getRemainingListeners()
        {
            // This is a read-only view; onListenerCompletion may still change the set, so callers
            // outside the mutex get a live view, not a snapshot.
            return Collections.unmodifiableSet(remainingListeners);
        }

        /**
         * Resumes the request serving continuation once the awaited jobs have completed.
         * 
         * @param listener that just completed
         */
        void onListenerCompletion(MultiJobCompletionListener listener)
        {
            synchronized (mutex)
            {
                // In all-jobs mode resume happens only when the last pending listener reports;
                // isSuspended guards against resuming twice.
                if (isWaitingForAllJobCompletions)
                {
                    remainingListeners.remove(listener);
                    if (remainingListeners.isEmpty())
                    {
                        if (requestBoundContinuation.isSuspended())
                        {
                            requestBoundContinuation.resume();
                        }
                    }
                }
                else
                {
                    logger.trace("onListenerCompletion: unregistering all the listeners");
                    // In any-job mode the first completion ends the wait, so the other listeners
                    // are removed to stop further callbacks.
                    unregisterRemainingListeners();
                    if (requestBoundContinuation.isSuspended())
                    {
                        logger.trace("onListenerCompletion: resuming the continuation");
                        requestBoundContinuation.resume();
                    }
                    else {
                        logger.trace("onListenerCompletion: continuation is not suspended");
                    }
                }
            }
        }

        /**
         * Unregister listeners that have not been unregistered so that they don't take up memory
         * and keep getting invoked unnecessarily.
         */
        void unregisterRemainingListeners()
        {
            // Listeners are removed from the engine but left in the set, so calling this twice
            // unregisters them again.
            for (MultiJobCompletionListener listener : remainingListeners)
            {
                this.jobEngine.unregisterCompletionListener(listener);
            }
        }
    }

    /**
     * JobCompletionListener associated with a single job ID. Signals completion by interacting with
     * the associated MultiJobCompletionContext instance.
     */
    static class MultiJobCompletionListener implements JobCompletionListener
    {
        private Identifier<Job> jobID;

        private MultiJobCompletionContext context;

        MultiJobCompletionListener(Identifier<Job> jobID, MultiJobCompletionContext context)
        {
            this.jobID = jobID;
            this.context = context;
        }

        /**
         * Returns the {@link #jobID}
         * 
         * @return the {@link #jobID}
         */
        Identifier<Job> getJobID()
        {
            return jobID;
        }

        @Override
        public void onCompletion(Job job)
        {
            logger.trace("onCompletion triggered for job: %s", job.getID().getRawID());
            // A completion for any job hands the decision to the shared context; this listener
            // does not remove itself.
            context.onListenerCompletion(this);

        }
    }
}
