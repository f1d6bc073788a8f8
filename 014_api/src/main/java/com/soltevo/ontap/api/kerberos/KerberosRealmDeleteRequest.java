/*
 * Holds the single input of kerberos-realm-delete, the config name that picks the realm to remove,
 * and it carries no @Optional mark. The with-method calls the setter and returns this. Equality
 * and hashing depend on that one field alone.
 */
package com.soltevo.ontap.api.kerberos;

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

/**
 * 
 * 
 *         Deletes a Kerberos realm.
 */
@Api("kerberos-realm-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class KerberosRealmDeleteRequest implements APIRequest<KerberosRealmDeleteResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private String configName;

  public KerberosRealmDeleteRequest() {
  }

  @Input("config-name")
  @Type("string")
  public void setConfigName(String configName) {
    // Stores whatever is passed, null included, and does no check.
    this.configName = configName;
  }

  public String getConfigName() {
    return configName;
  }

  public KerberosRealmDeleteRequest withConfigName(String configName) {
    setConfigName(configName);
    return this;
  }

  // Two requests are equal exactly when their config names are equal, with null matching null;
  // null and other types give false.
  public boolean equals(Object obj) {
    if(obj == this) return true;
    if(!(obj instanceof KerberosRealmDeleteRequest)) return false;
    KerberosRealmDeleteRequest that = (KerberosRealmDeleteRequest)obj;
    
    return new EqualsBuilder()
      .append(configName, that.configName)
      .isEquals();
  }

  // Hashes only the config name, matching what equals compares.
  public int hashCode() {
    return new HashCodeBuilder()
      .append(configName)
      .toHashCode();
  }
}
