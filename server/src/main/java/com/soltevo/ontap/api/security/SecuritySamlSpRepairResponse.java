/*
 * Holds the reply to the repair call. It carries an error code and message for failure, plus a job
 * ID and status for the asynchronous work. It has the same four job fields as the create-async
 * response but no result object. Each field has an annotated setter, a getter and a chaining
 * with-method, and equals and hashCode both cover all four fields in one order.
 */
package com.soltevo.ontap.api.security;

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
 * Regenerates the default certificate to sign the generated SAML SP metadata.
 */
@Api("security-saml-sp-repair")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class SecuritySamlSpRepairResponse implements APIResponse<SecuritySamlSpRepairRequest>, Serializable {
    private static final long serialVersionUID = 1L;
 
    // Long rather than Integer, because the declared range runs to 2^32-1. That is 4294967295,
    // which is above Integer's largest value, 2147483647.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger, because the upper bound 2^64-1 cannot fit in a signed long.
    private BigInteger resultJobid;
    private String resultStatus;


    public SecuritySamlSpRepairResponse() { }


    // Errno value if failure
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        // No range check runs here, so this setter does not enforce the declared bounds of 0 and
        // 2^32-1.
        this.resultErrorCode = resultErrorCode;
    }
    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }
    public SecuritySamlSpRepairResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    // Output message corresponding to errno code
    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }
    public String getResultErrorMessage() {
        return this.resultErrorMessage;
    }
    public SecuritySamlSpRepairResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    // Asynchronous job ID
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }
    public BigInteger getResultJobid() {
        return this.resultJobid;
    }
    public SecuritySamlSpRepairResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    // Job status
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        // Unlike the other three outputs in this class, this setter has no @Optional annotation.
        this.resultStatus = resultStatus;
    }
    public String getResultStatus() {
        return this.resultStatus;
    }
    // Returns this instance, so chained calls all write to one response.
    public SecuritySamlSpRepairResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }


    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SecuritySamlSpRepairResponse)) {
            return false;
        }

        SecuritySamlSpRepairResponse rhs = (SecuritySamlSpRepairResponse) obj;
        // Compares the four fields with null-safe equals. BigInteger compares by value, so two
        // separately built job IDs of 5 are equal.
        return new EqualsBuilder()
                .append(this.resultErrorCode, rhs.resultErrorCode)
                .append(this.resultErrorMessage, rhs.resultErrorMessage)
                .append(this.resultJobid, rhs.resultJobid)
                .append(this.resultStatus, rhs.resultStatus)
                .isEquals();

    }


    public int hashCode() {
        // Appends the fields in the same order as equals, so equal responses produce equal hash
        // codes.
        return new HashCodeBuilder()
                .append(resultErrorCode)
                .append(resultErrorMessage)
                .append(resultJobid)
                .append(resultStatus)
                .toHashCode();
    }

}
