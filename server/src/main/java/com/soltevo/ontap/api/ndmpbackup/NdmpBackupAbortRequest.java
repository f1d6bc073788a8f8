/*
 * Carries the single volume input of ndmp-backup-abort. The class is tagged for the ontap-c and
 * vfiler families with UNSUPPORTED status and the EVOLUMEDOESNOTEXIST error, and pairs through its
 * generic type with NdmpBackupAbortResponse. The volume string has a setter, a getter and a
 * chaining with method, and equality and hash use only that field.
 */
package com.soltevo.ontap.api.ndmpbackup;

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

@Api("ndmp-backup-abort")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EVOLUMEDOESNOTEXIST")
public class NdmpBackupAbortRequest implements APIRequest<NdmpBackupAbortResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String volume;

    // Here volume has no @Optional tag, unlike the volume input of NdmpBackupListInfoRequest.
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    public NdmpBackupAbortRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NdmpBackupAbortRequest)) return false;
        NdmpBackupAbortRequest that = (NdmpBackupAbortRequest) obj;
        return new EqualsBuilder()
                .append(this.volume, that.volume)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // With volume null the hash is 17 * 37 = 629.
        return new HashCodeBuilder()
                .append(this.volume)
                .toHashCode();
    }
}
