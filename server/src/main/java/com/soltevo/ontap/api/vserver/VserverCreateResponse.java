package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Synchronous counterpart of the async response: it carries only the optional result, with no job
 * id or error fields.
 */
@Api("vserver-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EIPSPACEDOESNOTEXIST", "EVSERVERNAMEEXISTS", "EVSERVER_CANNOT_BELONG_TO_IPSPACE", "EVSERVER_CANT_END_WITH_MC", "EVSERVER_CREATE_FAIL_AGGR_UNKNOWN", "EVSERVER_NSSWITCH_MANDATORY", "EVSERVER_REPOSITORY_VSERVER_QUOTA_POLICY_UNSUPPORTED", "EVSERVER_SNAPLOCK_AGGR_ROOT_VOLUME", "EVSERVER_SUBTYPE_NOT_SUPPORTED", "EVSERVER_SYSTEM_VSERVER_EXISTS", "EVSERVER_WITH_INFINITE_VOLUMES_NOT_SUPPORTED_IN_MCC_CONFIGURATION", "E_CANNOT_CREATE_PEERED_VSERVER",
		"E_VSERVER_CREATE_NONCONFIGURABLE_OPTIONS" })
@SuppressWarnings("all")
public class VserverCreateResponse implements APIResponse<VserverCreateRequest>,
		Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A structure that contains information about a Vserver.
	 **/
	private com.soltevo.ontap.api.vserver.VserverInfo result;

	/**
	 * A structure that contains information about a Vserver.
	 **/
	@Output("result")
	@Type("vserver-info")
	@Optional
	public void setResult(com.soltevo.ontap.api.vserver.VserverInfo result) {
		// When returnRecord was not true on the request, this field is expected to stay null.
		this.result = result;
	}

	/**
	 * A structure that contains information about a Vserver.
	 * 
	 * @return A structure that contains information about a Vserver.
	 **/
	public com.soltevo.ontap.api.vserver.VserverInfo getResult() {
		return result;
	}

	/**
	 * A structure that contains information about a Vserver.
	 * 
	 * Sets the result value for the vserver-create.
	 * 
	 * @param result
	 *            <p>
	 *            A structure that contains information about a Vserver. Must
	 *            be of type <a
	 *            href="com.soltevo.ontap.api.vserver.VserverInfo.html">
	 *            VserverInfo</a>.
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateResponse withResult(
			com.soltevo.ontap.api.vserver.VserverInfo result) {
		this.result = result;
		return this;
	}

	// Equality rests only on result, so two responses that both lack a result are equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof com.soltevo.ontap.api.vserver.VserverCreateResponse)) {
			return false;
		}

		final com.soltevo.ontap.api.vserver.VserverCreateResponse that = (VserverCreateResponse) obj;
		final EqualsBuilder eqb = new EqualsBuilder();
		eqb.append(this.result, that.result);
		return eqb.isEquals();
	}

	@Override
	public int hashCode() {
		final HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.result);
		return hcb.toHashCode();
	}
}
