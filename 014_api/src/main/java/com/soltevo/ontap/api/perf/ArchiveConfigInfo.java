/*
 * Carries archiver configuration as five optional values: three integer datastore limits, an
 * enabled flag and a version string. Each value has a plain setter, a getter and a with-method
 * that assigns the same field and returns this, so calls can be chained on one new instance. Every
 * field starts null and stays null until set, which is how an absent element is told apart from a
 * value. equals and hashCode read the same five fields in the same order, which keeps the two
 * consistent.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Archiver config info
 * 
 */
@Typedef("archive-config-info")
public class ArchiveConfigInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The three datastore limits are Integer, so each can be null; the setters store whatever is
     * passed and do not check the annotated ranges of 1 to 120, 0 to 100 and 1 to 365.
     */
    private Integer datastoreFileRotation;
    private Integer datastoreMaxPercent;
    private Integer datastoreMaxRetention;
    /**
     * Boxed Boolean with three states: true, false, or null when unset.
     */
    private Boolean enabled;
    private String version;

    /**
     * <p>
     * <b>Tag</b>: datastore-file-rotation
     * </p>
     * 
     */
    @Element("datastore-file-rotation")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "120")
    public void setDatastoreFileRotation(Integer datastoreFileRotation) {
        this.datastoreFileRotation = datastoreFileRotation;
    }

    public Integer getDatastoreFileRotation() {
        return this.datastoreFileRotation;
    }

    /**
     * <p>
     * <b>Tag</b>: datastore-file-rotation
     * </p>
     * 
     */
    public ArchiveConfigInfo withDatastoreFileRotation(Integer datastoreFileRotation) {
        this.datastoreFileRotation = datastoreFileRotation;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: datastore-max-percent
     * </p>
     * 
     */
    @Element("datastore-max-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setDatastoreMaxPercent(Integer datastoreMaxPercent) {
        this.datastoreMaxPercent = datastoreMaxPercent;
    }

    public Integer getDatastoreMaxPercent() {
        return this.datastoreMaxPercent;
    }

    /**
     * <p>
     * <b>Tag</b>: datastore-max-percent
     * </p>
     * 
     */
    public ArchiveConfigInfo withDatastoreMaxPercent(Integer datastoreMaxPercent) {
        this.datastoreMaxPercent = datastoreMaxPercent;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: datastore-max-retention
     * </p>
     * 
     */
    @Element("datastore-max-retention")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "365")
    public void setDatastoreMaxRetention(Integer datastoreMaxRetention) {
        this.datastoreMaxRetention = datastoreMaxRetention;
    }

    public Integer getDatastoreMaxRetention() {
        return this.datastoreMaxRetention;
    }

    /**
     * <p>
     * <b>Tag</b>: datastore-max-retention
     * </p>
     * 
     */
    public ArchiveConfigInfo withDatastoreMaxRetention(Integer datastoreMaxRetention) {
        this.datastoreMaxRetention = datastoreMaxRetention;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: is-enabled
     * </p>
     * 
     */
    @Element("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the boxed flag, so a caller that unboxes it, as in if (info.isEnabled()), gets a
     * NullPointerException when the flag was never set; Boolean.TRUE.equals(info.isEnabled())
     * avoids that.
     */
    public Boolean isEnabled() {
        return this.enabled;
    }

    /**
     * <p>
     * <b>Tag</b>: is-enabled
     * </p>
     * 
     */
    public ArchiveConfigInfo withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: version
     * </p>
     * 
     */
    @Element("version")
    @Type("string")
    @Optional
    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * <p>
     * <b>Tag</b>: version
     * </p>
     * 
     */
    public ArchiveConfigInfo withVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * Two instances are equal only when all five fields match pair by pair, with null matching
     * null; an instance with rotation 7 and one with rotation null are unequal even if everything
     * else agrees.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ArchiveConfigInfo)) {
            return false;
        }
        final ArchiveConfigInfo that = (ArchiveConfigInfo) obj;
        return new EqualsBuilder().append(this.datastoreFileRotation, that.datastoreFileRotation)
            .append(this.datastoreMaxPercent, that.datastoreMaxPercent)
            .append(this.datastoreMaxRetention, that.datastoreMaxRetention).append(this.enabled, that.enabled)
            .append(this.version, that.version).isEquals();
    }

    /**
     * HashCodeBuilder folds the fields in the same order that equals checks them, so equal
     * instances hash alike; a new field has to be added to both methods.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.datastoreFileRotation).append(this.datastoreMaxPercent)
            .append(this.datastoreMaxRetention).append(this.enabled).append(this.version).toHashCode();
    }
}
