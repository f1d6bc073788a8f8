/*
 * Holds one cluster port as it appears inside a fabric connection: its links, name, node, uuid and
 * WWPN, each mapped to JSON through @Expose and @SerializedName. It makes no requests of its own;
 * FabricConnections.copyFields calls copyFields here, and equals, hashCode and toString all cover
 * the same five fields. Only name and uuid are listed as postable and patchable.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FabricClusterPort implements Serializable {
	public static Class naSchema = FabricClusterPort.class;

	/**
	 * Serialized under the JSON name _links, while the field lists below use the Java name links.
	 */
	@SerializedName("_links")
	@Expose
	private SelfLink links;
	@SerializedName("name")
	@Expose
	private String name;
	@SerializedName("node")
	@Expose
	private FabricClusterPortNode node;
	@SerializedName("uuid")
	@Expose
	private String uuid;
	@SerializedName("wwpn")
	@Expose
	private String wwpn;

	/**
	 * Uses Java field names; all five fields are listed as gettable.
	 */
	protected List<String> getGettableField() {
		List<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("name");
		gettableFields.add("node");
		gettableFields.add("uuid");
		gettableFields.add("wwpn");

		return gettableFields;
	}

	/**
	 * node, wwpn and links are left out, so only name and uuid are listed for POST.
	 */
	protected List<String> getPostableField() {
		List<String> postableFields = new ArrayList<String>();
		postableFields.add("name");
		postableFields.add("uuid");

		return postableFields;
	}

	protected List<String> getPatchableField() {
		// The same two fields as the postable list.
		List<String> patchableFields = new ArrayList<String>();
		patchableFields.add("name");
		patchableFields.add("uuid");

		return patchableFields;
	}

	public FabricClusterPort withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	/**
	 * Get links
	 * 
	 * @return links
	 **/

	public SelfLink getLinks() {
		return links;
	}

	public void setLinks(SelfLink links) {
		this.links = links;
	}

	public FabricClusterPort withName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * The name of the cluster port.
	 * 
	 * 
	 * @return name
	 **/

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public FabricClusterPort withNode(FabricClusterPortNode node) {
		this.node = node;
		return this;
	}

	/**
	 * Get node
	 * 
	 * @return node
	 **/

	public FabricClusterPortNode getNode() {
		return node;
	}

	public void setNode(FabricClusterPortNode node) {
		this.node = node;
	}

	public FabricClusterPort withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	/**
	 * The UUID of the cluster port.
	 * 
	 * 
	 * @return uuid
	 **/

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public FabricClusterPort withWwpn(String wwpn) {
		this.wwpn = wwpn;
		return this;
	}

	/**
	 * The Fibre Channel World-Wide Port Name (WWPN) of the port. The WWPN is a
	 * unique identifier used to create Fibre Channel storage area networks (SAN).
	 * You can use the WWPN to zone the FC port to the host.
	 * 
	 * 
	 * @return wwpn
	 **/

	public String getWwpn() {
		return wwpn;
	}

	public void setWwpn(String wwpn) {
		this.wwpn = wwpn;
	}

	// Copies every field of resourceB onto resourceA
	public static void copyFields(FabricClusterPort resourceA, FabricClusterPort resourceB) {
		if (resourceA == null)
			resourceA = new FabricClusterPort();

		// A null resourceB fails the instanceof test, so nothing is copied.
		if ((resourceA instanceof FabricClusterPort) && (resourceB instanceof FabricClusterPort)) {
			FabricClusterPort fabricClusterPortA = resourceA;
			FabricClusterPort fabricClusterPortB = resourceB;

			// After the setter, resourceA shares resourceB's links object; node is handled the
			// same way below.
			SelfLink.copyFields(fabricClusterPortA.getLinks(), fabricClusterPortB.getLinks());
			fabricClusterPortA.setLinks(fabricClusterPortB.getLinks());

			// Strings are immutable, so name, uuid and wwpn can be assigned directly.
			fabricClusterPortA.setName(fabricClusterPortB.getName());

			FabricClusterPortNode.copyFields(fabricClusterPortA.getNode(), fabricClusterPortB.getNode());
			fabricClusterPortA.setNode(fabricClusterPortB.getNode());

			fabricClusterPortA.setUuid(fabricClusterPortB.getUuid());

			fabricClusterPortA.setWwpn(fabricClusterPortB.getWwpn());
		}
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Requires the exact class, so a subclass instance never compares equal.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		FabricClusterPort fabricClusterPort = (FabricClusterPort) o;
		return Objects.equals(this.links, fabricClusterPort.links) && Objects.equals(this.name, fabricClusterPort.name)
				&& Objects.equals(this.node, fabricClusterPort.node) && Objects.equals(this.uuid, fabricClusterPort.uuid)
				&& Objects.equals(this.wwpn, fabricClusterPort.wwpn);
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields that equals compares, links included.
		return Objects.hash(links, name, node, uuid, wwpn);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class FabricClusterPort {\n");

		// Nested values go through toIndentedString so their lines stay indented under each label.
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    node: ").append(toIndentedString(node)).append("\n");
		sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
		sb.append("    wwpn: ").append(toIndentedString(wwpn)).append("\n");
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
