package com.soltevo.ontap.api.snapmirror;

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
 * Checks for the last scheduled update of a data protection relationship or to
 * destroy a data protection relationship from a managing vserver if the
 * source is deleted.
 * 
 * 
*/

@Api("snapmirror-check")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE", "EDEST_ISNOT_LOCAL_VOLUME", "EDEST_VOLUME_NOT_INITIALIZED", "EINTERNALERROR", "EOBJECTNOTFOUND", "EOP_FROM_NONMGR_VSERVER", "ESOURCE_IS_DIFFERENT"})
public class SnapmirrorCheckResponse implements APIResponse<SnapmirrorCheckRequest>, java.io.Serializable {

	// The serialization version is fixed at 1, so adding, removing or retyping a field changes the
	// serialized form without changing this number, and old and new streams will not be rejected
	// as incompatible.
	private static final long serialVersionUID = 1L;
	// result-error-code
	private Long resultErrorCode;
	// result-error-message
	private String resultErrorMessage;
	// result-jobid
	private BigInteger resultJobid;
	// result-operation-id
	private String resultOperationId;
	// result-status
	private String resultStatus;

	/**
	 * <p>
	 * Sets Error number.
	 * </p>
	 * @param resultErrorCode Error number
	 */
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setResultErrorCode(Long resultErrorCode)
	{
		// The declared range is 0 to 2^32-1, which does not fit in an int, so the code is held as
		// a Long. Nothing here checks the range, and null means the optional field was absent.
		this.resultErrorCode = resultErrorCode;
	}

	/**
	 * <p>
	 * Gets Error number.
	 * </p>
	 * @return Error number
	 */
	public Long getResultErrorCode()
	{
		return this.resultErrorCode;
	}

	/**
	 * <p>
	 * Sets Sets the value of resultErrorCode using method chaining.
	 * </p>
	 * @param resultErrorCode Error number
	 */
	public SnapmirrorCheckResponse withResultErrorCode(Long resultErrorCode)
	{
		this.resultErrorCode = resultErrorCode;
		return this;
	}

	/**
	 * <p>
	 * Sets Error message.
	 * </p>
	 * @param resultErrorMessage Error message
	 */
	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage(String resultErrorMessage)
	{
		this.resultErrorMessage = resultErrorMessage;
	}

	/**
	 * <p>
	 * Gets Error message.
	 * </p>
	 * @return Error message
	 */
	public String getResultErrorMessage()
	{
		return this.resultErrorMessage;
	}

	/**
	 * <p>
	 * Sets Sets the value of resultErrorMessage using method chaining.
	 * </p>
	 * @param resultErrorMessage Error message
	 */
	public SnapmirrorCheckResponse withResultErrorMessage(String resultErrorMessage)
	{
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

	/**
	 * <p>
	 * Sets The job id of the started job if this is an asynchronous call.
	 * </p>
	 * @param resultJobid The job id of the started job if this is an asynchronous call.
	 */
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setResultJobid(BigInteger resultJobid)
	{
		// The declared range reaches 2^64-1, which is past Long.MAX_VALUE (2^63-1), so only
		// BigInteger can hold every job id. Null means no job was started.
		this.resultJobid = resultJobid;
	}

	/**
	 * <p>
	 * Gets The job id of the started job if this is an asynchronous call.
	 * </p>
	 * @return The job id of the started job if this is an asynchronous call.
	 */
	public BigInteger getResultJobid()
	{
		return this.resultJobid;
	}

	/**
	 * <p>
	 * Sets Sets the value of resultJobid using method chaining.
	 * </p>
	 * @param resultJobid The job id of the started job if this is an asynchronous call.
	 */
	public SnapmirrorCheckResponse withResultJobid(BigInteger resultJobid)
	{
		this.resultJobid = resultJobid;
		return this;
	}

	/**
	 * <p>
	 * Sets The failureId of the failure encountered by the asynchronous operation.
	 * </p>
	 * @param resultOperationId The failureId of the failure encountered by the asynchronous operation.
	 */
	@Output("result-operation-id")
	@Type("uuid")
	@Optional
	public void setResultOperationId(String resultOperationId)
	{
		// Typed as a uuid on the wire but kept as a plain String; its format is not checked here.
		this.resultOperationId = resultOperationId;
	}

	/**
	 * <p>
	 * Gets The failureId of the failure encountered by the asynchronous operation.
	 * </p>
	 * @return The failureId of the failure encountered by the asynchronous operation.
	 */
	public String getResultOperationId()
	{
		return this.resultOperationId;
	}

	/**
	 * <p>
	 * Sets Sets the value of resultOperationId using method chaining.
	 * </p>
	 * @param resultOperationId The failureId of the failure encountered by the asynchronous operation.
	 */
	public SnapmirrorCheckResponse withResultOperationId(String resultOperationId)
	{
		this.resultOperationId = resultOperationId;
		return this;
	}

	/**
	 * <p>
	 * Sets The status of the asynchronous operation being reported  in the
	 * job. It can take the values idle, in_progress or emergency. If the
	 * status is emergency, it indicates a persistent failure that has occurred
	 * during the operation, and system
	 * administrator intervention is required to correct the condition.
	 * </p>
	 * @param resultStatus The status of the asynchronous operation being reported  in the job. It can take the values idle, 
	 * in_progress or emergency. If the status is emergency, it indicates
	 * a persistent failure that has occurred during the operation, and 
	 * system administrator
	 * intervention is required to correct the condition.
	 */
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String resultStatus)
	{
		// This is the one output field not marked optional, and it is marked internable, so its
		// few distinct values may be shared as interned strings. Compare them with equals, never
		// with ==.
		this.resultStatus = resultStatus;
	}

