/*
 * Models one request of the "autosupport-budget-get-iter" call as a mutable bean. Annotations on
 * the setters map each property to a named input element and its declared type. A caller can fill
 * the query and desired-attributes properties with AutosupportBudgetInfo objects, cap the record
 * count with maxRecords and pass a tag string. The type parameters pair it with
 * AutosupportBudgetGetIterResponse. Every input is marked optional, so each field may stay null,
 * and each with-method sets the same field as its setter and returns this so calls can chain.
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

@Api("autosupport-budget-get-iter")
@Family("ontap-cluster") @Status(StatusEnum.PUBLIC) @Errno({"EINTERNALERROR"})
public class AutosupportBudgetGetIterRequest implements GetIterAPIRequest<AutosupportBudgetGetIterResponse, AutosupportBudgetInfo>, Serializable {
  private static final long serialVersionUID = 1L;
  // Held by reference, as query is, so later changes to the passed AutosupportBudgetInfo object
  // show through this request.
  private AutosupportBudgetInfo desiredAttributes;
  // Boxed so that null stays distinct from every number.
  private Integer maxRecords;
  private AutosupportBudgetInfo query;
  private String tag;

  // The input metadata sits on this setter, not on the field or the getter.
  @Override
  @Input("desired-attributes") @Type("autosupport-budget-info") @Optional
  public void setDesiredAttributes(AutosupportBudgetInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  @Override
  public AutosupportBudgetInfo getDesiredAttributes() {
    return desiredAttributes;
  }
  @Override
  public AutosupportBudgetGetIterRequest withDesiredAttributes(AutosupportBudgetInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  // The range is declared as two text strings. The setter itself stores any value, including null,
  // 0 or a negative number, without checking it.
  @Input("max-records") @Type("integer") @Optional @Range(min="1", max="2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }
  public Integer getMaxRecords() {
    return maxRecords;
  }
  // Unlike setMaxRecords and getMaxRecords, this method carries @Override, so GetIterAPIRequest
  // must declare it.
  @Override
  public AutosupportBudgetGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  @Override
  @Input("query") @Type("autosupport-budget-info") @Optional
  public void setQuery(AutosupportBudgetInfo query) {
    this.query = query;
  }
  @Override
  public AutosupportBudgetInfo getQuery() {
    return query;
  }
  @Override
  public AutosupportBudgetGetIterRequest withQuery(AutosupportBudgetInfo query) {
    this.query = query;
    return this;
  }

  // The string is stored as given, so an empty string is kept and not turned into null.
  @Input("tag") @Type("string") @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }
  public String getTag() {
    return tag;
  }
  @Override
  public AutosupportBudgetGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  // The identity short-cut comes first, then an instanceof test that also rejects null, then a
  // field-by-field comparison through EqualsBuilder, which treats two nulls as equal. Because the
  // test uses instanceof, an instance of a subclass can compare equal to a plain instance.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AutosupportBudgetGetIterRequest)) {
      return false;
    }
    AutosupportBudgetGetIterRequest that = (AutosupportBudgetGetIterRequest) obj;
    return new EqualsBuilder()
        .append(this.desiredAttributes, that.desiredAttributes)
        .append(this.maxRecords, that.maxRecords)
        .append(this.query, that.query)
        .append(this.tag, that.tag)
        .isEquals();
  }

  // Hashes the same four fields in the same order as equals, so equal requests give equal hash
  // codes. The fields are mutable, so changing one after the object is stored as a hash key means
  // lookups no longer find it.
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
