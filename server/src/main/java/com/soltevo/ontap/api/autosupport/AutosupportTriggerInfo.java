/*
 * Holds one trigger's settings as ten nullable properties, each tied by its setter's annotations
 * to a named element such as "node-name" or "basic-default". Every property has a plain setter, a
 * getter and a with-method that assigns and returns this, so calls can be chained. The five list
 * properties also take varargs. Nothing is validated or defaulted, so an unset property stays
 * null. equals and hashCode cover all ten fields in the same order.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

@Typedef("autosupport-trigger-info")
public class AutosupportTriggerInfo implements Serializable {

	/**
	 * Pinned at 1 so the serialized form keeps one stream identity while fields change compatibly;
	 * an incompatible change to the field set needs a new value here.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Typed asup-content-type[], unlike the four other lists, which are asup-subsystems[]. No
	 * membership check is made here, so any strings pass through.
	 */
	private java.util.List<String> additionalContent;
	@Element("additional-content")
	@Type("asup-content-type[]")
	@Optional
	@Internable
	public void setAdditionalContent(java.util.List<String> additionalContent) { this.additionalContent = additionalContent; }
	public java.util.List<String> getAdditionalContent() { return this.additionalContent; }
	/**
	 * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
	 * show up here and in equals and hashCode.
	 */
	public AutosupportTriggerInfo withAdditionalContent(java.util.List<String> additionalContent) { this.additionalContent = additionalContent; return this; }
	/**
	 * Copies the arguments into a new ArrayList, so the result can grow and is detached from the
	 * array. Calling with no arguments gives an empty list rather than null, and passing a null
	 * String[] throws NullPointerException from Arrays.asList.
	 */
	public AutosupportTriggerInfo withAdditionalContent(String... additionalContent) { this.additionalContent = new java.util.ArrayList<>(java.util.Arrays.asList(additionalContent)); return this; }
	private java.util.List<String> basicAdditional;
	@Element("basic-additional")
	@Type("asup-subsystems[]")
	@Optional
	@Internable
	public void setBasicAdditional(java.util.List<String> basicAdditional) { this.basicAdditional = basicAdditional; }
	public java.util.List<String> getBasicAdditional() { return this.basicAdditional; }
	public AutosupportTriggerInfo withBasicAdditional(java.util.List<String> basicAdditional) { this.basicAdditional = basicAdditional; return this; }
	/**
	 * Same copy rule as withAdditionalContent(String...): withBasicAdditional("a", "b") yields a
	 * fresh two-element list.
	 */
	public AutosupportTriggerInfo withBasicAdditional(String... basicAdditional) { this.basicAdditional = new java.util.ArrayList<>(java.util.Arrays.asList(basicAdditional)); return this; }
	private java.util.List<String> basicDefault;
	@Element("basic-default")
	@Type("asup-subsystems[]")
	@Optional
	@Internable
	public void setBasicDefault(java.util.List<String> basicDefault) { this.basicDefault = basicDefault; }
	public java.util.List<String> getBasicDefault() { return this.basicDefault; }
	public AutosupportTriggerInfo withBasicDefault(java.util.List<String> basicDefault) { this.basicDefault = basicDefault; return this; }
	public AutosupportTriggerInfo withBasicDefault(String... basicDefault) { this.basicDefault = new java.util.ArrayList<>(java.util.Arrays.asList(basicDefault)); return this; }
	private String nodeName;
	@Element("node-name")
	@Type("string")
	@Optional
	public void setNodeName(String nodeName) { this.nodeName = nodeName; }
	public String getNodeName() { return this.nodeName; }
	public AutosupportTriggerInfo withNodeName(String nodeName) { this.nodeName = nodeName; return this; }
	/**
	 * The enable flags are kept as raw strings rather than booleans, so whatever text is set is
	 * stored unchanged.
	 */
	private String notetoEnabled;
	@Element("noteto-enabled")
	@Type("string")
	@Optional
	@Internable
	public void setNotetoEnabled(String notetoEnabled) { this.notetoEnabled = notetoEnabled; }
	public String getNotetoEnabled() { return this.notetoEnabled; }
	public AutosupportTriggerInfo withNotetoEnabled(String notetoEnabled) { this.notetoEnabled = notetoEnabled; return this; }
	/**
	 * Kept as text with no parsing or range check, so the unit and format depend entirely on the
	 * caller.
	 */
	private String timeLimit;
	@Element("time-limit")
	@Type("string")
	@Optional
	public void setTimeLimit(String timeLimit) { this.timeLimit = timeLimit; }
	public String getTimeLimit() { return this.timeLimit; }
	public AutosupportTriggerInfo withTimeLimit(String timeLimit) { this.timeLimit = timeLimit; return this; }
	private String toEnabled;
	@Element("to-enabled")
	@Type("string")
	@Optional
	@Internable
	public void setToEnabled(String toEnabled) { this.toEnabled = toEnabled; }
	public String getToEnabled() { return this.toEnabled; }
	public AutosupportTriggerInfo withToEnabled(String toEnabled) { this.toEnabled = toEnabled; return this; }
	private String trigger;
	@Element("trigger")
	@Type("string")
	@Optional
	public void setTrigger(String trigger) { this.trigger = trigger; }
	public String getTrigger() { return this.trigger; }
	public AutosupportTriggerInfo withTrigger(String trigger) { this.trigger = trigger; return this; }
	private java.util.List<String> troubleshootingAdditional;
	@Element("troubleshooting-additional")
	@Type("asup-subsystems[]")
	@Optional
	@Internable
	public void setTroubleshootingAdditional(java.util.List<String> troubleshootingAdditional) { this.troubleshootingAdditional = troubleshootingAdditional; }
	public java.util.List<String> getTroubleshootingAdditional() { return this.troubleshootingAdditional; }
	public AutosupportTriggerInfo withTroubleshootingAdditional(java.util.List<String> troubleshootingAdditional) { this.troubleshootingAdditional = troubleshootingAdditional; return this; }
	public AutosupportTriggerInfo withTroubleshootingAdditional(String... troubleshootingAdditional) { this.troubleshootingAdditional = new java.util.ArrayList<>(java.util.Arrays.asList(troubleshootingAdditional)); return this; }
	private java.util.List<String> troubleshootingDefault;
	@Element("troubleshooting-default")
	@Type("asup-subsystems[]")
	@Optional
	@Internable
	public void setTroubleshootingDefault(java.util.List<String> troubleshootingDefault) { this.troubleshootingDefault = troubleshootingDefault; }
	public java.util.List<String> getTroubleshootingDefault() { return this.troubleshootingDefault; }
	public AutosupportTriggerInfo withTroubleshootingDefault(java.util.List<String> troubleshootingDefault) { this.troubleshootingDefault = troubleshootingDefault; return this; }
	public AutosupportTriggerInfo withTroubleshootingDefault(String... troubleshootingDefault) { this.troubleshootingDefault = new java.util.ArrayList<>(java.util.Arrays.asList(troubleshootingDefault)); return this; }

	/**
	 * Accepts any instance of this class or a subclass, through instanceof. EqualsBuilder treats
	 * two null fields as matching, but a null and an empty list as different. Lists must hold
	 * equal strings in the same order, so ["a","b"] does not equal ["b","a"].
	 */
	@Override
	public boolean equals(Object obj) {
			if (obj == this) {
					return true;
			}
			if (!(obj instanceof AutosupportTriggerInfo)) {
					return false;
			}
			AutosupportTriggerInfo rhs = ((AutosupportTriggerInfo) obj);
			// Fields are compared in declaration order, and once one pair differs the builder
			// skips the remaining comparisons and the result is false.
			return new org.apache.commons.lang.builder.EqualsBuilder()
						.append(this.additionalContent, rhs.additionalContent)
						.append(this.basicAdditional, rhs.basicAdditional)
						.append(this.basicDefault, rhs.basicDefault)
						.append(this.nodeName, rhs.nodeName)
						.append(this.notetoEnabled, rhs.notetoEnabled)
						.append(this.timeLimit, rhs.timeLimit)
						.append(this.toEnabled, rhs.toEnabled)
						.append(this.trigger, rhs.trigger)
						.append(this.troubleshootingAdditional, rhs.troubleshootingAdditional)
						.append(this.troubleshootingDefault, rhs.troubleshootingDefault)
						.isEquals();
	}

	/**
	 * Uses the same ten fields as equals, so equal objects hash equal. Because lists are stored by
	 * reference, changing one after the object is used as a hash key changes its hash.
	 */
	@Override
	public int hashCode() {
			return new org.apache.commons.lang.builder.HashCodeBuilder()
						.append(this.additionalContent)
						.append(this.basicAdditional)
						.append(this.basicDefault)
						.append(this.nodeName)
						.append(this.notetoEnabled)
						.append(this.timeLimit)
						.append(this.toEnabled)
						.append(this.trigger)
						.append(this.troubleshootingAdditional)
						.append(this.troubleshootingDefault)
						.toHashCode();
	}

}
