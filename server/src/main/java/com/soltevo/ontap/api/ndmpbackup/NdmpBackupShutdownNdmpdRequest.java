/*
 * Carries the input of ndmp-backup-shutdown-ndmpd, tagged only for the ontap-c family with
 * UNSUPPORTED status and the EINTERNALERROR and EVFILERNOTFOUND errors, and tied to
 * NdmpBackupShutdownNdmpdResponse. Its one optional vfiler string has a setter, a getter and a
 * chaining with method. Equality and hashing use that field alone.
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

@Api("ndmp-backup-shutdown-ndmpd")
@Family("ontap-c")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EVFILERNOTFOUND"})
public class NdmpBackupShutdownNdmpdRequest implements APIRequest<NdmpBackupShutdownNdmpdResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String vfiler;

    // NdmpBackupStartNdmpdRequest has the same vfiler input with identical tags, yet the two
    // classes never compare equal, because each equals checks its own type.
    @Input("vfiler")
    @Type("string")
    @Optional
    public void setVfiler(String vfiler) {
        this.vfiler = vfiler;
    }

    public String getVfiler() {
        return vfiler;
    }

    public NdmpBackupShutdownNdmpdRequest withVfiler(String vfiler) {
        this.vfiler = vfiler;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NdmpBackupShutdownNdmpdRequest)) return false;
        NdmpBackupShutdownNdmpdRequest that = (NdmpBackupShutdownNdmpdRequest) obj;
        return new EqualsBuilder()
                .append(this.vfiler, that.vfiler)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Equal vfiler values give equal hashes, and a null vfiler gives 17 * 37 = 629.
        return new HashCodeBuilder()
                .append(this.vfiler)
                .toHashCode();
    }
}
