/*
 * Holds the results of net-dns-get-iter: a list of NetDnsInfo records, a next-tag string and a
 * record count. Each is set through an @Output-annotated setter or a chaining with-method. Typed
 * as a GetIterAPIResponse to NetDnsGetIterRequest and NetDnsInfo, it forms the other half of that
 * request. Only num-records lacks @Optional, so the list and next-tag may stay null. equals and
 * hashCode cover all three fields.
 */
package com.soltevo.ontap.api.net;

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

@Api(value = "net-dns-get-iter")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class NetDnsGetIterResponse implements GetIterAPIResponse<NetDnsGetIterRequest, NetDnsInfo>, Serializable {
  private static final long serialVersionUID = 1L;

  private List<NetDnsInfo> attributesList;

  private String nextTag;

  // Boxed, so it is null until set. Its declared range of 0 to 100 admits zero, while the
  // request's max-records starts at 1.
  private Integer numRecords;

  @Output("attributes-list")
  @Type("net-dns-info[]")
  @Optional
  public void setAttributesList(List<NetDnsInfo> attributesList) {
    this.attributesList = attributesList;
  }

  public List<NetDnsInfo> getAttributesList() {
    return attributesList;
  }

  // Keeps the caller's list object itself, so later additions to that list show up in this
  // response.
  public NetDnsGetIterResponse withAttributesList(List<NetDnsInfo> attributesList) {
    this.attributesList =  attributesList;
    return this;
  }

  // Copies the record references into a new ArrayList. The NetDnsInfo objects themselves are
  // shared, not cloned, so changing one later also changes this response and its hash.
  public NetDnsGetIterResponse withAttributesList(NetDnsInfo... attributesList) {
    this.attributesList =  new ArrayList<>(Arrays.asList(attributesList));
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

  public NetDnsGetIterResponse withNextTag(String nextTag) {
    this.nextTag =  nextTag;
    return this;
  }

  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "100")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return numRecords;
  }

  public NetDnsGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords =  numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NetDnsGetIterResponse)) {
      return false;
    }
    NetDnsGetIterResponse that = (NetDnsGetIterResponse) obj;
    // The record list compares element by element with NetDnsInfo.equals, in order, so the same
    // records in another order are unequal.
    return new EqualsBuilder()
      .append(attributesList, that.attributesList)
      .append(nextTag, that.nextTag)
      .append(numRecords, that.numRecords)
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
