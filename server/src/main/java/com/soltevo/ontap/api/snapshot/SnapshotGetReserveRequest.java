/*
 * Input for the snapshot-get-reserve call, holding one volume name set through an annotated setter
 * or a chainable with-method. The annotations list the families it applies to and the error codes
 * it declares. equals and hashCode depend only on the volume.
 */
package com.soltevo.ontap.api.snapshot;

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

@Api("snapshot-get-reserve")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EAGGRRELOCATING",
    "EOBJECTNOTFOUND",
    "EOPNOTSUPPORTED",
    "ESNAPSHOTDOESNOTEXIST",
    "EVOLUMEBUSY",
    "EVOLUMEDOESNOTEXIST",
    "EVOLUMEMOUNTING",
    "EVOLUMEOFFLINE",
    "EVOL_RESTRICTED",
    "EVSERVERNOTFOUND",
    "E_VOLUME_INACCESSIBLE"
    })
public class SnapshotGetReserveRequest implements APIRequest<SnapshotGetReserveResponse>,Serializable {

    private static final long serialVersionUID = 1L;
    // No @Optional is declared, but the setter accepts null or any string unchecked.
    private String volume;

    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }
    public String getVolume() {
        return volume;
    }
    public SnapshotGetReserveRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if(!(obj instanceof SnapshotGetReserveRequest)) {
            return false;
        }
        SnapshotGetReserveRequest rhs = ((SnapshotGetReserveRequest) obj);
        // Two requests are equal exactly when their volume strings are equal, including when both
        // are null.
        return new EqualsBuilder().append(volume, rhs.volume).isEquals();
    }

    @Override
    public int hashCode() {
        // A null volume contributes 0 and gives 17*37 = 629. Otherwise the result is 629 plus the
        // string's own hashCode.
        return new HashCodeBuilder().append(volume).toHashCode();
    }
}
