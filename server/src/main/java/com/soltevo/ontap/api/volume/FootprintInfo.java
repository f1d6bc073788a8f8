/*
 * Holds one set of per-volume space-footprint figures as a mutable, serializable bean that a
 * field-mapping layer fills through annotated setters, each tied to one element of the
 * "footprint-info" typedef. Every property has a setter that carries the element name, declared
 * type, optional flag and allowed range, a getter, and a fluent with-method that writes the same
 * field and returns this. Byte sizes are Long with a declared range of 0 to 2^63-1, percentages
 * are Integer with 0 to 100, and the two names are Strings. Every field starts null, and equals
 * and hashCode compare all 26 fields.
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
 * Binds the class to the typedef name "footprint-info"; the per-setter Element annotations give
 * the child element names within that typedef.
 */
@Typedef("footprint-info")
public class FootprintInfo implements Serializable {

    /**
     * Fixed at 1 so that serialized instances keep the same class version when fields are added or
     * removed; changing the number makes earlier serialized forms unreadable by Java
     * deserialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed types are used throughout so that null can stand for an element that is absent, which
     * every setter allows through its Optional annotation; a primitive would turn absence into 0.
     * Fields are declared in the alphabetical order of their element names, and equals and
     * hashCode follow that same order.
     */
    private Long dedupeMetafilesFootprint;
    private Integer dedupeMetafilesFootprintPercent;
    private Long dedupeMetafilesTemporaryFootprint;
    private Integer dedupeMetafilesTemporaryFootprintPercent;
    private Long delayedFreeFootprint;
    private Integer delayedFreeFootprintPercent;
    private Long fileOperationMetadata;
    private Integer fileOperationMetadataPercent;
    private Long flexvolMetadataFootprint;
    private Integer flexvolMetadataFootprintPercent;
    private Long snapmirrorDestinationFootprint;
    private Integer snapmirrorDestinationFootprintPercent;
    private Long tapeBackupMetafilesFootprint;
    private Integer tapeBackupMetafilesFootprintPercent;
    private Long totalFootprint;
    private Integer totalFootprintPercent;
    /**
     * The only non-numeric properties besides vserver; they carry no Range annotation, so no bound
     * is declared for them.
     */
    private String volume;
    private Long volumeBlocksFootprint;
    private Long volumeBlocksFootprintBin0;
    private Integer volumeBlocksFootprintBin0Percent;
    private Long volumeBlocksFootprintBin1;
    private Integer volumeBlocksFootprintBin1Percent;
    private Integer volumeBlocksFootprintPercent;
    private Long volumeGuaranteeFootprint;
    private Integer volumeGuaranteeFootprintPercent;
    private String vserver;

    /**
     * Size used by dedupe metafiles.
     */
    @Element("dedupe-metafiles-footprint")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setDedupeMetafilesFootprint(Long dedupeMetafilesFootprint) {
        // The value is stored as given, null included; the Range annotation only declares the
        // bound and the body does no check, so a negative Long would be kept as is.
        this.dedupeMetafilesFootprint = dedupeMetafilesFootprint;
    }

    /**
     * Returns null until a setter or with-method has stored a value, so callers must unbox with
     * care.
     */
    public Long getDedupeMetafilesFootprint() {
        return this.dedupeMetafilesFootprint;
    }

    /**
     * Performs the same assignment as the setter but returns this, so several values can be set in
     * one expression, for example new FootprintInfo().withVolume("v1").withTotalFootprint(4096L);
     * it carries no annotations, so the element mapping is read from the setter alone.
     */
    public FootprintInfo withDedupeMetafilesFootprint(Long val) {
        this.dedupeMetafilesFootprint = val;
        return this;
    }

    /**
     * Size used by dedupe metafiles as a percentage.
     */
    @Element("dedupe-metafiles-footprint-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setDedupeMetafilesFootprintPercent(Integer dedupeMetafilesFootprintPercent) {
        this.dedupeMetafilesFootprintPercent = dedupeMetafilesFootprintPercent;
    }

    public Integer getDedupeMetafilesFootprintPercent() {
        return this.dedupeMetafilesFootprintPercent;
    }

    public FootprintInfo withDedupeMetafilesFootprintPercent(Integer val) {
        this.dedupeMetafilesFootprintPercent = val;
        return this;
    }

    /**
     * Size used by temporary dedupe metafiles.
     */
    @Element("dedupe-metafiles-temporary-footprint")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setDedupeMetafilesTemporaryFootprint(Long dedupeMetafilesTemporaryFootprint) {
        this.dedupeMetafilesTemporaryFootprint = dedupeMetafilesTemporaryFootprint;
    }

