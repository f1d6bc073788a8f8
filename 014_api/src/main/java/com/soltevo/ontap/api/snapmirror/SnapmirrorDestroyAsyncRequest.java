/*
 * Holds the inputs for the "snapmirror-destroy-async" call as eight optional strings: cluster,
 * Vserver, volume and location for each of the source and destination sides of a relationship.
 * Each field has an annotated setter that maps it to its wire name, a plain getter, and a
 * with-method that makes the same assignment but returns this so calls can be chained. APIRequest
 * ties the request to SnapmirrorDestroyAsyncResponse as its reply type. No setter checks its
 * argument, and fields left unset stay null. equals and hashCode both cover all eight fields, so
 * requests built from the same values are interchangeable in sets and as map keys.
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

/**
 * Carries out an asynchronous delete of a SnapMirror relationship.
 * 
 */
@Api("snapmirror-destroy-async")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVOLUME_TYPE_NOT_SUPPORTED"})
public class SnapmirrorDestroyAsyncRequest implements APIRequest<SnapmirrorDestroyAsyncResponse>, Serializable {

	// Kept constant so that serialized instances stay readable while the class shape is
	// compatible; changing it makes earlier serialized forms fail to deserialize.
	private static final long serialVersionUID = 1L;

	// The four destination fields start as null and hold exactly what the caller supplies,
	// including null or an empty string.
	private String destinationCluster;
	private String destinationLocation;
	private String destinationVolume;
	private String destinationVserver;
	// The source group mirrors the destination group field for field, and both groups take part in
	// equals and hashCode.
	private String sourceCluster;
	private String sourceLocation;
	private String sourceVolume;
	private String sourceVserver;

	/**
	 * <b>Attribute Information</b>
	 * 
	 * Name of the destination cluster.
	 */
	@Input("destination-cluster")
	@Type("string")
	@Optional
	public void setDestinationCluster(String destinationCluster) {
		// Stored as given, with no trimming, empty check or null check.
		this.destinationCluster = destinationCluster;
	}

	public String getDestinationCluster() {
		return this.destinationCluster;
	}

	// Same assignment as setDestinationCluster, but returns this so calls chain, e.g. new
	// SnapmirrorDestroyAsyncRequest().withSourceVolume("v1").withDestinationVolume("v2") sets two
	// fields and leaves the other six null.
	public SnapmirrorDestroyAsyncRequest withDestinationCluster(String destinationCluster) {
		this.destinationCluster = destinationCluster;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * Location of the destination endpoint.
	 */
	@Input("destination-location")
	@Type("string")
	@Optional
	public void setDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
	}

	public String getDestinationLocation() {
		return this.destinationLocation;
	}

	// A later with-call or set-call on the same field overwrites the earlier value, because each
	// one simply reassigns the field.
	public SnapmirrorDestroyAsyncRequest withDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * Name of the destination volume.
	 */
	@Input("destination-volume")
	@Type("string")
	@Optional
	public void setDestinationVolume(String destinationVolume) {
		this.destinationVolume = destinationVolume;
	}

	public String getDestinationVolume() {
		return this.destinationVolume;
	}

	public SnapmirrorDestroyAsyncRequest withDestinationVolume(String destinationVolume) {
		this.destinationVolume = destinationVolume;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * Name of the destination Vserver.
	 */
	@Input("destination-vserver")
	@Type("string")
	@Optional
	public void setDestinationVserver(String destinationVserver) {
		this.destinationVserver = destinationVserver;
	}

	public String getDestinationVserver() {
		return this.destinationVserver;
	}

	public SnapmirrorDestroyAsyncRequest withDestinationVserver(String destinationVserver) {
		this.destinationVserver = destinationVserver;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * Name of the source cluster.
	 */
	@Input("source-cluster")
	@Type("string")
	@Optional
	public void setSourceCluster(String sourceCluster) {
		this.sourceCluster = sourceCluster;
	}

	public String getSourceCluster() {
		return this.sourceCluster;
	}

	public SnapmirrorDestroyAsyncRequest withSourceCluster(String sourceCluster) {
		this.sourceCluster = sourceCluster;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * Location of the source endpoint.
	 */
	@Input("source-location")
	@Type("string")
	@Optional
	public void setSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
	}

	public String getSourceLocation() {
		return this.sourceLocation;
	}

	public SnapmirrorDestroyAsyncRequest withSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * Name of the source volume.
	 */
	@Input("source-volume")
	@Type("string")
	@Optional
	public void setSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
	}

	public String getSourceVolume() {
		return this.sourceVolume;
	}

	public SnapmirrorDestroyAsyncRequest withSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * Name of the source Vserver.
	 */
	@Input("source-vserver")
	@Type("string")
	@Optional
	public void setSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
	}

	public String getSourceVserver() {
		return this.sourceVserver;
	}

	public SnapmirrorDestroyAsyncRequest withSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity shortcut that skips the field-by-field comparison when both references are the
		// same object.
		if (obj == this) {
			return true;

		}

		// The instanceof test also returns false for null, and it lets instances of subclasses
		// through to the field comparison.
		if (!(obj instanceof SnapmirrorDestroyAsyncRequest)) {
			return false;
		}

		SnapmirrorDestroyAsyncRequest that = (SnapmirrorDestroyAsyncRequest) obj;

		// EqualsBuilder compares each pair with Object.equals and treats two nulls as equal, so an
		// unset field on both sides still matches.
		EqualsBuilder equalsBuilder = new EqualsBuilder();

		equalsBuilder.append(this.destinationCluster, that.destinationCluster);
		equalsBuilder.append(this.destinationLocation, that.destinationLocation);
		equalsBuilder.append(this.destinationVolume, that.destinationVolume);
		equalsBuilder.append(this.destinationVserver, that.destinationVserver);
		equalsBuilder.append(this.sourceCluster, that.sourceCluster);
		equalsBuilder.append(this.sourceLocation, that.sourceLocation);
		equalsBuilder.append(this.sourceVolume, that.sourceVolume);
		equalsBuilder.append(this.sourceVserver, that.sourceVserver);

		// True only if every one of the eight appended pairs matched.
		return equalsBuilder.isEquals();

	}

	@Override
	public int hashCode() {
		// The no-argument HashCodeBuilder starts from 17 and multiplies by 37 for each appended
		// value.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();

		// Appends the same eight fields that equals compares, so equal requests always produce
		// equal hashes; a null field only advances the multiplier.
		hashCodeBuilder.append(this.destinationCluster);
		hashCodeBuilder.append(this.destinationLocation);
		hashCodeBuilder.append(this.destinationVolume);
		hashCodeBuilder.append(this.destinationVserver);
		hashCodeBuilder.append(this.sourceCluster);
		hashCodeBuilder.append(this.sourceLocation);
		hashCodeBuilder.append(this.sourceVolume);
		hashCodeBuilder.append(this.sourceVserver);

		return hashCodeBuilder.toHashCode();

	}

}
