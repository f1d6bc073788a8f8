package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Gson model of a volume's space figures; every field is a boxed type, so a property absent from
 * the JSON stays null rather than defaulting to zero or false.
 */
public class VolumeSpace implements java.io.Serializable{


	/**
	 * Exposes the class object so generic code can reach the schema type without an instance; it
	 * is a mutable public static, so any caller can reassign it.
	 */
	public static Class naSchema = VolumeSpace.class;


	/**
	 * The JSON keys are snake_case while the Java fields are camelCase, so each field needs its
	 * own SerializedName; renaming a field alone does not change the wire format.
	 */
	@SerializedName("afs_total")
	@Expose
	private Long afsTotal;

	@SerializedName("available")
	@Expose
	private Long available;

	@SerializedName("available_percent")
	@Expose
	private Long availablePercent;

	@SerializedName("block_storage_inactive_user_data")
	@Expose
	private Long blockStorageInactiveUserData;

	@SerializedName("capacity_tier_footprint")
	@Expose
	private Long capacityTierFootprint;

	@SerializedName("footprint")
	@Expose
	private Long footprint;

	@SerializedName("large_size_enabled")
	@Expose
	private Boolean largeSizeEnabled;

	@SerializedName("local_tier_footprint")
	@Expose
	private Long localTierFootprint;

	@SerializedName("logical_space")
	@Expose
	private VolumeSpaceLogicalSpace logicalSpace;

	@SerializedName("metadata")
	@Expose
	private Long metadata;

	@SerializedName("over_provisioned")
	@Expose
	private Long overProvisioned;

	@SerializedName("performance_tier_footprint")
	@Expose
	private Long performanceTierFootprint;

	@SerializedName("size")
	@Expose
	private Long size;

	@SerializedName("snapshot")
	@Expose
	private VolumeSpaceSnapshot snapshot;

	@SerializedName("total_footprint")
	@Expose
	private Long totalFootprint;

	@SerializedName("used")
	@Expose
	private Long used;

	@SerializedName("used_by_afs")
	@Expose
	private Long usedByAfs;

	@SerializedName("used_percent")
	@Expose
	private Long usedPercent;

	/**
	 * This function retrieves allowed GET parameters for this module.
	 * 
	 * @return list of valid fields that can be queried
	 */

	protected List<String> getGettableField() {
		// Entries are Java field names, not JSON keys, so they must stay in step with the field
		// declarations; a fresh list is built on every call, so a caller may modify it freely.
		List<String> gettableFields = new ArrayList<>();
		gettableFields.add("afsTotal");
		gettableFields.add("available");
		gettableFields.add("availablePercent");
		gettableFields.add("blockStorageInactiveUserData");
		gettableFields.add("capacityTierFootprint");
		gettableFields.add("footprint");
		gettableFields.add("largeSizeEnabled");
		gettableFields.add("localTierFootprint");
		gettableFields.add("logicalSpace");
		gettableFields.add("metadata");
		gettableFields.add("overProvisioned");
		gettableFields.add("performanceTierFootprint");
		gettableFields.add("size");
		gettableFields.add("snapshot");
		gettableFields.add("totalFootprint");
		gettableFields.add("used");
		gettableFields.add("usedByAfs");
		gettableFields.add("usedPercent");
		return gettableFields;
	}

	/**
	 * This function retrieves allowed POST parameters for this module.
	 * 
	 * @return list of fields that are allowed to be part of POST request on this module.
	 */

	protected List<String> getPostableField() {
		// Only these eight fields may go into a POST body; the footprint, metadata, used,
		// available and over-provisioned figures are left out and are treated as read-only.
		List<String> postableFields = new ArrayList<>();
		postableFields.add("afsTotal");
		postableFields.add("availablePercent");
		postableFields.add("largeSizeEnabled");
		postableFields.add("logicalSpace");
		postableFields.add("size");
		postableFields.add("snapshot");
		postableFields.add("usedByAfs");
		postableFields.add("usedPercent");
		return postableFields;
	}

	/**
	 * This function retrieves allowed PATCH parameters for this module.
	 * 
	 * @return list of fields that are allowed to be part of PATCH request on this module.
	 */

	protected List<String> getPatchableField() {
		// Holds the same eight fields as the POST list; a field added to one list and not the
		// other makes create and update accept different bodies.
		List<String> patchableFields = new ArrayList<>();
		patchableFields.add("afsTotal");
		patchableFields.add("availablePercent");
		patchableFields.add("largeSizeEnabled");
		patchableFields.add("logicalSpace");
		patchableFields.add("size");
		patchableFields.add("snapshot");
		patchableFields.add("usedByAfs");
		patchableFields.add("usedPercent");
		return patchableFields;
	}

