/*
 * Models a Fibre Channel port speed as two Gson-mapped enum fields, configured and maximum, which
 * are read from and written to JSON through their @SerializedName values. These fields take part
 * in JSON only when a Gson built with excludeFieldsWithoutExposeAnnotation is used, because each
 * is marked @Expose. Both enums map wire strings such as "8" or "auto" to constants. The static
 * copyFields moves both values from one instance into another, and equals, hashCode and toString
 * compare and print exactly these two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FcPortSpeed implements Serializable {
	/**
	 * Class handle that deserialization code can pass to Gson.fromJson to build this type.
	 */
	public static Class naSchema = FcPortSpeed.class;

	@Expose
	@SerializedName("configured")
	private ConfiguredEnum configured;

	@Expose
	@SerializedName("maximum")
	private MaximumEnum maximum;

	/**
	 * Names of the fields this model reports as readable. The strings are the Java field names,
	 * which here are the same as the JSON keys.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("configured");
		gettableFields.add("maximum");
		return gettableFields;
	}

	/**
	 * Returns a fresh empty list, so no field of this model is listed as postable.
	 */
	protected List<String> getPostableField() {
		return new ArrayList<>();
	}

	/**
	 * Also empty, so no field is listed as patchable. Each call builds a new list, so a caller
	 * that changes the returned list does not affect later calls.
	 */
	protected List<String> getPatchableField() {
		return new ArrayList<>();
	}

	/**
	 * Fluent setter that assigns and returns this so calls can be chained, e.g. new
	 * FcPortSpeed().withConfigured(ConfiguredEnum._8).withMaximum(MaximumEnum._16).
	 */
	public FcPortSpeed withConfigured(ConfiguredEnum configured) {
		this.configured = configured;
		return this;
	}

	/**
	 * Configured speed
	 * @return configured
	 */
	public ConfiguredEnum getConfigured() {
		return this.configured;
	}

	public void setConfigured(ConfiguredEnum configured) {
		this.configured = configured;
	}

	public FcPortSpeed withMaximum(MaximumEnum maximum) {
		this.maximum = maximum;
		return this;
	}

	/**
	 * Maximum speed
	 * @return maximum
	 */
	public MaximumEnum getMaximum() {
		return this.maximum;
	}

	public void setMaximum(MaximumEnum maximum) {
		this.maximum = maximum;
	}

	/**
	 * Copies both enum values from resourceB into resourceA. Enum constants are shared singletons,
	 * so assigning the reference is enough. A null resourceB fails the instanceof test, and
	 * nothing is copied.
	 */
	public static void copyFields(FcPortSpeed resourceA, FcPortSpeed resourceB) {
		if (resourceA == null) {
			resourceA = new FcPortSpeed();
		}
		if ((resourceA instanceof FcPortSpeed) && (resourceB instanceof FcPortSpeed)) {
			FcPortSpeed fcPortSpeedA = resourceA;
			FcPortSpeed fcPortSpeedB = resourceB;
			fcPortSpeedA.setConfigured(fcPortSpeedB.getConfigured());
			fcPortSpeedA.setMaximum(fcPortSpeedB.getMaximum());
		}
	}

	/**
	 * Two speeds are equal only when they are the same concrete class and both enum fields match,
	 * with null matching null. hashCode uses the same two fields, so equal objects hash alike.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		FcPortSpeed fcPortSpeed = (FcPortSpeed) o;
		return Objects.equals(this.configured, fcPortSpeed.configured) && Objects.equals(this.maximum, fcPortSpeed.maximum);
	}

	@Override
	public int hashCode() {
		return Objects.hash(configured, maximum);
	}

	/**
	 * Produces a multi-line dump in which each enum prints its wire value, e.g. configured: 8
	 * rather than _8, because the enums override toString.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class FcPortSpeed {\n");
		sb.append("    configured: ").append(toIndentedString(this.configured)).append("\n");
		sb.append("    maximum: ").append(toIndentedString(this.maximum)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A value whose toString is "a\nb" becomes "a\n    b", so nested output lines up under its
		// field label. Null prints as the text null.
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Configured speed. The string `auto` is also accepted.
	 */
	public enum ConfiguredEnum {
        /**
         * Each constant writes its value string ("1", "auto") when serialized. When reading, Gson
         * also accepts the alternate, so "_1" or "AUTO" map here too. Constant names start with an
         * underscore because a Java identifier cannot start with a digit.
         */
        @SerializedName(value = "1", alternate = "_1") _1("1"),
        @SerializedName(value = "2", alternate = "_2") _2("2"),
        @SerializedName(value = "4", alternate = "_4") _4("4"),
        @SerializedName(value = "8", alternate = "_8") _8("8"),
        @SerializedName(value = "10", alternate = "_10") _10("10"),
        @SerializedName(value = "16", alternate = "_16") _16("16"),
        @SerializedName(value = "32", alternate = "_32") _32("32"),
        @SerializedName(value = "64", alternate = "_64") _64("64"),
        @SerializedName(value = "auto", alternate = "AUTO") AUTO("auto");

		private String value;

		ConfiguredEnum(String value) {
			this.value = value;
		}

		/**
		 * Return the serialized value of this constant
		 */
		public String getValue() {
			return this.value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Convert the given value to ConfiguredEnum
		 * @return ConfiguredEnum, or null if no constant matches
		 */
		public static ConfiguredEnum fromValue(String text) {
			// Scans all constants and compares the stored value exactly and case-sensitively:
			// "auto" gives AUTO, but "AUTO" or "_8" give null, unlike Gson reading, which takes
			// the alternates. A null text matches nothing and also gives null.
			for (ConfiguredEnum b : ConfiguredEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * Maximum speed
	 */
	public enum MaximumEnum {
        /**
         * Has the same nine wire values as ConfiguredEnum, including auto, but is a separate type,
         * so a ConfiguredEnum constant cannot be assigned to maximum.
         */
        @SerializedName(value = "1", alternate = "_1") _1("1"),
        @SerializedName(value = "2", alternate = "_2") _2("2"),
        @SerializedName(value = "4", alternate = "_4") _4("4"),
        @SerializedName(value = "8", alternate = "_8") _8("8"),
        @SerializedName(value = "10", alternate = "_10") _10("10"),
        @SerializedName(value = "16", alternate = "_16") _16("16"),
        @SerializedName(value = "32", alternate = "_32") _32("32"),
        @SerializedName(value = "64", alternate = "_64") _64("64"),
        @SerializedName(value = "auto", alternate = "AUTO") AUTO("auto");

		private String value;

		MaximumEnum(String value) {
			this.value = value;
		}

		/**
		 * Return the serialized value of this constant
		 */
		public String getValue() {
			return this.value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Convert the given value to MaximumEnum
		 * @return MaximumEnum, or null if no constant matches
		 */
		public static MaximumEnum fromValue(String text) {
			// Uses the same exact-match lookup as ConfiguredEnum.fromValue: "16" gives _16, and
			// any text that is not one of the value strings gives null.
			for (MaximumEnum b : MaximumEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}
}
