/*
 * Holds the outputs of the volume-flexgroup-deploy-async call: the status of the submitted job,
 * its identifier, and an error code and message. It is typed against
 * VolumeFlexgroupDeployAsyncRequest through APIResponse. Each field has an annotated setter, a
 * getter and a chaining with* method. All of them store values without checks. equals and hashCode
 * compare the four fields through commons-lang builders.
 */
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

@Api("volume-flexgroup-deploy-async")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(
    {
        "EINTERNALERROR", 
        "EOP_DISALLOWED_ON_PHANTOM_AGGR",
        "EOP_DISALLOWED_ON_SNAPLOCK_AGGR",
        "EOP_DISALLOWED_ON_UNKNOWN_STATE_AGGR",
        "EVOLUMEBUSY", 
        "EVOLUMENAMEINVALID", 
        "EVSERVERNOTFOUND",
        "E_OLV_AGGR_OFFLINE",
        "E_OLV_CANT_CALCULATE_MAX_CONSTITUENT_SIZE",
        "E_OLV_CONSTITUENT_SIZE_TOO_BIG", 
        "E_OLV_CONSTITUENT_SIZE_TOO_SMALL", 
        "E_OLV_FG_DEPLOY_AGGREGATE_CREATE_AND_ROLLBACK_FAILED",
        "E_OLV_FG_DEPLOY_AGGREGATE_CREATE_FAILED",
        "E_OLV_FG_DEPLOY_FLEXGROUP_CREATE_AND_ROLLBACK_FAILED",
        "E_OLV_FG_DEPLOY_FLEXGROUP_CREATE_FAILED",
        "E_OLV_FG_DEPLOY_NOT_ENOUGH_AGGREGATES",
        "E_OLV_FG_DEPLOY_NOT_ENOUGH_DISKS",
        "E_OLV_FG_DEPLOY_NOT_ENOUGH_VALID_AGGREGATES",
        "E_OLV_FG_DEPLOY_TOO_MANY_FLEXGROUPS",
        "E_OLV_FG_DEPLOY_VSERVER_CREATE_AND_ROLLBACK_FAILED",
        "E_OLV_FG_DEPLOY_VSERVER_CREATE_FAILED",
        "E_OLV_FG_EXPORT_POLICY_NOT_SUPPORTED",
        "E_OLV_FG_INTERNAL_STATE_UPDATE_FAILURE",
        "E_OLV_FG_MAX_CONSTITUENT_SIZE_TOO_SMALL",
        "E_OLV_FG_MCC_UNSUPPORTED",
        "E_OLV_FG_TOO_MANY_CONSTITUENTS", 
        "E_OLV_FG_VSERVERDR_UNSUPPORTED", 
        "E_OLV_FLEXGROUP_NAME_TAKEN",
        "E_OLV_FLEXGROUP_PROVISIONING_AGGR_NOT_ENOUGH_FREE_SPACE",
        "E_OLV_OPERATIONS_CONFLICT", 
        "E_OLV_PARAM_ONLY_SUPPORTED_FOR_FLEXGROUPS",
        "E_OLV_VOLUME_NAME_TAKEN_BY_FLEXGROUP"
    })
public class VolumeFlexgroupDeployAsyncResponse implements APIResponse<VolumeFlexgroupDeployAsyncRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	// The declared range for the error code reaches 2^32-1 = 4,294,967,295. That is above
	// Integer's maximum of 2,147,483,647 but fits in a Long, so Long is the narrowest boxed type
	// able to hold every value in range.
	private Long resultErrorCode;	/** Error code from job management processor */
	private String resultErrorMessage;	/** Error message from job management processor */
	// The job id range reaches 2^64-1, which is above Long's maximum of 2^63-1, so it is held as a
	// BigInteger; equals compares BigInteger values numerically.
	private BigInteger resultJobid;	/** Job identifier */
	// resultStatus is the only output whose setter lacks @Optional; the other three may be left
	// null.
	private String resultStatus;	/** Status of the submitted job */

	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(
	    		min="0",
	    		max="2^32-1"
	)
	public void setResultErrorCode(Long resultErrorCode) {
	    this.resultErrorCode = resultErrorCode;
	}
	public Long getResultErrorCode() {
	    return this.resultErrorCode;
	}

	// Sets the same field as setResultErrorCode and returns this, so several outputs can be filled
	// in one expression.
	public VolumeFlexgroupDeployAsyncResponse withResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
		return this;
	}
	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage(String resultErrorMessage) {
	    this.resultErrorMessage = resultErrorMessage;
	}
	public String getResultErrorMessage() {
	    return this.resultErrorMessage;
	}

	public VolumeFlexgroupDeployAsyncResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(
	    		min="0",
	    		max="2^64-1"
	)
	public void setResultJobid(BigInteger resultJobid) {
	    this.resultJobid = resultJobid;
	}
	public BigInteger getResultJobid() {
	    return this.resultJobid;
	}

	public VolumeFlexgroupDeployAsyncResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String resultStatus) {
	    this.resultStatus = resultStatus;
	}
	public String getResultStatus() {
	    return this.resultStatus;
	}

	public VolumeFlexgroupDeployAsyncResponse withResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if ((obj instanceof VolumeFlexgroupDeployAsyncResponse) == false) return false;
        VolumeFlexgroupDeployAsyncResponse that = (VolumeFlexgroupDeployAsyncResponse)obj;
        // Two nulls compare as equal and a null against a value does not. BigInteger and Long
        // pairs compare by value through their own equals.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.resultErrorCode, that.resultErrorCode);
        eb.append(this.resultErrorMessage, that.resultErrorMessage);
        eb.append(this.resultJobid, that.resultJobid);
        eb.append(this.resultStatus, that.resultStatus);
        return eb.isEquals();
    }
    @Override
    public int hashCode() {
        // Uses the same four fields as equals. When all four are null, each append only multiplies
        // the running total by 37, so the result is 17 × 37^4 = 31,860,737.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.resultErrorCode);
        hcb.append(this.resultErrorMessage);
        hcb.append(this.resultJobid);
        hcb.append(this.resultStatus);
        return hcb.toHashCode();
    }
}
