package com.soltevo.ontap.api.volume;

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
 * Response of the asynchronous volume destruction.
 */
@Api("volume-destroy-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
 "EAUTO_BALANCE_VOLUME_RUNNING"
,"EINTERNALERROR"
,"EOBJECTNOTFOUND"
,"EVOLUME_TYPE_NOT_SUPPORTED"
,"EVSERVERNOTFOUND"
,"EVSERVER_OP_NOT_ALLOWED"
})
public class VolumeDestroyAsyncResponse implements APIResponse<VolumeDestroyAsyncRequest>, Serializable {
    // This class mirrors VolumeCreateAsyncResponse field for field, but for volume-destroy-async.
    // Changes to one should be matched in the other.
    private static final long serialVersionUID = 1L;
    //The error code of the operation.
    private Long resultErrorCode;
    //The error message of the operation.
    private String resultErrorMessage;
    //Jobid of the operation
    private BigInteger resultJobid;
    //Execution status of the operation
    private String resultStatus;
    
	/**
     * Sets the value of resultErrorCode.<p>
     * <i>The error code of the operation.</i><p>
     * <ul><li>0 <= value <= 2^32-1</li></ul>
	 */
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
    public void setResultErrorCode( Long resultErrorCode ) {
        // The code is held as a Long because 2^32-1 (4294967295) overflows an int.
        this.resultErrorCode = resultErrorCode;
    }
    
    /**
    * Gets the value of resultErrorCode.<p>
    * <i>The error code of the operation.</i><p>
     * <ul><li>0 <= value <= 2^32-1</li></ul>
     *
    */
    public Long getResultErrorCode() {
        return resultErrorCode;
    }

    /**
     * Sets the value of resultErrorCode<p>and returns this response.
     * <i>The error code of the operation.</i><p>
     * <ul><li>0 <= value <= 2^32-1</li></ul>
     *
     */
    public VolumeDestroyAsyncResponse withResultErrorCode( Long resultErrorCode ) {
        // There is no range check, and this returns this response for chaining.
        this.resultErrorCode = resultErrorCode;
        return this;
    }
	
	/**
     * Sets the value of resultErrorMessage.<p>
     * <i>The error message of the operation.</i><p>
     *
	 */
	@Output("result-error-message")
	@Type("string")
	@Optional
    public void setResultErrorMessage( String resultErrorMessage ) {
        this.resultErrorMessage = resultErrorMessage;
    }
    
    /**
    * Gets the value of resultErrorMessage.<p>
    * <i>The error message of the operation.</i><p>
     *
    */
    public String getResultErrorMessage() {
        return resultErrorMessage;
    }

    /**
     * Sets the value of resultErrorMessage<p>and returns this response.
     * <i>The error message of the operation.</i><p>
     *
     */
    public VolumeDestroyAsyncResponse withResultErrorMessage( String resultErrorMessage ) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }
	
	/**
     * Sets the value of resultJobid.<p>
     * <i>Jobid of the operation</i><p>
     * <ul><li>0 <= value <= 2^64-1</li></ul>
	 */
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
    public void setResultJobid( BigInteger resultJobid ) {
        // The job id is held as a BigInteger because 2^64-1 exceeds Long.MAX_VALUE.
        this.resultJobid = resultJobid;
    }
    
    /**
    * Gets the value of resultJobid.<p>
    * <i>Jobid of the operation</i><p>
     * <ul><li>0 <= value <= 2^64-1</li></ul>
     *
    */
    public BigInteger getResultJobid() {
        return resultJobid;
    }

    /**
     * Sets the value of resultJobid<p>and returns this response.
     * <i>Jobid of the operation</i><p>
     * <ul><li>0 <= value <= 2^64-1</li></ul>
     *
     */
    public VolumeDestroyAsyncResponse withResultJobid( BigInteger resultJobid ) {
        // There is no range check, and this returns this response for chaining.
        this.resultJobid = resultJobid;
        return this;
    }
	
	/**
     * Sets the value of resultStatus.<p>
     * <i>Execution status of the operation</i><p>
	 */
	@Output("result-status")
	@Type("string")
	@Internable
    public void setResultStatus( String resultStatus ) {
        // result-status is required, since it has no @Optional, and it is @Internable.
        this.resultStatus = resultStatus;
    }
    
    /**
    * Gets the value of resultStatus.<p>
    * <i>Execution status of the operation</i><p>
    */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * Sets the value of resultStatus<p>and returns this response.
     * <i>Execution status of the operation</i><p>
     */
    public VolumeDestroyAsyncResponse withResultStatus( String resultStatus ) {
        this.resultStatus = resultStatus;
        return this;
    }
    
	@Override
    public boolean equals(Object obj) {
    	if (obj == this) {
    	    return true;
    	}
    	if (!(obj instanceof VolumeDestroyAsyncResponse)) {
    	    return false;
    	}
        VolumeDestroyAsyncResponse that = (VolumeDestroyAsyncResponse)obj ;
        // The order of the append calls must match the order in hashCode.
        return new EqualsBuilder()
            .append(this.resultErrorCode,that.resultErrorCode)
            .append(this.resultErrorMessage,that.resultErrorMessage)
            .append(this.resultJobid,that.resultJobid)
            .append(this.resultStatus,that.resultStatus)
            .isEquals();
    }

	// This uses the same fields in the same order as equals.
	@Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.resultErrorCode)
            .append(this.resultErrorMessage)
            .append(this.resultJobid)
            .append(this.resultStatus)
            .toHashCode();
    }
}
