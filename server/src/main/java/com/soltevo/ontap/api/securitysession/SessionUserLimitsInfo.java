/*
 * Holds one user's session limit settings as a mutable, serializable value: interface, username,
 * vserver and a maximum active limit. Each of the four fields is optional, set by an annotated
 * setter or a chaining with-method, and starts as null. equals and hashCode both cover the same
 * four fields in the same order.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("session-user-limits-info")
public class SessionUserLimitsInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * This field stands for the element "interface", a Java keyword that cannot be used as a field
   * name.
   */
  private String zapiInterface;

  /**
   * Integer easily holds the declared range of 0 to 250. A null here stays distinct from 0 in
   * equals.
   */
  private Integer maxActiveLimit;

  private String username;

  private String vserver;

  @Element("interface")
  @Type("session-if-type")
  @Optional
  public void setZapiInterface(String zapiInterface) {
    this.zapiInterface = zapiInterface;
  }

  public String getZapiInterface() {
    return zapiInterface;
  }

  public SessionUserLimitsInfo withZapiInterface(String zapiInterface) {
    this.zapiInterface = zapiInterface;
    return this;
  }

  @Element("max-active-limit")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "250")
  public void setMaxActiveLimit(Integer maxActiveLimit) {
    // The value is stored unchecked, so 300 or -1 is kept despite the declared range.
    this.maxActiveLimit = maxActiveLimit;
  }

  public Integer getMaxActiveLimit() {
    return maxActiveLimit;
  }

  public SessionUserLimitsInfo withMaxActiveLimit(Integer maxActiveLimit) {
    this.maxActiveLimit = maxActiveLimit;
    return this;
  }

  @Element("username")
  @Type("string")
  @Optional
  public void setUsername(String username) {
    this.username = username;
  }

  public String getUsername() {
    return username;
  }

  public SessionUserLimitsInfo withUsername(String username) {
    this.username = username;
    return this;
  }

  @Element("vserver")
  @Type("vserverid")
  @Optional
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }

  public String getVserver() {
    return vserver;
  }

  public SessionUserLimitsInfo withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof SessionUserLimitsInfo)) return false;

    SessionUserLimitsInfo that = (SessionUserLimitsInfo) obj;
    // All four fields are compared with equals, and a null matches only a null, so two fresh
    // instances are equal.
    return new EqualsBuilder()
        .append(zapiInterface, that.zapiInterface)
        .append(maxActiveLimit, that.maxActiveLimit)
        .append(username, that.username)
        .append(vserver, that.vserver)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // The fields are mutable, so changing one after the object is stored in a hash-based
    // collection changes its hash code.
    return new HashCodeBuilder()
        .append(zapiInterface)
        .append(maxActiveLimit)
        .append(username)
        .append(vserver)
        .toHashCode();
  }
}
