package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * LunMovement object class for the cluster model.
 */
public class LunMovement implements Serializable {

	/**
	 * Class handle for this model, exposed for code that looks up the schema by reflection.
	 */
	public static Class naSchema = LunMovement.class;

	@Expose
	@SerializedName("max_throughput")
	private Long maxThroughput;

	@Expose
	@SerializedName("paths")
	private LunMovementPaths paths;

	@Expose
	@SerializedName("progress")
	private LunMovementProgress progress;

	// Helper method to create a partial instance of LunMovement for filtering GET
	// request.
	protected List<String> getGettableField() {
		List<String> gettableReturnList = new ArrayList<>();
		// Uses Java field names ("maxThroughput"), not JSON keys ("max_throughput"). Callers that
		// filter by name must use the same form.
		gettableReturnList.add("maxThroughput");
		gettableReturnList.add("paths");
		gettableReturnList.add("progress");
		return gettableReturnList;
	}

	// Helper method to create a partial instance of LunMovement for filtering POST
	// request.
	protected List<String> getPostableField() {
		List<String> postableReturnList = new ArrayList<>();
		// "progress" is readable but excluded from POST, so a create request carries only the
		// throughput and the paths.
		postableReturnList.add("maxThroughput");
		postableReturnList.add("paths");
		return postableReturnList;
	}

	// Helper method to create a partial instance of LunMovement for filtering PATCH
	// request.
	protected List<String> getPatchableField() {
		List<String> patchableReturnList = new ArrayList<>();
		// Unlike POST, PATCH also lists "progress". Its own patchable list allows only "state".
		patchableReturnList.add("maxThroughput");
		patchableReturnList.add("paths");
		patchableReturnList.add("progress");
		return patchableReturnList;
	}

	/**
	 * The maximum data transfer rate for this move operation.
	 **/
	public LunMovement withMaxThroughput(Long maxThroughput) {
		this.maxThroughput = maxThroughput;
		return this;
	}

	/**
	 * Get maxThroughput
	 * 
	 * @return maxThroughput
	 **/
	public Long getMaxThroughput() {
		return maxThroughput;
	}

	public void setMaxThroughput(Long maxThroughput) {
		this.maxThroughput = maxThroughput;
	}

	public LunMovement withPaths(LunMovementPaths paths) {
		this.paths = paths;
		return this;
	}

	/**
	 * Get paths
	 * 
	 * @return paths
	 **/
	public LunMovementPaths getPaths() {
		return paths;
	}

	public void setPaths(LunMovementPaths paths) {
		this.paths = paths;
	}

	public LunMovement withProgress(LunMovementProgress progress) {
		this.progress = progress;
		return this;
	}

	/**
	 * Get progress
	 * 
	 * @return progress
	 **/
	public LunMovementProgress getProgress() {
		return progress;
	}

	public void setProgress(LunMovementProgress progress) {
		this.progress = progress;
	}

	/**
	 * Copies B into A field by field. A null A is replaced only locally, so the caller's reference
	 * stays null. A null B copies nothing.
	 */
	public static void copyFields(LunMovement resourceA, LunMovement resourceB) {
		if (resourceA == null) {
			resourceA = new LunMovement();
		}
		if ((resourceA instanceof LunMovement) && (resourceB instanceof LunMovement)) {
			// Long is copied as a reference, which is fine because boxed values are immutable.
			resourceA.setMaxThroughput((resourceB.getMaxThroughput()));
			LunMovementPaths.copyFields(resourceA.getPaths(), (resourceB.getPaths()));
			// The nested copy runs first, then A is pointed at B's own paths object, so the two
			// share it afterwards.
			resourceA.setPaths((resourceB.getPaths()));
			LunMovementProgress.copyFields(resourceA.getProgress(), (resourceB.getProgress()));
			// Same as for paths: A ends up sharing B's progress instance.
			resourceA.setProgress((resourceB.getProgress()));
		}
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Uses exact class matching, so subclasses never compare equal to this type.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		LunMovement lunMovement = (LunMovement) o;
		return Objects.equals(this.maxThroughput, lunMovement.maxThroughput)
				&& Objects.equals(this.paths, lunMovement.paths)
				&& Objects.equals(this.progress, lunMovement.progress);
	}

	@Override
	public int hashCode() {
		// Built from the same three fields as equals, which keeps hashCode consistent with it.
		return Objects.hash(maxThroughput, paths, progress);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class LunMovement {\n");

		sb.append("    maxThroughput: ").append(toIndentedString(maxThroughput)).append("\n");
		sb.append("    paths: ").append(toIndentedString(paths)).append("\n");
		sb.append("    progress: ").append(toIndentedString(progress)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// Indents every nested line by four spaces. For example, "x\ny" becomes "x\n    y".
		return o.toString().replace("\n", "\n    ");
	}
}
