/*
 * Carries the outputs of the storage-pool-get-iter call: a list of StoragePoolInfo records, a
 * next-tag string and a record count. Its class annotations match those of
 * StoragePoolGetIterRequest. The implemented interface ties it to that request type and to
 * StoragePoolInfo as the record type. Values go in through annotated setters or chaining
 * with-methods, and the getters return the stored references. equals and hashCode use all three
 * fields.
 */
package com.soltevo.ontap.api.storagepool;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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

@Api("storage-pool-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StoragePoolGetIterResponse 
implements GetIterAPIResponse<StoragePoolGetIterRequest, StoragePoolInfo>, Serializable {
  private static final long serialVersionUID = 1L;

  private List<StoragePoolInfo> attributesList;

  @Output("attributes-list")
  @Type("storage-pool-info[]")
  @Optional
  public void setAttributesList(List<StoragePoolInfo> attributesList) {
    this.attributesList = attributesList;
  }

  public List<StoragePoolInfo> getAttributesList() {
    return this.attributesList;
  }

  /**
   * Keeps the caller's list itself, so later changes to that list show up in getAttributesList,
   * equals and hashCode.
   */
  public StoragePoolGetIterResponse withAttributesList(List<StoragePoolInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }
  /**
   * Copies the array into a new resizable ArrayList, so later writes to the array don't reach this
   * response. Calling it with no arguments gives an empty list, and a null array makes
   * Arrays.asList throw NullPointerException.
   */
  public StoragePoolGetIterResponse withAttributesList(StoragePoolInfo ... attributesList) {
    this.attributesList = new ArrayList<StoragePoolInfo>(Arrays.asList(attributesList));
    return this;
  }

  private String nextTag;

  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return this.nextTag;
  }

  public StoragePoolGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * Unlike the setters of the other two outputs, this setter has no Optional annotation. The
   * declared range starts at 0, so zero is a valid count.
   */
  private Integer numRecords;

  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return this.numRecords;
  }

  public StoragePoolGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StoragePoolGetIterResponse)) {
      return false;
    }
    StoragePoolGetIterResponse        rhs = (StoragePoolGetIterResponse) obj;
    return new EqualsBuilder()
            .append(this.attributesList, rhs.attributesList)
            .append(this.nextTag, rhs.nextTag)
            .append(this.numRecords, rhs.numRecords)
            .isEquals();
  }


  @Override
  public int hashCode() {
    // With all three fields null the result is 17 * 37^3 = 861101. A list hashes by its elements
    // in order, so two equal record lists give the same result.
    return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
  }


}
