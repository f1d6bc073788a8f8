/*
 * Holds the inputs of the vserver-show-aggr-get-iter call. These are a ShowAggregates query, a
 * ShowAggregates desired-attributes value, a record limit, a tag and a vserver name, and all are
 * annotated optional. The class implements GetIterAPIRequest with ShowAggregates as its record
 * type. Code typed against that interface can therefore set the query, desired attributes, limit
 * and tag without naming this class. Each with* method mutates and returns this object, and equals
 * and hashCode cover all five fields.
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

@Api("vserver-show-aggr-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VserverShowAggrGetIterRequest implements GetIterAPIRequest<VserverShowAggrGetIterResponse, ShowAggregates>, Serializable {

  private static final long serialVersionUID = 1L;
  private ShowAggregates desiredAttributes;
  // The annotated range starts at 1, so a limit of 0 is outside the accepted values.
  private Integer maxRecords;
  private ShowAggregates query;
  private String tag;
  // Unlike the other four fields, none of this field's accessors overrides an interface method, so
  // it can be set only through this concrete type.
  private String vserver;

  @Override
  @Input("desired-attributes")
  @Type("show-aggregates")
  @Optional
  public void setDesiredAttributes(ShowAggregates desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public ShowAggregates getDesiredAttributes() {
    return desiredAttributes;
  }

  // Overrides the interface method with a covariant return of this class. A chain such as
  // withDesiredAttributes(d).withVserver(v) therefore compiles without a cast.
  @Override
  public VserverShowAggrGetIterRequest withDesiredAttributes(ShowAggregates desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return maxRecords;
  }

  @Override
  public VserverShowAggrGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  @Override
  @Input("query")
  @Type("show-aggregates")
  @Optional
  public void setQuery(ShowAggregates query) {
    this.query = query;
  }

  @Override
  public ShowAggregates getQuery() {
    return query;
  }

  @Override
  public VserverShowAggrGetIterRequest withQuery(ShowAggregates query) {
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
    return tag;
  }

  @Override
  public VserverShowAggrGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Input("vserver")
  @Type("string")
  @Optional
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }

  public String getVserver() {
    return vserver;
  }

  public VserverShowAggrGetIterRequest withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VserverShowAggrGetIterRequest)) {
      return false;
    }

    final VserverShowAggrGetIterRequest that = (VserverShowAggrGetIterRequest) obj;
    // Fields are compared pairwise and null-safely. Two requests built with the same query object
    // and otherwise equal values are equal, while a null tag differs from any non-null tag.
    return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).append(this.vserver, that.vserver).isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares.
    return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).append(this.vserver).toHashCode();
  }
}
