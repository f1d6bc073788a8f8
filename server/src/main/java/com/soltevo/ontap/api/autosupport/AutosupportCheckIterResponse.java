/*
 * Holds the output of the "autosupport-check-iter" call: a list of AutosupportCheckInfo records, a
 * next-tag string and a record count. It implements the paged-listing response interface typed
 * against AutosupportCheckIterRequest, mirroring that request's own type parameters. Fields are
 * written through annotated setters or chainable with* methods and read through getters, and
 * equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.autosupport;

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

@Api("autosupport-check-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportCheckIterResponse
    implements GetIterAPIResponse<AutosupportCheckIterRequest, AutosupportCheckInfo>, Serializable {
  private static final long serialVersionUID = 1L;

  private List<AutosupportCheckInfo> attributesList;

  @Output("attributes-list")
  @Type("autosupport-check-info[]")
  @Optional
  public void setAttributesList(List<AutosupportCheckInfo> attributesList) {
    this.attributesList = attributesList;
  }

  public List<AutosupportCheckInfo> getAttributesList() {
    return attributesList;
  }

  /**
   * Keeps a reference to the caller's list rather than a copy, so changes to it later appear here.
   */
  public AutosupportCheckIterResponse withAttributesList(List<AutosupportCheckInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  /**
   * Copies the arguments into a new modifiable ArrayList; a call with no arguments stores an empty
   * list, not null.
   */
  public AutosupportCheckIterResponse withAttributesList(AutosupportCheckInfo... attributesList) {
    this.attributesList = new ArrayList<AutosupportCheckInfo>(Arrays.asList(attributesList));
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
    return nextTag;
  }

  public AutosupportCheckIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  private Integer numRecords;

  /**
   * The declared range 0 to 2^32-1 is not enforced by the setter, and nothing here ties numRecords
   * to the list's size, so the two can disagree.
   */
  @Output("num-records")
  @Type("integer")
  @Range(
    min = "0",
    max = "2^32-1"
  )
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return numRecords;
  }

  public AutosupportCheckIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (! (obj instanceof AutosupportCheckIterResponse))
      return false;
    AutosupportCheckIterResponse rhs = (AutosupportCheckIterResponse) obj;
    // List order matters, and a null list and an empty list make two responses unequal.
    return new EqualsBuilder()
    .append(this.attributesList, rhs.attributesList)
    .append(this.nextTag, rhs.nextTag)
    .append(this.numRecords, rhs.numRecords)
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
