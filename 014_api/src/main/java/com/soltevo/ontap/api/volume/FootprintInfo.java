/*
 * Holds one record of per-volume space usage as a plain mutable bean. For each of eight usage
 * categories plus a total, it keeps an absolute amount as a Long and a share as an Integer,
 * alongside the volume and vserver names as strings. Every property has an annotated setter, a
 * getter, and a with-method that writes the same field and returns this, so a record can be built
 * in one chained expression. Nothing is validated or derived; each field holds exactly what was
 * last stored, and null means it was never set. Equality and hashing cover all twenty fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The typedef string here and the element strings on the setters are independent of the Java
 * names, so renaming a field or method leaves those strings unchanged, and editing a string does
 * not rename any Java member.
 */
@Typedef("footprint-info")
public class FootprintInfo implements Serializable {

    
    /**
     * Fixed at 1 so that recompiling does not change the serialized class identity; adding or
     * removing fields keeps the same value unless it is changed by hand.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Amounts use boxed Long rather than long so that an absent value stays null instead of
     * reading as 0, which would be indistinguishable from a real zero.
     */
    private Long dedupeMetafilesFootprint;
    /**
     * Each share is paired with the amount declared just above it, but no code links the two;
     * setting one never updates the other.
     */
    private Integer dedupeMetafilesFootprintPercent;
    private Long dedupeMetafilesTemporaryFootprint;
    private Integer dedupeMetafilesTemporaryFootprintPercent;
    private Long delayedFreeFootprint;
    private Integer delayedFreeFootprintPercent;
    private Long flexvolMetadataFootprint;
    private Integer flexvolMetadataFootprintPercent;
    private Long snapmirrorDestinationFootprint;
    private Integer snapmirrorDestinationFootprintPercent;
    private Long tapeBackupMetafilesFootprint;
    private Integer tapeBackupMetafilesFootprintPercent;
    /**
     * The total is stored like any other field; nothing here sums the category amounts or checks
     * that they add up to it.
     */
    private Long totalFootprint;
    private Integer totalFootprintPercent;
    /**
     * Plain string with no range annotation; an empty string and null are kept as different values
     * and compare as unequal.
     */
    private String volume;
    private Long volumeBlocksFootprint;
    private Integer volumeBlocksFootprintPercent;
    private Long volumeGuaranteeFootprint;
    private Integer volumeGuaranteeFootprintPercent;
    /**
     * Last field, and also last in both equals and hashCode; new fields must be appended to both
     * builders to keep them consistent.
     */
    private String vserver;

    // Constructors
    public FootprintInfo () {}

    /**
     * The declared type is "integer" even though the Java field is Long; the range upper bound
     * 2^63-1 equals Long.MAX_VALUE, so every non-negative Long fits the declared range.
     */
    @Element("dedupe-metafiles-footprint")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setDedupeMetafilesFootprint(Long dedupeMetafilesFootprint) {
        // Stores the argument with no checks, so null, negative or any other value is kept exactly
        // as passed; the range annotation above is metadata only as far as this method goes.
        this.dedupeMetafilesFootprint = dedupeMetafilesFootprint;
    }
    public Long getDedupeMetafilesFootprint() {
        return dedupeMetafilesFootprint;
    }
    /**
     * Same effect as the setter but returns this, for example new
     * FootprintInfo().withVolume("v1").withTotalFootprint(4096L) yields one instance with two
     * fields set and the other eighteen still null.
     */
    public FootprintInfo withDedupeMetafilesFootprint(Long dedupeMetafilesFootprint) {
        this.dedupeMetafilesFootprint = dedupeMetafilesFootprint;
        return this;
    } 
    
    /**
     * Shares carry the same declared "integer" type as the amounts but a range of 0 to 100 and an
     * Integer field, so they are whole-number percentages with no fractional part.
     */
    @Element("dedupe-metafiles-footprint-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setDedupeMetafilesFootprintPercent(Integer dedupeMetafilesFootprintPercent) {
        // The 0 to 100 range is not enforced here; passing 150 or -1 stores that value unchanged.
        this.dedupeMetafilesFootprintPercent = dedupeMetafilesFootprintPercent;
    }
    public Integer getDedupeMetafilesFootprintPercent() {
        return dedupeMetafilesFootprintPercent;
    }
    public FootprintInfo withDedupeMetafilesFootprintPercent(Integer dedupeMetafilesFootprintPercent) {
        this.dedupeMetafilesFootprintPercent = dedupeMetafilesFootprintPercent;
        return this;
    } 
    