	/**
	 * Specifies the sum of the space used by the active file system, snapshot copies and metadata, in bytes.
	 */
	public VolumeSpace withAfsTotal(Long afsTotal) {
		this.afsTotal = afsTotal;
		return this;
	}
	public Long getAfsTotal() {
		return afsTotal;
	}

	public void setAfsTotal(Long afsTotal) {
		this.afsTotal = afsTotal;
	}


	/**
	 * Specifies the amount of space, in bytes, currently available in the volume for usage by WAFL file system processes.
	 */
	public VolumeSpace withAvailable(Long available) {
		this.available = available;
		return this;
	}
	public Long getAvailable() {
		return available;
	}

	public void setAvailable(Long available) {
		this.available = available;
	}


	/**
	 * The percentage of available space in the volume, including space in the snapshot reserve.
	 */
	public VolumeSpace withAvailablePercent(Long availablePercent) {
		this.availablePercent = availablePercent;
		return this;
	}
	public Long getAvailablePercent() {
		return availablePercent;
	}

	public void setAvailablePercent(Long availablePercent) {
		this.availablePercent = availablePercent;
	}


	/**
	 * Size of StorageGRID tiering inactive user data capacity performance, in bytes.
	 */
	public VolumeSpace withBlockStorageInactiveUserData(Long blockStorageInactiveUserData) {
		this.blockStorageInactiveUserData = blockStorageInactiveUserData;
		return this;
	}
	public Long getBlockStorageInactiveUserData() {
		return blockStorageInactiveUserData;
	}

	public void setBlockStorageInactiveUserData(Long blockStorageInactiveUserData) {
		this.blockStorageInactiveUserData = blockStorageInactiveUserData;
	}


	/**
	 * Size of data stored in the capacity tier for a FabricPool-enabled volume on aggregate in bytes.
	 */
	public VolumeSpace withCapacityTierFootprint(Long capacityTierFootprint) {
		this.capacityTierFootprint = capacityTierFootprint;
		return this;
	}
	public Long getCapacityTierFootprint() {
		return capacityTierFootprint;
	}

	public void setCapacityTierFootprint(Long capacityTierFootprint) {
		this.capacityTierFootprint = capacityTierFootprint;
	}


	/**
	 * Size of all data blocks used by volume in the aggregate, in bytes.
	 */
	public VolumeSpace withFootprint(Long footprint) {
		this.footprint = footprint;
		return this;
	}
	public Long getFootprint() {
		return footprint;
	}

	public void setFootprint(Long footprint) {
		this.footprint = footprint;
	}


	/**
	 * Indicates whether the large sized volume feature is enabled.
	 */
	public VolumeSpace withLargeSizeEnabled(Boolean largeSizeEnabled) {
		this.largeSizeEnabled = largeSizeEnabled;
		return this;
	}
	/**
	 * The getter uses the "is" prefix even though the type is a boxed Boolean, and it may return
	 * null when the value was never set.
	 */
	public Boolean isLargeSizeEnabled() {
		return largeSizeEnabled;
	}

	public void setLargeSizeEnabled(Boolean largeSizeEnabled) {
		this.largeSizeEnabled = largeSizeEnabled;
	}


	/**
	 * Size of data stored in the local tier (performance tier) for a FabricPool-enabled volume on aggregate, in bytes.
	 */
	public VolumeSpace withLocalTierFootprint(Long localTierFootprint) {
		this.localTierFootprint = localTierFootprint;
		return this;
	}
	public Long getLocalTierFootprint() {
		return localTierFootprint;
	}

	public void setLocalTierFootprint(Long localTierFootprint) {
		this.localTierFootprint = localTierFootprint;
	}


	public VolumeSpace withLogicalSpace(VolumeSpaceLogicalSpace logicalSpace) {
		this.logicalSpace = logicalSpace;
		return this;
	}
	public VolumeSpaceLogicalSpace getLogicalSpace() {
		return logicalSpace;
	}

	public void setLogicalSpace(VolumeSpaceLogicalSpace logicalSpace) {
		this.logicalSpace = logicalSpace;
	}


	/**
	 * Amount of space in a volume that is being used to maintain volume metadata, in bytes.
	 */
	public VolumeSpace withMetadata(Long metadata) {
		this.metadata = metadata;
		return this;
	}
	public Long getMetadata() {
		return metadata;
	}

	public void setMetadata(Long metadata) {
		this.metadata = metadata;
	}


	/**
	 * The amount of space, in bytes, by which the volume is over provisioned.
	 */
	public VolumeSpace withOverProvisioned(Long overProvisioned) {
		this.overProvisioned = overProvisioned;
		return this;
	}
	public Long getOverProvisioned() {
		return overProvisioned;
	}

