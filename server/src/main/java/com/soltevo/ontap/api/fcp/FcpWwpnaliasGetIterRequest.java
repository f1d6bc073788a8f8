/*
 * Carries the optional inputs of the fcp-wwpnalias-get-iter call. It has the same four-field shape
 * as FcpTopologyPortGetIterRequest, but uses AliasesInfo as the record type for query and
 * desiredAttributes and FcpWwpnaliasGetIterResponse as the paired response. Its family annotation
 * lists both ontap-cluster and ontap-vserver, where the topology-port request lists only
 * ontap-cluster. Inputs are set through setters or chained with-methods that return this, and
 * equals and hashCode cover all four fields.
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

@Api("fcp-wwpnalias-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpWwpnaliasGetIterRequest implements GetIterAPIRequest<FcpWwpnaliasGetIterResponse, AliasesInfo>, Serializable {
  private static final long serialVersionUID = 1L;
  // Compared in equals and hashed through AliasesInfo's own equals and hashCode.
  private AliasesInfo desiredAttributes;
  private Integer maxRecords;
  private AliasesInfo query;
  private String tag;

  @Override
  @Input("desired-attributes")
  @Type("aliases-info")
  @Optional
  public void setDesiredAttributes(AliasesInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public AliasesInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  @Override
  public FcpWwpnaliasGetIterRequest withDesiredAttributes(AliasesInfo desiredAttributes) {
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
    // The declared minimum is 1, but this setter stores null, zero or a negative value unchanged.
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  @Override
  public FcpWwpnaliasGetIterRequest withMaxRecords(Integer maxRecords) {
    // Returns the same instance, so new
    // FcpWwpnaliasGetIterRequest().withMaxRecords(100).withTag(t) sets both inputs on one object.
    this.maxRecords = maxRecords;
    return this;
  }

  @Override
  @Input("query")
  @Type("aliases-info")
  @Optional
  public void setQuery(AliasesInfo query) {
    // Stores the caller's AliasesInfo reference itself, so later changes to that object show
    // through this request.
    this.query = query;
  }

  @Override
  public AliasesInfo getQuery() {
    return this.query;
  }

  @Override
  public FcpWwpnaliasGetIterRequest withQuery(AliasesInfo query) {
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
  public FcpWwpnaliasGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FcpWwpnaliasGetIterRequest)) {
      // Returns false for null and for any object that is not this type or a subclass of it.
      return false;
    }
    FcpWwpnaliasGetIterRequest rhs = ((FcpWwpnaliasGetIterRequest) o);
    return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the same four fields in the same order as equals, so equal requests hash alike.
    return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
  }

}
