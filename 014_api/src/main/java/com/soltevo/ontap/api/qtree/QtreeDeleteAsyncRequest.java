/*
 * Carries the inputs of "qtree-delete-async": a nullable Boolean force and a qtree name, each set
 * through an annotated setter or a chaining with* method. Its family list holds only
 * "ontap-vserver", and the generic parameter pairs it with QtreeDeleteAsyncResponse. equals and
 * hashCode use both fields.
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

@Api("qtree-delete-async")
@Family(value = { "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH", "EAGGRNOTONLINE", "EAGGRRELOCATING", "EAMBIGUOUS_DSID", "EINTERNALERROR", "EINVALIDDSID", "EONTAPI_EINVAL",
		"EONTAPI_ENOENT", "EONTAPI_EROFS", "EVOLUMEDOESNOTEXIST", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class QtreeDeleteAsyncRequest implements APIRequest<QtreeDeleteAsyncResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	// A boxed Boolean, so there are three states: null when unset, true, or false.
	private Boolean force;

	private String qtree;

	// Tagged optional, unlike qtree below, which has no @Optional.
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	// Returns the boxed value as it is; assigning a null result to a primitive boolean throws
	// NullPointerException.
	public Boolean isForce() {
		return this.force;
	}

	public QtreeDeleteAsyncRequest withForce(Boolean force)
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

	public QtreeDeleteAsyncRequest withQtree(String qtree)
	{
		this.qtree = qtree;
		return this;
	}

	// Compares force and then qtree with EqualsBuilder. Null and Boolean.FALSE are not equal, so a
	// request with force unset differs from one with force explicitly false.
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof QtreeDeleteAsyncRequest))
		{
			return false;
		}
		QtreeDeleteAsyncRequest rhs = (QtreeDeleteAsyncRequest) obj;
		return new EqualsBuilder().append(this.force, rhs.force)
			.append(this.qtree, rhs.qtree)
			.isEquals();
	}

	// Uses the same two fields as equals, so equal requests hash alike.
	public int hashCode()
	{
		return new HashCodeBuilder()
		.append(this.force)
		.append(this.qtree)
		.toHashCode();
	}
}