	public void setOverProvisioned(Long overProvisioned) {
		this.overProvisioned = overProvisioned;
	}


	/**
	 * Size of all data blocks used by volume in the aggregate local tier (performance tier) for a FabricPool-enabled volume, in bytes.
	 */
	public VolumeSpace withPerformanceTierFootprint(Long performanceTierFootprint) {
		this.performanceTierFootprint = performanceTierFootprint;
		return this;
	}
	public Long getPerformanceTierFootprint() {
		return performanceTierFootprint;
	}

	public void setPerformanceTierFootprint(Long performanceTierFootprint) {
		this.performanceTierFootprint = performanceTierFootprint;
	}


	/**
	 * The total provisioned size of the volume, in bytes.
	 */
	public VolumeSpace withSize(Long size) {
		this.size = size;
		return this;
	}
	public Long getSize() {
		return size;
	}

	public void setSize(Long size) {
		this.size = size;
	}


	public VolumeSpace withSnapshot(VolumeSpaceSnapshot snapshot) {
		this.snapshot = snapshot;
		return this;
	}
	public VolumeSpaceSnapshot getSnapshot() {
		return snapshot;
	}

	public void setSnapshot(VolumeSpaceSnapshot snapshot) {
		this.snapshot = snapshot;
	}


	/**
	 * Size of all data blocks used by volume in the aggregate, in bytes.
	 */
	public VolumeSpace withTotalFootprint(Long totalFootprint) {
		this.totalFootprint = totalFootprint;
		return this;
	}
	public Long getTotalFootprint() {
		return totalFootprint;
	}

	public void setTotalFootprint(Long totalFootprint) {
		this.totalFootprint = totalFootprint;
	}


	/**
	 * Specifies the space used by the active file system and snapshot copies, in bytes.
	 */
	public VolumeSpace withUsed(Long used) {
		this.used = used;
		return this;
	}
	public Long getUsed() {
		return used;
	}

	public void setUsed(Long used) {
		this.used = used;
	}


	/**
	 * The amount of space used by the active file system, in bytes.
	 */
	public VolumeSpace withUsedByAfs(Long usedByAfs) {
		this.usedByAfs = usedByAfs;
		return this;
	}
	public Long getUsedByAfs() {
		return usedByAfs;
	}

	public void setUsedByAfs(Long usedByAfs) {
		this.usedByAfs = usedByAfs;
	}


	/**
	 * The percentage of disk space used by the active file system.
	 */
	public VolumeSpace withUsedPercent(Long usedPercent) {
		this.usedPercent = usedPercent;
		return this;
	}
	public Long getUsedPercent() {
		return usedPercent;
	}

	public void setUsedPercent(Long usedPercent) {
		this.usedPercent = usedPercent;
	}


	/**
	 * Copies all fields from resourceB to resourceA.
	 */
	public static void copyFields(VolumeSpace resourceA, VolumeSpace resourceB) {
		// A null target is replaced by a new, local instance that is never returned, so the copy
		// has no effect the caller can see in that case.
		VolumeSpace resource = null;
		if (resourceA == null) {
			resource = new VolumeSpace();
		}
		else { 
			resource = resourceA;
		}
		// For a non-null resourceB this test is always true for the target; it is only false when
		// resourceB is null, and then nothing is copied.
		if (resource instanceof VolumeSpace && resourceB instanceof VolumeSpace) {
			resource.setAfsTotal(resourceB.getAfsTotal());
			resource.setAvailable(resourceB.getAvailable());
			resource.setAvailablePercent(resourceB.getAvailablePercent());
			resource.setBlockStorageInactiveUserData(resourceB.getBlockStorageInactiveUserData());
			resource.setCapacityTierFootprint(resourceB.getCapacityTierFootprint());
			resource.setFootprint(resourceB.getFootprint());
			resource.setLargeSizeEnabled(resourceB.isLargeSizeEnabled());
			resource.setLocalTierFootprint(resourceB.getLocalTierFootprint());
			// Copies the nested logical-space fields into the current target value first; the next
			// line then replaces the reference, so afterwards both objects share resourceB's
			// instance.
			VolumeSpaceLogicalSpace.copyFields(resource.getLogicalSpace(), resourceB.getLogicalSpace());
			resource.setLogicalSpace(resourceB.getLogicalSpace());
			resource.setMetadata(resourceB.getMetadata());
			resource.setOverProvisioned(resourceB.getOverProvisioned());
			resource.setPerformanceTierFootprint(resourceB.getPerformanceTierFootprint());
			resource.setSize(resourceB.getSize());
			// Same order as the logical-space copy: the nested fields are copied into the old
			// snapshot, then the reference is replaced, leaving the snapshot shared with
			// resourceB.
			VolumeSpaceSnapshot.copyFields(resource.getSnapshot(), resourceB.getSnapshot());
			resource.setSnapshot(resourceB.getSnapshot());
			resource.setTotalFootprint(resourceB.getTotalFootprint());
			resource.setUsed(resourceB.getUsed());
			resource.setUsedByAfs(resourceB.getUsedByAfs());
			resource.setUsedPercent(resourceB.getUsedPercent());
		}
	}

