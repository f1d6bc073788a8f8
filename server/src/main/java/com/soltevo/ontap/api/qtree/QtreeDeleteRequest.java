/*
 * Carries the inputs of the synchronous qtree-delete call, the qtree name and an optional force
 * flag, and binds QtreeDeleteResponse as its result type. Its error-code list differs from the
 * async variant's, adding EONTAPI_EALREADY, EONTAPI_ENOTEMPTY and EQTREENOTOWNER. The setters and
 * the chaining with* methods fill the two fields, and equals and hashCode compare both.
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
 * Deletes a qtree.
 * 
 *
 */
@Api("qtree-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH", "EAGGRNOTONLINE", "EAGGRRELOCATING",
		"EAMBIGUOUS_DSID", "EINTERNALERROR", "EINVALIDDSID", "EONTAPI_EALREADY", "EONTAPI_EINVAL", "EONTAPI_ENOENT",
		"EONTAPI_ENOTEMPTY", "EONTAPI_EROFS", "EQTREENOTOWNER", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEOFFLINE",
		"EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class QtreeDeleteRequest implements APIRequest<QtreeDeleteResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Null when unset, which is distinct from false; isForce returns the wrapper, so unboxing an
	// unset value throws.
	private Boolean force;
	private String qtree;

	/**
	 * The qtree is deleted even if it is not empty.
	 * 
	 *
	 */
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	public Boolean isForce() {
		return this.force;
	}

	public QtreeDeleteRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}

	/**
	 * The name of the qtree to be deleted. This parameter is mandatory.
	 * 
	 *
	 */
	@Input("qtree")
	@Type("string")
	public void setQtree(String qtree) {
		// Accepts null; the mandatory name is not enforced at this level.
		this.qtree = qtree;
	}

	public String getQtree() {
		return this.qtree;
	}

	public QtreeDeleteRequest withQtree(String qtree) {
		this.qtree = qtree;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QtreeDeleteRequest))
			return false;
		QtreeDeleteRequest rhs = (QtreeDeleteRequest) obj;
		// Compares force before qtree, counting null equal to null; hashCode appends the same
		// fields in the same order.
		return new EqualsBuilder().append(this.force, rhs.force).append(this.qtree, rhs.qtree).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.force).append(this.qtree).toHashCode();
	}
}
