/*
 * Response object for fcp-service-status, carrying a single output, is-available. The setter maps
 * it to that output name with a boolean wire type. A getter and a chaining with-method work on the
 * same field. Unlike the is-available element of FcpServiceInfo, this setter carries no optional
 * marker. Equality and hashing depend only on that field.
 */
package com.soltevo.ontap.api.fcp;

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

@Api(value = "fcp-service-status")
@Family({"ontap-c","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpServiceStatusResponse implements APIResponse<FcpServiceStatusRequest>,Serializable {

  private static final long serialVersionUID = 1L;

  // Boxed, so it stays null until the setter or withAvailable assigns it.
  private Boolean available;
  /*Responsible for is-available */
  @Output(value="is-available")
  @Type(value="boolean")
  public void setAvailable(Boolean available){
    this.available = available;
  }

  // Returns null if nothing was set. Assigning the result to a boolean would then throw
  // NullPointerException on unboxing.
  public Boolean isAvailable(){
    return this.available;
  }

  public FcpServiceStatusResponse withAvailable(Boolean available){
    this.available = available;
    return this;
  }

@Override
public boolean equals(Object obj) {
	if (obj == this) return true;
	if ( !(obj instanceof FcpServiceStatusResponse) ) return false;
	FcpServiceStatusResponse that = (FcpServiceStatusResponse)obj;
	EqualsBuilder equalsBuilder = new EqualsBuilder();
    // Two responses that both left the field null compare equal, and true versus null compare
    // unequal.
    equalsBuilder.append(this.available, that.available);
  return equalsBuilder.isEquals();
}

@Override
public int hashCode() {
    HashCodeBuilder hashcodeBuilder = new HashCodeBuilder();
    // Hashes the single field that equals compares, which keeps the two methods consistent.
    hashcodeBuilder.append(available);
  return hashcodeBuilder.toHashCode();
}
}