    @Element("dedupe-metafiles-temporary-footprint")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setDedupeMetafilesTemporaryFootprint(Long dedupeMetafilesTemporaryFootprint) {
        this.dedupeMetafilesTemporaryFootprint = dedupeMetafilesTemporaryFootprint;
    }
    public Long getDedupeMetafilesTemporaryFootprint() {
        return dedupeMetafilesTemporaryFootprint;
    }
    public FootprintInfo withDedupeMetafilesTemporaryFootprint(Long dedupeMetafilesTemporaryFootprint) {
        this.dedupeMetafilesTemporaryFootprint = dedupeMetafilesTemporaryFootprint;
        return this;
    } 
    
    @Element("dedupe-metafiles-temporary-footprint-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setDedupeMetafilesTemporaryFootprintPercent(Integer dedupeMetafilesTemporaryFootprintPercent) {
        this.dedupeMetafilesTemporaryFootprintPercent = dedupeMetafilesTemporaryFootprintPercent;
    }
    public Integer getDedupeMetafilesTemporaryFootprintPercent() {
        return dedupeMetafilesTemporaryFootprintPercent;
    }
    public FootprintInfo withDedupeMetafilesTemporaryFootprintPercent(Integer dedupeMetafilesTemporaryFootprintPercent) {
        this.dedupeMetafilesTemporaryFootprintPercent = dedupeMetafilesTemporaryFootprintPercent;
        return this;
    } 
    
    /**
     * Same annotation pattern as the other amount setters: optional, declared integer, range 0 to
     * Long.MAX_VALUE.
     */
    @Element("delayed-free-footprint")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setDelayedFreeFootprint(Long delayedFreeFootprint) {
        this.delayedFreeFootprint = delayedFreeFootprint;
    }
    public Long getDelayedFreeFootprint() {
        return delayedFreeFootprint;
    }
    public FootprintInfo withDelayedFreeFootprint(Long delayedFreeFootprint) {
        this.delayedFreeFootprint = delayedFreeFootprint;
        return this;
    } 
    
    @Element("delayed-free-footprint-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setDelayedFreeFootprintPercent(Integer delayedFreeFootprintPercent) {
        this.delayedFreeFootprintPercent = delayedFreeFootprintPercent;
    }
    public Integer getDelayedFreeFootprintPercent() {
        return delayedFreeFootprintPercent;
    }
    public FootprintInfo withDelayedFreeFootprintPercent(Integer delayedFreeFootprintPercent) {
        this.delayedFreeFootprintPercent = delayedFreeFootprintPercent;
        return this;
    } 
    
    @Element("flexvol-metadata-footprint")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setFlexvolMetadataFootprint(Long flexvolMetadataFootprint) {
        this.flexvolMetadataFootprint = flexvolMetadataFootprint;
    }
    public Long getFlexvolMetadataFootprint() {
        return flexvolMetadataFootprint;
    }
    public FootprintInfo withFlexvolMetadataFootprint(Long flexvolMetadataFootprint) {
        this.flexvolMetadataFootprint = flexvolMetadataFootprint;
        return this;
    } 
    
    @Element("flexvol-metadata-footprint-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setFlexvolMetadataFootprintPercent(Integer flexvolMetadataFootprintPercent) {
        this.flexvolMetadataFootprintPercent = flexvolMetadataFootprintPercent;
    }
    public Integer getFlexvolMetadataFootprintPercent() {
        return flexvolMetadataFootprintPercent;
    }
    public FootprintInfo withFlexvolMetadataFootprintPercent(Integer flexvolMetadataFootprintPercent) {
        this.flexvolMetadataFootprintPercent = flexvolMetadataFootprintPercent;
        return this;
    } 
    
    @Element("snapmirror-destination-footprint")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSnapmirrorDestinationFootprint(Long snapmirrorDestinationFootprint) {
        this.snapmirrorDestinationFootprint = snapmirrorDestinationFootprint;
    }
    public Long getSnapmirrorDestinationFootprint() {
        return snapmirrorDestinationFootprint;
    }
    public FootprintInfo withSnapmirrorDestinationFootprint(Long snapmirrorDestinationFootprint) {
        this.snapmirrorDestinationFootprint = snapmirrorDestinationFootprint;
        return this;
    } 
    
