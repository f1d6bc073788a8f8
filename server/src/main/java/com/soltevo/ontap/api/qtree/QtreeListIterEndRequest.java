/*
 * Carries the single tag input of "qtree-list-iter-end". It implements IterEndAPIRequest rather
 * than APIRequest and is tagged for the "ontap-c" and "vfiler" families. Unlike the other requests
 * here, it declares no error list. equals and hashCode depend on tag alone.
 */
package com.soltevo.ontap.api.qtree;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qtree-list-iter-end")
@Family(value = { "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
public class QtreeListIterEndRequest implements IterEndAPIRequest<QtreeListIterEndResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	private String tag;

	// Tag has no @Optional, unlike several inputs of the other requests.
	@Input("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	public QtreeListIterEndRequest withTag(String tag)
	{
		this.tag = tag;
		return this;
	}

	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof QtreeListIterEndRequest))
		{
			return false;
		}
		QtreeListIterEndRequest rhs = (QtreeListIterEndRequest) obj;
		// Two requests whose tags are both null compare equal, because EqualsBuilder treats two
		// nulls as equal.
		return new EqualsBuilder().append(this.tag, rhs.tag)
			.isEquals();
	}

	public int hashCode()
	{
		return new HashCodeBuilder()
		.append(this.tag)
		.toHashCode();
	}
}
