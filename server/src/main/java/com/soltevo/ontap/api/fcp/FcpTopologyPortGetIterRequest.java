/*
 * Carries the four optional inputs of the fcp-topology-port-get-iter call. The GetIterAPIRequest
 * generic parameters fix the paired response type and the record type. desiredAttributes and query
 * are both FcpTopologyPortInfo, the same record type that FcpTopologyPortGetIterResponse lists, so
 * either one is built with that class's with-methods. The with-methods return this for chaining,
 * and equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.fcp;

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

@Api("fcp-topology-port-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpTopologyPortGetIterRequest implements GetIterAPIRequest<FcpTopologyPortGetIterResponse, FcpTopologyPortInfo>, Serializable {
  private static final long serialVersionUID = 1L;
  private FcpTopologyPortInfo desiredAttributes;
  private Integer maxRecords;
  private FcpTopologyPortInfo query;
  private String tag;

  @Override
  @Input("desired-attributes")
  @Type("fcp-topology-port-info")
  @Optional
  public void setDesiredAttributes(FcpTopologyPortInfo desiredAttributes) {
    // Marked @Override, as are the matching getter and with-method, so all three belong to the
    // GetIterAPIRequest contract.
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public FcpTopologyPortInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  @Override
  public FcpTopologyPortGetIterRequest withDesiredAttributes(FcpTopologyPortInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * 
   * The maximum number of records to return in one iteration.
   * 
   * 
   */

  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    // The declared minimum is 1, but this setter does no check of its own: null, zero or a
    // negative value is stored as given.
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  @Override
  public FcpTopologyPortGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  @Override
  @Input("query")
  @Type("fcp-topology-port-info")
  @Optional
  public void setQuery(FcpTopologyPortInfo query) {
    // Stores the caller's FcpTopologyPortInfo reference itself, so later changes to that object
    // show through this request.
    this.query = query;
  }

  @Override
  public FcpTopologyPortInfo getQuery() {
    return this.query;
  }

  @Override
  public FcpTopologyPortGetIterRequest withQuery(FcpTopologyPortInfo query) {
    this.query = query;
    return this;
  }

  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    // Kept as given, with no format check, and null is allowed because the input is optional;
    // FcpTopologyPortGetIterResponse carries a string of the same kind in nextTag.
    this.tag = tag;
  }

  public String getTag() {
    return this.tag;
  }

  @Override
  public FcpTopologyPortGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FcpTopologyPortGetIterRequest)) {
      return false;
    }
    FcpTopologyPortGetIterRequest rhs = ((FcpTopologyPortGetIterRequest) o);
    // Compares the two FcpTopologyPortInfo objects through their own equals, so requests built
    // from separately created but identical records are equal.
    return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
  }

}
