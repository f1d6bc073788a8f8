/*
 * Describes the input of the vmservices-vsphere-credential-get call, which is just a node name.
 * Its annotations name the API, its families, its status and its two error codes, and its generic
 * type pairs it with the get response.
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

@Api("vmservices-vsphere-credential-get")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOPNOTSUPPORTED"})
public class VmservicesVsphereCredentialGetRequest
	implements APIRequest<VmservicesVsphereCredentialGetResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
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
	
	// Changes this request rather than copying it, then returns it for chaining.
	public VmservicesVsphereCredentialGetRequest withNode(String node) {
		this.node = node;
		return this;
	}
	
	// Two requests are equal exactly when their node values are equal, and two null values count
	// as equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VmservicesVsphereCredentialGetRequest)) {
			return false;
		}
		VmservicesVsphereCredentialGetRequest that = (VmservicesVsphereCredentialGetRequest) obj;
		return new EqualsBuilder()
			.append(this.node, that.node)
			.isEquals()
			;
	}
	
	// Must hash the same fields that equals compares; adding a field means appending it in both
	// methods.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.node)
			.toHashCode()
			;
	}
	
}
