/*
 * Holds the result of the storage-transition-volumes-start call. According to the field comments,
 * that is a job id when the operation succeeds, or an error code and message when volume
 * transition runs into an error. Nothing in this class makes those fields exclude each other; each
 * has its own setter, getter and chaining with-method. equals and hashCode compare all three
 * fields.
 */
package com.soltevo.ontap.api.storagetransition;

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

@Api(value="storage-transition-volumes-start")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.UNSUPPORTED)
@Errno(value={"EFILER_NOT_HEALTHY","EINTERNALERROR","EINVALIDINPUTERROR","E_CFT_JOB_EXISTS","E_CFT_NO_ENTRIES"})
public class StorageTransitionVolumesStartResponse implements APIResponse<StorageTransitionVolumesStartRequest>, Serializable{
    private static final long serialVersionUID = 1L;
    
    // Long is used because the declared maximum, 2^32-1 = 4294967295, is above Integer.MAX_VALUE,
    // 2147483647.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger is used because the declared maximum, 2^64-1, is above Long.MAX_VALUE, 2^63-1.
    private BigInteger resultJobid;
    
    /**
     * Error code encountered during volume transition.
     */
    @Output(value="result-error-code")
    @Type(value="integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode=resultErrorCode;
    }
    
    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }
    
    public StorageTransitionVolumesStartResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode=resultErrorCode;
        return this;
    }

    /**
     * Error message encountered during volume transition.
     */
    @Output(value="result-error-message")
    @Type(value="string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage=resultErrorMessage;
    }
    
    public String getResultErrorMessage() {
        return this.resultErrorMessage;
    }
    
    public StorageTransitionVolumesStartResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage=resultErrorMessage;
        return this;
    }

    /**
     * Job id if the operation is successful.
     */
    @Output(value="result-jobid")
    @Type(value="integer")
    @Optional
    @Range(min="0",max="2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid=resultJobid;
    }
    
    public BigInteger getResultJobid() {
        return this.resultJobid;
    }
    
    public StorageTransitionVolumesStartResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid=resultJobid;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof StorageTransitionVolumesStartResponse)) return false;
        StorageTransitionVolumesStartResponse rhs=(StorageTransitionVolumesStartResponse)obj;
        // BigInteger.equals compares by value, so two separately built job ids with the same
        // number are equal.
        return new EqualsBuilder()
            .append(this.resultErrorCode,rhs.resultErrorCode)
            .append(this.resultErrorMessage,rhs.resultErrorMessage)
            .append(this.resultJobid,rhs.resultJobid)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // This appends the same three fields as equals, so equal responses get equal hashes.
        return new HashCodeBuilder()
            .append(this.resultErrorCode)
            .append(this.resultErrorMessage)
            .append(this.resultJobid)
            .toHashCode();
    }
}
