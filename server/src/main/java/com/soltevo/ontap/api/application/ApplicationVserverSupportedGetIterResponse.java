/*
 * Carries the reply to the listing call: a list of ApplicationVserverSupportInfo records, a
 * next-tag string and a record count. Its generic parameters name
 * ApplicationVserverSupportedGetIterRequest as the matching request, mirroring that request's own
 * parameters. Its class annotations repeat the request's API name, families, status and error
 * code. Fields are filled through setters or chained with-methods, and equals and hashCode use all
 * three.
 */
package com.soltevo.ontap.api.application;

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

@Api("application-vserver-supported-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ApplicationVserverSupportedGetIterResponse implements GetIterAPIResponse<ApplicationVserverSupportedGetIterRequest, ApplicationVserverSupportInfo>, Serializable {

  private static final long serialVersionUID = 1L;
  // Null when unset, which is not the same as an empty list under either equals or hashCode.
  private List<ApplicationVserverSupportInfo> attributesList;
  private String nextTag;
  private Integer numRecords;

  @Output("attributes-list")
  @Type("application-vserver-support-info[]")
  @Optional
  public void setAttributesList(List<ApplicationVserverSupportInfo> attributesList) {
    this.attributesList = attributesList;
  }

  public List<ApplicationVserverSupportInfo> getAttributesList() {
    return attributesList;
  }

  // Stores the caller's list reference itself, so later changes the caller makes to that list show
  // up in this response and in its hash.
  public ApplicationVserverSupportedGetIterResponse withAttributesList(List<ApplicationVserverSupportInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  // Copies the arguments into a new ArrayList, so the stored list can grow or shrink, unlike the
  // fixed-size view Arrays.asList returns. A call with no arguments stores an empty list, and a
  // null array makes Arrays.asList throw NullPointerException.
  public ApplicationVserverSupportedGetIterResponse withAttributesList(ApplicationVserverSupportInfo... attributesList) {
    this.attributesList = new ArrayList<>( Arrays.asList(attributesList));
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

  public ApplicationVserverSupportedGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  // Unlike the other two outputs, this setter has no @Optional marker, yet the field is still a
  // nullable Integer. Nothing here ties it to the list size, so a count of 2 can sit beside a list
  // of any length.
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return numRecords;
  }

  public ApplicationVserverSupportedGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ApplicationVserverSupportedGetIterResponse)) {
      return false;
    }
    ApplicationVserverSupportedGetIterResponse that = (ApplicationVserverSupportedGetIterResponse)obj;
    // Lists compare element by element in order, so the same records in a different order make two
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
        .append(attributesList)
        .append(nextTag)
        .append(numRecords)
        .toHashCode();
  }
}
