/*
 * Holds the parameters of one snapmirror-update call as a mutable value object, with each of its
 * thirteen fields null until a caller sets it. Every field has a plain setter carrying the wire
 * name and type annotations, a getter, and a with* method that sets the field on the same instance
 * and returns it so calls can be chained. Through its generic parameter the class names
 * SnapmirrorUpdateResponse as the type answering it. It also carries the same @Api, @Family,
 * @Status and @Errno values as that response class. equals and hashCode compare by value over all
 * thirteen fields, so two requests built with the same settings are interchangeable as map keys.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-update")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EDEST_ISNOT_LOCAL_VOLUME", 
	"EDEST_IS_LS_VOLUME", "EDEST_VOL_LOCKED", "EINTERNALERROR", 
	"EOBJECTNOTFOUND", "EOP_FROM_NONMGR_VSERVER", "ERELATION_IS_QUIESCED", 
	"ESOURCE_DEST_SAME", "ESOURCE_IS_DIFFERENT", "ETRANSFER_IN_PROGRESS", 
	"ETRIES_COUNT_IS_ZERO", "EVSERVERDR_BREAK_INCOMPLETE", 
	"EVSERVERDR_CANNOT_FIND_RELATIONSHIP", "EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATE", 
	"EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATUS", "EVSERVERDR_DST_IS_NOT_LOCAL", 
	"EVSERVERDR_INCORRECT_SUBTYPE_DST", "EVSERVERDR_MIRROR_STATUS_DELETING", 
	"EVSERVERDR_POLICY_LOOKUP_FAILED", "EVSERVERDR_QUEUEING_TO_PROCESS_FAILED", 
	"EVSERVERDR_SNAPNAME_GEN_FAILED", "EVSERVER_OP_NOT_ALLOWED", 
	"E_LOCAL_VSERVERPEERING_NOT_EXISTS"})
public class SnapmirrorUpdateRequest implements APIRequest<SnapmirrorUpdateResponse>, Serializable {
	
	// The fixed serialVersionUID keeps streams written by default Java serialization readable
	// across field additions; changing a field's type would still break old streams.
	private static final long serialVersionUID = 1L;
	// Every field is a reference type, so null means "not set" and no primitive default such as 0
	// or false is ever sent by accident.
	private String destinationCluster;
	private String destinationLocation;
	private String destinationSnapshot;
	private String destinationVolume;
	private String destinationVserver;
	// A Boolean wrapper rather than boolean, so an unset flag (null) stays distinct from an
	// explicit false.
	private Boolean enableStorageEfficiency;
	// Held as Long even though the annotation says "integer", so values beyond Integer.MAX_VALUE
	// (2147483647) fit without overflow.
	private Long maxTransferRate;
	private String sourceCluster;
	private String sourceLocation;
	private String sourceSnapshot;
	private String sourceVolume;
	private String sourceVserver;
	private String transferPriority;

	// The annotation name uses the hyphenated wire form ("destination-cluster"), not the Java
	// field name, and this setter's @Family lists only "ontap-cluster", a subset of the
	// class-level families.
	@Input("destination-cluster")
	@Type("string")
	@Optional
	@Family("ontap-cluster")
	public void setDestinationCluster(String destinationCluster) {
		this.destinationCluster = destinationCluster;
	}

	public String getDestinationCluster() {
		return destinationCluster;
	}
	
	// Mutates this instance instead of copying it, so a chain like new
	// SnapmirrorUpdateRequest().withSourceVolume("a").withDestinationVolume("b") and any later
	// setter calls all act on one object.
	public SnapmirrorUpdateRequest withDestinationCluster(String destinationCluster) {
		this.destinationCluster = destinationCluster;
		return this;
	}

	@Input("destination-location")
	@Type("string")
	@Optional
	public void setDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
	}

	public String getDestinationLocation() {
		return destinationLocation;
	}
	
	public SnapmirrorUpdateRequest withDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
		return this;
	}

	// This setter's @Family is {"ontap-c", "vfiler"}, while destination-volume and
	// destination-vserver below list {"ontap-cluster", "ontap-vserver"}; the two groups do not
	// overlap.
	@Input("destination-snapshot")
	@Type("string")
	@Optional
	@Family({"ontap-c", "vfiler"})
	public void setDestinationSnapshot(String destinationSnapshot) {
		this.destinationSnapshot = destinationSnapshot;
	}

	public String getDestinationSnapshot() {
		return destinationSnapshot;
	}
	
	public SnapmirrorUpdateRequest withDestinationSnapshot(String destinationSnapshot) {
		this.destinationSnapshot = destinationSnapshot;
		return this;
	}

	@Input("destination-volume")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setDestinationVolume(String destinationVolume) {
		this.destinationVolume = destinationVolume;
	}

	public String getDestinationVolume() {
		return destinationVolume;
	}
	
	public SnapmirrorUpdateRequest withDestinationVolume(String destinationVolume) {
		this.destinationVolume = destinationVolume;
		return this;
	}

	@Input("destination-vserver")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setDestinationVserver(String destinationVserver) {
		this.destinationVserver = destinationVserver;
	}

	public String getDestinationVserver() {
		return destinationVserver;
	}
	
	public SnapmirrorUpdateRequest withDestinationVserver(String destinationVserver) {
		this.destinationVserver = destinationVserver;
		return this;
	}

	@Input("enable-storage-efficiency")
	@Type("boolean")
	@Optional
	public void setEnableStorageEfficiency(Boolean enableStorageEfficiency) {
		this.enableStorageEfficiency = enableStorageEfficiency;
	}

	// Returns the wrapper, which is null when the flag was never set, so assigning the result
	// straight to a boolean throws NullPointerException.
	public Boolean isEnableStorageEfficiency() {
		return this.enableStorageEfficiency;
	}
	
	public SnapmirrorUpdateRequest withEnableStorageEfficiency(Boolean enableStorageEfficiency) {
		this.enableStorageEfficiency = enableStorageEfficiency;
		return this;
	}

	// The setter takes a Long, so passing null clears the value rather than setting it to zero.
	@Input("max-transfer-rate")
	@Type("integer")
	@Optional
	public void setMaxTransferRate(Long maxTransferRate) {
		this.maxTransferRate = maxTransferRate;
	}

	public Long getMaxTransferRate() {
		return maxTransferRate;
	}
	
	public SnapmirrorUpdateRequest withMaxTransferRate(Long maxTransferRate) {
		this.maxTransferRate = maxTransferRate;
		return this;
	}

	@Input("source-cluster")
	@Type("string")
	@Optional
	@Family("ontap-cluster")
	public void setSourceCluster(String sourceCluster) {
		this.sourceCluster = sourceCluster;
	}

	public String getSourceCluster() {
		return sourceCluster;
	}
	
	public SnapmirrorUpdateRequest withSourceCluster(String sourceCluster) {
		this.sourceCluster = sourceCluster;
		return this;
	}

	@Input("source-location")
	@Type("string")
	@Optional
	public void setSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
	}

	public String getSourceLocation() {
		return sourceLocation;
	}
	
	public SnapmirrorUpdateRequest withSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
		return this;
	}

	@Input("source-snapshot")
	@Type("string")
	@Optional
	public void setSourceSnapshot(String sourceSnapshot) {
		this.sourceSnapshot = sourceSnapshot;
	}

	public String getSourceSnapshot() {
		return sourceSnapshot;
	}
	
	public SnapmirrorUpdateRequest withSourceSnapshot(String sourceSnapshot) {
		this.sourceSnapshot = sourceSnapshot;
		return this;
	}

	@Input("source-volume")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
	}

	public String getSourceVolume() {
		return sourceVolume;
	}
	
	public SnapmirrorUpdateRequest withSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
		return this;
	}

	@Input("source-vserver")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
	}

	public String getSourceVserver() {
		return sourceVserver;
	}
	
	public SnapmirrorUpdateRequest withSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
		return this;
	}

	// Of the request's setters, only this one carries @Internable.
	@Input("transfer-priority")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	@Internable
	public void setTransferPriority(String transferPriority) {
		this.transferPriority = transferPriority;
	}

	public String getTransferPriority() {
		return transferPriority;
	}
	
	public SnapmirrorUpdateRequest withTransferPriority(String transferPriority) {
		this.transferPriority = transferPriority;
		return this;
	}

	// Equal exactly when every one of the thirteen fields matches by equals, with two nulls
	// counting as equal.
	@Override
	public boolean equals(Object obj) {
	   if (obj == this)
		   return true;
	   
	   // instanceof is false for null, so equals(null) returns false here without reaching the
	   // cast, and a subclass instance can pass this test.
	   if (!(obj instanceof SnapmirrorUpdateRequest))
		   return false;
	   
	   SnapmirrorUpdateRequest that = (SnapmirrorUpdateRequest) obj;
	   
	   // The field order here must match the order in hashCode; a new field has to be appended to
	   // both builders, or equal objects could hash differently.
	   return new EqualsBuilder()
	   	   .append(destinationCluster, that.destinationCluster)
	   	   .append(destinationLocation, that.destinationLocation)
	   	   .append(destinationSnapshot, that.destinationSnapshot)
	   	   .append(destinationVolume, that.destinationVolume)
	   	   .append(destinationVserver, that.destinationVserver)
	   	   .append(enableStorageEfficiency, that.enableStorageEfficiency)
	   	   .append(maxTransferRate, that.maxTransferRate)
	   	   .append(sourceCluster, that.sourceCluster)
	   	   .append(sourceLocation, that.sourceLocation)
	   	   .append(sourceSnapshot, that.sourceSnapshot)
	   	   .append(sourceVolume, that.sourceVolume)
	   	   .append(sourceVserver, that.sourceVserver)
	   	   .append(transferPriority, that.transferPriority)
	   	   .isEquals();
	}
	
	@Override
	public int hashCode() {
	   // HashCodeBuilder starts from its default seed and multiplier (17 and 37) and folds in each
	   // field in order, so reordering these appends changes every hash value while leaving
	   // equality untouched.
	   return new HashCodeBuilder()
	   	   .append(destinationCluster)
	   	   .append(destinationLocation)
	   	   .append(destinationSnapshot)
	   	   .append(destinationVolume)
	   	   .append(destinationVserver)
	   	   .append(enableStorageEfficiency)
	   	   .append(maxTransferRate)
	   	   .append(sourceCluster)
	   	   .append(sourceLocation)
	   	   .append(sourceSnapshot)
	   	   .append(sourceVolume)
	   	   .append(sourceVserver)
	   	   .append(transferPriority)
	   	   .toHashCode();
	}
}
