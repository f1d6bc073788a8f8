/*
 * Carries the seven input values of the snapmirror-infinite-volume-validate-dp-layout call, named
 * by the @Input annotations on its setters, and ties its result type to
 * SnapmirrorInfiniteVolumeValidateDpLayoutResponse. Each value can be set through a plain setter
 * or through a with-method that returns the same instance, so calls can be chained while building
 * one request. No setter checks its argument, so nulls and empty strings are stored as given.
 * equals and hashCode cover the same seven fields, so equal requests hash alike.
 */
package com.soltevo.ontap.api.snapmirror;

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

@Api("snapmirror-infinite-volume-validate-dp-layout")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EAPIMISSINGARGUMENT")
public class SnapmirrorInfiniteVolumeValidateDpLayoutRequest implements APIRequest<SnapmirrorInfiniteVolumeValidateDpLayoutResponse>, Serializable {

	// Declared explicitly so the serialized form does not depend on a computed class fingerprint.
	private static final long serialVersionUID = 1L;
	private String destinationNamespaceAggregate;
	private String destinationSpaceGuarantee;
	// Holds whatever list was last supplied: the List overloads keep the caller's reference, while
	// the varargs overload builds its own copy.
	private List<VserverAggregateInfo> destinationVserverAggrInfoList;
	// Both size limits are kept as strings and are not parsed or range-checked anywhere in this
	// class.
	private String maxDestinationDataConstituentSize;
	private String maxDestinationNamespaceConstituentSize;
	private String sourceVolume;
	private String sourceVserver;

	// Only this setter and the space guarantee setter carry @Optional; the other five inputs are
	// not marked that way.
	@Input("destination-namespace-aggregate")
	@Type("string")
	@Optional
	public void setDestinationNamespaceAggregate(String destinationNamespaceAggregate) {
		this.destinationNamespaceAggregate = destinationNamespaceAggregate;
	}

	public String getDestinationNamespaceAggregate() {
		return destinationNamespaceAggregate;
	}

	public SnapmirrorInfiniteVolumeValidateDpLayoutRequest withDestinationNamespaceAggregate(String destinationNamespaceAggregate) {
		this.destinationNamespaceAggregate = destinationNamespaceAggregate;
		return this;
	}

	// The only input marked @Internable; no other setter in this class carries that annotation.
	@Input("destination-space-guarantee")
	@Type("string")
	@Optional
	@Internable
	public void setDestinationSpaceGuarantee(String destinationSpaceGuarantee) {
		this.destinationSpaceGuarantee = destinationSpaceGuarantee;
	}

	public String getDestinationSpaceGuarantee() {
		return destinationSpaceGuarantee;
	}

	public SnapmirrorInfiniteVolumeValidateDpLayoutRequest withDestinationSpaceGuarantee(String destinationSpaceGuarantee) {
		this.destinationSpaceGuarantee = destinationSpaceGuarantee;
		return this;
	}

	// The declared type is an array of vserver-aggregate-info elements, matching the List element
	// type held here.
	@Input("destination-vserver-aggr-info-list")
	@Type("vserver-aggregate-info[]")
	public void setDestinationVserverAggrInfoList(List<VserverAggregateInfo> destinationVserverAggrInfoList) {
		this.destinationVserverAggrInfoList = destinationVserverAggrInfoList;
	}

	public List<VserverAggregateInfo> getDestinationVserverAggrInfoList() {
		return destinationVserverAggrInfoList;
	}

