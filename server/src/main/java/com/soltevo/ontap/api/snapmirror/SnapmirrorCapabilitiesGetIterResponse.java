/*
 * Holds one page of results from the snapmirror-capabilities-get-iter call: the matched capability
 * records, a continuation tag and a record count. Each field is filled through an annotated setter
 * or a chaining with-method. Its generic interface binds it to
 * SnapmirrorCapabilitiesGetIterRequest, whose tag input is where a caller places this next-tag
 * value to fetch the following page. Equality and hashing cover all three fields.
 */
package com.soltevo.ontap.api.snapmirror;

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

/**
 * This API gets snapmirror-capabilities-info objects for multiple endpoints,
 * matching all of the specified criteria. A user can specify the field and
 * value to query the endpoint capabilities information.
 */

@Api("snapmirror-capabilities-get-iter")

@Family({ "ontap-cluster", "ontap-vserver" })

@Status(StatusEnum.PUBLIC)

@Errno({ "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED" })
public class SnapmirrorCapabilitiesGetIterResponse implements GetIterAPIResponse<SnapmirrorCapabilitiesGetIterRequest, SnapmirrorCapabilitiesInfo>, Serializable {

  private static final long serialVersionUID = 1L;


  // Null until set; the setter and the List overload keep the caller's list reference rather than
  // a copy, so later changes to that list show through here.
  private List<SnapmirrorCapabilitiesInfo> attributesList;

  @Output("attributes-list")
  @Type("snapmirror-capabilities-info[]")
  @Optional
  public void setAttributesList(List<SnapmirrorCapabilitiesInfo> attributesList) {
    this.attributesList = attributesList;
  }

  public List<SnapmirrorCapabilitiesInfo> getAttributesList() {
    return attributesList;
  }

  public SnapmirrorCapabilitiesGetIterResponse withAttributesList(List<SnapmirrorCapabilitiesInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  public SnapmirrorCapabilitiesGetIterResponse withAttributesList(SnapmirrorCapabilitiesInfo... attributesList) {
    // Copies the array into a new ArrayList, so the stored list is resizable and is not the
    // fixed-size view Arrays.asList returns; a call with no arguments stores an empty list, not
    // null.
    this.attributesList = new ArrayList<SnapmirrorCapabilitiesInfo>(Arrays.asList(attributesList));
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

  public SnapmirrorCapabilitiesGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }


  // Unlike the other two outputs, this element carries no Optional marker, and its declared range
  // starts at 0, so an empty page can report a count of zero.
  private Integer numRecords;

  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return numRecords;
  }

  public SnapmirrorCapabilitiesGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof SnapmirrorCapabilitiesGetIterResponse)) return false;
    SnapmirrorCapabilitiesGetIterResponse that = (SnapmirrorCapabilitiesGetIterResponse) obj;
    EqualsBuilder eb = new EqualsBuilder();
    // EqualsBuilder compares the lists with List.equals, so two responses match only if they hold
    // equal records in the same order; two null fields count as equal.
    eb.append(this.attributesList, that.attributesList);
    eb.append(this.nextTag, that.nextTag);
    eb.append(this.numRecords, that.numRecords);
    return eb.isEquals();
  }

  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(this.attributesList);
    hcb.append(this.nextTag);
    hcb.append(this.numRecords);
    return hcb.toHashCode();
  }
}
