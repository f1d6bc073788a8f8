/*
 * Holds two optional switches, for the RSH and TELNET protocols, as a Gson-mapped value object
 * written under snake_case keys. The three field-list methods name which Java fields may be read,
 * sent on create, or changed on update. copyFields moves both flags from one instance into
 * another, and equals, hashCode and toString all cover the same two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * - RSH
 * - TELNET
 * ManagementProtocols Wrapper Class
 */
public class ManagementProtocols implements Serializable {

	public static Class naSchema = ManagementProtocols.class;


	/**
	 * Boxed Boolean, so the flag can be null as well as true or false; equals, hashCode and
	 * toString all accept null.
	 */
	@Expose
	@SerializedName("rsh_enabled")
	private Boolean rshEnabled;

	@Expose
	@SerializedName("telnet_enabled")
	private Boolean telnetEnabled;

	/**
	 * Each call builds a fresh list of Java field names rather than JSON keys, so a caller may
	 * modify the result without affecting later calls.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("rshEnabled");
		gettableFields.add("telnetEnabled");

		return gettableFields;
	}

	/**
	 * Returns a new empty list, so neither flag is listed as postable, though both are gettable
	 * and patchable.
	 */
	protected List<String> getPostableField() {
		return new ArrayList<String>();
	}

	protected List<String> getPatchableField() {
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("rshEnabled");
		patchableFields.add("telnetEnabled");

		return patchableFields;
	}

	/**
	  * R : Indicates whether the RSH protocol is enabled in ONTAP.
	  * W : rsh_enabled
	**/
	public ManagementProtocols withRshEnabled(Boolean rshEnabled) {
		this.rshEnabled = rshEnabled;		
		return this;
	}

	public Boolean isRshEnabled() {
		return rshEnabled;
	}

	public void setRshEnabled(Boolean rshEnabled) {
		this.rshEnabled = rshEnabled;
	}

	/**
	  * R : Indicates whether the TELNET protocol is enabled in ONTAP.
	  * W : Sets the Telnet shell to enabled or disabled.
	**/
	public ManagementProtocols withTelnetEnabled(Boolean telnetEnabled) {
		this.telnetEnabled = telnetEnabled;		
		return this;
	}

	public Boolean isTelnetEnabled() {
		return telnetEnabled;
	}

	public void setTelnetEnabled(Boolean telnetEnabled) {
		this.telnetEnabled = telnetEnabled;
	}

	/**
	 * Copies in the direction B to A: both of A's flags are overwritten with B's, null values
	 * included. When resourceB is null the instanceof test fails and nothing is copied.
	 */
	public static void copyFields(ManagementProtocols resourceA, ManagementProtocols resourceB){
		if (resourceA == null) {
			resourceA = new ManagementProtocols();
		}
		if (resourceA instanceof ManagementProtocols && resourceB instanceof ManagementProtocols) {
			ManagementProtocols managementProtocolsA = resourceA;
			ManagementProtocols managementProtocolsB = resourceB;
			managementProtocolsA.setRshEnabled(managementProtocolsB.isRshEnabled());
			managementProtocolsA.setTelnetEnabled(managementProtocolsB.isTelnetEnabled());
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
		ManagementProtocols managementProtocols = (ManagementProtocols) o;
		return 
			Objects.equals(rshEnabled, managementProtocols.rshEnabled) &&
			Objects.equals(telnetEnabled, managementProtocols.telnetEnabled);
	}

	@Override
	public int hashCode() {
		return Objects.hash(rshEnabled, telnetEnabled);
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class ManagementProtocols {\n");
		sb.append("    rshEnabled: ").append(toIndentedString(rshEnabled)).append("\n");
		sb.append("    telnetEnabled: ").append(toIndentedString(telnetEnabled)).append("\n");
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
