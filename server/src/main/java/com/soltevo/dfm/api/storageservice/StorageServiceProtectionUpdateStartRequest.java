/*
 * Carries the inputs of the storage-service-protection-update-start call. The required input is
 * the storage service key; optional inputs are the source and destination node keys, the lists of
 * member and member-snapshot keys, and a subscription context string. As in the other request
 * classes, the annotated setters and the chained with-methods write the same fields, and the type
 * parameter pairs it with StorageServiceProtectionUpdateStartResponse, whose only output is a job
 * id. Its @Errno list adds context-not-found and not-subscribed codes to the modify call's shared
 * ones.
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

@Api("storage-service-protection-update-start")
@Privilege("Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINVALIDINPUT",
	"EOBJECTNOTFOUND",
	"E_CONTEXT_NOT_FOUND",
	"E_OBJECT_NOT_SUBSCRIBED",
	"E_STORAGE_SERVICE_LOCKED",
	"E_STORAGE_SERVICE_MARKED_FOR_DELETION"
})
public class StorageServiceProtectionUpdateStartRequest implements APIRequest<StorageServiceProtectionUpdateStartResponse>, Serializable {
	// Set explicitly so the serialized version stays fixed instead of being derived from the class
	// shape.
	private static final long serialVersionUID = 1L;
	
	// All six fields are null until set, and null stands for an input the caller left out.
	private ResourceKey destinationNodeResourceKey;
	// Members and member snapshots are held in separate lists, and nothing in this class ties
	// their lengths or orders together.
	private List<ResourceKey> memberSnapshots;
	private List<ResourceKey> members;
	private ResourceKey sourceNodeResourceKey;
	private ResourceKey storageServiceResourceKey;
	private String subscriptionContext;
	
	@Input("destination-node-resource-key")
	@Type("resource-key")
	@Optional
	public void setDestinationNodeResourceKey(ResourceKey destinationNodeResourceKey) {
		this.destinationNodeResourceKey = destinationNodeResourceKey;
	}
	
	public ResourceKey getDestinationNodeResourceKey() {
		return destinationNodeResourceKey;
	}
	
	public StorageServiceProtectionUpdateStartRequest withDestinationNodeResourceKey(ResourceKey destinationNodeResourceKey) {
		this.destinationNodeResourceKey = destinationNodeResourceKey;
		return this;
	}
	
	@Input("member-snapshots")
	@Type("resource-key[]")
	@Optional
	public void setMemberSnapshots(List<ResourceKey> memberSnapshots) {
		this.memberSnapshots = memberSnapshots;
	}
	
	public List<ResourceKey> getMemberSnapshots() {
		return memberSnapshots;
	}
	
	public StorageServiceProtectionUpdateStartRequest withMemberSnapshots(List<ResourceKey> memberSnapshots) {
		this.memberSnapshots = memberSnapshots;
		return this;
	}
	
	// Copies the arguments into a new ArrayList. For example, withMemberSnapshots(k1, k2) yields a
	// mutable list of size 2 that doesn't share the argument array. A call with no arguments
	// yields an empty list, which equals distinguishes from null. A null array makes Arrays.asList
	// throw NullPointerException.
	public StorageServiceProtectionUpdateStartRequest withMemberSnapshots(ResourceKey... memberSnapshots) {
		this.memberSnapshots = new ArrayList<ResourceKey>(Arrays.asList(memberSnapshots));
		return this;
	}
	
	@Input("members")
	@Type("resource-key[]")
	@Optional
	public void setMembers(List<ResourceKey> members) {
		this.members = members;
	}
	
	public List<ResourceKey> getMembers() {
		return members;
	}
	
	public StorageServiceProtectionUpdateStartRequest withMembers(List<ResourceKey> members) {
		this.members = members;
		return this;
	}
	
	// Same copying rules as withMemberSnapshots(ResourceKey...): a fresh mutable list, empty for
	// no arguments, and a NullPointerException for a null array.
	public StorageServiceProtectionUpdateStartRequest withMembers(ResourceKey... members) {
		this.members = new ArrayList<ResourceKey>(Arrays.asList(members));
		return this;
	}
	
	@Input("source-node-resource-key")
	@Type("resource-key")
	@Optional
	public void setSourceNodeResourceKey(ResourceKey sourceNodeResourceKey) {
		this.sourceNodeResourceKey = sourceNodeResourceKey;
	}
	
	public ResourceKey getSourceNodeResourceKey() {
		return sourceNodeResourceKey;
	}
	
	public StorageServiceProtectionUpdateStartRequest withSourceNodeResourceKey(ResourceKey sourceNodeResourceKey) {
		this.sourceNodeResourceKey = sourceNodeResourceKey;
		return this;
	}
	
	// The only input in this class without @Optional.
	@Input("storage-service-resource-key")
	@Type("resource-key")
	public void setStorageServiceResourceKey(ResourceKey storageServiceResourceKey) {
		this.storageServiceResourceKey = storageServiceResourceKey;
	}
	
	public ResourceKey getStorageServiceResourceKey() {
		return storageServiceResourceKey;
	}
	
	public StorageServiceProtectionUpdateStartRequest withStorageServiceResourceKey(ResourceKey storageServiceResourceKey) {
		this.storageServiceResourceKey = storageServiceResourceKey;
		return this;
	}
	
	// Optional here, whereas StorageServiceSubscribeRequest declares its subscription-context
	// input without @Optional.
	@Input("subscription-context")
	@Type("string")
	@Optional
	public void setSubscriptionContext(String subscriptionContext) {
		this.subscriptionContext = subscriptionContext;
	}
	
	public String getSubscriptionContext() {
		return subscriptionContext;
	}
	
	public StorageServiceProtectionUpdateStartRequest withSubscriptionContext(String subscriptionContext) {
		this.subscriptionContext = subscriptionContext;
		return this;
	}
	
	// Null-safe field-by-field comparison after the identity and type checks. The two list fields
	// must hold equal keys in the same order for requests to match.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageServiceProtectionUpdateStartRequest))
			return false;
		StorageServiceProtectionUpdateStartRequest that = (StorageServiceProtectionUpdateStartRequest)obj;
		return new EqualsBuilder()
			.append(this.destinationNodeResourceKey, that.destinationNodeResourceKey)
			.append(this.memberSnapshots, that.memberSnapshots)
			.append(this.members, that.members)
			.append(this.sourceNodeResourceKey, that.sourceNodeResourceKey)
			.append(this.storageServiceResourceKey, that.storageServiceResourceKey)
			.append(this.subscriptionContext, that.subscriptionContext)
			.isEquals();
	}
	
	// Uses exactly the fields equals compares, in the same order, which keeps equal requests at
	// equal hash codes.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.destinationNodeResourceKey)
			.append(this.memberSnapshots)
			.append(this.members)
			.append(this.sourceNodeResourceKey)
			.append(this.storageServiceResourceKey)
			.append(this.subscriptionContext)
			.toHashCode();
	}
}
