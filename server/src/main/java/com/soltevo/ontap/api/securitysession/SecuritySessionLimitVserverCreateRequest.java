/*
 * Holds the inputs of "security-session-limit-vserver-create": interface, max-active-limit and
 * vserver, none marked @Optional, plus an optional return-record flag. Annotations on each setter
 * give the wire name and declared type, and the with-methods set a field and return this so calls
 * chain. Its generic parameter ties it to SecuritySessionLimitVserverCreateResponse, and equals
 * and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-session-limit-vserver-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(
  value = "EINTERNALERROR"
)
public class SecuritySessionLimitVserverCreateRequest implements APIRequest<SecuritySessionLimitVserverCreateResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  
  private String zapiInterface;
  @Input("interface")
  @Type("session-if-type")
  public void setZapiInterface(String zapiInterface) { this.zapiInterface = zapiInterface; }
  public String getZapiInterface() { return zapiInterface; }
  public SecuritySessionLimitVserverCreateRequest withZapiInterface(String zapiInterface) {
    this.zapiInterface = zapiInterface;
    return this;
  }

  private Integer maxActiveLimit;
  @Input("max-active-limit")
  @Type("integer")
  @Range(min = "0", max = "250")
  public void setMaxActiveLimit(Integer maxActiveLimit) { this.maxActiveLimit = maxActiveLimit; }
  public Integer getMaxActiveLimit() { return maxActiveLimit; }
  public SecuritySessionLimitVserverCreateRequest withMaxActiveLimit(Integer maxActiveLimit) {
    this.maxActiveLimit = maxActiveLimit;
    return this;
  }

  private Boolean returnRecord;
  @Input("return-record")
  @Type("boolean")
  @Optional
  public void setReturnRecord(Boolean returnRecord) { this.returnRecord = returnRecord; }
  /**
   * The getter uses the is-prefix form but returns a boxed Boolean, so it yields null when unset,
   * and unboxing that into a primitive boolean throws NullPointerException.
   */
  public Boolean isReturnRecord() { return returnRecord; }
  public SecuritySessionLimitVserverCreateRequest withReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
    return this;
  }

  private String vserver;
  @Input("vserver")
  @Type("vserverid")
  public void setVserver(String vserver) { this.vserver = vserver; }
  public String getVserver() { return vserver; }
  public SecuritySessionLimitVserverCreateRequest withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }
  @Override
  public boolean equals(Object obj) {
    if (obj == this)
        return true;
    if (!(obj instanceof SecuritySessionLimitVserverCreateRequest)) {
       return false;
    }
    SecuritySessionLimitVserverCreateRequest rhs = ((SecuritySessionLimitVserverCreateRequest) obj);
    // EqualsBuilder treats null and Boolean.FALSE in returnRecord as different, so a request with
    // the flag unset does not equal one with it set to false.
    return new EqualsBuilder()
            .append(zapiInterface, rhs.zapiInterface)
            .append(maxActiveLimit, rhs.maxActiveLimit)
            .append(returnRecord, rhs.returnRecord)
            .append(vserver, rhs.vserver)
            .isEquals();
        }
      @Override
      public int hashCode() {
    return new HashCodeBuilder()
            .append(zapiInterface)
            .append(maxActiveLimit)
            .append(returnRecord)
            .append(vserver)
            .toHashCode();
        }
}
