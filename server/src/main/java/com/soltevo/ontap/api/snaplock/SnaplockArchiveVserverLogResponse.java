/*
 * Holds the reply of the snaplock-archive-vserver-log call and names
 * SnaplockArchiveVserverLogRequest as its request type, with the same call name, family, status
 * and error codes. It has four outputs: an error code, an error message, a job id and a status.
 * Each is set by a setter or a chaining with method. Only the status setter lacks @Optional, so
 * any of the other three may stay null. equals and hashCode read all four fields in the same
 * order.
 */
package com.soltevo.ontap.api.snaplock;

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

@Api("snaplock-archive-vserver-log")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_EOFFLINE", "E_AUDIT_LOG_NOT_CONFIGURED" })
public class SnaplockArchiveVserverLogResponse implements APIResponse<SnaplockArchiveVserverLogRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    
    // The field is a Long rather than an Integer because the declared range goes up to 2^32-1,
    // which is 4294967295 and above Integer.MAX_VALUE of 2147483647. Null means the code was never
    // set.
    private Long resultErrorCode;
    
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
    }
    
    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }
    
    public SnaplockArchiveVserverLogResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }
    
      private String resultErrorMessage;
    
    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }
    
    public String getResultErrorMessage() {
        return this.resultErrorMessage;
    }
    
    public SnaplockArchiveVserverLogResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }
    
    // The field is a BigInteger because the ceiling 2^64-1 is above Long.MAX_VALUE, 2^63-1, so a
    // long could not hold the upper half of the range.
    private BigInteger resultJobid;
    
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }
    
    public BigInteger getResultJobid() {
        return this.resultJobid;
    }
    
    public SnaplockArchiveVserverLogResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }
    
    // This is the only output here without @Optional, and it carries @Internable instead.
    private String resultStatus;
    
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }
    
    public String getResultStatus() {
        return this.resultStatus;
    }
    
    public SnaplockArchiveVserverLogResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockArchiveVserverLogResponse)) {
            return false;
        }
        SnaplockArchiveVserverLogResponse that = (SnaplockArchiveVserverLogResponse) obj;
        // Keep this field list in step with hashCode below. A field that is hashed but not
        // compared would let equal responses give different hash codes.
        return new EqualsBuilder()
            .append(this.resultErrorCode, that.resultErrorCode)
            .append(this.resultErrorMessage, that.resultErrorMessage)
            .append(this.resultJobid, that.resultJobid)
            .append(this.resultStatus, that.resultStatus)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With every field unset, the result is 17 × 37^4 = 31860737. Each set field adds its hash
        // at its position, and later steps multiply that by 37 again.
        return new HashCodeBuilder()
            .append(this.resultErrorCode)
            .append(this.resultErrorMessage)
            .append(this.resultJobid)
            .append(this.resultStatus)
            .toHashCode();
    }
}
