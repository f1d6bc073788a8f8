/*
 * Holds a pair of nullable Long limits, hard and soft, as a Gson-mapped value object whose fields
 * carry snake_case JSON names. Callers fill it through setters or the chainable with methods and
 * read it through getters, and copyFields moves both limits from one instance to another. The
 * three protected list methods name the same two Java fields for read, create and update, and
 * equals, hashCode and toString all work from those two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QuotaRuleFiles implements Serializable {
	/**
	 * Static reference to this class itself; Gson skips static fields by default, so it never
	 * appears in the JSON.
	 */
	public static java.lang.Class naSchema = QuotaRuleFiles.class;
	@Expose
	@SerializedName("hard_limit")
	private Long hardLimit;

	@Expose
	@SerializedName("soft_limit")
	private Long softLimit;

	/**
	 * Builds a fresh list on each call, so a caller may change it without affecting later calls;
	 * entries are Java field names such as hardLimit, not the JSON names.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> list_gettableField = new ArrayList<String>();
		list_gettableField.add("hardLimit");
		list_gettableField.add("softLimit");
		return list_gettableField;
	}

	protected List<String> getPostableField() {
		ArrayList<String> list_postableField = new ArrayList<String>();
		list_postableField.add("hardLimit");
		list_postableField.add("softLimit");
		return list_postableField;
	}

	protected List<String> getPatchableField() {
		ArrayList<String> list_patchableField = new ArrayList<String>();
		list_patchableField.add("hardLimit");
		list_patchableField.add("softLimit");
		return list_patchableField;
	}

	/**
	 * Chainable form of the setter that returns this, e.g. new
	 * QuotaRuleFiles().withHardLimit(100L).withSoftLimit(80L).
	 */
	public QuotaRuleFiles withHardLimit(final Long hardLimit) {
		this.hardLimit = hardLimit;
		return this;
	}

	public Long getHardLimit() {
		return hardLimit;
	}

	public void setHardLimit(final Long hardLimit) {
		this.hardLimit = hardLimit;
	}

	public QuotaRuleFiles withSoftLimit(final Long softLimit) {
		this.softLimit = softLimit;
		return this;
	}

	public Long getSoftLimit() {
		return softLimit;
	}

	public void setSoftLimit(final Long softLimit) {
		this.softLimit = softLimit;
	}

	/**
	 * Copies the field values of resourceB into resourceA.
	 */
	public static void copyFields(QuotaRuleFiles resourceA,
			QuotaRuleFiles resourceB) {
		if (resourceA == null) {
			resourceA = new QuotaRuleFiles();
		}
		// Nothing is copied when resourceB is null, because instanceof is false for null;
		// otherwise resourceA takes both limits as they are, nulls included.
		if ((resourceA instanceof QuotaRuleFiles)
				&& (resourceB instanceof QuotaRuleFiles)) {
			resourceA.setHardLimit(resourceB.getHardLimit());
			resourceA.setSoftLimit(resourceB.getSoftLimit());
		}
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Comparing getClass means an instance of a subclass never equals a plain QuotaRuleFiles,
		// even with the same limits.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		QuotaRuleFiles quotaRuleFiles = (QuotaRuleFiles) o;
		return Objects.equals(hardLimit, quotaRuleFiles.hardLimit)
				&& Objects.equals(softLimit, quotaRuleFiles.softLimit);
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal objects hash alike; null
		// limits are allowed.
		return Objects.hash(hardLimit, softLimit);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class QuotaRuleFiles {\n");

		sb.append("    hardLimit: ").append(toIndentedString(hardLimit))
				.append("\n");
		sb.append("    softLimit: ").append(toIndentedString(softLimit))
				.append("\n");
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
		// Adds four spaces after each newline; a Long has none, so a limit of 5 prints as "
		// hardLimit: 5".
		return o.toString().replace("\n", "\n    ");
	}

}