    public Long getDedupeMetafilesTemporaryFootprint() {
        return this.dedupeMetafilesTemporaryFootprint;
    }

    public FootprintInfo withDedupeMetafilesTemporaryFootprint(Long val) {
        this.dedupeMetafilesTemporaryFootprint = val;
        return this;
    }

    /**
     * Size used by temporary dedupe metafiles as a percentage.
     */
    @Element("dedupe-metafiles-temporary-footprint-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setDedupeMetafilesTemporaryFootprintPercent(Integer dedupeMetafilesTemporaryFootprintPercent) {
        // The percentage is kept apart from the size field next to it and is never derived from
        // it; setting one leaves the other unchanged.
        this.dedupeMetafilesTemporaryFootprintPercent = dedupeMetafilesTemporaryFootprintPercent;
    }

    public Integer getDedupeMetafilesTemporaryFootprintPercent() {
        return this.dedupeMetafilesTemporaryFootprintPercent;
    }

    public FootprintInfo withDedupeMetafilesTemporaryFootprintPercent(Integer val) {
        this.dedupeMetafilesTemporaryFootprintPercent = val;
        return this;
    }

    /**
     * Size used by delayed frees.
     */
    @Element("delayed-free-footprint")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setDelayedFreeFootprint(Long delayedFreeFootprint) {
        this.delayedFreeFootprint = delayedFreeFootprint;
    }

    public Long getDelayedFreeFootprint() {
        return this.delayedFreeFootprint;
    }

    public FootprintInfo withDelayedFreeFootprint(Long val) {
        this.delayedFreeFootprint = val;
        return this;
    }

    /**
     * Size used by delayed frees as a percentage.
     */
    @Element("delayed-free-footprint-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setDelayedFreeFootprintPercent(Integer delayedFreeFootprintPercent) {
        this.delayedFreeFootprintPercent = delayedFreeFootprintPercent;
    }

    public Integer getDelayedFreeFootprintPercent() {
        return this.delayedFreeFootprintPercent;
    }

    public FootprintInfo withDelayedFreeFootprintPercent(Integer val) {
        this.delayedFreeFootprintPercent = val;
        return this;
    }

    /**
     * Size used by file operation metadata.
     */
    @Element("file-operation-metadata")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setFileOperationMetadata(Long fileOperationMetadata) {
        // Unlike the other size elements, this element name has no "-footprint" suffix, and the
        // property name follows the element name exactly.
        this.fileOperationMetadata = fileOperationMetadata;
    }

    public Long getFileOperationMetadata() {
        return this.fileOperationMetadata;
    }

    public FootprintInfo withFileOperationMetadata(Long val) {
        this.fileOperationMetadata = val;
        return this;
    }

    /**
     * Size used by file operation metadata as a percentage.
     */
    @Element("file-operation-metadata-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setFileOperationMetadataPercent(Integer fileOperationMetadataPercent) {
        this.fileOperationMetadataPercent = fileOperationMetadataPercent;
    }

    public Integer getFileOperationMetadataPercent() {
        return this.fileOperationMetadataPercent;
    }

    public FootprintInfo withFileOperationMetadataPercent(Integer val) {
        this.fileOperationMetadataPercent = val;
        return this;
    }

    /**
     * Size used by FlexVol metadata.
     */
    @Element("flexvol-metadata-footprint")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setFlexvolMetadataFootprint(Long flexvolMetadataFootprint) {
        this.flexvolMetadataFootprint = flexvolMetadataFootprint;
    }

    public Long getFlexvolMetadataFootprint() {
        return this.flexvolMetadataFootprint;
    }

    public FootprintInfo withFlexvolMetadataFootprint(Long val) {
        // The declared upper bound 2^63-1 equals Long.MAX_VALUE, 9223372036854775807, so any
        // non-negative long fits the size fields.
        this.flexvolMetadataFootprint = val;
        return this;
    }

    /**
     * Size used by FlexVol metadata as a percentage.
     */
    @Element("flexvol-metadata-footprint-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setFlexvolMetadataFootprintPercent(Integer flexvolMetadataFootprintPercent) {
        this.flexvolMetadataFootprintPercent = flexvolMetadataFootprintPercent;
    }

    public Integer getFlexvolMetadataFootprintPercent() {
        return this.flexvolMetadataFootprintPercent;
    }

    public FootprintInfo withFlexvolMetadataFootprintPercent(Integer val) {
        this.flexvolMetadataFootprintPercent = val;
        return this;
    }

