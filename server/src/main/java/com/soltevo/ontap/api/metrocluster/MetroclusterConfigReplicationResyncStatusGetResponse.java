/*
 * Holds the result of the metrocluster-config-replication-resync-status-get call: one status-info
 * object, declared as the output named attributes. It is filled through the setter or the chaining
 * with-method and read through the getter. Equality and hash come from that object alone, so two
 * responses carrying equal status-info objects compare equal.
 */
package com.soltevo.ontap.api.metrocluster;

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

@Api("metrocluster-config-replication-resync-status-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
})
/**
* Gets the status of config replication resync operation.
*
*/
public class MetroclusterConfigReplicationResyncStatusGetResponse implements APIResponse<MetroclusterConfigReplicationResyncStatusGetRequest>,
		Serializable {
	private static final long serialVersionUID = 1L;
	
	// Unlike the request's field, its setter carries no @Optional marker; it stays null until set.
	private MetroclusterConfigReplicationResyncStatusInfo attributes;
	/**
	* Metrocluster config replication resync status
	*
	*/
	@Output("attributes")
	@Type("metrocluster-config-replication-resync-status-info")
	public void setAttributes(MetroclusterConfigReplicationResyncStatusInfo attributes) {
		this.attributes = attributes;
	}
	
	/**
	* Metrocluster config replication resync status
	*
	*/
	public MetroclusterConfigReplicationResyncStatusInfo getAttributes() {
		return this.attributes;
	}
	
	/**
	* Metrocluster config replication resync status
	*
	*/
	public MetroclusterConfigReplicationResyncStatusGetResponse withAttributes(MetroclusterConfigReplicationResyncStatusInfo attributes) {
		this.attributes = attributes;
		// Returns this so the value can be set inside a chain.
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Also covers null, since instanceof is false for it.
		if (!(obj instanceof MetroclusterConfigReplicationResyncStatusGetResponse)) {
			return false;
		}
		MetroclusterConfigReplicationResyncStatusGetResponse that = (MetroclusterConfigReplicationResyncStatusGetResponse)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.attributes, that.attributes);
		return equalsBuilder.isEquals();
	}
	
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		// With attributes null the hash is 17 times 37, which is 629, the same for every empty
		// response.
		hashCodeBuilder.append(this.attributes);
		return hashCodeBuilder.toHashCode();
	}
}
