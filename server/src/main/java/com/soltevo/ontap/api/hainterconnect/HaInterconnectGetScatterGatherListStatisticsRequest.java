/*
 * Holds the inputs for the ha-interconnect-get-scatter-gather-list-statistics call: a node name
 * and an optional attribute template. The annotated setters mark which values are inputs. Each
 * with* method writes the same field as its setter and returns this, so calls can be chained.
 * equals and hashCode compare both fields, so two requests built with the same values match.
 * APIRequest ties the class to its paired response type.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns the scatter - gather list statistics of all the devices on a specified node.
 * @see com.soltevo.ontap.api.hainterconnect.HaInterconnectGetScatterGatherListStatisticsResponse
 */
@Api("ha-interconnect-get-scatter-gather-list-statistics")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class HaInterconnectGetScatterGatherListStatisticsRequest implements APIRequest<HaInterconnectGetScatterGatherListStatisticsResponse>, Serializable {
	// Fixed at 1; changing it stops instances serialized before the change from deserializing.
	private static final long serialVersionUID = 1L;
	/** 
	 * Specifies the attributes that should be returned when the
	 * desired attributes option is passed in the input.
	 */
	private HaInterconnectScatterGatherListStatistics desiredAttributes;
	// Marked @Optional, unlike setNodeName, so a request may leave desiredAttributes null.
	@Input("desired-attributes")
	@Type("ha-interconnect-scatter-gather-list-statistics")
	@Optional
	public void setDesiredAttributes(HaInterconnectScatterGatherListStatistics desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public HaInterconnectScatterGatherListStatistics getDesiredAttributes() {
		return desiredAttributes;
	}
	// Writes the same field as setDesiredAttributes and returns this, so calls chain, e.g. new
	// HaInterconnectGetScatterGatherListStatisticsRequest().withNodeName(n).withDesiredAttributes(a).
	public HaInterconnectGetScatterGatherListStatisticsRequest withDesiredAttributes(HaInterconnectScatterGatherListStatistics desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	/** 
	 * Specifies the name of the filer.
	 */
	private String nodeName;
	@Input("node-name")
	@Type("node-name")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public String getNodeName() {
		return nodeName;
	}
	public HaInterconnectGetScatterGatherListStatisticsRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof HaInterconnectGetScatterGatherListStatisticsRequest)) {
			return false;
		}
		HaInterconnectGetScatterGatherListStatisticsRequest rhs = ((HaInterconnectGetScatterGatherListStatisticsRequest) obj);
		// EqualsBuilder counts two nulls as equal and a null against a value as unequal, so two
		// requests with neither field set are equal.
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.append(this.nodeName, rhs.nodeName)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal requests hash alike; with both fields null
		// the result is 17*37*37 = 23273. The value changes when a field is set, so a request
		// should not be changed while it sits in a hash-based collection.
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.nodeName)
			.toHashCode();
	}
}
