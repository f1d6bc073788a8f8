package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Antwort auf die Anfrage <code>lun-test-vdisk-size</code>.
 *
 */
@Api("lun-test-vdisk-size")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LunTestVdiskSizeResponse implements APIResponse<LunTestVdiskSizeRequest>, Serializable {
    
    /** Serialisierungs-Versions-ID. */
    private static final long serialVersionUID = 1L;

    
    /**
     * Prueft auf Gleichheit mit einem anderen Objekt.
     * @param obj Zu vergleichendes Objekt.
     * @return Ergebnis der Pruefung.
     */
    @Override
    public boolean equals(final Object obj) {
        // The class has no fields, so any two instances are equal.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunTestVdiskSizeResponse)) {
            return false;
        }
        // Any instance of this type matches, which is consistent with the constant hash code
        // below.
        return true;
    }
    
    /**
     * Berechnet den Hash-Code des Objekts.
     * @return Hashcode.
     */
    @Override
    public int hashCode() {
        // No fields are appended, so every instance gets the same builder seed hash.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
