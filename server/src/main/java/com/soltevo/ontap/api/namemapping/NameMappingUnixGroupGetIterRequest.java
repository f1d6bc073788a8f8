/*
 * Collects the inputs of the name-mapping-unix-group-get-iter call: a query template and a
 * desired-attributes template, both UnixGroupInfo, plus a record limit and a tag string. Its
 * GetIterAPIRequest type parameters name NameMappingUnixGroupGetIterResponse as the result and
 * UnixGroupInfo as the record type, and the members marked @Override implement that interface.
 * Each field can be written by a void setter or by a chaining with-method on the same field. All
 * four setters are marked @Optional, so any field may stay null.
 */
package com.soltevo.ontap.api.namemapping;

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

@Api("name-mapping-unix-group-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND",
        "E_NS_CONFIG_FILEONLY_GROUP_ALT_CMD"})
public class NameMappingUnixGroupGetIterRequest implements
    GetIterAPIRequest<NameMappingUnixGroupGetIterResponse, UnixGroupInfo>,
    Serializable {

  private static final long serialVersionUID = 1L;

  // desired-attributes
  @Override
  @Input("desired-attributes")
  @Type("unix-group-info")
  @Optional
  public void setDesiredAttributes(UnixGroupInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public UnixGroupInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  // Same declared type as query but a separate field; the two are compared and hashed
  // independently, so setting one never fills the other. The object is stored as given, not
  // copied, so later changes to it are seen by equals and hashCode.
  private UnixGroupInfo desiredAttributes;

  /**
   * <p>desired-attributes</p>
   *
   * @param desiredAttributes to set
   * @return this object
   */
  @Override
  public NameMappingUnixGroupGetIterRequest
      withDesiredAttributes(UnixGroupInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  // max-records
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

  // Boxed so that null can mean unset. The annotated range, written as strings, runs from 1 to
  // 2^32-1, but nothing in this class checks it, so a value of 0 or below is stored unchanged.
  private Integer maxRecords;

  /**
   * <p>max-records</p>
   *
   * @param maxRecords to set
   * @return this object
   */
  @Override
  public NameMappingUnixGroupGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  // query
  @Override
  @Input("query")
  @Type("unix-group-info")
  @Optional
  public void setQuery(UnixGroupInfo query) {
    this.query = query;
  }

  @Override
  public UnixGroupInfo getQuery() {
    return this.query;
  }

  private UnixGroupInfo query;

  /**
   * <p>query</p>
   *
   * @param query to set
   * @return this object
   */
  @Override
  public NameMappingUnixGroupGetIterRequest withQuery(UnixGroupInfo query) {
    this.query = query;
    return this;
  }

  // tag
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getTag() {
    return this.tag;
  }

  // Kept as the plain string passed in; this class neither parses nor checks it.
  private String tag;

  /**
   * <p>tag</p>
   *
   * @param tag to set
   * @return this object
   */
  @Override
  public NameMappingUnixGroupGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  // Compares all four fields in declaration order using null-safe EqualsBuilder checks; the two
  // UnixGroupInfo fields rely on that class's own equals.
  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof NameMappingUnixGroupGetIterRequest)) {
      return false;
    }

    NameMappingUnixGroupGetIterRequest rhs =
        (NameMappingUnixGroupGetIterRequest) object;
    return new EqualsBuilder()
        .append(this.desiredAttributes, rhs.desiredAttributes)
        .append(this.maxRecords, rhs.maxRecords)
        .append(this.query, rhs.query)
        .append(this.tag, rhs.tag)
        .isEquals();
  }

  // Appends the same four fields as equals, in the same order. A field added to one method but not
  // the other could make equal requests hash differently.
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
