/*
 * Holds a volume's space-savings figures as seven nullable Long values, which Gson reads from and
 * writes to the snake_case JSON keys named in @SerializedName. Values arrive through fluent with*
 * calls, plain setters, copyFields or deserialization. They leave through getters, equals/hashCode
 * and toString, and all of these read the same seven fields. No method checks the values or
 * relates them to each other, so total need not match compression plus dedupe, and any field stays
 * null when its key is absent.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VolumeEfficiencySpaceSavings implements Serializable {
	public static Class naSchema = VolumeEfficiencySpaceSavings.class;

	@Expose
	@SerializedName("compression")
	private Long compression;
	@Expose
	@SerializedName("compression_percent")
	private Long compressionPercent;
	@Expose
	@SerializedName("dedupe")
	private Long dedupe;
	@Expose
	@SerializedName("dedupe_percent")
	private Long dedupePercent;
	@Expose
	@SerializedName("dedupe_sharing")
	private Long dedupeSharing;
	@Expose
	@SerializedName("total")
	private Long total;
	@Expose
	@SerializedName("total_percent")
	private Long totalPercent;

	/**
	 * Lists Java field names, not JSON keys, so compressionPercent appears here while its wire key
	 * is compression_percent. Each call builds a fresh list, so a caller can change it without
	 * affecting later calls.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("compression");
		gettableFields.add("compressionPercent");
		gettableFields.add("dedupe");
		gettableFields.add("dedupePercent");
		gettableFields.add("dedupeSharing");
		gettableFields.add("total");
		gettableFields.add("totalPercent");
		return gettableFields;
	}

	/**
	 * Returns an empty list, so none of the seven fields is listed as postable; the patchable list
	 * below is empty in the same way.
	 */
	protected List<String> getPostableField() {
		return new ArrayList<String>();
	}

	protected List<String> getPatchableField() {
		return new ArrayList<String>();
	}

	/**
	 * The with* methods assign like the setters but return this, so calls chain, e.g. new
	 * VolumeEfficiencySpaceSavings().withTotal(10L).withTotalPercent(5L).
	 */
	public VolumeEfficiencySpaceSavings withCompression(Long compression) {
		this.compression = compression;
		return this;
	}


	public Long getCompression() {
		return this.compression;
	}

	public void setCompression(Long compression) {
		this.compression = compression;
	}

	public VolumeEfficiencySpaceSavings withCompressionPercent(Long compressionPercent) {
		this.compressionPercent = compressionPercent;
		return this;
	}


	public Long getCompressionPercent() {
		return this.compressionPercent;
	}

	public void setCompressionPercent(Long compressionPercent) {
		this.compressionPercent = compressionPercent;
	}

	public VolumeEfficiencySpaceSavings withDedupe(Long dedupe) {
		this.dedupe = dedupe;
		return this;
	}


	public Long getDedupe() {
		return this.dedupe;
	}

	public void setDedupe(Long dedupe) {
		this.dedupe = dedupe;
	}

	public VolumeEfficiencySpaceSavings withDedupePercent(Long dedupePercent) {
		this.dedupePercent = dedupePercent;
		return this;
	}


	public Long getDedupePercent() {
		return this.dedupePercent;
	}

	public void setDedupePercent(Long dedupePercent) {
		this.dedupePercent = dedupePercent;
	}

	public VolumeEfficiencySpaceSavings withDedupeSharing(Long dedupeSharing) {
		this.dedupeSharing = dedupeSharing;
		return this;
	}


	public Long getDedupeSharing() {
		return this.dedupeSharing;
	}

	public void setDedupeSharing(Long dedupeSharing) {
		this.dedupeSharing = dedupeSharing;
	}

	public VolumeEfficiencySpaceSavings withTotal(Long total) {
		this.total = total;
		return this;
	}


	public Long getTotal() {
		return this.total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

	public VolumeEfficiencySpaceSavings withTotalPercent(Long totalPercent) {
		this.totalPercent = totalPercent;
		return this;
	}


	public Long getTotalPercent() {
		return this.totalPercent;
	}

	public void setTotalPercent(Long totalPercent) {
		this.totalPercent = totalPercent;
	}

	/**
	 * Copy all field values from resource B to resource A.
	 * @param resourceA Resource A
	 * @param resourceB Resource B
	 */
	public static void copyFields(VolumeEfficiencySpaceSavings resourceA, VolumeEfficiencySpaceSavings resourceB) {
		if (resourceA == null) {
			resourceA = new VolumeEfficiencySpaceSavings();
		}
		// instanceof is false for null, so a null resourceB makes the copy return before any field
		// is touched.
		if (!(resourceA instanceof VolumeEfficiencySpaceSavings) || !(resourceB instanceof VolumeEfficiencySpaceSavings)) {
			return;
		}
		VolumeEfficiencySpaceSavings target = resourceA;
		VolumeEfficiencySpaceSavings source = resourceB;
		// Every field is copied as is, nulls included, so a null in the source overwrites a value
		// already in the target.
		target.setCompression(source.getCompression());
		target.setCompressionPercent(source.getCompressionPercent());
		target.setDedupe(source.getDedupe());
		target.setDedupePercent(source.getDedupePercent());
		target.setDedupeSharing(source.getDedupeSharing());
		target.setTotal(source.getTotal());
		target.setTotalPercent(source.getTotalPercent());
	}

	/**
	 * See if two instance's values are all equals.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Comparing getClass rather than using instanceof means a subclass instance never equals
		// an instance of this class, even with matching values.
		if (o == null || getClass() != o.getClass()) return false;
		VolumeEfficiencySpaceSavings volumeEfficiencySpaceSavings = (VolumeEfficiencySpaceSavings) o;
		// Objects.equals treats two nulls as equal, so two new instances with no fields set
		// compare equal.
		return Objects.equals(compression, volumeEfficiencySpaceSavings.compression) &&
				Objects.equals(compressionPercent, volumeEfficiencySpaceSavings.compressionPercent) &&
				Objects.equals(dedupe, volumeEfficiencySpaceSavings.dedupe) &&
				Objects.equals(dedupePercent, volumeEfficiencySpaceSavings.dedupePercent) &&
				Objects.equals(dedupeSharing, volumeEfficiencySpaceSavings.dedupeSharing) &&
				Objects.equals(total, volumeEfficiencySpaceSavings.total) &&
				Objects.equals(totalPercent, volumeEfficiencySpaceSavings.totalPercent);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, so equal objects get equal hash codes.
		return Objects.hash(compression, compressionPercent, dedupe, dedupePercent, dedupeSharing, total, totalPercent);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class VolumeEfficiencySpaceSavings {\n");

		// Each line is a label, a value and a newline; with only total set to 10, the output holds
		// "    total: 10" and "    compression: null".
		sb.append("    compression: ").append(toIndentedString(compression)).append("\n");
		sb.append("    compressionPercent: ").append(toIndentedString(compressionPercent)).append("\n");
		sb.append("    dedupe: ").append(toIndentedString(dedupe)).append("\n");
		sb.append("    dedupePercent: ").append(toIndentedString(dedupePercent)).append("\n");
		sb.append("    dedupeSharing: ").append(toIndentedString(dedupeSharing)).append("\n");
		sb.append("    total: ").append(toIndentedString(total)).append("\n");
		sb.append("    totalPercent: ").append(toIndentedString(totalPercent)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four spaces, so a multi-line nested value stays
		// inside the braces. Long values contain no newlines, so here this only turns null into
		// the text null.
		return o.toString().replace("\n", "\n    ");
	}
}