	/**
	 * <p>
	 * Gets The status of the asynchronous operation being reported in the job. It can take the values idle, 
	 * in_progress or emergency. If the status is emergency, it indicates
	 * a persistent failure that has occurred during the operation, and 
	 * system administrator
	 * intervention is required to correct the condition.
	 * </p>
	 * @return The status of the asynchronous operation being reported in the job. It can take the values idle, in_progress or emergency. If the
	 * status is emergency, it indicates
	 * a persistent failure that has occurred during the operation, and 
	 * system administrator
	 * intervention is required to correct the condition.
	 */
	public String getResultStatus()
	{
		return this.resultStatus;
	}

	/**
	 * <p>
	 * Sets Sets the value of resultStatus using method chaining.
	 * </p>
	 * @param resultStatus The status of the asynchronous operation being reported  in the job. It can take the values idle, 
	 * in_progress or emergency. If the status is emergency, it indicates
	 * a persistent failure that has occurred during the operation, and 
	 * system administrator
	 * intervention is required to correct the condition.
	 */
	public SnapmirrorCheckResponse withResultStatus(String resultStatus)
	{
		this.resultStatus = resultStatus;
		return this;
	}

    // Equality covers all five result fields and treats nulls as equal only to nulls, so two
    // responses with no fields set are equal.
    public boolean equals(Object obj)
    {
        if (obj == this) 
            return true;
        if (!(obj instanceof SnapmirrorCheckResponse)) 
            return false;
        
        SnapmirrorCheckResponse rhs = (SnapmirrorCheckResponse) obj;
        // EqualsBuilder compares the BigInteger job ids with equals, so 5 and 5 match even when
        // they are separate instances.
        return new EqualsBuilder()
        	.append(this.resultErrorCode, rhs.resultErrorCode) 
        	.append(this.resultErrorMessage, rhs.resultErrorMessage) 
        	.append(this.resultJobid, rhs.resultJobid) 
        	.append(this.resultOperationId, rhs.resultOperationId) 
        	.append(this.resultStatus, rhs.resultStatus) 
            .isEquals();
    }

	// Hashes the same five fields that equals compares, keeping equal responses in the same hash
	// bucket; a field added to one method must be added to the other.
	public int hashCode()
    {
        // The builder's default seeds are used, so the hash is stable across runs for the same
        // field values.
        return new HashCodeBuilder()
        	.append(this.resultErrorCode) 
        	.append(this.resultErrorMessage) 
        	.append(this.resultJobid) 
        	.append(this.resultOperationId) 
        	.append(this.resultStatus) 
        	.toHashCode();
    }

}