    @Element("snapmirror-destination-footprint-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setSnapmirrorDestinationFootprintPercent(Integer snapmirrorDestinationFootprintPercent) {
        this.snapmirrorDestinationFootprintPercent = snapmirrorDestinationFootprintPercent;
    }
    public Integer getSnapmirrorDestinationFootprintPercent() {
        return snapmirrorDestinationFootprintPercent;
    }
    public FootprintInfo withSnapmirrorDestinationFootprintPercent(Integer snapmirrorDestinationFootprintPercent) {
        this.snapmirrorDestinationFootprintPercent = snapmirrorDestinationFootprintPercent;
        return this;
    } 
    
    @Element("tape-backup-metafiles-footprint")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setTapeBackupMetafilesFootprint(Long tapeBackupMetafilesFootprint) {
        this.tapeBackupMetafilesFootprint = tapeBackupMetafilesFootprint;
    }
    public Long getTapeBackupMetafilesFootprint() {
        return tapeBackupMetafilesFootprint;
    }
    public FootprintInfo withTapeBackupMetafilesFootprint(Long tapeBackupMetafilesFootprint) {
        this.tapeBackupMetafilesFootprint = tapeBackupMetafilesFootprint;
        return this;
    } 
    
    @Element("tape-backup-metafiles-footprint-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setTapeBackupMetafilesFootprintPercent(Integer tapeBackupMetafilesFootprintPercent) {
        this.tapeBackupMetafilesFootprintPercent = tapeBackupMetafilesFootprintPercent;
    }
    public Integer getTapeBackupMetafilesFootprintPercent() {
        return tapeBackupMetafilesFootprintPercent;
    }
    public FootprintInfo withTapeBackupMetafilesFootprintPercent(Integer tapeBackupMetafilesFootprintPercent) {
        this.tapeBackupMetafilesFootprintPercent = tapeBackupMetafilesFootprintPercent;
        return this;
    } 
    
    /**
     * The total has the same optional flag as every other property, so a record may carry category
     * amounts with a null total, or the reverse.
     */
    @Element("total-footprint")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setTotalFootprint(Long totalFootprint) {
        this.totalFootprint = totalFootprint;
    }
    public Long getTotalFootprint() {
        return totalFootprint;
    }
    public FootprintInfo withTotalFootprint(Long totalFootprint) {
        this.totalFootprint = totalFootprint;
        return this;
    } 
    
    @Element("total-footprint-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setTotalFootprintPercent(Integer totalFootprintPercent) {
        this.totalFootprintPercent = totalFootprintPercent;
    }
    public Integer getTotalFootprintPercent() {
        return totalFootprintPercent;
    }
    public FootprintInfo withTotalFootprintPercent(Integer totalFootprintPercent) {
        this.totalFootprintPercent = totalFootprintPercent;
        return this;
    } 
    
