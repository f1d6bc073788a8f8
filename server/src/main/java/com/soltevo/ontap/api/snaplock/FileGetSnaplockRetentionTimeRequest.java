/*
 * Holds the single file path sent as the path input of file-get-snaplock-retention-time and is
 * typed to expect a FileGetSnaplockRetentionTimeResponse. The path is set through setPath or the
 * chaining withPath. equals and hashCode are both built from that one field, so they stay
 * consistent with each other.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Query the retention time of a file on a SnapLock volume.
 */
@Api("file-get-snaplock-retention-time")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EFILENOTFOUND", "EINTERNALERROR", "EONTAPI_EINVAL", "EONTAPI_EIO",
        "EONTAPI_ENOENT", "EONTAPI_ENXIO", "EVOLUMEDOESNOTEXIST",
        "EVOLUMEOFFLINE", "EVOLUMEQUIESCED" })
public class FileGetSnaplockRetentionTimeRequest
        implements
        APIRequest<FileGetSnaplockRetentionTimeResponse>,
        Serializable {
    private static final long serialVersionUID = 1L;

    // Null until a setter runs; equals and hashCode both accept a null value.
    private String path;

    /**
     * File path to be queried.
     * 
     * @return Path
     */
    public String getPath() {
        return this.path;
    }

    /**
     * File path to be queried.
     * 
     * @param path
     *            Path
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        // Only this setter carries the Input and Type annotations; withPath assigns the same field
        // without them.
        this.path = path;
    }

    /**
     * Sets the path property.
     * 
     * @param path
     *            Path
     * @return this
     */
    public FileGetSnaplockRetentionTimeRequest withPath(String path) {
        this.path = path;
        // Returning this lets calls chain, e.g. new
        // FileGetSnaplockRetentionTimeRequest().withPath(p).
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof FileGetSnaplockRetentionTimeRequest)) {
            return false;
        }

        FileGetSnaplockRetentionTimeRequest that = (FileGetSnaplockRetentionTimeRequest) obj;

        // EqualsBuilder compares null-safely: two requests with null paths are equal, while one
        // null and one set path are not.
        return new EqualsBuilder().append(this.path, that.path).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, so two requests with equal paths share a
        // hash.
        return new HashCodeBuilder().append(this.path).toHashCode();
    }
}
