/*
 * Serializable value object that pairs a job's numeric ID with its name. Equality uses only the
 * ID, so two locators with the same ID but different names are equal.
 */
package com.soltevo.dfm.job;

import java.io.Serializable;

import net.jcip.annotations.Immutable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Immutable
public class JobLocator implements Serializable {

    private final long jobId;
    private final String jobName;

    public JobLocator(long jobId, String jobName) {
        this.jobId = jobId;
        this.jobName = jobName;
    }

    public long getJobId() {
        return jobId;
    }

    public String getJobName() {
        return jobName;
    }

    @Override
    public int hashCode() {
        // The hash uses jobId alone, which keeps it consistent with equals.
        return new HashCodeBuilder().append(jobId).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof JobLocator)) {
            return false;
        }

        JobLocator that = (JobLocator) obj;

        return new EqualsBuilder().append(this.jobId, that.jobId).isEquals();
    }


}
