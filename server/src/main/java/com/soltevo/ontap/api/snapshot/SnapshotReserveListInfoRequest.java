/*
 * Carries the one optional input of the snapshot-reserve-list-info call, a volume name, and names
 * SnapshotReserveListInfoResponse as the reply type. The setter, getter and with-method share that
 * single field. Equals and hashCode depend on it alone, so two requests naming the same volume are
 * interchangeable as map keys.
 */
package com.soltevo.ontap.api.snapshot;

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

// snapshot-reserve-list-info
@Api("snapshot-reserve-list-info")
@Family({"ontap-c","ontap-cluster","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING","EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EOPNOTSUPPORTED","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVSERVERNOTFOUND"})
public class SnapshotReserveListInfoRequest implements APIRequest<SnapshotReserveListInfoResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;
    // Marked Optional, so null is a legal state. A request built without a volume equals any other
    // request built without one.
    private String volume;

    @Input("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }
    
    public String getVolume() {
        return this.volume;
    }

    // Sets the field on this object and returns it; there is no separate builder.
    public SnapshotReserveListInfoRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null || !(obj instanceof SnapshotReserveListInfoRequest)) return false;
        SnapshotReserveListInfoRequest that = (SnapshotReserveListInfoRequest)obj;

        return new EqualsBuilder()
                .append(volume, that.volume)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // A null volume hashes to 17*37 = 629, the same value that every unset request gets.
        return new HashCodeBuilder()
                .append(volume)
                .toHashCode();
    }
}
