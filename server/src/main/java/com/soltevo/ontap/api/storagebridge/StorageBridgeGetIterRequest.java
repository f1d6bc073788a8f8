/*
 * Request for the storage-bridge-get-iter API, generic over its response and the StorageBridgeInfo
 * record type. All four inputs are optional: a StorageBridgeInfo used as query, another as
 * desired-attributes, a record limit and a tag string. equals and hashCode cover the four fields
 * together.
 */
package com.soltevo.ontap.api.storagebridge;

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

@Api("storage-bridge-get-iter")

@Family("ontap-cluster")

@Status(StatusEnum.PUBLIC)

@Errno("EINTERNALERROR")

public class StorageBridgeGetIterRequest implements GetIterAPIRequest<StorageBridgeGetIterResponse, StorageBridgeInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * A StorageBridgeInfo reused as an input rather than a result. Null leaves the element out.
   */
  private StorageBridgeInfo desiredAttributes;

  @Input("desired-attributes")
  @Type("storage-bridge-info")
  @Optional
  public void setDesiredAttributes(StorageBridgeInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  public StorageBridgeInfo getDesiredAttributes() {
    return desiredAttributes;
  }
  public StorageBridgeGetIterRequest withDesiredAttributes(StorageBridgeInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * Null omits the limit. When given, the declared range starts at 1, so 0 is outside it.
   */
  private Integer maxRecords;

  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min="1", max="2^32-1") 
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }
  public Integer getMaxRecords() {
    return maxRecords;
  }
  public StorageBridgeGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * Same StorageBridgeInfo type as desiredAttributes but a separate field. Setting one does not
   * affect the other.
   */
  private StorageBridgeInfo query;

  @Input("query")
  @Type("storage-bridge-info")
  @Optional
  public void setQuery(StorageBridgeInfo query) {
    this.query = query;
  }
  public StorageBridgeInfo getQuery() {
    return query;
  }
  public StorageBridgeGetIterRequest withQuery(StorageBridgeInfo query) {
    this.query = query;
    return this;
  }

  /**
   * Optional string passed through unchanged.
   */
  private String tag;

  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }
  public String getTag() {
    return tag;
  }
  public StorageBridgeGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  /**
   * EqualsBuilder calls equals on the two nested StorageBridgeInfo values, so their own equals
   * decides whether query and desiredAttributes match. The other two fields are compared
   * null-safely.
   */
  public boolean equals(java.lang.Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StorageBridgeGetIterRequest)) {
      return false;
    }
    StorageBridgeGetIterRequest rhs = ((StorageBridgeGetIterRequest) obj);
    return new EqualsBuilder()
      .append(desiredAttributes, rhs.desiredAttributes)
      .append(maxRecords, rhs.maxRecords)
      .append(query, rhs.query)
      .append(tag, rhs.tag)
      .isEquals();
  }

  /**
   * Hashes the nested StorageBridgeInfo values through their own hashCode, alongside maxRecords
   * and tag, in the same order that equals compares them.
   */
  public int hashCode() {
    return new HashCodeBuilder()
      .append(desiredAttributes)
      .append(maxRecords)
      .append(query)
      .append(tag)
      .toHashCode();
  }

}
