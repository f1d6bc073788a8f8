/*
 * Holds the inputs of the storage-service-member-iter call, which returns pages of
 * StorageServiceMemberInfo records for one storage service, with an optional node key and
 * subscription context. The paging fields, tag and max-records, have with-methods that override
 * IterAPIRequest, so generic iteration code can set them. The generic arguments tie this request
 * to StorageServiceMemberIterResponse. Its annotations require the Storage.Operate privilege and
 * declare the E_CONTEXT_NOT_FOUND error code.
 */
package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-service-member-iter")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno(value = { "E_CONTEXT_NOT_FOUND" })
public class StorageServiceMemberIterRequest 
  implements IterAPIRequest<StorageServiceMemberIterResponse, StorageServiceMemberInfo>, Serializable {
  private static final long serialVersionUID = 1L;
  
  private Integer maxRecords;
  
  private ResourceKey nodeResourceKey;
  
  private ResourceKey storageServiceResourceKey;
  
  private String subscriptionContext;
  
  private String tag;
  
  // Optional page-size input that stays null unless set. No range is checked here, so zero or
  // negative values pass through unchanged.
  @Input("max-records") @Type("integer") @Optional
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }
  
  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  @Override
  public StorageServiceMemberIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }
  
  @Input("node-resource-key") @Type("resource-key") @Optional
  public void setNodeResourceKey(ResourceKey nodeResourceKey) {
    this.nodeResourceKey = nodeResourceKey;
  }
  
  public ResourceKey getNodeResourceKey() {
    return this.nodeResourceKey;
  }
  
  // Unlike the paging fields, the node, storage-service and subscription-context with-methods are
  // not interface overrides.
  public StorageServiceMemberIterRequest withNodeResourceKey(ResourceKey nodeResourceKey) {
    this.nodeResourceKey = nodeResourceKey;
    return this;
  }
  
  // storage-service-resource-key is the only input without @Optional, so it is the one required
  // input.
  @Input("storage-service-resource-key") @Type("resource-key")
  public void setStorageServiceResourceKey(ResourceKey storageServiceResourceKey) {
    this.storageServiceResourceKey = storageServiceResourceKey;
  }
  
  public ResourceKey getStorageServiceResourceKey() {
    return this.storageServiceResourceKey;
  }
  
  public StorageServiceMemberIterRequest withStorageServiceResourceKey(ResourceKey storageServiceResourceKey) {
    this.storageServiceResourceKey = storageServiceResourceKey;
    return this;
  }
  
  // An optional free-form string; nothing here validates it.
  @Input("subscription-context") @Type("string") @Optional
  public void setSubscriptionContext(String subscriptionContext) {
    this.subscriptionContext = subscriptionContext;
  }
  
  public String getSubscriptionContext() {
    return this.subscriptionContext;
  }
  
  public StorageServiceMemberIterRequest withSubscriptionContext(String subscriptionContext) {
    this.subscriptionContext = subscriptionContext;
    return this;
  }
  
  // An optional string tag; withTag below is the IterAPIRequest hook for setting it.
  @Input("tag") @Type("string") @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }
  
  public String getTag() {
    return this.tag;
  }

  @Override
  public StorageServiceMemberIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof StorageServiceMemberIterRequest))
      return false;
  
    StorageServiceMemberIterRequest that = (StorageServiceMemberIterRequest) obj;
    // Compares all five inputs, treating null as equal to null, so two requests that leave the
    // same fields unset are equal.
    return new EqualsBuilder()
      .append(this.maxRecords, that.maxRecords)
      .append(this.nodeResourceKey, that.nodeResourceKey)
      .append(this.storageServiceResourceKey, that.storageServiceResourceKey)
      .append(this.subscriptionContext, that.subscriptionContext)
      .append(this.tag, that.tag)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, in the same order.
    return new HashCodeBuilder()
      .append(maxRecords)
      .append(nodeResourceKey)
      .append(storageServiceResourceKey)
      .append(subscriptionContext)
      .append(tag)
      .toHashCode();
  }
}
