package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapmirror-update-iter-info")
public class SnapmirrorUpdateIterInfo
	implements Serializable
{

	private static final long serialVersionUID = 1L;
	/**
	 * This is Long because the range reaches 2^32-1. The listed codes are not contiguous (0–8, 11,
	 * 12, 21, 23–34), and the setter accepts any Long. 0 means success.
	 */
	private Long errorCode;
    private String errorMessage;
    /**
     * This is BigInteger because the range reaches 2^64-1, which does not fit in a signed long.
     */
    private BigInteger jobid;
    private String resultOperationId;
    private SnapmirrorInfo snapmirrorKey;
    private String status;

    /**
     * 
     * The error code detailing the reason for failure of the requested
     * snapmirror update operation. In case of failure, one of the following
     * snapmirror update error code is specified: <br>
     * 1) "0":  Success <br>
     * 2) "1":  Failed <br>
     * 3) "2":  Another operation is already in progress <br>
     * 4) "3":  Source has no data to replicate <br>
     * 5) "4":  Destination has changed since last snapmirror operation <br>
     * 6) "5":  Destination file system not mounted <br>
     * 7) "6":  Transient Failure <br>
     * 8) "7":  Transfer Aborted <br>
     * 9) "8":  Destination resynchronization required <br>
     * 10) "21":  Transfer skipped because max number of transfers completed
     * <br>
     * 11) "11":  Transfer not started because of source path mismatch <br>
     * 12) "12":  Transfer slot preempted by: operation_id <br>
     * 13) "23":  LUN offline, source not accessible <br>
     * 14) "24":  Source transfer limit is reached <br>
     * 15) "25":  Waiting on source transfer slot. Check available source
     * slots <br>
     * 16) "26":  Destination transfer limit is reached <br>
     * 17) "27":  Waiting on destination transfer slot. Check available
     * destination slots <br>
     * 18) "28":  Transfer skipped to allow other transfers to proceed <br>
     * 19) "29":  Skipped because daily transfer limit was reached <br>
     * 20) "30":  vFiler has moved to another host <br>
     * 21) "31":  vFiler has been deleted <br>
     * 22) "32":  vFiler has been stopped <br>
     * 23) "33":  vFiler is not available <br>
     * 24) "34":  Vfiler is being destroyed <br>
     * 
     * 
     * @param errorCode
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(
    	min = "0",
    	max = "2^32-1"
    )
    public void setErrorCode(Long errorCode) {
    	this.errorCode = errorCode;
    }
    public Long getErrorCode() {
    	return this.errorCode;
    }

    public SnapmirrorUpdateIterInfo withErrorCode(Long errorCode) {
    	this.errorCode = errorCode;
    	return this;
    }


    /**
     * 
     * The error message associated with the snapmirror update operation
     * failure.
     * 
     * 
     * @param errorMessage
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
    	this.errorMessage = errorMessage;
    }
    public String getErrorMessage() {
    	return this.errorMessage;
    }

    public SnapmirrorUpdateIterInfo withErrorMessage(String errorMessage) {
    	this.errorMessage = errorMessage;
    	return this;
    }


    /**
     * 
     * The job id for this a Foreground Update Request internal Job.
     * 
     * 
     * @param jobid
     */
    @Element("jobid")
    @Type("integer")
    @Optional
    @Range(
    	min = "0",
    	max = "2^64-1"
    )
    public void setJobid(BigInteger jobid) {
    	this.jobid = jobid;
    }
    public BigInteger getJobid() {
    	return this.jobid;
    }

    public SnapmirrorUpdateIterInfo withJobid(BigInteger jobid) {
    	this.jobid = jobid;
    	return this;
    }


    /**
     * 
     * The unique identifier of the job that is created to complete this
     * operation. The job can be monitored by polling the job-get API
     * with the unique job identifier.
     * 
     * 
     * @param resultOperationId
     */
    @Element("result-operation-id")
    @Type("uuid")
    @Optional
    public void setResultOperationId(String resultOperationId) {
    	this.resultOperationId = resultOperationId;
    }
    public String getResultOperationId() {
    	return this.resultOperationId;
    }

    public SnapmirrorUpdateIterInfo withResultOperationId(String resultOperationId) {
    	this.resultOperationId = resultOperationId;
    	return this;
    }


    /**
     * 
     * The snapmirror relationship identifier.
     * 
     * 
     * @param snapmirrorKey
     */
    @Element("snapmirror-key")
    @Type("snapmirror-info")
    public void setSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
    	this.snapmirrorKey = snapmirrorKey;
    }
    public SnapmirrorInfo getSnapmirrorKey() {
    	return this.snapmirrorKey;
    }

    public SnapmirrorUpdateIterInfo withSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
    	this.snapmirrorKey = snapmirrorKey;
    	return this;
    }


    /**
     * 
     * One of the following result status is specified: <br>
     * 1) "SUCCESS":  operation successful <br>
     * 2) "IN_PROGRESS":  operation in progress <br>
     * 3) "FAILED":  operation failed <br>
     * 
     * 
     * @param status
     */
    @Element("status")
    @Type("string")
    @Internable
    public void setStatus(String status) {
    	// Any string is stored. The documented values are uppercase "SUCCESS", "IN_PROGRESS" and
    	// "FAILED", unlike the lowercase resync statuses, so compare with exact case.
    	this.status = status;
    }
    public String getStatus() {
    	return this.status;
    }

    public SnapmirrorUpdateIterInfo withStatus(String status) {
    	this.status = status;
    	return this;
    }




    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
        	return true;
        }
        if (!(obj instanceof SnapmirrorUpdateIterInfo)){
        	return false;
        }
        SnapmirrorUpdateIterInfo that = ((SnapmirrorUpdateIterInfo) obj);
        // Two entries are equal only when all six fields match, including the nested
        // snapmirrorKey.
        return new EqualsBuilder().append(errorCode, that.errorCode).append(errorMessage, that.errorMessage).append(jobid, that.jobid).append(resultOperationId, that.resultOperationId).append(snapmirrorKey, that.snapmirrorKey).append(status, that.status).isEquals();
    }

    @Override
    public int hashCode() {
        // This uses the same six fields as equals. Mutating a field after use as a hash key makes
        // the entry unreachable.
        return new HashCodeBuilder().append(errorCode).append(errorMessage).append(jobid).append(resultOperationId).append(snapmirrorKey).append(status).toHashCode();
    }

}
