/*
 * Holds the input parameters for one asynchronous volume-create call as a mutable, serializable
 * bean. Its annotations tie each property to a wire name and a type, and give numeric properties
 * an allowed range. Callers fill it either with plain setters or by chaining the with-methods;
 * each with-method writes the same field as its setter and returns this instance. Only the volume
 * name lacks the optional marker, so every other property may stay null when the request is sent.
 * Equality and hashing cover all 22 properties, so two requests built from the same values compare
 * equal and hash alike.
 */
package com.soltevo.ontap.api.volume;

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
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
*
* This API creates a new flexible volume with the given name.
*
* <p>Required parameters are:</p>
*<ul>
* <li><b>volumeName</b> — Flexible volume name.{@link #volumeName}</li>
*</ul>
**/
@Api("volume-create-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINSUFFICIENTAGGREGATES", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "ESERVICENOTLICENSED", "EVOLALREADYMOUNTED", "EVOLUMEIMBALANCE", "EVOLUMENAMEINVALID", "EVOLUMERGSIZEINVALID", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeCreateAsyncRequest implements APIRequest<VolumeCreateAsyncResponse>, Serializable {

	// Keep this constant across edits, because changing it makes previously serialized requests
	// fail to deserialize with an InvalidClassException.
	private static final long serialVersionUID = 1L;

	/**
	* Aggregate Name on which this volume will exist
	**/
	@Type("aggr-name[]")
	@Input("data-aggr-list")
	@Optional
	public void setDataAggrList(List<String> dataAggrList) {
		this.dataAggrList = dataAggrList;
	}
	// Returns the stored list itself, not a copy, so edits made through the returned list change
	// this request's content and its equals and hashCode results.
	public List<String> getDataAggrList() {
		return dataAggrList;
	}
	// Keeps the caller's list reference without copying, so later changes the caller makes to that
	// list show up in this request; passing null clears the property.
	public VolumeCreateAsyncRequest withDataAggrList(List<String> dataAggrList) {
		this.dataAggrList = dataAggrList;
		return this;
	}
	// Copies the arguments into a new, resizable ArrayList that does not depend on the passed
	// array. For example, withDataAggrList("a1", "a2") stores a two-element list. A call with no
	// arguments stores an empty list rather than null, and a null array argument throws
	// NullPointerException inside Arrays.asList.
	public VolumeCreateAsyncRequest withDataAggrList(String... dataAggrList) {
		this.dataAggrList = new ArrayList<String>(Arrays.asList(dataAggrList));
		return this;
	}
	// Null until one of the three writers sets it; the varargs builder is the only writer here
	// that always gives this request its own list.
	private List<String> dataAggrList;

	/**
	* Enable/disable snapdiff.
	**/
	@Type("boolean")
	@Input("enable-snapdiff")
	@Optional
	public void setEnableSnapdiff(Boolean enableSnapdiff) {
		this.enableSnapdiff = enableSnapdiff;
	}
	// Returns the Boolean wrapper, which is null when the property was never set. Using the result
	// directly in a condition unboxes it and throws NullPointerException in that case. The same
	// holds for the other is-getters in this class.
	public Boolean isEnableSnapdiff() {
		return enableSnapdiff;
	}
	public VolumeCreateAsyncRequest withEnableSnapdiff(Boolean enableSnapdiff) {
		this.enableSnapdiff = enableSnapdiff;
		return this;
	}
	private Boolean enableSnapdiff;

	/**
	* Export policy of an associated volume.
	**/
	@Type("string")
	@Input("export-policy")
	@Optional
	public void setExportPolicy(String exportPolicy) {
		this.exportPolicy = exportPolicy;
	}
	public String getExportPolicy() {
		return exportPolicy;
	}
	public VolumeCreateAsyncRequest withExportPolicy(String exportPolicy) {
		this.exportPolicy = exportPolicy;
		return this;
	}
	private String exportPolicy;

	/**
	* Group ID of volume provisioned to some SVM.
	**/
	@Type("integer")
	@Range(min="0", max="2^32-1")
	@Input("group-id")
	@Optional
	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}
	public Long getGroupId() {
		return groupId;
	}
	public VolumeCreateAsyncRequest withGroupId(Long groupId) {
		this.groupId = groupId;
		return this;
	}
	// A Long is used because the range's top value, 2^32-1 = 4294967295, exceeds Integer.MAX_VALUE
	// (2147483647). The setters do not check the range, so negative or larger values are stored as
	// given.
	private Long groupId;

	/**
	* Managed by external service or not.
	**/
	@Type("boolean")
	@Input("is-managed-by-service")
	@Optional
	public void setManagedByService(Boolean managedByService) {
		this.managedByService = managedByService;
	}
	public Boolean isManagedByService() {
		return managedByService;
	}
	public VolumeCreateAsyncRequest withManagedByService(Boolean managedByService) {
		this.managedByService = managedByService;
		return this;
	}
	private Boolean managedByService;

	/**
	* A value of true displays that the option is enabled and false indicates that this option is disabled for the volume.
	**/
	@Type("boolean")
	@Input("is-nvfail-enabled")
	@Optional
	public void setNvfailEnabled(Boolean nvfailEnabled) {
		this.nvfailEnabled = nvfailEnabled;
	}
	public Boolean isNvfailEnabled() {
		return nvfailEnabled;
	}
	public VolumeCreateAsyncRequest withNvfailEnabled(Boolean nvfailEnabled) {
		this.nvfailEnabled = nvfailEnabled;
		return this;
	}
	private Boolean nvfailEnabled;

	/**
	* Junction path for the volume.
	**/
	@Type("string")
	@Input("junction-path")
	@Optional
	public void setJunctionPath(String junctionPath) {
		this.junctionPath = junctionPath;
	}
	public String getJunctionPath() {
		return junctionPath;
	}
	public VolumeCreateAsyncRequest withJunctionPath(String junctionPath) {
		this.junctionPath = junctionPath;
		return this;
	}
	private String junctionPath;

	/**
	* The maximum sized data constituent that should be provisioned for this Infinite Volume.
	**/
	@Type("integer")
	@Range(min="0", max="2^63-1")
	@Input("max-data-constituent-size")
	@Optional
	public void setMaxDataConstituentSize(Long maxDataConstituentSize) {
		this.maxDataConstituentSize = maxDataConstituentSize;
	}
	public Long getMaxDataConstituentSize() {
		return maxDataConstituentSize;
	}
	public VolumeCreateAsyncRequest withMaxDataConstituentSize(Long maxDataConstituentSize) {
		this.maxDataConstituentSize = maxDataConstituentSize;
		return this;
	}
	// The declared maximum 2^63-1 equals Long.MAX_VALUE, so a Long holds every allowed value.
	// Negative Longs fall outside the declared range but are stored without complaint.
	private Long maxDataConstituentSize;

	/**
	* The max directory size option specifies the per volume size to allocate for directories.
	**/
	@Type("integer")
	@Range(min="0", max="2^63-1")
	@Input("max-dir-size")
	@Optional
	public void setMaxDirSize(Long maxDirSize) {
		this.maxDirSize = maxDirSize;
	}
	public Long getMaxDirSize() {
		return maxDirSize;
	}
	public VolumeCreateAsyncRequest withMaxDirSize(Long maxDirSize) {
		this.maxDirSize = maxDirSize;
		return this;
	}
	// Same 0..2^63-1 range and Long type as the data constituent size, with no range check in the
	// setters.
	private Long maxDirSize;

	/**
	* The max size of the Infinite Volume Namespace.
	**/
	@Type("integer")
	@Range(min="0", max="2^64-1")
	@Input("max-namespace-constituent-size")
	@Optional
	public void setMaxNamespaceConstituentSize(BigInteger maxNamespaceConstituentSize) {
		this.maxNamespaceConstituentSize = maxNamespaceConstituentSize;
	}
	public BigInteger getMaxNamespaceConstituentSize() {
		return maxNamespaceConstituentSize;
	}
	public VolumeCreateAsyncRequest withMaxNamespaceConstituentSize(BigInteger maxNamespaceConstituentSize) {
		this.maxNamespaceConstituentSize = maxNamespaceConstituentSize;
		return this;
	}
	// Needs a BigInteger because the declared maximum 2^64-1 = 18446744073709551615 is 2 ×
	// Long.MAX_VALUE + 1 and would overflow a signed long.
	private BigInteger maxNamespaceConstituentSize;

	/**
	* Aggregate Name in which the namespace constituent of the Infinite Volume is to be created.
	**/
	@Type("string")
	@Input("namespace-aggregate")
	@Optional
	public void setNamespaceAggregate(String namespaceAggregate) {
		this.namespaceAggregate = namespaceAggregate;
	}
	public String getNamespaceAggregate() {
		return namespaceAggregate;
	}
	public VolumeCreateAsyncRequest withNamespaceAggregate(String namespaceAggregate) {
		this.namespaceAggregate = namespaceAggregate;
		return this;
	}
	private String namespaceAggregate;

	/**
	* Aggregate Name on which this volume's namespace mirror constituent will be created
	**/
	@Type("aggr-name[]")
	@Input("namespace-mirror-aggr-list")
	@Optional
	public void setNamespaceMirrorAggrList(List<String> namespaceMirrorAggrList) {
		this.namespaceMirrorAggrList = namespaceMirrorAggrList;
	}
	public List<String> getNamespaceMirrorAggrList() {
		return namespaceMirrorAggrList;
	}
	public VolumeCreateAsyncRequest withNamespaceMirrorAggrList(List<String> namespaceMirrorAggrList) {
		this.namespaceMirrorAggrList = namespaceMirrorAggrList;
		return this;
	}
	// Behaves like the data aggregate varargs builder: it copies into a fresh ArrayList, stores an
	// empty list when called with no arguments, and throws on a null array.
	public VolumeCreateAsyncRequest withNamespaceMirrorAggrList(String... namespaceMirrorAggrList) {
		this.namespaceMirrorAggrList = new ArrayList<String>(Arrays.asList(namespaceMirrorAggrList));
		return this;
	}
	private List<String> namespaceMirrorAggrList;

	/**
	* Size of the volume.
	**/
	@Type("integer")
	@Range(min="0", max="2^64-1")
	@Input("size")
	@Optional
	public void setSize(BigInteger size) {
		this.size = size;
	}
	public BigInteger getSize() {
		return size;
	}
	public VolumeCreateAsyncRequest withSize(BigInteger size) {
		this.size = size;
		return this;
	}
	// Uses BigInteger for the same reason as the namespace size. Values from 2^63 up to 2^64-1 are
	// allowed but would wrap to negative numbers in a Long.
	private BigInteger size;

	/**
	* Snapshot policy of an associated volume.
	**/
	@Type("string")
	@Input("snapshot-policy")
	@Optional
	public void setSnapshotPolicy(String snapshotPolicy) {
		this.snapshotPolicy = snapshotPolicy;
	}
	public String getSnapshotPolicy() {
		return snapshotPolicy;
	}
	public VolumeCreateAsyncRequest withSnapshotPolicy(String snapshotPolicy) {
		this.snapshotPolicy = snapshotPolicy;
		return this;
	}
	private String snapshotPolicy;

	/**
	* Space Guarantee style for the volume.
	**/
	@Type("string")
	@Input("space-guarantee")
	@Optional
	@Internable
	public void setSpaceGuarantee(String spaceGuarantee) {
		this.spaceGuarantee = spaceGuarantee;
	}
	public String getSpaceGuarantee() {
		return spaceGuarantee;
	}
	public VolumeCreateAsyncRequest withSpaceGuarantee(String spaceGuarantee) {
		this.spaceGuarantee = spaceGuarantee;
		return this;
	}
	private String spaceGuarantee;

	/**
	* Name of the storage service to be used for provisioning volume.
	**/
	@Type("string")
	@Input("storage-service")
	@Optional
	public void setStorageService(String storageService) {
		this.storageService = storageService;
	}
	public String getStorageService() {
		return storageService;
	}
	public VolumeCreateAsyncRequest withStorageService(String storageService) {
		this.storageService = storageService;
		return this;
	}
	private String storageService;

	/**
	* UNIX permissions for the volume.
	**/
	@Type("string")
	@Input("unix-permissions")
	@Optional
	public void setUnixPermissions(String unixPermissions) {
		this.unixPermissions = unixPermissions;
	}
	public String getUnixPermissions() {
		return unixPermissions;
	}
	public VolumeCreateAsyncRequest withUnixPermissions(String unixPermissions) {
		this.unixPermissions = unixPermissions;
		return this;
	}
	private String unixPermissions;

	/**
	* User ID of volume provisioned to some SVM.
	**/
	@Type("integer")
	@Range(min="0", max="2^32-1")
	@Input("user-id")
	@Optional
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public Long getUserId() {
		return userId;
	}
	public VolumeCreateAsyncRequest withUserId(Long userId) {
		this.userId = userId;
		return this;
	}
	// Same 0..2^32-1 range and Long choice as the group id, for the same reason.
	private Long userId;

	/**
	* Flexible volume name
	**/
	@Type("string")
	@Input("volume-name")
	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}
	// This is the only property in the request without the optional marker, which matches the
	// class note that the name is required. Nothing in this class enforces that, and
	// setVolumeName(null) is accepted.
	public String getVolumeName() {
		return volumeName;
	}
	public VolumeCreateAsyncRequest withVolumeName(String volumeName) {
		this.volumeName = volumeName;
		return this;
	}
	private String volumeName;

	/**
	* Security style for the volume.
	**/
	@Type("string")
	@Input("volume-security-style")
	@Optional
	@Family("ontap-vserver")
	@Internable
	public void setVolumeSecurityStyle(String volumeSecurityStyle) {
		this.volumeSecurityStyle = volumeSecurityStyle;
	}
	public String getVolumeSecurityStyle() {
		return volumeSecurityStyle;
	}
	public VolumeCreateAsyncRequest withVolumeSecurityStyle(String volumeSecurityStyle) {
		this.volumeSecurityStyle = volumeSecurityStyle;
		return this;
	}
	private String volumeSecurityStyle;

	/**
	* State of volume to be set after create.
	**/
	@Type("string")
	@Input("volume-state")
	@Optional
	@Internable
	public void setVolumeState(String volumeState) {
		this.volumeState = volumeState;
	}
	public String getVolumeState() {
		return volumeState;
	}
	public VolumeCreateAsyncRequest withVolumeState(String volumeState) {
		this.volumeState = volumeState;
		return this;
	}
	private String volumeState;

	/**
	* This designates the type of volume to be created.
	**/
	@Type("string")
	@Input("volume-type")
	@Optional
	@Internable
	public void setVolumeType(String volumeType) {
		this.volumeType = volumeType;
	}
	public String getVolumeType() {
		return volumeType;
	}
	public VolumeCreateAsyncRequest withVolumeType(String volumeType) {
		this.volumeType = volumeType;
		return this;
	}
	private String volumeType;

        // The identity check returns true first. A null or foreign object fails the instanceof
        // test and gives false. Otherwise each of the 22 fields is compared with equals, where two
        // nulls count as equal and lists must hold equal elements in the same order.
        @Override
        public boolean equals(Object obj) {
                if (obj == this) {
                        return true;
                }
                if (!(obj instanceof VolumeCreateAsyncRequest)) {
                        return false;
                }
                VolumeCreateAsyncRequest that = (VolumeCreateAsyncRequest) obj;
                // The fields are appended in the same order as in hashCode. Any new field belongs
                // in both chains, so that it counts in equality and equal requests still hash
                // alike.
                return new EqualsBuilder().append(this.dataAggrList, that.dataAggrList).append(this.enableSnapdiff, that.enableSnapdiff).append(this.exportPolicy, that.exportPolicy).append(this.groupId, that.groupId).append(this.managedByService, that.managedByService).append(this.nvfailEnabled, that.nvfailEnabled).append(this.junctionPath, that.junctionPath).append(this.maxDataConstituentSize, that.maxDataConstituentSize).append(this.maxDirSize, that.maxDirSize).append(this.maxNamespaceConstituentSize, that.maxNamespaceConstituentSize).append(this.namespaceAggregate, that.namespaceAggregate).append(this.namespaceMirrorAggrList, that.namespaceMirrorAggrList).append(this.size, that.size).append(this.snapshotPolicy, that.snapshotPolicy).append(this.spaceGuarantee, that.spaceGuarantee).append(this.storageService, that.storageService).append(this.unixPermissions, that.unixPermissions).append(this.userId, that.userId).append(this.volumeName, that.volumeName).append(this.volumeSecurityStyle, that.volumeSecurityStyle).append(this.volumeState, that.volumeState).append(this.volumeType, that.volumeType).isEquals();
        }


        @Override
        public int hashCode() {
                // The hash depends on mutable fields. Changing a request after using it as a
                // HashMap key or HashSet element leaves it stored under its old hash, so it can no
                // longer be found there.
                return new HashCodeBuilder().append(this.dataAggrList).append(this.enableSnapdiff).append(this.exportPolicy).append(this.groupId).append(this.managedByService).append(this.nvfailEnabled).append(this.junctionPath).append(this.maxDataConstituentSize).append(this.maxDirSize).append(this.maxNamespaceConstituentSize).append(this.namespaceAggregate).append(this.namespaceMirrorAggrList).append(this.size).append(this.snapshotPolicy).append(this.spaceGuarantee).append(this.storageService).append(this.unixPermissions).append(this.userId).append(this.volumeName).append(this.volumeSecurityStyle).append(this.volumeState).append(this.volumeType).toHashCode();
        }

}
