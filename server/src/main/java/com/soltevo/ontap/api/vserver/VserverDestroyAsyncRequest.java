/*
 * Holds the input of the vserver-destroy-async call, which is a single vserver-name value. It can
 * be set through the annotated setter or the chaining with-method. Equality and hashing use that
 * name alone. The class annotations record the call name, family, status and possible error codes,
 * and APIRequest pairs the request with VserverDestroyAsyncResponse.
 */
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

@Api("vserver-destroy-async")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "EVOLEXISTS", "EVSERVERNOTFOUND", "EVSERVER_CANT_LOOKUP_AD_ACCOUNT", "EVSERVER_CANT_LOOKUP_CIFS_SERVER", "EVSERVER_CANT_REMOVE_AD_ACCOUNT", "EVSERVER_OPERATION_UNSUPPORTED_ON_SYSTEM_VSERVER", "EVSERVER_REMOVE_CIFS_SERVER_WITH_AD", "E_CANNOT_DELETE_PEERED_VSERVER" })
@SuppressWarnings("all")
public class VserverDestroyAsyncRequest implements APIRequest<VserverDestroyAsyncResponse>,
		Serializable {
	// The serialized form is tied to this constant, so changing it stops earlier serialized
	// instances from deserializing.
	private static final long serialVersionUID = 1L;

	private String vserverName;

	// Unlike the optional inputs of the other requests in this package, this setter has no
	// @Optional annotation.
	@Input("vserver-name")
	@Type("string")
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}

	public String getVserverName() {
		return vserverName;
	}

	/**
	 * Sets the vserver-name value for the vserver-destroy-async.
	 * 
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverDestroyAsyncRequest withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof also rejects null, so equals(null) returns false.
		if (!(obj instanceof com.soltevo.ontap.api.vserver.VserverDestroyAsyncRequest)) {
			return false;
		}

		final com.soltevo.ontap.api.vserver.VserverDestroyAsyncRequest that = (VserverDestroyAsyncRequest) obj;
		final EqualsBuilder eqb = new EqualsBuilder();
		// EqualsBuilder treats two null names as equal.
		eqb.append(this.vserverName, that.vserverName);
		return eqb.isEquals();
	}

	@Override
	public int hashCode() {
		final HashCodeBuilder hcb = new HashCodeBuilder();
		// Only the name is hashed, matching equals, so equal requests get the same hash code.
		hcb.append(this.vserverName);
		return hcb.toHashCode();
	}
}
