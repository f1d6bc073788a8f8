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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response to the volume-move-start call. Each output setter's annotations give its wire name,
 * wire type and range; fields the reply leaves out stay null. The family list and error codes are
 * declared here, so a call against a family not named fails before this class is filled.
 */
@Api("volume-move-start")
@Family({"ontap-c","ontap-cluster"})
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EAGGRDOESNOTEXIST","EAGGRNOTONLINE","EALREADYSTARTED","EAPIMISSINGARGUMENT","ECANNOT_MOVE_TRANSITION_VOLUME","EINTERNALERROR","EINVALIDINPUTERROR","EINVALIDSTATE","ENDMPRUNNING","ENODENOTFOUND","ENOMEM","ENOTSTARTED","EONTAPI_EALREADY","EONTAPI_ENOSPCAGGR","EOP_DISALLOWED_ON_7MODE_VOL","EOP_DISALLOWED_ON_BACKUP_ACTIVE_VOL","EOP_DISALLOWED_ON_BUSY_MIRROR","EOP_DISALLOWED_ON_CLONE_PARENT","EOP_DISALLOWED_ON_COMPRESSED_VOL","EOP_DISALLOWED_ON_LOADSHARING_VOL","EOP_DISALLOWED_ON_ROOT_AGGR","EOP_DISALLOWED_ON_STRIPED_AGGR","EOP_DISALLOWED_ON_STRIPED_VOL","EOP_DISALLOWED_ON_VOL_ALREADY_ON_AGGR","ESNAPMIRRORINVALIDINPUT","ESNAPMIRRORINVALIDUUID","ESNAPMIRRORNOTSUPPORT","ESNAPMIRRORVOLNOTFOUND","ESNAPMIRROR_NOT_INITIALIZED","EVFILEROPNOTALLOWED","EVOLAGGRISIRONING","EVOLISGRIDIRONING","EVOLMOVE_CANNOT_MOVE_FROM_CFO_AGGR_IN_TAKEOVER","EVOLMOVE_CANNOT_MOVE_TO_CFO","EVOLMOVE_NDMP_DUMPS_RUNNING","EVOLMOVE_NDMP_RESTORE_RUNNING","EVOLMOVE_SIS_UNDO_RUNNING","EVOLUMEDOESNOTEXIST","EVOLUMENAMEINVALID","EVOLUMENOTONLINE","EVOLUME_ADMINOP_NOT_FENCED","EVOLUME_RELSTATUS_UNKNOWN","EVOLUME_TYPE_NOT_SUPPORTED","EVOL_CIFS_ENABLED","EVOL_CLONE_BEING_SPLIT","EVOL_NFS_ENABLED","EVOL_ONLINE_ERROR","EVOL_TOO_MANY","EVSERVER_OP_NOT_ALLOWED","E_OP_DISALLOWED_ON_AGGR_NOT_IN_VSERVER_LIST","E_OP_UNSUPPORTED_NO_SPACE_ON_DESTINATION_AGGR","E_VOL_MOVE_DC_NOT_ALLOWED","E_VOL_MOVE_INCOMPATIBLE_VERSION"})
public class VolumeMoveStartResponse implements APIResponse<VolumeMoveStartRequest>, java.io.Serializable {

	private static final long serialVersionUID = 1L;
	
	// Present only for the ontap-c family; the four result fields below are only for
	// ontap-cluster, so most replies fill one group and leave the other null.
	private java.util.List<ErrorsWarningsInfo> errorsWarnings;
	// Long because the declared range runs to 2^32-1, which is past the limit of a Java int.
	private Long resultErrorCode;
	private String resultErrorMessage;
	// BigInteger because the job id may reach 2^64-1, beyond a signed long. For example,
	// 18446744073709551615 would overflow a long but fits here.
	private java.math.BigInteger resultJobid;
	private String resultStatus;
	
	/**
	* Output only.
	*/
	@Output("errors-warnings")
	@Type("errors-warnings-info[]")
	@Optional
    @Family("ontap-c")
	public void setErrorsWarnings(java.util.List<ErrorsWarningsInfo> errorsWarnings)
	{
    	// The caller's list is kept as given, not copied, so later changes to that list show
    	// through this response and through equals and hashCode.
    	this.errorsWarnings=errorsWarnings;
    }
    
	/**
	* Output only.
	*/
    public java.util.List<ErrorsWarningsInfo> getErrorsWarnings()
    {
    	return this.errorsWarnings;
    }
    
