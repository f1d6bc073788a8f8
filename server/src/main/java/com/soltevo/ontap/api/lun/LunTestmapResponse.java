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
 * Antwort auf die Anfrage <code>lun-testmap</code>.
 *
 */
@Api("lun-testmap")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LunTestmapResponse implements APIResponse<LunTestmapRequest>, Serializable {
    
    /** Serialisierungs-Versions-ID. */
    private static final long serialVersionUID = 1L;

    
    /**
     * Prueft auf Gleichheit mit einem anderen Objekt.
     * @param obj Zu vergleichendes Objekt.
     * @return Ergebnis der Pruefung.
     */
    @Override
    public boolean equals(final Object obj) {
        // No output elements exist, so all instances are equal to each other.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunTestmapResponse)) {
            return false;
        }
        // Reached for any instance of this type; no state needs comparing.
        return true;
    }
    
    /**
     * Berechnet den Hash-Code des Objekts.
     * @return Hashcode.
     */
    @Override
    public int hashCode() {
        // Constant hash for every instance, matching the equals above.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
