/*
 * Holds the inputs of "security-session-limit-user-modify": interface, username and vserver, which
 * carry no @Optional mark, plus an optional max-active-limit. Each setter's annotations give the
 * wire name and declared type, and the with-methods set a field and return this for chaining. The
 * @Errno list names EOBJECTNOTFOUND next to EINTERNALERROR. The generic parameter ties it to
 * SecuritySessionLimitUserModifyResponse, and equals and hashCode cover all four fields.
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

@Api("security-session-limit-user-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(
  value = { "EINTERNALERROR",
  "EOBJECTNOTFOUND" }
)
public class SecuritySessionLimitUserModifyRequest implements APIRequest<SecuritySessionLimitUserModifyResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  
  // The wire name interface is a Java reserved word, so the field and its accessors use
  // zapiInterface while @Input maps it back to "interface".
  private String zapiInterface;
  @Input("interface")
  @Type("session-if-type")
  public void setZapiInterface(String zapiInterface) { this.zapiInterface = zapiInterface; }
  public String getZapiInterface() { return zapiInterface; }
  public SecuritySessionLimitUserModifyRequest withZapiInterface(String zapiInterface) {
    this.zapiInterface = zapiInterface;
    return this;
  }

  private Integer maxActiveLimit;
  // The declared range is 0 to 250 inclusive; as a boxed Integer the field may also hold null.
  @Input("max-active-limit")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "250")
  public void setMaxActiveLimit(Integer maxActiveLimit) { this.maxActiveLimit = maxActiveLimit; }
  public Integer getMaxActiveLimit() { return maxActiveLimit; }
  public SecuritySessionLimitUserModifyRequest withMaxActiveLimit(Integer maxActiveLimit) {
    this.maxActiveLimit = maxActiveLimit;
    return this;
  }

  private String username;
  @Input("username")
  @Type("string")
  public void setUsername(String username) { this.username = username; }
  public String getUsername() { return username; }
  public SecuritySessionLimitUserModifyRequest withUsername(String username) {
    this.username = username;
    return this;
  }

  private String vserver;
  @Input("vserver")
  @Type("vserverid")
  public void setVserver(String vserver) { this.vserver = vserver; }
  public String getVserver() { return vserver; }
  public SecuritySessionLimitUserModifyRequest withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }
  @Override
  public boolean equals(Object obj) {
    if (obj == this)
        return true;
    if (!(obj instanceof SecuritySessionLimitUserModifyRequest)) {
       return false;
    }
    SecuritySessionLimitUserModifyRequest rhs = ((SecuritySessionLimitUserModifyRequest) obj);
    // Two requests are equal only when all four fields match; for example, the same username and
    // vserver with different max-active-limit values compare unequal.
    return new EqualsBuilder()
            .append(zapiInterface, rhs.zapiInterface)
            .append(maxActiveLimit, rhs.maxActiveLimit)
            .append(username, rhs.username)
            .append(vserver, rhs.vserver)
            .isEquals();
        }
      @Override
      public int hashCode() {
    // Appends the same fields in the same order as equals, keeping equal requests on equal hashes.
    return new HashCodeBuilder()
            .append(zapiInterface)
            .append(maxActiveLimit)
            .append(username)
            .append(vserver)
            .toHashCode();
        }
}
