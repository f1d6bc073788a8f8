/*
 * Holds a volume's flash-pool cache settings as three nullable enum fields, each mapped by Gson to
 * a snake_case JSON key. The three nested enums follow one pattern. Each constant carries its
 * lowercase wire string, and Gson reads either that string or the uppercase constant name through
 * the alternate spelling. fromValue maps only the lowercase string back to a constant. The outer
 * class exposes the three fields through fluent with* methods, getters and setters, copyFields,
 * equals/hashCode and toString.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VolumeFlashPool implements Serializable {
	public static Class naSchema = VolumeFlashPool.class;

	/**
	 * A JSON value that matches neither spelling of any constant leaves this field null rather
	 * than failing, because Gson's enum handling returns null for unknown names.
	 */
	@Expose
	@SerializedName("cache_eligibility")
	private CacheEligibilityEnum cacheEligibility;
	@Expose
	@SerializedName("cache_retention_priority")
	private CacheRetentionPriorityEnum cacheRetentionPriority;
	@Expose
	@SerializedName("caching_policy")
	private CachingPolicyEnum cachingPolicy;

	/**
	 * Gson writes each constant as its value string, e.g. READ_WRITE as read_write. On reading it
	 * accepts either read_write or READ_WRITE.
	 */
	public enum CacheEligibilityEnum {
		@SerializedName(value = "read", alternate = "READ")
		READ("read"),
		@SerializedName(value = "read_write", alternate = "READ_WRITE")
		READ_WRITE("read_write"),
		@SerializedName(value = "none", alternate = "NONE")
		NONE("none");

		private String value;

		private CacheEligibilityEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return this.value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Scans the constants in declaration order for an exact, case-sensitive match on the
		 * lowercase value. read returns READ, while READ or an unknown string returns null, even
		 * though Gson accepts READ. A null text also returns null, since equals(null) is false.
		 */
		public static CacheEligibilityEnum fromValue(String text) {
			for (CacheEligibilityEnum b : CacheEligibilityEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * Uses the same wire pattern as the eligibility enum: LOW is written as low, and either low or
	 * LOW is read back.
	 */
	public enum CacheRetentionPriorityEnum {
		@SerializedName(value = "normal", alternate = "NORMAL")
		NORMAL("normal"),
		@SerializedName(value = "low", alternate = "LOW")
		LOW("low"),
		@SerializedName(value = "high", alternate = "HIGH")
		HIGH("high");

		private String value;

		private CacheRetentionPriorityEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return this.value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		public static CacheRetentionPriorityEnum fromValue(String text) {
			for (CacheRetentionPriorityEnum b : CacheRetentionPriorityEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * Thirteen policies, each written as its lowercase name, e.g. ALL_READ_RANDOM_WRITE as
	 * all_read_random_write; the field holds exactly one of them at a time.
	 */
	public enum CachingPolicyEnum {
		@SerializedName(value = "none", alternate = "NONE")
		NONE("none"),
		@SerializedName(value = "auto", alternate = "AUTO")
		AUTO("auto"),
		@SerializedName(value = "meta", alternate = "META")
		META("meta"),
		@SerializedName(value = "random_read", alternate = "RANDOM_READ")
		RANDOM_READ("random_read"),
		@SerializedName(value = "random_read_write", alternate = "RANDOM_READ_WRITE")
		RANDOM_READ_WRITE("random_read_write"),
		@SerializedName(value = "all_read", alternate = "ALL_READ")
		ALL_READ("all_read"),
		@SerializedName(value = "all_read_random_write", alternate = "ALL_READ_RANDOM_WRITE")
		ALL_READ_RANDOM_WRITE("all_read_random_write"),
		@SerializedName(value = "all", alternate = "ALL")
		ALL("all"),
		@SerializedName(value = "noread_random_write", alternate = "NOREAD_RANDOM_WRITE")
		NOREAD_RANDOM_WRITE("noread_random_write"),
		@SerializedName(value = "meta_random_write", alternate = "META_RANDOM_WRITE")
		META_RANDOM_WRITE("meta_random_write"),
		@SerializedName(value = "random_read_write_random_write", alternate = "RANDOM_READ_WRITE_RANDOM_WRITE")
		RANDOM_READ_WRITE_RANDOM_WRITE("random_read_write_random_write"),
		@SerializedName(value = "all_read_random_write_random_write", alternate = "ALL_READ_RANDOM_WRITE_RANDOM_WRITE")
		ALL_READ_RANDOM_WRITE_RANDOM_WRITE("all_read_random_write_random_write"),
		@SerializedName(value = "all_random_write", alternate = "ALL_RANDOM_WRITE")
		ALL_RANDOM_WRITE("all_random_write");

		private String value;

		private CachingPolicyEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return this.value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Performs the same exact lowercase lookup as the other two enums, so random_read maps to
		 * RANDOM_READ and RANDOM_READ maps to null.
		 */
		public static CachingPolicyEnum fromValue(String text) {
			for (CachingPolicyEnum b : CachingPolicyEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * Lists the three Java field names, not the JSON keys. The postable and patchable lists that
	 * follow are always empty, so none of the settings appears in them.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("cacheEligibility");
		gettableFields.add("cacheRetentionPriority");
		gettableFields.add("cachingPolicy");
		return gettableFields;
	}

	protected List<String> getPostableField() {
		return new ArrayList<String>();
	}

	protected List<String> getPatchableField() {
		return new ArrayList<String>();
	}

	public VolumeFlashPool withCacheEligibility(CacheEligibilityEnum cacheEligibility) {
		this.cacheEligibility = cacheEligibility;
		return this;
	}


	public CacheEligibilityEnum getCacheEligibility() {
		return this.cacheEligibility;
	}

	public void setCacheEligibility(CacheEligibilityEnum cacheEligibility) {
		this.cacheEligibility = cacheEligibility;
	}

	public VolumeFlashPool withCacheRetentionPriority(CacheRetentionPriorityEnum cacheRetentionPriority) {
		this.cacheRetentionPriority = cacheRetentionPriority;
		return this;
	}


	public CacheRetentionPriorityEnum getCacheRetentionPriority() {
		return this.cacheRetentionPriority;
	}

	public void setCacheRetentionPriority(CacheRetentionPriorityEnum cacheRetentionPriority) {
		this.cacheRetentionPriority = cacheRetentionPriority;
	}

	public VolumeFlashPool withCachingPolicy(CachingPolicyEnum cachingPolicy) {
		this.cachingPolicy = cachingPolicy;
		return this;
	}


	public CachingPolicyEnum getCachingPolicy() {
		return this.cachingPolicy;
	}

	public void setCachingPolicy(CachingPolicyEnum cachingPolicy) {
		this.cachingPolicy = cachingPolicy;
	}

	/**
	 * Copy all field values from resource B to resource A.
	 * @param resourceA Resource A
	 * @param resourceB Resource B
	 */
	public static void copyFields(VolumeFlashPool resourceA, VolumeFlashPool resourceB) {
		if (resourceA == null) {
			resourceA = new VolumeFlashPool();
		}
		// A null resourceB fails the instanceof test and ends the copy before any field is
		// touched.
		if (!(resourceA instanceof VolumeFlashPool) || !(resourceB instanceof VolumeFlashPool)) {
			return;
		}
		VolumeFlashPool target = resourceA;
		VolumeFlashPool source = resourceB;
		// Enum constants are singletons, so copying the reference gives the target the very same
		// setting; nulls are copied too.
		target.setCacheEligibility(source.getCacheEligibility());
		target.setCacheRetentionPriority(source.getCacheRetentionPriority());
		target.setCachingPolicy(source.getCachingPolicy());
	}

	/**
	 * See if two instance's values are all equals.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Equality requires the exact same class. Enum fields then compare by constant, and two
		// nulls count as equal.
		if (o == null || getClass() != o.getClass()) return false;
		VolumeFlashPool volumeFlashPool = (VolumeFlashPool) o;
		return Objects.equals(cacheEligibility, volumeFlashPool.cacheEligibility) &&
				Objects.equals(cacheRetentionPriority, volumeFlashPool.cacheRetentionPriority) &&
				Objects.equals(cachingPolicy, volumeFlashPool.cachingPolicy);
	}

	@Override
	public int hashCode() {
		return Objects.hash(cacheEligibility, cacheRetentionPriority, cachingPolicy);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class VolumeFlashPool {\n");

		// Enum values print through their toString, which gives the lowercase wire string such as
		// read_write rather than the constant name.
		sb.append("    cacheEligibility: ").append(toIndentedString(cacheEligibility)).append("\n");
		sb.append("    cacheRetentionPriority: ").append(toIndentedString(cacheRetentionPriority)).append("\n");
		sb.append("    cachingPolicy: ").append(toIndentedString(cachingPolicy)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
