package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Attributes of aggregate raid groups.
 */
@Typedef("raidgroup-attributes")
public class RaidgroupAttributes implements Serializable {
	/**
	 * Changing this breaks deserialization of instances serialized by the current class layout.
	 */
	private static final long serialVersionUID = 1L;
	private String checksumStyle;
	private Boolean cacheTier;
	private Boolean recomputingParity;
	private Boolean reconstructing;
	private String raidgroupName;
	private Integer recomputingParityPercentage;
	private Integer reconstructionPercentage;

	/**
	 * Set the checksum style of the raidgroup.
	 *
	 * @param checksumStyle
	 *            The checksum style of the raidgroup.
	 */
	@Element("checksum-style")
	@Type("string")
	@Optional
	@Internable
	public void setChecksumStyle(String checksumStyle) {
		// @Internable marks the checksum style string as one expected to repeat across many
		// raidgroups.
		this.checksumStyle = checksumStyle;
	}

	/**
	 * Returns the checksum style of the raidgroup.
	 *
	 * @return The checksum style of the raidgroup.
	 */
	public String getChecksumStyle() {
		return checksumStyle;
	}

	/**
	 * Set the checksum style of the raidgroup.
	 *
	 * @param checksumStyle
	 *            The checksum style of the raidgroup.
	 * @return This object to enable call chaining
	 */
	public RaidgroupAttributes withChecksumStyle(String checksumStyle) {
		this.checksumStyle = checksumStyle;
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
	@Optional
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
	public RaidgroupAttributes withCacheTier(Boolean cacheTier) {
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
	@Optional
	public void setRecomputingParity(Boolean recomputingParity) {
		this.recomputingParity = recomputingParity;
	}

	/**
	 * Returns whether the raidgroup is undergoing parity recomputation.
	 *
	 * @return The Boolean value indicating whether the raidgroup is undergoing parity recomputation.
	 */
	public Boolean isRecomputingParity() {
		// This may be null when never set; unboxing it directly can throw NullPointerException.
		return recomputingParity;
	}

	/**
	 * Set the Boolean value indicating whether the raidgroup is undergoing parity recomputation.
	 *
	 * @param recomputingParity
	 *            The Boolean value indicating whether the raidgroup is undergoing parity recomputation.
	 * @return This object to enable call chaining
	 */
	public RaidgroupAttributes withRecomputingParity(Boolean recomputingParity) {
		this.recomputingParity = recomputingParity;
		return this;
	}

	/**
	 * Set the Boolean value indicating whether the raidgroup is reconstructing.
	 *
	 * @param reconstructing
	 *            The Boolean value indicating whether the raidgroup is reconstructing.
	 */
	@Element("is-reconstructing")
	@Type("boolean")
	@Optional
	public void setReconstructing(Boolean reconstructing) {
		this.reconstructing = reconstructing;
	}

	/**
	 * Returns whether the raidgroup is reconstructing.
	 *
	 * @return The Boolean value indicating whether the raidgroup is reconstructing.
	 */
	public Boolean isReconstructing() {
		// This may be null when never set; unboxing it directly can throw NullPointerException.
		return reconstructing;
	}

	/**
	 * Set the Boolean value indicating whether the raidgroup is reconstructing.
	 *
	 * @param reconstructing
	 *            The Boolean value indicating whether the raidgroup is reconstructing.
	 * @return This object to enable call chaining
	 */
	public RaidgroupAttributes withReconstructing(Boolean reconstructing) {
		this.reconstructing = reconstructing;
		return this;
	}

	/**
	 * Set the name of the raidgroup.
	 *
	 * @param raidgroupName
	 *            The name of the raidgroup.
	 */
	@Element("raidgroup-name")
	@Type("string")
	@Optional
	public void setRaidgroupName(String raidgroupName) {
		// Maps to the element "raidgroup-name", not "name" as in RaidGroupInfo.
		this.raidgroupName = raidgroupName;
	}

	/**
	 * Returns the name of the raidgroup.
	 *
	 * @return The name of the raidgroup.
	 */
	public String getRaidgroupName() {
		return raidgroupName;
	}

	/**
	 * Set the name of the raidgroup.
	 *
	 * @param raidgroupName
	 *            The name of the raidgroup.
	 * @return This object to enable call chaining
	 */
	public RaidgroupAttributes withRaidgroupName(String raidgroupName) {
		this.raidgroupName = raidgroupName;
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
	public RaidgroupAttributes withRecomputingParityPercentage(Integer recomputingParityPercentage) {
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
	public RaidgroupAttributes withReconstructionPercentage(Integer reconstructionPercentage) {
		this.reconstructionPercentage = reconstructionPercentage;
		return this;
	}

	// equals(), hashCode()

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// An instanceof test lets subclass instances compare equal, provided every field matches.
		if (!(obj instanceof RaidgroupAttributes))
			return false;

		RaidgroupAttributes that = (RaidgroupAttributes) obj;
		// Compares all seven fields. Fields that are both null count as equal.
		return new EqualsBuilder().append(this.checksumStyle, that.checksumStyle).append(this.cacheTier, that.cacheTier)
				.append(this.recomputingParity, that.recomputingParity).append(this.reconstructing, that.reconstructing)
				.append(this.raidgroupName, that.raidgroupName)
				.append(this.recomputingParityPercentage, that.recomputingParityPercentage)
				.append(this.reconstructionPercentage, that.reconstructionPercentage).isEquals();
	}

	/**
	 * Must hash exactly the fields compared in equals, or hash-based collections misbehave.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.checksumStyle).append(this.cacheTier).append(this.recomputingParity)
				.append(this.reconstructing).append(this.raidgroupName).append(this.recomputingParityPercentage)
				.append(this.reconstructionPercentage).toHashCode();
	}

}
