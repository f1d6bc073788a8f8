/*
 * Records scatter-gather list details for one node as a typedef: a node name and a list of SglInfo
 * entries. Each field has an annotated setter, a getter and a chained with-method. The get-iter
 * request in this package uses this type as its query and desired-attributes template, and the
 * response returns a list of these records.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * ONTAP
 */
@Typedef("ha-interconnect-scatter-gather-list-statistics")
public class HaInterconnectScatterGatherListStatistics implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nodeName;
	/**
	 * Set by reference through the setter or the List overload, but as a fresh ArrayList through
	 * the varargs overload.
	 */
	private List<SglInfo> sglDetails;

	@Element("node-name")
	@Type("node-name")
	@Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public String getNodeName() {
		return this.nodeName;
	}

	public HaInterconnectScatterGatherListStatistics withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	@Element("sgl-details")
	@Type("sgl-info[]")
	@Optional
	public void setSglDetails(List<SglInfo> sglDetails) {
		this.sglDetails = sglDetails;
	}
	public List<SglInfo> getSglDetails() {
		return this.sglDetails;
	}

	public HaInterconnectScatterGatherListStatistics withSglDetails(List<SglInfo> sglDetails) {
		this.sglDetails = sglDetails;
		return this;
	}

	/**
	 * With no arguments this still produces an empty ArrayList rather than null. That empty list
	 * makes a record unequal to one whose sglDetails was never set.
	 */
	public HaInterconnectScatterGatherListStatistics withSglDetails(SglInfo... sglDetails) {
		this.sglDetails = new ArrayList<>(Arrays.asList(sglDetails));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof HaInterconnectScatterGatherListStatistics))
			return false;

		HaInterconnectScatterGatherListStatistics that = (HaInterconnectScatterGatherListStatistics) obj;
		// Compares nodeName first, then the SGL list by List.equals, which depends on order. Two
		// records with no fields set compare equal.
		return new EqualsBuilder().append(this.nodeName, that.nodeName)
				.append(this.sglDetails, that.sglDetails)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(nodeName)
				.append(sglDetails)
				.toHashCode();
	}
}
