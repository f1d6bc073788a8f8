/*
 * Holds the single input of a vserver-motd-get call, an optional VserverMotdInfo naming the
 * desired attributes, as a mutable, serializable bean tied by its generic parameter to
 * VserverMotdGetResponse. Unlike the iterating request it has no query, record limit or tag, and
 * its annotations declare one family and two error names.
 */
package com.soltevo.ontap.api.vserver;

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

@Api("vserver-motd-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EVSERVERNOTFOUND"})
public class VserverMotdGetRequest implements APIRequest<VserverMotdGetResponse>, Serializable
{

	private static final long serialVersionUID = 1L;
	private VserverMotdInfo desiredAttributes;

	@Input("desired-attributes")
	@Type("vserver-motd-info")
	@Optional
	public void setDesiredAttributes(final VserverMotdInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
	}
	public VserverMotdInfo getDesiredAttributes()
	{
		return this.desiredAttributes;
	}
	// Sets the field on this object and returns it for chaining; no copy is made.
	public VserverMotdGetRequest withDesiredAttributes(final VserverMotdInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) 
	{
		if (obj == this)
        {
            return true;
        }
    	if (!(obj instanceof VserverMotdGetRequest))
    	{
        	return false;
    	}

    	final VserverMotdGetRequest that = (VserverMotdGetRequest) obj;

        // With only one field, both equality and the hash depend on desiredAttributes alone, so
        // two requests that leave it null are equal.
        return new EqualsBuilder()
                .append(desiredAttributes, that.desiredAttributes)
            .isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
        .append(desiredAttributes)
        .toHashCode();
	}
}
