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

/**
 * <code>net-port-broadcast-domain-rename</code> API request<br>
 */
@Api("net-port-broadcast-domain-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EONTAPI_EEXIST","E_NET_UI_VIFMGR_NOT_INITIALIZED","E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED","E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND","E_VIFMGR_BROADCAST_DOMAIN_RENAME_ENTRY_EXISTS","E_VIFMGR_CANNOT_RENAME_CLUSTER_BROADCAST_DOMAIN","E_VIFMGR_IPSPACE_NOT_FOUND"})
public class NetPortBroadcastDomainRenameRequest implements APIRequest<NetPortBroadcastDomainRenameResponse>, Serializable{
	// Fixed serial version: keep it in step with any change to the fields.
	private static final long serialVersionUID = 1L;
	

	private String broadcastDomain;
	
	private String ipspace;
	
	// The name given after the rename; equals and hashCode include it beside the current name.
	private String newName;

	/**
	 * <b>broadcast-domain</b>: The broadcast domain to rename.
	 *
	 * @param broadcastDomain The value which needs to be passed
	 *
	 */
	@Input("broadcast-domain")
	@Type("broadcast-domain-name")
	public void setBroadcastDomain( String broadcastDomain) {
		// Names the domain as it is now, before the rename, not the new name.
		this.broadcastDomain = broadcastDomain;
	}
	public String getBroadcastDomain() {
		return this.broadcastDomain;
	}
	/**
	* Set the <b>broadcast-domain</b> input variable.
	*
	* @param broadcastDomain The input variable broadcast-domain
	* @return NetPortBroadcastDomainRenameRequest
	* 
	*/
	public NetPortBroadcastDomainRenameRequest withBroadcastDomain( String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
		return this;
	}

	/**
	 * <b>ipspace</b>: The IPspace of the broadcast domain to rename.
	 *
	 * @param ipspace The value which needs to be passed
	 *
	 */
	@Input("ipspace")
	@Type("string")
	@Optional
	public void setIpspace( String ipspace) {
		this.ipspace = ipspace;
	}
	public String getIpspace() {
		return this.ipspace;
	}
	/**
	* Set the <b>ipspace</b> input variable.
	*
	* @param ipspace The input variable ipspace
	* @return NetPortBroadcastDomainRenameRequest
	* 
	*/
	public NetPortBroadcastDomainRenameRequest withIpspace( String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	/**
	 * <b>new-name</b>: The new name for the specified broadcast domain.
	 *
	 * @param newName The value which needs to be passed
	 *
	 */
	@Input("new-name")
	@Type("string")
	public void setNewName( String newName) {
		// Stored without checks; a name already in use is left to the server to reject.
		this.newName = newName;
	}
	public String getNewName() {
		return this.newName;
	}
	/**
	* Set the <b>new-name</b> input variable.
	*
	* @param newName The input variable new-name
	* @return NetPortBroadcastDomainRenameRequest
	* 
	*/
	public NetPortBroadcastDomainRenameRequest withNewName( String newName) {
		this.newName = newName;
		return this;
	}



	// Requests match only when current name, ipspace and new name all match, nulls counting as
	// equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
		return true;
		}
		if (!(obj instanceof NetPortBroadcastDomainRenameRequest)) {
		return false;
		}
		NetPortBroadcastDomainRenameRequest rhs = ((NetPortBroadcastDomainRenameRequest) obj);
		return new EqualsBuilder()
		.append(this.broadcastDomain, rhs.broadcastDomain)
		.append(this.ipspace, rhs.ipspace)
		.append(this.newName, rhs.newName)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal requests hash alike.
		return new HashCodeBuilder()
		.append(this.broadcastDomain)
		.append(this.ipspace)
		.append(this.newName)
		.toHashCode();
	}



}
