/*
 * Carries one page of results from the storage-service-iter call: a tag for the next page, a
 * record count, and the StorageServiceInfo records. Each field has an annotated setter that binds
 * it to its API output name and type. The with-methods set the same fields in chained style and
 * override IterAPIResponse, so generic iteration code can fill the response. equals and hashCode
 * compare all three fields.
 */
package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.Api;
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

@Api("storage-service-iter")
@Status(StatusEnum.PUBLIC)
public class StorageServiceIterResponse 
  implements IterAPIResponse<StorageServiceIterRequest, StorageServiceInfo>, Serializable {
  private static final long serialVersionUID = 1L;
  
  private String nextTag;
  
  private Integer numRecords;
  
  private List<StorageServiceInfo> records;
  
  @Output("next-tag") @Type("string") @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }
  
  public String getNextTag() {
    return this.nextTag;
  }
  
  @Override
  public StorageServiceIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }
  
  /**
   * Unlike next-tag and records, num-records is not marked optional.
   */
  @Output("num-records") @Type("integer")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }
  
  public Integer getNumRecords() {
    return this.numRecords;
  }
  
  @Override
  public StorageServiceIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }
  
  @Output("records") @Type("storage-service-info[]") @Optional
  public void setRecords(List<StorageServiceInfo> records) {
    this.records = records;
  }
  
  public List<StorageServiceInfo> getRecords() {
    return this.records;
  }

  /**
   * Stores the given list itself rather than a copy, so later changes the caller makes to it show
   * up in this response.
   */
  @Override
  public StorageServiceIterResponse withRecords(List<StorageServiceInfo> records) {
    this.records = records;
    return this;
  }

  /**
   * Copies the varargs into a new ArrayList, so the stored list can be resized and does not depend
   * on the caller's array. With no arguments the result is an empty list rather than null.
   */
  public StorageServiceIterResponse withRecords(StorageServiceInfo... records) {
    this.records = new ArrayList<>(Arrays.asList(records));
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof StorageServiceIterResponse))
      return false;
  
    StorageServiceIterResponse that = (StorageServiceIterResponse) obj;
    // EqualsBuilder treats two null fields as equal and compares the lists with List.equals, so
    // the order of the records matters.
    return new EqualsBuilder()
      .append(this.nextTag, that.nextTag)
      .append(this.numRecords, that.numRecords)
      .append(this.records, that.records)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(nextTag)
      .append(numRecords)
      .append(records)
      .toHashCode();
  }
}
