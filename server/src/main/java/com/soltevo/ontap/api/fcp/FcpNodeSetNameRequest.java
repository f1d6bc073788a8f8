/*
 * Describes one call to the "fcp-node-set-name" API, with a node name and an optional force flag,
 * each set through a setter or a chainable with-method. The class annotations list the API
 * families and error codes the call is declared with. The APIRequest generic parameter binds
 * FcpNodeSetNameResponse as its result type.
 */
package com.soltevo.ontap.api.fcp;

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

@Api("fcp-node-set-name")
@Family({"ontap-c","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED", "EINTERNALERROR", "EONTAPI_EINVAL", "EOPNOTSUPPORTED", "EVDISK_ERROR_DUPLICATE_TARGET_NAME", "E_SAN_NOT_READY"})
public class FcpNodeSetNameRequest implements APIRequest<FcpNodeSetNameResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	
	// Boxed Boolean, so null stands for leaving the input out; isForce can therefore return null,
	// and unboxing that straight into a boolean throws NullPointerException.
	@Type("boolean")
	@Input("force")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	public Boolean isForce() {
		return this.force;
	}

	public FcpNodeSetNameRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}

	// Unlike force, this input carries no @Optional marker, making it the only input declared as
	// required, though nothing here checks that it was set.
	@Type("string")
	@Input("node-name")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return this.nodeName;
	}

	public FcpNodeSetNameRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	// Compares force and nodeName null-safely, and hashCode below uses the same two fields, so
	// equal requests hash alike.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof FcpNodeSetNameRequest) == false) {
			return false;
		}
		FcpNodeSetNameRequest rhs = ((FcpNodeSetNameRequest) obj);
		return new EqualsBuilder()
			.append(this.force, rhs.force)
			.append(this.nodeName, rhs.nodeName)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.force)
			.append(this.nodeName)
			.toHashCode();
	}

	private Boolean force;
	private String nodeName;

}
