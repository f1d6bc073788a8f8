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
 * Gets high availability interconnected connection status on specified node.
 */
@Api("ha-interconnect-get-connection-status")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EHAIC_INSUFFICIENT_DATA",
		"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectGetConnectionStatusRequest
		implements APIRequest<HaInterconnectGetConnectionStatusResponse>, Serializable {
	// Bump on any field change, since requests are Serializable.
	private static final long			serialVersionUID				= 1L;

	private HaInterconnectStatusInfo	desiredAttributes;
	private String						nodeName;

	// Null leaves the element out entirely, which per the getter's contract returns all status
	// fields.
	@Input("desired-attributes")
	@Type("ha-interconnect-status-info")
	@Optional
	public void setDesiredAttributes(HaInterconnectStatusInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * <p>The objects returned by this ZAPI will have only the attributes specified for
	 * desired-attributes. If this element is present, but determines that desired-attributes 
	 * is NULL,  then only initial information is returned. If this element is not present, the 
	 * default is to return all available information for every object (which is equivalent to
	 * querying for every possible sub-element of this element.).<p>
	 *
	 * @return
	 *         Value of the desired-attributes
	 */
	public HaInterconnectStatusInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	/**
	 * <p>The objects returned by this ZAPI will have only the attributes specified for
	 * desired-attributes. If this element is present, but determines that desired-attributes 
	 * is NULL,  then only initial information is returned. If this element is not present, the 
	 * default is to return all available information for every object (which is equivalent to
	 * querying for every possible sub-element of this element.).<p>
	 *
	 * @param desiredAttributes
	 *            The desired-attributes to set
	 * @return
	 *         Returns this current object
	 */
	public HaInterconnectGetConnectionStatusRequest withDesiredAttributes(
			HaInterconnectStatusInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Required; this call targets exactly one node, so a request with no node name is not valid.
	@Input("node-name")
	@Type("node-name")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	/**
	 * <p>Name of the node for which the connection status is required.</p>
	 *
	 * @return
	 *         Value of the node-name
	 */
	public String getNodeName() {
		return nodeName;
	}

	/**
	 * <p>Name of the node for which the connection status is required.</p>
	 *
	 * @param nodeName
	 *            The node-name to set
	 * @return
	 *         Returns this current object
	 */
	public HaInterconnectGetConnectionStatusRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	/**
	 * Determines if two objects are equal by comparing their fields
	 *
	 * @param obj
	 *            The object to compare with
	 * 
	 * @return true if the objects are equal, false if they are not.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof HaInterconnectGetConnectionStatusRequest)) {
			return false;
		}
		HaInterconnectGetConnectionStatusRequest that = (HaInterconnectGetConnectionStatusRequest) obj;
		// Equality and hashing both cover desired-attributes and nodeName; change them together.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
				.append(this.nodeName, that.nodeName).isEquals();
	}

	/**
	 * Returns a HashCode computed from the fields of this object.
	 * 
	 * @return hash code for the object
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.nodeName).toHashCode();
	}
}
