/*
 * Holds the inputs of the snapmirror-restore call as a mutable bean that is typed as the request
 * side of SnapmirrorRestoreResponse through APIRequest. Each of the eighteen inputs is a nullable
 * field with three accessors: a plain setter, a getter, and a fluent with-method that sets the
 * same field and returns this, so calls can be chained. The annotations on each setter pair the
 * field with its hyphenated input name and declared type, and every input is marked @Optional, so
 * an input that is never set stays null. No setter checks its value. equals and hashCode both
 * cover all eighteen fields in the same order.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-restore")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EDEST_ISNOT_LOCAL_VOLUME","EDEST_IS_CACHE_VOLUME","EDEST_IS_LS_VOLUME","EDEST_IS_VOLUME_CLONE","EDEST_VOL_LOCKED","EINTERNALERROR","EOBJECTNOTFOUND","ESOURCE_IS_DIFFERENT"})
public class SnapmirrorRestoreRequest implements APIRequest<SnapmirrorRestoreResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// Both list inputs are held as List<String> even though their declared element types are
	// cg-item-mapping and snapmirror-file-path. A null list means the input was not set, and
	// equals treats that as different from an empty list.
	private List<String> cgItemMappings;
	private Boolean cleanUpFailure;
	private Boolean createCheckSnapshot;
	private String destinationCluster;
	private String destinationLocation;
	private String destinationVolume;
	private String destinationVserver;
	private Boolean disableStorageEfficiency;
	// Held as a Long rather than an int because the declared range reaches 2^32-1, which is above
	// Integer.MAX_VALUE.
	private Long maxTransferRate;
	private List<String> restoreFileList;
	private String sourceCluster;
	private String sourceLocation;
	private String sourceSnapshot;
	private String sourceVolume;
	private String sourceVserver;
	private String transferPriority;
	// Kept as a String to match its declared string type, so no numeric parsing or range check
	// happens here.
	private String tries;
	private Boolean useNetworkCompression;

	// Stores the caller's list itself, not a copy, so later changes to that list show up in this
	// request and in its equals and hashCode.
	@Input("cg-item-mappings")
	@Type("cg-item-mapping[]")
	@Optional
	public void setCgItemMappings(List<String> cgItemMappings) {
		this.cgItemMappings = cgItemMappings;
	}
	// Returns the stored reference, so changes made through the returned list alter this request.
	public List<String> getCgItemMappings() {
		return cgItemMappings;
	}
	// Like the setter, this keeps the list reference as given, and passing null clears the input.
	public  SnapmirrorRestoreRequest withCgItemMappings(List<String> cgItemMappings) {
		this.cgItemMappings=cgItemMappings;
		return this;
	}
	// Copies the varargs into a new ArrayList, so the stored list is mutable and independent of
	// the array. Called with no arguments it stores an empty list, not null. Passing a null array
	// makes Arrays.asList throw NullPointerException.
	public SnapmirrorRestoreRequest withCgItemMappings(String ... cgItemMappings) {
		this.cgItemMappings=new ArrayList<String>(Arrays.asList(cgItemMappings));
		return this;
	}
	
	@Input("clean-up-failure")
	@Type("boolean")
	@Optional
	public void setCleanUpFailure(Boolean cleanUpFailure) {
		this.cleanUpFailure = cleanUpFailure;
	}
	// Each Boolean getter returns the wrapper type, so null means unset, and unboxing that null
	// into a boolean throws NullPointerException.
	public Boolean isCleanUpFailure() {
		return cleanUpFailure;
	}
	public SnapmirrorRestoreRequest withCleanUpFailure(Boolean cleanUpFailure) {
		this.cleanUpFailure=cleanUpFailure;
		return this;
	}
	
	@Input("create-check-snapshot")
	@Type("boolean")
	@Optional
	public void setCreateCheckSnapshot(Boolean createCheckSnapshot) {
		this.createCheckSnapshot = createCheckSnapshot;
	}
	public Boolean isCreateCheckSnapshot() {
		return createCheckSnapshot;
	}
	public SnapmirrorRestoreRequest withCreateCheckSnapshot(Boolean createCheckSnapshot) {
		this.createCheckSnapshot=createCheckSnapshot;
		return this;
	}
	
	@Input("destination-cluster")
	@Type("string")
	@Optional
	public void setDestinationCluster(String destinationCluster) {
		this.destinationCluster = destinationCluster;
	}
	public String getDestinationCluster() {
		return destinationCluster;
	}
	public SnapmirrorRestoreRequest withDestinationCluster(String destinationCluster) {
		this.destinationCluster=destinationCluster;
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
	public SnapmirrorRestoreRequest withDestinationLocation(String destinationLocation) {
		this.destinationLocation=destinationLocation;
		return this;
	}
	
	@Input("destination-volume")
	@Type("string")
	@Optional
	public void setDestinationVolume(String destinationVolume) {
		this.destinationVolume = destinationVolume;
	}
	public String getDestinationVolume() {
		return destinationVolume;
	}
	public SnapmirrorRestoreRequest withDestinationVolume(String destinationVolume) {
		this.destinationVolume=destinationVolume;
		return this;
	}
	
	@Input("destination-vserver")
	@Type("string")
	@Optional
	public void setDestinationVserver(String destinationVserver) {
		this.destinationVserver = destinationVserver;
	}
	public String getDestinationVserver() {
		return destinationVserver;
	}
	public SnapmirrorRestoreRequest withDestinationVserver(String destinationVserver) {
		this.destinationVserver=destinationVserver;
		return this;
	}
	
	@Input("disable-storage-efficiency")
	@Type("boolean")
	@Optional
	public void setDisableStorageEfficiency(Boolean disableStorageEfficiency) {
		this.disableStorageEfficiency = disableStorageEfficiency;
	}
	public Boolean isDisableStorageEfficiency() {
		return disableStorageEfficiency;
	}
	public SnapmirrorRestoreRequest withDisableStorageEfficiency(Boolean disableStorageEfficiency) {
		this.disableStorageEfficiency=disableStorageEfficiency;
		return this;
	}
	
	// The @Range annotation declares 0 to 2^32-1, but the setter only assigns, so a negative or
	// larger Long is stored unchanged.
	@Input("max-transfer-rate")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setMaxTransferRate(Long maxTransferRate) {
		this.maxTransferRate = maxTransferRate;
	}
	public Long getMaxTransferRate() {
		return maxTransferRate;
	}
	public SnapmirrorRestoreRequest withMaxTransferRate(Long maxTransferRate) {
		this.maxTransferRate=maxTransferRate;
		return this;
	}
	
	@Input("restore-file-list")
	@Type("snapmirror-file-path[]")
	@Optional
	public void setRestoreFileList(List<String> restoreFileList) {
		this.restoreFileList = restoreFileList;
	}
	public List<String> getRestoreFileList() {
		return restoreFileList;
	}
	public  SnapmirrorRestoreRequest withRestoreFileList(List<String> restoreFileList) {
		this.restoreFileList=restoreFileList;
		return this;
	}
	// Works like the cg-item-mappings varargs form: for example, withRestoreFileList("/a", "/b")
	// stores a new two-element ArrayList ["/a", "/b"].
	public SnapmirrorRestoreRequest withRestoreFileList(String ... restoreFileList) {
		this.restoreFileList=new ArrayList<String>(Arrays.asList(restoreFileList));
		return this;
	}
	
	@Input("source-cluster")
	@Type("string")
	@Optional
	public void setSourceCluster(String sourceCluster) {
		this.sourceCluster = sourceCluster;
	}
	public String getSourceCluster() {
		return sourceCluster;
	}
	public SnapmirrorRestoreRequest withSourceCluster(String sourceCluster) {
		this.sourceCluster=sourceCluster;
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
	public SnapmirrorRestoreRequest withSourceLocation(String sourceLocation) {
		this.sourceLocation=sourceLocation;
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
	public SnapmirrorRestoreRequest withSourceSnapshot(String sourceSnapshot) {
		this.sourceSnapshot=sourceSnapshot;
		return this;
	}
	
	@Input("source-volume")
	@Type("string")
	@Optional
	public void setSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
	}
	public String getSourceVolume() {
		return sourceVolume;
	}
	public SnapmirrorRestoreRequest withSourceVolume(String sourceVolume) {
		this.sourceVolume=sourceVolume;
		return this;
	}
	
	@Input("source-vserver")
	@Type("string")
	@Optional
	public void setSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
	}
	public String getSourceVserver() {
		return sourceVserver;
	}
	public SnapmirrorRestoreRequest withSourceVserver(String sourceVserver) {
		this.sourceVserver=sourceVserver;
		return this;
	}
	
	// Declared as the sm-transfer-priority-enum type yet held as a String, so the setter accepts
	// any text.
	@Input("transfer-priority")
	@Type("sm-transfer-priority-enum")
	@Optional
	@Internable
	public void setTransferPriority(String transferPriority) {
		this.transferPriority = transferPriority;
	}
	public String getTransferPriority() {
		return transferPriority;
	}
	public SnapmirrorRestoreRequest withTransferPriority(String transferPriority) {
		this.transferPriority=transferPriority;
		return this;
	}
	
	@Input("tries")
	@Type("string")
	@Optional
	public void setTries(String tries) {
		this.tries = tries;
	}
	public String getTries() {
		return tries;
	}
	public SnapmirrorRestoreRequest withTries(String tries) {
		this.tries=tries;
		return this;
	}
	
	@Input("use-network-compression")
	@Type("boolean")
	@Optional
	public void setUseNetworkCompression(Boolean useNetworkCompression) {
		this.useNetworkCompression = useNetworkCompression;
	}
	public Boolean isUseNetworkCompression() {
		return useNetworkCompression;
	}
	public SnapmirrorRestoreRequest withUseNetworkCompression(Boolean useNetworkCompression) {
		this.useNetworkCompression=useNetworkCompression;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if(obj == this)
			return true;
		// The instanceof test lets an instance of a subclass compare equal to this one, and a null
		// argument fails the test and returns false.
		if(!(obj instanceof SnapmirrorRestoreRequest))
			return false;
		SnapmirrorRestoreRequest that = (SnapmirrorRestoreRequest)obj;
		// Compares all eighteen fields with null-safe Object.equals, where two nulls match. The
		// list fields compare element by element in order, so [a, b] and [b, a] differ. A null
		// Boolean differs from Boolean.FALSE.
		return new EqualsBuilder().append(this.cgItemMappings, that.cgItemMappings)
			 .append(this.cleanUpFailure, that.cleanUpFailure)
			 .append(this.createCheckSnapshot, that.createCheckSnapshot)
			 .append(this.destinationCluster, that.destinationCluster)
			 .append(this.destinationLocation, that.destinationLocation)
			 .append(this.destinationVolume, that.destinationVolume)
			 .append(this.destinationVserver, that.destinationVserver)
			 .append(this.disableStorageEfficiency, that.disableStorageEfficiency)
			 .append(this.maxTransferRate, that.maxTransferRate)
			 .append(this.restoreFileList, that.restoreFileList)
			 .append(this.sourceCluster, that.sourceCluster)
			 .append(this.sourceLocation, that.sourceLocation)
			 .append(this.sourceSnapshot, that.sourceSnapshot)
			 .append(this.sourceVolume, that.sourceVolume)
			 .append(this.sourceVserver, that.sourceVserver)
			 .append(this.transferPriority, that.transferPriority)
			 .append(this.tries, that.tries)
			 .append(this.useNetworkCompression, that.useNetworkCompression)
			 .isEquals();
	}
	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, so equal requests get equal hash
		// codes. Because the list fields can be shared references, mutating one after the request
		// is placed in a hash-based collection changes its hash.
		return new HashCodeBuilder().
			 append(this.cgItemMappings)
			 .append(this.cleanUpFailure)
			 .append(this.createCheckSnapshot)
			 .append(this.destinationCluster)
			 .append(this.destinationLocation)
			 .append(this.destinationVolume)
			 .append(this.destinationVserver)
			 .append(this.disableStorageEfficiency)
			 .append(this.maxTransferRate)
			 .append(this.restoreFileList)
			 .append(this.sourceCluster)
			 .append(this.sourceLocation)
			 .append(this.sourceSnapshot)
			 .append(this.sourceVolume)
			 .append(this.sourceVserver)
			 .append(this.transferPriority)
			 .append(this.tries)
			 .append(this.useNetworkCompression)
			 .toHashCode();
	}
}
