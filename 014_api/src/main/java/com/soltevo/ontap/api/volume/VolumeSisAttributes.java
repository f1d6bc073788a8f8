/*
 * Holds a volume's space-saving figures in nine nullable wrapper fields: byte counts and
 * percentages for compression, deduplication and the total, plus two flags. Each field has a plain
 * setter, a getter and a with-method that sets the same field and returns this, so calls can be
 * chained. The annotations on each setter give the element name, the type and, for some fields, a
 * range. Equality and hashing both walk all nine fields in one fixed order, so two records match
 * only when every field matches, nulls included.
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
	 * Fixed serial version. Changing it makes instances serialized under the old value fail to
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Compression space savings.
	 */
	@Element("compression-space-saved")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^63-1")
	public void setCompressionSpaceSaved(Long compressionSpaceSaved) {
		// Stores the value as given, null included. Nothing here checks it against the 0 to 2^63-1
		// bound in the annotation, so a negative Long is kept unchanged.
		this.compressionSpaceSaved = compressionSpaceSaved;
	}
	public Long getCompressionSpaceSaved() {
		return compressionSpaceSaved;
	}
	/**
	 * Does the same assignment as the setter but returns this. A record can then be built in one
	 * chain, such as new VolumeSisAttributes().withCompressionSpaceSaved(10L).withSisVolume(true),
	 * with every untouched field left null.
	 */
	public VolumeSisAttributes withCompressionSpaceSaved(Long compressionSpaceSaved) {
		this.compressionSpaceSaved = compressionSpaceSaved;
		return this;
	}
	
	/**
	 * This element gives the deduplication space savings.
	 */
	@Element("deduplication-space-saved")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^63-1")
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
	
	/**
	 * This element contains the deduplication shared space.
	 */
	@Element("deduplication-space-shared")
	@Type("size")
	@Optional
	public void setDeduplicationSpaceShared(Long deduplicationSpaceShared) {
		// Unlike the other byte counts, this one is typed as size and carries no range annotation,
		// but it is held in the same nullable Long.
		this.deduplicationSpaceShared = deduplicationSpaceShared;
	}
	public Long getDeduplicationSpaceShared() {
		return deduplicationSpaceShared;
	}
	public VolumeSisAttributes withDeduplicationSpaceShared(Long deduplicationSpaceShared) {
		this.deduplicationSpaceShared = deduplicationSpaceShared;
		return this;
	}
	
	/**
	 * This element is set to 'true' if the volume has the SIS logging enabled.
	 */
	@Element("is-sis-logging-enabled")
	@Type("boolean")
	@Optional
	public void setSisLoggingEnabled(Boolean sisLoggingEnabled) {
		this.sisLoggingEnabled = sisLoggingEnabled;
	}
	/**
	 * Returns the wrapper, so an unset flag comes back as null. Using it directly in an if would
	 * unbox it and throw NullPointerException, so callers must check for null or compare with
	 * Boolean.TRUE.
	 */
	public Boolean isSisLoggingEnabled() {
		return sisLoggingEnabled;
	}
	public VolumeSisAttributes withSisLoggingEnabled(Boolean sisLoggingEnabled) {
		this.sisLoggingEnabled = sisLoggingEnabled;
		return this;
	}
	
	/**
	 * This element is set to 'true' if the volume is a SIS volume.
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
	
	/**
	 * This element gives the percentage of disk space saved by compression.
	 */
	@Element("percentage-compression-space-saved")
	@Type("integer")
	@Optional
	@Range(min="0",max="100")
	public void setPercentageCompressionSpaceSaved(Integer percentageCompressionSpaceSaved) {
		// The 0 to 100 range exists only as an annotation. The setter keeps any Integer unchanged,
		// for example 150 or -1.
		this.percentageCompressionSpaceSaved = percentageCompressionSpaceSaved;
	}
	public Integer getPercentageCompressionSpaceSaved() {
		return percentageCompressionSpaceSaved;
	}
	public VolumeSisAttributes withPercentageCompressionSpaceSaved(Integer percentageCompressionSpaceSaved) {
		this.percentageCompressionSpaceSaved = percentageCompressionSpaceSaved;
		return this;
	}
	
	/**
	 * Percentage of disk space saved by deduplicating the data in this volume.
	 */
	@Element("percentage-deduplication-space-saved")
	@Type("integer")
	@Optional
	@Range(min="0",max="100")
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
	
	/**
	 *  This element gives the percentage of total space saved.
	 */
	@Element("percentage-total-space-saved")
	@Type("integer")
	@Optional
	@Range(min="0",max="100")
	public void setPercentageTotalSpaceSaved(Integer percentageTotalSpaceSaved) {
		this.percentageTotalSpaceSaved = percentageTotalSpaceSaved;
	}
	public Integer getPercentageTotalSpaceSaved() {
		return percentageTotalSpaceSaved;
	}
	public VolumeSisAttributes withPercentageTotalSpaceSaved(Integer percentageTotalSpaceSaved) {
		this.percentageTotalSpaceSaved = percentageTotalSpaceSaved;
		return this;
	}
	
	/**
	 * This element gives the total space savings.
	 */
	@Element("total-space-saved")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^63-1")
	public void setTotalSpaceSaved(Long totalSpaceSaved) {
		this.totalSpaceSaved = totalSpaceSaved;
	}
	public Long getTotalSpaceSaved() {
		return totalSpaceSaved;
	}
	public VolumeSisAttributes withTotalSpaceSaved(Long totalSpaceSaved) {
		this.totalSpaceSaved = totalSpaceSaved;
		return this;
	}
	
	/**
	 * These fields are declared after the accessors, which Java allows for fields used inside
	 * methods. Each starts as null, which stands for an element that was never set.
	 */
	private Long compressionSpaceSaved;
	private Long deduplicationSpaceSaved;
	private Long deduplicationSpaceShared;
	private Boolean sisLoggingEnabled;
	private Boolean sisVolume;
	private Integer percentageCompressionSpaceSaved;
	private Integer percentageDeduplicationSpaceSaved;
	private Integer percentageTotalSpaceSaved;
	private Long totalSpaceSaved;

    @Override
    public boolean equals(Object obj) {
    	// Identity shortcut: a record always equals itself without any field being compared.
    	if (obj == this) return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(obj instanceof VolumeSisAttributes)) return false;
        VolumeSisAttributes that = (VolumeSisAttributes) obj;
        // EqualsBuilder compares each pair with equals and counts two nulls as equal. Two freshly
        // built records are therefore equal, while a null set against any value makes them
        // unequal.
        return new EqualsBuilder()
            .append(this.compressionSpaceSaved,that.compressionSpaceSaved)
	            .append(this.deduplicationSpaceSaved,that.deduplicationSpaceSaved)
	            .append(this.deduplicationSpaceShared,that.deduplicationSpaceShared)
	            .append(this.sisLoggingEnabled,that.sisLoggingEnabled)
	            .append(this.sisVolume,that.sisVolume)
	            .append(this.percentageCompressionSpaceSaved,that.percentageCompressionSpaceSaved)
	            .append(this.percentageDeduplicationSpaceSaved,that.percentageDeduplicationSpaceSaved)
	            .append(this.percentageTotalSpaceSaved,that.percentageTotalSpaceSaved)
	            .append(this.totalSpaceSaved,that.totalSpaceSaved)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same nine fields as equals, so equal records always get equal hashes. The
        // builder starts at 17 and, for each field, multiplies by 37 and adds that field's hash,
        // or 0 for null. Reordering the appends changes the result even though equals would still
        // agree.
        return new HashCodeBuilder()
            .append(this.compressionSpaceSaved)
	            .append(this.deduplicationSpaceSaved)
	            .append(this.deduplicationSpaceShared)
	            .append(this.sisLoggingEnabled)
	            .append(this.sisVolume)
	            .append(this.percentageCompressionSpaceSaved)
	            .append(this.percentageDeduplicationSpaceSaved)
	            .append(this.percentageTotalSpaceSaved)
	            .append(this.totalSpaceSaved)
            .toHashCode();
    }

}