    /**
     * Size used by SnapMirror destination.
     */
    @Element("snapmirror-destination-footprint")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSnapmirrorDestinationFootprint(Long snapmirrorDestinationFootprint) {
        this.snapmirrorDestinationFootprint = snapmirrorDestinationFootprint;
    }

    public Long getSnapmirrorDestinationFootprint() {
        return this.snapmirrorDestinationFootprint;
    }

    public FootprintInfo withSnapmirrorDestinationFootprint(Long val) {
        this.snapmirrorDestinationFootprint = val;
        return this;
    }

    /**
     * Size used by the SnapMirror destination as a percentage.
     */
    @Element("snapmirror-destination-footprint-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setSnapmirrorDestinationFootprintPercent(Integer snapmirrorDestinationFootprintPercent) {
        this.snapmirrorDestinationFootprintPercent = snapmirrorDestinationFootprintPercent;
    }

    public Integer getSnapmirrorDestinationFootprintPercent() {
        return this.snapmirrorDestinationFootprintPercent;
    }

    public FootprintInfo withSnapmirrorDestinationFootprintPercent(Integer val) {
        this.snapmirrorDestinationFootprintPercent = val;
        return this;
    }

    /**
     * Size used by tape backup metafiles.
     */
    @Element("tape-backup-metafiles-footprint")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setTapeBackupMetafilesFootprint(Long tapeBackupMetafilesFootprint) {
        this.tapeBackupMetafilesFootprint = tapeBackupMetafilesFootprint;
    }

    public Long getTapeBackupMetafilesFootprint() {
        return this.tapeBackupMetafilesFootprint;
    }

    public FootprintInfo withTapeBackupMetafilesFootprint(Long val) {
        this.tapeBackupMetafilesFootprint = val;
        return this;
    }

    /**
     * Size used by tape backup metafiles as a percentage.
     */
    @Element("tape-backup-metafiles-footprint-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setTapeBackupMetafilesFootprintPercent(Integer tapeBackupMetafilesFootprintPercent) {
        this.tapeBackupMetafilesFootprintPercent = tapeBackupMetafilesFootprintPercent;
    }

    public Integer getTapeBackupMetafilesFootprintPercent() {
        return this.tapeBackupMetafilesFootprintPercent;
    }

    public FootprintInfo withTapeBackupMetafilesFootprintPercent(Integer val) {
        this.tapeBackupMetafilesFootprintPercent = val;
        return this;
    }

    /**
     * Total footprint.
     */
    @Element("total-footprint")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setTotalFootprint(Long totalFootprint) {
        // Stored as received; no code here adds the component sizes up or checks that this total
        // matches them.
        this.totalFootprint = totalFootprint;
    }

    public Long getTotalFootprint() {
        return this.totalFootprint;
    }

    public FootprintInfo withTotalFootprint(Long val) {
        this.totalFootprint = val;
        return this;
    }

    /**
     * Total footprint as a percentage.
     */
    @Element("total-footprint-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setTotalFootprintPercent(Integer totalFootprintPercent) {
        this.totalFootprintPercent = totalFootprintPercent;
    }

    public Integer getTotalFootprintPercent() {
        return this.totalFootprintPercent;
    }

    public FootprintInfo withTotalFootprintPercent(Integer val) {
        this.totalFootprintPercent = val;
        return this;
    }

