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
 * Retrieves the firmware update status of the flint firmware images of a
 * node.
 */
@Api("ha-interconnect-get-flint-flash-details")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectGetFlintFlashDetailsRequest
		implements APIRequest<HaInterconnectGetFlintFlashDetailsResponse>, Serializable {
	// Bump on any field change, since requests are Serializable.
	private static final long				serialVersionUID			= 1L;

	private HaInterconnectFlintFlashInfo	desiredAttributes;
	private String							nodeName;

	// Null leaves the element out, which per the getter's contract returns every flint flash
	// field.
	@Input("desired-attributes")
	@Type("ha-interconnect-flint-flash-info")
	@Optional
	public void setDesiredAttributes(HaInterconnectFlintFlashInfo desiredAttributes) {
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
	public HaInterconnectFlintFlashInfo getDesiredAttributes() {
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
	public HaInterconnectGetFlintFlashDetailsRequest withDesiredAttributes(
			HaInterconnectFlintFlashInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Required; without @Optional the node name must be set before the call is sent.
	@Input("node-name")
	@Type("node-name")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	/**
	 * <p>The name of the node for which the flint firmware upgrade
	 * status is to be displayed.</p>
	 *
	 * @return
	 *         Value of the node-name
	 */
	public String getNodeName() {
		return nodeName;
	}

	/**
	 * <p>The name of the node for which the flint firmware upgrade
	 * status is to be displayed.</p>
	 *
	 * @param nodeName
	 *            The node-name to set
	 * @return
	 *         Returns this current object
	 */
	public HaInterconnectGetFlintFlashDetailsRequest withNodeName(String nodeName) {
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
		if (!(obj instanceof HaInterconnectGetFlintFlashDetailsRequest)) {
			return false;
		}
		HaInterconnectGetFlintFlashDetailsRequest that = (HaInterconnectGetFlintFlashDetailsRequest) obj;
		// Both fields take part, matching hashCode below; change them together.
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
		// Hash the same fields, in the same order, as equals.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.nodeName).toHashCode();
	}
}
