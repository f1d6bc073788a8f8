/*
 * Describes a sis-status request with two optional inputs, path and verbose, each set through a
 * setter carrying @Input metadata or through a chaining with-method. The class-level annotations
 * name the API, its families and its error codes.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("sis-status")
@Status(StatusEnum.PUBLIC)
@Family({ "ontap-c", "ontap-cluster", "ontap-vserver", "vfiler" })
@Errno({ "EAPIERROR", "EAPIMISSINGARGUMENT", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL",
  		 "EVOLUMENOTONLINE", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class SisStatusRequest implements APIRequest<SisStatusResponse>, Serializable {
  private static final long serialVersionUID = 1L;


  private String path;

  @Input("path")
  @Type("string")
  @Optional
  public void setPath(String path) {
    this.path = path;
  }

  public String getPath() {
    return this.path;
  }

  public SisStatusRequest withPath(String path) {
    this.path = path;
    return this;
  }

  private Boolean verbose;

  @Input("verbose")
  @Type("boolean")
  @Optional
  public void setVerbose(Boolean verbose) {
    this.verbose = verbose;
  }

  // Boxed Boolean that stays null until set, so unboxing isVerbose() in a condition throws
  // NullPointerException when it was never assigned.
  public Boolean isVerbose() {
    return this.verbose;
  }

  public SisStatusRequest withVerbose(Boolean verbose) {
    this.verbose = verbose;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if ( !(obj instanceof SisStatusRequest) ) {
      return false;
    }

    SisStatusRequest that = (SisStatusRequest)obj;
    // Both fields compare with null equal to null, so two fresh requests are equal.
    return new EqualsBuilder()
      .append(path, that.path)
      .append(verbose, that.verbose)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // With path null and verbose TRUE: 17*37 = 629 for the null path, then 629*37 + 1231
    // (Boolean.TRUE.hashCode()) = 24504.
    return new HashCodeBuilder()
      .append(path)
      .append(verbose)
      .toHashCode();
  }
}
