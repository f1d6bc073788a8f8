/*
 * Describes one disk's membership in a RAID group as a Gson-mapped value: a reference to the Disk,
 * its position in the group, its state, its type and its usable size. Three nested enums each pair
 * a constant with a lowercase wire value and give a case-sensitive fromValue lookup. copyFields
 * moves all five fields from one instance to another, and equals, hashCode and toString cover the
 * same five. By the protected lists the fields are only gettable, two entries reaching into the
 * nested Disk.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RaidGroupDisk implements Serializable {
	public static java.lang.Class naSchema = RaidGroupDisk.class;
    /**
     * Gson writes the lowercase value and also reads the uppercase alternate, so "parity" and
     * "PARITY" both yield PARITY.
     */
    public static enum PositionEnum {
		@SerializedName(value="data", alternate="DATA") DATA("data"),
        @SerializedName(value="parity", alternate="PARITY") PARITY("parity"),
        @SerializedName(value="dparity", alternate="DPARITY") DPARITY("dparity"),
        @SerializedName(value="tparity", alternate="TPARITY") TPARITY("tparity"),
        @SerializedName(value="copy", alternate="COPY") COPY("copy");

        private String value;

        private PositionEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Returns null rather than throwing when nothing matches; the match is exact, so
		 * fromValue("dparity") gives DPARITY but "DParity" gives null.
		 */
		public static PositionEnum fromValue(String text) {
			for (PositionEnum b : PositionEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}
    /**
     * COPY here and PositionEnum.COPY share the wire value "copy" but are separate types; the JSON
     * key, state or position, decides which enum is read.
     */
    public static enum StateEnum {
		@SerializedName(value="normal", alternate="NORMAL") NORMAL("normal"),
        @SerializedName(value="failed", alternate="FAILED") FAILED("failed"),
        @SerializedName(value="zeroing", alternate="ZEROING") ZEROING("zeroing"),
        @SerializedName(value="copy", alternate="COPY") COPY("copy"),
        @SerializedName(value="replacing", alternate="REPLACING") REPLACING("replacing"),
        @SerializedName(value="evacuating", alternate="EVACUATING") EVACUATING("evacuating"),
        @SerializedName(value="prefail", alternate="PREFAIL") PREFAIL("prefail"),
        @SerializedName(value="offline", alternate="OFFLINE") OFFLINE("offline"),
        @SerializedName(value="reconstructing", alternate="RECONSTRUCTING") RECONSTRUCTING("reconstructing");

        private String value;

        private StateEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Same exact-match scan as the other enums: "prefail" gives PREFAIL, while null or an
		 * unlisted state gives null.
		 */
		public static StateEnum fromValue(String text) {
			for (StateEnum b : StateEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}
    public static enum TypeEnum {
		@SerializedName(value="ata", alternate="ATA") ATA("ata"),
        @SerializedName(value="bsas", alternate="BSAS") BSAS("bsas"),
        @SerializedName(value="fcal", alternate="FCAL") FCAL("fcal"),
        @SerializedName(value="fsas", alternate="FSAS") FSAS("fsas"),
        @SerializedName(value="lun", alternate="LUN") LUN("lun"),
        @SerializedName(value="sas", alternate="SAS") SAS("sas"),
        @SerializedName(value="msata", alternate="MSATA") MSATA("msata"),
        @SerializedName(value="ssd", alternate="SSD") SSD("ssd"),
        @SerializedName(value="vmdisk", alternate="VMDISK") VMDISK("vmdisk"),
        @SerializedName(value="unknown", alternate="UNKNOWN") UNKNOWN("unknown"),
        @SerializedName(value="ssd_cap", alternate="SSD_CAP") SSD_CAP("ssd_cap"),
        @SerializedName(value="ssd_nvm", alternate="SSD_NVM") SSD_NVM("ssd_nvm"),
        @SerializedName(value="ssd_zns", alternate="SSD_ZNS") SSD_ZNS("ssd_zns");

        private String value;

        private TypeEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Linear search over the constants; fromValue("ssd_zns") returns SSD_ZNS, but the constant
		 * name "SSD_ZNS" returns null because only the lowercase value is compared.
		 */
		public static TypeEnum fromValue(String text) {
			for (TypeEnum b : TypeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}
		/**
		 * Holds a Disk object; getGettableField lists only its links and name paths as readable
		 * through this entry.
		 */
		@Expose
	@SerializedName("disk")
	private Disk disk;

	@Expose
	@SerializedName("position")
	private PositionEnum position;

	@Expose
	@SerializedName("state")
	private StateEnum state;

	@Expose
	@SerializedName("type")
	private TypeEnum type;

	@Expose
	@SerializedName("usable_size")
	private Long usableSize;

	/**
	 * Dotted entries such as disk.links name a field of the nested Disk rather than of this class;
	 * the other entries are plain Java field names, and each call builds a new list.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> list_gettableField = new ArrayList<String>();
		list_gettableField.add("disk.links");
		list_gettableField.add("disk.name");
		list_gettableField.add("position");
		list_gettableField.add("state");
		list_gettableField.add("type");
		list_gettableField.add("usableSize");
			return list_gettableField;
	}

	/**
	 * Returns a new empty list, as getPatchableField below does, so none of these fields is listed
	 * for create or update.
	 */
	protected List<String> getPostableField() {
		return new ArrayList<String>();
	}

	protected List<String> getPatchableField() {
		return new ArrayList<String>();
	}

	public RaidGroupDisk withDisk(final Disk disk) {
		this.disk = disk;
		return this;
	}

	public Disk getDisk() {
		return disk;
	}

	public void setDisk(final Disk disk) {
		this.disk = disk;
	}

	public RaidGroupDisk withPosition(final PositionEnum position) {
		this.position = position;
		return this;
	}

	public PositionEnum getPosition() {
		return position;
	}

	public void setPosition(final PositionEnum position) {
		this.position = position;
	}

	public RaidGroupDisk withState(final StateEnum state) {
		this.state = state;
		return this;
	}

	public StateEnum getState() {
		return state;
	}

	public void setState(final StateEnum state) {
		this.state = state;
	}

	public RaidGroupDisk withType(final TypeEnum type) {
		this.type = type;
		return this;
	}

	public TypeEnum getType() {
		return type;
	}

	public void setType(final TypeEnum type) {
		this.type = type;
	}

	public RaidGroupDisk withUsableSize(final Long usableSize) {
		this.usableSize = usableSize;
		return this;
	}

	public Long getUsableSize() {
		return usableSize;
	}

	public void setUsableSize(final Long usableSize) {
		this.usableSize = usableSize;
	}

	/**
	 * Copies the field values of resourceB into resourceA.
	 */
	public static void copyFields(RaidGroupDisk resourceA,
			RaidGroupDisk resourceB) {
		if (resourceA == null) {
			resourceA = new RaidGroupDisk();
		}
		// With resourceB null the instanceof test fails and nothing is copied; otherwise the enums
		// and usableSize are copied as they are, since enum constants and Long values are
		// immutable.
		if ((resourceA instanceof RaidGroupDisk)
				&& (resourceB instanceof RaidGroupDisk)) {
			// Hands both Disk objects to Disk.copyFields, then the setter makes resourceA refer to
			// resourceB's own Disk object, so both entries share it.
			Disk.copyFields(resourceA.getDisk(),
					resourceB.getDisk());
			resourceA.setDisk(resourceB.getDisk());
			resourceA.setPosition(resourceB.getPosition());
			resourceA.setState(resourceB.getState());
			resourceA.setType(resourceB.getType());
			resourceA
					.setUsableSize(resourceB.getUsableSize());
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
		RaidGroupDisk raidGroupDisk = (RaidGroupDisk) o;
		// Null-safe comparison of all five fields; enum fields match only on the same constant,
		// and disk goes through the Disk object's equals.
		return Objects.equals(disk, raidGroupDisk.disk)
				&& Objects.equals(position, raidGroupDisk.position)
				&& Objects.equals(state, raidGroupDisk.state)
				&& Objects.equals(type, raidGroupDisk.type)
				&& Objects.equals(usableSize, raidGroupDisk.usableSize);
	}

	@Override
	public int hashCode() {
		return Objects.hash(disk, position, state, type, usableSize);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class RaidGroupDisk {\n");

		// The Disk's own toString text is indented four more spaces by toIndentedString, and enum
		// fields print their lowercase values, e.g. state: reconstructing.
		sb.append("    disk: ").append(toIndentedString(disk)).append("\n");
		sb.append("    position: ").append(toIndentedString(position))
				.append("\n");
		sb.append("    state: ").append(toIndentedString(state)).append("\n");
		sb.append("    type: ").append(toIndentedString(type)).append("\n");
		sb.append("    usableSize: ").append(toIndentedString(usableSize))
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
