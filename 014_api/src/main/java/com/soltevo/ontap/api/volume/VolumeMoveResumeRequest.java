/*
 * Holds the inputs of one volume-move-resume call as a mutable bean. Each parameter has a private
 * field, a setter whose annotations record the wire name, type, optional flag and any range, a
 * getter, and a with-method that sets the same field and returns this so calls can be chained. The
 * class annotations bind it to the volume-move-resume API and its error codes, and its type
 * parameter pairs it with VolumeMoveResumeResponse. No method here checks the annotated rules, so
 * a value outside a range, or a missing source volume, is stored as given. equals and hashCode use
 * all six fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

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
public class VolumeMoveResumeRequest implements APIRequest<VolumeMoveResumeResponse>,Serializable {
	private static final long serialVersionUID = 1L;
		
	// Stays null while the caller leaves it unset; the setter's annotation allows 1 to 25.
	private Integer cutoverAttempts;
	
	@Input("cutover-attempts") @Type("integer") @Optional @Range(min="1",max="25")
	public void setCutoverAttempts(Integer cutoverAttempts) {
		this.cutoverAttempts = cutoverAttempts;
	}
	public Integer getCutoverAttempts() {
		return this.cutoverAttempts;
	}
	public VolumeMoveResumeRequest withCutoverAttempts(Integer cutoverAttempts) {
		this.cutoverAttempts = cutoverAttempts;
		return this;
	}
		
	// The setter's annotation bounds this to 30 to 300, but setCutoverWindow(20) still stores 20
	// because nothing tests the range.
	private Integer cutoverWindow;
	
	@Input("cutover-window") @Type("integer") @Optional @Range(min="30",max="300")
	public void setCutoverWindow(Integer cutoverWindow) {
		this.cutoverWindow = cutoverWindow;
	}
	public Integer getCutoverWindow() {
		return this.cutoverWindow;
	}
	public VolumeMoveResumeRequest withCutoverWindow(Integer cutoverWindow) {
		this.cutoverWindow = cutoverWindow;
		return this;
	}
		
	// The three flags use Boolean rather than boolean so that null, meaning not given, stays
	// distinct from false, including in equals.
	private Boolean keepSource;
	
	@Input("is-keep-source") @Type("boolean") @Optional
	public void setKeepSource(Boolean keepSource) {
		this.keepSource = keepSource;
	}
	public Boolean isKeepSource() {
		return this.keepSource;
	}
	public VolumeMoveResumeRequest withKeepSource(Boolean keepSource) {
		this.keepSource = keepSource;
		return this;
	}
		
	private Boolean manualCutover;
	
	@Input("is-manual-cutover") @Type("boolean") @Optional
	public void setManualCutover(Boolean manualCutover) {
		this.manualCutover = manualCutover;
	}
	public Boolean isManualCutover() {
		return this.manualCutover;
	}
	public VolumeMoveResumeRequest withManualCutover(Boolean manualCutover) {
		this.manualCutover = manualCutover;
		return this;
	}
		
	private Boolean overrideWarnings;
	
	@Input("is-override-warnings") @Type("boolean") @Optional
	public void setOverrideWarnings(Boolean overrideWarnings) {
		this.overrideWarnings = overrideWarnings;
	}
	public Boolean isOverrideWarnings() {
		return this.overrideWarnings;
	}
	public VolumeMoveResumeRequest withOverrideWarnings(Boolean overrideWarnings) {
		this.overrideWarnings = overrideWarnings;
		return this;
	}
		
	// The only input in this request without @Optional, so it is the one parameter the annotations
	// mark as required.
	private String sourceVolume;
	
	@Input("source-volume") @Type("string")
	public void setSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
	}
	public String getSourceVolume() {
		return this.sourceVolume;
	}
	public VolumeMoveResumeRequest withSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
		return this;
	}

	// EqualsBuilder matches two nulls but not null against a value, so a request with sourceVolume
	// "vol1" and keepSource null is not equal to one with "vol1" and keepSource FALSE.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VolumeMoveResumeRequest)) return false;
		VolumeMoveResumeRequest that = (VolumeMoveResumeRequest) obj;
		return new EqualsBuilder()
			.append(this.cutoverAttempts, that.cutoverAttempts)
			.append(this.cutoverWindow, that.cutoverWindow)
			.append(this.keepSource, that.keepSource)
			.append(this.manualCutover, that.manualCutover)
			.append(this.overrideWarnings, that.overrideWarnings)
			.append(this.sourceVolume, that.sourceVolume)
			.isEquals();
	}
	
	// Appends the same six fields in the same order as equals, so equal requests always give equal
	// hashes.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.cutoverAttempts)
			.append(this.cutoverWindow)
			.append(this.keepSource)
			.append(this.manualCutover)
			.append(this.overrideWarnings)
			.append(this.sourceVolume)
			.toHashCode();
	}
}
