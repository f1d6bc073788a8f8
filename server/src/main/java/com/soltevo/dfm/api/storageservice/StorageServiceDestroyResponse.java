package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This request will destroy a single storage service and delete the object from the OnCommand
 * database.
 * <p>
 * Removal of the database object is performed asynchronously as a job. A job identifier is returned
 * in the response to enable tracking and correlation with the job.
 * </p>
 */
@Api("storage-service-destroy")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUT", "EOBJECTNOTFOUND", "E_STORAGE_SERVICE_LOCKED" })
public class StorageServiceDestroyResponse implements APIResponse<StorageServiceDestroyRequest>,
        Serializable {

    /** Serial version UID. */
    private static final long serialVersionUID = 1L;

    // -- Output -------------------------------------------------------------
    private String jobId;

    /**
     * Get the value for jobId.
     * 
     * @return The value for jobId.
     *         <p>
     *         <b>Status:</b> Public<br>
     *         <b>Requirement:</b> required
     *         </p>
     */
    public String getJobId() {
        // May be null until the response is populated; the job runs asynchronously, so the id is
        // only a handle for tracking it.
        return jobId;
    }

    /**
     * Set the value for jobId.
     * 
     * @param jobId
     *            The value for jobId
     * @see #getJobId()
     */
    @Output("job-id")
    @Type("job-id")
    public void setJobId(String jobId) {
        // Stored as given; no format check is made against the job-id type.
        this.jobId = jobId;
    }

    /**
     * Set the value for jobId.
     * 
     * @see #getJobId()
     * @param jobId
     *            The value for jobId
     * @return This instance initialized by jobId
     */
    public StorageServiceDestroyResponse withJobId(String jobId) {
        // Goes through the setter so both ways of setting the id behave alike.
        setJobId(jobId);
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        // Identity check first avoids comparing fields with itself.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageServiceDestroyResponse)) {
            // Also covers null, since instanceof never matches null.
            return false;
        }
        StorageServiceDestroyResponse that = (StorageServiceDestroyResponse) obj;
        // Two responses are equal only when their job ids match, null matching null.
        return new EqualsBuilder().append(jobId, that.jobId).isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Hashes the same field equals compares, keeping the two consistent.
        return new HashCodeBuilder().append(jobId).toHashCode();
    }
}
