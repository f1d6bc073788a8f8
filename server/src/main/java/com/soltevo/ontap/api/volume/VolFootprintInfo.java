package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Data holder for the vol-footprint-info typedef. Every numeric field is a boxed Long, so null
 * means the element was never set, as distinct from a reported value of zero.
 */
@Typedef("vol-footprint-info")
public class VolFootprintInfo implements Serializable {
	/**
	 * Fixed at 1; if fields are added, removed or retyped, serialized copies written before the
	 * change must stay readable or this value must change.
	 */
	private static final long serialVersionUID = 1L;
	
	private Long aggregateSize;
	private Long dedupeMetafilesFootprint;
	private Long dedupeMetafilesTemporaryFootprint;
	private Long delayedFreeFootprint;
	private Long flexvolMetadataFootprint;
	private Long snapmirrorDestinationFootprint;
	private Long tapeBackupMetafilesFootprint;
	private Long totalFootprint;
	private String volume;
	private Long volumeDataFootprint;
	private Long volumeGuaranteeFootprint;
	
	/**
	* <p/>This method corresponds to the get accessor of the aggregate-size element.
	* @return The aggregate-size.
	*/
	public Long getAggregateSize() {
		// Returns null when aggregate-size was never set; callers unboxing into a primitive long
		// get a NullPointerException.
		return aggregateSize;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the aggregate-size element with an assumption of the Long type.<p/>
	* @param aggregateSize The aggregate-size to set.
	*/	
	@Element("aggregate-size")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setAggregateSize(Long aggregateSize) {
		// No range check is made here. The declared range 0 to 2^63-1 is exactly the non-negative
		// span of Long, so any negative value passed in lies outside it.
		this.aggregateSize = aggregateSize;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the aggregate-size element.
	* @param aggregateSize the aggregate-size to set.
	* @return this builder object.
	*/
	public VolFootprintInfo withAggregateSize(Long aggregateSize) {
		// Mutates and returns this same instance rather than a copy, so chained calls all act on
		// one object.
		this.aggregateSize = aggregateSize;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the dedupe-metafiles-footprint element.
	* @return The dedupe-metafiles-footprint.
	*/
	public Long getDedupeMetafilesFootprint() {
		return dedupeMetafilesFootprint;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the dedupe-metafiles-footprint element with an assumption of the Long type.<p/>
	* @param dedupeMetafilesFootprint The dedupe-metafiles-footprint to set.
	*/	
	@Element("dedupe-metafiles-footprint")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setDedupeMetafilesFootprint(Long dedupeMetafilesFootprint) {
		this.dedupeMetafilesFootprint = dedupeMetafilesFootprint;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the dedupe-metafiles-footprint element.
	* @param dedupeMetafilesFootprint the dedupe-metafiles-footprint to set.
	* @return this builder object.
	*/
	public VolFootprintInfo withDedupeMetafilesFootprint(Long dedupeMetafilesFootprint) {
		this.dedupeMetafilesFootprint = dedupeMetafilesFootprint;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the dedupe-metafiles-temporary-footprint element.
	* @return The dedupe-metafiles-temporary-footprint.
	*/
	public Long getDedupeMetafilesTemporaryFootprint() {
		return dedupeMetafilesTemporaryFootprint;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the dedupe-metafiles-temporary-footprint element with an assumption of the Long type.<p/>
	* @param dedupeMetafilesTemporaryFootprint The dedupe-metafiles-temporary-footprint to set.
	*/	
	@Element("dedupe-metafiles-temporary-footprint")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setDedupeMetafilesTemporaryFootprint(Long dedupeMetafilesTemporaryFootprint) {
		this.dedupeMetafilesTemporaryFootprint = dedupeMetafilesTemporaryFootprint;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the dedupe-metafiles-temporary-footprint element.
	* @param dedupeMetafilesTemporaryFootprint the dedupe-metafiles-temporary-footprint to set.
	* @return this builder object.
	*/
	public VolFootprintInfo withDedupeMetafilesTemporaryFootprint(Long dedupeMetafilesTemporaryFootprint) {
		this.dedupeMetafilesTemporaryFootprint = dedupeMetafilesTemporaryFootprint;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the delayed-free-footprint element.
	* @return The delayed-free-footprint.
	*/
	public Long getDelayedFreeFootprint() {
		return delayedFreeFootprint;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the delayed-free-footprint element with an assumption of the Long type.<p/>
	* @param delayedFreeFootprint The delayed-free-footprint to set.
	*/	
	@Element("delayed-free-footprint")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setDelayedFreeFootprint(Long delayedFreeFootprint) {
		this.delayedFreeFootprint = delayedFreeFootprint;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the delayed-free-footprint element.
	* @param delayedFreeFootprint the delayed-free-footprint to set.
	* @return this builder object.
	*/
	public VolFootprintInfo withDelayedFreeFootprint(Long delayedFreeFootprint) {
		this.delayedFreeFootprint = delayedFreeFootprint;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the flexvol-metadata-footprint element.
	* @return The flexvol-metadata-footprint.
	*/
	public Long getFlexvolMetadataFootprint() {
		return flexvolMetadataFootprint;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the flexvol-metadata-footprint element with an assumption of the Long type.<p/>
	* @param flexvolMetadataFootprint The flexvol-metadata-footprint to set.
	*/	
	@Element("flexvol-metadata-footprint")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setFlexvolMetadataFootprint(Long flexvolMetadataFootprint) {
		this.flexvolMetadataFootprint = flexvolMetadataFootprint;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the flexvol-metadata-footprint element.
	* @param flexvolMetadataFootprint the flexvol-metadata-footprint to set.
	* @return this builder object.
	*/
	public VolFootprintInfo withFlexvolMetadataFootprint(Long flexvolMetadataFootprint) {
		this.flexvolMetadataFootprint = flexvolMetadataFootprint;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the snapmirror-destination-footprint element.
	* @return The snapmirror-destination-footprint.
	*/
	public Long getSnapmirrorDestinationFootprint() {
		return snapmirrorDestinationFootprint;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the snapmirror-destination-footprint element with an assumption of the Long type.<p/>
	* @param snapmirrorDestinationFootprint The snapmirror-destination-footprint to set.
	*/	
	@Element("snapmirror-destination-footprint")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setSnapmirrorDestinationFootprint(Long snapmirrorDestinationFootprint) {
		this.snapmirrorDestinationFootprint = snapmirrorDestinationFootprint;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the snapmirror-destination-footprint element.
	* @param snapmirrorDestinationFootprint the snapmirror-destination-footprint to set.
	* @return this builder object.
	*/
	public VolFootprintInfo withSnapmirrorDestinationFootprint(Long snapmirrorDestinationFootprint) {
		this.snapmirrorDestinationFootprint = snapmirrorDestinationFootprint;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the tape-backup-metafiles-footprint element.
	* @return The tape-backup-metafiles-footprint.
	*/
	public Long getTapeBackupMetafilesFootprint() {
		return tapeBackupMetafilesFootprint;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the tape-backup-metafiles-footprint element with an assumption of the Long type.<p/>
	* @param tapeBackupMetafilesFootprint The tape-backup-metafiles-footprint to set.
	*/	
	@Element("tape-backup-metafiles-footprint")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setTapeBackupMetafilesFootprint(Long tapeBackupMetafilesFootprint) {
		this.tapeBackupMetafilesFootprint = tapeBackupMetafilesFootprint;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the tape-backup-metafiles-footprint element.
	* @param tapeBackupMetafilesFootprint the tape-backup-metafiles-footprint to set.
	* @return this builder object.
	*/
	public VolFootprintInfo withTapeBackupMetafilesFootprint(Long tapeBackupMetafilesFootprint) {
		this.tapeBackupMetafilesFootprint = tapeBackupMetafilesFootprint;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the total-footprint element.
	* @return The total-footprint.
	*/
	public Long getTotalFootprint() {
		// Nothing here ties total-footprint to the sum of the other footprint fields. Each value
		// is stored exactly as set.
		return totalFootprint;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the total-footprint element with an assumption of the Long type.<p/>
	* @param totalFootprint The total-footprint to set.
	*/	
	@Element("total-footprint")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setTotalFootprint(Long totalFootprint) {
		// Stored as given; negative or null values are not rejected even though the declared
		// minimum is 0.
		this.totalFootprint = totalFootprint;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the total-footprint element.
	* @param totalFootprint the total-footprint to set.
	* @return this builder object.
	*/
	public VolFootprintInfo withTotalFootprint(Long totalFootprint) {
		this.totalFootprint = totalFootprint;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the volume element.
	* @return The volume.
	*/
	public String getVolume() {
		// The only String field. It is compared with String.equals, so names differing only in
		// case are unequal.
		return volume;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the volume element with an assumption of the String type.<p/>
	* @param volume The volume to set.
	*/	
	@Element("volume")
	@Type("string")
	public void setVolume(String volume) {
		// Declared as a string element with no range and no @Optional marker, unlike the numeric
		// setters, which all carry a 0 to 2^63-1 range.
		this.volume = volume;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the volume element.
	* @param volume the volume to set.
	* @return this builder object.
	*/
	public VolFootprintInfo withVolume(String volume) {
		this.volume = volume;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the volume-data-footprint element.
	* @return The volume-data-footprint.
	*/
	public Long getVolumeDataFootprint() {
		return volumeDataFootprint;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the volume-data-footprint element with an assumption of the Long type.<p/>
	* @param volumeDataFootprint The volume-data-footprint to set.
	*/	
	@Element("volume-data-footprint")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setVolumeDataFootprint(Long volumeDataFootprint) {
		this.volumeDataFootprint = volumeDataFootprint;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the volume-data-footprint element.
	* @param volumeDataFootprint the volume-data-footprint to set.
	* @return this builder object.
	*/
	public VolFootprintInfo withVolumeDataFootprint(Long volumeDataFootprint) {
		this.volumeDataFootprint = volumeDataFootprint;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the volume-guarantee-footprint element.
	* @return The volume-guarantee-footprint.
	*/
	public Long getVolumeGuaranteeFootprint() {
		return volumeGuaranteeFootprint;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the volume-guarantee-footprint element with an assumption of the Long type.<p/>
	* @param volumeGuaranteeFootprint The volume-guarantee-footprint to set.
	*/	
	@Element("volume-guarantee-footprint")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setVolumeGuaranteeFootprint(Long volumeGuaranteeFootprint) {
		this.volumeGuaranteeFootprint = volumeGuaranteeFootprint;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the volume-guarantee-footprint element.
	* @param volumeGuaranteeFootprint the volume-guarantee-footprint to set.
	* @return this builder object.
	*/
	public VolFootprintInfo withVolumeGuaranteeFootprint(Long volumeGuaranteeFootprint) {
		this.volumeGuaranteeFootprint = volumeGuaranteeFootprint;
		return this;
	}
	/**
	 * Compares all eleven fields. Two nulls in the same field count as equal, and null never
	 * equals a set value. Any field added to the class must be appended here and in hashCode, or
	 * equal objects could hash differently.
	 */
	@Override
	public boolean equals(Object obj) {
		// Identity shortcut; it also makes an instance equal to itself when every field is null.
		if (obj == this) return true;
		// The instanceof test returns false for null, so no separate null check is needed; it also
		// admits subclass instances.
		if (!(obj instanceof VolFootprintInfo)) return false;
		VolFootprintInfo rhs = (VolFootprintInfo) obj;
		return new EqualsBuilder()
			.append(aggregateSize, rhs.aggregateSize)
			.append(dedupeMetafilesFootprint, rhs.dedupeMetafilesFootprint)
			.append(dedupeMetafilesTemporaryFootprint, rhs.dedupeMetafilesTemporaryFootprint)
			.append(delayedFreeFootprint, rhs.delayedFreeFootprint)
			.append(flexvolMetadataFootprint, rhs.flexvolMetadataFootprint)
			.append(snapmirrorDestinationFootprint, rhs.snapmirrorDestinationFootprint)
			.append(tapeBackupMetafilesFootprint, rhs.tapeBackupMetafilesFootprint)
			.append(totalFootprint, rhs.totalFootprint)
			.append(volume, rhs.volume)
			.append(volumeDataFootprint, rhs.volumeDataFootprint)
			.append(volumeGuaranteeFootprint, rhs.volumeGuaranteeFootprint)
			.isEquals();
	}

	/**
	 * Hashes the same eleven fields that equals compares, which keeps equal objects hashing alike.
	 * The object is mutable, so changing a field after it is placed in a hash-based collection
	 * leaves it filed under its old hash.
	 */
	@Override
	public int hashCode() {
		// Uses HashCodeBuilder's default seed and multiplier; a null field contributes a fixed
		// value rather than throwing.
		return new HashCodeBuilder()
			.append(aggregateSize)
			.append(dedupeMetafilesFootprint)
			.append(dedupeMetafilesTemporaryFootprint)
			.append(delayedFreeFootprint)
			.append(flexvolMetadataFootprint)
			.append(snapmirrorDestinationFootprint)
			.append(tapeBackupMetafilesFootprint)
			.append(totalFootprint)
			.append(volume)
			.append(volumeDataFootprint)
			.append(volumeGuaranteeFootprint)
			.toHashCode();
	}
}
