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
 * Antwort auf die Anfrage <code>lun-unmap</code>.
 *
 */
@Api("lun-unmap")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EONTAPI_EROFS", "EVDISK_ERROR_NO_EXPORTED_VDISK_SHARE_WRITE", "EVDISK_ERROR_NO_SUCH_EXPORT", "EVDISK_ERROR_NO_SUCH_INITGROUP", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY"})
public class LunUnmapResponse implements APIResponse<LunUnmapRequest>, Serializable {
    
    /** Serialisierungs-Versions-ID. */
    private static final long serialVersionUID = 1L;

    
    /**
     * Prueft auf Gleichheit mit einem anderen Objekt.
     * @param obj Zu vergleichendes Objekt.
     * @return Ergebnis der Pruefung.
     */
    @Override
    public boolean equals(final Object obj) {
        // This response has no fields, so identity and type are all that equality checks.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunUnmapResponse)) {
            return false;
        }
        // Any instance of this type counts as equal, because there is no state to compare.
        return true;
    }
    
    /**
     * Berechnet den Hash-Code des Objekts.
     * @return Hashcode.
     */
    @Override
    public int hashCode() {
        // No fields are appended, so the hash is the same constant for all instances, which
        // matches equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
