package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * <p>
 * List of attributes that pertain to a particular raid-group.
 */
@Typedef("raid-group-info")
public class RaidGroupInfo implements Serializable {
	/**
	 * Changing this breaks deserialization of instances serialized by the current class layout.
	 */
	private static final long serialVersionUID = 1L;
	private String checksumStyle;
	/**
	 * The disks of this raidgroup. Null and an empty list are different values for equals.
	 */
	private List<DiskInfo> disks;
	private Boolean cacheTier;
	private Boolean recomputingParity;
	private Boolean reconstructing;
	private Boolean scrubSuspended;
	/**
	 * Held as a Joda DateTime, although the element is declared as an integer type.
	 */
	private DateTime lastScrubTimestamp;
	private String name;
	private Integer recomputingParityPercentage;
	private Integer reconstructionPercentage;
	private Integer scrubPercentageComplete;

	/**
	 * Set the block checksum type of the disks in the raidgroup.
	 *
	 * @param checksumStyle
	 *            The block checksum type of the disks in the raidgroup.
	 */
	@Element("checksum-style")
	@Type("string")
	@Internable
	public void setChecksumStyle(String checksumStyle) {
		// @Internable marks the checksum style string as one expected to repeat across many
		// raidgroups.
		this.checksumStyle = checksumStyle;
	}

	/**
	 * Returns the block checksum type of the disks in the raidgroup.
	 *
	 * @return The block checksum type of the disks in the raidgroup.
	 */
	public String getChecksumStyle() {
		return checksumStyle;
	}

	/**
	 * Set the block checksum type of the disks in the raidgroup.
	 *
	 * @param checksumStyle
	 *            The block checksum type of the disks in the raidgroup.
	 * @return This object to enable call chaining
	 */
	public RaidGroupInfo withChecksumStyle(String checksumStyle) {
		this.checksumStyle = checksumStyle;
		return this;
	}

	/**
	 * Set the list of disk-info values for the disks in the raidgroup.
	 *
	 * @param disks
	 *            The list of disk-info values for the disks in the raidgroup.
	 */
	@Element("disks")
	@Type("disk-info[]")
	public void setDisks(List<DiskInfo> disks) {
		// The list is stored by reference, so the caller and this object share it, and mutations
		// affect equals and hashCode.
		this.disks = disks;
	}

	/**
	 * Returns the list of disk-info values for the disks in the raidgroup.
	 *
	 * @return The list of disk-info values for the disks in the raidgroup.
	 */
	public List<DiskInfo> getDisks() {
		return disks;
	}

	/**
	 * Set the list of disk-info values for the disks in the raidgroup.
	 *
	 * @param disks
	 *            The list of disk-info values for the disks in the raidgroup.
	 * @return This object to enable call chaining
	 */
	public RaidGroupInfo withDisks(List<DiskInfo> disks) {
		// Stores the caller's list by reference, the same as setDisks.
		this.disks = disks;
		return this;
	}

	/**
	 * Set the list of disk-info values for the disks in the raidgroup.
	 *
	 * @param disks
	 *            The array of disk-info values for the disks in the raidgroup.
	 * @return This object to enable call chaining
	 */
	public RaidGroupInfo withDisks(DiskInfo... disks) {
		// Copies into a new, resizable ArrayList that does not share the caller's array. No
		// arguments give an empty list; a null array throws NullPointerException.
		this.disks = new ArrayList<DiskInfo>(Arrays.asList(disks));
		return this;
	}

	/**
	 * Set the Boolean value indicating whether the raidgroup is marked as a cache tier.
	 *
	 * @param cacheTier
	 *            The Boolean value indicating whether the raidgroup is marked as a cache tier.
	 */
	@Element("is-cache-tier")
	@Type("boolean")
	public void setCacheTier(Boolean cacheTier) {
		this.cacheTier = cacheTier;
	}

	/**
	 * Returns whether the raidgroup is marked as a cache tier.
	 *
	 * @return The Boolean value indicating whether the raidgroup is marked as a cache tier.
	 */
	public Boolean isCacheTier() {
		// This may be null when never set; unboxing it directly can throw NullPointerException.
		return cacheTier;
	}

	/**
	 * Set the Boolean value indicating whether the raidgroup is marked as a cache tier.
	 *
	 * @param cacheTier
	 *            The Boolean value indicating whether the raidgroup is marked as a cache tier.
	 * @return This object to enable call chaining
	 */
	public RaidGroupInfo withCacheTier(Boolean cacheTier) {
		this.cacheTier = cacheTier;
		return this;
	}

	/**
	 * Set the Boolean value indicating whether the raidgroup is undergoing parity recomputation.
	 *
	 * @param recomputingParity
	 *            The Boolean value indicating whether the raidgroup is undergoing parity recomputation.
	 */
	@Element("is-recomputing-parity")
	@Type("boolean")
	public void setRecomputingParity(Boolean recomputingParity) {
		this.recomputingParity = recomputingParity;
	}

