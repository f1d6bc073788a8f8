/*
 * Holds the state flags and status strings of one volume-state-attributes record as a mutable,
 * serializable bean. Each property has three accessors: an annotated setter naming its element and
 * type, a getter, and a with-method that sets the same field and returns this for chaining. All
 * twenty Boolean flags, the state string and the status list start as null and stay null until
 * set, so null marks a value that was never given. equals and hashCode read the same twenty-two
 * fields in the same order, which keeps equal objects at equal hashes.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-state-attributes")
public class VolumeStateAttributes implements Serializable {

	/**
	 * Fixed serialization id; it has to be changed by hand if a field change makes older
	 * serialized instances incompatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed rather than primitive so that an absent value stays null; a caller that unboxes a
	 * getter result, as in if (attrs.isMoving()), throws NullPointerException when the flag was
	 * never set.
	 */
	private Boolean becomeNodeRootAfterReboot;
	private Boolean forceNvfailOnDr;
	private Boolean ignoreInconsistent;
	private Boolean inNvfailedState;
	private Boolean clusterVolume;
	private Boolean constituent;
	private Boolean flexgroup;
	private Boolean flexgroupQtreeEnabled;
	private Boolean inconsistent;
	private Boolean invalid;
	private Boolean junctionActive;
	private Boolean moving;
	private Boolean nodeRoot;
	private Boolean nvfailEnabled;
	private Boolean protocolAccessFenced;
	private Boolean quiescedInMemory;
	private Boolean quiescedOnDisk;
	private Boolean unrecoverable;
	private Boolean volumeInCutover;
	private Boolean vserverRoot;
	/**
	 * A single free-form string; nothing here checks it against a fixed set of values.
	 */
	private String state;
	/**
	 * Held by reference: setStatus and withStatus(List) store the caller's list, so later changes
	 * to that list show here, while withStatus(String...) builds a new list.
	 */
	private List<String> status;

	/**
	 * Passing null returns the flag to its unset state; the setter does no other check or
	 * conversion.
	 */
	@Element("become-node-root-after-reboot")
	@Type("boolean")
	@Optional
	public void setBecomeNodeRootAfterReboot(Boolean becomeNodeRootAfterReboot) {
		this.becomeNodeRootAfterReboot = becomeNodeRootAfterReboot;
	}

	/**
	 * Returns Boolean, not boolean, so the result is null until a setter or with-method has run.
	 */
	public Boolean isBecomeNodeRootAfterReboot() {
		return becomeNodeRootAfterReboot;
	}

	/**
	 * Changes this object and returns it, not a copy, so
	 * attrs.withMoving(true).withNodeRoot(false) sets both flags on attrs itself.
	 */
	public VolumeStateAttributes withBecomeNodeRootAfterReboot(Boolean becomeNodeRootAfterReboot) {
		this.becomeNodeRootAfterReboot = becomeNodeRootAfterReboot;
		return this;
	}

	@Element("force-nvfail-on-dr")
	@Type("boolean")
	@Optional
	public void setForceNvfailOnDr(Boolean forceNvfailOnDr) {
		this.forceNvfailOnDr = forceNvfailOnDr;
	}

	public Boolean isForceNvfailOnDr() {
		return forceNvfailOnDr;
	}

	public VolumeStateAttributes withForceNvfailOnDr(Boolean forceNvfailOnDr) {
		this.forceNvfailOnDr = forceNvfailOnDr;
		return this;
	}

	@Element("ignore-inconsistent")
	@Type("boolean")
	@Optional
	public void setIgnoreInconsistent(Boolean ignoreInconsistent) {
		this.ignoreInconsistent = ignoreInconsistent;
	}

	public Boolean isIgnoreInconsistent() {
		return ignoreInconsistent;
	}

	public VolumeStateAttributes withIgnoreInconsistent(Boolean ignoreInconsistent) {
		this.ignoreInconsistent = ignoreInconsistent;
		return this;
	}

	@Element("in-nvfailed-state")
	@Type("boolean")
	@Optional
	public void setInNvfailedState(Boolean inNvfailedState) {
		this.inNvfailedState = inNvfailedState;
	}

	public Boolean isInNvfailedState() {
		return inNvfailedState;
	}

	public VolumeStateAttributes withInNvfailedState(Boolean inNvfailedState) {
		this.inNvfailedState = inNvfailedState;
		return this;
	}

	/**
	 * Element names keep their hyphenated form, and for the is-prefixed ones the Java accessors
	 * drop the prefix, so is-cluster-volume maps to setClusterVolume and isClusterVolume.
	 */
	@Element("is-cluster-volume")
	@Type("boolean")
	@Optional
	public void setClusterVolume(Boolean clusterVolume) {
		this.clusterVolume = clusterVolume;
	}

	public Boolean isClusterVolume() {
		return clusterVolume;
	}

	public VolumeStateAttributes withClusterVolume(Boolean clusterVolume) {
		this.clusterVolume = clusterVolume;
		return this;
	}

	@Element("is-constituent")
	@Type("boolean")
	@Optional
	public void setConstituent(Boolean constituent) {
		this.constituent = constituent;
	}

	public Boolean isConstituent() {
		return constituent;
	}

	public VolumeStateAttributes withConstituent(Boolean constituent) {
		this.constituent = constituent;
		return this;
	}

	@Element("is-flexgroup")
	@Type("boolean")
	@Optional
	public void setFlexgroup(Boolean flexgroup) {
		this.flexgroup = flexgroup;
	}

	public Boolean isFlexgroup() {
		return flexgroup;
	}

	public VolumeStateAttributes withFlexgroup(Boolean flexgroup) {
		this.flexgroup = flexgroup;
		return this;
	}

	@Element("is-flexgroup-qtree-enabled")
	@Type("boolean")
	@Optional
	public void setFlexgroupQtreeEnabled(Boolean flexgroupQtreeEnabled) {
		this.flexgroupQtreeEnabled = flexgroupQtreeEnabled;
	}

	public Boolean isFlexgroupQtreeEnabled() {
		return flexgroupQtreeEnabled;
	}

	public VolumeStateAttributes withFlexgroupQtreeEnabled(Boolean flexgroupQtreeEnabled) {
		this.flexgroupQtreeEnabled = flexgroupQtreeEnabled;
		return this;
	}

	@Element("is-inconsistent")
	@Type("boolean")
	@Optional
	public void setInconsistent(Boolean inconsistent) {
		this.inconsistent = inconsistent;
	}

	public Boolean isInconsistent() {
		return inconsistent;
	}

	public VolumeStateAttributes withInconsistent(Boolean inconsistent) {
		this.inconsistent = inconsistent;
		return this;
	}

	@Element("is-invalid")
	@Type("boolean")
	@Optional
	public void setInvalid(Boolean invalid) {
		this.invalid = invalid;
	}

	public Boolean isInvalid() {
		return invalid;
	}

	public VolumeStateAttributes withInvalid(Boolean invalid) {
		this.invalid = invalid;
		return this;
	}

	@Element("is-junction-active")
	@Type("boolean")
	@Optional
	public void setJunctionActive(Boolean junctionActive) {
		this.junctionActive = junctionActive;
	}

	public Boolean isJunctionActive() {
		return junctionActive;
	}

	public VolumeStateAttributes withJunctionActive(Boolean junctionActive) {
		this.junctionActive = junctionActive;
		return this;
	}

	@Element("is-moving")
	@Type("boolean")
	@Optional
	public void setMoving(Boolean moving) {
		this.moving = moving;
	}

	public Boolean isMoving() {
		return moving;
	}

	public VolumeStateAttributes withMoving(Boolean moving) {
		this.moving = moving;
		return this;
	}

	@Element("is-node-root")
	@Type("boolean")
	@Optional
	public void setNodeRoot(Boolean nodeRoot) {
		this.nodeRoot = nodeRoot;
	}

	public Boolean isNodeRoot() {
		return nodeRoot;
	}

	public VolumeStateAttributes withNodeRoot(Boolean nodeRoot) {
		this.nodeRoot = nodeRoot;
		return this;
	}

	@Element("is-nvfail-enabled")
	@Type("boolean")
	@Optional
	public void setNvfailEnabled(Boolean nvfailEnabled) {
		this.nvfailEnabled = nvfailEnabled;
	}

	public Boolean isNvfailEnabled() {
		return nvfailEnabled;
	}

	public VolumeStateAttributes withNvfailEnabled(Boolean nvfailEnabled) {
		this.nvfailEnabled = nvfailEnabled;
		return this;
	}

	@Element("is-protocol-access-fenced")
	@Type("boolean")
	@Optional
	public void setProtocolAccessFenced(Boolean protocolAccessFenced) {
		this.protocolAccessFenced = protocolAccessFenced;
	}

	public Boolean isProtocolAccessFenced() {
		return protocolAccessFenced;
	}

	public VolumeStateAttributes withProtocolAccessFenced(Boolean protocolAccessFenced) {
		this.protocolAccessFenced = protocolAccessFenced;
		return this;
	}

	@Element("is-quiesced-in-memory")
	@Type("boolean")
	@Optional
	public void setQuiescedInMemory(Boolean quiescedInMemory) {
		this.quiescedInMemory = quiescedInMemory;
	}

	public Boolean isQuiescedInMemory() {
		return quiescedInMemory;
	}

	public VolumeStateAttributes withQuiescedInMemory(Boolean quiescedInMemory) {
		this.quiescedInMemory = quiescedInMemory;
		return this;
	}

	@Element("is-quiesced-on-disk")
	@Type("boolean")
	@Optional
	public void setQuiescedOnDisk(Boolean quiescedOnDisk) {
		this.quiescedOnDisk = quiescedOnDisk;
	}

	public Boolean isQuiescedOnDisk() {
		return quiescedOnDisk;
	}

	public VolumeStateAttributes withQuiescedOnDisk(Boolean quiescedOnDisk) {
		this.quiescedOnDisk = quiescedOnDisk;
		return this;
	}

	@Element("is-unrecoverable")
	@Type("boolean")
	@Optional
	public void setUnrecoverable(Boolean unrecoverable) {
		this.unrecoverable = unrecoverable;
	}

	public Boolean isUnrecoverable() {
		return unrecoverable;
	}

	public VolumeStateAttributes withUnrecoverable(Boolean unrecoverable) {
		this.unrecoverable = unrecoverable;
		return this;
	}

	@Element("is-volume-in-cutover")
	@Type("boolean")
	@Optional
	public void setVolumeInCutover(Boolean volumeInCutover) {
		this.volumeInCutover = volumeInCutover;
	}

	public Boolean isVolumeInCutover() {
		return volumeInCutover;
	}

	public VolumeStateAttributes withVolumeInCutover(Boolean volumeInCutover) {
		this.volumeInCutover = volumeInCutover;
		return this;
	}

	@Element("is-vserver-root")
	@Type("boolean")
	@Optional
	public void setVserverRoot(Boolean vserverRoot) {
		this.vserverRoot = vserverRoot;
	}

	public Boolean isVserverRoot() {
		return vserverRoot;
	}

	public VolumeStateAttributes withVserverRoot(Boolean vserverRoot) {
		this.vserverRoot = vserverRoot;
		return this;
	}

	@Element("state")
	@Type("string")
	@Optional
	@Internable
	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return state;
	}

	public VolumeStateAttributes withState(String state) {
		this.state = state;
		return this;
	}

	/**
	 * The element is typed string[] but held here as a List, whose element order is kept and
	 * matters to equals.
	 */
	@Element("status")
	@Type("string[]")
	@Optional
	public void setStatus(List<String> status) {
		this.status = status;
	}

	/**
	 * Returns the stored list itself, so changes made through the result change this object and
	 * its hash.
	 */
	public List<String> getStatus() {
		return this.status;
	}

	public VolumeStateAttributes withStatus(List<String> status) {
		this.status = status;
		return this;
	}


	/**
	 * Wraps the varargs in a new ArrayList so the stored list can grow, which the fixed-size
	 * Arrays.asList view could not; withStatus() with no arguments stores an empty list, not null.
	 */
	public VolumeStateAttributes withStatus(String... status) {
		this.status = new ArrayList<>(Arrays.asList(status));
		return this;
	}

	/**
	 * Two instances are equal when all twenty-two fields match, with null equal only to null and
	 * status compared element by element in order; an instance of a subclass also passes the
	 * instanceof test.
	 */
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeStateAttributes)) {
			return false;
		}

		VolumeStateAttributes that = (VolumeStateAttributes) obj;
		return new EqualsBuilder()
			.append(becomeNodeRootAfterReboot, that.becomeNodeRootAfterReboot)
			.append(forceNvfailOnDr, that.forceNvfailOnDr)
			.append(ignoreInconsistent, that.ignoreInconsistent)
			.append(inNvfailedState, that.inNvfailedState)
			.append(clusterVolume, that.clusterVolume)
			.append(constituent, that.constituent)
			.append(flexgroup, that.flexgroup)
			.append(flexgroupQtreeEnabled, that.flexgroupQtreeEnabled)
			.append(inconsistent, that.inconsistent)
			.append(invalid, that.invalid)
			.append(junctionActive, that.junctionActive)
			.append(moving, that.moving)
			.append(nodeRoot, that.nodeRoot)
			.append(nvfailEnabled, that.nvfailEnabled)
			.append(protocolAccessFenced, that.protocolAccessFenced)
			.append(quiescedInMemory, that.quiescedInMemory)
			.append(quiescedOnDisk, that.quiescedOnDisk)
			.append(unrecoverable, that.unrecoverable)
			.append(volumeInCutover, that.volumeInCutover)
			.append(vserverRoot, that.vserverRoot)
			.append(state, that.state)
			.append(status, that.status)
			.isEquals();
	}

	/**
	 * Appends the same fields in the same order as equals, so a field added to one must be added
	 * to the other. Because the hash follows mutable fields, changing an instance after using it
	 * as a HashSet entry or HashMap key leaves it filed under its old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(becomeNodeRootAfterReboot)
			.append(forceNvfailOnDr)
			.append(ignoreInconsistent)
			.append(inNvfailedState)
			.append(clusterVolume)
			.append(constituent)
			.append(flexgroup)
			.append(flexgroupQtreeEnabled)
			.append(inconsistent)
			.append(invalid)
			.append(junctionActive)
			.append(moving)
			.append(nodeRoot)
			.append(nvfailEnabled)
			.append(protocolAccessFenced)
			.append(quiescedInMemory)
			.append(quiescedOnDisk)
			.append(unrecoverable)
			.append(volumeInCutover)
			.append(vserverRoot)
			.append(state)
			.append(status)
			.toHashCode();
	}
}
