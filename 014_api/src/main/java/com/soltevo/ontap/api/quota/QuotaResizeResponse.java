/*
 * Holds the outputs of a quota-resize call: an error code, an error message, a job identifier and
 * a status string. Each output has a setter carrying the wire annotations, a getter and a chaining
 * with-method. All four outputs are marked @Optional and tagged with the single family
 * ontap-vserver, while the class lists three families. equals and hashCode compare all four
 * fields, nulls included.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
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

@Api("quota-resize")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH", "EAGGRNOTONLINE", "EAGGRRELOCATING", "EAPIERROR", "EONTAPI_EINVAL", "EQUOTAS_NO_VALID_RULES", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEMOUNTING", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class QuotaResizeResponse
    implements APIResponse<com.soltevo.ontap.api.quota.QuotaResizeRequest>, Serializable
{

    private static final long serialVersionUID = 1L;
    // Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, above
    // Integer's maximum of 2147483647.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, above Long's
    // maximum of 9223372036854775807.
    private BigInteger resultJobid;
    private String resultStatus;

    /**
     * Error code
     * 
     */
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Family("ontap-vserver")
    @Range(min = "0", max = "2^32-1")
    public void setResultErrorCode(Long value) {
        // Nothing in this setter checks the declared range, so a negative Long is stored as given.
        this.resultErrorCode = value;
    }

    /**
     * Error code
     * 
     */
    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }

    /**
     * Error code
     * 
     */
    public QuotaResizeResponse withResultErrorCode(Long value) {
        this.resultErrorCode = value;
        return this;
    }

    /**
     * Error message
     * 
     */
    @Output("result-error-message")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setResultErrorMessage(String value) {
        this.resultErrorMessage = value;
    }

    /**
     * Error message
     * 
     */
    public String getResultErrorMessage() {
        return this.resultErrorMessage;
    }

    /**
     * Error message
     * 
     */
    public QuotaResizeResponse withResultErrorMessage(String value) {
        this.resultErrorMessage = value;
        return this;
    }

    /**
     * Job ID
     * 
     */
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Family("ontap-vserver")
    @Range(min = "0", max = "2^64-1")
    public void setResultJobid(BigInteger value) {
        // As with the error code, this setter does no range check, and a null value stays null.
        this.resultJobid = value;
    }

    /**
     * Job ID
     * 
     */
    public BigInteger getResultJobid() {
        return this.resultJobid;
    }

    /**
     * Job ID
     * 
     */
    public QuotaResizeResponse withResultJobid(BigInteger value) {
        this.resultJobid = value;
        return this;
    }

    /**
     * Job status
     * 
     */
    @Output("result-status")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    @Internable
    public void setResultStatus(String value) {
        // Stores the string as given; nothing in this class acts on the @Internable marker on this
        // output.
        this.resultStatus = value;
    }

    /**
     * Job status
     * 
     */
    public String getResultStatus() {
        return this.resultStatus;
    }

    /**
     * Job status
     * 
     */
    public QuotaResizeResponse withResultStatus(String value) {
        this.resultStatus = value;
        return this;
    }

    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof QuotaResizeResponse)) {
            return false;
        }
        QuotaResizeResponse rhs = ((QuotaResizeResponse) that);
        // All four fields must match; BigInteger is compared with equals, so two different objects
        // holding the same job ID value match.
        return new EqualsBuilder().append(this.resultErrorCode, rhs.resultErrorCode).append(this.resultErrorMessage, rhs.resultErrorMessage).append(this.resultJobid, rhs.resultJobid).append(this.resultStatus, rhs.resultStatus).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields in the same order as equals.
        return new HashCodeBuilder().append(this.resultErrorCode).append(this.resultErrorMessage).append(this.resultJobid).append(this.resultStatus).toHashCode();
    }

}