	/**
	 * Returns whether the raidgroup is undergoing parity recomputation.
	 *
	 * @return The Boolean value indicating whether the raidgroup is undergoing parity recomputation.
	 */
	public Boolean isRecomputingParity() {
		return recomputingParity;
	}

	/**
	 * Set the Boolean value indicating whether the raidgroup is undergoing parity recomputation.
	 *
	 * @param recomputingParity
	 *            The Boolean value indicating whether the raidgroup is undergoing parity recomputation.
	 * @return This object to enable call chaining
	 */
	public RaidGroupInfo withRecomputingParity(Boolean recomputingParity) {
		this.recomputingParity = recomputingParity;
		return this;
	}

	/**
	 * Set the Boolean value indicating whether the raidgroup is undergoing the disk reconstruction process.
	 *
	 * @param reconstructing
	 *            The Boolean value indicating whether the raidgroup is undergoing the disk reconstruction process.
	 */
	@Element("is-reconstructing")
	@Type("boolean")
	public void setReconstructing(Boolean reconstructing) {
		this.reconstructing = reconstructing;
	}

	/**
	 * Returns whether the raidgroup is undergoing the disk reconstruction process.
	 *
	 * @return The Boolean value indicating whether the raidgroup is undergoing the disk reconstruction process.
	 */
	public Boolean isReconstructing() {
		return reconstructing;
	}

	/**
	 * Set the Boolean value indicating whether the raidgroup is undergoing the disk reconstruction process.
	 *
	 * @param reconstructing
	 *            The Boolean value indicating whether the raidgroup is undergoing the disk reconstruction process.
	 * @return This object to enable call chaining
	 */
	public RaidGroupInfo withReconstructing(Boolean reconstructing) {
		this.reconstructing = reconstructing;
		return this;
	}

	/**
	 * Set the Boolean value indicating whether a media-scrub is suspended on the raidgroup.
	 *
	 * @param scrubSuspended
	 *            The Boolean value indicating whether a media-scrub is suspended on the raidgroup.
	 */
	@Element("is-scrub-suspended")
	@Type("boolean")
	@Optional
	public void setScrubSuspended(Boolean scrubSuspended) {
		// This is the one optional Boolean in this class, so its absence on input is normal rather
		// than an error.
		this.scrubSuspended = scrubSuspended;
	}

	/**
	 * Returns whether a media-scrub is suspended on the raidgroup.
	 *
	 * @return The Boolean value indicating whether a media-scrub is suspended on the raidgroup.
	 */
	public Boolean isScrubSuspended() {
		return scrubSuspended;
	}

	/**
	 * Set the Boolean value indicating whether a media-scrub is suspended on the raidgroup.
	 *
	 * @param scrubSuspended
	 *            The Boolean value indicating whether a media-scrub is suspended on the raidgroup.
	 * @return This object to enable call chaining
	 */
	public RaidGroupInfo withScrubSuspended(Boolean scrubSuspended) {
		this.scrubSuspended = scrubSuspended;
		return this;
	}

	/**
	 * Set the last time at which a media-scrub was performed on the raidgroup.
	 *
	 * @param lastScrubTimestamp
	 *            The last time at which a media-scrub was performed on the raidgroup.
	 */
	@Element("last-scrub-timestamp")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setLastScrubTimestamp(DateTime lastScrubTimestamp) {
		// The declared wire range is 0 to 2^31-1, which fits a signed 32-bit integer. The DateTime
		// is stored as given, with no range check here.
		this.lastScrubTimestamp = lastScrubTimestamp;
	}

	/**
	 * Returns the last time at which a media-scrub was performed on the raidgroup.
	 *
	 * @return The last time at which a media-scrub was performed on the raidgroup.
	 */
	public DateTime getLastScrubTimestamp() {
		return lastScrubTimestamp;
	}

	/**
	 * Set the last time at which a media-scrub was performed on the raidgroup.
	 *
	 * @param lastScrubTimestamp
	 *            The last time at which a media-scrub was performed on the raidgroup.
	 * @return This object to enable call chaining
	 */
	public RaidGroupInfo withLastScrubTimestamp(DateTime lastScrubTimestamp) {
		// Same effect as setLastScrubTimestamp, but returns this for chaining.
		this.lastScrubTimestamp = lastScrubTimestamp;
		return this;
	}

	/**
	 * Set the raidgroup name.
	 *
	 * @param name
	 *            The raidgroup name.
	 */
	@Element("name")
	@Type("string")
	public void setName(String name) {
		// Maps to the element "name", whereas RaidgroupAttributes uses "raidgroup-name".
		this.name = name;
	}

