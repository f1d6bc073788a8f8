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
 * Renames the specified vserver to a new name
 * 
 * <p>Attributes:</p>
 * <ul>
 * <li>newName: The new name of the vserver.</li>
 * <li>vserverName: Name of the vserver.</li>
 * </ul>
 * 
 * @see VserverRenameAsyncResponse
 */
@Api("vserver-rename-async")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "EVSERVERNAMEEXISTS", "EVSERVERNOTFOUND", "EVSERVER_CANT_END_WITH_MC", "EVSERVER_OPERATION_SUPPORTED_ONLY_ON_DATA_TYPE_VSERVER", "EVSERVER_RENAME_CANT_RENAME_VSERVER_ON_REMOTE_CLUSTER", "EVSERVER_RENAME_FAILED", "EVSERVER_RENAME_FAILED_COMMUNICATE_WITH_PEER_CLUSTER", "EVSERVER_RENAME_FAILED_TO_UPDATE_PEER_VSERVER_NAME", "EVSERVER_RENAME_PEER_CLUSTER_NOT_CAPABLE", "EVSERVER_RENAME_VSERVER_NAME_CONFLICT_ON_REMOTE_CLUSTER", "EVSERVER_RENAME_VSERVER_NAME_CONFLICT_RESOLVED", "EVSERVER_RENAME_VSERVER_NAME_CONFLICT_RESOLVED_LOCAL", "E_CANNOT_RENAME_PEERED_VSERVER", "E_DUPLICATE_PEER_VSERVER_NAME_FILER", "E_VSERVERPEER_UNIQUE_CANT_RENAME_TO_VSERVER_IN_PEERED"})
public class VserverRenameAsyncRequest implements APIRequest<VserverRenameAsyncResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Neither name is marked Optional, so both are expected before the request is sent; no check
	// is made here.
	private String newName;
	private String vserverName;

	/**
	 * The new name of the vserver.
	 * 
	 * @return newName
	 */
	public String getNewName() {
		return newName;
	}

	/**
	 * The new name of the vserver.
	 * 
	 * @param newName
	 */
	@Input("new-name")
	@Type("string")
	public void setNewName(String newName) {
		// The value is stored as given; null or blank names are not rejected here.
		this.newName = newName;
	}

	/**
	 * Sets the value of newName. The new name of the vserver.
	 * 
	 * @param newName 
	 * @see #getNewName
	 */
	public VserverRenameAsyncRequest withNewName(String newName) {
		this.newName = newName;
		return this;
	}

	/**
	 * Name of the vserver.
	 * 
	 * @return vserverName
	 */
	public String getVserverName() {
		return vserverName;
	}

	/**
	 * Name of the vserver.
	 * 
	 * @param vserverName
	 */
	@Input("vserver-name")
	@Type("string")
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}

	/**
	 * Sets the value of vserverName. Name of the vserver.
	 * 
	 * @param vserverName 
	 * @see #getVserverName
	 */
	public VserverRenameAsyncRequest withVserverName(String vserverName) {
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
		
		if (!(obj instanceof VserverRenameAsyncRequest)) {
			return false;
		}
		
		VserverRenameAsyncRequest that = (VserverRenameAsyncRequest) obj;
		// Order of appends does not affect the result; both names must match, with null equal to
		// null.
		return new EqualsBuilder()
			.append(this.newName, that.newName)
			.append(this.vserverName, that.vserverName)
			.isEquals();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// Hashes the same two fields as equals so that equal requests hash alike.
		return new HashCodeBuilder()
			.append(this.newName)
			.append(this.vserverName)
			.toHashCode();
	}
}
