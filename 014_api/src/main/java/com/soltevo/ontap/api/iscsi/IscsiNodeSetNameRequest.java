package com.soltevo.ontap.api.iscsi;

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
 * Sets the iSCSI Qualified Name (IQN) for the local iSCSI node. 
 * 
 */
@Api("iscsi-node-set-name")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINVALIDINPUTERROR", "EVDISK_ERROR_DUPLICATE_TARGET_NAME"})
public class IscsiNodeSetNameRequest implements APIRequest<IscsiNodeSetNameResponse>, Serializable
{
	// Serial version is fixed at 1. Adding or removing fields should update it if serialized forms
	// persist.
	private static final long serialVersionUID = 1L;
	// Sent through @Input without @Optional, so it is a required input. This class does not check
	// it for null or format, so an invalid name surfaces only as a server errno such as
	// EINVALIDINPUTERROR or EVDISK_ERROR_DUPLICATE_TARGET_NAME.
	private String nodeName;

	/** 
	 * The iSCSI Qualified Name (IQN) for the local iSCSI node. 
	 * 
	 * @return nodeName
	 * 
	 */
	public String getNodeName()
	{
		return nodeName;
	}

	/** 
	 * The iSCSI Qualified Name (IQN) for the local iSCSI node. 
	 * 
	 * @param nodeName 
	 * 
	 */
	@Input("node-name")
	@Type("string")
	public void setNodeName(String nodeName)
	{
		this.nodeName = nodeName;
	}

	/** 
	 * The iSCSI Qualified Name (IQN) for the local iSCSI node. 
	 * 
	 * @param nodeName 
	 * @return This object
	 * 
	 */
	public IscsiNodeSetNameRequest withNodeName(String nodeName)
	{
		this.nodeName = nodeName;
		return this;
	}

	// Requests are equal when their node names are equal, and a null name equals another null
	// name.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if ((obj instanceof IscsiNodeSetNameRequest) == false)
		{
			return false;
		}
		IscsiNodeSetNameRequest rhs = ((IscsiNodeSetNameRequest) obj);
		// Exact string comparison: names differing only in case are treated as different requests.
		return new EqualsBuilder().append(nodeName, rhs.nodeName).isEquals();
	}

	// Hash covers only nodeName, matching equals.
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder().append(nodeName).toHashCode();
	}

}
