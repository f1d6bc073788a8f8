package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value object for the ZAPI typedef "aggr-efficiency-cumulated-volume-info"; every field is
 * optional, so any getter may return null when the element was absent.
 */
@Typedef("aggr-efficiency-cumulated-volume-info")
public class AggrEfficiencyCumulatedVolumeInfo implements Serializable {

	/**
	 * Serialized form is tied to this version id; changing the field set without bumping it can
	 * break deserialization of stored instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Long rather than long so an absent element stays null instead of reading as zero.
	 */
	private Long volumeCompressionSaved;
	/**
	 * Kept as the raw string sent by the system; no numeric parsing or validation is done here.
	 */
	private String volumeDataReductionStorageEfficiencyRatio;
	private Long volumeDedupeZeroPatternSaved;
	private Long volumeLogicalUsed;
	private Long volumePhysicalUsed;

	@Element("volume-compression-saved")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setVolumeCompressionSaved(Long volumeCompressionSaved) {
		this.volumeCompressionSaved = volumeCompressionSaved;
	}

	/**
	 * 
	 * <p>Returns the value
	 * @return the value
	 */
	public Long getVolumeCompressionSaved() {
		return this.volumeCompressionSaved;
	}

	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param volumeCompressionSaved the volumeCompressionSaved to set
	 * @return this instance
	 */
	public AggrEfficiencyCumulatedVolumeInfo withVolumeCompressionSaved(Long volumeCompressionSaved) {
		this.volumeCompressionSaved = volumeCompressionSaved;
		return this;
	}

	@Element("volume-data-reduction-storage-efficiency-ratio")
	@Type("string")
	@Optional
	public void setVolumeDataReductionStorageEfficiencyRatio(String volumeDataReductionStorageEfficiencyRatio) {
		this.volumeDataReductionStorageEfficiencyRatio = volumeDataReductionStorageEfficiencyRatio;
	}

	/**
	 * 
	 * <p>Returns the value
	 * @return the value
	 */
	public String getVolumeDataReductionStorageEfficiencyRatio() {
		return this.volumeDataReductionStorageEfficiencyRatio;
	}

	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param volumeDataReductionStorageEfficiencyRatio the volumeDataReductionStorageEfficiencyRatio to set
	 * @return this instance
	 */
	public AggrEfficiencyCumulatedVolumeInfo withVolumeDataReductionStorageEfficiencyRatio(String volumeDataReductionStorageEfficiencyRatio) {
		this.volumeDataReductionStorageEfficiencyRatio = volumeDataReductionStorageEfficiencyRatio;
		return this;
	}

	/**
	 * Same range as the other counters; the setter itself does not check it, so negative values
	 * are stored as given.
	 */
	@Element("volume-dedupe-zero-pattern-saved")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setVolumeDedupeZeroPatternSaved(Long volumeDedupeZeroPatternSaved) {
		this.volumeDedupeZeroPatternSaved = volumeDedupeZeroPatternSaved;
	}

	/**
	 * 
	 * <p>Returns the value
	 * @return the value
	 */
	public Long getVolumeDedupeZeroPatternSaved() {
		return this.volumeDedupeZeroPatternSaved;
	}

	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param volumeDedupeZeroPatternSaved the volumeDedupeZeroPatternSaved to set
	 * @return this instance
	 */
	public AggrEfficiencyCumulatedVolumeInfo withVolumeDedupeZeroPatternSaved(Long volumeDedupeZeroPatternSaved) {
		this.volumeDedupeZeroPatternSaved = volumeDedupeZeroPatternSaved;
		return this;
	}

	@Element("volume-logical-used")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setVolumeLogicalUsed(Long volumeLogicalUsed) {
		this.volumeLogicalUsed = volumeLogicalUsed;
	}

	/**
	 * 
	 * <p>Returns the value
	 * @return the value
	 */
	public Long getVolumeLogicalUsed() {
		return this.volumeLogicalUsed;
	}

	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param volumeLogicalUsed the volumeLogicalUsed to set
	 * @return this instance
	 */
	public AggrEfficiencyCumulatedVolumeInfo withVolumeLogicalUsed(Long volumeLogicalUsed) {
		this.volumeLogicalUsed = volumeLogicalUsed;
		return this;
	}

	@Element("volume-physical-used")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setVolumePhysicalUsed(Long volumePhysicalUsed) {
		this.volumePhysicalUsed = volumePhysicalUsed;
	}

	/**
	 * 
	 * <p>Returns the value
	 * @return the value
	 */
	public Long getVolumePhysicalUsed() {
		return this.volumePhysicalUsed;
	}

	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param volumePhysicalUsed the volumePhysicalUsed to set
	 * @return this instance
	 */
	public AggrEfficiencyCumulatedVolumeInfo withVolumePhysicalUsed(Long volumePhysicalUsed) {
		this.volumePhysicalUsed = volumePhysicalUsed;
		return this;
	}

	/**
	 * Equality compares all five fields, with two nulls counting as equal; keep this list in step
	 * with hashCode.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrEfficiencyCumulatedVolumeInfo)) {
			return false;
		}
		
		AggrEfficiencyCumulatedVolumeInfo that = (AggrEfficiencyCumulatedVolumeInfo) obj;
		return new EqualsBuilder().append(this.volumeCompressionSaved, that.volumeCompressionSaved)
				.append(this.volumeDataReductionStorageEfficiencyRatio, that.volumeDataReductionStorageEfficiencyRatio)
				.append(this.volumeDedupeZeroPatternSaved, that.volumeDedupeZeroPatternSaved)
				.append(this.volumeLogicalUsed, that.volumeLogicalUsed)
				.append(this.volumePhysicalUsed, that.volumePhysicalUsed)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Must append the same fields as equals so equal instances hash alike; field order here
		// changes the hash value.
		return new HashCodeBuilder().append(volumeCompressionSaved).append(volumeDataReductionStorageEfficiencyRatio).append(volumeDedupeZeroPatternSaved).append(volumeLogicalUsed).append(volumePhysicalUsed)
		.toHashCode();
	}
}
