package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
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
 * Get the maximum number of files whose retention time can be queried with one
 * invocation of file-snaplock-retention-time-list-info.
 */
@Api("file-get-snaplock-retention-time-list-info-max")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
public class FileGetSnaplockRetentionTimeListInfoMaxResponse
        implements
        APIResponse<FileGetSnaplockRetentionTimeListInfoMaxRequest>,
        Serializable {
    private static final long serialVersionUID = 1L;

    // Declared range 0 to 2^64-1 exceeds what a long can hold, so a BigInteger is used.
    private BigInteger maxListEntries;

    /**
     * Maximum number of files whose retention time can be queried with one
     * invocation of file-snaplock-retention-time-list-info.
     * 
     * @return Max List Entries
     */
    public BigInteger getMaxListEntries() {
        return this.maxListEntries;
    }

    /**
     * Maximum number of files whose retention time can be queried with one
     * invocation of file-snaplock-retention-time-list-info.
     * 
     * @param maxListEntries
     *            Max List Entries
     */
    @Output("max-list-entries")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setMaxListEntries(BigInteger maxListEntries) {
        this.maxListEntries = maxListEntries;
    }

    /**
     * Sets the maxListEntries property.
     * 
     * @param maxListEntries
     *            Max List Entries
     * @return this
     */
    public FileGetSnaplockRetentionTimeListInfoMaxResponse withMaxListEntries(
            BigInteger maxListEntries) {
        // Returns this so calls can be chained; no value or range check is made here.
        this.maxListEntries = maxListEntries;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof FileGetSnaplockRetentionTimeListInfoMaxResponse)) {
            return false;
        }

        FileGetSnaplockRetentionTimeListInfoMaxResponse that = (FileGetSnaplockRetentionTimeListInfoMaxResponse) obj;

        // BigInteger.equals compares value and sign, so two responses holding the same count are
        // equal even when they are distinct objects.
        return new EqualsBuilder().append(this.maxListEntries,
                that.maxListEntries).isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same single field as equals, so equal responses hash alike.
        return new HashCodeBuilder().append(this.maxListEntries).toHashCode();
    }
}
