/*
 * Resumes a session's paused data copy by handing its name and a ResumeJob supplier to
 * TransitionApiHandlerUtil.startJob, and returns that call's job id.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.TransitionSessionResumeCopyRequest;
import com.soltevo.transition.api.transition.TransitionSessionResumeCopyResponse;
import com.soltevo.transition.jobmanager.ResumeJob;

/**
 * transition-session-resume-copy: resumes the paused data copy of a session as a job.
 */
public class TransitionSessionResumeCopyHandler
        implements APIHandler<TransitionSessionResumeCopyRequest, TransitionSessionResumeCopyResponse> {

    @Override
    public TransitionSessionResumeCopyResponse handleRequest(final TransitionSessionResumeCopyRequest request) {
        final String sessionName = request.getSessionName();
        // The supplier captures the name read above, so the ResumeJob targets the same session
        // that startJob is given.
        return new TransitionSessionResumeCopyResponse().withJobId(TransitionApiHandlerUtil.startJob(sessionName,
                () -> new ResumeJob(sessionName)));
    }
}
