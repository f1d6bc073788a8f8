/*
 * Carries the inputs of snapmirror-resume as eight optional strings, four for the source side and
 * four for the destination side: cluster, vserver, volume and a location string. The class
 * declares four families, and most setters carry a narrower @Family of their own; this class only
 * records those annotations and applies none of them. Fields are set by plain setters or chained
 * with-methods, and all eight feed equals and hashCode. No element is required by annotation and
 * no code checks any combination, so a request with every field null can be built.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-resume")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EDEST_ISNOT_LOCAL_VOLUME", "EINTERNALERROR",
		"EOBJECTNOTFOUND", "EOP_FROM_NONMGR_VSERVER", "ERELATION_NOT_QUIESCED", "ESOURCE_DEST_SAME",
		"ESOURCE_IS_DIFFERENT", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorResumeRequest implements APIRequest<SnapmirrorResumeResponse>, java.io.Serializable {

	// ---------------------------------------------------------------------
	/**
	 * serialVersionUID = 1L
	 */
	private static final long serialVersionUID = 1L;

	// ---------------------------------------------------------------------
	// destination-cluster
	private String destinationCluster;

	// Narrowed to ontap-cluster alone, unlike the class's four families; source-cluster carries
	// the same single family.
	@Input("destination-cluster")
	@Type("string")
	@Optional
	@Family("ontap-cluster")
	public void setDestinationCluster(String destinationCluster) {
		this.destinationCluster = destinationCluster;
	}
	public String getDestinationCluster() {
		return this.destinationCluster;
	}
	/**
	new element value as setter, the same as {@link #setDestinationCluster(String)}. 
	*/
	public SnapmirrorResumeRequest withDestinationCluster(String v) {
		this.destinationCluster = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// destination-location
	private String destinationLocation;

	// The only element here with no @Family of its own, whereas source-location is limited to
	// ontap-cluster and ontap-vserver.
	@Input("destination-location")
	@Type("string")
	@Optional
	public void setDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
	}
	public String getDestinationLocation() {
		return this.destinationLocation;
	}
	/**
	new element value as setter, the same as {@link #setDestinationLocation(String)}. 
	*/
	public SnapmirrorResumeRequest withDestinationLocation(String v) {
		this.destinationLocation = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// destination-volume
	private String destinationVolume;

	// The volume and vserver elements on both sides carry the same two families, ontap-cluster and
	// ontap-vserver.
	@Input("destination-volume")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setDestinationVolume(String destinationVolume) {
		this.destinationVolume = destinationVolume;
	}
	public String getDestinationVolume() {
		return this.destinationVolume;
	}
	/**
	new element value as setter, the same as {@link #setDestinationVolume(String)}. 
	*/
	public SnapmirrorResumeRequest withDestinationVolume(String v) {
		this.destinationVolume = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// destination-vserver
	private String destinationVserver;

	@Input("destination-vserver")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setDestinationVserver(String destinationVserver) {
		this.destinationVserver = destinationVserver;
	}
	public String getDestinationVserver() {
		return this.destinationVserver;
	}
	/**
	new element value as setter, the same as {@link #setDestinationVserver(String)}. 
	*/
	public SnapmirrorResumeRequest withDestinationVserver(String v) {
		this.destinationVserver = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// source-cluster
	private String sourceCluster;

	@Input("source-cluster")
	@Type("string")
	@Optional
	@Family("ontap-cluster")
	public void setSourceCluster(String sourceCluster) {
		this.sourceCluster = sourceCluster;
	}
	public String getSourceCluster() {
		return this.sourceCluster;
	}
	/**
	new element value as setter, the same as {@link #setSourceCluster(String)}. 
	*/
	public SnapmirrorResumeRequest withSourceCluster(String v) {
		this.sourceCluster = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// source-location
	private String sourceLocation;

	@Input("source-location")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setSourceLocation(String sourceLocation) {
		// The value is stored as a raw string; nothing here splits it into vserver and volume
		// parts or checks it against the separate vserver and volume fields.
		this.sourceLocation = sourceLocation;
	}
	public String getSourceLocation() {
		return this.sourceLocation;
	}
	/**
	new element value as setter, the same as {@link #setSourceLocation(String)}. 
	*/
	public SnapmirrorResumeRequest withSourceLocation(String v) {
		this.sourceLocation = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// source-volume
	private String sourceVolume;

	@Input("source-volume")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
	}
	public String getSourceVolume() {
		return this.sourceVolume;
	}
	/**
	new element value as setter, the same as {@link #setSourceVolume(String)}. 
	*/
	public SnapmirrorResumeRequest withSourceVolume(String v) {
		this.sourceVolume = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// source-vserver
	private String sourceVserver;

	@Input("source-vserver")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
	}
	public String getSourceVserver() {
		return this.sourceVserver;
	}
	/**
	new element value as setter, the same as {@link #setSourceVserver(String)}. 
	*/
	public SnapmirrorResumeRequest withSourceVserver(String v) {
		this.sourceVserver = v;
		return this;
	}


	// Compares the raw strings only, so "vol1" and "VOL1" differ, and a null field differs from an
	// empty string.
	@Override
	public boolean equals(Object them) {
		if ( them == this )
			return true;
		if ( !(them instanceof SnapmirrorResumeRequest) )
			return false;
		SnapmirrorResumeRequest that = (SnapmirrorResumeRequest)them;
		EqualsBuilder b = new EqualsBuilder();
		b.append(this.destinationCluster, that.destinationCluster);
		b.append(this.destinationLocation, that.destinationLocation);
		b.append(this.destinationVolume, that.destinationVolume);
		b.append(this.destinationVserver, that.destinationVserver);
		b.append(this.sourceCluster, that.sourceCluster);
		b.append(this.sourceLocation, that.sourceLocation);
		b.append(this.sourceVolume, that.sourceVolume);
		b.append(this.sourceVserver, that.sourceVserver);
		return b.isEquals();
	}
	// Same eight fields in the same order as equals; a field added to one method must be added to
	// the other.
	@Override
	public int hashCode() {
		HashCodeBuilder b = new HashCodeBuilder();
		b.append(this.destinationCluster);
		b.append(this.destinationLocation);
		b.append(this.destinationVolume);
		b.append(this.destinationVserver);
		b.append(this.sourceCluster);
		b.append(this.sourceLocation);
		b.append(this.sourceVolume);
		b.append(this.sourceVserver);
		return b.toHashCode();
	}
}
