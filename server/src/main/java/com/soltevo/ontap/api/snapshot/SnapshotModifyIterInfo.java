package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Per-record result of "snapshot-modify-iter", used in both its success and failure lists.
 */
@Typedef("snapshot-modify-iter-info")
public class SnapshotModifyIterInfo implements Serializable
{

    private static final long serialVersionUID = 1L;

    // Instance variables

    private Long errorCode;
    private String errorMessage;
    private SnapshotInfo snapshotKey;

    /**
     * <p>Gets the value of field 'errorCode'.</p>
     */
    public Long getErrorCode()
    {
        // Long is used because the declared range reaches 2^32-1, beyond the int maximum of
        // 2^31-1.
        return errorCode;
    }

    /**
     * <p>Sets the value of field 'errorCode'.</p>
     *
     * @param errorCode the value of field 'errorCode'.
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode)
    {
        // @Range (0 to 2^32-1) is declarative only; this setter stores any Long, including
        // negatives, without checking.
        this.errorCode = errorCode;
    }

    public SnapshotModifyIterInfo withErrorCode(Long errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * <p>Gets the value of field 'errorMessage'.</p>
     */
    public String getErrorMessage()
    {
        return errorMessage;
    }

    /**
     * <p>Sets the value of field 'errorMessage'.</p>
     *
     * @param errorMessage the value of field 'errorMessage'.
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }

    public SnapshotModifyIterInfo withErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * <p>Gets the value of field 'snapshotKey'.</p>
     */
    public SnapshotInfo getSnapshotKey()
    {
        return snapshotKey;
    }

    /**
     * <p>Sets the value of field 'snapshotKey'.</p>
     *
     * @param snapshotKey the value of field 'snapshotKey'.
     */
    @Element("snapshot-key")
    @Type("snapshot-info")
    public void setSnapshotKey(SnapshotInfo snapshotKey)
    {
        this.snapshotKey = snapshotKey;
    }

    public SnapshotModifyIterInfo withSnapshotKey(SnapshotInfo snapshotKey)
    {
        this.snapshotKey = snapshotKey;
        return this;
    }

    // Method to check for class equality.

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof SnapshotModifyIterInfo))
        {
            return false;
        }

        SnapshotModifyIterInfo that = (SnapshotModifyIterInfo) obj;

        // Compares all three fields, null-safe, with snapshotKey compared through
        // SnapshotInfo.equals.
        return new EqualsBuilder().append(this.errorCode, that.errorCode).append(this.errorMessage, that.errorMessage).append(this.snapshotKey, that.snapshotKey).isEquals();
    }

    // Method to return the hash code.

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(this.errorCode).append(this.errorMessage).append(this.snapshotKey).toHashCode();
    }
}
