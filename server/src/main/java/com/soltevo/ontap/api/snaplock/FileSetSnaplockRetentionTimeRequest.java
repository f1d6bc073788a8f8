package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Set/Reset the retention time or set SnapLock files to have infinite
 * retention.
 */
@Api("file-set-snaplock-retention-time")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EFILENOTFOUND", "EINTERNALERROR", "EONTAPI_EINVAL", "EONTAPI_EIO",
        "EONTAPI_ENOENT", "EONTAPI_ENXIO", "EONTAPI_ERANGE",
        "EVOLUMEDOESNOTEXIST", "EVOLUMEOFFLINE", "EVOLUMEQUIESCED" })
public class FileSetSnaplockRetentionTimeRequest
        implements
        APIRequest<FileSetSnaplockRetentionTimeResponse>,
        Serializable {
    private static final long serialVersionUID = 1L;

    private String path;
    // Marked optional, so it may stay null, for instance when only infinite retention is being
    // requested.
    private DateTime retentionTime;
    // A Boolean rather than boolean so that leaving it unset (null) can be told apart from an
    // explicit false.
    private Boolean setInfiniteRetention;

    /**
     * File path on which changes to retention time will be made.
     * 
     * @return Path
     */
    public String getPath() {
        return this.path;
    }

    /**
     * File path on which changes to retention time will be made.
     * 
     * @param path
     *            Path
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Sets the path property.
     * 
     * @param path
     *            Path
     * @return this
     */
    public FileSetSnaplockRetentionTimeRequest withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * New retention time to be set for the SnapLock file.
     * 
     * @return Retention Time
     */
    public DateTime getRetentionTime() {
        return this.retentionTime;
    }

    /**
     * New retention time to be set for the SnapLock file.
     * 
     * @param retentionTime
     *            Retention Time
     */
    @Input("retention-time")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setRetentionTime(DateTime retentionTime) {
        // The declared wire range is 0 to 2^63-1, narrower than the 2^64-1 used for retention
        // times in the responses.
        this.retentionTime = retentionTime;
    }

    /**
     * Sets the retentionTime property.
     * 
     * @param retentionTime
     *            Retention Time
     * @return this
     */
    public FileSetSnaplockRetentionTimeRequest withRetentionTime(
            DateTime retentionTime) {
        this.retentionTime = retentionTime;
        return this;
    }

    /**
     * Set this to true when a SnapLock file needs to have indefinite retention.
     * 
     * @return Set Infinite Retention
     */
    public Boolean isSetInfiniteRetention() {
        return this.setInfiniteRetention;
    }

    /**
     * Set this to true when a SnapLock file needs to have indefinite retention.
     * 
     * @param setInfiniteRetention
     *            Set Infinite Retention
     */
    @Input("set-infinite-retention")
    @Type("boolean")
    @Optional
    public void setSetInfiniteRetention(Boolean setInfiniteRetention) {
        this.setInfiniteRetention = setInfiniteRetention;
    }

    /**
     * Sets the setInfiniteRetention property.
     * 
     * @param setInfiniteRetention
     *            Set Infinite Retention
     * @return this
     */
    public FileSetSnaplockRetentionTimeRequest withSetInfiniteRetention(
            Boolean setInfiniteRetention) {
        this.setInfiniteRetention = setInfiniteRetention;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof FileSetSnaplockRetentionTimeRequest)) {
            return false;
        }

        FileSetSnaplockRetentionTimeRequest that = (FileSetSnaplockRetentionTimeRequest) obj;

        // All three fields take part, so two requests differing only in whether infinite retention
        // is requested are unequal.
        return new EqualsBuilder().append(this.path, that.path)
                .append(this.retentionTime, that.retentionTime)
                .append(this.setInfiniteRetention, that.setInfiniteRetention)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, keeping hashCode consistent with
        // it.
        return new HashCodeBuilder().append(this.path)
                .append(this.retentionTime).append(this.setInfiniteRetention)
                .toHashCode();
    }
}
