/*
 * Carries the reply to ldap-config-create: a single optional LdapConfig describing the created
 * configuration, set through setResult or withResult. Its type argument links it back to
 * LdapConfigCreateRequest, and it lists the same error codes as the request.
 */
package com.soltevo.ontap.api.ldap;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ldap-config-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EDUPLICATEENTRY","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED","E_LDAP_CLIENT_DISABLED_NOT_SUPPORTED","E_LDAP_VSERVER_CONFIG_INVALID"})
public class LdapConfigCreateResponse implements APIResponse<LdapConfigCreateRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * 
   * The created LDAP configuration.
   * 
   * @return result
   *
   */
  private LdapConfig result;
  // Marked Optional, so result can be null; the request's documentation ties its presence to a
  // TRUE return-record input.
  @Output("result")
  @Type("ldap-config")
  @Optional
  public void setResult(LdapConfig result) {
    this.result = result;
  }
  public LdapConfig getResult() {
    return this.result;
  }
  public LdapConfigCreateResponse withResult(LdapConfig result) {
    this.result = result;
    return this;
  }

  // EqualsBuilder and HashCodeBuilder
  public boolean equals(Object obj) {
      if (obj == this)
        return true;
      if (!(obj instanceof LdapConfigCreateResponse)) {
        return false;
      }
      LdapConfigCreateResponse other = (LdapConfigCreateResponse) obj;
      // Delegates to LdapConfig.equals, so two responses are equal when their results have equal
      // fields or are both null.
      return new EqualsBuilder()
        .append(result, other.result)
        .isEquals();
  }

  public int hashCode() {
      // An unset result hashes to 17 × 37 = 629.
      return new HashCodeBuilder()
        .append(result)
        .toHashCode();
  }

}
