/*
 * A plain data holder for one iSCSI connection: links, authentication type, connection id,
 * initiator address and interface, mapped to JSON by Gson through @Expose and @SerializedName. It
 * has no path or request methods of its own. The field lists mark which values may be posted or
 * patched. copyFields, equals and hashCode treat the nested address and interface objects as
 * values.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IscsiConnection implements Serializable {
	/**
	 * The class Gson uses as the schema type for this model.
	 */
	public static Class naSchema = IscsiConnection.class;

	@SerializedName("_links")
	@Expose
	private CollectionLinks links;
	/**
	 * enum for authenticationType
	 */
	public enum AuthenticationTypeEnum {
		/**
		 * On reading, Gson accepts the lowercase value or its uppercase alternate, so "CHAP" and
		 * "chap" both map to CHAP; writing always emits the lowercase value.
		 */
		@SerializedName(value = "chap", alternate = {
				"CHAP" }) CHAP("chap"), @SerializedName(value = "none", alternate = { "NONE" }) NONE("none");

		private String value;

		AuthenticationTypeEnum(String value) {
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
		 * The match is exact and case-sensitive, so fromValue("chap") returns CHAP while "CHAP" or
		 * any unknown text returns null.
		 */
		public static AuthenticationTypeEnum fromValue(String text) {
			for (AuthenticationTypeEnum b : AuthenticationTypeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	@SerializedName("authentication_type")
	@Expose
	private AuthenticationTypeEnum authenticationType;
	@SerializedName("cid")
	@Expose
	private Long cid;
	@SerializedName("initiator_address")
	@Expose
	private IscsiConnectionInitiatorAddress initiatorAddress;
	/**
	 * The JSON member is "interface", a Java keyword, so the field is named naInterface while its
	 * accessors are named getInterface, setInterface and withInterface.
	 */
	@SerializedName("interface")
	@Expose
	private IscsiConnectionInterface naInterface;

	/**
	 No args constructor for use in serialization
	 
	 */
	public IscsiConnection() {
	}

	/**
	* get list of gettable fileds in the object
	* @return List<String> 
	*/
	protected List<String> getGettableField() {
		// The entries are Java field names, so the interface appears as "naInterface" and the
		// links as "links".
		List<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("authenticationType");
		gettableFields.add("cid");
		gettableFields.add("initiatorAddress");
		gettableFields.add("naInterface");

		return gettableFields;
	}

	/**
	 * get list of postable fields in the object
	 * @return List<String> 
	 */
	protected List<String> getPostableField() {
		// Only the initiator address and interface are listed; links, authenticationType and cid
		// appear in the gettable list alone.
		List<String> postableFields = new ArrayList<String>();
		postableFields.add("initiatorAddress");
		postableFields.add("naInterface");

		return postableFields;
	}

	/**
	 * get list of patchable fields in the object
	 * @return List<String> 
	 */
	protected List<String> getPatchableField() {
		List<String> patchableFields = new ArrayList<String>();
		patchableFields.add("initiatorAddress");
		patchableFields.add("naInterface");

		return patchableFields;
	}

	/**
	 * 
	 * @param links
	 * @return IscsiConnection 
	 */
	public IscsiConnection withLinks(CollectionLinks links) {
		this.links = links;
		return this;
	}

	/**
	 * 
	 * @return CollectionLinks 
	 */
	public CollectionLinks getLinks() {
		return this.links;
	}

	/**
	 * setLinks
	 * @param links
	 */
	public void setLinks(CollectionLinks links) {
		this.links = links;
	}

	/**
	 * 
	 * @param authenticationType
	 * @return IscsiConnection 
	 */
	public IscsiConnection withAuthenticationType(AuthenticationTypeEnum authenticationType) {
		this.authenticationType = authenticationType;
		return this;
	}

	/**
	 * 
	 * @return AuthenticationTypeEnum 
	 */
	public AuthenticationTypeEnum getAuthenticationType() {
		return this.authenticationType;
	}

	/**
	 * setAuthenticationType
	 * @param authenticationType
	 */
	public void setAuthenticationType(AuthenticationTypeEnum authenticationType) {
		this.authenticationType = authenticationType;
	}

	/**
	 * 
	 * @param cid
	 * @return IscsiConnection 
	 */
	public IscsiConnection withCid(Long cid) {
		this.cid = cid;
		return this;
	}

	/**
	 * 
	 * @return Long 
	 */
	public Long getCid() {
		return this.cid;
	}

	/**
	 * setCid
	 * @param cid
	 */
	public void setCid(Long cid) {
		this.cid = cid;
	}

	/**
	 * 
	 * @param initiatorAddress
	 * @return IscsiConnection 
	 */
	public IscsiConnection withInitiatorAddress(IscsiConnectionInitiatorAddress initiatorAddress) {
		this.initiatorAddress = initiatorAddress;
		return this;
	}

	/**
	 * 
	 * @return IscsiConnectionInitiatorAddress 
	 */
	public IscsiConnectionInitiatorAddress getInitiatorAddress() {
		return this.initiatorAddress;
	}

	/**
	 * setInitiatorAddress
	 * @param initiatorAddress
	 */
	public void setInitiatorAddress(IscsiConnectionInitiatorAddress initiatorAddress) {
		this.initiatorAddress = initiatorAddress;
	}

	/**
	 * 
	 * @param naInterface
	 * @return IscsiConnection 
	 */
	public IscsiConnection withInterface(IscsiConnectionInterface naInterface) {
		this.naInterface = naInterface;
		return this;
	}

	/**
	 * 
	 * @return IscsiConnectionInterface 
	 */
	public IscsiConnectionInterface getInterface() {
		return this.naInterface;
	}

	/**
	 * setInterface
	 * @param naInterface
	 */
	public void setInterface(IscsiConnectionInterface naInterface) {
		this.naInterface = naInterface;
	}

	/**
	 * Copies every field from resourceB onto resourceA. If resourceB is null the instanceof test
	 * fails and nothing is copied.
	 */
	public static void copyFields(IscsiConnection resourceA, IscsiConnection resourceB) {
		if (resourceA == null) {
			resourceA = new IscsiConnection();
		}

		if (resourceA instanceof IscsiConnection && resourceB instanceof IscsiConnection) {
			IscsiConnection resourceA1 = resourceA;
			IscsiConnection resourceB1 = resourceB;

			// Each nested object is first copied field by field, then A's reference is replaced by
			// B's object, so A ends up sharing B's nested instances.
			CollectionLinks.copyFields(resourceA1.getLinks(), resourceB1.getLinks());
			resourceA1.setLinks(resourceB1.getLinks());
			resourceA1.setAuthenticationType(resourceB1.getAuthenticationType());

			resourceA1.setCid(resourceB1.getCid());

			IscsiConnectionInitiatorAddress.copyFields(resourceA1.getInitiatorAddress(), resourceB1.getInitiatorAddress());
			resourceA1.setInitiatorAddress(resourceB1.getInitiatorAddress());
			IscsiConnectionInterface.copyFields(resourceA1.getInterface(), resourceB1.getInterface());
			resourceA1.setInterface(resourceB1.getInterface());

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
		IscsiConnection iscsiConnection = (IscsiConnection) o;
		// Two connections are equal only when all five fields match by value, including the nested
		// address and interface objects.
		return Objects.equals(this.links, iscsiConnection.links)
				&& Objects.equals(this.authenticationType, iscsiConnection.authenticationType)
				&& Objects.equals(this.cid, iscsiConnection.cid)
				&& Objects.equals(this.initiatorAddress, iscsiConnection.initiatorAddress)
				&& Objects.equals(this.naInterface, iscsiConnection.naInterface);
	}

	@Override
	public int hashCode() {
		return Objects.hash(links, authenticationType, cid, initiatorAddress, naInterface);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class IscsiConnection {\n");

		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    authenticationType: ").append(toIndentedString(authenticationType)).append("\n");
		sb.append("    cid: ").append(toIndentedString(cid)).append("\n");
		sb.append("    initiatorAddress: ").append(toIndentedString(initiatorAddress)).append("\n");
		sb.append("    naInterface: ").append(toIndentedString(naInterface)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	* Convert the given object to string with each line indented by 4 spaces
	* (except the first line).
	*/
	private String toIndentedString(java.lang.Object o) {
		// Indents nested multi-line output by four spaces after each line break; null prints as
		// "null".
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
