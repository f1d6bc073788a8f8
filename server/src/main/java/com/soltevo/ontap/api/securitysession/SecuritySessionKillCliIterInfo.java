/*
 * Pairs a session key with an optional error code and message as one record of the
 * security-session-kill-cli-iter-info typedef. Each field has an annotated setter giving its
 * element name and type, a getter, and a chained with method that writes the same field; equals
 * and hashCode use all three fields.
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

@Typedef(value = "security-session-kill-cli-iter-info")
public class SecuritySessionKillCliIterInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Declared as type integer but held as a Long, so the whole declared range of 0 to 2^32-1 fits;
   * e.g. 4294967295 can be stored, which an Integer could not hold.
   */
  private Long errorCode;
  private String errorMessage;
  /**
   * The only field whose setter lacks the Optional annotation; equals and hashCode compare it
   * through SessionRunningStatsInfo's own equals and hashCode.
   */
  private SessionRunningStatsInfo securitySessionKey;

  // Field accessors
  // errorCode
  @Element(value = "error-code")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setErrorCode(Long errorCode) {
    this.errorCode = errorCode;
  }

  public Long getErrorCode() {
    return this.errorCode;
  }

  /**
   * Returns this so the three fields can be set in one chain, e.g.
   * withErrorCode(c).withErrorMessage(m).
   */
  public SecuritySessionKillCliIterInfo withErrorCode(Long errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  // errorMessage
  @Element(value = "error-message")
  @Type("string")
  @Optional
  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage() {
    return this.errorMessage;
  }

  public SecuritySessionKillCliIterInfo withErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  // securitySessionKey
  @Element(value = "security-session-key")
  @Type("session-running-stats-info")
  public void setSecuritySessionKey(SessionRunningStatsInfo securitySessionKey) {
    this.securitySessionKey = securitySessionKey;
  }

  public SessionRunningStatsInfo getSecuritySessionKey() {
    return this.securitySessionKey;
  }

  public SecuritySessionKillCliIterInfo withSecuritySessionKey(SessionRunningStatsInfo securitySessionKey) {
    this.securitySessionKey = securitySessionKey;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if ( !(obj instanceof SecuritySessionKillCliIterInfo) ) {
      return false;
    }
    SecuritySessionKillCliIterInfo that = (SecuritySessionKillCliIterInfo)obj;
    // Two records are equal only when code, message and session key all match, and a null matches
    // only another null.
    EqualsBuilder eb = new EqualsBuilder();
    eb.append(this.errorCode, that.errorCode);
    eb.append(this.errorMessage, that.errorMessage);
    eb.append(this.securitySessionKey, that.securitySessionKey);
    return eb.isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals, so editing any of them changes the hash of a record
    // already stored in a hash-based collection.
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(this.errorCode);
    hcb.append(this.errorMessage);
    hcb.append(this.securitySessionKey);
    return hcb.toHashCode();
  }

}
