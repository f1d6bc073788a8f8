/*
 * Carries the three inputs of the net-subnet-rename call, tied to NetSubnetRenameResponse by its
 * generic type. Each field has an annotated setter naming its wire element, a getter and a
 * with-method that returns this for chaining. new-name and subnet-name carry no @Optional, while
 * ipspace does; equals and hashCode use all three fields in one shared order.
 */
package com.soltevo.ontap.api.net;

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

@Api("net-subnet-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"E_NET_UI_VIFMGR_NOT_INITIALIZED", "E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED", 
		"E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND", "E_VIFMGR_IPSPACE_NOT_FOUND", "E_VIFMGR_SUBNET_ALREADY_EXISTS", 
		"E_VIFMGR_SUBNET_NOT_FOUND"})
public class NetSubnetRenameRequest implements APIRequest<NetSubnetRenameResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Left null when not set, since its setter is marked optional.
	private String ipspace;
	private String newName;
	private String subnetName;


	@Input(value = "ipspace")
	@Type(value = "string")
	@Optional
	public void setIpspace(String ipspace) {
		this.ipspace = ipspace;
	}
	public String getIpspace() {
		return this.ipspace;
	}
	public NetSubnetRenameRequest withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	// Marked required by the absence of @Optional, like subnet-name; the value is kept exactly as
	// given.
	@Input(value = "new-name")
	@Type(value = "string")
	public void setNewName(String newName) {
		this.newName = newName;
	}
	public String getNewName() {
		return this.newName;
	}
	public NetSubnetRenameRequest withNewName(String newName) {
		this.newName = newName;
		return this;
	}

	@Input(value = "subnet-name")
	@Type(value = "subnet-name")
	public void setSubnetName(String subnetName) {
		this.subnetName = subnetName;
	}
	public String getSubnetName() {
		return this.subnetName;
	}
	public NetSubnetRenameRequest withSubnetName(String subnetName) {
		this.subnetName = subnetName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetSubnetRenameRequest)) {
			return false;
		}
		NetSubnetRenameRequest that = (NetSubnetRenameRequest) obj;
		// Two requests are equal only if ipspace, newName and subnetName all match, with null
		// matching null; swapping the values of newName and subnetName gives an unequal request.
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.ipspace, that.ipspace);
		equalsBuilder.append(this.newName, that.newName);
		equalsBuilder.append(this.subnetName, that.subnetName);
		return equalsBuilder.isEquals();
	}
	@Override
	public int hashCode() {
		// Uses the same three fields as equals; with all of them null the result is 17*37^3 =
		// 861101.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.ipspace);
		hashCodeBuilder.append(this.newName);
		hashCodeBuilder.append(this.subnetName);
		return hashCodeBuilder.toHashCode();
	}
}
