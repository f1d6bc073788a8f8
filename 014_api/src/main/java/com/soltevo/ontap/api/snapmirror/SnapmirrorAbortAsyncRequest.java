/*
 * Holds the inputs of the snapmirror-abort-async call as a mutable bean. There are two optional
 * Boolean flags and eight optional strings for the source and destination sides. Each field has a
 * setter, a getter and a chaining with-method that all write or read the same field. The class is
 * typed as an APIRequest of SnapmirrorAbortAsyncResponse, which ties it to the response class that
 * carries the same @Api name. Fields may be filled in any order, and equality and hashing take in
 * all ten of them.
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

@Api("snapmirror-abort-async")
@Family({
	"ontap-cluster",
	"ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVOLUME_TYPE_NOT_SUPPORTED",
})
public class SnapmirrorAbortAsyncRequest implements APIRequest<SnapmirrorAbortAsyncResponse>, Serializable {
	
	// Fixed at 1, so a serialized instance stays readable after fields are added or removed,
	// unless this number is changed.
	private static final long serialVersionUID = 1L;

	// Boolean rather than boolean so that null can stand for a flag that was never set, apart from
	// an explicit false; every field here starts null.
	private Boolean checkOnly;
	private Boolean clearCheckpoint;
	// The eight strings are stored exactly as given, with no trimming or checking. An empty string
	// stays empty and does not equal null in equals.
	private String destinationCluster;
	private String destinationLocation;
	private String destinationVolume;
	private String destinationVserver;
	private String sourceCluster;
	private String sourceLocation;
	private String sourceVolume;
	private String sourceVserver;
	
	// Every field follows this pattern: the setter carries the annotations, with the hyphenated
	// element name in @Input, while the getter and with-method carry none.
	@Input("check-only")
	@Type("boolean")
	@Optional
	public void setCheckOnly(Boolean v) {
		checkOnly = v;
	}
	// Returns null when the flag was never set, so unboxing the result into a boolean throws
	// NullPointerException.
	public Boolean isCheckOnly() {
		return checkOnly;
	}
	// Writes the same field as setCheckOnly but returns this, so several with-calls can be chained
	// on one new request.
	public SnapmirrorAbortAsyncRequest withCheckOnly(Boolean v) {
		checkOnly = v;
		return this;
	}
	
	@Input("clear-checkpoint")
	@Type("boolean")
	@Optional
	public void setClearCheckpoint(Boolean v) {
		clearCheckpoint = v;
	}
	// The same null rule as isCheckOnly applies when the result is unboxed.
	public Boolean isClearCheckpoint() {
		return clearCheckpoint;
	}
	public SnapmirrorAbortAsyncRequest withClearCheckpoint(Boolean v) {
		clearCheckpoint = v;
		return this;
	}
	
	@Input("destination-cluster")
	@Type("string")
	@Optional
	public void setDestinationCluster(String v) {
		destinationCluster = v;
	}
	public String getDestinationCluster() {
		return destinationCluster;
	}
	public SnapmirrorAbortAsyncRequest withDestinationCluster(String v) {
		destinationCluster = v;
		return this;
	}
	
	@Input("destination-location")
	@Type("string")
	@Optional
	public void setDestinationLocation(String v) {
		destinationLocation = v;
	}
	public String getDestinationLocation() {
		return destinationLocation;
	}
	public SnapmirrorAbortAsyncRequest withDestinationLocation(String v) {
		destinationLocation = v;
		return this;
	}
	
	@Input("destination-volume")
	@Type("string")
	@Optional
	public void setDestinationVolume(String v) {
		destinationVolume = v;
	}
	public String getDestinationVolume() {
		return destinationVolume;
	}
	public SnapmirrorAbortAsyncRequest withDestinationVolume(String v) {
		destinationVolume = v;
		return this;
	}
	
	@Input("destination-vserver")
	@Type("string")
	@Optional
	public void setDestinationVserver(String v) {
		destinationVserver = v;
	}
	public String getDestinationVserver() {
		return destinationVserver;
	}
	public SnapmirrorAbortAsyncRequest withDestinationVserver(String v) {
		destinationVserver = v;
		return this;
	}
	
	@Input("source-cluster")
	@Type("string")
	@Optional
	public void setSourceCluster(String v) {
		sourceCluster = v;
	}
	public String getSourceCluster() {
		return sourceCluster;
	}
	public SnapmirrorAbortAsyncRequest withSourceCluster(String v) {
		sourceCluster = v;
		return this;
	}
	
	@Input("source-location")
	@Type("string")
	@Optional
	public void setSourceLocation(String v) {
		sourceLocation = v;
	}
	public String getSourceLocation() {
		return sourceLocation;
	}
	public SnapmirrorAbortAsyncRequest withSourceLocation(String v) {
		sourceLocation = v;
		return this;
	}
	
	@Input("source-volume")
	@Type("string")
	@Optional
	public void setSourceVolume(String v) {
		sourceVolume = v;
	}
	public String getSourceVolume() {
		return sourceVolume;
	}
	public SnapmirrorAbortAsyncRequest withSourceVolume(String v) {
		sourceVolume = v;
		return this;
	}
	
	@Input("source-vserver")
	@Type("string")
	@Optional
	public void setSourceVserver(String v) {
		sourceVserver = v;
	}
	public String getSourceVserver() {
		return sourceVserver;
	}
	public SnapmirrorAbortAsyncRequest withSourceVserver(String v) {
		sourceVserver = v;
		return this;
	}
	
	// Compares all ten fields null-safely through EqualsBuilder, so two requests with every field
	// null are equal. Because the type test is instanceof, a null argument gives false and a
	// subclass instance can pass.
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof SnapmirrorAbortAsyncRequest))
			return false;
		
		SnapmirrorAbortAsyncRequest obj = (SnapmirrorAbortAsyncRequest)o;
		return new EqualsBuilder()
			.append(checkOnly, obj.checkOnly)
			.append(clearCheckpoint, obj.clearCheckpoint)
			.append(destinationCluster, obj.destinationCluster)
			.append(destinationLocation, obj.destinationLocation)
			.append(destinationVolume, obj.destinationVolume)
			.append(destinationVserver, obj.destinationVserver)
			.append(sourceCluster, obj.sourceCluster)
			.append(sourceLocation, obj.sourceLocation)
			.append(sourceVolume, obj.sourceVolume)
			.append(sourceVserver, obj.sourceVserver)
			.isEquals();
	}
	
	// Mixes the same ten fields in the same order as equals, so equal requests get equal hash
	// codes. Starting from 17, each step multiplies the running value by 37 and adds the field's
	// hash, or 0 for null. A field added to equals must also be added here.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(checkOnly)
			.append(clearCheckpoint)
			.append(destinationCluster)
			.append(destinationLocation)
			.append(destinationVolume)
			.append(destinationVserver)
			.append(sourceCluster)
			.append(sourceLocation)
			.append(sourceVolume)
			.append(sourceVserver)
			.toHashCode();
	}
}
