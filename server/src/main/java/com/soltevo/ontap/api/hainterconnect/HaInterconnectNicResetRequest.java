/*
 * Holds the single input for the ha-interconnect-nic-reset call: the node whose interconnect NIC
 * devices are to be reset. setNodeName carries the @Input mapping. withNodeName writes the same
 * field and returns this. equals and hashCode depend only on nodeName.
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
 * Reset the HA interconnect NIC device(s) on the
 * specified node.
 * @see com.soltevo.ontap.api.hainterconnect.HaInterconnectNicResetResponse
 */
@Api("ha-interconnect-nic-reset")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EHAIC_COMMAND_UNSUPPORTED",
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class HaInterconnectNicResetRequest implements APIRequest<HaInterconnectNicResetResponse>, Serializable {
	// Fixed at 1; changing it breaks deserialization of stored requests.
	private static final long serialVersionUID = 1L;
	/** 
	 * Specifies the name of the filer.
	 */
	private String nodeName;
	// Typed filer-id and not marked @Optional; the name is stored as given, with no check here.
	@Input("node-name")
	@Type("filer-id")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public String getNodeName() {
		return nodeName;
	}
	public HaInterconnectNicResetRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof HaInterconnectNicResetRequest)) {
			return false;
		}
		HaInterconnectNicResetRequest rhs = ((HaInterconnectNicResetRequest) obj);
		// Null-safe: two requests with no node name are equal, and one with a name never equals
		// one without.
		return new EqualsBuilder()
			.append(this.nodeName, rhs.nodeName)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Uses only nodeName; when it is null the result is 17*37 = 629.
		return new HashCodeBuilder()
			.append(this.nodeName)
			.toHashCode();
	}
}
