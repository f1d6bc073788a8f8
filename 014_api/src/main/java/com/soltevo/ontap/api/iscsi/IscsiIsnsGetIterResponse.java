/*
 * Holds one page of iscsi-isns-get-iter results: a list of IscsiIsnsInfo records, a record count
 * and an optional next-tag string. The list can come from a List, which is kept as given, or from
 * varargs, which are copied into a new ArrayList. The count and the list are stored separately, so
 * setting one never updates the other. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.iscsi;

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

@Api("iscsi-isns-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiIsnsGetIterResponse implements GetIterAPIResponse<IscsiIsnsGetIterRequest, IscsiIsnsInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  // Marked optional, so this can be null when the output is absent; loops over getAttributesList()
  // need a null check.
  private List<IscsiIsnsInfo> attributesList;

  private String nextTag;

  // The only output without @Optional, declared as 0 to 100; nothing here ties it to the size of
  // attributesList.
  private Integer numRecords;

  public IscsiIsnsGetIterResponse() {
  }

  @Output("attributes-list")
  @Type("iscsi-isns-info[]")
  @Optional
  public void setAttributesList(List<IscsiIsnsInfo> attributesList) {
    this.attributesList = attributesList;
  }

  public List<IscsiIsnsInfo> getAttributesList() {
    return this.attributesList;
  }

  // Keeps the caller's list object itself, so later edits to that list also change this response.
  public IscsiIsnsGetIterResponse withAttributesList(List<IscsiIsnsInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  // Copies the elements into a fresh, growable ArrayList. A call with no arguments gives an empty
  // list rather than null, and later writes to the array do not reach the list. An explicit null
  // array makes Arrays.asList throw NullPointerException.
  public IscsiIsnsGetIterResponse withAttributesList(IscsiIsnsInfo... attributesList) {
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
    return this.nextTag;
  }

  public IscsiIsnsGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "100")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return this.numRecords;
  }

  public IscsiIsnsGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IscsiIsnsGetIterResponse)) {
      return false;
    }
    IscsiIsnsGetIterResponse that = (IscsiIsnsGetIterResponse) obj;
    // List equality is element by element in order, so the same records in a different order make
    // two responses unequal.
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
