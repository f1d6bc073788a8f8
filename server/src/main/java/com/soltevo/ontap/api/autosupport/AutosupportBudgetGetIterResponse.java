/*
 * Holds the result of an "autosupport-budget-get-iter" call: a list of AutosupportBudgetInfo
 * records, a next-tag string and a record count, each mapped by an annotation to a named output
 * element. The GetIterAPIResponse type parameters pair it with AutosupportBudgetGetIterRequest.
 * Setters and with-methods store values without checks, and the with-methods return this for
 * chaining.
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

@Api("autosupport-budget-get-iter")
@Family("ontap-cluster") @Status(StatusEnum.PUBLIC) @Errno({"EINTERNALERROR"})
public class AutosupportBudgetGetIterResponse implements GetIterAPIResponse<AutosupportBudgetGetIterRequest, AutosupportBudgetInfo>, Serializable {
  private static final long serialVersionUID = 1L;
  // Nothing in this class ties numRecords to the size of this list, because the two are set
  // independently.
  private List<AutosupportBudgetInfo> attributesList;
  private String nextTag;
  private Integer numRecords;

  @Output("attributes-list") @Type("autosupport-budget-info[]") @Optional
  public void setAttributesList(List<AutosupportBudgetInfo> attributesList) {
    this.attributesList = attributesList;
  }
  public List<AutosupportBudgetInfo> getAttributesList() {
    return attributesList;
  }
  // Keeps the caller's list object itself, so later changes to that list show up here.
  public AutosupportBudgetGetIterResponse withAttributesList(List<AutosupportBudgetInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }
  // This varargs form copies the arguments into a new ArrayList, so the stored list can grow or
  // shrink on its own. A call with no arguments gives an empty list rather than null, and an
  // explicitly null array makes Arrays.asList throw NullPointerException.
  public AutosupportBudgetGetIterResponse withAttributesList(AutosupportBudgetInfo... attributesList) {
    this.attributesList = new ArrayList<AutosupportBudgetInfo>(Arrays.asList(attributesList));
    return this;
  }

  @Output("next-tag") @Type("string") @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }
  public String getNextTag() {
    return nextTag;
  }
  public AutosupportBudgetGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  // This is the only output here not marked @Optional, and its declared range starts at 0, yet the
  // setter still accepts null.
  @Output("num-records") @Type("integer") @Range(min="0", max="2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }
  public Integer getNumRecords() {
    return numRecords;
  }
  public AutosupportBudgetGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  // The lists are compared with List.equals through EqualsBuilder, so both element order and
  // element equality matter. Two responses whose lists are both null are equal.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AutosupportBudgetGetIterResponse)) {
      return false;
    }
    AutosupportBudgetGetIterResponse that = (AutosupportBudgetGetIterResponse) obj;
    return new EqualsBuilder()
        .append(this.attributesList, that.attributesList)
        .append(this.nextTag, that.nextTag)
        .append(this.numRecords, that.numRecords)
        .isEquals();
  }

  // Hashes the same three fields as equals, in the same order, so equal responses share a hash
  // code.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(this.attributesList)
        .append(this.nextTag)
        .append(this.numRecords)
        .toHashCode();
  }
}
