/*
 * Holds the inputs for the ha-interconnect-link-on call: the node and the interconnect device port
 * whose link is to be enabled. Neither setter is marked @Optional. The with* methods write the
 * same fields as the setters and return this for chaining. equals and hashCode compare linkNumber
 * and then nodeName, as in the link-off request.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Enables the corresponding link on the specified node.
 * @see com.soltevo.ontap.api.hainterconnect.HaInterconnectLinkOnResponse
 */
@Api("ha-interconnect-link-on")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EHAIC_LINK_OPERATION_STATUS",
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class HaInterconnectLinkOnRequest implements APIRequest<HaInterconnectLinkOnResponse>, Serializable {
	// Fixed at 1; changing it makes previously serialized requests fail to load.
	private static final long serialVersionUID = 1L;
	/** 
	 * Specifies the HA interconnect device port on the specified node.
	 */
	private String linkNumber;
	// Stored as given, typed ha-ic-device-port; nothing in this class checks its form.
	@Input("link-number")
	@Type("ha-ic-device-port")
	public void setLinkNumber(String linkNumber) {
		this.linkNumber = linkNumber;
	}
	public String getLinkNumber() {
		return linkNumber;
	}
	public HaInterconnectLinkOnRequest withLinkNumber(String linkNumber) {
		this.linkNumber = linkNumber;
		return this;
	}
	/** 
	 * Specifies the name of the filer.
	 */
	private String nodeName;
	// Typed filer-id, like the link-off request, not node-name.
	@Input("node-name")
	@Type("filer-id")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public String getNodeName() {
		return nodeName;
	}
	public HaInterconnectLinkOnRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof HaInterconnectLinkOnRequest)) {
			return false;
		}
		HaInterconnectLinkOnRequest rhs = ((HaInterconnectLinkOnRequest) obj);
		// EqualsBuilder treats null against null as equal and null against a value as unequal,
		// field by field.
		return new EqualsBuilder()
			.append(this.linkNumber, rhs.linkNumber)
			.append(this.nodeName, rhs.nodeName)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Same fields as equals; with both null the result is 17*37*37 = 23273, and it changes
		// whenever either field is set.
		return new HashCodeBuilder()
			.append(this.linkNumber)
			.append(this.nodeName)
			.toHashCode();
	}
}
