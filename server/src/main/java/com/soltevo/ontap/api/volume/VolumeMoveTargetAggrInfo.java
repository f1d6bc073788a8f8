/*
 * Carries one aggregate's figures for a volume move: a name, a storage type and ten Long sizes
 * split into current and projected values for the source and destination capacity and performance
 * tiers. Each field has an annotated setter naming its element and type tag, a plain getter, and a
 * with-method that stores the same field and returns this for chaining. Any field may be null.
 * equals and hashCode both cover all eleven fields, so an instance acts as a value only while it
 * is not changed inside a hash-based collection.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-move-target-aggr-info")
public class VolumeMoveTargetAggrInfo implements Serializable {
	
	/**
	 * A fixed UID lets Java serialization read a stream whose field set differs from this class;
	 * fields the stream lacks stay null and extra fields in the stream are skipped.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Both String fields are stored exactly as given, with no trimming or validation.
	 */
	private String aggrName;
	/**
	 * The ten size fields are boxed Long so that an unset value stays null and is told apart from
	 * an explicit 0.
	 */
	private Long availableSize;
	private Long currentDestCapacityTierUsage;
	private Long currentDestPerformanceTierAvailsize;
	private Long currentSourceCapacityTierUsage;
	private Long currentSourcePerformanceTierAvailsize;
	private Long projectedDestCapacityTierUsage;
	private Long projectedDestPerformanceTierAvailsize;
	private Long projectedSourceCapacityTierUsage;
	private Long projectedSourcePerformanceTierAvailsize;
	private String storageType;

	/**
	 * Each setter records the element name, its type tag and an optional marker, then assigns the
	 * argument unchecked, including null.
	 */
	@Element("aggr-name")
	@Type("aggr-name")
	@Optional
	public void setAggrName(String aggrName) {
		this.aggrName = aggrName;
	}

	public String getAggrName() {
		return aggrName;
	}

	/**
	 * Same assignment as setAggrName without the annotations, returning this so calls chain, e.g.
	 * new VolumeMoveTargetAggrInfo().withAggrName(a).withAvailableSize(s).
	 */
	public VolumeMoveTargetAggrInfo withAggrName(String aggrName) {
		this.aggrName = aggrName;
		return this;
	}

	@Element("available-size")
	@Type("size")
	@Optional
	public void setAvailableSize(Long availableSize) {
		this.availableSize = availableSize;
	}

	public Long getAvailableSize() {
		return availableSize;
	}

	public VolumeMoveTargetAggrInfo withAvailableSize(Long availableSize) {
		this.availableSize = availableSize;
		return this;
	}

	/**
	 * The current and projected pairs are independent fields: nothing here derives a projected
	 * value from a current one, so each holds whatever the caller stored.
	 */
	@Element("current-dest-capacity-tier-usage")
	@Type("size")
	@Optional
	public void setCurrentDestCapacityTierUsage(Long currentDestCapacityTierUsage) {
		this.currentDestCapacityTierUsage = currentDestCapacityTierUsage;
	}

	public Long getCurrentDestCapacityTierUsage() {
		return currentDestCapacityTierUsage;
	}

	/**
	 * Like every with-method here it changes this instance and returns it rather than returning a
	 * copy.
	 */
	public VolumeMoveTargetAggrInfo withCurrentDestCapacityTierUsage(Long currentDestCapacityTierUsage) {
		this.currentDestCapacityTierUsage = currentDestCapacityTierUsage;
		return this;
	}

	@Element("current-dest-performance-tier-availsize")
	@Type("size")
	@Optional
	public void setCurrentDestPerformanceTierAvailsize(Long currentDestPerformanceTierAvailsize) {
		this.currentDestPerformanceTierAvailsize = currentDestPerformanceTierAvailsize;
	}

	public Long getCurrentDestPerformanceTierAvailsize() {
		return currentDestPerformanceTierAvailsize;
	}

	public VolumeMoveTargetAggrInfo withCurrentDestPerformanceTierAvailsize(Long currentDestPerformanceTierAvailsize) {
		this.currentDestPerformanceTierAvailsize = currentDestPerformanceTierAvailsize;
		return this;
	}

	@Element("current-source-capacity-tier-usage")
	@Type("size")
	@Optional
	public void setCurrentSourceCapacityTierUsage(Long currentSourceCapacityTierUsage) {
		this.currentSourceCapacityTierUsage = currentSourceCapacityTierUsage;
	}

	public Long getCurrentSourceCapacityTierUsage() {
		return currentSourceCapacityTierUsage;
	}

	public VolumeMoveTargetAggrInfo withCurrentSourceCapacityTierUsage(Long currentSourceCapacityTierUsage) {
		this.currentSourceCapacityTierUsage = currentSourceCapacityTierUsage;
		return this;
	}

	@Element("current-source-performance-tier-availsize")
	@Type("size")
	@Optional
	public void setCurrentSourcePerformanceTierAvailsize(Long currentSourcePerformanceTierAvailsize) {
		this.currentSourcePerformanceTierAvailsize = currentSourcePerformanceTierAvailsize;
	}

	public Long getCurrentSourcePerformanceTierAvailsize() {
		return currentSourcePerformanceTierAvailsize;
	}

	public VolumeMoveTargetAggrInfo withCurrentSourcePerformanceTierAvailsize(Long currentSourcePerformanceTierAvailsize) {
		this.currentSourcePerformanceTierAvailsize = currentSourcePerformanceTierAvailsize;
		return this;
	}

	@Element("projected-dest-capacity-tier-usage")
	@Type("size")
	@Optional
	public void setProjectedDestCapacityTierUsage(Long projectedDestCapacityTierUsage) {
		this.projectedDestCapacityTierUsage = projectedDestCapacityTierUsage;
	}

	public Long getProjectedDestCapacityTierUsage() {
		return projectedDestCapacityTierUsage;
	}

	public VolumeMoveTargetAggrInfo withProjectedDestCapacityTierUsage(Long projectedDestCapacityTierUsage) {
		this.projectedDestCapacityTierUsage = projectedDestCapacityTierUsage;
		return this;
	}

	@Element("projected-dest-performance-tier-availsize")
	@Type("size")
	@Optional
	public void setProjectedDestPerformanceTierAvailsize(Long projectedDestPerformanceTierAvailsize) {
		this.projectedDestPerformanceTierAvailsize = projectedDestPerformanceTierAvailsize;
	}

	public Long getProjectedDestPerformanceTierAvailsize() {
		return projectedDestPerformanceTierAvailsize;
	}

	public VolumeMoveTargetAggrInfo withProjectedDestPerformanceTierAvailsize(Long projectedDestPerformanceTierAvailsize) {
		this.projectedDestPerformanceTierAvailsize = projectedDestPerformanceTierAvailsize;
		return this;
	}

	@Element("projected-source-capacity-tier-usage")
	@Type("size")
	@Optional
	public void setProjectedSourceCapacityTierUsage(Long projectedSourceCapacityTierUsage) {
		this.projectedSourceCapacityTierUsage = projectedSourceCapacityTierUsage;
	}

	public Long getProjectedSourceCapacityTierUsage() {
		return projectedSourceCapacityTierUsage;
	}

	public VolumeMoveTargetAggrInfo withProjectedSourceCapacityTierUsage(Long projectedSourceCapacityTierUsage) {
		this.projectedSourceCapacityTierUsage = projectedSourceCapacityTierUsage;
		return this;
	}

	@Element("projected-source-performance-tier-availsize")
	@Type("size")
	@Optional
	public void setProjectedSourcePerformanceTierAvailsize(Long projectedSourcePerformanceTierAvailsize) {
		this.projectedSourcePerformanceTierAvailsize = projectedSourcePerformanceTierAvailsize;
	}

	public Long getProjectedSourcePerformanceTierAvailsize() {
		return projectedSourcePerformanceTierAvailsize;
	}

	public VolumeMoveTargetAggrInfo withProjectedSourcePerformanceTierAvailsize(Long projectedSourcePerformanceTierAvailsize) {
		this.projectedSourcePerformanceTierAvailsize = projectedSourcePerformanceTierAvailsize;
		return this;
	}

	/**
	 * Tagged "string", whereas aggrName carries the "aggr-name" type tag although both are Java
	 * Strings.
	 */
	@Element("storage-type")
	@Type("string")
	@Optional
	public void setStorageType(String storageType) {
		this.storageType = storageType;
	}

	public String getStorageType() {
		return storageType;
	}

	public VolumeMoveTargetAggrInfo withStorageType(String storageType) {
		this.storageType = storageType;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false; an instance of a subclass
		// can still pass this check.
		if (!(obj instanceof VolumeMoveTargetAggrInfo)) {
			return false;
		}

		VolumeMoveTargetAggrInfo that = (VolumeMoveTargetAggrInfo) obj;
		// EqualsBuilder compares each pair with equals after a null check, so null matches null
		// but not a value, and once one pair differs the remaining appends are skipped.
		return new EqualsBuilder()
			.append(this.aggrName, that.aggrName)
			.append(this.availableSize, that.availableSize)
			.append(this.currentDestCapacityTierUsage, that.currentDestCapacityTierUsage)
			.append(this.currentDestPerformanceTierAvailsize, that.currentDestPerformanceTierAvailsize)
			.append(this.currentSourceCapacityTierUsage, that.currentSourceCapacityTierUsage)
			.append(this.currentSourcePerformanceTierAvailsize, that.currentSourcePerformanceTierAvailsize)
			.append(this.projectedDestCapacityTierUsage, that.projectedDestCapacityTierUsage)
			.append(this.projectedDestPerformanceTierAvailsize, that.projectedDestPerformanceTierAvailsize)
			.append(this.projectedSourceCapacityTierUsage, that.projectedSourceCapacityTierUsage)
			.append(this.projectedSourcePerformanceTierAvailsize, that.projectedSourcePerformanceTierAvailsize)
			.append(this.storageType, that.storageType)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and for each field computes total * 37 + field hash, a null
		// field adding 0; int overflow wraps. It uses the same eleven fields as equals, so equal
		// objects get equal hashes.
		return new HashCodeBuilder()
			.append(this.aggrName)
			.append(this.availableSize)
			.append(this.currentDestCapacityTierUsage)
			.append(this.currentDestPerformanceTierAvailsize)
			.append(this.currentSourceCapacityTierUsage)
			.append(this.currentSourcePerformanceTierAvailsize)
			.append(this.projectedDestCapacityTierUsage)
			.append(this.projectedDestPerformanceTierAvailsize)
			.append(this.projectedSourceCapacityTierUsage)
			.append(this.projectedSourcePerformanceTierAvailsize)
			.append(this.storageType)
			.toHashCode();
	}
}
