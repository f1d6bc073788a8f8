/*
 * Describes one per-volume failure as the typedef element snapshot-multirename-error, with a
 * numeric error code, a reason string and a volume name, all marked @Optional. It is a plain bean:
 * setters carry the element annotations, getters return the fields as stored, and with* methods
 * assign a field and return this. equals and hashCode use all three fields in the same order.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapshot-multirename-error")
public class SnapshotMultirenameError implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * A Long can hold the whole declared range up to 4294967295, which is past int's maximum of
     * 2147483647.
     */
    private Long errorNumber;
    private String errorReason;
    private String volumeName;

    /**
     * The range exists only in the annotation; the setter stores any Long, null or negative ones
     * included.
     */
    @Element("error-number")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setErrorNumber(Long errorNumber)
    {
        this.errorNumber = errorNumber;
    }
    public Long getErrorNumber()
    {
        return this.errorNumber;
    }
    public SnapshotMultirenameError withErrorNumber(Long errorNumber)
    {
        this.errorNumber = errorNumber;
        return this;
    }

    @Element("error-reason")
    @Type("string")
    @Optional
    public void setErrorReason(String errorReason)
    {
        this.errorReason = errorReason;
    }
    public String getErrorReason()
    {
        return this.errorReason;
    }
    public SnapshotMultirenameError withErrorReason(String errorReason)
    {
        this.errorReason = errorReason;
        return this;
    }

    @Element("volume-name")
    @Type("string")
    @Optional
    public void setVolumeName(String volumeName)
    {
        this.volumeName = volumeName;
    }
    public String getVolumeName()
    {
        return this.volumeName;
    }
    public SnapshotMultirenameError withVolumeName(String volumeName)
    {
        this.volumeName = volumeName;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof SnapshotMultirenameError))
        {
            return false;
        }
        SnapshotMultirenameError rhs = (SnapshotMultirenameError) obj;
        // Two errors with equal volume names but different error numbers compare unequal, since
        // every field must match.
        return new EqualsBuilder()
                .append(this.errorNumber, rhs.errorNumber)
                .append(this.errorReason, rhs.errorReason)
                .append(this.volumeName, rhs.volumeName)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        // With all fields null the hash is 17*37*37*37 = 861101; with only errorNumber 5 set it is
        // ((629+5)*37)*37 = 867946.
        return new HashCodeBuilder()
                .append(this.errorNumber)
                .append(this.errorReason)
                .append(this.volumeName)
                .toHashCode();
    }
}