    /**
     * Unlike the numeric setters, the two string properties carry no range annotation, only type
     * and optional flag.
     */
    @Element("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }
    public String getVolume() {
        return volume;
    }
    public FootprintInfo withVolume(String volume) {
        this.volume = volume;
        return this;
    } 
    
    @Element("volume-blocks-footprint")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setVolumeBlocksFootprint(Long volumeBlocksFootprint) {
        this.volumeBlocksFootprint = volumeBlocksFootprint;
    }
    public Long getVolumeBlocksFootprint() {
        return volumeBlocksFootprint;
    }
    public FootprintInfo withVolumeBlocksFootprint(Long volumeBlocksFootprint) {
        this.volumeBlocksFootprint = volumeBlocksFootprint;
        return this;
    } 
    
    @Element("volume-blocks-footprint-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setVolumeBlocksFootprintPercent(Integer volumeBlocksFootprintPercent) {
        this.volumeBlocksFootprintPercent = volumeBlocksFootprintPercent;
    }
    public Integer getVolumeBlocksFootprintPercent() {
        return volumeBlocksFootprintPercent;
    }
    public FootprintInfo withVolumeBlocksFootprintPercent(Integer volumeBlocksFootprintPercent) {
        this.volumeBlocksFootprintPercent = volumeBlocksFootprintPercent;
        return this;
    } 
    
    @Element("volume-guarantee-footprint")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setVolumeGuaranteeFootprint(Long volumeGuaranteeFootprint) {
        this.volumeGuaranteeFootprint = volumeGuaranteeFootprint;
    }
    public Long getVolumeGuaranteeFootprint() {
        return volumeGuaranteeFootprint;
    }
    public FootprintInfo withVolumeGuaranteeFootprint(Long volumeGuaranteeFootprint) {
        this.volumeGuaranteeFootprint = volumeGuaranteeFootprint;
        return this;
    } 
    
    @Element("volume-guarantee-footprint-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setVolumeGuaranteeFootprintPercent(Integer volumeGuaranteeFootprintPercent) {
        this.volumeGuaranteeFootprintPercent = volumeGuaranteeFootprintPercent;
    }
    public Integer getVolumeGuaranteeFootprintPercent() {
        return volumeGuaranteeFootprintPercent;
    }
    public FootprintInfo withVolumeGuaranteeFootprintPercent(Integer volumeGuaranteeFootprintPercent) {
        this.volumeGuaranteeFootprintPercent = volumeGuaranteeFootprintPercent;
        return this;
    } 
    
    /**
     * Like volume, the vserver name is optional and unchecked; the pair of names is the only text
     * identifying which volume the numbers describe.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return vserver;
    }
    public FootprintInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    } 
     /**
      * Value equality over all twenty fields, matching the field set used by hashCode so equal
      * objects always produce equal hash codes.
      */
     @Override
    public boolean equals(Object obj) {
        // Identity shortcut; it returns true before any field is compared.
        if(obj == this) return true;
        // instanceof yields false for null, so equals(null) returns false without a
        // NullPointerException; it also accepts subclasses, which are compared only on these
        // twenty fields.
        if(!(obj instanceof FootprintInfo)) return false;
        FootprintInfo that = (FootprintInfo)obj;
        // EqualsBuilder compares each pair with equals rather than ==, so two Long objects both
        // holding 5000 match even when they are distinct instances; a pair that is null on both
        // sides matches, and null against a value does not.
        return new EqualsBuilder().append(this.dedupeMetafilesFootprint, that.dedupeMetafilesFootprint).append(this.dedupeMetafilesFootprintPercent, that.dedupeMetafilesFootprintPercent).append(this.dedupeMetafilesTemporaryFootprint, that.dedupeMetafilesTemporaryFootprint).append(this.dedupeMetafilesTemporaryFootprintPercent, that.dedupeMetafilesTemporaryFootprintPercent).append(this.delayedFreeFootprint, that.delayedFreeFootprint).append(this.delayedFreeFootprintPercent, that.delayedFreeFootprintPercent).append(this.flexvolMetadataFootprint, that.flexvolMetadataFootprint).append(this.flexvolMetadataFootprintPercent, that.flexvolMetadataFootprintPercent).append(this.snapmirrorDestinationFootprint, that.snapmirrorDestinationFootprint).append(this.snapmirrorDestinationFootprintPercent, that.snapmirrorDestinationFootprintPercent).append(this.tapeBackupMetafilesFootprint, that.tapeBackupMetafilesFootprint).append(this.tapeBackupMetafilesFootprintPercent, that.tapeBackupMetafilesFootprintPercent).append(this.totalFootprint, that.totalFootprint).append(this.totalFootprintPercent, that.totalFootprintPercent).append(this.volume, that.volume).append(this.volumeBlocksFootprint, that.volumeBlocksFootprint).append(this.volumeBlocksFootprintPercent, that.volumeBlocksFootprintPercent).append(this.volumeGuaranteeFootprint, that.volumeGuaranteeFootprint).append(this.volumeGuaranteeFootprintPercent, that.volumeGuaranteeFootprintPercent).append(this.vserver, that.vserver).isEquals();
    }
    
    /**
     * Because every field is mutable and feeds the hash, changing any field of an instance already
     * stored in a HashSet or used as a HashMap key makes it unreachable under its new hash.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 before adding each value, with null
        // adding 0, so the field order affects the result and must stay aligned with equals.
        return new HashCodeBuilder().append(this.dedupeMetafilesFootprint).append(this.dedupeMetafilesFootprintPercent).append(this.dedupeMetafilesTemporaryFootprint).append(this.dedupeMetafilesTemporaryFootprintPercent).append(this.delayedFreeFootprint).append(this.delayedFreeFootprintPercent).append(this.flexvolMetadataFootprint).append(this.flexvolMetadataFootprintPercent).append(this.snapmirrorDestinationFootprint).append(this.snapmirrorDestinationFootprintPercent).append(this.tapeBackupMetafilesFootprint).append(this.tapeBackupMetafilesFootprintPercent).append(this.totalFootprint).append(this.totalFootprintPercent).append(this.volume).append(this.volumeBlocksFootprint).append(this.volumeBlocksFootprintPercent).append(this.volumeGuaranteeFootprint).append(this.volumeGuaranteeFootprintPercent).append(this.vserver).toHashCode();
    }
}
