package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of the quota-status API.
 */
@Api("quota-status")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH",
        "EAGGRNOTONLINE", "EAGGRRELOCATING", "EAPIERROR", "EONTAPI_EINVAL",
        "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEOFFLINE",
        "EVSERVERNOTFOUND" })
public class QuotaStatusResponse implements APIResponse<QuotaStatusRequest>,
        Serializable {

    // Fixed serial version so serialized instances stay compatible across builds as long as the
    // field set is unchanged; bump it when fields are added or removed.
    private static final long serialVersionUID = 1L;

    /**
     * Percent complete for quota reinitialization.
     */
    private Long percentComplete;

    /**
     * Quota errors.
     */
    private String quotaErrors;

    /**
     * Short reason of why quotas are not on.
     */
    private String reason;

    /**
     * Status of quota initialization or resizing.
     */
    private String status;

    /**
     * Secondary status of quota initialization or resizing.
     */
    private String substatus;

    /**
     * Percent complete for quota reinitialization.
     */
    @Output("percent-complete")
    @Type("integer")
    @Optional
    public void setPercentComplete(Long percentComplete) {
        this.percentComplete = percentComplete;
    }

    /**
     * Percent complete for quota reinitialization.
     */
    public Long getPercentComplete() {
        return percentComplete;
    }

    // Fluent variant of the setter that returns this for chaining; it carries no mapping
    // annotations, so the setter stays the binding point for the percent-complete output.
    public QuotaStatusResponse withPercentComplete(Long percentComplete) {
        this.percentComplete = percentComplete;
        return this;
    }

    /**
     * Quota errors.
     */
    @Output("quota-errors")
    @Type("string")
    @Optional
    public void setQuotaErrors(String quotaErrors) {
        this.quotaErrors = quotaErrors;
    }

    /**
     * Quota errors.
     */
    public String getQuotaErrors() {
        return quotaErrors;
    }

    public QuotaStatusResponse withQuotaErrors(String quotaErrors) {
        this.quotaErrors = quotaErrors;
        return this;
    }

    /**
     * Short reason of why quotas are not on.
     */
    @Output("reason")
    @Type("string")
    @Optional
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Short reason of why quotas are not on.
     */
    public String getReason() {
        return reason;
    }

    public QuotaStatusResponse withReason(String reason) {
        this.reason = reason;
        return this;
    }

    /**
     * Status of quota initialization or resizing.
     */
    @Output("status")
    @Type("string")
    @Internable
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Status of quota initialization or resizing.
     */
    public String getStatus() {
        return status;
    }

    // Fluent variant of setStatus; unlike percent-complete, quota-errors and reason, status is not
    // marked optional, so a parsed response is expected to carry it.
    public QuotaStatusResponse withStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Secondary status of quota initialization or resizing.
     */
    @Output("substatus")
    @Type("string")
    @Internable
    public void setSubstatus(String substatus) {
        this.substatus = substatus;
    }

    /**
     * Secondary status of quota initialization or resizing.
     */
    public String getSubstatus() {
        return substatus;
    }

    public QuotaStatusResponse withSubstatus(String substatus) {
        this.substatus = substatus;
        return this;
    }

    // Two responses are equal only when all five fields match, nulls included; a field added later
    // must go into both equals and hashCode or equal objects could hash differently.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof QuotaStatusResponse))
            return false;

        QuotaStatusResponse that = (QuotaStatusResponse) obj;
        return new EqualsBuilder().append(this.percentComplete,
                that.percentComplete).append(this.quotaErrors, that.quotaErrors)
                .append(this.reason, that.reason).append(this.status,
                        that.status).append(this.substatus, that.substatus)
                .isEquals();
    }

    // Hashes the same five fields, in the same order, that equals compares, keeping the
    // equals/hashCode contract.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.percentComplete).append(
                this.quotaErrors).append(this.reason).append(this.status)
                .append(this.substatus).toHashCode();
    }
}
