/*
 * Wraps the IPv4 interface-and-gateway settings of a port's layer-3 configuration in a single
 * Gson-mapped field. All three field lists name that one field, so it can be read, set on create
 * and changed on update. copyFields, equals, hashCode and toString each cover just that field,
 * with copyFields delegating to IpInterfaceAndGateway.copyFields first.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * MccipPortL3Config Wrapper Class
 */
public class MccipPortL3Config implements Serializable {

	public static Class naSchema = MccipPortL3Config.class;


	/**
	 * Gson reads and writes this field under the key "ipv4naInterface", while the field lists and
	 * toString use the Java name ipv4Interface.
	 */
	@Expose
	@SerializedName("ipv4naInterface")
	private IpInterfaceAndGateway ipv4Interface;

	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("ipv4Interface");

		return gettableFields;
	}

	protected List<String> getPostableField() {
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("ipv4Interface");

		return postableFields;
	}

	protected List<String> getPatchableField() {
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("ipv4Interface");

		return patchableFields;
	}

	public MccipPortL3Config withIpv4Interface(IpInterfaceAndGateway ipv4Interface) {
		this.ipv4Interface = ipv4Interface;		
		return this;
	}

	public IpInterfaceAndGateway getIpv4Interface() {
		return ipv4Interface;
	}

	public void setIpv4Interface(IpInterfaceAndGateway ipv4Interface) {
		this.ipv4Interface = ipv4Interface;
	}

	/**
	 * After the nested copy, A's field is set to B's IpInterfaceAndGateway object itself, so both
	 * configs then share one instance. When resourceB is null, nothing is copied.
	 */
	public static void copyFields(MccipPortL3Config resourceA, MccipPortL3Config resourceB){
		if (resourceA == null) {
			resourceA = new MccipPortL3Config();
		}
		if (resourceA instanceof MccipPortL3Config && resourceB instanceof MccipPortL3Config) {
			MccipPortL3Config mccipPortL3ConfigA = resourceA;
			MccipPortL3Config mccipPortL3ConfigB = resourceB;
			IpInterfaceAndGateway.copyFields(mccipPortL3ConfigA.getIpv4Interface(),mccipPortL3ConfigB.getIpv4Interface());
			mccipPortL3ConfigA.setIpv4Interface(mccipPortL3ConfigB.getIpv4Interface());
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
		MccipPortL3Config mccipPortL3Config = (MccipPortL3Config) o;
		return 
			Objects.equals(ipv4Interface, mccipPortL3Config.ipv4Interface);
	}

	/**
	 * Objects.hash of one element gives 31 plus that element's hash, or exactly 31 when the
	 * interface is null, so equal configs always hash alike.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(ipv4Interface);
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class MccipPortL3Config {\n");
		sb.append("    ipv4Interface: ").append(toIndentedString(ipv4Interface)).append("\n");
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
