/*
 * Holds the inputs of one volume-move-start call in the same pattern of field, annotated setter,
 * getter and chaining with-method, bound to the volume-move-start API and its error codes. The
 * class carries two families, and per-setter family tags narrow some inputs to one of them:
 * cutoverAction and vserver to ontap-cluster, and keepSource, manualCutover and overrideWarnings
 * to ontap-c. Only destAggr and sourceVolume lack @Optional. No setter checks these annotations,
 * and equals and hashCode cover all ten fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-move-start")
@Family({"ontap-c","ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAGGRDOESNOTEXIST",
	"EAGGRNOTONLINE",
	"EALREADYSTARTED",
	"EAPIMISSINGARGUMENT",
	"ECANNOT_MOVE_TRANSITION_VOLUME",
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EINVALIDSTATE",
	"ENDMPRUNNING",
	"ENODENOTFOUND",
	"ENOMEM",
	"ENOTSTARTED",
	"EONTAPI_EALREADY",
	"EONTAPI_ENOSPCAGGR",
	"EOP_DISALLOWED_ON_7MODE_VOL",
	"EOP_DISALLOWED_ON_BACKUP_ACTIVE_VOL",
	"EOP_DISALLOWED_ON_BUSY_MIRROR",
	"EOP_DISALLOWED_ON_CLONE_PARENT",
	"EOP_DISALLOWED_ON_COMPRESSED_VOL",
	"EOP_DISALLOWED_ON_LOADSHARING_VOL",
	"EOP_DISALLOWED_ON_ROOT_AGGR",
	"EOP_DISALLOWED_ON_STRIPED_AGGR",
	"EOP_DISALLOWED_ON_STRIPED_VOL",
	"EOP_DISALLOWED_ON_VOL_ALREADY_ON_AGGR",
	"ESNAPMIRRORINVALIDINPUT",
	"ESNAPMIRRORINVALIDUUID",
	"ESNAPMIRRORNOTSUPPORT",
	"ESNAPMIRRORVOLNOTFOUND",
	"ESNAPMIRROR_NOT_INITIALIZED",
	"EVFILEROPNOTALLOWED",
	"EVOLAGGRISIRONING",
	"EVOLISGRIDIRONING",
	"EVOLMOVE_CANNOT_MOVE_FROM_CFO_AGGR_IN_TAKEOVER",
	"EVOLMOVE_CANNOT_MOVE_TO_CFO",
	"EVOLMOVE_NDMP_DUMPS_RUNNING",
	"EVOLMOVE_NDMP_RESTORE_RUNNING",
	"EVOLMOVE_SIS_UNDO_RUNNING",
	"EVOLUMEDOESNOTEXIST",
	"EVOLUMENAMEINVALID",
	"EVOLUMENOTONLINE",
	"EVOLUME_ADMINOP_NOT_FENCED",
	"EVOLUME_RELSTATUS_UNKNOWN",
	"EVOLUME_TYPE_NOT_SUPPORTED",
	"EVOL_CIFS_ENABLED",
	"EVOL_CLONE_BEING_SPLIT",
	"EVOL_NFS_ENABLED",
	"EVOL_ONLINE_ERROR",
	"EVOL_TOO_MANY",
	"EVSERVER_OP_NOT_ALLOWED",
	"E_OP_DISALLOWED_ON_AGGR_NOT_IN_VSERVER_LIST",
	"E_OP_UNSUPPORTED_NO_SPACE_ON_DESTINATION_AGGR",
	"E_VOL_MOVE_DC_NOT_ALLOWED",
	"E_VOL_MOVE_INCOMPATIBLE_VERSION"
})
public class VolumeMoveStartRequest implements APIRequest<VolumeMoveStartResponse>,Serializable {
	private static final long serialVersionUID = 1L;
		
	// Tagged for ontap-cluster only and the only input here that also carries @Internable; any
	// string, or null, is stored as given.
	private String cutoverAction;
	
	@Input("cutover-action") @Type("string") @Optional @Family("ontap-cluster") @Internable
	public void setCutoverAction(String cutoverAction) {
		this.cutoverAction = cutoverAction;
	}
	public String getCutoverAction() {
		return this.cutoverAction;
	}
	public VolumeMoveStartRequest withCutoverAction(String cutoverAction) {
		this.cutoverAction = cutoverAction;
		return this;
	}
		
	// Same 1 to 25 range as in the resume request; null leaves the attempts unset.
	private Integer cutoverAttempts;
	
	@Input("cutover-attempts") @Type("integer") @Optional @Range(min="1",max="25")
	public void setCutoverAttempts(Integer cutoverAttempts) {
		this.cutoverAttempts = cutoverAttempts;
	}
	public Integer getCutoverAttempts() {
		return this.cutoverAttempts;
	}
	public VolumeMoveStartRequest withCutoverAttempts(Integer cutoverAttempts) {
		this.cutoverAttempts = cutoverAttempts;
		return this;
	}
		
	// Annotated range 30 to 300; setCutoverWindow(301) would still store 301.
	private Integer cutoverWindow;
	
	@Input("cutover-window") @Type("integer") @Optional @Range(min="30",max="300")
	public void setCutoverWindow(Integer cutoverWindow) {
		this.cutoverWindow = cutoverWindow;
	}
	public Integer getCutoverWindow() {
		return this.cutoverWindow;
	}
	public VolumeMoveStartRequest withCutoverWindow(Integer cutoverWindow) {
		this.cutoverWindow = cutoverWindow;
		return this;
	}
		
	// Required by its annotations together with sourceVolume, since neither has @Optional.
	private String destAggr;
	
	@Input("dest-aggr") @Type("string")
	public void setDestAggr(String destAggr) {
		this.destAggr = destAggr;
	}
	public String getDestAggr() {
		return this.destAggr;
	}
	public VolumeMoveStartRequest withDestAggr(String destAggr) {
		this.destAggr = destAggr;
		return this;
	}
		
	// This flag and the next two each carry an ontap-c tag on the setter, unlike the class, which
	// lists both families; null keeps each flag distinct from false.
	private Boolean keepSource;
	
	@Input("is-keep-source") @Type("boolean") @Optional @Family("ontap-c")
	public void setKeepSource(Boolean keepSource) {
		this.keepSource = keepSource;
	}
	public Boolean isKeepSource() {
		return this.keepSource;
	}
	public VolumeMoveStartRequest withKeepSource(Boolean keepSource) {
		this.keepSource = keepSource;
		return this;
	}
		
	private Boolean manualCutover;
	
	@Input("is-manual-cutover") @Type("boolean") @Optional @Family("ontap-c")
	public void setManualCutover(Boolean manualCutover) {
		this.manualCutover = manualCutover;
	}
	public Boolean isManualCutover() {
		return this.manualCutover;
	}
	public VolumeMoveStartRequest withManualCutover(Boolean manualCutover) {
		this.manualCutover = manualCutover;
		return this;
	}
		
	private Boolean overrideWarnings;
	
	@Input("is-override-warnings") @Type("boolean") @Optional @Family("ontap-c")
	public void setOverrideWarnings(Boolean overrideWarnings) {
		this.overrideWarnings = overrideWarnings;
	}
	public Boolean isOverrideWarnings() {
		return this.overrideWarnings;
	}
	public VolumeMoveStartRequest withOverrideWarnings(Boolean overrideWarnings) {
		this.overrideWarnings = overrideWarnings;
		return this;
	}
		
	// Has no per-field family tag, unlike the three flags above, so only the class's two families
	// apply to it; null, false and true are three distinct states for equals.
	private Boolean performValidationOnly;
	
	@Input("perform-validation-only") @Type("boolean") @Optional
	public void setPerformValidationOnly(Boolean performValidationOnly) {
		this.performValidationOnly = performValidationOnly;
	}
	public Boolean isPerformValidationOnly() {
		return this.performValidationOnly;
	}
	public VolumeMoveStartRequest withPerformValidationOnly(Boolean performValidationOnly) {
		this.performValidationOnly = performValidationOnly;
		return this;
	}
		
	// Paired with destAggr as the two inputs the annotations leave required; the name is stored
	// with no check on its form.
	private String sourceVolume;
	
	@Input("source-volume") @Type("string")
	public void setSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
	}
	public String getSourceVolume() {
		return this.sourceVolume;
	}
	public VolumeMoveStartRequest withSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
		return this;
	}
		
	// Tagged ontap-cluster and optional; stored as given with no name check.
	private String vserver;
	
	@Input("vserver") @Type("string") @Optional @Family("ontap-cluster")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	public String getVserver() {
		return this.vserver;
	}
	public VolumeMoveStartRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	// Compares all ten fields with EqualsBuilder, where a null matches only a null: two requests
	// that differ only in vserver, one null and one "vs1", are not equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VolumeMoveStartRequest)) return false;
		VolumeMoveStartRequest that = (VolumeMoveStartRequest) obj;
		return new EqualsBuilder()
			.append(this.cutoverAction, that.cutoverAction)
			.append(this.cutoverAttempts, that.cutoverAttempts)
			.append(this.cutoverWindow, that.cutoverWindow)
			.append(this.destAggr, that.destAggr)
			.append(this.keepSource, that.keepSource)
			.append(this.manualCutover, that.manualCutover)
			.append(this.overrideWarnings, that.overrideWarnings)
			.append(this.performValidationOnly, that.performValidationOnly)
			.append(this.sourceVolume, that.sourceVolume)
			.append(this.vserver, that.vserver)
			.isEquals();
	}
	
	// Hashes the same ten fields in the same order as equals, so equal requests give equal hashes;
	// changing a field after the request is put in a hash-based collection changes its hash, and
	// lookups by its new state then miss it.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.cutoverAction)
			.append(this.cutoverAttempts)
			.append(this.cutoverWindow)
			.append(this.destAggr)
			.append(this.keepSource)
			.append(this.manualCutover)
			.append(this.overrideWarnings)
			.append(this.performValidationOnly)
			.append(this.sourceVolume)
			.append(this.vserver)
			.toHashCode();
	}
}
