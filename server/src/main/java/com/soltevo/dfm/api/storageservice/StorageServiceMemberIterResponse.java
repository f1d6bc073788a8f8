/*
 * Carries one page of storage-service-member-iter results: the tag for the following page, the
 * record count, and the StorageServiceMemberInfo records. It has the same layout as the
 * storage-service-iter response, and the with-methods for the three fields override
 * IterAPIResponse. It declares the same E_CONTEXT_NOT_FOUND error code as its request.
 */
package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-service-member-iter")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"E_CONTEXT_NOT_FOUND"})
public class StorageServiceMemberIterResponse 
  implements IterAPIResponse<StorageServiceMemberIterRequest, StorageServiceMemberInfo>, Serializable {
  private static final long serialVersionUID = 1L;
  
  private String nextTag;
  
  private Integer numRecords;
  
  private List<StorageServiceMemberInfo> records;
  
  @Output("next-tag") @Type("string") @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }
  
  public String getNextTag() {
    return this.nextTag;
  }
  
  @Override
  public StorageServiceMemberIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }
  
  // num-records is the only output without @Optional, and nothing here checks it against the size
  // of records.
  @Output("num-records") @Type("integer")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }
  
  public Integer getNumRecords() {
    return this.numRecords;
  }
  
  @Override
  public StorageServiceMemberIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }
  
  @Output("records") @Type("storage-service-member-info[]") @Optional
  public void setRecords(List<StorageServiceMemberInfo> records) {
    this.records = records;
  }
  
  public List<StorageServiceMemberInfo> getRecords() {
    return this.records;
  }

  // Keeps the caller's list instance rather than a copy.
  @Override
  public StorageServiceMemberIterResponse withRecords(List<StorageServiceMemberInfo> records) {
    this.records = records;
    return this;
  }

  // Wraps the varargs in a new ArrayList, so the stored list can grow. With no arguments the
  // result is an empty list, which equals treats as different from null.
  public StorageServiceMemberIterResponse withRecords(StorageServiceMemberInfo... records) {
    this.records = new ArrayList<>(Arrays.asList(records));
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof StorageServiceMemberIterResponse))
      return false;
  
    StorageServiceMemberIterResponse that = (StorageServiceMemberIterResponse) obj;
    // All three fields must match, and two nulls match each other. Records are compared with
    // List.equals, so their order matters.
    return new EqualsBuilder()
      .append(this.nextTag, that.nextTag)
      .append(this.numRecords, that.numRecords)
      .append(this.records, that.records)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the fields that equals compares, in the same order.
    return new HashCodeBuilder()
      .append(nextTag)
      .append(numRecords)
      .append(records)
      .toHashCode();
  }
}
