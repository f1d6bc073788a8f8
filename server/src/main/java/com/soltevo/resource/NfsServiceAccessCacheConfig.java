/*
 * Holds the NFS access cache settings, which are a harvest timeout, a DNS TTL flag and three TTL
 * values, as a Gson-mapped value object. It offers fluent with* setters, plain getters and
 * setters, lists of the fields that can be read, created and updated, a static field copy,
 * equality and a text form. All five fields start null, and the class makes no requests itself.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NFS access cache configuration
 **/
public class NfsServiceAccessCacheConfig implements Serializable {
	/**
	 * Class reference for Gson parsing, following the same pattern as the resource classes.
	 */
	public static Class naSchema = NfsServiceAccessCacheConfig.class;

	@Expose
	@SerializedName("harvest_timeout")
	private Long harvestTimeout = null;

	/**
	 * Unlike the other snake_case keys, this JSON key is the camel-case "isDnsTTLEnabled", so
	 * payloads must use exactly that spelling.
	 */
	@Expose
	@SerializedName("isDnsTTLEnabled")
	private Boolean isDnsTTLEnabled = null;

	@Expose
	@SerializedName("ttl_failure")
	private Long ttlFailure = null;

	@Expose
	@SerializedName("ttl_negative")
	private Long ttlNegative = null;

	/**
	 * The TTL and timeout values are stored as given, with no range check or unit conversion in
	 * this class.
	 */
	@Expose
	@SerializedName("ttl_positive")
	private Long ttlPositive = null;

	/**
	 * Get list of gettable fields
	 **/
	protected List<String> getGettableField() {
		// All five fields appear in all three lists, so each one can be read, posted and patched.
		// The names are Java field names, not JSON keys.
		List<String> gettableFields = new ArrayList<>();
		gettableFields.add("harvestTimeout");
		gettableFields.add("isDnsTTLEnabled");
		gettableFields.add("ttlFailure");
		gettableFields.add("ttlNegative");
		gettableFields.add("ttlPositive");
		return gettableFields;
	}

	/**
	 * Get list of postable fields
	 **/
	protected List<String> getPostableField() {
		List<String> postableFields = new ArrayList<>();
		postableFields.add("harvestTimeout");
		postableFields.add("isDnsTTLEnabled");
		postableFields.add("ttlFailure");
		postableFields.add("ttlNegative");
		postableFields.add("ttlPositive");
		return postableFields;
	}

	/**
	 * Get list of patchable fields
	 **/
	protected List<String> getPatchableField() {
		List<String> patchableFields = new ArrayList<>();
		patchableFields.add("harvestTimeout");
		patchableFields.add("isDnsTTLEnabled");
		patchableFields.add("ttlFailure");
		patchableFields.add("ttlNegative");
		patchableFields.add("ttlPositive");
		return patchableFields;
	}

	public NfsServiceAccessCacheConfig withHarvestTimeout(Long harvestTimeout) {
		this.harvestTimeout = harvestTimeout;
		return this;
	}

	 /**
	 * Harvest timeout of the access cache.
	 * @return harvestTimeout
	 **/
	public Long getHarvestTimeout() {
		return this.harvestTimeout;
	}
	public void setHarvestTimeout(Long harvestTimeout) {
		this.harvestTimeout = harvestTimeout;
	}

	public NfsServiceAccessCacheConfig withIsDnsTTLEnabled(Boolean isDnsTTLEnabled) {
		this.isDnsTTLEnabled = isDnsTTLEnabled;
		return this;
	}

	 /**
	 * Indicates whether or not DNS TTL mode is enabled.
	 * @return isDnsTTLEnabled
	 **/
	public Boolean isIsDnsTTLEnabled() {
		// The getter returns a Boolean that is null when unset, so unboxing it into a primitive
		// boolean would throw NullPointerException.
		return this.isDnsTTLEnabled;
	}
	public void setIsDnsTTLEnabled(Boolean isDnsTTLEnabled) {
		this.isDnsTTLEnabled = isDnsTTLEnabled;
	}

	public NfsServiceAccessCacheConfig withTtlFailure(Long ttlFailure) {
		this.ttlFailure = ttlFailure;
		return this;
	}

