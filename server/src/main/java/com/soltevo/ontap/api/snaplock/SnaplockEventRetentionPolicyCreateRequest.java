/*
 * Carries the inputs for creating an event retention policy: a name, a retention period and an
 * optional return-record flag, each set through an annotated setter or a chaining with- method.
 * The class is typed as the APIRequest whose response is
 * SnaplockEventRetentionPolicyCreateResponse, and its class annotations give the API name, family,
 * status and the error codes the call may report.
 */
package com.soltevo.ontap.api.snaplock;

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
public class SnaplockEventRetentionPolicyCreateRequest implements APIRequest<SnaplockEventRetentionPolicyCreateResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String retentionPeriod;
	private Boolean returnRecord;

	// Name and retention period carry no Optional annotation, unlike return-record, so they are
	// the required inputs; the setters still accept null without complaint.
	@Input("name")
	@Type("string")
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public SnaplockEventRetentionPolicyCreateRequest withName(String name) {
		this.name = name;
		return this;
	}

	@Input("retention-period")
	@Type("snaplock-minmax-period")
	public void setRetentionPeriod(String retentionPeriod) {
		this.retentionPeriod = retentionPeriod;
	}

	public String getRetentionPeriod() {
		return this.retentionPeriod;
	}

	public SnaplockEventRetentionPolicyCreateRequest withRetentionPeriod(String retentionPeriod) {
		this.retentionPeriod = retentionPeriod;
		return this;
	}

	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}

	// Returns the boxed Boolean as stored, so an unset flag yields null rather than false, and
	// unboxing it directly in a condition throws NullPointerException.
	public Boolean isReturnRecord() {
		return this.returnRecord;
	}

	public SnaplockEventRetentionPolicyCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	// Equal when name, retention period and return-record flag all match by value, with two nulls
	// counting as a match; the instanceof check also makes a null argument return false.
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof SnaplockEventRetentionPolicyCreateRequest)) {
			return false;
		}
		SnaplockEventRetentionPolicyCreateRequest rhs = ((SnaplockEventRetentionPolicyCreateRequest) obj);
		return new EqualsBuilder().append(this.name, rhs.name).append(this.retentionPeriod, rhs.retentionPeriod)
				.append(this.returnRecord, rhs.returnRecord).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.name).append(this.retentionPeriod).append(this.returnRecord)
				.toHashCode();
	}

}
