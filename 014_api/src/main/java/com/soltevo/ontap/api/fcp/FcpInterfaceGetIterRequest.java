/*
 * Holds the inputs of an fcp-interface-get-iter call: a query and a desired-attributes template,
 * both FcpInterfaceInfo, a record cap and a tag string. Values arrive through annotated setters or
 * chained with methods that return this, and leave through getters. The generic parameters bind
 * this request to FcpInterfaceGetIterResponse with FcpInterfaceInfo as the record type. equals and
 * hashCode read the same four fields in the same order.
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

@Api("fcp-interface-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class FcpInterfaceGetIterRequest
implements GetIterAPIRequest<FcpInterfaceGetIterResponse, FcpInterfaceInfo>,
          Serializable {
  private static final long serialVersionUID = 1L;
  private FcpInterfaceInfo desiredAttributes;
  // Null when no cap was given. The annotation declares 1 to 100, yet both writers accept any
  // Integer, 0 or negative ones included.
  private Integer maxRecords;
  // Same type as desiredAttributes, yet the two fields are held and compared apart, so swapping
  // the two objects yields an unequal request.
  private FcpInterfaceInfo query;
  private String tag;

  @Input("desired-attributes")
  @Type("fcp-interface-info")
  @Optional
  public void setDesiredAttributes(FcpInterfaceInfo val) {
    this.desiredAttributes = val;
  }

  public FcpInterfaceInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  public FcpInterfaceGetIterRequest withDesiredAttributes(FcpInterfaceInfo val) {
    this.desiredAttributes = val;
    return this;
  }

  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "100")
  public void setMaxRecords(Integer val) {
    this.maxRecords = val;
  }

  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  // Mutates and returns this rather than a copy, so one chain such as
  // withQuery(q).withMaxRecords(20).withTag(t) fills a single request.
  public FcpInterfaceGetIterRequest withMaxRecords(Integer val) {
    this.maxRecords = val;
    return this;
  }

  @Input("query")
  @Type("fcp-interface-info")
  @Optional
  public void setQuery(FcpInterfaceInfo val) {
    this.query = val;
  }

  public FcpInterfaceInfo getQuery() {
    return this.query;
  }

  public FcpInterfaceGetIterRequest withQuery(FcpInterfaceInfo val) {
    this.query = val;
    return this;
  }

  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String val) {
    this.tag = val;
  }

  public String getTag() {
    return this.tag;
  }

  public FcpInterfaceGetIterRequest withTag(String val) {
    this.tag = val;
    return this;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // Null fails this test and gives false; subclasses pass and are judged on these four fields
    // alone.
    if (!(obj instanceof FcpInterfaceGetIterRequest)) {
      return false;
    }

    FcpInterfaceGetIterRequest that = (FcpInterfaceGetIterRequest)obj;

    return (new EqualsBuilder()).append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
  }

  public int hashCode() {
    // With HashCodeBuilder's default start of 17 and multiplier 37, each null field only
    // multiplies by 37, so a request with all four fields null hashes to 17·37⁴ = 31,860,737.
    return (new HashCodeBuilder()).append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
  }
}
