/*
 * Carries the input of the snapmirror-get-destination call: a SnapmirrorDestinationInfo for
 * desired attributes, plus location, volume and vserver strings for the source and the destination
 * side. Compared with SnapmirrorDestroyRequest, it has no cluster fields and adds
 * desiredAttributes. Every input is marked optional, and each has a setter, a getter and a
 * with-method returning this for chaining. The APIRequest type parameter pairs it with
 * SnapmirrorGetDestinationResponse, and equals and hashCode cover all seven fields.
 */
package com.soltevo.ontap.api.snapmirror;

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

@Api("snapmirror-get-destination")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SnapmirrorGetDestinationRequest implements APIRequest<SnapmirrorGetDestinationResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// This is the only field that is not a string, so its part in equality and hashing comes from
	// SnapmirrorDestinationInfo's own equals and hashCode.
	private SnapmirrorDestinationInfo desiredAttributes;
	private String destinationLocation;
	private String destinationVolume;
	private String destinationVserver;
	private String sourceLocation;
	private String sourceVolume;
	private String sourceVserver;

	// Stores the reference as given, so later changes to that SnapmirrorDestinationInfo object
	// also change this request and its hash.
	@Input("desired-attributes")
	@Type("snapmirror-destination-info")
	@Optional
	public void setDesiredAttributes(SnapmirrorDestinationInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public SnapmirrorDestinationInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	public SnapmirrorGetDestinationRequest withDesiredAttributes(SnapmirrorDestinationInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Like the other string setters, this assigns directly with no trimming or checks. An empty
	// string and null stay distinct values, and equals tells them apart.
	@Input("destination-location")
	@Type("string")
	@Optional
	public void setDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
	}

	public String getDestinationLocation() {
		return this.destinationLocation;
	}

	public SnapmirrorGetDestinationRequest withDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
		return this;
	}

	@Input("destination-volume")
	@Type("string")
	@Optional
	public void setDestinationVolume(String destinationVolume) {
		this.destinationVolume = destinationVolume;
	}

	public String getDestinationVolume() {
		return this.destinationVolume;
	}

	public SnapmirrorGetDestinationRequest withDestinationVolume(String destinationVolume) {
		this.destinationVolume = destinationVolume;
		return this;
	}

	@Input("destination-vserver")
	@Type("string")
	@Optional
	public void setDestinationVserver(String destinationVserver) {
		this.destinationVserver = destinationVserver;
	}

	public String getDestinationVserver() {
		return this.destinationVserver;
	}

	public SnapmirrorGetDestinationRequest withDestinationVserver(String destinationVserver) {
		this.destinationVserver = destinationVserver;
		return this;
	}

	@Input("source-location")
	@Type("string")
	@Optional
	public void setSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
	}

	public String getSourceLocation() {
		return this.sourceLocation;
	}

	public SnapmirrorGetDestinationRequest withSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
		return this;
	}

	@Input("source-volume")
	@Type("string")
	@Optional
	public void setSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
	}

	public String getSourceVolume() {
		return this.sourceVolume;
	}

	// Example: withSourceVserver("vs1").withSourceVolume("v1") on a fresh request leaves both
	// fields set and the other five null.
	public SnapmirrorGetDestinationRequest withSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
		return this;
	}

	@Input("source-vserver")
	@Type("string")
	@Optional
	public void setSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
	}

	public String getSourceVserver() {
		return this.sourceVserver;
	}

	public SnapmirrorGetDestinationRequest withSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorGetDestinationRequest)) {
			return false;
		}
		SnapmirrorGetDestinationRequest that = (SnapmirrorGetDestinationRequest) obj;
		// Compares all seven fields null-safely, so two fresh requests with nothing set are equal.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
				.append(this.destinationLocation, that.destinationLocation)
				.append(this.destinationVolume, that.destinationVolume)
				.append(this.destinationVserver, that.destinationVserver).append(this.sourceLocation, that.sourceLocation)
				.append(this.sourceVolume, that.sourceVolume).append(this.sourceVserver, that.sourceVserver).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same seven fields in the same order as equals, keeping the two consistent.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.destinationLocation)
				.append(this.destinationVolume).append(this.destinationVserver).append(this.sourceLocation)
				.append(this.sourceVolume).append(this.sourceVserver).toHashCode();
	}
}
