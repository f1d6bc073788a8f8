package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Specifies the controlling parameters for the FlexGroup volume rebalancing
 * execution engine. Supports POST, PATCH, and GET methods.
 */
public class VolumeRebalancingEngine implements Serializable {
	/**
	 * The current type of this class.
	 */
	public static Class naSchema = VolumeRebalancingEngine.class;

	/**
	 * The movement field is serialized and deserialized and appears in all three field lists.
	 */
	@Expose(serialize = true, deserialize = true)
	@SerializedName("movement")
	private VolumeRebalancingEngineMovement movement;

	@Expose(deserialize = true)
	@SerializedName("scanner")
	private VolumeRebalancingEngineScanner scanner;

	public VolumeRebalancingEngine() {
	}

	/**
	 * List the gettable fields for this resource.
	 *
	 */
	protected List<String> getGettableField() {
		// These are the Java field names. Both nested parts can be read.
		ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("movement");
		gettableFields.add("scanner");
		return gettableFields;
	}

	/**
	 * List the postable fields for this resource.
	 *
	 */
	protected List<String> getPostableField() {
		// Both movement and scanner are listed for POST and also for PATCH below, unlike most
		// fields of VolumeRebalancing.
		ArrayList<String> postableFields = new ArrayList<>();
		postableFields.add("movement");
		postableFields.add("scanner");
		return postableFields;
	}

	/**
	 * List the patchable fields for this resource.
	 *
	 */
	protected List<String> getPatchableField() {
		ArrayList<String> patchableFields = new ArrayList<>();
		patchableFields.add("movement");
		patchableFields.add("scanner");
		return patchableFields;
	}

	/**
	 * Specifies the controlling parameters for the FlexGroup volume rebalancing data
	 * movement engine. Supports POST, PATCH, and GET methods.
	 *
	 */
	public VolumeRebalancingEngine withMovement(VolumeRebalancingEngineMovement movement) {
		this.movement = movement;
		return this;
	}

	/**
	 * Specifies the controlling parameters for the FlexGroup volume rebalancing data
	 * movement engine. Supports POST, PATCH, and GET methods.
	 *
	 * @return movement
	 */
	public VolumeRebalancingEngineMovement getMovement() {
		return movement;
	}

	/**
	 * Specifies the controlling parameters for the FlexGroup volume rebalancing
	 * data movement engine. Supports POST, PATCH, and GET methods.
	 *
	 */
	public void setMovement(VolumeRebalancingEngineMovement movement) {
		this.movement = movement;
	}

	/**
	 * Specifies the controlling parameters for the FlexGroup volume rebalancing
	 * scanner engine. Supports POST, PATCH, and GET methods.
	 *
	 */
	public VolumeRebalancingEngine withScanner(VolumeRebalancingEngineScanner scanner) {
		this.scanner = scanner;
		return this;
	}

	/**
	 * Specifies the controlling parameters for the FlexGroup volume rebalancing
	 * scanner engine. Supports POST, PATCH, and GET methods.
	 *
	 * @return scanner
	 */
	public VolumeRebalancingEngineScanner getScanner() {
		return scanner;
	}

	/**
	 * Specifies the controlling parameters for the FlexGroup volume rebalancing
	 * scanner engine. Supports POST, PATCH, and GET methods.
	 *
	 */
	public void setScanner(VolumeRebalancingEngineScanner scanner) {
		this.scanner = scanner;
	}

	/**
	 * A null resourceB makes the instanceof test fail, so nothing is copied.
	 */
	public static void copyFields(VolumeRebalancingEngine resourceA, VolumeRebalancingEngine resourceB) {
		if (resourceA == null) {
			resourceA = new VolumeRebalancingEngine();
		}
		if (resourceA instanceof VolumeRebalancingEngine && resourceB instanceof VolumeRebalancingEngine) {
			VolumeRebalancingEngine specificResourceA = resourceA;
			VolumeRebalancingEngine specificResourceB = resourceB;
			// The nested copy updates resourceA's existing movement object before the reference is
			// replaced by resourceB's, so after the next line both engines share one movement
			// object. The scanner is handled the same way.
			VolumeRebalancingEngineMovement.copyFields(specificResourceA.getMovement(), specificResourceB.getMovement());
			specificResourceA.setMovement(specificResourceB.getMovement());
			VolumeRebalancingEngineScanner.copyFields(specificResourceA.getScanner(), specificResourceB.getScanner());
			specificResourceA.setScanner(specificResourceB.getScanner());
		}
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// The exact class is compared, so subclasses are never equal to this type. Both parts are
		// compared null-safely.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		VolumeRebalancingEngine volumeRebalancingEngine = (VolumeRebalancingEngine) o;
		return Objects.equals(this.movement, volumeRebalancingEngine.movement) &&
				Objects.equals(this.scanner, volumeRebalancingEngine.scanner);
	}

	@Override
	public int hashCode() {
		// This hashes the same two fields that equals compares, so equal engines hash alike.
		return Objects.hash(
				movement,
				scanner);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class VolumeRebalancingEngine {\n");
		sb.append("    movement: ").append(toIndentedString(movement)).append("\n");
		sb.append("    scanner: ").append(toIndentedString(scanner)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// The four-space indent keeps nested movement and scanner output aligned under their
		// labels.
		return o.toString().replace("\n", "\n    ");
	}

}
