/*
 * Describes one RAID group as a Gson-mapped value: cache-tier and degraded flags, a name, a RAID
 * type from the nested enum, its member disks as RaidGroupDisk entries, and nested objects for
 * parity recomputation and reconstruction. Data enters through setters, chainable with methods or
 * addDisksItem, and copyFields moves every field from one instance to another. The gettable list
 * names all seven fields, while the postable and patchable lists are empty. equals, hashCode and
 * toString each cover all seven fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RaidGroup implements Serializable {
	public static java.lang.Class naSchema = RaidGroup.class;
    /**
     * Gson writes each constant as its lowercase value and, when reading, also accepts the
     * uppercase alternate, so "raid_dp" and "RAID_DP" both map to RAID_DP.
     */
    public static enum RaidTypeEnum {
		@SerializedName(value="raid_dp", alternate="RAID_DP") RAID_DP("raid_dp"),
        @SerializedName(value="raid_tec", alternate="RAID_TEC") RAID_TEC("raid_tec"),
        @SerializedName(value="raid0", alternate="RAID0") RAID0("raid0"),
        @SerializedName(value="raid4", alternate="RAID4") RAID4("raid4"),
        @SerializedName(value="raid_ep", alternate="RAID_EP") RAID_EP("raid_ep");

        private String value;

        private RaidTypeEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			// Returns the lowercase wire value, so the group's toString prints raidType: raid_tec
			// rather than the constant name.
			return String.valueOf(value);
		}

		/**
		 * Linear scan that matches only the exact lowercase value: fromValue("raid4") gives RAID4,
		 * while "RAID4", unknown text or null give null, unlike Gson reading, which accepts the
		 * uppercase alternate.
		 */
		public static RaidTypeEnum fromValue(String text) {
			for (RaidTypeEnum b : RaidTypeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}
		@Expose
	@SerializedName("cache_tier")
	private Boolean cacheTier;

	@Expose
	@SerializedName("degraded")
	private Boolean degraded;

	@Expose
	@SerializedName("disks")
	private List<RaidGroupDisk> disks;

	@Expose
	@SerializedName("name")
	private String name;

	@Expose
	@SerializedName("raid_type")
	private RaidTypeEnum raidType;

	@Expose
	@SerializedName("recomputing_parity")
	private RaidGroupRecomputingParity recomputingParity;

	@Expose
	@SerializedName("reconstruct")
	private RaidGroupReconstruct reconstruct;

	/**
	 * Entries are Java field names such as recomputingParity, not JSON keys, and a new list is
	 * built on each call.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> list_gettableField = new ArrayList<String>();
		list_gettableField.add("cacheTier");
		list_gettableField.add("degraded");
		list_gettableField.add("disks");
		list_gettableField.add("name");
		list_gettableField.add("raidType");
		list_gettableField.add("recomputingParity");
		list_gettableField.add("reconstruct");
			return list_gettableField;
	}

	/**
	 * Returns a new empty list; with the patchable list also empty, every field is listed only as
	 * gettable.
	 */
	protected List<String> getPostableField() {
		return new ArrayList<String>();
	}

	protected List<String> getPatchableField() {
		return new ArrayList<String>();
	}

	public RaidGroup withCacheTier(final Boolean cacheTier) {
		this.cacheTier = cacheTier;
		return this;
	}

	/**
	 * Boolean wrapper, so this returns null when cache_tier was absent from the JSON; unboxing it
	 * straight into a boolean would then throw NullPointerException.
	 */
	public Boolean isCacheTier() {
		return cacheTier;
	}

	public void setCacheTier(final Boolean cacheTier) {
		this.cacheTier = cacheTier;
	}

	public RaidGroup withDegraded(final Boolean degraded) {
		this.degraded = degraded;
		return this;
	}

	public Boolean isDegraded() {
		return degraded;
	}

	public void setDegraded(final Boolean degraded) {
		this.degraded = degraded;
	}

	/**
	 * Creates the list on first use, so adding works while disks is null; after withDisks or
	 * setDisks the item goes into the caller's own list, since those store the reference they are
	 * given.
	 */
	public RaidGroup addDisksItem(final RaidGroupDisk disksItem) {
		if (this.disks == null) {
			this.disks = new ArrayList<RaidGroupDisk>();
		}
		this.disks.add(disksItem);
		return this;
	}

	public RaidGroup withDisks(final List<RaidGroupDisk> disks) {
		this.disks = disks;
		return this;
	}

	public List<RaidGroupDisk> getDisks() {
		return disks;
	}

	public void setDisks(final List<RaidGroupDisk> disks) {
		this.disks = disks;
	}

	public RaidGroup withName(final String name) {
		this.name = name;
		return this;
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public RaidGroup withRaidType(final RaidTypeEnum raidType) {
		this.raidType = raidType;
		return this;
	}

	public RaidTypeEnum getRaidType() {
		return raidType;
	}

	public void setRaidType(final RaidTypeEnum raidType) {
		this.raidType = raidType;
	}

	public RaidGroup withRecomputingParity(
			final RaidGroupRecomputingParity recomputingParity) {
		this.recomputingParity = recomputingParity;
		return this;
	}

	public RaidGroupRecomputingParity getRecomputingParity() {
		return recomputingParity;
	}

	public void setRecomputingParity(
			final RaidGroupRecomputingParity recomputingParity) {
		this.recomputingParity = recomputingParity;
	}

	public RaidGroup withReconstruct(final RaidGroupReconstruct reconstruct) {
		this.reconstruct = reconstruct;
		return this;
	}

	public RaidGroupReconstruct getReconstruct() {
		return reconstruct;
	}

	public void setReconstruct(final RaidGroupReconstruct reconstruct) {
		this.reconstruct = reconstruct;
	}

	/**
	 * Copies the field values of resourceB into resourceA.
	 */
	public static void copyFields(RaidGroup resourceA,
			RaidGroup resourceB) {
		if (resourceA == null) {
			resourceA = new RaidGroup();
		}
		// Nothing is copied when resourceB is null, because instanceof is false for null.
		if ((resourceA instanceof RaidGroup)
				&& (resourceB instanceof RaidGroup)) {
			resourceA.setCacheTier((resourceB)
					.isCacheTier());
			resourceA.setDegraded(resourceB.isDegraded());
			// Copies the disk list into a new ArrayList so adding to or removing from either
			// group's list leaves the other unchanged; the RaidGroupDisk elements themselves are
			// shared, and a null list stays null.
			resourceA
					.setDisks(resourceB.getDisks() != null ? new ArrayList<RaidGroupDisk>(
							resourceB.getDisks())
							: null);
			resourceA.setName(resourceB.getName());
			resourceA.setRaidType(resourceB.getRaidType());
			// Passes both nested objects to RaidGroupRecomputingParity.copyFields; the setter
			// after it then makes resourceA refer to the same recomputingParity object as
			// resourceB.
			RaidGroupRecomputingParity
					.copyFields(
							resourceA.getRecomputingParity(),
							(resourceB)
									.getRecomputingParity());
			resourceA.setRecomputingParity((resourceB)
					.getRecomputingParity());
			// Same pattern for reconstruct: after the setter, both groups hold one shared
			// RaidGroupReconstruct object.
			RaidGroupReconstruct.copyFields(
					resourceA.getReconstruct(),
					resourceB.getReconstruct());
			resourceA.setReconstruct((resourceB)
					.getReconstruct());
		}
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		RaidGroup raidGroup = (RaidGroup) o;
		// Null-safe comparison of all seven fields; disks compares the lists element by element in
		// order through each RaidGroupDisk's equals.
		return Objects.equals(cacheTier, raidGroup.cacheTier)
				&& Objects.equals(degraded, raidGroup.degraded)
				&& Objects.equals(disks, raidGroup.disks)
				&& Objects.equals(name, raidGroup.name)
				&& Objects.equals(raidType, raidGroup.raidType)
				&& Objects.equals(recomputingParity,
						raidGroup.recomputingParity)
				&& Objects.equals(reconstruct, raidGroup.reconstruct);
	}

	@Override
	public int hashCode() {
		return Objects.hash(cacheTier, degraded, disks, name, raidType,
				recomputingParity, reconstruct);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class RaidGroup {\n");

		sb.append("    cacheTier: ").append(toIndentedString(cacheTier))
				.append("\n");
		sb.append("    degraded: ").append(toIndentedString(degraded))
				.append("\n");
		// The list's toString wraps its elements in brackets, and toIndentedString adds four
		// spaces after each newline, so each disk's multi-line text nests one level deeper.
		sb.append("    disks: ").append(toIndentedString(disks)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    raidType: ").append(toIndentedString(raidType))
				.append("\n");
		sb.append("    recomputingParity: ")
				.append(toIndentedString(recomputingParity)).append("\n");
		sb.append("    reconstruct: ").append(toIndentedString(reconstruct))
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
		return o.toString().replace("\n", "\n    ");
	}

}
