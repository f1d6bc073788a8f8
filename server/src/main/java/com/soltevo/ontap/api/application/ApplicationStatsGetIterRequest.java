/*
 * Holds the inputs of the application-stats-get-iter call, typed by GetIterAPIRequest to
 * ApplicationStatsGetIterResponse and ApplicationStatsInfo records. Its four inputs are desired
 * attributes, a record limit, a query and a tag. Each has an annotated setter, a getter and a with
 * method that changes this object and returns it for chaining. equals and hashCode use the same
 * four fields in the same order.
 */
package com.soltevo.ontap.api.application;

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

@Api("application-stats-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR"})
public class ApplicationStatsGetIterRequest implements GetIterAPIRequest<ApplicationStatsGetIterResponse,ApplicationStatsInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  // desiredAttributes and query are both ApplicationStatsInfo records, and either may be left null
  // because both are marked Optional.
  private ApplicationStatsInfo desiredAttributes;
  private Integer maxRecords;
  private ApplicationStatsInfo query;
  private String tag;

	  @Override
  @Input("desired-attributes")
  @Type("application-stats-info")
  @Optional
  public void setDesiredAttributes(ApplicationStatsInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  @Override
  public ApplicationStatsInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }
  // Methods marked Override here come from the GetIterAPIRequest contract, so their signatures
  // must stay in step with it.
  @Override
  public ApplicationStatsGetIterRequest withDesiredAttributes(ApplicationStatsInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

	  // The declared range starts at 1, but the setter only stores the value. A null field means
	  // no record limit was given.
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
  public ApplicationStatsGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

	  @Override
  @Input("query")
  @Type("application-stats-info")
  @Optional
  public void setQuery(ApplicationStatsInfo query) {
    this.query = query;
  }
  @Override
  public ApplicationStatsInfo getQuery() {
    return this.query;
  }
  @Override
  public ApplicationStatsGetIterRequest withQuery(ApplicationStatsInfo query) {
    this.query = query;
    return this;
  }

	  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }
  // Returns the tag exactly as it was set. A null result means the optional tag input is absent.
  public String getTag() {
    return this.tag;
  }
  @Override
  public ApplicationStatsGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

	  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ApplicationStatsGetIterRequest)) return false;
    // Both requests must match on all four fields for equality, and a null field equals only
    // another null.
    ApplicationStatsGetIterRequest that = (ApplicationStatsGetIterRequest) obj;
    return new EqualsBuilder()
      .append(this.desiredAttributes, that.desiredAttributes)
      .append(this.maxRecords, that.maxRecords)
      .append(this.query, that.query)
      .append(this.tag, that.tag)
      .isEquals();
  }

	  @Override
  public int hashCode() {
    // Starting from 17, each field multiplies the total by 37 and adds its hash, with null adding
    // nothing. An all-null request therefore hashes to 17 × 37^4 = 31860737, and any setter call
    // can change the value.
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .append(this.maxRecords)
      .append(this.query)
      .append(this.tag)
      .toHashCode();
  }
}
