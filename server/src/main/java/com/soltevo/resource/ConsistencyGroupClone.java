package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <p>ConsistencyGroupClone class.</p>
 */
public class ConsistencyGroupClone implements Serializable {

	/**
	 * Public, static and non-final, so any code can reassign it for every instance of this class.
	 */
	public static Class naSchema = ConsistencyGroupClone.class;

	@Expose
	@SerializedName("guarantee")
	private ConsistencyGroupCloneGuarantee guarantee;

	@Expose
	@SerializedName("parent_consistency_group")
	private ConsistencyGroup parentConsistencyGroup;

	@Expose
	@SerializedName("parent_snapshot")
	private ConsistencyGroupCloneParentSnapshot parentSnapshot;

	@Expose
	@SerializedName("split_initiated")
	private Boolean splitInitiated;

	@Expose
	@SerializedName("volume")
	private ConsistencyGroupCloneVolume volume;

	/**
	 * Names are Java field paths, not the JSON names. For the parent group, only its links, name
	 * and uuid are listed, as dotted paths.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<>();

		gettableFields.add("guarantee");
		gettableFields.add("parentConsistencyGroup.links");
		gettableFields.add("parentConsistencyGroup.name");
		gettableFields.add("parentConsistencyGroup.uuid");
		gettableFields.add("parentSnapshot");
		gettableFields.add("splitInitiated");
		gettableFields.add("volume");
		return gettableFields;
	}

	/**
	 * Same list as the gettable fields, so every field here, including splitInitiated, is accepted
	 * on creation.
	 */
	protected List<String> getPostableField() {
		ArrayList<String> postableFields = new ArrayList<>();

		postableFields.add("guarantee");
		postableFields.add("parentConsistencyGroup.links");
		postableFields.add("parentConsistencyGroup.name");
		postableFields.add("parentConsistencyGroup.uuid");
		postableFields.add("parentSnapshot");
		postableFields.add("splitInitiated");
		postableFields.add("volume");
		return postableFields;
	}

	/**
	 * Empty list: no field of a clone is patchable once created.
	 */
	protected List<String> getPatchableField() {
		return new ArrayList<>();
	}

	/**
	 * <p>withGuarantee.</p>
	 *
	 * @param guarantee a {@link com.soltevo.resource.ConsistencyGroupCloneGuarantee} instance.
	 * @return a {@link com.soltevo.resource.ConsistencyGroupClone} instance.
	 */
	public ConsistencyGroupClone withGuarantee(ConsistencyGroupCloneGuarantee guarantee) {
		this.guarantee = guarantee;
		return this;
	}

	/**
	 * <p>getGuarantee.</p>
	 *
	 * Guarantee on the clone.
	 *
	 * @return a {@link com.soltevo.resource.ConsistencyGroupCloneGuarantee} instance.
	 */
	public ConsistencyGroupCloneGuarantee getGuarantee() {
		return guarantee;
	}

	/**
	 * <p>Setter for the field <code>guarantee</code>.</p>
	 *
	 * @param guarantee a {@link com.soltevo.resource.ConsistencyGroupCloneGuarantee} instance.
	 */
	public void setGuarantee(ConsistencyGroupCloneGuarantee guarantee) {
		this.guarantee = guarantee;
	}


	/**
	 * <p>withParentConsistencyGroup.</p>
	 *
	 * @param parentConsistencyGroup a {@link com.soltevo.resource.ConsistencyGroup} instance.
	 * @return a {@link com.soltevo.resource.ConsistencyGroupClone} instance.
	 */
	public ConsistencyGroupClone withParentConsistencyGroup(ConsistencyGroup parentConsistencyGroup) {
		this.parentConsistencyGroup = parentConsistencyGroup;
		return this;
	}

	/**
	 * <p>getParentConsistencyGroup.</p>
	 *
	 * @return a {@link com.soltevo.resource.ConsistencyGroup} instance.
	 */
	public ConsistencyGroup getParentConsistencyGroup() {
		return parentConsistencyGroup;
	}

	/**
	 * <p>Setter for the field <code>parentConsistencyGroup</code>.</p>
	 *
	 * @param parentConsistencyGroup a {@link com.soltevo.resource.ConsistencyGroup} instance.
	 */
	public void setParentConsistencyGroup(ConsistencyGroup parentConsistencyGroup) {
		this.parentConsistencyGroup = parentConsistencyGroup;
	}


	/**
	 * <p>withParentSnapshot.</p>
	 *
	 * @param parentSnapshot a {@link com.soltevo.resource.ConsistencyGroupCloneParentSnapshot} instance.
	 * @return a {@link com.soltevo.resource.ConsistencyGroupClone} instance.
	 */
	public ConsistencyGroupClone withParentSnapshot(ConsistencyGroupCloneParentSnapshot parentSnapshot) {
		this.parentSnapshot = parentSnapshot;
		return this;
	}

	/**
	 * <p>getParentSnapshot.</p>
	 *
	 * Parent snapshot from which the volume is cloned.
	 *
	 * @return a {@link com.soltevo.resource.ConsistencyGroupCloneParentSnapshot} instance.
	 */
	public ConsistencyGroupCloneParentSnapshot getParentSnapshot() {
		return parentSnapshot;
	}

	/**
	 * <p>Setter for the field <code>parentSnapshot</code>.</p>
	 *
	 * @param parentSnapshot a {@link com.soltevo.resource.ConsistencyGroupCloneParentSnapshot} instance.
	 */
	public void setParentSnapshot(ConsistencyGroupCloneParentSnapshot parentSnapshot) {
		this.parentSnapshot = parentSnapshot;
	}


