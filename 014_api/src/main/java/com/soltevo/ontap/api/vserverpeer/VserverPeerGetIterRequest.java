/*
 * Describes one page-by-page query for peer vservers. It holds a VserverPeerInfo query, an
 * optional VserverPeerInfo of desired attributes, a page size and a resume tag. Paging works
 * together with VserverPeerGetIterResponse: a caller sends the request, reads the response's next
 * tag, passes it back in through withTag, and sends again until the next tag comes back null. The
 * with-methods return this, so one instance can be reused across pages by changing only the tag.
 * Equality and hashing span all four fields.
 */
package com.soltevo.ontap.api.vserverpeer;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 返回一系列对等vserver，具体取决于指定的查询标准。
 */
@Api("vserver-peer-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNOTFOUND", "E_PEERVSERVER_NOT_FOUND"})
public class VserverPeerGetIterRequest implements GetIterAPIRequest<VserverPeerGetIterResponse, VserverPeerInfo>, Serializable {
  private static final long serialVersionUID = 1L;

  // Same type as query. Both are VserverPeerInfo objects built with that class's own with-methods,
  // and either may stay null because both are optional.
  private VserverPeerInfo desiredAttributes;

  /**
   * @see VserverPeerGetIterRequest#setDesiredAttributes
   */
  @Override
  public VserverPeerInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  /**
   * vserver-peer-info
   */
  @Override
  @Input("desired-attributes")
  @Type("vserver-peer-info")
  @Optional
  public void setDesiredAttributes(VserverPeerInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  /**
   * @see VserverPeerGetIterRequest#setDesiredAttributes
   */
  @Override
  public VserverPeerGetIterRequest withDesiredAttributes(VserverPeerInfo desiredAttributes) {
    this.setDesiredAttributes(desiredAttributes);
    return this;
  }

  // Boxed so an unset page size stays null; the declared range is 1 to 100.
  private Integer maxRecords;

  /**
   * @see VserverPeerGetIterRequest#setMaxRecords
   */
  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  /**
   * 每次调用API时返回的最大记录数。这个数字的最大值为100。
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min="1", max="100")
  public void setMaxRecords(Integer maxRecords) {
    // Stores any value as given, so 0 or 500 reaches this field unchanged; the range is stated
    // only in the @Range annotation.
    this.maxRecords = maxRecords;
  }

  /**
   * @see VserverPeerGetIterRequest#setMaxRecords
   */
  @Override
  public VserverPeerGetIterRequest withMaxRecords(Integer maxRecords) {
    // Carries @Override, as does withTag, so these builders belong to the GetIterAPIRequest
    // contract. The plain getters and setters of maxRecords and tag do not.
    this.setMaxRecords(maxRecords);
    return this;
  }

  private VserverPeerInfo query;

  /**
   * @see VserverPeerGetIterRequest#setQuery
   */
  @Override
  public VserverPeerInfo getQuery() {
    return this.query;
  }

  /**
   * vserver-peer-info
   */
  @Override
  @Input("query")
  @Type("vserver-peer-info")
  @Optional
  public void setQuery(VserverPeerInfo query) {
    this.query = query;
  }

  /**
   * @see VserverPeerGetIterRequest#setQuery
   */
  @Override
  public VserverPeerGetIterRequest withQuery(VserverPeerInfo query) {
    this.setQuery(query);
    return this;
  }

  // Null on the first call. On each later call it holds the value returned by getNextTag of the
  // previous response.
  private String tag;

  /**
   * @see VserverPeerGetIterRequest#setTag
   */
  public String getTag() {
    return this.tag;
  }

  /**
   * 输入要在其中检索记录的点。
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  /**
   * @see VserverPeerGetIterRequest#setTag
   */
  @Override
  public VserverPeerGetIterRequest withTag(String tag) {
    this.setTag(tag);
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof VserverPeerGetIterRequest)) {
      return false;
    }
    final VserverPeerGetIterRequest that = (VserverPeerGetIterRequest) obj;
    // Compares query and desired attributes with VserverPeerInfo.equals, which checks field by
    // field. Two requests built from equal templates, the same page size and the same tag
    // therefore compare equal.
    return new EqualsBuilder()
      .append(desiredAttributes, that.desiredAttributes)
      .append(maxRecords, that.maxRecords)
      .append(query, that.query)
      .append(tag, that.tag)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields as equals. A change to the query or desired-attributes object
    // after the request is built also changes this hash.
    return new HashCodeBuilder()
      .append(desiredAttributes)
      .append(maxRecords)
      .append(query)
      .append(tag)
      .toHashCode();
  }
}
