package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The vserver-remove-protocols API is used to remove a vserver's association with the list of specified protocols.  A list
 * can contain one or more protocols.
 * 
 * <p>Attributes:</p>
 * <ul>
 * <li>protocols: A list containing one or more protocols to be removed from a Vserver's association.</li>
 * <li>vserverName: The name of the cluster-Vserver.</li>
 * </ul>
 * 
 * @see VserverRemoveProtocolsResponse
 */
@Api("vserver-remove-protocols")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "EVSERVER_OPERATION_SUPPORTED_ONLY_ON_DATA_TYPE_VSERVER"})
public class VserverRemoveProtocolsRequest implements APIRequest<VserverRemoveProtocolsResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Marked Internable on its setter; the list holds protocol names as plain strings and is not
	// checked here.
	private List<String> protocols;
	private String vserverName;

	/**
	 * A list containing one or more protocols to be removed from a Vserver's association.
	 * 
	 * @return protocols
	 */
	public List<String> getProtocols() {
		return protocols;
	}

	/**
	 * A list containing one or more protocols to be removed from a Vserver's association.
	 * 
	 * @param protocols
	 */
	@Input("protocols")
	@Type("protocol[]")
	@Internable
	public void setProtocols(List<String> protocols) {
		// The list is kept by reference; the caller and this request share it.
		this.protocols = protocols;
	}

	/**
	 * Sets the value of protocols. A list containing one or more protocols to be removed from a Vserver's association.
	 * 
	 * @param protocols 
	 * @see #getProtocols
	 */
	public VserverRemoveProtocolsRequest withProtocols(List<String> protocols) {
		this.protocols = protocols;
		return this;
	}

	/**
	 * Sets the value of protocols. A list containing one or more protocols to be removed from a Vserver's association.
	 * 
	 * @param protocols 
	 * @see #getProtocols
	 */
	public VserverRemoveProtocolsRequest withProtocols(String... protocols) {
		// A growable copy of the arguments; an empty call leaves an empty list rather than null.
		this.protocols = new ArrayList<>(Arrays.asList(protocols));
		return this;
	}

	/**
	 * The name of the cluster-Vserver.
	 * 
	 * @return vserverName
	 */
	public String getVserverName() {
		return vserverName;
	}

	/**
	 * The name of the cluster-Vserver.
	 * 
	 * @param vserverName
	 */
	@Input("vserver-name")
	@Type("string")
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}

	/**
	 * Sets the value of vserverName. The name of the cluster-Vserver.
	 * 
	 * @param vserverName 
	 * @see #getVserverName
	 */
	public VserverRemoveProtocolsRequest withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof VserverRemoveProtocolsRequest)) {
			return false;
		}
		
		VserverRemoveProtocolsRequest that = (VserverRemoveProtocolsRequest) obj;
		// Comparison is order-sensitive for the protocol list and null-aware for both fields.
		return new EqualsBuilder()
			.append(this.protocols, that.protocols)
			.append(this.vserverName, that.vserverName)
			.isEquals();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.protocols)
			.append(this.vserverName)
			.toHashCode();
	}
}
