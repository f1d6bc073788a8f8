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

/**
* Response to "net-firewall-config-get-iter".
*  <br>
*/
@Api("net-firewall-config-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND"})
public class NetFirewallConfigGetIterResponse implements GetIterAPIResponse<NetFirewallConfigGetIterRequest, NetFirewallConfigInfo>, Serializable {
  // One page of results; the caller combines pages by following nextTag.
  private static final long serialVersionUID = 1L;
  // Null when the element is absent, for example when no records match.
  private List<NetFirewallConfigInfo> attributesList;
  // A null nextTag marks the last page; a value means more records remain for the same query.
  private String nextTag;
  // The range starts at 0, so an empty page is valid. The value counts only this page's records,
  // not the total.
  private Integer numRecords;

  /**
  * <b>(optional)</b><br>
  * Information on the firewall config dictionary
  *   for the node(s) returned by the operation.<br>
  * <br/>
  *
  * @param attributesList Collection of {@link NetFirewallConfigInfo} <b>XML key: attributes-list.net-firewall-config-info[]</b>
  * @see #withAttributesList(List)
  * @collection net-firewall-config-info
  */
  @Output("attributes-list") @Type("net-firewall-config-info[]") @Optional
  public void setAttributesList(List<NetFirewallConfigInfo> attributesList) {
    // The list is stored by reference, not copied.
    this.attributesList = attributesList;
  }
  public List<NetFirewallConfigInfo> getAttributesList() {
    return this.attributesList;
  }
  public NetFirewallConfigGetIterResponse withAttributesList(List<NetFirewallConfigInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }
  public NetFirewallConfigGetIterResponse withAttributesList(NetFirewallConfigInfo... attributesList) {
    // The array is copied into a new ArrayList, so later changes to the caller's array don't reach
    // this response.
    this.attributesList = new ArrayList<NetFirewallConfigInfo>(Arrays.<NetFirewallConfigInfo>asList(attributesList));
    return this;
  }

  /**
  * <b>(optional)</b><br>
  * The tag, which can be supplied in a subsequent
  *   call to net-firewall-config-get-iter to continue fetching the records
  *   matching the specified query, if all the matching records are not fetched
  *   in one call.<br>
  * <br/>
  *
  * @param nextTag {@link String} <b>XML key: next-tag.string</b>
  * @see #withNextTag(String)
  */
  @Output("next-tag") @Type("string") @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }
  public String getNextTag() {
    return this.nextTag;
  }
  public NetFirewallConfigGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
  * <b>Required</b><br>
  * The number of records returned by the operation.
  * <br/>
  *
  * @param numRecords {@link Integer} <b>XML key: num-records.integer</b>
  * @see #withNumRecords(Integer)
  */
  @Output("num-records") @Type("integer") @Range(min="0", max="2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }
  public Integer getNumRecords() {
    return this.numRecords;
  }
  public NetFirewallConfigGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NetFirewallConfigGetIterResponse)) {
      return false;
    }

    NetFirewallConfigGetIterResponse that = (NetFirewallConfigGetIterResponse)obj;
    EqualsBuilder builder = new EqualsBuilder();
    // List equality depends on order, so the same records in another order make the responses
    // unequal.
    builder.append(this.attributesList, that.attributesList);
    builder.append(this.nextTag, that.nextTag);
    builder.append(this.numRecords, that.numRecords);
    return builder.isEquals();
  }

  // This hashes the same three fields that equals compares.
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(this.attributesList);
    builder.append(this.nextTag);
    builder.append(this.numRecords);
    return builder.toHashCode();
  }
}
