/*
 * Carries the input for the storage-bridge-get call: a name string and an optional
 * StorageBridgeInfo that marks which fields the result should fill. The class is typed as an
 * APIRequest answered by a StorageBridgeGetResponse, and its annotations list EOBJECTNOTFOUND
 * among the error codes. Fields are set through plain setters or chaining with-methods. Equality
 * and hashing use both fields.
 */
package com.soltevo.ontap.api.storagebridge;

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

@Api(value = "storage-bridge-get")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR",
		"EOBJECTNOTFOUND"
})
public class StorageBridgeGetRequest
	implements APIRequest<StorageBridgeGetResponse>, Serializable
{

	private static final long serialVersionUID = 1L;

	// Attributes
	// Fields that are to be set in the result.
	private StorageBridgeInfo desiredAttributes;
	// Unlike desiredAttributes, the name setter carries no @Optional marker.
	private String name;

	// setters/getters
	// com.soltevo.ontap.api.storagebridge.StorageBridgeInfo <desired-attributes>
	// Fields that are to be set in the result.
	// Field is optional
	@Input(value = "desired-attributes")
	@Type(value = "storage-bridge-info")
	@Optional
	public void setDesiredAttributes(StorageBridgeInfo desiredAttributes)
	{
		// Stores the passed object by reference, so later edits to it are seen by this request.
		this.desiredAttributes = desiredAttributes;
	}

	public StorageBridgeInfo getDesiredAttributes()
	{
		return this.desiredAttributes;
	}

	public StorageBridgeGetRequest withDesiredAttributes(StorageBridgeInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// java.lang.String <name>
	@Input(value = "name")
	@Type(value = "string")
	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}

	public StorageBridgeGetRequest withName(String name)
	{
		this.name = name;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Same-instance check skips the field comparison.
		if (obj == this)
		{
			return true;
		}
		// instanceof rejects null as well as other types.
		if (!(obj instanceof StorageBridgeGetRequest))
		{
			return false;
		}
		StorageBridgeGetRequest rhs = ((StorageBridgeGetRequest) obj);
		// Two requests with null in the same fields compare equal, because EqualsBuilder treats
		// paired nulls as a match.
		return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.name, rhs.name).isEquals();
	}

	@Override
	public int hashCode()
	{
		// Hashes the same two fields as equals, keeping hash codes consistent with equality.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.name).toHashCode();
	}

}
