/*
 * Carries the results of vserver-config-diff-get-iter: a list of ConfigDiffInfo records, a
 * next-tag string and a record count, each with a setter, a getter and a chaining with-method. Its
 * generic parameters point back to VserverConfigDiffGetIterRequest, which pairs the two classes
 * with ConfigDiffInfo as the shared record type. Nothing keeps numRecords in step with the list
 * size, because each value is set on its own.
 */
package com.soltevo.ontap.api.vserver;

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

@Api("vserver-config-diff-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND" })
public class VserverConfigDiffGetIterResponse
  implements GetIterAPIResponse<VserverConfigDiffGetIterRequest, ConfigDiffInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  private List<ConfigDiffInfo> attributesList;
  private String nextTag;
  private Integer numRecords;

  @Output("attributes-list")
  @Type("config-diff-info[]")
  @Optional
  public void setAttributesList(List<ConfigDiffInfo> attributesList) {
    // Keeps the caller's list itself rather than a copy, so later changes to that list show
    // through this object, and the getter hands out that same list.
    this.attributesList = attributesList;
  }

  public List<ConfigDiffInfo> getAttributesList() {
    return this.attributesList;
  }

  public VserverConfigDiffGetIterResponse withAttributesList(List<ConfigDiffInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  // Copies the varargs into a new ArrayList, so the stored list can grow and is detached from the
  // passed array; calling with no arguments stores an empty list, while a null array makes
  // Arrays.asList throw NullPointerException.
  public VserverConfigDiffGetIterResponse withAttributesList(ConfigDiffInfo... attributesList) {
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

  public VserverConfigDiffGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  // Unlike the other two outputs this one has no @Optional marker, and its declared range starts
  // at 0; the setter still accepts null.
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return this.numRecords;
  }

  public VserverConfigDiffGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VserverConfigDiffGetIterResponse)) {
      return false;
    }
    VserverConfigDiffGetIterResponse that = (VserverConfigDiffGetIterResponse)obj;
    // Lists are compared element by element in order through List.equals, so two responses holding
    // the same records in a different order are unequal.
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
