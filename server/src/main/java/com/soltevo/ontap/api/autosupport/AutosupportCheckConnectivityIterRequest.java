/*
 * Models one request of the "autosupport-check-connectivity-iter" call. It is built like
 * AutosupportBudgetGetIterRequest but is typed to AutosupportConnectivityCheckInfo and
 * AutosupportCheckConnectivityIterResponse, and it adds a boolean force input. The query and
 * desired-attributes properties take AutosupportConnectivityCheckInfo objects, maxRecords has a
 * declared range of 1 to 2^32-1, and tag is a plain string. All five inputs are optional, and the
 * setters store values unchecked. The with-methods return this for chaining, and equals and
 * hashCode cover all five fields, force included.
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

@Api("autosupport-check-connectivity-iter")
@Family("ontap-cluster") @Status(StatusEnum.PUBLIC) @Errno({"EINTERNALERROR"})
public class AutosupportCheckConnectivityIterRequest implements GetIterAPIRequest<AutosupportCheckConnectivityIterResponse, AutosupportConnectivityCheckInfo>, Serializable {
  private static final long serialVersionUID = 1L;
  // Held by reference, as query is, so later changes to the passed object show through this
  // request.
  private AutosupportConnectivityCheckInfo desiredAttributes;
  // A boxed Boolean has three states: true, false, and null for unset.
  private Boolean force;
  private Integer maxRecords;
  private AutosupportConnectivityCheckInfo query;
  private String tag;

  @Override
  @Input("desired-attributes") @Type("autosupport-connectivity-check-info") @Optional
  public void setDesiredAttributes(AutosupportConnectivityCheckInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  @Override
  public AutosupportConnectivityCheckInfo getDesiredAttributes() {
    return desiredAttributes;
  }
  @Override
  public AutosupportCheckConnectivityIterRequest withDesiredAttributes(AutosupportConnectivityCheckInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  @Input("force") @Type("boolean") @Optional
  public void setForce(Boolean force) {
    this.force = force;
  }
  // Returns the boxed value as is, so assigning it to a primitive boolean throws
  // NullPointerException when force was never set.
  public Boolean isForce() {
    return force;
  }
  public AutosupportCheckConnectivityIterRequest withForce(Boolean force) {
    this.force = force;
    return this;
  }

  // The range is declared only, so the setter stores 0, negatives or null without any check.
  @Input("max-records") @Type("integer") @Optional @Range(min="1", max="2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }
  public Integer getMaxRecords() {
    return maxRecords;
  }
  // Carries @Override, unlike setMaxRecords and getMaxRecords, so GetIterAPIRequest declares this
  // chaining form.
  @Override
  public AutosupportCheckConnectivityIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  @Override
  @Input("query") @Type("autosupport-connectivity-check-info") @Optional
  public void setQuery(AutosupportConnectivityCheckInfo query) {
    this.query = query;
  }
  @Override
  public AutosupportConnectivityCheckInfo getQuery() {
    return query;
  }
  @Override
  public AutosupportCheckConnectivityIterRequest withQuery(AutosupportConnectivityCheckInfo query) {
    this.query = query;
    return this;
  }

  // The string is stored as given, so an empty string is kept rather than turned into null.
  @Input("tag") @Type("string") @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }
  public String getTag() {
    return tag;
  }
  @Override
  public AutosupportCheckConnectivityIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  // Identity short-cut, then an instanceof test that rejects null, then an EqualsBuilder
  // comparison of all five fields. Two requests that differ only in force being null versus false
  // are not equal.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AutosupportCheckConnectivityIterRequest)) {
      return false;
    }
    AutosupportCheckConnectivityIterRequest that = (AutosupportCheckConnectivityIterRequest) obj;
    return new EqualsBuilder()
        .append(this.desiredAttributes, that.desiredAttributes)
        .append(this.force, that.force)
        .append(this.maxRecords, that.maxRecords)
        .append(this.query, that.query)
        .append(this.tag, that.tag)
        .isEquals();
  }

  // Hashes the same five fields in the same order as equals, so equal requests share a hash code
  // until a field is changed.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(this.desiredAttributes)
        .append(this.force)
        .append(this.maxRecords)
        .append(this.query)
        .append(this.tag)
        .toHashCode();
  }
}
