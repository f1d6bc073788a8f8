/*
 * Holds the inputs of a sis-policy-get-iter call: a query and a desired-attributes template, both
 * SisPolicyInfo beans, plus a record limit and a tag string. The @Override marks show that the
 * GetIterAPIRequest interface declares the accessors for query and desired attributes and the
 * with- methods for all four fields. The plain setters and getters for max records and tag belong
 * to this class alone. Every field starts null, and equals and hashCode cover all four.
 */
package com.soltevo.ontap.api.sis;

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
 * Returns information about the data deduplication policies that match the
 * specified query.
 */
@Api("sis-policy-get-iter")
@Family({
  "ontap-cluster",
  "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno({
  "EINTERNALERROR",
  "EINVALIDINPUTERROR",
  "EVSERVERNOTFOUND",
  "EVSERVER_OP_NOT_ALLOWED"
})
public class SisPolicyGetIterRequest
  implements GetIterAPIRequest<SisPolicyGetIterResponse, SisPolicyInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  // Both SisPolicyInfo fields are stored by reference, so later changes to the passed object show
  // through in this request and in its equals and hashCode results.
  private SisPolicyInfo desiredAttributes;

  private Integer maxRecords;

  private SisPolicyInfo query;

  private String tag;

  /**
   * Sets the <b>desired-attributes</b> element.
   * <p>
   * <br>Specifies the desired attributes of the Data Deduplication policies to
   *     be returned.</br>
   * </p>
   */
  @Override
  @Input("desired-attributes")
  @Type("sis-policy-info")
  @Optional
  public void setDesiredAttributes(SisPolicyInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public SisPolicyInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  @Override
  public SisPolicyGetIterRequest withDesiredAttributes(
    SisPolicyInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * Sets the <b>max-records</b> element.
   * <p>
   * <br>The maximum number of records to return in this call.</br>
   * <br>Valid range: 1-2^32-1.</br>
   * </p>
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    // Stored unchanged. The declared range from 1 to 2^32-1 exists only in the @Range annotation,
    // and null leaves the limit unset.
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return maxRecords;
  }

  @Override
  public SisPolicyGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * Sets the <b>query</b> element.
   * <p>
   * <br>A query that specifies which Data Deduplication policies to retrieve information
   *     for.</br>
   * </p>
   */
  @Override
  @Input("query")
  @Type("sis-policy-info")
  @Optional
  public void setQuery(SisPolicyInfo query) {
    this.query = query;
  }

  @Override
  public SisPolicyInfo getQuery() {
    return query;
  }

  @Override
  public SisPolicyGetIterRequest withQuery(SisPolicyInfo query) {
    this.query = query;
    return this;
  }

  /**
   * Sets the <b>tag</b> element.
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    // Has no range or description; any string, null included, is kept as given.
    this.tag = tag;
  }

  public String getTag() {
    return tag;
  }

  @Override
  public SisPolicyGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof SisPolicyGetIterRequest))
      return false;
    SisPolicyGetIterRequest that = (SisPolicyGetIterRequest) obj;
    // query and desiredAttributes compare through SisPolicyInfo.equals, which checks all ten of
    // its fields, so two requests match only if their templates agree field by field.
    return new EqualsBuilder()
      .append(this.desiredAttributes, that.desiredAttributes)
      .append(this.maxRecords, that.maxRecords)
      .append(this.query, that.query)
      .append(this.tag, that.tag)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .append(this.maxRecords)
      .append(this.query)
      .append(this.tag)
      .toHashCode();
  }
}
