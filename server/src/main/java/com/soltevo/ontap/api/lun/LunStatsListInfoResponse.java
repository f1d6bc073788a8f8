package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Antwort auf die Anfrage <code>lun-stats-list-info</code>.
 *
 */
@Api("lun-stats-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY"})
public class LunStatsListInfoResponse implements APIResponse<LunStatsListInfoRequest>, Serializable {
    
    /** Serialisierungs-Versions-ID. */
    private static final long serialVersionUID = 1L;

    /** Information relative to the LUN stats. */
    private List<LunStatsInfo> lunStats;
    
    /**
     * Setzt den Wert des Elements 'lun-stats'.
     * Information relative to the LUN stats.
     * @param lunStats Wert, der gesetzt werden soll.
     */
    @Output("lun-stats")
    @Type("lun-stats-info[]")
    public void setLunStats(final List<LunStatsInfo> lunStats) {
        // The list reference is stored as given, so later changes by the caller to that list show
        // up here.
        this.lunStats = lunStats;
    }
    
    /**
     * @return Wert des Elements 'lun-stats'.
     */
    public List<LunStatsInfo> getLunStats() {
        // Returns the internal list itself, not a copy, and may return null when nothing was set.
        return lunStats;
    }
    
    /**
     * Setzt den Wert des Elements 'lun-stats'.
     * Information relative to the LUN stats.
     * @param lunStats Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunStatsListInfoResponse withLunStats(final List<LunStatsInfo> lunStats) {
        this.lunStats = lunStats;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'lun-stats'.
     * Information relative to the LUN stats.
     * @param lunStats Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunStatsListInfoResponse withLunStats(final LunStatsInfo... lunStats) {
        // Varargs overload copies into a new mutable ArrayList. Arrays.asList alone would be
        // fixed-size, so add would fail. Passing a null array instead of elements throws a
        // NullPointerException.
        this.lunStats = new ArrayList<>(Arrays.asList(lunStats));
        return this;
    }
    
    /**
     * Prueft auf Gleichheit mit einem anderen Objekt.
     * @param obj Zu vergleichendes Objekt.
     * @return Ergebnis der Pruefung.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunStatsListInfoResponse)) {
            return false;
        }
        final LunStatsListInfoResponse that = (LunStatsListInfoResponse) obj;
        // List equality is by order and element equals, so the same stats in another order are not
        // equal.
        return new EqualsBuilder()
            .append(this.lunStats, that.lunStats)
            .isEquals();
    }
    
    /**
     * Berechnet den Hash-Code des Objekts.
     * @return Hashcode.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.lunStats)
            .toHashCode();
    }
}
