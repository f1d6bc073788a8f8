package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Anfrage <code>lun-testmap</code>.
 *
 */
@Api("lun-testmap")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LunTestmapRequest implements APIRequest<LunTestmapResponse>, Serializable {
    
    /** Serialisierungs-Versions-ID. */
    private static final long serialVersionUID = 1L;

    /** LUN initiator group name */
    private String igroup;
    /** Name of the pattern LUN */
    private String lun;
    /** LUN ID */
    private Integer lunId;
    /** Path to LUN on which to calculate LUN map */
    private String path;
    /** Name of Qtree on which to calculate LUN map (if LUN is not specified) */
    private String qtree;
    /** Row Count */
    private Long rowcount;
    /** Skip to next reference id */
    private Boolean usenextref;
    /** Name of volume on which to calculate LUN map (if LUN/Qtree is not specified) */
    private String volume;
    
    /**
     * Setzt den Wert des Elements 'igroup'.
     * LUN initiator group name
     * @param igroup Wert, der gesetzt werden soll.
     */
    @Input("igroup")
    @Type("string")
    @Range(min = "1", max = "96")
    public void setIgroup(final String igroup) {
        // Range 1 to 96 applies to the igroup name length as declared. It is not @Optional, so the
        // request expects it to be set.
        this.igroup = igroup;
    }
    
    /**
     * @return Wert des Elements 'igroup'.
     */
    public String getIgroup() {
        return igroup;
    }
    
    /**
     * Setzt den Wert des Elements 'igroup'.
     * LUN initiator group name
     * @param igroup Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunTestmapRequest withIgroup(final String igroup) {
        this.igroup = igroup;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'lun'.
     * Name of the pattern LUN
     * @param lun Wert, der gesetzt werden soll.
     */
    @Input("lun")
    @Type("string")
    @Optional
    @Range(min = "1", max = "255")
    public void setLun(final String lun) {
        // Name length is limited to 1 to 255 by the declared range.
        this.lun = lun;
    }
    
    /**
     * @return Wert des Elements 'lun'.
     */
    public String getLun() {
        return lun;
    }
    
    /**
     * Setzt den Wert des Elements 'lun'.
     * Name of the pattern LUN
     * @param lun Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunTestmapRequest withLun(final String lun) {
        this.lun = lun;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'lun-id'.
     * LUN ID
     * @param lunId Wert, der gesetzt werden soll.
     */
    @Input("lun-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "4095")
    public void setLunId(final Integer lunId) {
        // LUN ID range is 0 to 4095, that is 4096 possible IDs. Integer is wide enough for it.
        this.lunId = lunId;
    }
    
    /**
     * @return Wert des Elements 'lun-id'.
     */
    public Integer getLunId() {
        return lunId;
    }
    
    /**
     * Setzt den Wert des Elements 'lun-id'.
     * LUN ID
     * @param lunId Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunTestmapRequest withLunId(final Integer lunId) {
        this.lunId = lunId;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'path'.
     * Path to LUN on which to calculate LUN map
     * @param path Wert, der gesetzt werden soll.
     */
    @Input("path")
    @Type("string")
    @Optional
    public void setPath(final String path) {
        // 'path', 'qtree' and 'volume' are all optional, and their descriptions give each one the
        // role of a fallback for the others. No check here enforces that only one is set.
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
     * Path to LUN on which to calculate LUN map
     * @param path Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunTestmapRequest withPath(final String path) {
        this.path = path;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'qtree'.
     * Name of Qtree on which to calculate LUN map (if LUN is not specified)
     * @param qtree Wert, der gesetzt werden soll.
     */
    @Input("qtree")
    @Type("string")
    @Optional
    public void setQtree(final String qtree) {
        this.qtree = qtree;
    }
    
    /**
     * @return Wert des Elements 'qtree'.
     */
    public String getQtree() {
        return qtree;
    }
    
    /**
     * Setzt den Wert des Elements 'qtree'.
     * Name of Qtree on which to calculate LUN map (if LUN is not specified)
     * @param qtree Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunTestmapRequest withQtree(final String qtree) {
        this.qtree = qtree;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'rowcount'.
     * Row Count
     * @param rowcount Wert, der gesetzt werden soll.
     */
    @Input("rowcount")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setRowcount(final Long rowcount) {
        // Upper bound 2^32-1 = 4294967295 exceeds Integer.MAX_VALUE, which is why Long is used.
        this.rowcount = rowcount;
    }
    
    /**
     * @return Wert des Elements 'rowcount'.
     */
    public Long getRowcount() {
        return rowcount;
    }
    
    /**
     * Setzt den Wert des Elements 'rowcount'.
     * Row Count
     * @param rowcount Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunTestmapRequest withRowcount(final Long rowcount) {
        this.rowcount = rowcount;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'usenextref'.
     * Skip to next reference id
     * @param usenextref Wert, der gesetzt werden soll.
     */
    @Input("usenextref")
    @Type("boolean")
    public void setUsenextref(final Boolean usenextref) {
        // Boxed Boolean allows null, which means unset. The getter is named isUsenextref and
        // returns the boxed value, so unboxing a null throws.
        this.usenextref = usenextref;
    }
    
    /**
     * @return Wert des Elements 'usenextref'.
     */
    public Boolean isUsenextref() {
        // Returns null when nothing was set. Auto-unboxing in a boolean context then throws a
        // NullPointerException.
        return usenextref;
    }
    
    /**
     * Setzt den Wert des Elements 'usenextref'.
     * Skip to next reference id
     * @param usenextref Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunTestmapRequest withUsenextref(final Boolean usenextref) {
        this.usenextref = usenextref;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'volume'.
     * Name of volume on which to calculate LUN map (if LUN/Qtree is not specified)
     * @param volume Wert, der gesetzt werden soll.
     */
    @Input("volume")
    @Type("string")
    @Optional
    public void setVolume(final String volume) {
        this.volume = volume;
    }
    
    /**
     * @return Wert des Elements 'volume'.
     */
    public String getVolume() {
        return volume;
    }
    
    /**
     * Setzt den Wert des Elements 'volume'.
     * Name of volume on which to calculate LUN map (if LUN/Qtree is not specified)
     * @param volume Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunTestmapRequest withVolume(final String volume) {
        this.volume = volume;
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
        if (!(obj instanceof LunTestmapRequest)) {
            return false;
        }
        final LunTestmapRequest that = (LunTestmapRequest) obj;
        // All eight inputs take part, including null ones, so a request with an unset field
        // differs from one with that field set.
        return new EqualsBuilder()
            .append(this.igroup, that.igroup)
            .append(this.lun, that.lun)
            .append(this.lunId, that.lunId)
            .append(this.path, that.path)
            .append(this.qtree, that.qtree)
            .append(this.rowcount, that.rowcount)
            .append(this.usenextref, that.usenextref)
            .append(this.volume, that.volume)
            .isEquals();
    }
    
    /**
     * Berechnet den Hash-Code des Objekts.
     * @return Hashcode.
     */
    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, which keeps hashing consistent with
        // equality.
        return new HashCodeBuilder()
            .append(this.igroup)
            .append(this.lun)
            .append(this.lunId)
            .append(this.path)
            .append(this.qtree)
            .append(this.rowcount)
            .append(this.usenextref)
            .append(this.volume)
            .toHashCode();
    }
}
