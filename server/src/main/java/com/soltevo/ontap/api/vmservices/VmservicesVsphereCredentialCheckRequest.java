/*
 * Describes the input of the vmservices-vsphere-credential-check call, which is a single node
 * name. Its annotations name the API, its families, its status and the error codes it may report.
 * The generic type ties it to its response class at compile time.
 */
package com.soltevo.ontap.api.vmservices;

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

@Api("vmservices-vsphere-credential-check")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIAUTHENTICATION", "EHOSTNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR",
	"EONTAPI_ECONNREFUSED", "EOPNOTSUPPORTED"})
public class VmservicesVsphereCredentialCheckRequest
	implements APIRequest<VmservicesVsphereCredentialCheckResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// Node the check targets; it stays null until setNode or withNode runs.
	private String node;
	
	@Input("node")
	@Type("string")
	@Family("ontap-cluster")
	public void setNode(String node) {
		this.node = node;
	}
	
	public String getNode() {
		return this.node;
	}
	
	// Fluent setter: it changes this same request and returns it so calls can chain.
	public VmservicesVsphereCredentialCheckRequest withNode(String node) {
		this.node = node;
		return this;
	}
	
	// Equality rests on node alone, compared null-safely by EqualsBuilder; the instanceof test
	// also returns false for a null argument.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VmservicesVsphereCredentialCheckRequest)) {
			return false;
		}
		VmservicesVsphereCredentialCheckRequest that = (VmservicesVsphereCredentialCheckRequest) obj;
		return new EqualsBuilder()
			.append(this.node, that.node)
			.isEquals()
			;
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.node)
			.toHashCode()
			;
	}
	
}
