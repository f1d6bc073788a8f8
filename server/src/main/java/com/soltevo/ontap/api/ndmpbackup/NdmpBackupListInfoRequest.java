/*
 * Carries the inputs of ndmp-backup-list-info, with the same family, status and error tags as the
 * abort call, and is linked by its generic type to NdmpBackupListInfoResponse. Its single volume
 * string is tagged @Optional and stays null until set. equals and hashCode rest on that field
 * alone.
 */
package com.soltevo.ontap.api.ndmpbackup;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ndmp-backup-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EVOLUMEDOESNOTEXIST")
public class NdmpBackupListInfoRequest implements APIRequest<NdmpBackupListInfoResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String volume;

    @Input("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    // Sets volume on this same request and returns it, so new
    // NdmpBackupListInfoRequest().withVolume(v) builds and fills one object in a single
    // expression.
    public NdmpBackupListInfoRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NdmpBackupListInfoRequest)) return false;
        NdmpBackupListInfoRequest that = (NdmpBackupListInfoRequest) obj;
        // Two requests that both leave volume null compare equal.
        return new EqualsBuilder()
                .append(this.volume, that.volume)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.volume)
                .toHashCode();
    }
}