	/**
	* Output only.
	*/
	public VolumeMoveStartResponse withErrorsWarnings(java.util.List<ErrorsWarningsInfo> errorsWarnings)
	{
		this.errorsWarnings=errorsWarnings;
		return this;
	}
    
	/**
	* Output only.
	*/
	public VolumeMoveStartResponse withErrorsWarnings(ErrorsWarningsInfo... errorsWarnings)
	{
		// Copied into a new ArrayList so the result can grow; Arrays.asList alone is fixed in
		// size. Passing no arguments gives an empty list rather than null, and passing a null
		// array throws NullPointerException.
		this.errorsWarnings=new java.util.ArrayList<ErrorsWarningsInfo>(java.util.Arrays.asList(errorsWarnings));
		return this;
	}
    
	/**
	* A system-defined error code for the error that occurred while trying to do the
	* move job.
	*/
	@Output("result-error-code")
	@Type("integer")
	@Optional
    @Family("ontap-cluster")
    @Range(min = "0", max = "2^32-1")
	public void setResultErrorCode(Long resultErrorCode)
	{
    	this.resultErrorCode=resultErrorCode;
    }
    
	/**
	* A system-defined error code for the error that occurred while trying to do the
	* move job.
	*/
    public Long getResultErrorCode()
    {
    	return this.resultErrorCode;
    }
    
	/**
	* A system-defined error code for the error that occurred while trying to do the
	* move job.
	*/
	public VolumeMoveStartResponse withResultErrorCode(Long resultErrorCode)
	{
		this.resultErrorCode=resultErrorCode;
		return this;
	}
    
	/**
	* The error message for the error that occurred while trying to do the
	* move job.
	*/
	@Output("result-error-message")
	@Type("string")
	@Optional
    @Family("ontap-cluster")
	public void setResultErrorMessage(String resultErrorMessage)
	{
    	this.resultErrorMessage=resultErrorMessage;
    }
    
	/**
	* The error message for the error that occurred while trying to do the
	* move job.
	*/
    public String getResultErrorMessage()
    {
    	return this.resultErrorMessage;
    }
    
	/**
	* The error message for the error that occurred while trying to do the
	* move job.
	*/
	public VolumeMoveStartResponse withResultErrorMessage(String resultErrorMessage)
	{
		this.resultErrorMessage=resultErrorMessage;
		return this;
	}
    
	/**
	* The job identifier for the volume move job.
	*/
	@Output("result-jobid")
	@Type("integer")
	@Optional
    @Family("ontap-cluster")
    @Range(min = "0", max = "2^64-1")
	public void setResultJobid(java.math.BigInteger resultJobid)
	{
    	this.resultJobid=resultJobid;
    }
    
	/**
	* The job identifier for the volume move job.
	*/
    public java.math.BigInteger getResultJobid()
    {
    	return this.resultJobid;
    }
    
	/**
	* The job identifier for the volume move job.
	*/
	public VolumeMoveStartResponse withResultJobid(java.math.BigInteger resultJobid)
	{
		this.resultJobid=resultJobid;
		return this;
	}
    
	/**
	* The status of the volume move operation.
	*/
	@Output("result-status")
	@Type("string")
	@Optional
    @Family("ontap-cluster")
    @Internable
	public void setResultStatus(String resultStatus)
	{
    	this.resultStatus=resultStatus;
    }
    
	/**
	* The status of the volume move operation.
	*/
    public String getResultStatus()
    {
    	return this.resultStatus;
    }
    
	/**
	* The status of the volume move operation.
	*/
	public VolumeMoveStartResponse withResultStatus(String resultStatus)
	{
		this.resultStatus=resultStatus;
		return this;
	}
   
	// Equality covers all five fields, and null equals only null. Lists compare element by element
	// in order.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof VolumeMoveStartResponse)) 
		{
			return false;
		}
		VolumeMoveStartResponse rhs = (VolumeMoveStartResponse) obj;
		return new EqualsBuilder()
		.append(this.errorsWarnings, rhs.errorsWarnings)
		.append(this.resultErrorCode, rhs.resultErrorCode)
		.append(this.resultErrorMessage, rhs.resultErrorMessage)
		.append(this.resultJobid, rhs.resultJobid)
		.append(this.resultStatus, rhs.resultStatus)
		.isEquals();
	}

	// Uses the same fields as equals so that equal responses hash alike. The value changes
	// whenever a field is changed, so do not change an instance while it is held in a hash set or
	// used as a map key.
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
		.append(errorsWarnings)
		.append(resultErrorCode)
		.append(resultErrorMessage)
		.append(resultJobid)
		.append(resultStatus)
		.toHashCode();
	}
}
