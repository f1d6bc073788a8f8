package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A CIFS server is the CIFS namespace configuration in ONTAP. It is the ONTAP equivalent of an SMB server. Both terms (CIFS server and SMB server) are used interchangeably in this guide to refer to the configuration in ONTAP that represents an SMB server that is joined to an Active Directory domain.  A CIFS server has a NetBIOS name (called just CIFS server name in the REST API) that is registered in the WINS database or added to the Active Directory database. An SMB client can access data on the network using this NetBIOS name or its alias.  A CIFS server must be configured in order to use SMB with ONTAP.
 */
public class CifsServiceDelete implements Serializable {

	public CifsServiceDelete() {
	}

	/**
	 * The field lists use the Java field name adDomain, not the JSON name ad_domain.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("adDomain");
		return gettableFields;
	}

	protected List<String> getPostableField() {
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("adDomain");
		return postableFields;
	}

	protected List<String> getPatchableField() {
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("adDomain");
		return patchableFields;
	}

	public static Class naSchema = CifsServiceDelete.class;

	@Expose
	@SerializedName("ad_domain")
	private AdDomain adDomain;

	/**
	 * @param adDomain
	 * @return This CifsServiceDelete instance
	 */
	public CifsServiceDelete withAdDomain(AdDomain adDomain) {
		this.adDomain = adDomain;
		return this;
	}

	/**
	 * @return adDomain
	 */
	public AdDomain getAdDomain() {
		return adDomain;
	}

	/**
	 * @param adDomain
	 */
	public void setAdDomain(AdDomain adDomain) {
		this.adDomain = adDomain;
	}

	/**
	 * Copy all fields from CifsServiceDelete
	 */
	public static void copyFields(CifsServiceDelete resourceA, CifsServiceDelete resourceB) {
		// A new instance assigned here is local only, so a null resourceA receives nothing.
		if (resourceA == null) {
			resourceA = new CifsServiceDelete();
		}
		if (resourceA instanceof CifsServiceDelete && resourceB instanceof CifsServiceDelete) {
			CifsServiceDelete cifsServiceDeleteA = resourceA;
			CifsServiceDelete cifsServiceDeleteB = resourceB;
			// As in the other copyFields, the nested copy runs first, then A takes B's AdDomain
			// reference.
			AdDomain.copyFields(cifsServiceDeleteA.getAdDomain(), cifsServiceDeleteB.getAdDomain());
			cifsServiceDeleteA.setAdDomain(cifsServiceDeleteB.getAdDomain());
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
		CifsServiceDelete cifsServiceDelete = (CifsServiceDelete) o;
		// Equality rests on adDomain alone, matching hashCode.
		return Objects.equals(adDomain, cifsServiceDelete.adDomain);
	}

	@Override
	public int hashCode() {
		return Objects.hash(adDomain);
	}

	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("class CifsServiceDelete {\n");

		sb.append("    adDomain: ").append(toIndentedString(adDomain)).append("\n");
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
