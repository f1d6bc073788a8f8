/*
 * Carries the two optional string inputs of the "snaplock-log-archive" call, the log base name and
 * the log volume path. Its type parameter pairs it with SnaplockLogArchiveResponse, which carries
 * the same @Api name and @Errno list. Fields start null and are filled by the annotated setters or
 * by with-methods that return this for chaining.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-log-archive")
@Status(StatusEnum.PUBLIC)
@Errno({ "EFILENOTFOUND", "EINTERNALERROR", "ENOENT", "EONTAPI_EWORMNOCLOCK", "EONTAPI_EWORMVOLNOTWORM", "EVOLUMEOFFLINE" })
public class SnaplockLogArchiveRequest implements APIRequest<SnaplockLogArchiveResponse>, Serializable {

    // Fixed serialization version; changing it breaks deserializing earlier serialized instances.
    private static final long serialVersionUID = 1L;

    private String logBasename;
    private String logVolume;

    /**
     * Base name for the log files that the admin requests.
     *         
     */
    @Input("log-basename")
    @Type("string")
    @Optional
    public void setLogBasename(String logBasename) {
        this.logBasename = logBasename;
    }

    public String getLogBasename() {
        return this.logBasename;
    }

    public SnaplockLogArchiveRequest withLogBasename(String logBasename) {
        this.logBasename = logBasename;
        return this;
    }

    /**
     * Path to the volume containing internal log files.
     *         
     */
    @Input("log-volume")
    @Type("string")
    @Optional
    public void setLogVolume(String logVolume) {
        this.logVolume = logVolume;
    }

    public String getLogVolume() {
        return this.logVolume;
    }

    public SnaplockLogArchiveRequest withLogVolume(String logVolume) {
        this.logVolume = logVolume;
        return this;
    }

    // Equal when both strings match by String.equals, with null matching only null; null arguments
    // and other types fail the instanceof test.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockLogArchiveRequest)) {
            return false;
        }
        SnaplockLogArchiveRequest rhs = ((SnaplockLogArchiveRequest) obj);
        return new EqualsBuilder()
            .append(this.logBasename, rhs.logBasename)
            .append(this.logVolume, rhs.logVolume)
            .isEquals();
    }

    // Hash built from both fields in order, so it changes whenever either field changes; avoid
    // mutating an instance while it is a hash key.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.logBasename)
            .append(this.logVolume)
            .toHashCode();
    }

}
