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
 * Renames a volume. This API is not allowed on a volume that has an NFS
 * export, CIFS share, LUN map or for root volume.
 */
@Api("volume-rename-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EVOLUMEBUSY","EVOLUMENAMEINVALID","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeRenameAsyncResponse implements APIResponse<VolumeRenameAsyncRequest>, Serializable
{

	// The outputs report how the async job was started, not the final result of the rename.
	private static final long serialVersionUID = 1L;

    /** Error code returned if the API fails.  Zero implies no error. */
    private Long resultErrorCode;

    /** Error message returned if the API fails.  Empty implies no error. */
    private String resultErrorMessage;

    /** ID of the job that has been initiated.
        This will not be available if it is executed synchronously. 
        Value constraints: min=0 max=2^64-1 */
    private BigInteger resultJobid;

    /** Status code for the status of the API. */
    private String resultStatus;

    /**
     * Constructs a new {@code VolumeRenameAsyncResponse}.
     *
     */
    public VolumeRenameAsyncResponse()
    {
    }

    /**
     * Sets the value of the {@code result-error-code} attribute.
     * Error code returned if the API fails.  Zero implies no error.
     * Value constraints: min=0 max=2^32-1
     *
     * @param resultErrorCode The new value of the {@code result-error-code} attribute.
     */
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setResultErrorCode(Long resultErrorCode)
    {
        // Long is used because the allowed range goes up to 2^32-1, which does not fit in an int.
        this.resultErrorCode = resultErrorCode;
    }

    /**
     * Gets the value of the {@code result-error-code} attribute.
     * Error code returned if the API fails.  Zero implies no error.
     * Value constraints: min=0 max=2^32-1
     *
     * @return The current value of the {@code result-error-code} attribute.
     */
    public Long getResultErrorCode()
    {
        // This may return null when the optional element is absent; zero means no error.
        return this.resultErrorCode;
    }

    /**
     * Sets the value of the {@code result-error-code} attribute.
     * Error code returned if the API fails.  Zero implies no error.
     * Value constraints: min=0 max=2^32-1
     *
     * @param resultErrorCode The new value of the {@code result-error-code} attribute.
     */
    public VolumeRenameAsyncResponse withResultErrorCode(Long resultErrorCode)
    {
        // The declared range is not checked here, so negative values are accepted.
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    /**
     * Sets the value of the {@code result-error-message} attribute.
     * Error message returned if the API fails.  Empty implies no error.
     *
     * @param resultErrorMessage The new value of the {@code result-error-message} attribute.
     */
    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage)
    {
        // An empty string means no error, and null means the element was absent.
        this.resultErrorMessage = resultErrorMessage;
    }

    /**
     * Gets the value of the {@code result-error-message} attribute.
     * Error message returned if the API fails.  Empty implies no error.
     *
     * @return The current value of the {@code result-error-message} attribute.
     */
    public String getResultErrorMessage()
    {
        return this.resultErrorMessage;
    }

    /**
     * Sets the value of the {@code result-error-message} attribute.
     * Error message returned if the API fails.  Empty implies no error.
     *
     * @param resultErrorMessage The new value of the {@code result-error-message} attribute.
     */
    public VolumeRenameAsyncResponse withResultErrorMessage(String resultErrorMessage)
    {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    /**
     * Sets the value of the {@code result-jobid} attribute.
     * ID of the job that has been initiated.
     * This will not be available if it is executed synchronously. 
     * Value constraints: min=0 max=2^64-1
     *
     * @param resultJobid The new value of the {@code result-jobid} attribute.
     */
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setResultJobid(BigInteger resultJobid)
    {
        // BigInteger is used because the range goes up to 2^64-1, which is larger than
        // Long.MAX_VALUE. For example, 2^64-1 equals 18446744073709551615.
        this.resultJobid = resultJobid;
    }

    /**
     * Gets the value of the {@code result-jobid} attribute.
     * ID of the job that has been initiated.
     * This will not be available if it is executed synchronously. 
     * Value constraints: min=0 max=2^64-1
     *
     * @return The current value of the {@code result-jobid} attribute.
     */
    public BigInteger getResultJobid()
    {
        // This returns null when the call ran synchronously and no job was started.
        return this.resultJobid;
    }

    /**
     * Sets the value of the {@code result-jobid} attribute.
     * ID of the job that has been initiated.
     * This will not be available if it is executed synchronously. 
     * Value constraints: min=0 max=2^64-1
     *
     * @param resultJobid The new value of the {@code result-jobid} attribute.
     */
    public VolumeRenameAsyncResponse withResultJobid(BigInteger resultJobid)
    {
        // The value is stored without a range check, so a negative BigInteger is accepted.
        this.resultJobid = resultJobid;
        return this;
    }

    /**
     * Sets the value of the {@code result-status} attribute.
     * Status code for the status of the API.
     *
     * @param resultStatus The new value of the {@code result-status} attribute.
     */
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus)
    {
        // This element is not optional, unlike the other outputs of this response.
        this.resultStatus = resultStatus;
    }

    /**
     * Gets the value of the {@code result-status} attribute.
     * Status code for the status of the API.
     *
     * @return The current value of the {@code result-status} attribute.
     */
    public String getResultStatus()
    {
        return this.resultStatus;
    }

    /**
     * Sets the value of the {@code result-status} attribute.
     * Status code for the status of the API.
     *
     * @param resultStatus The new value of the {@code result-status} attribute.
     */
    public VolumeRenameAsyncResponse withResultStatus(String resultStatus)
    {
        this.resultStatus = resultStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (!(obj instanceof VolumeRenameAsyncResponse)) return false;
        VolumeRenameAsyncResponse other = (VolumeRenameAsyncResponse) obj;
        EqualsBuilder builder = new EqualsBuilder();
        // Long values compare by value, not by reference.
        builder.append(resultErrorCode, other.resultErrorCode);
        builder.append(resultErrorMessage, other.resultErrorMessage);
        // BigInteger equality compares numeric values, so 5 built in different ways is still
        // equal.
        builder.append(resultJobid, other.resultJobid);
        builder.append(resultStatus, other.resultStatus);
        return builder.isEquals();
    }

    @Override
    public int hashCode()
    {
        HashCodeBuilder builder = new HashCodeBuilder();
        // The hash uses the same four fields as equals, so equal responses always hash the same.
        builder.append(resultErrorCode);
        builder.append(resultErrorMessage);
        builder.append(resultJobid);
        builder.append(resultStatus);
        return builder.toHashCode();
    }
}
