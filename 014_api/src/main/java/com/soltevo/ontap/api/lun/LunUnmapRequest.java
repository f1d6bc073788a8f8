package com.soltevo.ontap.api.lun;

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

/**
 * Anfrage <code>lun-unmap</code>.
 *
 */
@Api("lun-unmap")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EONTAPI_EROFS", "EVDISK_ERROR_NO_EXPORTED_VDISK_SHARE_WRITE", "EVDISK_ERROR_NO_SUCH_EXPORT", "EVDISK_ERROR_NO_SUCH_INITGROUP", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY"})
public class LunUnmapRequest implements APIRequest<LunUnmapResponse>, Serializable {
    
    /** Serialisierungs-Versions-ID. */
    private static final long serialVersionUID = 1L;

    /** The group of initiators that should be \ unmapped from the specified LUN.  Note that
 \  it is an error to specify a group at the vserver or physical \ filer level
 \  ONLY if it is not likely to match \ against a group of initiators specified for a LUN map */
    private String initiatorGroup;
    /** Qualified path to the LUN. */
    private String path;
    
    /**
     * Setzt den Wert des Elements 'initiator-group'.
     * The group of initiators that should be \ unmapped from the specified LUN.  Note that
 \  it is an error to specify a group at the vserver or physical \ filer level
 \  ONLY if it is not likely to match \ against a group of initiators specified for a LUN map
     * @param initiatorGroup Wert, der gesetzt werden soll.
     */
    @Input("initiator-group")
    @Type("string")
    public void setInitiatorGroup(final String initiatorGroup) {
        // Both 'initiator-group' and 'path' lack @Optional, so the request needs both. No null
        // check is made here.
        this.initiatorGroup = initiatorGroup;
    }
    
    /**
     * @return Wert des Elements 'initiator-group'.
     */
    public String getInitiatorGroup() {
        return initiatorGroup;
    }
    
    /**
     * Setzt den Wert des Elements 'initiator-group'.
     * The group of initiators that should be \ unmapped from the specified LUN.  Note that
 \  it is an error to specify a group at the vserver or physical \ filer level
 \  ONLY if it is not likely to match \ against a group of initiators specified for a LUN map
     * @param initiatorGroup Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunUnmapRequest withInitiatorGroup(final String initiatorGroup) {
        this.initiatorGroup = initiatorGroup;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'path'.
     * Qualified path to the LUN.
     * @param path Wert, der gesetzt werden soll.
     */
    @Input("path")
    @Type("string")
    public void setPath(final String path) {
        // The description asks for a qualified path to the LUN. The value is stored as given,
        // without any format check.
        this.path = path;
    }
    
    /**
     * @return Wert des Elements 'path'.
     */
    public String getPath() {
        return path;
    }
    
    /**
     * Setzt den Wert des Elements 'path'.
     * Qualified path to the LUN.
     * @param path Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunUnmapRequest withPath(final String path) {
        this.path = path;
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
        if (!(obj instanceof LunUnmapRequest)) {
            return false;
        }
        final LunUnmapRequest that = (LunUnmapRequest) obj;
        // The two inputs are compared by String equals, so the comparison is case-sensitive.
        return new EqualsBuilder()
            .append(this.initiatorGroup, that.initiatorGroup)
            .append(this.path, that.path)
            .isEquals();
    }
    
    /**
     * Berechnet den Hash-Code des Objekts.
     * @return Hashcode.
     */
    @Override
    public int hashCode() {
        // Hashes the same two fields as equals so the equals and hashCode contract holds.
        return new HashCodeBuilder()
            .append(this.initiatorGroup)
            .append(this.path)
            .toHashCode();
    }
}
