/*
 * Carries the single output of aggr-cluster-space-details-get, a ClusterSpaceInfo mapped from the
 * attributes element. The setter and withAttributes both store that value, and withAttributes
 * returns this for chaining. The equals and hashCode methods depend only on this one field.
 */
package com.soltevo.ontap.api.aggr;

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

@Api("aggr-cluster-space-details-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAGGRNOTREACHABLE", "EINTERNALERROR", "ENODENOTREACHABLE", "EOBJECTNOTFOUND"})
public class AggrClusterSpaceDetailsGetResponse implements APIResponse<AggrClusterSpaceDetailsGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set. Unlike the optional outputs of other responses in this package, this output
	// has no Optional annotation.
	private ClusterSpaceInfo attributes;

	@Output("attributes")
	@Type("cluster-space-info")
	public void setAttributes(ClusterSpaceInfo attributes) {
		this.attributes = attributes;
	}

	public ClusterSpaceInfo getAttributes() {
		return attributes;
	}

	// Assigns the given reference directly without copying it, so changes the caller makes to that
	// object later show through this response.
	public AggrClusterSpaceDetailsGetResponse withAttributes(ClusterSpaceInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		if(!(obj instanceof AggrClusterSpaceDetailsGetResponse))
			return false;
		AggrClusterSpaceDetailsGetResponse that = (AggrClusterSpaceDetailsGetResponse) obj;
		// EqualsBuilder treats two nulls as equal, so two responses whose attributes were never
		// set compare equal.
		return new EqualsBuilder()
			.append(attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(attributes)
			.toHashCode();
	}

}
