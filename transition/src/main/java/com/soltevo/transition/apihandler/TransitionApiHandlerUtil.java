package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.transition.cft.project.TransitionCFTProject;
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
        return start(() -> {
            TransitionSession.getTransitionSession(sessionName);
            return job.create();
        });
    }

    /**
     * Starts a job of the tool on a copy-free project that exists, as the GUI starts it.
     *
     * @return the id of the job, by which transition-job-info-get follows it
     */
    public static String startCftJob(final String projectName, final CftProjectJob job) {
        return start(() -> job.create(TransitionCFTProject.getTransitionCFTProject(projectName)));
    }

    private static String start(final ProjectJob job) {
        try {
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

    /** Makes the job of a copy-free project. */
    public interface CftProjectJob {
        AbstractJob create(TransitionCFTProject project) throws TransitionException;
    }
}
