package com.soltevo.ontap.api.sectrace;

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
 * Paged query request for security-trace-filter-get-iter. A query selects records,
 * desiredAttributes limits which fields come back, and tag resumes from a previous page.
 */
@Api("security-trace-filter-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class SecurityTraceFilterGetIterRequest
  implements GetIterAPIRequest<SecurityTraceFilterGetIterResponse, SecurityTraceFilterAttributes>, Serializable {


  private static final long serialVersionUID = 1L;


  // A template object: the fields that are set name the attributes to return. Null lets the server
  // choose.
  private SecurityTraceFilterAttributes desiredAttributes;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>desired-attributes</i><br>
   * 
   * 
   * @return
   */
  @Override
  public SecurityTraceFilterAttributes getDesiredAttributes() {
    return desiredAttributes;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>desired-attributes</i><br>
   * 
   * 
   * @param desiredAttributes
   */
  @Override
  @Input("desired-attributes")
  @Type("security-trace-filter-attributes")
  @Optional
  public void setDesiredAttributes(SecurityTraceFilterAttributes desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>desired-attributes</i><br>
   * <br><br>
   * 
   * @param desiredAttributes
   * @return This builder object
   */
  @Override
  public SecurityTraceFilterGetIterRequest withDesiredAttributes(SecurityTraceFilterAttributes desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  // Declared range is [1..100], so at most 100 records come back per call. An Integer is enough
  // here, and the range is not checked locally.
  private Integer maxRecords;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>max-records</i><br>
   * The maximum number of records to return in this call<br>
   * <b>range:</b> [1..100]<br>
   * 
   * @return The maximum number of records to return in this call
   */
  public Integer getMaxRecords() {
    return maxRecords;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>max-records</i><br>
   * The maximum number of records to return in this call<br>
   * <b>range:</b> [1..100]<br>
   * 
   * @param maxRecords The maximum number of records to return in this call
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "100")
  public void setMaxRecords(Integer maxRecords) {
    // The getter and setter are not marked @Override, unlike withMaxRecords. The interface is only
    // known to declare the with form.
    this.maxRecords = maxRecords;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>max-records</i><br>
   * The maximum number of records to return in this call<br>
   * <b>range:</b> [1..100]<br><br>
   * 
   * @param maxRecords The maximum number of records to return in this call
   * @return This builder object
   */
  @Override
  public SecurityTraceFilterGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  // The same attributes type is used as a filter, and each field that is set narrows the match.
  // Null matches all filters.
  private SecurityTraceFilterAttributes query;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>query</i><br>
   * A query that specifies which objects to return<br>
   * A query that specifies which objects to return. A query could be
   * specified on any number of attributes in the object.
   * 
   * @return A query that specifies which objects to return
   */
  @Override
  public SecurityTraceFilterAttributes getQuery() {
    return query;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>query</i><br>
   * A query that specifies which objects to return<br>
   * A query that specifies which objects to return. A query could be
   * specified on any number of attributes in the object.
   * 
   * 
   * @param query A query that specifies which objects to return
   */
  @Override
  @Input("query")
  @Type("security-trace-filter-attributes")
  @Optional
  public void setQuery(SecurityTraceFilterAttributes query) {
    this.query = query;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>query</i><br>
   * A query that specifies which objects to return<br>
   * A query that specifies which objects to return. A query could be
   * specified on any number of attributes in the object.
   * 
   * <br><br>
   * 
   * @param query A query that specifies which objects to return
   * @return This builder object
   */
  @Override
  public SecurityTraceFilterGetIterRequest withQuery(SecurityTraceFilterAttributes query) {
    this.query = query;
    return this;
  }

  // Pass the previous response's nextTag here to continue. Leave it null for the first page.
  private String tag;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>tag</i><br>
   * Tag specifying place in results from which to continue
   * 
   * @return Tag specifying place in results from which to continue
   */
  public String getTag() {
    return tag;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>tag</i><br>
   * Tag specifying place in results from which to continue
   * 
   * @param tag Tag specifying place in results from which to continue
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>tag</i><br>
   * Tag specifying place in results from which to continue<br>
   * 
   * @param tag Tag specifying place in results from which to continue
   * @return This builder object
   */
  @Override
  public SecurityTraceFilterGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }



  /**
   * Compare two objects for equality
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SecurityTraceFilterGetIterRequest)) {
      return false;
    }
    SecurityTraceFilterGetIterRequest that = (SecurityTraceFilterGetIterRequest) obj;
    // Compares desiredAttributes and query through their own equals, which means field by field.
    return new EqualsBuilder()
      .append(desiredAttributes, that.desiredAttributes)
      .append(maxRecords, that.maxRecords)
      .append(query, that.query)
      .append(tag, that.tag)
      .isEquals();
  }

  /**
   * A hash code implementation
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(desiredAttributes)
      .append(maxRecords)
      .append(query)
      .append(tag)
      .toHashCode();
  }
}
