/*
 * Value holder for the volume-sis-attributes element, collecting compression and deduplication
 * space savings for one volume together with three sis on/off flags. Each property has a setter
 * annotated with its element name, its type and, for most, an allowed range. Each also has a
 * getter and a with-method that sets the same field and returns this for chaining. Every property
 * is marked optional and stays null until set, and equals and hashCode compare all ten fields.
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

@Typedef("volume-sis-attributes")
public class VolumeSisAttributes implements Serializable {

    /**
     * While this stays at 1 as fields change, Java serialization still reads older forms and
     * leaves fields that are absent from the stream as null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The space counts use Long so that their declared upper bound of 2^63-1, which equals
     * Long.MAX_VALUE, fits. The percentages use Integer because their range tops out at 100.
     */
    private Long compressionSpaceSaved;
    private Long deduplicationSpaceSaved;
    /**
     * Unlike the other counts, this one is typed "size" in its annotation and declares no range.
     */
    private Long deduplicationSpaceShared;
    /**
     * The three flags are boxed Booleans, so null means unset, which is distinct from false, and
     * each is-getter returns it as is.
     */
    private Boolean sisLoggingEnabled;
    private Boolean sisStateEnabled;
    private Boolean sisVolume;
    private Integer percentageCompressionSpaceSaved;
    private Integer percentageDeduplicationSpaceSaved;
    private Integer percentageTotalSpaceSaved;
    private Long totalSpaceSaved;

    /** Disk space saved by compression on the volume.
    */
    @Element("compression-space-saved")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setCompressionSpaceSaved(Long compressionSpaceSaved) {
        // The range lives only in the annotation; the setter stores any value it is given,
        // including a negative number or null.
        this.compressionSpaceSaved = compressionSpaceSaved;
    }
    public Long getCompressionSpaceSaved() {
        return compressionSpaceSaved;
    }
    /**
     * Mutates and returns this same object, so a chain such as
     * withCompressionSpaceSaved(10L).withTotalSpaceSaved(10L) fills one instance.
     */
    public VolumeSisAttributes withCompressionSpaceSaved(Long compressionSpaceSaved) {
        this.compressionSpaceSaved = compressionSpaceSaved;
        return this;
    }

    /** Disk space saved by deduplication on the volume.
    */
    @Element("deduplication-space-saved")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setDeduplicationSpaceSaved(Long deduplicationSpaceSaved) {
        this.deduplicationSpaceSaved = deduplicationSpaceSaved;
    }
    public Long getDeduplicationSpaceSaved() {
        return deduplicationSpaceSaved;
    }
    public VolumeSisAttributes withDeduplicationSpaceSaved(Long deduplicationSpaceSaved) {
        this.deduplicationSpaceSaved = deduplicationSpaceSaved;
        return this;
    }

    /** Total physical data shared between different sis files.
    */
    @Element("deduplication-space-shared")
    @Type("size")
    @Optional
    public void setDeduplicationSpaceShared(Long deduplicationSpaceShared) {
        this.deduplicationSpaceShared = deduplicationSpaceShared;
    }
    public Long getDeduplicationSpaceShared() {
        return deduplicationSpaceShared;
    }
    public VolumeSisAttributes withDeduplicationSpaceShared(Long deduplicationSpaceShared) {
        this.deduplicationSpaceShared = deduplicationSpaceShared;
        return this;
    }

    /** states whether sis logging is enabled/disabled on volume.
    */
    @Element("is-sis-logging-enabled")
    @Type("boolean")
    @Optional
    public void setSisLoggingEnabled(Boolean sisLoggingEnabled) {
        this.sisLoggingEnabled = sisLoggingEnabled;
    }
    public Boolean isSisLoggingEnabled() {
        return sisLoggingEnabled;
    }
    public VolumeSisAttributes withSisLoggingEnabled(Boolean sisLoggingEnabled) {
        this.sisLoggingEnabled = sisLoggingEnabled;
        return this;
    }

    /** states whether sis is enabled/disabled on volume.
    */
    @Element("is-sis-state-enabled")
    @Type("boolean")
    @Optional
    public void setSisStateEnabled(Boolean sisStateEnabled) {
        this.sisStateEnabled = sisStateEnabled;
    }
    public Boolean isSisStateEnabled() {
        return sisStateEnabled;
    }
    public VolumeSisAttributes withSisStateEnabled(Boolean sisStateEnabled) {
        this.sisStateEnabled = sisStateEnabled;
        return this;
    }

    /** indicates whether the volume is a sis volume.
     */
    @Element("is-sis-volume")
    @Type("boolean")
    @Optional
    public void setSisVolume(Boolean sisVolume) {
        this.sisVolume = sisVolume;
    }
    public Boolean isSisVolume() {
        return sisVolume;
    }
    public VolumeSisAttributes withSisVolume(Boolean sisVolume) {
        this.sisVolume = sisVolume;
        return this;
    }

    /** Percentage of disk space saved by compression on the volume.
    */
    @Element("percentage-compression-space-saved")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setPercentageCompressionSpaceSaved(Integer percentageCompressionSpaceSaved) {
        // The annotation declares 0 to 100, but a caller passing 150 would still have it stored,
        // since nothing here checks the bound.
        this.percentageCompressionSpaceSaved = percentageCompressionSpaceSaved;
    }
    public Integer getPercentageCompressionSpaceSaved() {
        return percentageCompressionSpaceSaved;
    }
    public VolumeSisAttributes withPercentageCompressionSpaceSaved(Integer percentageCompressionSpaceSaved) {
        this.percentageCompressionSpaceSaved = percentageCompressionSpaceSaved;
        return this;
    }

    /** Percentage of disk space saved by deduplication on the volume.
    */
    @Element("percentage-deduplication-space-saved")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setPercentageDeduplicationSpaceSaved(Integer percentageDeduplicationSpaceSaved) {
        this.percentageDeduplicationSpaceSaved = percentageDeduplicationSpaceSaved;
    }
    public Integer getPercentageDeduplicationSpaceSaved() {
        return percentageDeduplicationSpaceSaved;
    }
    public VolumeSisAttributes withPercentageDeduplicationSpaceSaved(Integer percentageDeduplicationSpaceSaved) {
        this.percentageDeduplicationSpaceSaved = percentageDeduplicationSpaceSaved;
        return this;
    }

    /** Percentage of the overall disk space savings of the volume which will always be less than or equal to 100 percent
    */
    @Element("percentage-total-space-saved")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setPercentageTotalSpaceSaved(Integer percentageTotalSpaceSaved) {
        // Declared as 0 to 100 by its annotation. This class does not compute it from the other
        // fields; it only stores what is set.
        this.percentageTotalSpaceSaved = percentageTotalSpaceSaved;
    }
    public Integer getPercentageTotalSpaceSaved() {
        return percentageTotalSpaceSaved;
    }
    public VolumeSisAttributes withPercentageTotalSpaceSaved(Integer percentageTotalSpaceSaved) {
        this.percentageTotalSpaceSaved = percentageTotalSpaceSaved;
        return this;
    }

    /** Total disk space saved on the volume.
    */
    @Element("total-space-saved")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setTotalSpaceSaved(Long totalSpaceSaved) {
        // Stored exactly as given; nothing here derives it from the compression and deduplication
        // figures.
        this.totalSpaceSaved = totalSpaceSaved;
    }
    public Long getTotalSpaceSaved() {
        return totalSpaceSaved;
    }
    public VolumeSisAttributes withTotalSpaceSaved(Long totalSpaceSaved) {
        this.totalSpaceSaved = totalSpaceSaved;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeSisAttributes))
            return false;

        VolumeSisAttributes that = (VolumeSisAttributes) obj;

        // The ten fields are compared in declaration order, and the builder skips all later
        // comparisons after the first mismatch. Because null matches only null, totalSpaceSaved
        // null and 0L make two objects unequal.
        final EqualsBuilder equal = new EqualsBuilder();
        equal.append(this.compressionSpaceSaved, that.compressionSpaceSaved);
        equal.append(this.deduplicationSpaceSaved, that.deduplicationSpaceSaved);
        equal.append(this.deduplicationSpaceShared, that.deduplicationSpaceShared);
        equal.append(this.sisLoggingEnabled, that.sisLoggingEnabled);
        equal.append(this.sisStateEnabled, that.sisStateEnabled);
        equal.append(this.sisVolume, that.sisVolume);
        equal.append(this.percentageCompressionSpaceSaved, that.percentageCompressionSpaceSaved);
        equal.append(this.percentageDeduplicationSpaceSaved, that.percentageDeduplicationSpaceSaved);
        equal.append(this.percentageTotalSpaceSaved, that.percentageTotalSpaceSaved);
        equal.append(this.totalSpaceSaved, that.totalSpaceSaved);
        return equal.isEquals();
    }
    @Override
    public int hashCode() {
        // Appends the same ten fields as equals, in the same order, so equal objects get equal
        // hashes; any new field must go into both methods. For example, with only sisVolume set to
        // Boolean.TRUE, the seed 17 is multiplied by 37 once for each of the five null fields
        // before it. That result is then multiplied by 37 and 1231 is added, then it is multiplied
        // by 37 once for each of the four null fields after it.
        final HashCodeBuilder result = new HashCodeBuilder();
        result.append(this.compressionSpaceSaved);
        result.append(this.deduplicationSpaceSaved);
        result.append(this.deduplicationSpaceShared);
        result.append(this.sisLoggingEnabled);
        result.append(this.sisStateEnabled);
        result.append(this.sisVolume);
        result.append(this.percentageCompressionSpaceSaved);
        result.append(this.percentageDeduplicationSpaceSaved);
        result.append(this.percentageTotalSpaceSaved);
        result.append(this.totalSpaceSaved);
        return result.toHashCode();
    }
}
