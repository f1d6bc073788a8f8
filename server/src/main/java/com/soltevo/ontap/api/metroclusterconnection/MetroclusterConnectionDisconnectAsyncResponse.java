/*
 * Holds the reply to the metrocluster-connection-disconnect-async call in four fields: an error
 * code, an error message, a job id and a status string. Values arrive through the annotated void
 * setters or through the with* variants, which set the same field and return this for chaining.
 * The getters return whatever was stored. equals and hashCode both use all four fields, so replies
 * with identical values compare and hash alike.
 */
package com.soltevo.ontap.api.metroclusterconnection;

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

/**
 * AsyncAPI for deleting connections between local and partner node.

 */
@Api("metrocluster-connection-disconnect-async")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(
    {
        "EINTERNALERROR", "EOBJECTNOTFOUND"
    }
)
public class MetroclusterConnectionDisconnectAsyncResponse implements APIResponse<MetroclusterConnectionDisconnectAsyncRequest>, Serializable {

    // An explicit serialVersionUID stops Java serialization from deriving one from the class
    // shape, so adding a field does not by itself reject streams written earlier.
    private static final long serialVersionUID = 1L;
    // Long rather than Integer because the declared top of 2^32-1 = 4294967295 is above
    // Integer.MAX_VALUE of 2147483647; null means no code was set.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger because the declared top of 2^64-1 exceeds Long.MAX_VALUE of 2^63-1, so a job id
    // of 18446744073709551615 would overflow a long.
    private BigInteger resultJobid;
    private String resultStatus;

    /**
     * Sets the result-error-code attribute.
     * @param resultErrorCode
     */
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")public void setResultErrorCode(Long resultErrorCode) {
        // Stores the value as given; neither this setter nor withResultErrorCode checks the
        // declared 0 to 2^32-1 range, so a negative Long is kept.
        this.resultErrorCode = resultErrorCode;
    }

    /**
     * Gets the result-error-code attribute.
     */
    public Long getResultErrorCode() {
        return resultErrorCode;
    }

    /**
     * Sets the result-error-code attribute.
     * @param resultErrorCode
     */
    public MetroclusterConnectionDisconnectAsyncResponse withResultErrorCode(Long resultErrorCode) {
        // Mutates this instance rather than returning a copy, so any other holder of the same
        // response sees the change.
        this.resultErrorCode = resultErrorCode;
        return this;
    }    

        
    /**
     * Sets the result-error-message attribute.
     * @param resultErrorMessage
     */
    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }

    /**
     * Gets the result-error-message attribute.
     */
    public String getResultErrorMessage() {
        return resultErrorMessage;
    }

    /**
     * Sets the result-error-message attribute.
     * @param resultErrorMessage
     */
    public MetroclusterConnectionDisconnectAsyncResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }    

        
    /**
     * Sets the result-jobid attribute.
     * @param resultJobid
     */
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }

    /**
     * Gets the result-jobid attribute.
     */
    public BigInteger getResultJobid() {
        return resultJobid;
    }

    /**
     * Sets the result-jobid attribute.
     * @param resultJobid
     */
    public MetroclusterConnectionDisconnectAsyncResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }    

        
    /**
     * Sets the result-status attribute.
     * @param resultStatus
     */
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        // Unlike the other three setters, this one carries no Optional annotation, though null is
        // still stored unchanged.
        this.resultStatus = resultStatus;
    }

    /**
     * Gets the result-status attribute.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * Sets the result-status attribute.
     * @param resultStatus
     */
    public MetroclusterConnectionDisconnectAsyncResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }    

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut that skips the field-by-field comparison.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any cast is
        // attempted.
        if (!(obj instanceof MetroclusterConnectionDisconnectAsyncResponse)) {
            return false;
        }
        MetroclusterConnectionDisconnectAsyncResponse that = (MetroclusterConnectionDisconnectAsyncResponse) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
        // freshly built empty replies are equal.
        return new EqualsBuilder()
            .append(this.resultErrorCode, that.resultErrorCode)
            .append(this.resultErrorMessage, that.resultErrorMessage)
            .append(this.resultJobid, that.resultJobid)
            .append(this.resultStatus, that.resultStatus)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields as equals, which keeps equal objects at equal hash codes; a
        // field added to one method must be added to the other.
        return new HashCodeBuilder()
            .append(this.resultErrorCode)
            .append(this.resultErrorMessage)
            .append(this.resultJobid)
            .append(this.resultStatus)
            .toHashCode();
    }
}
