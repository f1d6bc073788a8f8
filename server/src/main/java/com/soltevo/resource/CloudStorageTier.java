/*
 * Holds one cloud storage tier as a value object: which object store it refers to and how much
 * space is used there, mapped to and from JSON by Gson through the @Expose and @SerializedName
 * annotations. It has no path or REST calls, and its postable and patchable lists are empty, so
 * both fields are read-only.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CloudStorageTier implements Serializable {

	// default constructor
	public CloudStorageTier() {


	}

	public static Class naSchema = CloudStorageTier.class;

	@Expose
	@SerializedName("cloud_store")
	private CloudStore cloudStore;

	/**
	 * Serialized as used; a boxed Long, so an absent value stays null rather than becoming 0.
	 */
	@Expose
	@SerializedName("used")
	private Long used;

	/**
	 * Field names with dots reaching into CloudStore, not the JSON names.
	 */
	protected List<String> getGettableField(){
		ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("cloudStore.links");
		gettableFields.add("cloudStore.name");
		gettableFields.add("cloudStore.uuid");
		gettableFields.add("used");
		return gettableFields;
	}

	/**
	 * Empty, so no field of a tier is accepted on create or update.
	 */
	protected List<String> getPostableField(){
		return new ArrayList<>();
	}

	protected List<String> getPatchableField(){
		return new ArrayList<>();
	}

	public CloudStorageTier withCloudStore(CloudStore cloudStore) {
		this.cloudStore = cloudStore;
		return this;
	}

	/**
	 * Name and UUID identifier for the object store.
	 */
	public CloudStore getCloudStore() {
		return cloudStore;
	}

	/**
	 * Name and UUID identifier for the object store.
	 */
	public void setCloudStore(CloudStore cloudStore) {
		this.cloudStore = cloudStore;
	}

	public CloudStorageTier withUsed(Long used) {
		this.used = used;
		return this;
	}

	/**
	 * Space that is currently used in the object store
	 */
	public Long getUsed() {
		return used;
	}

	/**
	 * Space that is currently used in the object store
	 */
	public void setUsed(Long used) {
		this.used = used;
	}

	/**
	 * Same scheme as the resources: CloudStore is copied field by field, then A takes B's
	 * CloudStore instance and used value; a null resourceB copies nothing.
	 */
	public static void copyFields(CloudStorageTier resourceA, CloudStorageTier resourceB) {
			if (resourceA == null) {
				resourceA = new CloudStorageTier();
			}
			if (resourceA instanceof CloudStorageTier && resourceB instanceof CloudStorageTier) {
				CloudStorageTier cloudStorageTierA = resourceA;
				CloudStorageTier cloudStorageTierB = resourceB;
			CloudStore.copyFields(cloudStorageTierA.getCloudStore(), cloudStorageTierB.getCloudStore());
			cloudStorageTierA.setCloudStore(cloudStorageTierB.getCloudStore());
			cloudStorageTierA.setUsed(cloudStorageTierB.getUsed());
			}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		CloudStorageTier cloudStorageTier = (CloudStorageTier) o;
		// Equality and hashCode both rest on cloudStore and used, so equal tiers hash alike.
		return Objects.equals(cloudStore, cloudStorageTier.cloudStore) &&
				Objects.equals(used, cloudStorageTier.used);
	}

	@Override
	public int hashCode() {
		return Objects.hash(cloudStore, used);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CloudStorageTier {\n");
		sb.append("    cloudStore: ").append(toIndentedString(cloudStore)).append("\n");
		sb.append("    used: ").append(toIndentedString(used)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// Null prints as null; other values get four spaces after each newline, so nested output
		// lines up under its field name.
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}


}
