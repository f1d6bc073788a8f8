/*
 * Holds the inputs of the "autosupport-check-iter" call and implements the paged-listing request
 * interface typed against AutosupportCheckIterResponse and AutosupportCheckInfo records. A query
 * and a desired-attributes template, both AutosupportCheckInfo, sit beside a max-records limit and
 * a tag string, and all four inputs are @Optional. Each with* method overrides the interface and
 * returns this, so code holding only the interface can build the request in one chained
 * expression.
 */
package com.soltevo.ontap.api.autosupport;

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

@Api("autosupport-check-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportCheckIterRequest
    implements GetIterAPIRequest<AutosupportCheckIterResponse, AutosupportCheckInfo>, Serializable {
  private static final long serialVersionUID = 1L;

  private AutosupportCheckInfo desiredAttributes;

  /**
   * Set through the interface like setQuery, while setMaxRecords and setTag are declared on this
   * class alone.
   */
  @Override
  @Input("desired-attributes")
  @Type("autosupport-check-info")
  @Optional
  public void setDesiredAttributes(AutosupportCheckInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public AutosupportCheckInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  @Override
  public AutosupportCheckIterRequest withDesiredAttributes(AutosupportCheckInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  private Integer maxRecords;

  /**
   * The declared minimum is 1, but the setter stores 0, negatives or null as given.
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(
    min = "1",
    max = "2^32-1"
  )
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return maxRecords;
  }

  @Override
  public AutosupportCheckIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  private AutosupportCheckInfo query;

  /**
   * Takes the same record type the response lists; since every AutosupportCheckInfo element is
   * optional, a record with just some fields set can be passed.
   */
  @Override
  @Input("query")
  @Type("autosupport-check-info")
  @Optional
  public void setQuery(AutosupportCheckInfo query) {
    this.query = query;
  }

  @Override
  public AutosupportCheckInfo getQuery() {
    return query;
  }

  @Override
  public AutosupportCheckIterRequest withQuery(AutosupportCheckInfo query) {
    this.query = query;
    return this;
  }

  private String tag;

  /**
   * Its setter and getter are class-only; code holding just the interface sets it through withTag.
   */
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
  public AutosupportCheckIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (! (obj instanceof AutosupportCheckIterRequest))
      return false;
    AutosupportCheckIterRequest rhs = (AutosupportCheckIterRequest) obj;
    // desiredAttributes and query compare through AutosupportCheckInfo.equals, so separately built
    // but equal templates make equal requests.
    return new EqualsBuilder()
    .append(this.desiredAttributes, rhs.desiredAttributes)
    .append(this.maxRecords, rhs.maxRecords)
    .append(this.query, rhs.query)
    .append(this.tag, rhs.tag)
    .isEquals();
  }

  @Override
  public int hashCode() {
    // Four null fields give 17*37^4 = 31860737.
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .append(this.maxRecords)
      .append(this.query)
      .append(this.tag)
      .toHashCode();
  }
}
