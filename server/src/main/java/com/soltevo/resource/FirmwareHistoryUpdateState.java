package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * FirmwareHistoryUpdateState
 */
public class FirmwareHistoryUpdateState implements Serializable {
	/**
	 * Gson deserializes nested update_status entries into this class through this schema.
	 */
	public static Class naSchema = FirmwareHistoryUpdateState.class;
	@SerializedName("worker")
	@Expose
	private FirmwareHistoryUpdateStateWorker worker;

	/**
	 * Method getGettableField.
	 * 
	 * @return List<String>
	 */
	protected List<String> getGettableField() {
		// The worker field is the only readable field of an update state.
		ArrayList<String> gettableFields = new ArrayList();
		gettableFields.add("worker");
		return gettableFields;
	}

	/**
	 * Method getPostableField.
	 * 
	 * @return List<String>
	 */
	protected List<String> getPostableField() {
		// Nothing is postable; the list is always empty.
		return new ArrayList();
	}

	/**
	 * Method getPatchableField.
	 * 
	 * @return List<String>
	 */
	protected List<String> getPatchableField() {
		// Nothing is patchable; the list is always empty.
		return new ArrayList();
	}

/**
 * Set value for worker field
 *
 * @return this FirmwareHistoryUpdateState
 *
 */
	public FirmwareHistoryUpdateState withWorker(FirmwareHistoryUpdateStateWorker worker) {
		this.worker = worker;
		return this;
	}

/**
 * Get value for worker field
 *
 * @return The worker field of firmwareHistoryUpdateState.
 *
 */
	public FirmwareHistoryUpdateStateWorker getWorker() {
		return worker;
	}

/**
 * Set value for worker field
 *
 * @param The worker field of firmwareHistoryUpdateState.

 */
	public void setWorker(FirmwareHistoryUpdateStateWorker worker) {
		this.worker = worker;
	}

	/**
	 * If resourceA is null, the copy goes into a discarded new object. A null resourceB skips the
	 * copy entirely.
	 */
	public static void  copyFields(FirmwareHistoryUpdateState resourceA, FirmwareHistoryUpdateState resourceB) {
		if (resourceA == null) {
			resourceA = new FirmwareHistoryUpdateState();
		}
		if (resourceA instanceof FirmwareHistoryUpdateState && resourceB instanceof FirmwareHistoryUpdateState) {
			FirmwareHistoryUpdateState firmwareHistoryUpdateStateA = resourceA;
			FirmwareHistoryUpdateState firmwareHistoryUpdateStateB = resourceB;
			// Nested copy runs first, but A then takes B's worker reference, so both share the
			// same worker object afterwards.
			FirmwareHistoryUpdateStateWorker.copyFields(firmwareHistoryUpdateStateA.getWorker(), firmwareHistoryUpdateStateB.getWorker());
			firmwareHistoryUpdateStateA.setWorker(firmwareHistoryUpdateStateB.getWorker());
		}
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Compares exact classes, so a subclass instance is never equal to this class.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		FirmwareHistoryUpdateState firmwareHistoryUpdateState = (FirmwareHistoryUpdateState) o;
		return Objects.equals(this.worker, firmwareHistoryUpdateState.worker);
	}

	@Override
	public int hashCode() {
		return Objects.hash(worker);
	}

	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("class FirmwareHistoryUpdateState {\n");

		sb.append("    worker: ").append(toIndentedString(worker)).append("\n");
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
		return o.toString().replace("\n", "\n    ");
	}

}
