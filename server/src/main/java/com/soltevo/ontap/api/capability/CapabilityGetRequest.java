/*
 * Request for the capability-get call, typed to its response. It carries a capability name and a
 * node name, which have no @Optional unlike desired-attributes, plus an optional
 * desired-attributes record. Setters and chaining with-methods write the same three fields, and
 * equals and hashCode read them in the same order.
 */
package com.soltevo.ontap.api.capability;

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
 * @see com.soltevo.ontap.api.capability.CapabilityGetResponse
 */

@Api("capability-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CapabilityGetRequest
	implements APIRequest<CapabilityGetResponse>,
			   Serializable {

	private static final long serialVersionUID = 1L;

	// capability and node are declared without @Optional, but nothing here rejects null or empty
	// strings.
	private String capability;
	private CapabilityInfo desiredAttributes;
	private String node;

	// capability
	@Input("capability")
	@Type("string")
	public void setCapability(String capability) {
		this.capability = capability;
	}

	public String getCapability() {
		return this.capability;
	}

	public CapabilityGetRequest withCapability(String capability) {
		this.capability = capability;
		return this;
	}

	// desired-attributes
	@Input("desired-attributes")
	@Type("capability-info")
	@Optional
	public void setDesiredAttributes(CapabilityInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public CapabilityInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	public CapabilityGetRequest withDesiredAttributes(CapabilityInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// node
	@Input("node")
	@Type("string")
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return this.node;
	}

	public CapabilityGetRequest withNode(String node) {
		this.node = node;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof CapabilityGetRequest)) {
			return false;
		}

		CapabilityGetRequest that = (CapabilityGetRequest)obj;

		// Equal only when capability, desired attributes and node all match by equals, where null
		// matches only null.
		return new EqualsBuilder().append(this.capability, that.capability)
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.node, that.node)
			.isEquals();
	}

   	public int hashCode() {
		// Hashes the fields in the same order as equals; with all three null the result is 17*37^3
		// = 861101, and swapping the capability and node values changes the hash.
		return new HashCodeBuilder().append(this.capability)
			.append(this.desiredAttributes)
			.append(this.node)
			.toHashCode();
	}

}
