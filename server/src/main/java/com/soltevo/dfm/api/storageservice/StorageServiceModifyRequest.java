/*
 * Carries the inputs of the storage-service-modify call: a resource key that picks the storage
 * service, which is the only input without @Optional, plus optional new values for its client tag,
 * contact list, description, name, owner and topology. Callers fill it through the plain setters,
 * which carry the @Input and @Type bindings, or through the chained with-methods, which write the
 * same fields and return this so calls can be strung together. The APIRequest type parameter pairs
 * it with StorageServiceModifyResponse. Nothing here checks or trims values, and equals and
 * hashCode both cover all seven fields.
 */
package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-service-modify")
@Privilege("Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINVALIDINPUT",
	"EINVALIDTOPOLOGY",
	"EOBJECTNOTFOUND",
	"ETOPOLOGYNOTSUPPORTED",
	"E_STORAGE_SERVICE_LOCKED"
})
public class StorageServiceModifyRequest implements APIRequest<StorageServiceModifyResponse>, Serializable {
	// Declared explicitly so the serialized form's version does not follow the default Java
	// computes from the class shape, which would shift with any member change.
	private static final long serialVersionUID = 1L;
	
	// Every field starts as null and stays null unless set, so a getter returning null means that
	// input was never supplied.
	private String storageServiceClientTag;
	private List<String> storageServiceContactList;
	private String storageServiceDescription;
	private String storageServiceName;
	private String storageServiceOwner;
	// Names the storage service to modify; its setter is the only one in this class not marked
	// @Optional.
	private ResourceKey storageServiceResourceKey;
	private StorageServiceTopologyInfo storageServiceTopologyInfo;
	
	@Input("storage-service-client-tag")
	@Type("string")
	@Optional
	public void setStorageServiceClientTag(String storageServiceClientTag) {
		this.storageServiceClientTag = storageServiceClientTag;
	}
	
	public String getStorageServiceClientTag() {
		return storageServiceClientTag;
	}
	
	public StorageServiceModifyRequest withStorageServiceClientTag(String storageServiceClientTag) {
		this.storageServiceClientTag = storageServiceClientTag;
		return this;
	}
	
	@Input("storage-service-contact-list")
	@Type("email-address[]")
	@Optional
	public void setStorageServiceContactList(List<String> storageServiceContactList) {
		this.storageServiceContactList = storageServiceContactList;
	}
	
	// Returns the stored list itself, so edits through the returned reference change this request.
	public List<String> getStorageServiceContactList() {
		return storageServiceContactList;
	}
	
	// Same effect as the setter, including sharing the caller's list, but returns this for
	// chaining.
	public StorageServiceModifyRequest withStorageServiceContactList(List<String> storageServiceContactList) {
		this.storageServiceContactList = storageServiceContactList;
		return this;
	}
	
	// Unlike the List overload, this copies the arguments into a new ArrayList. For example,
	// withStorageServiceContactList("a", "b") gives a mutable two-element list that later writes
	// to the argument array don't reach. With no arguments it gives an empty list rather than
	// null, and equals treats that as different from an unset list.
	public StorageServiceModifyRequest withStorageServiceContactList(String... storageServiceContactList) {
		// An explicit null array makes Arrays.asList throw NullPointerException.
		this.storageServiceContactList = new ArrayList<String>(Arrays.asList(storageServiceContactList));
		return this;
	}
	
	@Input("storage-service-description")
	@Type("string")
	@Optional
	public void setStorageServiceDescription(String storageServiceDescription) {
		this.storageServiceDescription = storageServiceDescription;
	}
	
	public String getStorageServiceDescription() {
		return storageServiceDescription;
	}
	
	public StorageServiceModifyRequest withStorageServiceDescription(String storageServiceDescription) {
		this.storageServiceDescription = storageServiceDescription;
		return this;
	}
	
	@Input("storage-service-name")
	@Type("obj-name")
	@Optional
	public void setStorageServiceName(String storageServiceName) {
		this.storageServiceName = storageServiceName;
	}
	
	public String getStorageServiceName() {
		return storageServiceName;
	}
	
	public StorageServiceModifyRequest withStorageServiceName(String storageServiceName) {
		this.storageServiceName = storageServiceName;
		return this;
	}
	
	@Input("storage-service-owner")
	@Type("string")
	@Optional
	public void setStorageServiceOwner(String storageServiceOwner) {
		this.storageServiceOwner = storageServiceOwner;
	}
	
	public String getStorageServiceOwner() {
		return storageServiceOwner;
	}
	
	public StorageServiceModifyRequest withStorageServiceOwner(String storageServiceOwner) {
		this.storageServiceOwner = storageServiceOwner;
		return this;
	}
	
	@Input("storage-service-resource-key")
	@Type("resource-key")
	public void setStorageServiceResourceKey(ResourceKey storageServiceResourceKey) {
		this.storageServiceResourceKey = storageServiceResourceKey;
	}
	
	public ResourceKey getStorageServiceResourceKey() {
		return storageServiceResourceKey;
	}
	
	public StorageServiceModifyRequest withStorageServiceResourceKey(ResourceKey storageServiceResourceKey) {
		this.storageServiceResourceKey = storageServiceResourceKey;
		return this;
	}
	
	@Input("storage-service-topology-info")
	@Type("storage-service-topology-info")
	@Optional
	public void setStorageServiceTopologyInfo(StorageServiceTopologyInfo storageServiceTopologyInfo) {
		this.storageServiceTopologyInfo = storageServiceTopologyInfo;
	}
	
	public StorageServiceTopologyInfo getStorageServiceTopologyInfo() {
		return storageServiceTopologyInfo;
	}
	
	public StorageServiceModifyRequest withStorageServiceTopologyInfo(StorageServiceTopologyInfo storageServiceTopologyInfo) {
		this.storageServiceTopologyInfo = storageServiceTopologyInfo;
		return this;
	}
	
	// The identity check is a shortcut, and instanceof rejects both null and unrelated types
	// before the cast. EqualsBuilder then compares each pair of fields with null-safe equals.
	// Lists match only element by element in the same order, so [a, b] and [b, a] count as
	// different requests.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageServiceModifyRequest))
			return false;
		StorageServiceModifyRequest that = (StorageServiceModifyRequest)obj;
		return new EqualsBuilder()
			.append(this.storageServiceClientTag, that.storageServiceClientTag)
			.append(this.storageServiceContactList, that.storageServiceContactList)
			.append(this.storageServiceDescription, that.storageServiceDescription)
			.append(this.storageServiceName, that.storageServiceName)
			.append(this.storageServiceOwner, that.storageServiceOwner)
			.append(this.storageServiceResourceKey, that.storageServiceResourceKey)
			.append(this.storageServiceTopologyInfo, that.storageServiceTopologyInfo)
			.isEquals();
	}
	
	// Appends the same seven fields as equals, so requests that are equal also hash equally; a
	// field added to one method must be added to the other or this rule breaks.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.storageServiceClientTag)
			.append(this.storageServiceContactList)
			.append(this.storageServiceDescription)
			.append(this.storageServiceName)
			.append(this.storageServiceOwner)
			.append(this.storageServiceResourceKey)
			.append(this.storageServiceTopologyInfo)
			.toHashCode();
	}
}
