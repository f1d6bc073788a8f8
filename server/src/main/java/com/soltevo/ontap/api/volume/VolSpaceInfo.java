package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Data holder for the vol-space-info typedef. All numeric fields are Long, declared 0 to 2^63-1,
 * and null marks an unset element.
 */
@Typedef("vol-space-info")
public class VolSpaceInfo implements Serializable {
	/**
	 * Fixed at 1; changing the field set or types affects compatibility with copies serialized
	 * earlier.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Field order here matches the order used in equals and hashCode. The same fields must appear
	 * in both methods for the equality contract to hold.
	 */
	private Long dedupeMetafiles;
	private Long dedupeMetafilesTemporary;
	private Long filesystemMetadata;
	private Long inodes;
	private Long quotaMetafiles;
	private Long snapmirrorMetadata;
	private Long snapshotReserve;
	private Long snapshotSpill;
	private Long totalUsed;
	private Long userData;
	private String volume;
	private Long volumeSize;
	
	/**
	* <p/>This method corresponds to the get accessor of the dedupe-metafiles element.
	* @return The dedupe-metafiles.
	*/
	public Long getDedupeMetafiles() {
		// Returns null if dedupe-metafiles was never set; unboxing that value throws
		// NullPointerException.
		return dedupeMetafiles;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the dedupe-metafiles element with an assumption of the Long type.<p/>
	* @param dedupeMetafiles The dedupe-metafiles to set.
	*/	
	@Element("dedupe-metafiles")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setDedupeMetafiles(Long dedupeMetafiles) {
		// Stored as given; the declared 0 to 2^63-1 range is not checked in this setter.
		this.dedupeMetafiles = dedupeMetafiles;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the dedupe-metafiles element.
	* @param dedupeMetafiles the dedupe-metafiles to set.
	* @return this builder object.
	*/
	public VolSpaceInfo withDedupeMetafiles(Long dedupeMetafiles) {
		// Returns this same instance, so a chained builder and the variable it was assigned from
		// are one object.
		this.dedupeMetafiles = dedupeMetafiles;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the dedupe-metafiles-temporary element.
	* @return The dedupe-metafiles-temporary.
	*/
	public Long getDedupeMetafilesTemporary() {
		return dedupeMetafilesTemporary;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the dedupe-metafiles-temporary element with an assumption of the Long type.<p/>
	* @param dedupeMetafilesTemporary The dedupe-metafiles-temporary to set.
	*/	
	@Element("dedupe-metafiles-temporary")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setDedupeMetafilesTemporary(Long dedupeMetafilesTemporary) {
		this.dedupeMetafilesTemporary = dedupeMetafilesTemporary;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the dedupe-metafiles-temporary element.
	* @param dedupeMetafilesTemporary the dedupe-metafiles-temporary to set.
	* @return this builder object.
	*/
	public VolSpaceInfo withDedupeMetafilesTemporary(Long dedupeMetafilesTemporary) {
		this.dedupeMetafilesTemporary = dedupeMetafilesTemporary;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the filesystem-metadata element.
	* @return The filesystem-metadata.
	*/
	public Long getFilesystemMetadata() {
		return filesystemMetadata;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the filesystem-metadata element with an assumption of the Long type.<p/>
	* @param filesystemMetadata The filesystem-metadata to set.
	*/	
	@Element("filesystem-metadata")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setFilesystemMetadata(Long filesystemMetadata) {
		this.filesystemMetadata = filesystemMetadata;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the filesystem-metadata element.
	* @param filesystemMetadata the filesystem-metadata to set.
	* @return this builder object.
	*/
	public VolSpaceInfo withFilesystemMetadata(Long filesystemMetadata) {
		this.filesystemMetadata = filesystemMetadata;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the inodes element.
	* @return The inodes.
	*/
	public Long getInodes() {
		return inodes;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the inodes element with an assumption of the Long type.<p/>
	* @param inodes The inodes to set.
	*/	
	@Element("inodes")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setInodes(Long inodes) {
		this.inodes = inodes;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the inodes element.
	* @param inodes the inodes to set.
	* @return this builder object.
	*/
	public VolSpaceInfo withInodes(Long inodes) {
		this.inodes = inodes;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the quota-metafiles element.
	* @return The quota-metafiles.
	*/
	public Long getQuotaMetafiles() {
		return quotaMetafiles;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the quota-metafiles element with an assumption of the Long type.<p/>
	* @param quotaMetafiles The quota-metafiles to set.
	*/	
	@Element("quota-metafiles")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setQuotaMetafiles(Long quotaMetafiles) {
		this.quotaMetafiles = quotaMetafiles;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the quota-metafiles element.
	* @param quotaMetafiles the quota-metafiles to set.
	* @return this builder object.
	*/
	public VolSpaceInfo withQuotaMetafiles(Long quotaMetafiles) {
		this.quotaMetafiles = quotaMetafiles;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the snapmirror-metadata element.
	* @return The snapmirror-metadata.
	*/
	public Long getSnapmirrorMetadata() {
		return snapmirrorMetadata;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the snapmirror-metadata element with an assumption of the Long type.<p/>
	* @param snapmirrorMetadata The snapmirror-metadata to set.
	*/	
	@Element("snapmirror-metadata")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setSnapmirrorMetadata(Long snapmirrorMetadata) {
		this.snapmirrorMetadata = snapmirrorMetadata;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the snapmirror-metadata element.
	* @param snapmirrorMetadata the snapmirror-metadata to set.
	* @return this builder object.
	*/
	public VolSpaceInfo withSnapmirrorMetadata(Long snapmirrorMetadata) {
		this.snapmirrorMetadata = snapmirrorMetadata;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the snapshot-reserve element.
	* @return The snapshot-reserve.
	*/
	public Long getSnapshotReserve() {
		return snapshotReserve;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the snapshot-reserve element with an assumption of the Long type.<p/>
	* @param snapshotReserve The snapshot-reserve to set.
	*/	
	@Element("snapshot-reserve")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setSnapshotReserve(Long snapshotReserve) {
		this.snapshotReserve = snapshotReserve;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the snapshot-reserve element.
	* @param snapshotReserve the snapshot-reserve to set.
	* @return this builder object.
	*/
	public VolSpaceInfo withSnapshotReserve(Long snapshotReserve) {
		this.snapshotReserve = snapshotReserve;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the snapshot-spill element.
	* @return The snapshot-spill.
	*/
	public Long getSnapshotSpill() {
		return snapshotSpill;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the snapshot-spill element with an assumption of the Long type.<p/>
	* @param snapshotSpill The snapshot-spill to set.
	*/	
	@Element("snapshot-spill")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setSnapshotSpill(Long snapshotSpill) {
		this.snapshotSpill = snapshotSpill;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the snapshot-spill element.
	* @param snapshotSpill the snapshot-spill to set.
	* @return this builder object.
	*/
	public VolSpaceInfo withSnapshotSpill(Long snapshotSpill) {
		this.snapshotSpill = snapshotSpill;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the total-used element.
	* @return The total-used.
	*/
	public Long getTotalUsed() {
		// Nothing here ties total-used to the sum of the other usage fields; each is stored
		// independently and may disagree.
		return totalUsed;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the total-used element with an assumption of the Long type.<p/>
	* @param totalUsed The total-used to set.
	*/	
	@Element("total-used")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setTotalUsed(Long totalUsed) {
		// No range check; a negative value is stored even though the declared minimum is 0.
		this.totalUsed = totalUsed;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the total-used element.
	* @param totalUsed the total-used to set.
	* @return this builder object.
	*/
	public VolSpaceInfo withTotalUsed(Long totalUsed) {
		this.totalUsed = totalUsed;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the user-data element.
	* @return The user-data.
	*/
	public Long getUserData() {
		return userData;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the user-data element with an assumption of the Long type.<p/>
	* @param userData The user-data to set.
	*/	
	@Element("user-data")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setUserData(Long userData) {
		this.userData = userData;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the user-data element.
	* @param userData the user-data to set.
	* @return this builder object.
	*/
	public VolSpaceInfo withUserData(Long userData) {
		this.userData = userData;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the volume element.
	* @return The volume.
	*/
	public String getVolume() {
		// Plain String compared case-sensitively in equals.
		return volume;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the volume element with an assumption of the String type.<p/>
	* @param volume The volume to set.
	*/	
	@Element("volume")
	@Type("string")
	public void setVolume(String volume) {
		// Declared as a string element with no range and no @Optional marker.
		this.volume = volume;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the volume element.
	* @param volume the volume to set.
	* @return this builder object.
	*/
	public VolSpaceInfo withVolume(String volume) {
		this.volume = volume;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the volume-size element.
	* @return The volume-size.
	*/
	public Long getVolumeSize() {
		// Nothing here requires volume-size to be at least total-used; each value is stored as
		// given.
		return volumeSize;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the volume-size element with an assumption of the Long type.<p/>
	* @param volumeSize The volume-size to set.
	*/	
	@Element("volume-size")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setVolumeSize(Long volumeSize) {
		// Like the other Long setters, the declared maximum 2^63-1 equals Long.MAX_VALUE, so any
		// non-negative Long is in range.
		this.volumeSize = volumeSize;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the volume-size element.
	* @param volumeSize the volume-size to set.
	* @return this builder object.
	*/
	public VolSpaceInfo withVolumeSize(Long volumeSize) {
		this.volumeSize = volumeSize;
		return this;
	}
	/**
	 * Compares all twelve fields with null-safe equality. Two instances with every field null are
	 * equal.
	 */
	@Override
	public boolean equals(Object obj) {
		// Identity shortcut, returning true before any field comparison.
		if (obj == this) return true;
		// Rejects null and unrelated types; it accepts subclass instances.
		if (!(obj instanceof VolSpaceInfo)) return false;
		VolSpaceInfo rhs = (VolSpaceInfo) obj;
		return new EqualsBuilder()
			.append(dedupeMetafiles, rhs.dedupeMetafiles)
			.append(dedupeMetafilesTemporary, rhs.dedupeMetafilesTemporary)
			.append(filesystemMetadata, rhs.filesystemMetadata)
			.append(inodes, rhs.inodes)
			.append(quotaMetafiles, rhs.quotaMetafiles)
			.append(snapmirrorMetadata, rhs.snapmirrorMetadata)
			.append(snapshotReserve, rhs.snapshotReserve)
			.append(snapshotSpill, rhs.snapshotSpill)
			.append(totalUsed, rhs.totalUsed)
			.append(userData, rhs.userData)
			.append(volume, rhs.volume)
			.append(volumeSize, rhs.volumeSize)
			.isEquals();
	}

	/**
	 * Hashes the same twelve fields as equals, so equal objects share a hash. Mutating a field
	 * after insertion into a hash-based collection strands the entry under its old hash.
	 */
	@Override
	public int hashCode() {
		// Default HashCodeBuilder seed and multiplier; null fields add a fixed contribution
		// instead of throwing.
		return new HashCodeBuilder()
			.append(dedupeMetafiles)
			.append(dedupeMetafilesTemporary)
			.append(filesystemMetadata)
			.append(inodes)
			.append(quotaMetafiles)
			.append(snapmirrorMetadata)
			.append(snapshotReserve)
			.append(snapshotSpill)
			.append(totalUsed)
			.append(userData)
			.append(volume)
			.append(volumeSize)
			.toHashCode();
	}
}
