/*
 * Builds the input for cluster-peer-health-info-get, whose reply type is
 * ClusterPeerHealthInfoGetResponse. Three inputs carry no Optional mark: the destination cluster,
 * the destination node and the originating node, typed cluster-name, peer-node-name and node-name.
 * Desired-attributes is optional. Unlike the iterating request, this class implements plain
 * APIRequest, so its methods carry no Override marks and its with-methods return this concrete
 * type.
 */
package com.soltevo.ontap.api.clusterpeer;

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

@Api("cluster-peer-health-info-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class ClusterPeerHealthInfoGetRequest implements APIRequest<ClusterPeerHealthInfoGetResponse>,
		Serializable {

	private static final long serialVersionUID = 1L;

	// Stored by reference, like the other fields; an unset value stays null and still takes part
	// in equals and hashCode.
	private ClusterPeerHealthInfo desiredAttributes;
	
	private String destinationCluster;
	
	private String destinationNode;
	
	private String originatingNode;

	@Input("desired-attributes")
	@Type("cluster-peer-health-info")
    @Optional
	public void setDesiredAttributes(ClusterPeerHealthInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	public ClusterPeerHealthInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	
	public ClusterPeerHealthInfoGetRequest withDesiredAttributes(ClusterPeerHealthInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	@Input("destination-cluster")
	@Type("cluster-name")
	public void setDestinationCluster(String destinationCluster) {
		this.destinationCluster = destinationCluster;
	}
	
	public String getDestinationCluster() {
		return destinationCluster;
	}
	
	public ClusterPeerHealthInfoGetRequest withDestinationCluster(String destinationCluster) {
		this.destinationCluster = destinationCluster;
		return this;
	}
	
	@Input("destination-node")
	@Type("peer-node-name")
	public void setDestinationNode(String destinationNode) {
		this.destinationNode = destinationNode;
	}
	
	public String getDestinationNode() {
		return destinationNode;
	}
	
	public ClusterPeerHealthInfoGetRequest withDestinationNode(String destinationNode) {
		this.destinationNode = destinationNode;
		return this;
	}
	
	@Input("originating-node")
	@Type("node-name")
	public void setOriginatingNode(String originatingNode) {
		this.originatingNode = originatingNode;
	}
	
	public String getOriginatingNode() {
		return originatingNode;
	}
	
	public ClusterPeerHealthInfoGetRequest withOriginatingNode(String originatingNode) {
		this.originatingNode = originatingNode;
		return this;
	}
	


    @Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if( !(obj instanceof ClusterPeerHealthInfoGetRequest)) {
			return false;
		}
		ClusterPeerHealthInfoGetRequest that = (ClusterPeerHealthInfoGetRequest)obj;
		// Compares all four inputs, so two requests with the same names but different
		// desired-attributes records are unequal.
		EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.desiredAttributes, that.desiredAttributes);
        equalsBuilder.append(this.destinationCluster, that.destinationCluster);
        equalsBuilder.append(this.destinationNode, that.destinationNode);
        equalsBuilder.append(this.originatingNode, that.originatingNode);
        return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same four fields in the same order as equals, keeping equal requests on
		// equal hash codes; changing a field after storing the request in a hash set moves its
		// hash.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.desiredAttributes);
        hashCodeBuilder.append(this.destinationCluster);
        hashCodeBuilder.append(this.destinationNode);
        hashCodeBuilder.append(this.originatingNode);
        return hashCodeBuilder.toHashCode();
	}
 
}
