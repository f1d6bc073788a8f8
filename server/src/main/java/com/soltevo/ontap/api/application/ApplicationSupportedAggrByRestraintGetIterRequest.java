/*
 * Builds the input of the application-supported-aggr-by-restraint-get-iter call: a list of
 * restraint strings plus paging controls, namely a record limit, a query template, a
 * desired-attributes template and a continuation tag. The paired response type returns the results
 * and a next-tag whose value goes back into this request's tag for the following page. Setters
 * carry the input annotations; the with- methods set the same fields and return this typed as the
 * concrete class, so a chain can continue to withRestraint after an interface method.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("application-supported-aggr-by-restraint-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ApplicationSupportedAggrByRestraintGetIterRequest implements GetIterAPIRequest<ApplicationSupportedAggrByRestraintGetIterResponse, ApplicationSupportedAggrByRestraintInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  // Shares ApplicationSupportedAggrByRestraintInfo with query and with the response's records;
  // null until set.
  private ApplicationSupportedAggrByRestraintInfo desiredAttributes;

  /**
   * <b>Element desired-attributes</b>
   * <p>
   * <p>
   * Specify the application-supported-aggr-by-restraint elements
   * to be returned.
   */
  @Input("desired-attributes")
  @Type("application-supported-aggr-by-restraint-info")
  @Optional
  @Override
  public void setDesiredAttributes(ApplicationSupportedAggrByRestraintInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public ApplicationSupportedAggrByRestraintInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  @Override
  public ApplicationSupportedAggrByRestraintGetIterRequest withDesiredAttributes(ApplicationSupportedAggrByRestraintInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  private Integer maxRecords;

  /**
   * <b>Element max-records</b>
   * <p>
   * <p>
   * The maximum number of records to return in this call.
   * <p>
   * Range: 1..2^32-1
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    // Stores the value unchecked: zero, a negative number or null is kept as given, since the 1
    // minimum is only declared in the annotation.
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  @Override
  public ApplicationSupportedAggrByRestraintGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  private ApplicationSupportedAggrByRestraintInfo query;

  /**
   * <b>Element query</b>
   * <p>
   * <p>
   * A query that specifies which application-supported-aggr-by-restraint
   * objects to return.
   */
  @Input("query")
  @Type("application-supported-aggr-by-restraint-info")
  @Optional
  @Override
  public void setQuery(ApplicationSupportedAggrByRestraintInfo query) {
    this.query = query;
  }

  @Override
  public ApplicationSupportedAggrByRestraintInfo getQuery() {
    return this.query;
  }

  @Override
  public ApplicationSupportedAggrByRestraintGetIterRequest withQuery(ApplicationSupportedAggrByRestraintInfo query) {
    this.query = query;
    return this;
  }

  // The only input here declared without @Optional; still null until set.
  private List<String> restraint;

  /**
   * <b>Element restraint</b>
   * <p>
   * <p>
   * Specifies a list of restraints.
   */
  @Input("restraint")
  @Type("aps-static-restraint[]")
  public void setRestraint(List<String> restraint) {
    this.restraint = restraint;
  }

  public List<String> getRestraint() {
    return this.restraint;
  }

  // Keeps the caller's list as given, so later changes by the caller alter this request and its
  // hash.
  public ApplicationSupportedAggrByRestraintGetIterRequest withRestraint(List<String> restraint) {
    this.restraint = restraint;
    return this;
  }

  // Copies the arguments into a fresh ArrayList; withRestraint() with no arguments yields an empty
  // list rather than null, and an explicit null String[] throws NullPointerException.
  public ApplicationSupportedAggrByRestraintGetIterRequest withRestraint(String... restraint) {
    this.restraint = new ArrayList<>(Arrays.asList(restraint));
    return this;
  }

  private String tag;

  /**
   * <b>Element tag</b>
   * <p>
   * <p>
   * Specify the tag from the last call.
   * It is usually not specified for the first call. For subsequent
   * calls, copy the value from the &lt;next-tag&gt; obtained from
   * the previous call.
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getTag() {
    return this.tag;
  }

  // Typically fed from the prior page, e.g. request.withTag(response.getNextTag()), and reused
  // with the other fields unchanged.
  @Override
  public ApplicationSupportedAggrByRestraintGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ApplicationSupportedAggrByRestraintGetIterRequest)) {
      return false;
    }
    ApplicationSupportedAggrByRestraintGetIterRequest that = (ApplicationSupportedAggrByRestraintGetIterRequest) obj;
    // Compares all five fields; restraint lists compare in order, so [a, b] against [b, a] makes
    // two requests unequal.
    return new EqualsBuilder()
        .append(this.desiredAttributes, that.desiredAttributes)
        .append(this.maxRecords, that.maxRecords)
        .append(this.query, that.query)
        .append(this.restraint, that.restraint)
        .append(this.tag, that.tag)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field so equal requests hash alike; keep both in step when adding
    // an input, and avoid mutating a request used as a hash key.
    return new HashCodeBuilder()
        .append(this.desiredAttributes)
        .append(this.maxRecords)
        .append(this.query)
        .append(this.restraint)
        .append(this.tag)
        .toHashCode();
  }
}
