package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Gson model of a volume's logical-space figures; all fields are boxed types, so any property
 * missing from the JSON remains null.
 */
public class VolumeSpace1LogicalSpace implements java.io.Serializable{


	/**
	 * A mutable public static that gives the schema class to generic code without needing an
	 * instance.
	 */
	public static Class naSchema = VolumeSpace1LogicalSpace.class;


	@SerializedName("available")
	@Expose
	private Long available;

	@SerializedName("enforcement")
	@Expose
	private Boolean enforcement;

	@SerializedName("reporting")
	@Expose
	private Boolean reporting;

	@SerializedName("used")
	@Expose
	private Long used;

	@SerializedName("used_by_afs")
	@Expose
	private Long usedByAfs;

	@SerializedName("used_by_snapshots")
	@Expose
	private Long usedBySnapshots;

	@SerializedName("used_percent")
	@Expose
	private Long usedPercent;

	/**
	 * This function retrieves allowed GET parameters for this module.
	 * 
	 * @return list of valid fields that can be queried
	 */

	protected List<String> getGettableField() {
		// Entries are Java field names rather than the JSON keys, and they must match the fields
		// declared above; a new list is returned each time.
		List<String> gettableFields = new ArrayList<>();
		gettableFields.add("available");
		gettableFields.add("enforcement");
		gettableFields.add("reporting");
		gettableFields.add("used");
		gettableFields.add("usedByAfs");
		gettableFields.add("usedBySnapshots");
		gettableFields.add("usedPercent");
		return gettableFields;
	}

	/**
	 * This function retrieves allowed POST parameters for this module.
	 * 
	 * @return list of fields that are allowed to be part of POST request on this module.
	 */

	protected List<String> getPostableField() {
		// Only the two Boolean switches may be sent on create; every byte and percent figure is
		// read-only.
		List<String> postableFields = new ArrayList<>();
		postableFields.add("enforcement");
		postableFields.add("reporting");
		return postableFields;
	}

	/**
	 * This function retrieves allowed PATCH parameters for this module.
	 * 
	 * @return list of fields that are allowed to be part of PATCH request on this module.
	 */

	protected List<String> getPatchableField() {
		// Kept identical to the POST list, so create and update accept the same two fields.
		List<String> patchableFields = new ArrayList<>();
		patchableFields.add("enforcement");
		patchableFields.add("reporting");
		return patchableFields;
	}

	/**
	 * Specifies the available dense space in the volume from a logical space perspective, in bytes.
	 */
	public VolumeSpace1LogicalSpace withAvailable(Long available) {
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
	 * If true, returns appropriately adjusted space information to reflect capacity and snapshot reserve space limits.
	 */
	public VolumeSpace1LogicalSpace withEnforcement(Boolean enforcement) {
		this.enforcement = enforcement;
		return this;
	}
	/**
	 * Returns a boxed Boolean that is null when the value was never set; unboxing it straight into
	 * a boolean throws NullPointerException.
	 */
	public Boolean isEnforcement() {
		return enforcement;
	}

	public void setEnforcement(Boolean enforcement) {
		this.enforcement = enforcement;
	}


	/**
	 * Defines whether the file system is allowed to take advantage of space savings that are provided by the Logical Storage feature.
	 */
	public VolumeSpace1LogicalSpace withReporting(Boolean reporting) {
		this.reporting = reporting;
		return this;
	}
	public Boolean isReporting() {
		return reporting;
	}

	public void setReporting(Boolean reporting) {
		this.reporting = reporting;
	}


	/**
	 * Specifies the total space used by the file system.
	 */
	public VolumeSpace1LogicalSpace withUsed(Long used) {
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
	 * Specifies the logical space used by the active file system in a volume, in bytes.
	 */
	public VolumeSpace1LogicalSpace withUsedByAfs(Long usedByAfs) {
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
	 * Specifies the logical space used by the snapshot copies for accounting purposes, in bytes.
	 */
	public VolumeSpace1LogicalSpace withUsedBySnapshots(Long usedBySnapshots) {
		this.usedBySnapshots = usedBySnapshots;
		return this;
	}
	public Long getUsedBySnapshots() {
		return usedBySnapshots;
	}

	public void setUsedBySnapshots(Long usedBySnapshots) {
		this.usedBySnapshots = usedBySnapshots;
	}


	/**
	 * Percentage of the volume size that is being used.
	 */
	public VolumeSpace1LogicalSpace withUsedPercent(Long usedPercent) {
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
	public static void copyFields(VolumeSpace1LogicalSpace resourceA, VolumeSpace1LogicalSpace resourceB) {
		// When resourceA is null the fields are copied into a new local instance that is
		// discarded, so the call has no visible effect.
		VolumeSpace1LogicalSpace resource = null;
		if (resourceA == null) {
			resource = new VolumeSpace1LogicalSpace();
		}
		else { 
			resource = resourceA;
		}
		// This is false only when resourceB is null, and then the target is left unchanged; there
		// are no nested objects here, so each value is assigned directly.
		if (resource instanceof VolumeSpace1LogicalSpace && resourceB instanceof VolumeSpace1LogicalSpace) {
			resource.setAvailable(resourceB.getAvailable());
			resource.setEnforcement(resourceB.isEnforcement());
			resource.setReporting(resourceB.isReporting());
			resource.setUsed(resourceB.getUsed());
			resource.setUsedByAfs(resourceB.getUsedByAfs());
			resource.setUsedBySnapshots(resourceB.getUsedBySnapshots());
			resource.setUsedPercent(resourceB.getUsedPercent());
		}
	}

	/**
	 * Checks all seven fields with null-aware comparison; the exact class test means a subclass
	 * instance is never equal to this one.
	 */
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		VolumeSpace1LogicalSpace volumeSpaceLogicalSpace = (VolumeSpace1LogicalSpace) o;
		return Objects.equals(available, volumeSpaceLogicalSpace.available) &&
				Objects.equals(enforcement, volumeSpaceLogicalSpace.enforcement) &&
				Objects.equals(reporting, volumeSpaceLogicalSpace.reporting) &&
				Objects.equals(used, volumeSpaceLogicalSpace.used) &&
				Objects.equals(usedByAfs, volumeSpaceLogicalSpace.usedByAfs) &&
				Objects.equals(usedBySnapshots, volumeSpaceLogicalSpace.usedBySnapshots) &&
				Objects.equals(usedPercent, volumeSpaceLogicalSpace.usedPercent);
	}

	/**
	 * Uses the same seven fields as equals, so the equals and hashCode contract holds; both
	 * methods must be updated together.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(available, enforcement, reporting, used, usedByAfs, usedBySnapshots, usedPercent);
	}


	/**
	 * The header names this class; when the object is nested inside another dump, the outer
	 * toIndentedString adds the extra indentation.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class VolumeSpace1LogicalSpace {\n");
		sb.append("    available: ").append(toIndentedString(available)).append("\n");
		sb.append("    enforcement: ").append(toIndentedString(enforcement)).append("\n");
		sb.append("    reporting: ").append(toIndentedString(reporting)).append("\n");
		sb.append("    used: ").append(toIndentedString(used)).append("\n");
		sb.append("    usedByAfs: ").append(toIndentedString(usedByAfs)).append("\n");
		sb.append("    usedBySnapshots: ").append(toIndentedString(usedBySnapshots)).append("\n");
		sb.append("    usedPercent: ").append(toIndentedString(usedPercent)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null field prints as null instead of raising an exception.
		if (o == null) {
		return "null";
		}
		// Indents every line after the first by four spaces, so a multi-line value lines up under
		// its label.
		return o.toString().replace("\n", "\n    ");
	}

}
