/*
 * Holds the reply to the policy-create call: one optional SnaplockEventRetentionPolicyInfo result.
 * It is typed as the APIResponse for SnaplockEventRetentionPolicyCreateRequest and repeats that
 * request's API name, family, status and error-code annotations.
 */
package com.soltevo.ontap.api.snaplock;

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

@Api("snaplock-event-retention-policy-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EDUPLICATEENTRY",
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EOBJECTNOTFOUND",
	"EONTAPI_EINVAL",
	"EONTAPI_ENOENT",
	"EVSERVER_LOCKED_FOR_BASELINE",
	"EVSERVER_OPERATION_NOT_PERMITTED"
})
public class SnaplockEventRetentionPolicyCreateResponse implements APIResponse<SnaplockEventRetentionPolicyCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private SnaplockEventRetentionPolicyInfo result;

	// Marked optional, so result may stay null; check it before reading the policy's name, period
	// or vserver.
	@Output("result")
	@Type("snaplock-event-retention-policy-info")
	@Optional
	public void setResult(SnaplockEventRetentionPolicyInfo result) {
		this.result = result;
	}

	public SnaplockEventRetentionPolicyInfo getResult() {
		return this.result;
	}

	public SnaplockEventRetentionPolicyCreateResponse withResult(SnaplockEventRetentionPolicyInfo result) {
		this.result = result;
		return this;
	}

	// Delegates to SnaplockEventRetentionPolicyInfo.equals for the single field, so two responses
	// that both have a null result are equal.
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof SnaplockEventRetentionPolicyCreateResponse)) {
			return false;
		}
		SnaplockEventRetentionPolicyCreateResponse rhs = ((SnaplockEventRetentionPolicyCreateResponse) obj);
		return new EqualsBuilder().append(this.result, rhs.result).isEquals();
	}

	// With a null result the hash is 17 times 37, that is 629, from HashCodeBuilder's default seed
	// and multiplier.
	public int hashCode() {
		return new HashCodeBuilder().append(this.result).toHashCode();
	}

}
