/*
 * Holds one LUN map entry, made of its link, its initiator group and its logical unit number, as a
 * value object that Gson reads and writes through its @Expose fields. Three lists name which
 * properties may be read, sent on create or sent on update. copyFields merges one instance's
 * values into another, and equals, hashCode and toString all cover the same three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * LunLunMaps
 * <p>
 * LUN maps are used to provide initiators hosts access to LUNs.
 **/
public class LunLunMaps implements Serializable {

	public static Class naSchema = LunLunMaps.class;
	@Expose
	@SerializedName("_links")
	private SelfLink links;
	@Expose
	@SerializedName("igroup")
	private LunIgroup igroup;
	/**
	 * Logical Unit Number, specifies the logical unit number assigned to the LUN for an initiator group.
	 */
	@Expose
	@SerializedName("logical_unit_number")
	private Long logicalUnitNumber;

	/**
	 * The names are Java field names, not JSON names, so "links" here stands for the "_links"
	 * member on the wire.
	 */
	protected  	List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("igroup");
		gettableFields.add("logicalUnitNumber");
		return gettableFields;
	}
	/**
	 * Only igroup is listed, so links and logicalUnitNumber count as read-only for create
	 * requests.
	 */
	protected  	List<String> getPostableField() {
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("igroup");
		return postableFields;
	}
	protected  	List<String> getPatchableField() {
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("igroup");
		return patchableFields;
	}
	public LunLunMaps withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	public SelfLink getLinks() {
		return links;
	}

	public void setLinks(SelfLink links) {
		this.links = links;
	}

	public LunLunMaps withIgroup(LunIgroup igroup) {
		this.igroup = igroup;
		return this;
	}

	public LunIgroup getIgroup() {
		return igroup;
	}

	public void setIgroup(LunIgroup igroup) {
		this.igroup = igroup;
	}

	public LunLunMaps withLogicalUnitNumber(Long logicalUnitNumber) {
		this.logicalUnitNumber = logicalUnitNumber;
		return this;
	}

	public Long getLogicalUnitNumber() {
		return logicalUnitNumber;
	}

	public void setLogicalUnitNumber(Long logicalUnitNumber) {
		this.logicalUnitNumber = logicalUnitNumber;
	}

	/**
	 * Each nested object is first merged through its own copyFields, and then B's reference is set
	 * on A. Afterwards A shares B's nested instances, and every field takes B's value, null
	 * included.
	 */
	public static void copyFields(LunLunMaps resourceA, LunLunMaps resourceB) {
		if (resourceA == null) {
			resourceA = new LunLunMaps();
		}
		if (resourceA instanceof LunLunMaps && resourceB instanceof LunLunMaps) {
			LunLunMaps lunLunMapsA = resourceA;
			LunLunMaps lunLunMapsB = resourceB;
			//Copy complext Object
			SelfLink.copyFields(lunLunMapsA.getLinks(), lunLunMapsB.getLinks());
			lunLunMapsA.setLinks(lunLunMapsB.getLinks());
			//Copy complext Object
			LunIgroup.copyFields(lunLunMapsA.getIgroup(), lunLunMapsB.getIgroup());
			lunLunMapsA.setIgroup(lunLunMapsB.getIgroup());
			//copy non Object
			lunLunMapsA.setLogicalUnitNumber(lunLunMapsB.getLogicalUnitNumber());
		}
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Comparing exact classes means an instance of a subclass never equals a LunLunMaps, which
		// keeps equals symmetric.
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}
		LunLunMaps lunLunMaps = (LunLunMaps) o;
		return (
				Objects.equals(this.links, lunLunMaps.links) &&
				Objects.equals(this.igroup, lunLunMaps.igroup) &&
				Objects.equals(this.logicalUnitNumber, lunLunMaps.logicalUnitNumber));
	}

	@Override
	public int hashCode() {
		// This hashes the same three fields that equals compares, so objects that are equal always
		// hash alike.
		return Objects.hash(links, igroup, logicalUnitNumber);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class LunLunMaps {\n");
		// A nested value that prints over several lines is indented under its label; for example
		// "a\nb" appears as "a\n    b".
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    igroup: ").append(toIndentedString(igroup)).append("\n");
		sb.append("    logicalUnitNumber: ").append(toIndentedString(logicalUnitNumber)).append("\n");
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
