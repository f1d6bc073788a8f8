/*
 * Carries the LdapClient that ldap-client-create may return in its "result" element; the single
 * optional field backs both setters and the getter and is the only input to equals and hashCode.
 */
package com.soltevo.ontap.api.ldap;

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
 * Response of "ldap-client-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("ldap-client-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EDUPLICATEENTRY,", "E_CIFS_COMMAND_OPTION_NOT_SUPPORTED_IN_WORKGROUP_MODE"})
public class LdapClientCreateResponse implements APIResponse<LdapClientCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null unless a setter assigns it.
	private LdapClient result;

	@Output("result")
	@Type("ldap-client")
	@Optional
	public void setResult(LdapClient result) {
		// Stores the given reference directly, so the response shares the LdapClient with the
		// caller.
		this.result = result;
	}

	public LdapClient getResult() {
		return this.result;
	}

	// Returns this after assigning, so calls chain.
	public LdapClientCreateResponse withResult(LdapClient result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LdapClientCreateResponse)) {
			return false;
		}
		LdapClientCreateResponse that = (LdapClientCreateResponse) obj;
		// Two responses without a returned client compare equal; otherwise LdapClient.equals
		// decides.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null client gives 17 * 37 = 629; a client whose hashCode is 1 gives 630.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