	/**
	 * Compares all eighteen fields, nested objects included, using null-aware Objects.equals; the
	 * exact class test keeps a subclass instance from ever equalling a VolumeSpace.
	 */
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		VolumeSpace volumeSpace = (VolumeSpace) o;
		return Objects.equals(afsTotal, volumeSpace.afsTotal) &&
				Objects.equals(available, volumeSpace.available) &&
				Objects.equals(availablePercent, volumeSpace.availablePercent) &&
				Objects.equals(blockStorageInactiveUserData, volumeSpace.blockStorageInactiveUserData) &&
				Objects.equals(capacityTierFootprint, volumeSpace.capacityTierFootprint) &&
				Objects.equals(footprint, volumeSpace.footprint) &&
				Objects.equals(largeSizeEnabled, volumeSpace.largeSizeEnabled) &&
				Objects.equals(localTierFootprint, volumeSpace.localTierFootprint) &&
				Objects.equals(logicalSpace, volumeSpace.logicalSpace) &&
				Objects.equals(metadata, volumeSpace.metadata) &&
				Objects.equals(overProvisioned, volumeSpace.overProvisioned) &&
				Objects.equals(performanceTierFootprint, volumeSpace.performanceTierFootprint) &&
				Objects.equals(size, volumeSpace.size) &&
				Objects.equals(snapshot, volumeSpace.snapshot) &&
				Objects.equals(totalFootprint, volumeSpace.totalFootprint) &&
				Objects.equals(used, volumeSpace.used) &&
				Objects.equals(usedByAfs, volumeSpace.usedByAfs) &&
				Objects.equals(usedPercent, volumeSpace.usedPercent);
	}

	/**
	 * Hashes the same fields that equals compares, so equal objects always give equal hash codes;
	 * a field added to one method must be added to the other.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(afsTotal, available, availablePercent, blockStorageInactiveUserData, capacityTierFootprint, footprint, largeSizeEnabled, localTierFootprint, logicalSpace, metadata, overProvisioned, performanceTierFootprint, size, snapshot, totalFootprint, used, usedByAfs, usedPercent);
	}


	/**
	 * Produces a multi-line dump in which nested objects are indented to sit under their field
	 * name, for example "    snapshot: class ... {" followed by their own fields.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class VolumeSpace {\n");
		sb.append("    afsTotal: ").append(toIndentedString(afsTotal)).append("\n");
		sb.append("    available: ").append(toIndentedString(available)).append("\n");
		sb.append("    availablePercent: ").append(toIndentedString(availablePercent)).append("\n");
		sb.append("    blockStorageInactiveUserData: ").append(toIndentedString(blockStorageInactiveUserData)).append("\n");
		sb.append("    capacityTierFootprint: ").append(toIndentedString(capacityTierFootprint)).append("\n");
		sb.append("    footprint: ").append(toIndentedString(footprint)).append("\n");
		sb.append("    largeSizeEnabled: ").append(toIndentedString(largeSizeEnabled)).append("\n");
		sb.append("    localTierFootprint: ").append(toIndentedString(localTierFootprint)).append("\n");
		sb.append("    logicalSpace: ").append(toIndentedString(logicalSpace)).append("\n");
		sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
		sb.append("    overProvisioned: ").append(toIndentedString(overProvisioned)).append("\n");
		sb.append("    performanceTierFootprint: ").append(toIndentedString(performanceTierFootprint)).append("\n");
		sb.append("    size: ").append(toIndentedString(size)).append("\n");
		sb.append("    snapshot: ").append(toIndentedString(snapshot)).append("\n");
		sb.append("    totalFootprint: ").append(toIndentedString(totalFootprint)).append("\n");
		sb.append("    used: ").append(toIndentedString(used)).append("\n");
		sb.append("    usedByAfs: ").append(toIndentedString(usedByAfs)).append("\n");
		sb.append("    usedPercent: ").append(toIndentedString(usedPercent)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null field prints as the literal text null rather than throwing.
		if (o == null) {
		return "null";
		}
		// Adds four spaces after every newline, so a nested object's lines are indented one level
		// deeper than the outer field line.
		return o.toString().replace("\n", "\n    ");
	}

}
