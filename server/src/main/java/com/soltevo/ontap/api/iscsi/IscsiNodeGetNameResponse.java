package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * Gets the iSCSI Qualified Name (IQN) for the local iSCSI node. 
 * 
 */
@Api("iscsi-node-get-name")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EAPILICENSE")
public class IscsiNodeGetNameResponse implements APIResponse<IscsiNodeGetNameRequest>, Serializable
{
	// The single output field, nodeName, is what identifies a response for equality and hashing.
	private static final long serialVersionUID = 1L;
	// Bound through @Output on the setter rather than @Element. It has no @Optional, so it is
	// expected in every reply, though nothing here rejects null.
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
	@Output("node-name")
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
	public IscsiNodeGetNameResponse withNodeName(String nodeName)
	{
		this.nodeName = nodeName;
		return this;
	}

	// Two responses are equal exactly when their node names match, and two null names count as
	// equal.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if ((obj instanceof IscsiNodeGetNameResponse) == false)
		{
			return false;
		}
		IscsiNodeGetNameResponse rhs = ((IscsiNodeGetNameResponse) obj);
		// The name is compared as an exact, case-sensitive string. No normalization of the IQN
		// happens here.
		return new EqualsBuilder().append(nodeName, rhs.nodeName).isEquals();
	}

	// Hashes only nodeName, mirroring equals. A field added later must be appended in both
	// methods.
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder().append(nodeName).toHashCode();
	}

}
