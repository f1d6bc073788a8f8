/*
 * Holds the inputs for the vserver-config-diff-get-iter call as a mutable bean: a
 * desired-attributes template, a query template, a record cap and a tag. Each input has a void
 * setter that carries the element-name, type and optionality annotations, a getter, and a
 * with-method that returns this so calls can be chained. The generic parameters tie this class to
 * VserverConfigDiffGetIterResponse, with ConfigDiffInfo as the record type. equals and hashCode
 * both read the same four fields.
 */
package com.soltevo.ontap.api.vserver;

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

@Api("vserver-config-diff-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND" })
public class VserverConfigDiffGetIterRequest
  implements GetIterAPIRequest<VserverConfigDiffGetIterResponse, ConfigDiffInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  // Every field is a reference type, so null means not set, and no setter checks for or rejects
  // null.
  private ConfigDiffInfo desiredAttributes;
  private Integer maxRecords;
  private ConfigDiffInfo query;
  private String tag;

  @Override
  @Input("desired-attributes")
  @Type("config-diff-info")
  @Optional
  public void setDesiredAttributes(ConfigDiffInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public ConfigDiffInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  // Has the same effect as the setter but returns this, so a request can be built in one
  // expression, e.g. new VserverConfigDiffGetIterRequest().withQuery(q).withMaxRecords(100).
  @Override
  public VserverConfigDiffGetIterRequest withDesiredAttributes(ConfigDiffInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  // The range annotation only declares bounds of 1 to 2^32-1; the setter stores any value as
  // given, including 0, negatives or null.
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  @Override
  public VserverConfigDiffGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  @Override
  @Input("query")
  @Type("config-diff-info")
  @Optional
  public void setQuery(ConfigDiffInfo query) {
    this.query = query;
  }

  @Override
  public ConfigDiffInfo getQuery() {
    return this.query;
  }

  @Override
  public VserverConfigDiffGetIterRequest withQuery(ConfigDiffInfo query) {
    this.query = query;
    return this;
  }

  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getTag() {
    return this.tag;
  }

  @Override
  public VserverConfigDiffGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VserverConfigDiffGetIterRequest)) {
      return false;
    }
    VserverConfigDiffGetIterRequest that = (VserverConfigDiffGetIterRequest)obj;
    // EqualsBuilder compares each pair with null-safe equals, so two requests whose fields are all
    // null are equal; whether the two ConfigDiffInfo fields match depends on that class's own
    // equals.
    return new EqualsBuilder()
      .append(this.desiredAttributes, that.desiredAttributes)
      .append(this.maxRecords, that.maxRecords)
      .append(this.query, that.query)
      .append(this.tag, that.tag)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal requests get equal hash codes; every
    // field is mutable, so changing one after the request is stored as a hash key leaves it under
    // its old hash.
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .append(this.maxRecords)
      .append(this.query)
      .append(this.tag)
      .toHashCode();
  }

}