	// Stores the caller's list itself, so later additions or removals made through that reference
	// show up in this request.
	public SnapmirrorInfiniteVolumeValidateDpLayoutRequest withDestinationVserverAggrInfoList(List<VserverAggregateInfo> destinationVserverAggrInfoList) {
		this.destinationVserverAggrInfoList = destinationVserverAggrInfoList;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the stored list is resizable and detached from
	// the passed array; calling with no arguments stores an empty list rather than null, e.g.
	// withDestinationVserverAggrInfoList() leaves a list of size 0.
	public SnapmirrorInfiniteVolumeValidateDpLayoutRequest withDestinationVserverAggrInfoList(VserverAggregateInfo... destinationVserverAggrInfoList) {
		this.destinationVserverAggrInfoList = new ArrayList<VserverAggregateInfo>(Arrays.asList(destinationVserverAggrInfoList));
		return this;
	}

	@Input("max-destination-data-constituent-size")
	@Type("string")
	public void setMaxDestinationDataConstituentSize(String maxDestinationDataConstituentSize) {
		this.maxDestinationDataConstituentSize = maxDestinationDataConstituentSize;
	}

	public String getMaxDestinationDataConstituentSize() {
		return maxDestinationDataConstituentSize;
	}

	public SnapmirrorInfiniteVolumeValidateDpLayoutRequest withMaxDestinationDataConstituentSize(String maxDestinationDataConstituentSize) {
		this.maxDestinationDataConstituentSize = maxDestinationDataConstituentSize;
		return this;
	}

	@Input("max-destination-namespace-constituent-size")
	@Type("string")
	public void setMaxDestinationNamespaceConstituentSize(String maxDestinationNamespaceConstituentSize) {
		this.maxDestinationNamespaceConstituentSize = maxDestinationNamespaceConstituentSize;
	}

	public String getMaxDestinationNamespaceConstituentSize() {
		return maxDestinationNamespaceConstituentSize;
	}

	public SnapmirrorInfiniteVolumeValidateDpLayoutRequest withMaxDestinationNamespaceConstituentSize(String maxDestinationNamespaceConstituentSize) {
		this.maxDestinationNamespaceConstituentSize = maxDestinationNamespaceConstituentSize;
		return this;
	}

	@Input("source-volume")
	@Type("string")
	public void setSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
	}

	public String getSourceVolume() {
		return sourceVolume;
	}

	public SnapmirrorInfiniteVolumeValidateDpLayoutRequest withSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
		return this;
	}

	@Input("source-vserver")
	@Type("string")
	public void setSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
	}

	public String getSourceVserver() {
		return sourceVserver;
	}

	public SnapmirrorInfiniteVolumeValidateDpLayoutRequest withSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
		return this;
	}

	// Two requests are equal when all seven fields match by their own equals, with null matching
	// only null; the list is compared element by element in order. The instanceof test lets a
	// subclass instance compare equal to this class.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// A null argument fails instanceof, so equals(null) returns false without touching any
		// field.
		if (!(obj instanceof SnapmirrorInfiniteVolumeValidateDpLayoutRequest)) return false;
		SnapmirrorInfiniteVolumeValidateDpLayoutRequest that = (SnapmirrorInfiniteVolumeValidateDpLayoutRequest)obj;
		return new EqualsBuilder()
			.append(this.destinationNamespaceAggregate, that.destinationNamespaceAggregate)
			.append(this.destinationSpaceGuarantee, that.destinationSpaceGuarantee)
			.append(this.destinationVserverAggrInfoList, that.destinationVserverAggrInfoList)
			.append(this.maxDestinationDataConstituentSize, that.maxDestinationDataConstituentSize)
			.append(this.maxDestinationNamespaceConstituentSize, that.maxDestinationNamespaceConstituentSize)
			.append(this.sourceVolume, that.sourceVolume)
			.append(this.sourceVserver, that.sourceVserver)
			.isEquals();
	}

	// Feeds the fields in the same order equals compares them, so equal requests always get equal
	// hash codes; a request with every field null still hashes to one fixed value.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(destinationNamespaceAggregate)
			.append(destinationSpaceGuarantee)
			.append(destinationVserverAggrInfoList)
			.append(maxDestinationDataConstituentSize)
			.append(maxDestinationNamespaceConstituentSize)
			.append(sourceVolume)
			.append(sourceVserver)
			.toHashCode();
	}

}
