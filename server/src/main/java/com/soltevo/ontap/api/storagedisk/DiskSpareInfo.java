/*
 * Describes the spare state of one disk, mapped to the disk-spare-info type, and DiskRaidInfo
 * holds it as its nested spare record. Five of the six properties are boxed Booleans read through
 * is-prefixed getters; the sixth is a completion percentage. Each property has an annotated setter
 * and a chainable with-method. equals and hashCode span all six fields, and DiskRaidInfo's own
 * equals and hashCode call them.
 */
package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about the spare disk.
 */
@Typedef("disk-spare-info")
public class DiskSpareInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Boolean rather than boolean, so a flag that was never set stays null; the is-getters can
     * therefore return null and throw if unboxed without a check.
     */
    private Boolean mediaScrubbing;
    private Boolean offline;
    private Boolean sparecore;
    /**
     * Each flag is stored on its own; nothing here ties zeroed, zeroing and zeroingPercentComplete
     * to each other.
     */
    private Boolean zeroed;
    private Boolean zeroing;
    /**
     * The declared range is 0 to 100, but the setter stores whatever Integer it is given, null
     * included.
     */
    private Integer zeroingPercentComplete;

    /**
     * Is the disk undergoing media scrubbing?
     */
    @Element("is-media-scrubbing")
    @Type("boolean")
    @Optional
    public void setMediaScrubbing(Boolean mediaScrubbing) {
        this.mediaScrubbing = mediaScrubbing;
    }

    public Boolean isMediaScrubbing() {
        return this.mediaScrubbing;
    }
    
    public DiskSpareInfo withMediaScrubbing(Boolean mediaScrubbing) {
        this.mediaScrubbing = mediaScrubbing;
        return this;
    }

    /**
     * Is the storage-disk offline?
     * 
     */
    @Element("is-offline")
    @Type("boolean")
    @Optional
    public void setOffline(Boolean offline) {
        this.offline = offline;
    }

    public Boolean isOffline() {
        return this.offline;
    }
    
    public DiskSpareInfo withOffline(Boolean offline) {
        this.offline = offline;
        return this;
    }

    /**
     * Is the disk a sparecore disk?
     * 
     */
    @Element("is-sparecore")
    @Type("boolean")
    @Optional
    public void setSparecore(Boolean sparecore) {
        this.sparecore = sparecore;
    }

    public Boolean isSparecore() {
        return this.sparecore;
    }
    
    public DiskSpareInfo withSparecore(Boolean sparecore) {
        this.sparecore = sparecore;
        return this;
    }

    /**
     * Is this a zeroed disk?
     * 
     */
    @Element("is-zeroed")
    @Type("boolean")
    @Optional
    public void setZeroed(Boolean zeroed) {
        this.zeroed = zeroed;
    }

    public Boolean isZeroed() {
        return this.zeroed;
    }
    
    public DiskSpareInfo withZeroed(Boolean zeroed) {
        this.zeroed = zeroed;
        return this;
    }

    /**
     * Is the disk being zeroed? 
     * 
     */
    @Element("is-zeroing")
    @Type("boolean")
    @Optional
    public void setZeroing(Boolean zeroing) {
        this.zeroing = zeroing;
    }

    public Boolean isZeroing() {
        return this.zeroing;
    }
    
    public DiskSpareInfo withZeroing(Boolean zeroing) {
        this.zeroing = zeroing;
        return this;
    }

    /**
     * Percentage completion of the disk zeroing operation.
     * 
     */
    @Element("zeroing-percent-complete")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setZeroingPercentComplete(Integer zeroingPercentComplete) {
        this.zeroingPercentComplete = zeroingPercentComplete;
    }

    /**
     * The only non-Boolean property, so its getter uses the get prefix instead of is.
     */
    public Integer getZeroingPercentComplete() {
        return this.zeroingPercentComplete;
    }
    
    public DiskSpareInfo withZeroingPercentComplete(Integer zeroingPercentComplete) {
        this.zeroingPercentComplete = zeroingPercentComplete;
        return this;
    }

    /**
     * Matches only when all six fields match pairwise. Boolean.FALSE against null counts as a
     * mismatch, so an unset flag differs from a false one.
     */
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof DiskSpareInfo))
            return false;
        DiskSpareInfo that = (DiskSpareInfo)obj;

        return new EqualsBuilder()
            .append(this.mediaScrubbing, that.mediaScrubbing)
            .append(this.offline, that.offline)
            .append(this.sparecore, that.sparecore)
            .append(this.zeroed, that.zeroed)
            .append(this.zeroing, that.zeroing)
            .append(this.zeroingPercentComplete, that.zeroingPercentComplete)
            .isEquals();
    }

    /**
     * Uses the same six fields as equals. Because DiskRaidInfo hashes this object, changing a flag
     * here also changes the hash of any DiskRaidInfo that holds it.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(mediaScrubbing)
            .append(offline)
            .append(sparecore)
            .append(zeroed)
            .append(zeroing)
            .append(zeroingPercentComplete)
            .toHashCode();
    }
}