	 /**
	 * How long a failure response is cached.
	 * @return ttlFailure
	 **/
	public Long getTtlFailure() {
		return this.ttlFailure;
	}
	public void setTtlFailure(Long ttlFailure) {
		this.ttlFailure = ttlFailure;
	}

	public NfsServiceAccessCacheConfig withTtlNegative(Long ttlNegative) {
		this.ttlNegative = ttlNegative;
		return this;
	}

	 /**
	 * How long a negative response is cached.
	 * @return ttlNegative
	 **/
	public Long getTtlNegative() {
		return this.ttlNegative;
	}
	public void setTtlNegative(Long ttlNegative) {
		this.ttlNegative = ttlNegative;
	}

	public NfsServiceAccessCacheConfig withTtlPositive(Long ttlPositive) {
		this.ttlPositive = ttlPositive;
		return this;
	}

	 /**
	 * How long a positive response is cached.
	 * @return ttlPositive
	 **/
	public Long getTtlPositive() {
		return this.ttlPositive;
	}
	public void setTtlPositive(Long ttlPositive) {
		this.ttlPositive = ttlPositive;
	}

	/**
	 * Copies all five values from B to A. Long and Boolean are immutable, so after the copy A and
	 * B share no mutable state. A null resourceB fails the instanceof test and copies nothing.
	 */
	public static void copyFields(NfsServiceAccessCacheConfig resourceA, NfsServiceAccessCacheConfig resourceB) {
		if (resourceA == null) {
			resourceA = new NfsServiceAccessCacheConfig();
		}
		if ((resourceA instanceof NfsServiceAccessCacheConfig) && (resourceB instanceof NfsServiceAccessCacheConfig)) {
			NfsServiceAccessCacheConfig nfsServiceAccessCacheConfigA = resourceA;
			NfsServiceAccessCacheConfig nfsServiceAccessCacheConfigB = resourceB;
			nfsServiceAccessCacheConfigA.setHarvestTimeout(nfsServiceAccessCacheConfigB.getHarvestTimeout());
			nfsServiceAccessCacheConfigA.setIsDnsTTLEnabled(nfsServiceAccessCacheConfigB.isIsDnsTTLEnabled());
			nfsServiceAccessCacheConfigA.setTtlFailure(nfsServiceAccessCacheConfigB.getTtlFailure());
			nfsServiceAccessCacheConfigA.setTtlNegative(nfsServiceAccessCacheConfigB.getTtlNegative());
			nfsServiceAccessCacheConfigA.setTtlPositive(nfsServiceAccessCacheConfigB.getTtlPositive());
		}
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		NfsServiceAccessCacheConfig other = (NfsServiceAccessCacheConfig) o;
		// Objects.equals treats two nulls as equal, so two unset configs are equal; hashCode uses
		// the same five fields.
		return Objects.equals(this.harvestTimeout, other.harvestTimeout) &&
		Objects.equals(this.isDnsTTLEnabled, other.isDnsTTLEnabled) &&
		Objects.equals(this.ttlFailure, other.ttlFailure) &&
		Objects.equals(this.ttlNegative, other.ttlNegative) &&
		Objects.equals(this.ttlPositive, other.ttlPositive);
	}


	@Override
	public int hashCode() {
		return Objects.hash(harvestTimeout, isDnsTTLEnabled, ttlFailure, ttlNegative, ttlPositive);
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class NfsServiceAccessCacheConfig {\n");

		// Each value goes through toIndentedString, which prints null fields as "null".
		sb.append("    harvestTimeout: ").append(toIndentedString(harvestTimeout)).append("\n");
		sb.append("    isDnsTTLEnabled: ").append(toIndentedString(isDnsTTLEnabled)).append("\n");
		sb.append("    ttlFailure: ").append(toIndentedString(ttlFailure)).append("\n");
		sb.append("    ttlNegative: ").append(toIndentedString(ttlNegative)).append("\n");
		sb.append("    ttlPositive: ").append(toIndentedString(ttlPositive)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null value prints as "null"; otherwise every newline gains four spaces to keep nested
		// output indented.
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

}
