package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ConsistencyGroupQosPolicy
 */
public class ConsistencyGroupQosPolicy implements Serializable {

	/**
	 * The Class for this schema.
	 */
	public static Class naSchema = ConsistencyGroupQosPolicy.class;
	@SerializedName("_links")
	@Expose
	private SelfLink links;
	@SerializedName("max_throughput_iops")
	@Expose
	private Long maxThroughputIops;
	@SerializedName("max_throughput_mbps")
	@Expose
	private Long maxThroughputMbps;
	@SerializedName("min_throughput_iops")
	@Expose
	private Long minThroughputIops;
	@SerializedName("min_throughput_mbps")
	@Expose
	private Long minThroughputMbps;
	@SerializedName("name")
	@Expose
	private String name;
	@SerializedName("uuid")
	@Expose
	private String uuid;

	/**
	 * This is a blank constructor for ConsistencyGroupQosPolicy
	 */
	public ConsistencyGroupQosPolicy() {
	}

	/**
	 * Provides information on the Gettable Fields of the Schema
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFieldList = new ArrayList<String>();

		gettableFieldList.add("links");

		gettableFieldList.add("maxThroughputIops");

		gettableFieldList.add("maxThroughputMbps");

		gettableFieldList.add("minThroughputIops");

		gettableFieldList.add("minThroughputMbps");

		gettableFieldList.add("name");

		gettableFieldList.add("uuid");

		return gettableFieldList;
	}

	/**
	 * Provides information on the Postable Fields of the Schema
	 */
	protected List<String> getPostableField() {
		// Unlike the gettable list, "links" is left out here and in the patchable list, so it is
		// read-only.
		ArrayList<String> postableFieldList = new ArrayList<String>();

		postableFieldList.add("maxThroughputIops");

		postableFieldList.add("maxThroughputMbps");

		postableFieldList.add("minThroughputIops");

		postableFieldList.add("minThroughputMbps");

		postableFieldList.add("name");

		postableFieldList.add("uuid");

		return postableFieldList;
	}

	/**
	 * Provides information on the Patchable Fields of the Schema
	 */
	protected List<String> getPatchableField() {
		ArrayList<String> patchableFieldList = new ArrayList<String>();

		patchableFieldList.add("maxThroughputIops");

		patchableFieldList.add("maxThroughputMbps");

		patchableFieldList.add("minThroughputIops");

		patchableFieldList.add("minThroughputMbps");

		patchableFieldList.add("name");

		patchableFieldList.add("uuid");

		return patchableFieldList;
	}

	/**
	 * Sets links and returns this object.
	 */
	public ConsistencyGroupQosPolicy withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	/**
	 * The links method returns links object
	 *
	 * @return SelfLink
	 */
	public SelfLink getLinks() {
		return links;
	}

	public void setLinks(SelfLink links) {
		this.links = links;
	}

	/**
	 * Sets maxThroughputIops and returns this object.
	 */
	public ConsistencyGroupQosPolicy withMaxThroughputIops(Long maxThroughputIops) {
		this.maxThroughputIops = maxThroughputIops;
		return this;
	}

	/**
	 * The maxThroughputIops method returns maxThroughputIops object
	 *
	 * @return Long
	 */
	public Long getMaxThroughputIops() {
		return maxThroughputIops;
	}

	public void setMaxThroughputIops(Long maxThroughputIops) {
		this.maxThroughputIops = maxThroughputIops;
	}

	/**
	 * Sets maxThroughputMbps and returns this object.
	 */
	public ConsistencyGroupQosPolicy withMaxThroughputMbps(Long maxThroughputMbps) {
		this.maxThroughputMbps = maxThroughputMbps;
		return this;
	}

	/**
	 * The maxThroughputMbps method returns maxThroughputMbps object
	 *
	 * @return Long
	 */
	public Long getMaxThroughputMbps() {
		return maxThroughputMbps;
	}

	public void setMaxThroughputMbps(Long maxThroughputMbps) {
		this.maxThroughputMbps = maxThroughputMbps;
	}

	/**
	 * Sets minThroughputIops and returns this object.
	 */
	public ConsistencyGroupQosPolicy withMinThroughputIops(Long minThroughputIops) {
		this.minThroughputIops = minThroughputIops;
		return this;
	}

	/**
	 * The minThroughputIops method returns minThroughputIops object
	 *
	 * @return Long
	 */
	public Long getMinThroughputIops() {
		return minThroughputIops;
	}

	public void setMinThroughputIops(Long minThroughputIops) {
		this.minThroughputIops = minThroughputIops;
	}

	/**
	 * Sets minThroughputMbps and returns this object.
	 */
	public ConsistencyGroupQosPolicy withMinThroughputMbps(Long minThroughputMbps) {
		this.minThroughputMbps = minThroughputMbps;
		return this;
	}

