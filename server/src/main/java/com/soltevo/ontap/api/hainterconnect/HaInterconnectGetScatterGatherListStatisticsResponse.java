/*
 * Holds the result of the ha-interconnect-get-scatter-gather-list-statistics call: the statistics
 * for the node, in one attributes field. The @Output setter marks where the returned value goes.
 * withAttributes writes the same field and returns this for chaining. equals and hashCode both
 * rely on that single field, and APIResponse links the class to its request type.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns the scatter - gather list statistics of all the devices on a specified node.
 * @see com.soltevo.ontap.api.hainterconnect.HaInterconnectGetScatterGatherListStatisticsRequest
 */
@Api("ha-interconnect-get-scatter-gather-list-statistics")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class HaInterconnectGetScatterGatherListStatisticsResponse implements APIResponse<HaInterconnectGetScatterGatherListStatisticsRequest>, Serializable {
	// Kept at 1 so that already serialized responses still deserialize; changing it breaks that.
	private static final long serialVersionUID = 1L;
	/** 
	 * Contains scatter - gather list statistics of all the devices on a node.
	 */
	private HaInterconnectScatterGatherListStatistics attributes;
	// Takes no @Optional marker, unlike the request's desiredAttributes.
	@Output("attributes")
	@Type("ha-interconnect-scatter-gather-list-statistics")
	public void setAttributes(HaInterconnectScatterGatherListStatistics attributes) {
		this.attributes = attributes;
	}
	public HaInterconnectScatterGatherListStatistics getAttributes() {
		return attributes;
	}
	public HaInterconnectGetScatterGatherListStatisticsResponse withAttributes(HaInterconnectScatterGatherListStatistics attributes) {
		this.attributes = attributes;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof HaInterconnectGetScatterGatherListStatisticsResponse)) {
			return false;
		}
		HaInterconnectGetScatterGatherListStatisticsResponse rhs = ((HaInterconnectGetScatterGatherListStatisticsResponse) obj);
		// Null-safe through EqualsBuilder, so two responses with no attributes set are equal,
		// while one with attributes never equals one without.
		return new EqualsBuilder()
			.append(this.attributes, rhs.attributes)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Matches equals on its single field; with attributes null the result is 17*37 = 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
