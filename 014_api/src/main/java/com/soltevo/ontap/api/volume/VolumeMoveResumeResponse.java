/*
 * Carries the output of a volume-move-resume call: one optional list of errors-warnings-info
 * entries, under the same API, family and error-code annotations as the paired request. The list
 * has a setter, a getter and two chaining with-methods, and equals and hashCode depend on that
 * list alone.
 */
package com.soltevo.ontap.api.volume;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-move-resume")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EALREADYSTARTED",
	"EAPIMISSINGARGUMENT",
	"EINVALIDINPUTERROR",
	"EINVALIDSTATE",
	"ENOTSTARTED",
	"EONTAPI_EALREADY",
	"EVFILEROPNOTALLOWED",
	"EVOLAGGRISIRONING",
	"EVOLUMEDOESNOTEXIST",
	"EVOLUMENAMEINVALID",
	"EVOLUMENOTONLINE",
	"EVOLUME_ADMINOP_NOT_FENCED",
	"EVOLUME_TYPE_NOT_SUPPORTED",
	"EVOL_CIFS_ENABLED",
	"EVOL_NFS_ENABLED",
	"EVOL_ONLINE_ERROR"
})
public class VolumeMoveResumeResponse implements APIResponse<VolumeMoveResumeRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Stays null until set, so the getter returns null rather than an empty list when the call
	// reported nothing.
	private List<ErrorsWarningsInfo> errorsWarnings;
	
	@Output("errors-warnings") @Type("errors-warnings-info[]") @Optional
	public void setErrorsWarnings(List<ErrorsWarningsInfo> errorsWarnings) {
		this.errorsWarnings = errorsWarnings;
	}
	public List<ErrorsWarningsInfo> getErrorsWarnings() {
		return this.errorsWarnings;
	}
	// Stores the caller's list itself, so later changes the caller makes to that list show through
	// this response.
	public VolumeMoveResumeResponse withErrorsWarnings(List<ErrorsWarningsInfo> errorsWarnings) {
		this.errorsWarnings = errorsWarnings;
		return this;
	}
	// Copies the arguments into a new ArrayList, so the list can grow and later writes to the
	// passed array do not reach it; calling with no arguments gives an empty list, not null.
	public VolumeMoveResumeResponse withErrorsWarnings(ErrorsWarningsInfo... errorsWarnings) {
		this.errorsWarnings = new ArrayList<ErrorsWarningsInfo>(Arrays.asList(errorsWarnings));
		return this;
	}

	// Responses are equal when both lists are null or the lists are equal element by element.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VolumeMoveResumeResponse)) return false;
		VolumeMoveResumeResponse that = (VolumeMoveResumeResponse) obj;
		return new EqualsBuilder()
			.append(this.errorsWarnings, that.errorsWarnings)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.errorsWarnings)
			.toHashCode();
	}
}
