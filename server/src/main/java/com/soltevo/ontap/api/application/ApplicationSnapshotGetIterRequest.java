/*
 * Holds the inputs of the application-snapshot-get-iter call, typed by GetIterAPIRequest to
 * ApplicationSnapshotGetIterResponse and ApplicationSnapshotInfo records. Each of the four inputs
 * has a setter whose annotations give its wire name, type and optional flag, a getter, and a with
 * method that sets the field and returns this for chaining. equals and hashCode cover the same
 * four fields, so two requests built from the same values compare equal and hash alike.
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

@Api("application-snapshot-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR"})
public class ApplicationSnapshotGetIterRequest implements GetIterAPIRequest<ApplicationSnapshotGetIterResponse,ApplicationSnapshotInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  // desiredAttributes and query are both ApplicationSnapshotInfo records. Fields left unset inside
  // them stay null, because nothing here fills in defaults.
  private ApplicationSnapshotInfo desiredAttributes;
  private Integer maxRecords;
  private ApplicationSnapshotInfo query;
  private String tag;

	  @Override
  @Input("desired-attributes")
  @Type("application-snapshot-info")
  @Optional
  public void setDesiredAttributes(ApplicationSnapshotInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  @Override
  public ApplicationSnapshotInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }
  // The with methods change this same object rather than returning a new one, so anyone else
  // holding the request sees the change.
  @Override
  public ApplicationSnapshotGetIterRequest withDesiredAttributes(ApplicationSnapshotInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

	  // The range annotation declares 1 as the lowest value, but the setter stores whatever it is
	  // given without checking. A null field means the optional input was never set.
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
  public ApplicationSnapshotGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

	  @Override
  @Input("query")
  @Type("application-snapshot-info")
  @Optional
  public void setQuery(ApplicationSnapshotInfo query) {
    this.query = query;
  }
  @Override
  public ApplicationSnapshotInfo getQuery() {
    return this.query;
  }
  @Override
  public ApplicationSnapshotGetIterRequest withQuery(ApplicationSnapshotInfo query) {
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
    return this.tag;
  }
  @Override
  public ApplicationSnapshotGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

	  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ApplicationSnapshotGetIterRequest)) return false;
    // The cast cannot fail once the instanceof check has passed. Subclass instances also pass that
    // check.
    ApplicationSnapshotGetIterRequest that = (ApplicationSnapshotGetIterRequest) obj;
    return new EqualsBuilder()
      .append(this.desiredAttributes, that.desiredAttributes)
      .append(this.maxRecords, that.maxRecords)
      .append(this.query, that.query)
      .append(this.tag, that.tag)
      .isEquals();
  }

	  @Override
  public int hashCode() {
    // HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds the field's
    // hash. A null field adds nothing, so a request with all four fields null hashes to 17 × 37^4
    // = 31860737. Setting any field changes the value, so the request must not be changed while it
    // sits in a hash-based collection.
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .append(this.maxRecords)
      .append(this.query)
      .append(this.tag)
      .toHashCode();
  }
}
