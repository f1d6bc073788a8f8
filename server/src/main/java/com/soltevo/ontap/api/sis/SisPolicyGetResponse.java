/*
 * Holds the result of the sis-policy-get call, one SisPolicyInfo record, and pairs with
 * SisPolicyGetRequest through its generic type; its class annotations repeat the request's values.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("sis-policy-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class SisPolicyGetResponse implements APIResponse<SisPolicyGetRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  // Unlike the request's desired-attributes input, this output carries no @Optional mark, yet the
  // class still leaves it null until setAttributes or withAttributes runs.
  private SisPolicyInfo attributes;

  @Output("attributes")
  @Type("sis-policy-info")
  public void setAttributes(SisPolicyInfo attributes){
    this.attributes = attributes;
  }  

  public SisPolicyInfo getAttributes(){
    return this.attributes;
  }

  public SisPolicyGetResponse withAttributes(SisPolicyInfo attributes){
    this.attributes = attributes;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SisPolicyGetResponse)) {
      return false;
    }
    SisPolicyGetResponse that = (SisPolicyGetResponse) obj;
    // Two responses are equal when their records are equal field by field, or when both records
    // are null; a null record never equals a filled one.
    return new EqualsBuilder().append(this.attributes, that.attributes)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes only the record, so it matches SisPolicyInfo's hash rules, and a null record gives 17
    // × 37 = 629.
    return new HashCodeBuilder().append(this.attributes)
      .toHashCode();
  }
}
