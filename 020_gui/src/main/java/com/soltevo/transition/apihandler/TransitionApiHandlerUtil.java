package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.jobmanager.AbstractJob;
import com.soltevo.transition.jobmanager.JobUtil;
import com.soltevo.transition.session.TransitionSession;

/**
 * What the tool's API handlers share: a failure of the core becomes the API error of the same
 * errno and message.
 */
public final class TransitionApiHandlerUtil {

    private TransitionApiHandlerUtil() {
    }

    public static ApiExecutionException toApiException(final TransitionException e) {
        return new ApiExecutionException(e.getErrorCode(), e.getMessage(), e);
    }

    /**
     * Starts a job of the tool on a project that exists, as the GUI starts it.
     *
     * @return the id of the job, by which transition-job-info-get follows it
     */
    public static String startJob(final String sessionName, final ProjectJob job) {
        try {
            TransitionSession.getTransitionSession(sessionName);
            final AbstractJob started = job.create();
            JobUtil.executeJob(started);
            return started.getUniqueId().toString();
        } catch (TransitionException e) {
            throw toApiException(e);
        }
    }

    /** Makes the job of a project. */
    public interface ProjectJob {
        AbstractJob create() throws TransitionException;
    }
}
