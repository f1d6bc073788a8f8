/*
 * Carries the inputs of "qtree-delete": a nullable Boolean force and a qtree name. Its fields,
 * setters and equality match those of QtreeDeleteAsyncRequest. Its family list, however, covers
 * "ontap-c", "ontap-vserver" and "vfiler", and its error list adds names such as EONTAPI_ENOTEMPTY
 * and EQTREENOTOWNER. The generic parameter pairs it with QtreeDeleteResponse.
 */
package com.soltevo.ontap.api.qtree;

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

@Api("qtree-delete")
@Family(value = { "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH", "EAGGRNOTONLINE", "EAGGRRELOCATING", "EAMBIGUOUS_DSID", "EINTERNALERROR", "EINVALIDDSID", "EONTAPI_EALREADY",
		"EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_ENOTEMPTY", "EONTAPI_EROFS", "EQTREENOTOWNER", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED",
		"EVOL_RESTRICTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class QtreeDeleteRequest implements APIRequest<QtreeDeleteResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	// Null means not set, which is distinct from false.
	private Boolean force;

	private String qtree;

	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	// Named isForce but returns a boxed Boolean that may be null; unboxing a null result throws
	// NullPointerException.
	public Boolean isForce() {
		return this.force;
	}

	public QtreeDeleteRequest withForce(Boolean force)
	{
		this.force = force;
		return this;
	}

	@Input("qtree")
	@Type("string")
	public void setQtree(String qtree) {
		this.qtree = qtree;
	}

	public String getQtree() {
		return this.qtree;
	}

	// Performs the same write as setQtree and returns this for chaining; it carries none of the
	// setter's annotations.
	public QtreeDeleteRequest withQtree(String qtree)
	{
		this.qtree = qtree;
		return this;
	}

	// EqualsBuilder treats null and FALSE as different, so a request with force unset and one with
	// force false are unequal.
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof QtreeDeleteRequest))
		{
			return false;
		}
		QtreeDeleteRequest rhs = (QtreeDeleteRequest) obj;
		return new EqualsBuilder().append(this.force, rhs.force)
			.append(this.qtree, rhs.qtree)
			.isEquals();
	}

	public int hashCode()
	{
		return new HashCodeBuilder()
		.append(this.force)
		.append(this.qtree)
		.toHashCode();
	}
}
