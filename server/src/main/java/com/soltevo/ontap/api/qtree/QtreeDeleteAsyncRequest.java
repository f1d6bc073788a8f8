/*
 * Carries the inputs of qtree-delete-async: the qtree name and an optional force flag, and names
 * QtreeDeleteAsyncResponse as its result type. Values are set through the setters or the chaining
 * with* methods, and equals and hashCode compare both fields.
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

/**
 * 
 * Deletes a qtree asynchronously.
 * 
 *
 */
@Api("qtree-delete-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH", "EAGGRNOTONLINE", "EAGGRRELOCATING",
		"EAMBIGUOUS_DSID", "EINTERNALERROR", "EINVALIDDSID", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_EROFS",
		"EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED",
		"EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class QtreeDeleteAsyncRequest implements APIRequest<QtreeDeleteAsyncResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// A Boolean rather than boolean, so an unset flag stays null and can be told apart from an
	// explicit false.
	private Boolean force;
	private String qtree;

	/**
	 * Deletes the qtree even if it is not empty.
	 * 
	 *
	 */
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	// Returns null when force was never set, so unboxing the result into a boolean throws a
	// NullPointerException; check for null first.
	public Boolean isForce() {
		return this.force;
	}

	public QtreeDeleteAsyncRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}

	/**
	 * Name of the qtree to be deleted. This parameter is mandatory.
	 * 
	 *
	 */
	@Input("qtree")
	@Type("string")
	public void setQtree(String qtree) {
		// No check enforces the mandatory name; a null qtree is stored and still takes part in
		// equals and hashCode.
		this.qtree = qtree;
	}

	public String getQtree() {
		return this.qtree;
	}

	public QtreeDeleteAsyncRequest withQtree(String qtree) {
		this.qtree = qtree;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QtreeDeleteAsyncRequest))
			return false;
		QtreeDeleteAsyncRequest rhs = (QtreeDeleteAsyncRequest) obj;
		// A request with force null and one with force false are not equal, even when the qtree
		// names match.
		return new EqualsBuilder().append(this.force, rhs.force).append(this.qtree, rhs.qtree).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.force).append(this.qtree).toHashCode();
	}
}
