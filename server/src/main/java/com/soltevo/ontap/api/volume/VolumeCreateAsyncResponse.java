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
 * Response of the asynchronous volume creation.
 */
@Api("volume-create-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
 "EINSUFFICIENTAGGREGATES"
,"EINTERNALERROR"
,"EINVALIDINPUTERROR"
,"EOBJECTNOTFOUND"
,"EOP_DISALLOWED_ON_PHANTOM_AGGR"
,"EOP_DISALLOWED_ON_SNAPLOCK_AGGR"
,"EOP_DISALLOWED_ON_UNKNOWN_STATE_AGGR"
,"ESERVICENOTLICENSED"
,"EVOLALREADYMOUNTED"
,"EVOLUMEIMBALANCE"
,"EVOLUMENAMEINVALID"
,"EVOLUMERGSIZEINVALID"
,"EVSERVERNOTFOUND"
,"EVSERVER_OP_NOT_ALLOWED"
,"E_OLV_AGGR_OFFLINE"
,"E_OLV_CANT_CALCULATE_MAX_CONSTITUENT_SIZE"
,"E_OLV_CONSTITUENT_SIZE_TOO_BIG"
,"E_OLV_CONSTITUENT_SIZE_TOO_SMALL"
,"E_OLV_FG_CREATE_AUTO_AGGRS_FALSE"
,"E_OLV_FG_EXPORT_POLICY_NOT_SUPPORTED"
,"E_OLV_FG_INTERNAL_STATE_UPDATE_FAILURE"
,"E_OLV_FG_MAX_CONSTITUENT_SIZE_TOO_SMALL"
,"E_OLV_FG_MCC_UNSUPPORTED"
,"E_OLV_FG_TOO_MANY_CONSTITUENTS"
,"E_OLV_FG_VSERVERDR_UNSUPPORTED"
,"E_OLV_FLEXGROUP_CREATE_SIZE_OVER_MINIMUM"
,"E_OLV_FLEXGROUP_CREATE_SIZE_UNDER_MINIMUM"
,"E_OLV_FLEXGROUP_NAME_TAKEN"
,"E_OLV_FLEXGROUP_PROVISIONING_AGGR_NOT_ENOUGH_FREE_SPACE"
,"E_OLV_OPERATIONS_CONFLICT"
,"E_OLV_PARAM_ONLY_SUPPORTED_FOR_FLEXGROUPS"
,"E_OLV_VOLUME_NAME_TAKEN_BY_FLEXGROUP"
})
public class VolumeCreateAsyncResponse implements APIResponse<VolumeCreateAsyncRequest>, Serializable {
    // The annotations on this class tie it to the volume-create-async call and list the error
    // names that call may report. The fields are filled through the @Output setters, so a field
    // stays null when its element is absent.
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
        // resultErrorCode is held as a Long because the declared range reaches 2^32-1, which
        // overflows an int. For example, 4294967295 fits in a Long but not in an Integer.
        this.resultErrorCode = resultErrorCode;
    }
    
    /**
    * Gets the value of resultErrorCode.<p>
    * <i>The error code of the operation.</i><p>
     * <ul><li>0 <= value <= 2^32-1</li></ul>
     *
    */
    public Long getResultErrorCode() {
        // This returns null when the optional result-error-code element was not set.
        return resultErrorCode;
    }

    /**
     * Sets the value of resultErrorCode<p>and returns this response.
     * <i>The error code of the operation.</i><p>
     * <ul><li>0 <= value <= 2^32-1</li></ul>
     *
     */
    public VolumeCreateAsyncResponse withResultErrorCode( Long resultErrorCode ) {
        // This stores the value as given, with no check against the declared 0 to 2^32-1 range,
        // and returns this response so that calls can be chained.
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
    public VolumeCreateAsyncResponse withResultErrorMessage( String resultErrorMessage ) {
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
        // resultJobid is held as a BigInteger because the declared range reaches 2^64-1, which is
        // past Long.MAX_VALUE (2^63-1). For example, 18446744073709551615 only fits in a
        // BigInteger.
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
    public VolumeCreateAsyncResponse withResultJobid( BigInteger resultJobid ) {
        // This stores the value without a range check and returns this response for chaining.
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
        // result-status is the only output here without @Optional. It is marked @Internable, which
        // suggests its values repeat across responses.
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
    public VolumeCreateAsyncResponse withResultStatus( String resultStatus ) {
        this.resultStatus = resultStatus;
        return this;
    }
    
	// Two responses are equal only when all four fields are equal, and nulls compare equal to
	// nulls. Any field added later must go into both equals and hashCode.
	@Override
    public boolean equals(Object obj) {
    	if (obj == this) {
    	    return true;
    	}
    	if (!(obj instanceof VolumeCreateAsyncResponse)) {
    	    return false;
    	}
        VolumeCreateAsyncResponse that = (VolumeCreateAsyncResponse)obj ;
        // The order of the append calls must match the order in hashCode, so that equal objects
        // keep equal hashes.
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
