/*
 * Holds the two inputs of "security-session-limit-vserver-delete", interface and vserver, neither
 * marked @Optional, with annotations giving each wire name and declared type. The with-methods set
 * a field and return this for chaining; equals and hashCode compare both fields, and @Errno lists
 * EOBJECTNOTFOUND as well as EINTERNALERROR.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-session-limit-vserver-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(
  value = { "EINTERNALERROR",
  "EOBJECTNOTFOUND" }
)
public class SecuritySessionLimitVserverDeleteRequest implements APIRequest<SecuritySessionLimitVserverDeleteResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  
  // The field is called zapiInterface because interface is a Java reserved word; @Input maps it to
  // "interface".
  private String zapiInterface;
  @Input("interface")
  @Type("session-if-type")
  public void setZapiInterface(String zapiInterface) { this.zapiInterface = zapiInterface; }
  public String getZapiInterface() { return zapiInterface; }
  public SecuritySessionLimitVserverDeleteRequest withZapiInterface(String zapiInterface) {
    this.zapiInterface = zapiInterface;
    return this;
  }

  private String vserver;
  @Input("vserver")
  @Type("vserverid")
  public void setVserver(String vserver) { this.vserver = vserver; }
  public String getVserver() { return vserver; }
  public SecuritySessionLimitVserverDeleteRequest withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }
  @Override
  public boolean equals(Object obj) {
    if (obj == this)
        return true;
    if (!(obj instanceof SecuritySessionLimitVserverDeleteRequest)) {
       return false;
    }
    SecuritySessionLimitVserverDeleteRequest rhs = ((SecuritySessionLimitVserverDeleteRequest) obj);
    // Both fields must match; nulls are compared without error, so two requests with nothing set
    // are equal.
    return new EqualsBuilder()
            .append(zapiInterface, rhs.zapiInterface)
            .append(vserver, rhs.vserver)
            .isEquals();
        }
      @Override
      public int hashCode() {
    // The default HashCodeBuilder starts at 17 and multiplies by 37 for each append, so two null
    // fields give 17 × 37 × 37 = 23273.
    return new HashCodeBuilder()
            .append(zapiInterface)
            .append(vserver)
            .toHashCode();
        }
}
