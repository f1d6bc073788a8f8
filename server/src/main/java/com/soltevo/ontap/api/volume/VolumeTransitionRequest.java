/*
 * Input of the "volume-transition" call, declared @Status UNSUPPORTED and paired with
 * VolumeTransitionResponse through its type parameter and matching @Api and @Errno annotations. It
 * carries a source node, a list of VolumeTransitionVolinfo entries naming the volumes, an optional
 * destination vserver name and three optional settings. Every value is set by a setter or a
 * chaining with-method and read back unchanged; equals and hashCode cover all six fields.
 */
package com.soltevo.ontap.api.volume;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-transition")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EALREADYSTARTED", "EINTERNALERROR", "EINVALIDINPUTERROR", "EMULTIPLEVOLSFOUND", "EONTAPI_EAGAIN", "EONTAPI_EALREADY", "EONTAPI_EEXIST", "EONTAPI_EINPROGESS", "EONTAPI_ENOSPC", "EONTAPI_ESYSTEMERR", "EVOLTRANSERROR", "EVOLUMENOTONLINE", "EVOL_TOO_MANY", "EVSERVERNOTFOUND"})
public class VolumeTransitionRequest implements APIRequest<VolumeTransitionResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String destinationVserverName;

	// The Boolean wrappers for nonDisruptive and overrideWarnings keep three states: null for
	// unset, true and false. isNonDisruptive and isOverrideWarnings return null when unset, so
	// unboxing them can throw NullPointerException.
	private Boolean nonDisruptive;

	// Stored as any String; no set of allowed values is checked here.
	private String operationType;

	private Boolean overrideWarnings;

	private String sourceNode;

	private List<VolumeTransitionVolinfo> volumes;

	@Input("destination-vserver-name")
	@Type("string")
	@Optional
	public void setDestinationVserverName(String destinationVserverName) {
		this.destinationVserverName = destinationVserverName;
	}

	public String getDestinationVserverName() {
		return destinationVserverName;
	}

	public VolumeTransitionRequest withDestinationVserverName(String destinationVserverName) {
		this.destinationVserverName = destinationVserverName;
		return this;
	}

	@Input("non-disruptive")
	@Type("boolean")
	@Optional
	public void setNonDisruptive(Boolean nonDisruptive) {
		this.nonDisruptive = nonDisruptive;
	}

	public Boolean isNonDisruptive() {
		return nonDisruptive;
	}

	public VolumeTransitionRequest withNonDisruptive(Boolean nonDisruptive) {
		this.nonDisruptive = nonDisruptive;
		return this;
	}

	@Input("operation-type")
	@Type("string")
	@Optional
	@Internable
	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public String getOperationType() {
		return operationType;
	}

	public VolumeTransitionRequest withOperationType(String operationType) {
		this.operationType = operationType;
		return this;
	}

	@Input("override-warnings")
	@Type("boolean")
	@Optional
	public void setOverrideWarnings(Boolean overrideWarnings) {
		this.overrideWarnings = overrideWarnings;
	}

	public Boolean isOverrideWarnings() {
		return overrideWarnings;
	}

	public VolumeTransitionRequest withOverrideWarnings(Boolean overrideWarnings) {
		this.overrideWarnings = overrideWarnings;
		return this;
	}

	// Among the six inputs, only sourceNode and volumes lack @Optional; even so, the setters
	// accept null without checking.
	@Input("source-node")
	@Type("string")
	public void setSourceNode(String sourceNode) {
		this.sourceNode = sourceNode;
	}

	public String getSourceNode() {
		return sourceNode;
	}

	public VolumeTransitionRequest withSourceNode(String sourceNode) {
		this.sourceNode = sourceNode;
		return this;
	}

	@Input("volumes")
	@Type("volume-transition-volinfo[]")
	public void setVolumes(List<VolumeTransitionVolinfo> volumes) {
		this.volumes = volumes;
	}

	public List<VolumeTransitionVolinfo> getVolumes() {
		return volumes;
	}

	// Shares the caller's list, so later changes to it alter this request's equals and hashCode
	// results.
	public VolumeTransitionRequest withVolumes(List<VolumeTransitionVolinfo> volumes) {
		this.volumes = volumes;
		return this;
	}

	// Copies into a new ArrayList; for example withVolumes(a, b) stores a two-element list [a, b]
	// that can still grow, and a null array throws NullPointerException.
	public VolumeTransitionRequest withVolumes(VolumeTransitionVolinfo... volumes) {
		this.volumes = new ArrayList<VolumeTransitionVolinfo>(Arrays.asList(volumes));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VolumeTransitionRequest)) return false;
		VolumeTransitionRequest that = (VolumeTransitionRequest) obj;
		// Volume lists compare in order through List.equals, so [a, b] and [b, a] make two
		// requests unequal.
		return new EqualsBuilder()
			.append(this.destinationVserverName, that.destinationVserverName)
			.append(this.nonDisruptive, that.nonDisruptive)
			.append(this.operationType, that.operationType)
			.append(this.overrideWarnings, that.overrideWarnings)
			.append(this.sourceNode, that.sourceNode)
			.append(this.volumes, that.volumes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Same field order as equals, so equal requests always hash alike.
		return new HashCodeBuilder()
			.append(this.destinationVserverName)
			.append(this.nonDisruptive)
			.append(this.operationType)
			.append(this.overrideWarnings)
			.append(this.sourceNode)
			.append(this.volumes)
			.toHashCode();
	}

}