	/**
	 * The minThroughputMbps method returns minThroughputMbps object
	 *
	 * @return Long
	 */
	public Long getMinThroughputMbps() {
		return minThroughputMbps;
	}

	public void setMinThroughputMbps(Long minThroughputMbps) {
		this.minThroughputMbps = minThroughputMbps;
	}

	/**
	 * Sets name and returns this object.
	 */
	public ConsistencyGroupQosPolicy withName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * This is the name of the QoS policy.
	 * The name method returns name object
	 *
	 * @return String
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Sets uuid and returns this object.
	 */
	public ConsistencyGroupQosPolicy withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	/**
	 * The uuid method returns uuid object
	 *
	 * @return String
	 */
	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * Copies the fields of resourceB into resourceA.
	 */
	public static void copyFields(ConsistencyGroupQosPolicy resourceA, ConsistencyGroupQosPolicy resourceB) {
		// The new object made for a null resourceA is local to this method and goes nowhere, so a
		// call with a null target copies nothing the caller can see.
		if (resourceA == null) resourceA = new ConsistencyGroupQosPolicy();
		// Both parameters are already typed as this class, so the instanceof test only rejects a
		// null resourceB; in that case nothing is copied.
		if (resourceA instanceof ConsistencyGroupQosPolicy && resourceB instanceof ConsistencyGroupQosPolicy) {
			ConsistencyGroupQosPolicy consistencygroupqospolicyA = resourceA;
			ConsistencyGroupQosPolicy consistencygroupqospolicyB = resourceB;
            	// The nested copy runs first, and then the setter below replaces the links
            	// reference with resourceB's own object, so both policies end up sharing that
            	// SelfLink instance.
            	SelfLink.copyFields(consistencygroupqospolicyA.getLinks(), consistencygroupqospolicyB.getLinks());
				consistencygroupqospolicyA.setLinks(consistencygroupqospolicyB.getLinks());
			// The scalar fields are copied as they are, nulls included, so a null in resourceB
			// clears the matching value in resourceA.
			consistencygroupqospolicyA.setMaxThroughputIops(consistencygroupqospolicyB.getMaxThroughputIops());
			consistencygroupqospolicyA.setMaxThroughputMbps(consistencygroupqospolicyB.getMaxThroughputMbps());
			consistencygroupqospolicyA.setMinThroughputIops(consistencygroupqospolicyB.getMinThroughputIops());
			consistencygroupqospolicyA.setMinThroughputMbps(consistencygroupqospolicyB.getMinThroughputMbps());
			consistencygroupqospolicyA.setName(consistencygroupqospolicyB.getName());
			consistencygroupqospolicyA.setUuid(consistencygroupqospolicyB.getUuid());
		}
	}

	@Override
	public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The test uses getClass() and not instanceof, so an instance of a subclass never equals
        // an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
		ConsistencyGroupQosPolicy consistencyGroupQosPolicy = (ConsistencyGroupQosPolicy) o;
		return Objects.equals(links, consistencyGroupQosPolicy.links) &&
			Objects.equals(maxThroughputIops, consistencyGroupQosPolicy.maxThroughputIops) &&
			Objects.equals(maxThroughputMbps, consistencyGroupQosPolicy.maxThroughputMbps) &&
			Objects.equals(minThroughputIops, consistencyGroupQosPolicy.minThroughputIops) &&
			Objects.equals(minThroughputMbps, consistencyGroupQosPolicy.minThroughputMbps) &&
			Objects.equals(name, consistencyGroupQosPolicy.name) &&
			Objects.equals(uuid, consistencyGroupQosPolicy.uuid);
	}

	@Override
	public int hashCode() {
		// The fields listed here match the ones compared in equals, which keeps equal objects at
		// equal hash codes; a field added to one method needs to be added to the other.
		return Objects.hash(links, maxThroughputIops, maxThroughputMbps, minThroughputIops, minThroughputMbps, name, uuid);
	}

@Override
public String toString() {
	StringBuilder sb = new StringBuilder();
	sb.append("class ConsistencyGroupQosPolicy {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    maxThroughputIops: ").append(toIndentedString(maxThroughputIops)).append("\n");
    sb.append("    maxThroughputMbps: ").append(toIndentedString(maxThroughputMbps)).append("\n");
    sb.append("    minThroughputIops: ").append(toIndentedString(minThroughputIops)).append("\n");
    sb.append("    minThroughputMbps: ").append(toIndentedString(minThroughputMbps)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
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
	// Nested objects print over several lines, and each of their line breaks gets four spaces
	// after it so that they sit under their field name. For example, "a\nb" becomes "a\n    b".
	return o.toString().replace("\n", "\n    ");
}
}
