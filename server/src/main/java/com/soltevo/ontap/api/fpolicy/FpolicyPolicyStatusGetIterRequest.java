/*
 * Describes one fpolicy-policy-status-get-iter call, usable in the ontap-cluster and ontap-vserver
 * families. Its query and desiredAttributes are both FpolicyPolicyStatusInfo, the same element
 * type the GetIterAPIRequest interface names for results. FpolicyPolicyStatusGetIterResponse is
 * the paired reply. All four inputs are optional and are stored as given, and equals and hashCode
 * cover all four.
 */
package com.soltevo.ontap.api.fpolicy;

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

@Api("fpolicy-policy-status-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EPOLICYNOTFOUND", "EVSERVERNOTFOUND"})
public class FpolicyPolicyStatusGetIterRequest
    implements GetIterAPIRequest<FpolicyPolicyStatusGetIterResponse, FpolicyPolicyStatusInfo>,
    Serializable {
  private static final long serialVersionUID = 1L;
  private FpolicyPolicyStatusInfo desiredAttributes;
  private Integer maxRecords;
  private FpolicyPolicyStatusInfo query;
  private String tag;

  // Overrides a GetIterAPIRequest method, so code that works through that interface can set the
  // attribute template without knowing this concrete type.
  @Override
  @Input("desired-attributes")
  @Type("fpolicy-policy-status-info")
  @Optional
  public void setDesiredAttributes(FpolicyPolicyStatusInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public FpolicyPolicyStatusInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  @Override
  public FpolicyPolicyStatusGetIterRequest withDesiredAttributes(FpolicyPolicyStatusInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  // The 1 to 100 bounds are declared only in @Range. This setter stores any Integer unchanged,
  // including null, 0 or 500.
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "100")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return maxRecords;
  }

  @Override
  public FpolicyPolicyStatusGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  @Override
  @Input("query")
  @Type("fpolicy-policy-status-info")
  @Optional
  public void setQuery(FpolicyPolicyStatusInfo query) {
    this.query = query;
  }

  @Override
  public FpolicyPolicyStatusInfo getQuery() {
    return query;
  }

  @Override
  public FpolicyPolicyStatusGetIterRequest withQuery(FpolicyPolicyStatusInfo query) {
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
    return tag;
  }

  @Override
  public FpolicyPolicyStatusGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof FpolicyPolicyStatusGetIterRequest)) {
      return false;
    }

    FpolicyPolicyStatusGetIterRequest that = (FpolicyPolicyStatusGetIterRequest) obj;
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
