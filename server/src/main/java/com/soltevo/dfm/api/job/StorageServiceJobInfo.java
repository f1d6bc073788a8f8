/*
 * Carries a job's storage service id and name plus an optional subscription context as a mutable,
 * serializable value bound to the storage-service-job-info type. Each property is written through
 * its plain setter or through its with-method, which updates this same instance and returns it so
 * calls can be chained. Equality and hashing read the three properties through their getters, in
 * the same order.
 */
package com.soltevo.dfm.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about a Storage Service job.
 *
 */
@Typedef("storage-service-job-info")
public class StorageServiceJobInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The job's storage service ID or null if the job is not associated with a storage service.
	 */
	@Element("storage-service-id")
	@Type("obj-id")
	public void setStorageServiceId(Long storageServiceId) {
		this.storageServiceId = storageServiceId;
	}

	public Long getStorageServiceId() {
		return storageServiceId;
	}

	/**
	 * Changes this instance rather than a copy, so a chain of with-calls on a shared object is
	 * seen by every holder of it.
	 */
	public StorageServiceJobInfo withStorageServiceId(Long storageServiceId) {
		this.storageServiceId = storageServiceId;
		return this;
	}

	private Long storageServiceId;
	
	/**
	 * The job's storage service name or null if the job is not associated with a storage service.
	 */
	@Element("storage-service-name")
	@Type("obj-name")
	public void setStorageServiceName(String storageServiceName) {
		this.storageServiceName = storageServiceName;
	}

	public String getStorageServiceName() {
		return storageServiceName;
	}

	public StorageServiceJobInfo withStorageServiceName(String storageServiceName) {
		this.storageServiceName = storageServiceName;
		return this;
	}

	private String storageServiceName;
	
	/**
	 * The job subscription's context.
	 */
	@Element("subscription-context")
	@Type("string")
	@Optional
	public void setSubscriptionContext(String subscriptionContext) {
		this.subscriptionContext = subscriptionContext;
	}

	public String getSubscriptionContext() {
		return subscriptionContext;
	}

	public StorageServiceJobInfo withSubscriptionContext(String subscriptionContext) {
		this.subscriptionContext = subscriptionContext;
		return this;
	}

	private String subscriptionContext;

	/**
	 * A null property equals only a null on the other side; for example, two objects that both
	 * lack an id but share name and context are equal.
	 */
	@Override
    public boolean equals(Object obj) {
    	if (obj == this) return true;
    	if (!(obj instanceof StorageServiceJobInfo)) return false;
    	StorageServiceJobInfo that = (StorageServiceJobInfo) obj;
    	return new EqualsBuilder()
    	.append(this.getStorageServiceId(), that.getStorageServiceId())
    	.append(this.getStorageServiceName(), that.getStorageServiceName())
    	.append(this.getSubscriptionContext(), that.getSubscriptionContext())
    	.isEquals();
	}
    
    /**
     * Must cover the same properties as equals; adding a field to one without the other breaks
     * hash-based lookups.
     */
    @Override
    public int hashCode() {
    	return new HashCodeBuilder()
    	.append(this.getStorageServiceId())
    	.append(this.getStorageServiceName())
    	.append(this.getSubscriptionContext())
    	.toHashCode();
    }
}