    /**
     * This value represents the Volume name.
     */
    @Element("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume) {
        // Accepts any string, empty or null, since the string elements declare no range.
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public FootprintInfo withVolume(String val) {
        this.volume = val;
        return this;
    }

    /**
     * Footprint of the volume blocks.
     */
    @Element("volume-blocks-footprint")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setVolumeBlocksFootprint(Long volumeBlocksFootprint) {
        this.volumeBlocksFootprint = volumeBlocksFootprint;
    }

    public Long getVolumeBlocksFootprint() {
        return this.volumeBlocksFootprint;
    }

    public FootprintInfo withVolumeBlocksFootprint(Long val) {
        this.volumeBlocksFootprint = val;
        return this;
    }

    /**
     * Footprint of the volume blocks in bin0.
     */
    @Element("volume-blocks-footprint-bin0")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setVolumeBlocksFootprintBin0(Long volumeBlocksFootprintBin0) {
        this.volumeBlocksFootprintBin0 = volumeBlocksFootprintBin0;
    }

    public Long getVolumeBlocksFootprintBin0() {
        return this.volumeBlocksFootprintBin0;
    }

    public FootprintInfo withVolumeBlocksFootprintBin0(Long val) {
        this.volumeBlocksFootprintBin0 = val;
        return this;
    }

    /**
     * Footprint of the volume blocks in bin0 as a percentage.
     */
    @Element("volume-blocks-footprint-bin0-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setVolumeBlocksFootprintBin0Percent(Integer volumeBlocksFootprintBin0Percent) {
        // The bin0 and bin1 figures are separate fields from volumeBlocksFootprint; nothing here
        // relates their sum to that field.
        this.volumeBlocksFootprintBin0Percent = volumeBlocksFootprintBin0Percent;
    }

    public Integer getVolumeBlocksFootprintBin0Percent() {
        return this.volumeBlocksFootprintBin0Percent;
    }

    public FootprintInfo withVolumeBlocksFootprintBin0Percent(Integer val) {
        this.volumeBlocksFootprintBin0Percent = val;
        return this;
    }

    /**
     * Footprint of the volume blocks in bin1.
     */
    @Element("volume-blocks-footprint-bin1")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setVolumeBlocksFootprintBin1(Long volumeBlocksFootprintBin1) {
        this.volumeBlocksFootprintBin1 = volumeBlocksFootprintBin1;
    }

    public Long getVolumeBlocksFootprintBin1() {
        return this.volumeBlocksFootprintBin1;
    }

    public FootprintInfo withVolumeBlocksFootprintBin1(Long val) {
        this.volumeBlocksFootprintBin1 = val;
        return this;
    }

    /**
     * Footprint of the volume blocks in bin1 as a percentage.
     */
    @Element("volume-blocks-footprint-bin1-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setVolumeBlocksFootprintBin1Percent(Integer volumeBlocksFootprintBin1Percent) {
        this.volumeBlocksFootprintBin1Percent = volumeBlocksFootprintBin1Percent;
    }

    public Integer getVolumeBlocksFootprintBin1Percent() {
        return this.volumeBlocksFootprintBin1Percent;
    }

    public FootprintInfo withVolumeBlocksFootprintBin1Percent(Integer val) {
        this.volumeBlocksFootprintBin1Percent = val;
        return this;
    }

    /**
     * Footprint of the volume blocks as a percentage.
     */
    @Element("volume-blocks-footprint-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setVolumeBlocksFootprintPercent(Integer volumeBlocksFootprintPercent) {
        // Declared after the bin fields because its element name, ending in "-percent", sorts
        // after the "-bin0" and "-bin1" names.
        this.volumeBlocksFootprintPercent = volumeBlocksFootprintPercent;
    }

    public Integer getVolumeBlocksFootprintPercent() {
        return this.volumeBlocksFootprintPercent;
    }

    public FootprintInfo withVolumeBlocksFootprintPercent(Integer val) {
        this.volumeBlocksFootprintPercent = val;
        return this;
    }

    /**
     * Size used by guarantee footprint.
     */
    @Element("volume-guarantee-footprint")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setVolumeGuaranteeFootprint(Long volumeGuaranteeFootprint) {
        this.volumeGuaranteeFootprint = volumeGuaranteeFootprint;
    }

    public Long getVolumeGuaranteeFootprint() {
        return this.volumeGuaranteeFootprint;
    }

    public FootprintInfo withVolumeGuaranteeFootprint(Long val) {
        this.volumeGuaranteeFootprint = val;
        return this;
    }

    /**
     * Size used by guarantee footprint as a percentage.
     */
    @Element("volume-guarantee-footprint-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setVolumeGuaranteeFootprintPercent(Integer volumeGuaranteeFootprintPercent) {
        this.volumeGuaranteeFootprintPercent = volumeGuaranteeFootprintPercent;
    }

    public Integer getVolumeGuaranteeFootprintPercent() {
        return this.volumeGuaranteeFootprintPercent;
    }

    public FootprintInfo withVolumeGuaranteeFootprintPercent(Integer val) {
        this.volumeGuaranteeFootprintPercent = val;
        return this;
    }

    /**
     * This value represents the Vserver name.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        // The last field; equals and hashCode both end with it, so their field lists stay parallel
        // to the declarations.
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public FootprintInfo withVserver(String val) {
        this.vserver = val;
        return this;
    }

    /**
     * Value equality over all 26 fields; because the bean is mutable, two instances that are equal
     * now stop being equal as soon as either one changes a field.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit: comparing an object with itself returns true without walking the
        // 26 fields.
        if (obj == this)
            return true;
        // Rejects null as well as other types, since instanceof is false for null; a subclass
        // instance passes this check and is then compared only on these fields.
        if (!(obj instanceof FootprintInfo))
            return false;

        // The cast cannot fail here, because the instanceof check above has already passed.
        FootprintInfo that = (FootprintInfo) obj;

        // EqualsBuilder compares each pair with equals and treats two nulls as equal; once one
        // pair differs the rest are skipped. Two beans that both hold only volume "v1" are
        // therefore equal, while one with totalFootprint 0L and one with null there are not. A
        // Long 5 and an Integer 5 would differ, but each pair here has matching types.
        return new EqualsBuilder()
            .append(this.dedupeMetafilesFootprint, that.dedupeMetafilesFootprint)
            .append(this.dedupeMetafilesFootprintPercent, that.dedupeMetafilesFootprintPercent)
            .append(this.dedupeMetafilesTemporaryFootprint, that.dedupeMetafilesTemporaryFootprint)
            .append(this.dedupeMetafilesTemporaryFootprintPercent, that.dedupeMetafilesTemporaryFootprintPercent)
            .append(this.delayedFreeFootprint, that.delayedFreeFootprint)
            .append(this.delayedFreeFootprintPercent, that.delayedFreeFootprintPercent)
            .append(this.fileOperationMetadata, that.fileOperationMetadata)
            .append(this.fileOperationMetadataPercent, that.fileOperationMetadataPercent)
            .append(this.flexvolMetadataFootprint, that.flexvolMetadataFootprint)
            .append(this.flexvolMetadataFootprintPercent, that.flexvolMetadataFootprintPercent)
            .append(this.snapmirrorDestinationFootprint, that.snapmirrorDestinationFootprint)
            .append(this.snapmirrorDestinationFootprintPercent, that.snapmirrorDestinationFootprintPercent)
            .append(this.tapeBackupMetafilesFootprint, that.tapeBackupMetafilesFootprint)
            .append(this.tapeBackupMetafilesFootprintPercent, that.tapeBackupMetafilesFootprintPercent)
            .append(this.totalFootprint, that.totalFootprint)
            .append(this.totalFootprintPercent, that.totalFootprintPercent)
            .append(this.volume, that.volume)
            .append(this.volumeBlocksFootprint, that.volumeBlocksFootprint)
            .append(this.volumeBlocksFootprintBin0, that.volumeBlocksFootprintBin0)
            .append(this.volumeBlocksFootprintBin0Percent, that.volumeBlocksFootprintBin0Percent)
            .append(this.volumeBlocksFootprintBin1, that.volumeBlocksFootprintBin1)
            .append(this.volumeBlocksFootprintBin1Percent, that.volumeBlocksFootprintBin1Percent)
            .append(this.volumeBlocksFootprintPercent, that.volumeBlocksFootprintPercent)
            .append(this.volumeGuaranteeFootprint, that.volumeGuaranteeFootprint)
            .append(this.volumeGuaranteeFootprintPercent, that.volumeGuaranteeFootprintPercent)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    /**
     * Hashes the same fields as equals, so equal beans hash alike; because setters change the
     * result, a bean mutated while it sits in a hash-based set or map key can no longer be found
     * there.
     */
    @Override
    public int hashCode() {
        // The no-argument HashCodeBuilder starts at 17 and, for each appended value, multiplies
        // the running total by 37 and adds that value's hashCode, or 0 for null. With only the
        // first field set to 5L, the first step gives 17 * 37 + 5 = 634, and each later null field
        // multiplies by 37 with int overflow. The order of appends changes the result, so it must
        // stay fixed.
        return new HashCodeBuilder()
            .append(this.dedupeMetafilesFootprint)
            .append(this.dedupeMetafilesFootprintPercent)
            .append(this.dedupeMetafilesTemporaryFootprint)
            .append(this.dedupeMetafilesTemporaryFootprintPercent)
            .append(this.delayedFreeFootprint)
            .append(this.delayedFreeFootprintPercent)
            .append(this.fileOperationMetadata)
            .append(this.fileOperationMetadataPercent)
            .append(this.flexvolMetadataFootprint)
            .append(this.flexvolMetadataFootprintPercent)
            .append(this.snapmirrorDestinationFootprint)
            .append(this.snapmirrorDestinationFootprintPercent)
            .append(this.tapeBackupMetafilesFootprint)
            .append(this.tapeBackupMetafilesFootprintPercent)
            .append(this.totalFootprint)
            .append(this.totalFootprintPercent)
            .append(this.volume)
            .append(this.volumeBlocksFootprint)
            .append(this.volumeBlocksFootprintBin0)
            .append(this.volumeBlocksFootprintBin0Percent)
            .append(this.volumeBlocksFootprintBin1)
            .append(this.volumeBlocksFootprintBin1Percent)
            .append(this.volumeBlocksFootprintPercent)
            .append(this.volumeGuaranteeFootprint)
            .append(this.volumeGuaranteeFootprintPercent)
            .append(this.vserver)
            .toHashCode();
    }
}
