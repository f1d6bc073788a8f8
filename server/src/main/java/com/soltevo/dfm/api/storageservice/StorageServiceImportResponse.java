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
 * This request will import a list of existing disaster recovery relationships and add them into the
 * OnCommand database with the requested storage service.
 * <p>
 * Importing of relationships is performed asynchronously as a job. A job identifier is returned in
 * the response to enable tracking and correlation with the job.
 * </p>
 */
@Api("storage-service-import")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINVALIDINPUT", "EOBJECTNOTFOUND", "E_CONTEXT_MISSING",
        "E_RELATIONSHIP_ALREADY_MANAGED", "E_STORAGE_SERVICE_LOCKED" })
public class StorageServiceImportResponse implements APIResponse<StorageServiceImportRequest>,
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
        // Null until populated; identifies the asynchronous import job.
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
        // Stored without checking it against the job-id type.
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
    public StorageServiceImportResponse withJobId(String jobId) {
        // Goes through the setter so both forms agree.
        setJobId(jobId);
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageServiceImportResponse)) {
            // Rejects null and other types in one test.
            return false;
        }
        StorageServiceImportResponse that = (StorageServiceImportResponse) obj;
        // Equality depends only on the job id.
        return new EqualsBuilder().append(jobId, that.jobId).isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Hashes the single field used by equals.
        return new HashCodeBuilder().append(jobId).toHashCode();
    }
}
