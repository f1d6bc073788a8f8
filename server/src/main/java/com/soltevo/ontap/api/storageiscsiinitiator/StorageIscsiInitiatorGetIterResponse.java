/*
 * Holds one page of results from the storage-iscsi-initiator-get-iter call: a list of
 * StorageIscsiInitiatorInfo records, a next-tag string and a record count. Each value is set
 * either through a plain setter, whose annotations name the output element it maps to, or through
 * a with* method that assigns the same field and returns this, so a response can be built in one
 * chained expression. Nothing checks the fields against each other, so numRecords need not match
 * the list size, and every field may stay null. equals and hashCode use the same three fields.
 */
package com.soltevo.ontap.api.storageiscsiinitiator;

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

@Api("storage-iscsi-initiator-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StorageIscsiInitiatorGetIterResponse
    implements GetIterAPIResponse<StorageIscsiInitiatorGetIterRequest, StorageIscsiInitiatorInfo>,
        Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Null until set. The List overloads keep the caller's list object itself rather than a copy, so
   * later changes to that list show through here.
   */
  private List<StorageIscsiInitiatorInfo> attributesList;
  private String nextTag;
  private Integer numRecords;

  @Output("attributes-list")
  @Type("storage-iscsi-initiator-info[]")
  @Optional
  public void setAttributesList(List<StorageIscsiInitiatorInfo> attributesList) {
    this.attributesList = attributesList;
  }

  public List<StorageIscsiInitiatorInfo> getAttributesList() {
    return attributesList;
  }

  public StorageIscsiInitiatorGetIterResponse withAttributesList(
      List<StorageIscsiInitiatorInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  public StorageIscsiInitiatorGetIterResponse withAttributesList(
      StorageIscsiInitiatorInfo... attributesList) {
    // Copies the varargs into a new resizable ArrayList instead of keeping the fixed-size
    // Arrays.asList view, so elements can be added later. Calling it with no arguments gives an
    // empty list, not null.
    this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
    return this;
  }

  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return nextTag;
  }

  public StorageIscsiInitiatorGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return numRecords;
  }

  public StorageIscsiInitiatorGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof StorageIscsiInitiatorGetIterResponse)) {
      return false;
    }

    StorageIscsiInitiatorGetIterResponse that = (StorageIscsiInitiatorGetIterResponse) obj;
    // EqualsBuilder treats two nulls as equal. The lists compare element by element in order,
    // using StorageIscsiInitiatorInfo.equals, so the same records in a different order make the
    // responses unequal.
    return new EqualsBuilder()
        .append(this.attributesList, that.attributesList)
        .append(this.nextTag, that.nextTag)
        .append(this.numRecords, that.numRecords)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(this.attributesList)
        .append(this.nextTag)
        .append(this.numRecords)
        .toHashCode();
  }
}
