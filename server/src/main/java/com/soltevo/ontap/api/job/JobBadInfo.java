/*
 * Describes one bad-job record as a single optional job UUID. It serves both as the returned
 * record of job-bad-get-iter and as that request's query and desired-attributes input.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("job-bad-info")
public class JobBadInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Marked optional in the schema. The field stays null until it is set.
     */
    @Element("job-uuid")
    @Type("uuid")
    @Optional
    public void setJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
    }
    public String getJobUuid() {
        return this.jobUuid;
    }
    public JobBadInfo withJobUuid(String jobUuid) {
        this.jobUuid = jobUuid; return this;
    }
    private String jobUuid;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof JobBadInfo) {
            JobBadInfo rhs = (JobBadInfo) obj;
            EqualsBuilder builder = new EqualsBuilder()
                .append(this.jobUuid, rhs.jobUuid)
                ;
            return builder.isEquals();
        }
        return false;
    }

    /**
     * With the UUID "x" the hash is 17*37 + 120 = 749. With a null UUID it is 629.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder()
            .append(this.jobUuid)
            ;
        return builder.toHashCode();
    }
}
