/*
 * Describes a physical Ethernet port by name, uuid, VLAN id, owning node and layer-3 settings, as
 * a Gson-mapped object whose l3Config and node are objects of their own. The field-list methods
 * name which fields are readable, postable and patchable, using dotted paths such as "node.name"
 * for nested fields. copyFields copies a port field by field and first delegates to the nested
 * types' own copyFields. equals and hashCode compare all five fields, and toString nests the
 * children's output with extra indentation.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * physical ethernet port that is used for mccip 
 * MccipPort Wrapper Class
 */
public class MccipPort implements Serializable {

	public static Class naSchema = MccipPort.class;


	@Expose
	@SerializedName("l3_config")
	private MccipPortL3Config l3Config;

	@Expose
	@SerializedName("name")
	private String name;

	@Expose
	@SerializedName("node")
	private Node node;

	@Expose
	@SerializedName("uuid")
	private String uuid;

	/**
	 * Boxed Long, so the VLAN id may be null; equals and hashCode use Objects helpers that accept
	 * null.
	 */
	@Expose
	@SerializedName("vlan_id")
	private Long vlanId;

	/**
	 * node.links appears here only; the postable and patchable lists below carry the same entries
	 * without it.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("l3Config");
		gettableFields.add("name");
		gettableFields.add("node.links");
		gettableFields.add("node.name");
		gettableFields.add("node.uuid");
		gettableFields.add("uuid");
		gettableFields.add("vlanId");

		return gettableFields;
	}

	protected List<String> getPostableField() {
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("l3Config");
		postableFields.add("name");
		postableFields.add("node.name");
		postableFields.add("node.uuid");
		postableFields.add("uuid");
		postableFields.add("vlanId");

		return postableFields;
	}

	protected List<String> getPatchableField() {
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("l3Config");
		patchableFields.add("name");
		patchableFields.add("node.name");
		patchableFields.add("node.uuid");
		patchableFields.add("uuid");
		patchableFields.add("vlanId");

		return patchableFields;
	}

	public MccipPort withL3Config(MccipPortL3Config l3Config) {
		this.l3Config = l3Config;		
		return this;
	}

	public MccipPortL3Config getL3Config() {
		return l3Config;
	}

	public void setL3Config(MccipPortL3Config l3Config) {
		this.l3Config = l3Config;
	}

	public MccipPort withName(String name) {
		this.name = name;		
		return this;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public MccipPort withNode(Node node) {
		this.node = node;		
		return this;
	}

	public Node getNode() {
		return node;
	}

	public void setNode(Node node) {
		this.node = node;
	}

	/**
	  * R : The system generated uuid for the physical ethernet port that is used for mccip
	  * W : uuid
	**/
	public MccipPort withUuid(String uuid) {
		this.uuid = uuid;		
		return this;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public MccipPort withVlanId(Long vlanId) {
		this.vlanId = vlanId;		
		return this;
	}

	public Long getVlanId() {
		return vlanId;
	}

	public void setVlanId(Long vlanId) {
		this.vlanId = vlanId;
	}

	/**
	 * Copies B into A. For l3Config and node it first runs the nested copyFields on A's and B's
	 * current children, then sets A's field to B's child object itself. Afterwards A and B share
	 * the same MccipPortL3Config and Node instances, so a change made through one shows in the
	 * other. Scalar fields are overwritten, null included, and nothing is copied when resourceB is
	 * null because the instanceof test fails.
	 */
	public static void copyFields(MccipPort resourceA, MccipPort resourceB){
		if (resourceA == null) {
			resourceA = new MccipPort();
		}
		if (resourceA instanceof MccipPort && resourceB instanceof MccipPort) {
			MccipPort mccipPortA = resourceA;
			MccipPort mccipPortB = resourceB;
			MccipPortL3Config.copyFields(mccipPortA.getL3Config(), mccipPortB.getL3Config());
			mccipPortA.setL3Config(mccipPortB.getL3Config());
			mccipPortA.setName(mccipPortB.getName());
			Node.copyFields(mccipPortA.getNode(), mccipPortB.getNode());
			mccipPortA.setNode(mccipPortB.getNode());
			mccipPortA.setUuid(mccipPortB.getUuid());
			mccipPortA.setVlanId(mccipPortB.getVlanId());
		}
	}


	/**
	 * Two ports are equal only when all five fields match by Objects.equals, which for l3Config
	 * uses MccipPortL3Config.equals. Because getClass is compared, an instance of a subclass never
	 * equals a plain MccipPort.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		MccipPort mccipPort = (MccipPort) o;
		return 
			Objects.equals(l3Config, mccipPort.l3Config) &&
			Objects.equals(name, mccipPort.name) &&
			Objects.equals(node, mccipPort.node) &&
			Objects.equals(uuid, mccipPort.uuid) &&
			Objects.equals(vlanId, mccipPort.vlanId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(l3Config, name, node, uuid, vlanId);
	}


	/**
	 * Example: when l3Config holds only a null interface, its line reads "l3Config: class
	 * MccipPortL3Config {". It is followed by "ipv4Interface: null" indented eight spaces, then by
	 * "}" indented four, because toIndentedString adds four spaces after each inner newline.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class MccipPort {\n");
		sb.append("    l3Config: ").append(toIndentedString(l3Config)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    node: ").append(toIndentedString(node)).append("\n");
		sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
		sb.append("    vlanId: ").append(toIndentedString(vlanId)).append("\n");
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
		return o.toString().replace("\n", "\n    ");
	}

}
