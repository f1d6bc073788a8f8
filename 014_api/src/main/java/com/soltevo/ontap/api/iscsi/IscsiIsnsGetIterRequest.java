/*
 * Holds the inputs of the iscsi-isns-get-iter call: a query and a desired-attributes object, both
 * of type IscsiIsnsInfo, a record cap and a tag string. The class implements GetIterAPIRequest,
 * and several accessors carry @Override, so generic paging code can fill the request through the
 * interface. All four inputs are optional and stay null until set, and equals and hashCode cover
 * every one of them.
 */
package com.soltevo.ontap.api.iscsi;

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

@Api("iscsi-isns-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiIsnsGetIterRequest implements GetIterAPIRequest<IscsiIsnsGetIterResponse, IscsiIsnsInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  // The setter stores the given IscsiIsnsInfo object itself, so later changes to that object show
  // through this request. query below is stored the same way.
  private IscsiIsnsInfo desiredAttributes;

  // Declared as 1 to 100 only in the annotation on the setter; the setter stores 0, negative
  // values or a value such as 500 unchanged, and null leaves the cap unset.
  private Integer maxRecords;

  private IscsiIsnsInfo query;

  private String tag;

  public IscsiIsnsGetIterRequest() {
  }

  @Override
  @Input("desired-attributes")
  @Type("iscsi-isns-info")
  @Optional
  public void setDesiredAttributes(IscsiIsnsInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public IscsiIsnsInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  @Override
  public IscsiIsnsGetIterRequest withDesiredAttributes(IscsiIsnsInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "100")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  // Returns this, so paging code working through the interface can chain it with withQuery,
  // withDesiredAttributes and withTag.
  @Override
  public IscsiIsnsGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  @Override
  @Input("query")
  @Type("iscsi-isns-info")
  @Optional
  public void setQuery(IscsiIsnsInfo query) {
    this.query = query;
  }

  @Override
  public IscsiIsnsInfo getQuery() {
    return this.query;
  }

  @Override
  public IscsiIsnsGetIterRequest withQuery(IscsiIsnsInfo query) {
    this.query = query;
    return this;
  }

  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    // Stored exactly as given; null and the empty string are kept as different values and compare
    // unequal in equals.
    this.tag = tag;
  }

  public String getTag() {
    return this.tag;
  }

  @Override
  public IscsiIsnsGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IscsiIsnsGetIterRequest)) {
      return false;
    }
    IscsiIsnsGetIterRequest that = (IscsiIsnsGetIterRequest) obj;
    // Field-by-field comparison that relies on IscsiIsnsInfo's own equals for query and
    // desiredAttributes; two nulls count as equal.
    return new EqualsBuilder()
      .append(this.desiredAttributes, that.desiredAttributes)
      .append(this.maxRecords, that.maxRecords)
      .append(this.query, that.query)
      .append(this.tag, that.tag)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // The hash includes the stored IscsiIsnsInfo objects, so changing a query object after putting
    // the request in a hash-based collection changes the request's hash.
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .append(this.maxRecords)
      .append(this.query)
      .append(this.tag)
      .toHashCode();
  }
}
