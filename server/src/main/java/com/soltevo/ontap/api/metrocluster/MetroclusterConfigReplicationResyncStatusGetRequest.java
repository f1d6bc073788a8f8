/*
 * Carries the input of the metrocluster-config-replication-resync-status-get call. That input is a
 * single status-info object tagged as desired-attributes, and the generic type pairs this request
 * with the response class of the same call. The field is written by the plain setter or by the
 * chaining with-method and read back by the getter. equals and hashCode both depend on that one
 * field, so changing it after the request sits in a hash-based collection changes its hash.
 */
package com.soltevo.ontap.api.metrocluster;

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
public class MetroclusterConfigReplicationResyncStatusGetRequest implements APIRequest<MetroclusterConfigReplicationResyncStatusGetResponse>,
		Serializable {
	private static final long serialVersionUID = 1L;
	
	// Null until one of the two writers runs; two requests with null here compare equal.
	private MetroclusterConfigReplicationResyncStatusInfo desiredAttributes;
	/**
	* The desired attributes for metrocluster-config-replication-resync-status-info in
	* the output.<br>
	* <br>
	* Attributes: none<br>
	*
	*/
	@Input("desired-attributes")
	@Type("metrocluster-config-replication-resync-status-info")
	@Optional
	public void setDesiredAttributes(MetroclusterConfigReplicationResyncStatusInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	/**
	* The desired attributes for metrocluster-config-replication-resync-status-info in
	* the output.<br>
	* <br>
	* Attributes: none<br>
	*
	*/
	public MetroclusterConfigReplicationResyncStatusInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	
	/**
	* The desired attributes for metrocluster-config-replication-resync-status-info in
	* the output.<br>
	* <br>
	* Attributes: none<br>
	*
	*/
	public MetroclusterConfigReplicationResyncStatusGetRequest withDesiredAttributes(MetroclusterConfigReplicationResyncStatusInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		// Returning this lets the value be set inside a chain, such as new request followed by
		// withDesiredAttributes(info).
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		// Identity shortcut returns early without comparing fields.
		if (obj == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false with no separate null check.
		if (!(obj instanceof MetroclusterConfigReplicationResyncStatusGetRequest)) {
			return false;
		}
		MetroclusterConfigReplicationResyncStatusGetRequest that = (MetroclusterConfigReplicationResyncStatusGetRequest)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.desiredAttributes, that.desiredAttributes);
		return equalsBuilder.isEquals();
	}
	
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		// HashCodeBuilder starts at 17 and multiplies by 37 on each append, so a null field gives
		// 629 and a non-null one gives 629 plus that object's own hashCode.
		hashCodeBuilder.append(this.desiredAttributes);
		return hashCodeBuilder.toHashCode();
	}
}