	/**
	 * Returns the raidgroup name.
	 *
	 * @return The raidgroup name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set the raidgroup name.
	 *
	 * @param name
	 *            The raidgroup name.
	 * @return This object to enable call chaining
	 */
	public RaidGroupInfo withName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Set the percentage complete for parity recomputation.
	 *
	 * @param recomputingParityPercentage
	 *            The percentage complete for parity recomputation.
	 */
	@Element("recomputing-parity-percentage")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setRecomputingParityPercentage(Integer recomputingParityPercentage) {
		// The declared range is 0 to 100; it is not checked here.
		this.recomputingParityPercentage = recomputingParityPercentage;
	}

	/**
	 * Returns the percentage complete for parity recomputation.
	 *
	 * @return The percentage complete for parity recomputation.
	 */
	public Integer getRecomputingParityPercentage() {
		return recomputingParityPercentage;
	}

	/**
	 * Set the percentage complete for parity recomputation.
	 *
	 * @param recomputingParityPercentage
	 *            The percentage complete for parity recomputation.
	 * @return This object to enable call chaining
	 */
	public RaidGroupInfo withRecomputingParityPercentage(Integer recomputingParityPercentage) {
		this.recomputingParityPercentage = recomputingParityPercentage;
		return this;
	}

	/**
	 * Set the percentage complete for disk reconstruction.
	 *
	 * @param reconstructionPercentage
	 *            The percentage complete for disk reconstruction.
	 */
	@Element("reconstruction-percentage")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setReconstructionPercentage(Integer reconstructionPercentage) {
		// The declared range is 0 to 100; it is not checked here.
		this.reconstructionPercentage = reconstructionPercentage;
	}

	/**
	 * Returns the percentage complete for disk reconstruction.
	 *
	 * @return The percentage complete for disk reconstruction.
	 */
	public Integer getReconstructionPercentage() {
		return reconstructionPercentage;
	}

	/**
	 * Set the percentage complete for disk reconstruction.
	 *
	 * @param reconstructionPercentage
	 *            The percentage complete for disk reconstruction.
	 * @return This object to enable call chaining
	 */
	public RaidGroupInfo withReconstructionPercentage(Integer reconstructionPercentage) {
		this.reconstructionPercentage = reconstructionPercentage;
		return this;
	}

	/**
	 * Set the percentage complete for the scrub.
	 *
	 * @param scrubPercentageComplete
	 *            The percentage complete for the scrub
	 */
	@Element("scrub-percentage-complete")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setScrubPercentageComplete(Integer scrubPercentageComplete) {
		// The declared range is 0 to 100, for example 75 for three quarters scanned; it is not
		// checked here.
		this.scrubPercentageComplete = scrubPercentageComplete;
	}

	/**
	 * Returns the percentage complete for the scrub.
	 *
	 * @return The percentage complete for the scrub
	 */
	public Integer getScrubPercentageComplete() {
		return scrubPercentageComplete;
	}

	/**
	 * Set the percentage complete for the scrub.
	 *
	 * @param scrubPercentageComplete
	 *            The percentage complete for the scrub
	 * @return This object to enable call chaining
	 */
	public RaidGroupInfo withScrubPercentageComplete(Integer scrubPercentageComplete) {
		this.scrubPercentageComplete = scrubPercentageComplete;
		return this;
	}

	// equals(), hashCode()

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// An instanceof test lets subclass instances compare equal, provided every field matches.
		if (!(obj instanceof RaidGroupInfo))
			return false;

		RaidGroupInfo that = (RaidGroupInfo) obj;
		// Compares all eleven fields, including the disks list in order and the timestamp through
		// DateTime.equals. Two DateTimes for the same instant in different zones or chronologies
		// are therefore unequal.
		return new EqualsBuilder().append(this.checksumStyle, that.checksumStyle).append(this.disks, that.disks)
				.append(this.cacheTier, that.cacheTier).append(this.recomputingParity, that.recomputingParity)
				.append(this.reconstructing, that.reconstructing).append(this.scrubSuspended, that.scrubSuspended)
				.append(this.lastScrubTimestamp, that.lastScrubTimestamp).append(this.name, that.name)
				.append(this.recomputingParityPercentage, that.recomputingParityPercentage)
				.append(this.reconstructionPercentage, that.reconstructionPercentage)
				.append(this.scrubPercentageComplete, that.scrubPercentageComplete).isEquals();
	}

	/**
	 * Must hash exactly the fields compared in equals, or hash-based collections misbehave.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.checksumStyle).append(this.disks).append(this.cacheTier)
				.append(this.recomputingParity).append(this.reconstructing).append(this.scrubSuspended)
				.append(this.lastScrubTimestamp).append(this.name).append(this.recomputingParityPercentage)
				.append(this.reconstructionPercentage).append(this.scrubPercentageComplete).toHashCode();
	}

}
