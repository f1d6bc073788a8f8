package com.soltevo.ontap.api.templatemanagement;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * TemplateManagementTemplateProvisionResponse
 * </p>
 * @niapi.name template-management-template-provision
 *
 */
@Api("template-management-template-provision")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class TemplateManagementTemplateProvisionResponse implements APIResponse<TemplateManagementTemplateProvisionRequest>, Serializable {

    // Bumping this breaks deserialization of instances written under the current value.
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * The job-id element of the template-management-template-provision response.
     * Unique ID which can be used to track the status or error message of the provision of a specific template.
     * 
     * </p>
     * <p>Valid Range: 0 to 2^64-1.</p>
     * 
     */
    @Output("job-id")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setJobId(BigInteger jobId) {
        // This id is what the provision-error-get request takes as jobid, so both sides use
        // BigInteger for the full 0 to 2^64-1 range.
        this.jobId = jobId;
    }

    /**
     * <p>
     * The job-id element of the template-management-template-provision response.
     * Unique ID which can be used to track the status or error message of the provision of a specific template.
     * 
     * </p>
     * <p>Valid Range: 0 to 2^64-1.</p>
     * 
     */
    public BigInteger getJobId() {
        return jobId;
    }

    /**
     * <p>
     * The job-id element of the template-management-template-provision response.
     * Unique ID which can be used to track the status or error message of the provision of a specific template.
     * 
     * </p>
     * <p>Valid Range: 0 to 2^64-1.</p>
     * 
     */
    public TemplateManagementTemplateProvisionResponse withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    // Equality depends only on the job id.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TemplateManagementTemplateProvisionResponse)) {
            return false;
        }
        TemplateManagementTemplateProvisionResponse that = ((TemplateManagementTemplateProvisionResponse) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(jobId, that.jobId);
        return eb.isEquals();
    } 

    @Override
    public int hashCode() {
        // Hashes the one field compared in equals.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(jobId);
        return hcb.toHashCode();
    } 

    private BigInteger jobId;

}
