package com.soltevo.dfm.job;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.core.event.multicast.MulticastEventQualifier;

/**
 * Qualifies a job event by the job it is about, so a listener registered for one job only gets
 * that job's events.
 */
class JobIdQualifier implements MulticastEventQualifier {

    private static final long serialVersionUID = 1L;

    private final Identifier<Job> jobID;

    JobIdQualifier(Identifier<Job> jobID) {
        this.jobID = Preconditions.checkNotNull(jobID);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JobIdQualifier && jobID.equals(((JobIdQualifier) other).jobID);
    }

    @Override
    public int hashCode() {
        return jobID.hashCode();
    }

    @Override
    public String toString() {
        return "job " + jobID;
    }
}
