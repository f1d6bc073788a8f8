/*
 * Holds the reply to the asynchronous SAML service provider create call, and its APIResponse type
 * argument pairs it with SecuritySamlSpCreateAsyncRequest. There are five nullable output fields.
 * Each has a setter carrying the element annotations, a getter, and a with-method that sets the
 * same field and returns this, so calls can be chained. equals and hashCode both read all five
 * fields in the same order, so two responses that compare equal also hash alike.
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
 * Creates SAML service provider configuration asynchronously. The request is accepted and the job ID of the asynchronous workflow is returned. The job result can be monitored using the job API.
 */
@Api("security-saml-sp-create-async")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySamlSpCreateAsyncResponse implements APIResponse<SecuritySamlSpCreateAsyncRequest>, Serializable {
    private static final long serialVersionUID = 1L;
 
    /**
     * Every field starts null and stays null until a setter or with-method assigns it, because
     * nothing in this class fills defaults.
     */
    private SamlSpConfigInfo result;
    private Long resultErrorCode;
    private String resultErrorMessage;
    /**
     * BigInteger is used because the declared range reaches 2^64-1. That is 18446744073709551615,
     * which exceeds the largest long, 9223372036854775807.
     */
    private BigInteger resultJobid;
    private String resultStatus;


    public SecuritySamlSpCreateAsyncResponse() { }


    // save information
    @Output("result")
    @Type("saml-sp-config-info")
    @Optional
    public void setResult(SamlSpConfigInfo result) {
        this.result = result;
    }
    public SamlSpConfigInfo getResult() {
        return this.result;
    }
    /**
     * Writes the same field as setResult and returns this instance rather than a copy. A chain
     * such as withResultJobid(id).withResultStatus(s) therefore changes one object.
     */
    public SecuritySamlSpCreateAsyncResponse withResult(SamlSpConfigInfo result) {
        this.result = result;
        return this;
    }

    // Errno value if failure
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        // A Long holds the full declared range of 0 to 2^32-1, while an Integer would stop at
        // 2147483647. The value is stored as given, with no range check here.
        this.resultErrorCode = resultErrorCode;
    }
    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }
    public SecuritySamlSpCreateAsyncResponse withResultErrorCode(Long resultErrorCode) {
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
    public SecuritySamlSpCreateAsyncResponse withResultErrorMessage(String resultErrorMessage) {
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
    public SecuritySamlSpCreateAsyncResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    // Job status
    @Output("result-status")
    @Type("string")
    @Optional
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }
    public String getResultStatus() {
        return this.resultStatus;
    }
    public SecuritySamlSpCreateAsyncResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }


    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SecuritySamlSpCreateAsyncResponse)) {
            return false;
        }

        SecuritySamlSpCreateAsyncResponse rhs = (SecuritySamlSpCreateAsyncResponse) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal. A response
        // with only resultJobid 7 set therefore equals another with only resultJobid 7 set.
        return new EqualsBuilder()
                .append(this.result, rhs.result)
                .append(this.resultErrorCode, rhs.resultErrorCode)
                .append(this.resultErrorMessage, rhs.resultErrorMessage)
                .append(this.resultJobid, rhs.resultJobid)
                .append(this.resultStatus, rhs.resultStatus)
                .isEquals();

    }


    public int hashCode() {
        // Appends the same five fields in the same order as equals. The default HashCodeBuilder
        // seeds with 17 and multiplies by 37 per field, so reordering the appends changes the hash
        // value but not equality.
        return new HashCodeBuilder()
                .append(result)
                .append(resultErrorCode)
                .append(resultErrorMessage)
                .append(resultJobid)
                .append(resultStatus)
                .toHashCode();
    }

}
