/*
 * Carries the optional log base name and log volume path for the "snaplock-log-status-list-info"
 * call, and its type parameter expects a SnaplockLogStatusListInfoResponse back. Fields start null
 * and are filled by setters or by with-methods returning this, e.g. new
 * SnaplockLogStatusListInfoRequest().withLogVolume(v).withLogBasename(b).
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

@Api("snaplock-log-status-list-info")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "ENOENT", "EONTAPI_EWORMMNOTWORM", "EONTAPI_EWORMNOCLOCK", "EONTAPI_EWORMVOLNOTWORM" })
public class SnaplockLogStatusListInfoRequest implements APIRequest<SnaplockLogStatusListInfoResponse>, Serializable {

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

    public SnaplockLogStatusListInfoRequest withLogBasename(String logBasename) {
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

    public SnaplockLogStatusListInfoRequest withLogVolume(String logVolume) {
        this.logVolume = logVolume;
        return this;
    }

    // Compares both strings with null matching only null; a request with logVolume set and one
    // without are unequal even if the base names match.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockLogStatusListInfoRequest)) {
            return false;
        }
        SnaplockLogStatusListInfoRequest rhs = ((SnaplockLogStatusListInfoRequest) obj);
        return new EqualsBuilder()
            .append(this.logBasename, rhs.logBasename)
            .append(this.logVolume, rhs.logVolume)
            .isEquals();
    }

    // Hash from both fields in order; keep it in step with equals if a field is added.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.logBasename)
            .append(this.logVolume)
            .toHashCode();
    }

}
