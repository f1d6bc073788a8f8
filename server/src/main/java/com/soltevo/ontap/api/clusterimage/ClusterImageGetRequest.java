/*
 * Request for the cluster-image-get call, sent with a node-id and an optional desired-attributes
 * ClusterImageInfo. Its response type is ClusterImageGetResponse, and its @Errno list adds
 * EOBJECTNOTFOUND to EINTERNALERROR.
 */
package com.soltevo.ontap.api.clusterimage;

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

@Api("cluster-image-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class ClusterImageGetRequest implements APIRequest<ClusterImageGetResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	private ClusterImageInfo desiredAttributes;

	// Optional input, of the same ClusterImageInfo type that the iter request uses.
	@Input("desired-attributes")
	@Type("cluster-image-info")
    @Optional
	public void setDesiredAttributes(ClusterImageInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public ClusterImageInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	public ClusterImageGetRequest withDesiredAttributes(ClusterImageInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	private String nodeId;

	// node-id has no @Optional, so it is a required input, yet the setter itself accepts any
	// value, null included.
	@Input("node-id")
	@Type("node-name")
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}
	public String getNodeId() {
		return nodeId;
	}
	public ClusterImageGetRequest withNodeId(String nodeId) {
		this.nodeId = nodeId;
		return this;
	}

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof ClusterImageGetRequest)) {
            return false;
        }
        ClusterImageGetRequest rhs = ((ClusterImageGetRequest) obj);

        // Two requests are equal only when both nodeId and desiredAttributes match.
        // desiredAttributes is compared field by field through ClusterImageInfo.equals.
        return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(nodeId, rhs.nodeId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields in the same order as equals.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(nodeId)
            .toHashCode();
    }
}