	/**
	 * <p>withSplitInitiated.</p>
	 *
	 * @param splitInitiated a {@link java.lang.Boolean} instance.
	 * @return a {@link com.soltevo.resource.ConsistencyGroupClone} instance.
	 */
	public ConsistencyGroupClone withSplitInitiated(Boolean splitInitiated) {
		this.splitInitiated = splitInitiated;
		return this;
	}

	/**
	 * <p>isSplitInitiated.</p>
	 *
	 * Specifies whether or not the split operation has been initiated
	 * on the clone.
	 *
	 * @return a {@link java.lang.Boolean} instance.
	 */
	public Boolean isSplitInitiated() {
		return splitInitiated;
	}

	/**
	 * <p>Setter for the field <code>splitInitiated</code>.</p>
	 *
	 * @param splitInitiated a {@link java.lang.Boolean} instance.
	 */
	public void setSplitInitiated(Boolean splitInitiated) {
		this.splitInitiated = splitInitiated;
	}


	/**
	 * <p>withVolume.</p>
	 *
	 * @param volume a {@link com.soltevo.resource.ConsistencyGroupCloneVolume} instance.
	 * @return a {@link com.soltevo.resource.ConsistencyGroupClone} instance.
	 */
	public ConsistencyGroupClone withVolume(ConsistencyGroupCloneVolume volume) {
		this.volume = volume;
		return this;
	}

	/**
	 * <p>getVolume.</p>
	 *
	 * @return a {@link com.soltevo.resource.ConsistencyGroupCloneVolume} instance.
	 */
	public ConsistencyGroupCloneVolume getVolume() {
		return volume;
	}

	/**
	 * <p>Setter for the field <code>volume</code>.</p>
	 *
	 * @param volume a {@link com.soltevo.resource.ConsistencyGroupCloneVolume} instance.
	 */
	public void setVolume(ConsistencyGroupCloneVolume volume) {
		this.volume = volume;
	}


	/**
	 * <p>Copy fields from a resource instance.</p>
	 *
	 * @param resourceA a {@link com.soltevo.resource.ConsistencyGroupClone} instance.
	 * @param resourceB a {@link com.soltevo.resource.ConsistencyGroupClone} instance.
	 */
	public static void copyFields(ConsistencyGroupClone resourceA, ConsistencyGroupClone resourceB) {
		if (resourceA == null) {
			resourceA = new ConsistencyGroupClone();
		}
		// Nothing is copied when resourceB is null, because instanceof is false for null. When
		// resourceA is null, a new instance is created, but only this local variable refers to it,
		// so the caller sees no change.
		if (resourceA instanceof ConsistencyGroupClone && resourceB instanceof ConsistencyGroupClone) {
			ConsistencyGroupClone consistencyGroupCloneA = resourceA;
			ConsistencyGroupClone consistencyGroupCloneB = resourceB;
			// The nested copyFields runs on the current pair first. The next line then replaces
			// A's reference with B's own object, so afterwards A and B share the same guarantee
			// instance.
			ConsistencyGroupCloneGuarantee.copyFields(consistencyGroupCloneA.getGuarantee(), (consistencyGroupCloneB.getGuarantee()));
			consistencyGroupCloneA.setGuarantee(consistencyGroupCloneB.getGuarantee());
			// Same pattern: once this pair of lines runs, A holds B's ConsistencyGroup object
			// itself, not a separate copy.
			ConsistencyGroup.copyFields(consistencyGroupCloneA.getParentConsistencyGroup(), (consistencyGroupCloneB.getParentConsistencyGroup()));
			consistencyGroupCloneA.setParentConsistencyGroup(consistencyGroupCloneB.getParentConsistencyGroup());
			ConsistencyGroupCloneParentSnapshot.copyFields(consistencyGroupCloneA.getParentSnapshot(), (consistencyGroupCloneB.getParentSnapshot()));
			consistencyGroupCloneA.setParentSnapshot(consistencyGroupCloneB.getParentSnapshot());
			// Boolean is copied as a reference. A null in B clears the value in A, because no
			// field is skipped for being null.
			consistencyGroupCloneA.setSplitInitiated(consistencyGroupCloneB.isSplitInitiated());
			// After this pair of lines, A shares B's volume object. A change made to it through
			// either instance shows in both.
			ConsistencyGroupCloneVolume.copyFields(consistencyGroupCloneA.getVolume(), (consistencyGroupCloneB.getVolume()));
			consistencyGroupCloneA.setVolume(consistencyGroupCloneB.getVolume());
		}
	}

	/**
	 * Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
	 * instance of this class.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}
		ConsistencyGroupClone consistencyGroupClone =  (ConsistencyGroupClone) o;
		return Objects.equals(this.guarantee, consistencyGroupClone.guarantee) &&
				Objects.equals(this.parentConsistencyGroup, consistencyGroupClone.parentConsistencyGroup) &&
				Objects.equals(this.parentSnapshot, consistencyGroupClone.parentSnapshot) &&
				Objects.equals(this.splitInitiated, consistencyGroupClone.splitInitiated) &&
				Objects.equals(this.volume, consistencyGroupClone.volume);
	}

	/**
	 * Hashes the same five fields that equals compares, so equal objects give equal hashes.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(guarantee, parentConsistencyGroup, parentSnapshot, splitInitiated, volume);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class ConsistencyGroupClone {\n");

		sb.append("    guarantee: ").append(toIndentedString(guarantee)).append("\n");
		sb.append("    parentConsistencyGroup: ").append(toIndentedString(parentConsistencyGroup)).append("\n");
		sb.append("    parentSnapshot: ").append(toIndentedString(parentSnapshot)).append("\n");
		sb.append("    splitInitiated: ").append(toIndentedString(splitInitiated)).append("\n");
		sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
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
		// Indents the nested lines so the output reads as a block. For example, "a\nb" becomes
		// "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}

}
