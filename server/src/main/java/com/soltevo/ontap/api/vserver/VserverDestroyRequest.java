/*
 * Names the vserver to delete for the destroy call and pairs with VserverDestroyResponse. The name
 * is its only state and the sole basis of equals and hashCode.
 */
package com.soltevo.ontap.api.vserver;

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
 * Delete an existing vserver
 * 
 *
 */
@Api("vserver-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "EVOLEXISTS", "EVSERVERNOTFOUND", "E_CANNOT_DELETE_PEERED_VSERVER"})
public class VserverDestroyRequest implements APIRequest<VserverDestroyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	//	Vserver name.
	private String vserverName;


	// Has no @Optional tag, unlike the optional inputs of the create request; the string is stored
	// without checks.
	@Input("vserver-name")
	@Type("string")
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}
	public String getVserverName() {
		return vserverName;
	}
	// Returns this same instance after assigning, so chained calls change it in place.
	public VserverDestroyRequest withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}

	// Two requests are equal exactly when their names are equal, with null matching null.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof VserverDestroyRequest)) return false;

		VserverDestroyRequest _obj = (VserverDestroyRequest) obj;
		return new EqualsBuilder()
		.append(vserverName, _obj.vserverName)
		.isEquals();
	}

	// A null name hashes to 629, that is, 17*37.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(vserverName)
		.toHashCode();
	}

}
