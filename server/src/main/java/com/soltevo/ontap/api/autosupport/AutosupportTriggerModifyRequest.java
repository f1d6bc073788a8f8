/*
 * Carries the input for the autosupport-trigger-modify call and is bound by its type parameter to
 * AutosupportTriggerModifyResponse, which bears the same API name, family, status and error names.
 * It holds seven nullable properties. Each has a setter carrying its input name, a getter and a
 * chaining with-method, and the two lists also take varargs.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

@Api("autosupport-trigger-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AutosupportTriggerModifyRequest implements APIRequest<AutosupportTriggerModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Unlike AutosupportTriggerInfo, this class has no basicDefault, troubleshootingDefault or
	// additionalContent field, so only the two additional subsystem lists can be set through this
	// request.
	private java.util.List<String> basicAdditional;
	@Input("basic-additional")
	@Type("asup-subsystems[]")
	@Optional
	@Internable
	public void setBasicAdditional(java.util.List<String> basicAdditional) { this.basicAdditional = basicAdditional; }
	public java.util.List<String> getBasicAdditional() { return this.basicAdditional; }
	// Keeps the caller's list by reference, so changes made to it afterwards alter this request
	// and its hash.
	public AutosupportTriggerModifyRequest withBasicAdditional(java.util.List<String> basicAdditional) { this.basicAdditional = basicAdditional; return this; }
	// Copies into a new ArrayList. withBasicAdditional() gives an empty list rather than null, and
	// withBasicAdditional("x") gives a one-element list.
	public AutosupportTriggerModifyRequest withBasicAdditional(String... basicAdditional) { this.basicAdditional = new java.util.ArrayList<>(java.util.Arrays.asList(basicAdditional)); return this; }
	// nodeName and trigger are the two inputs without @Optional. The class itself still lets them
	// stay null, since nothing here checks them.
	private String nodeName;
	@Input("node-name")
	@Type("string")
	public void setNodeName(String nodeName) { this.nodeName = nodeName; }
	public String getNodeName() { return this.nodeName; }
	public AutosupportTriggerModifyRequest withNodeName(String nodeName) { this.nodeName = nodeName; return this; }
	// Stored as free text rather than a boolean, like toEnabled below.
	private String notetoEnabled;
	@Input("noteto-enabled")
	@Type("string")
	@Optional
	@Internable
	public void setNotetoEnabled(String notetoEnabled) { this.notetoEnabled = notetoEnabled; }
	public String getNotetoEnabled() { return this.notetoEnabled; }
	public AutosupportTriggerModifyRequest withNotetoEnabled(String notetoEnabled) { this.notetoEnabled = notetoEnabled; return this; }
	// Plain text with no parsing or bounds check at this level.
	private String timeLimit;
	@Input("time-limit")
	@Type("string")
	@Optional
	public void setTimeLimit(String timeLimit) { this.timeLimit = timeLimit; }
	public String getTimeLimit() { return this.timeLimit; }
	public AutosupportTriggerModifyRequest withTimeLimit(String timeLimit) { this.timeLimit = timeLimit; return this; }
	private String toEnabled;
	@Input("to-enabled")
	@Type("string")
	@Optional
	@Internable
	public void setToEnabled(String toEnabled) { this.toEnabled = toEnabled; }
	public String getToEnabled() { return this.toEnabled; }
	public AutosupportTriggerModifyRequest withToEnabled(String toEnabled) { this.toEnabled = toEnabled; return this; }
	private String trigger;
	@Input("trigger")
	@Type("string")
	public void setTrigger(String trigger) { this.trigger = trigger; }
	public String getTrigger() { return this.trigger; }
	public AutosupportTriggerModifyRequest withTrigger(String trigger) { this.trigger = trigger; return this; }
	private java.util.List<String> troubleshootingAdditional;
	@Input("troubleshooting-additional")
	@Type("asup-subsystems[]")
	@Optional
	@Internable
	public void setTroubleshootingAdditional(java.util.List<String> troubleshootingAdditional) { this.troubleshootingAdditional = troubleshootingAdditional; }
	public java.util.List<String> getTroubleshootingAdditional() { return this.troubleshootingAdditional; }
	public AutosupportTriggerModifyRequest withTroubleshootingAdditional(java.util.List<String> troubleshootingAdditional) { this.troubleshootingAdditional = troubleshootingAdditional; return this; }
	// Same copy rule as withBasicAdditional(String...): three arguments give a new three-element
	// list.
	public AutosupportTriggerModifyRequest withTroubleshootingAdditional(String... troubleshootingAdditional) { this.troubleshootingAdditional = new java.util.ArrayList<>(java.util.Arrays.asList(troubleshootingAdditional)); return this; }

	// Compares all seven fields with the same null and ordering rules as
	// AutosupportTriggerInfo.equals. A request and an info object holding the same values are
	// never equal, since neither class can be an instance of the other.
	@Override
	public boolean equals(Object obj) {
			if (obj == this) {
					return true;
			}
			if (!(obj instanceof AutosupportTriggerModifyRequest)) {
					return false;
			}
			AutosupportTriggerModifyRequest rhs = ((AutosupportTriggerModifyRequest) obj);
			return new org.apache.commons.lang.builder.EqualsBuilder()
						.append(this.basicAdditional, rhs.basicAdditional)
						.append(this.nodeName, rhs.nodeName)
						.append(this.notetoEnabled, rhs.notetoEnabled)
						.append(this.timeLimit, rhs.timeLimit)
						.append(this.toEnabled, rhs.toEnabled)
						.append(this.trigger, rhs.trigger)
						.append(this.troubleshootingAdditional, rhs.troubleshootingAdditional)
						.isEquals();
	}

	// Hashes exactly the fields equals compares, in the same order, which keeps the two methods
	// consistent.
	@Override
	public int hashCode() {
			return new org.apache.commons.lang.builder.HashCodeBuilder()
						.append(this.basicAdditional)
						.append(this.nodeName)
						.append(this.notetoEnabled)
						.append(this.timeLimit)
						.append(this.toEnabled)
						.append(this.trigger)
						.append(this.troubleshootingAdditional)
						.toHashCode();
	}

}
