/*
 * Carries the inputs of the storage-service-subscribe call: the storage service key and a
 * subscription context string, neither marked @Optional, plus an optional list of member keys. The
 * setters carry the @Input and @Type bindings, and the with-methods set the same fields and return
 * this for chaining. The type parameter pairs it with StorageServiceSubscribeResponse, which
 * returns a job id. Equals and hashCode cover all three fields.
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

@Api("storage-service-subscribe")
@Privilege("Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINVALIDINPUT",
	"EOBJECTNOTFOUND",
	"E_OBJECT_ALREADY_SUBSCRIBED",
	"E_OBJECT_IN_PRECOMMIT_STATE",
	"E_STORAGE_SERVICE_LOCKED",
	"E_STORAGE_SERVICE_MARKED_FOR_DELETION"
})
public class StorageServiceSubscribeRequest implements APIRequest<StorageServiceSubscribeResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Each field is null until set; both inputs without @Optional can still be left null here,
	// since nothing in this class checks them.
	private ResourceKey storageServiceResourceKey;
	private String subscriptionContext;
	private List<ResourceKey> subscriptionMembers;
	
	@Input("storage-service-resource-key")
	@Type("resource-key")
	public void setStorageServiceResourceKey(ResourceKey storageServiceResourceKey) {
		this.storageServiceResourceKey = storageServiceResourceKey;
	}
	
	public ResourceKey getStorageServiceResourceKey() {
		return storageServiceResourceKey;
	}
	
	public StorageServiceSubscribeRequest withStorageServiceResourceKey(ResourceKey storageServiceResourceKey) {
		this.storageServiceResourceKey = storageServiceResourceKey;
		return this;
	}
	
	// Has no @Optional mark here, unlike the subscription-context input of the
	// protection-update-start request.
	@Input("subscription-context")
	@Type("string")
	public void setSubscriptionContext(String subscriptionContext) {
		this.subscriptionContext = subscriptionContext;
	}
	
	public String getSubscriptionContext() {
		return subscriptionContext;
	}
	
	public StorageServiceSubscribeRequest withSubscriptionContext(String subscriptionContext) {
		this.subscriptionContext = subscriptionContext;
		return this;
	}
	
	@Input("subscription-members")
	@Type("resource-key[]")
	@Optional
	public void setSubscriptionMembers(List<ResourceKey> subscriptionMembers) {
		this.subscriptionMembers = subscriptionMembers;
	}
	
	public List<ResourceKey> getSubscriptionMembers() {
		return subscriptionMembers;
	}
	
	public StorageServiceSubscribeRequest withSubscriptionMembers(List<ResourceKey> subscriptionMembers) {
		this.subscriptionMembers = subscriptionMembers;
		return this;
	}
	
	// Copies the arguments into a new mutable ArrayList. For example, withSubscriptionMembers(k1)
	// gives a one-element list, no arguments give an empty list that is not equal to null, and a
	// null array makes Arrays.asList throw NullPointerException.
	public StorageServiceSubscribeRequest withSubscriptionMembers(ResourceKey... subscriptionMembers) {
		this.subscriptionMembers = new ArrayList<ResourceKey>(Arrays.asList(subscriptionMembers));
		return this;
	}
	
	// After the identity and type checks, compares the key, the context and the member list
	// null-safely; member order matters.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageServiceSubscribeRequest))
			return false;
		StorageServiceSubscribeRequest that = (StorageServiceSubscribeRequest)obj;
		return new EqualsBuilder()
			.append(this.storageServiceResourceKey, that.storageServiceResourceKey)
			.append(this.subscriptionContext, that.subscriptionContext)
			.append(this.subscriptionMembers, that.subscriptionMembers)
			.isEquals();
	}
	
	// Covers the same three fields as equals, so any field added later must be appended in both
	// places.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.storageServiceResourceKey)
			.append(this.subscriptionContext)
			.append(this.subscriptionMembers)
			.toHashCode();
	}
}
