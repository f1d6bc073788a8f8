/*
 * Holds the single retention-time output of file-get-snaplock-retention-time and is typed back to
 * FileGetSnaplockRetentionTimeRequest. The value is kept as a Joda DateTime, even though the
 * setter's annotations declare the element as an integer in the range 0 to 2^64-1. equals and
 * hashCode both use only that field.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Query the retention time of a file on a SnapLock volume.
 */
@Api("file-get-snaplock-retention-time")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EFILENOTFOUND", "EINTERNALERROR", "EONTAPI_EINVAL", "EONTAPI_EIO",
        "EONTAPI_ENOENT", "EONTAPI_ENXIO", "EVOLUMEDOESNOTEXIST",
        "EVOLUMEOFFLINE", "EVOLUMEQUIESCED" })
public class FileGetSnaplockRetentionTimeResponse
        implements
        APIResponse<FileGetSnaplockRetentionTimeRequest>,
        Serializable {
    private static final long serialVersionUID = 1L;

    // Null until a setter runs; equals and hashCode both handle a null value.
    private DateTime retentionTime;

    /**
     * Retention time of a SnapLock file
     * 
     * @return Retention Time
     */
    public DateTime getRetentionTime() {
        return this.retentionTime;
    }

    /**
     * Retention time of a SnapLock file
     * 
     * @param retentionTime
     *            Retention Time
     */
    @Output("retention-time")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setRetentionTime(DateTime retentionTime) {
        // The Output, Type and Range annotations sit only on this setter, not on
        // withRetentionTime.
        this.retentionTime = retentionTime;
    }

    /**
     * Sets the retentionTime property.
     * 
     * @param retentionTime
     *            Retention Time
     * @return this
     */
    public FileGetSnaplockRetentionTimeResponse withRetentionTime(
            DateTime retentionTime) {
        this.retentionTime = retentionTime;
        // Returns this so that building a response can be chained.
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof FileGetSnaplockRetentionTimeResponse)) {
            return false;
        }

        FileGetSnaplockRetentionTimeResponse that = (FileGetSnaplockRetentionTimeResponse) obj;

        // Defers to DateTime.equals, which in Joda compares the chronology, time zone included, as
        // well as the instant. So the same moment held in two different zones gives unequal
        // responses.
        return new EqualsBuilder().append(this.retentionTime,
                that.retentionTime).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal responses always get equal hashes.
        return new HashCodeBuilder().append(this.retentionTime).toHashCode();
    }
}
