package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean bound to "mailbox-io-times-info"; neither element is marked optional, yet the boxed fields
 * still read null until set.
 */
@Typedef("mailbox-io-times-info")
public class MailboxIoTimesInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Long is used for the "integer" wire type so values beyond int range fit.
   */
  private Long normal;
  private Long transition;

  /**
   * <p>
   * The normal mailbox IO time.<br/>
   * Name: normal<br/>
   * Types: integer
   * </p>
   * @param normal The normal mailbox IO time.
   */
  @Element("normal")
  @Type("integer")
  public void setNormal(Long normal) {
    this.normal = normal;
  }
  /**
   * <p>
   * The normal mailbox IO time.<br/>
   * Name: normal<br/>
   * Types: integer
   * </p>
   * @return The normal mailbox IO time.
   */
  public Long getNormal() {
    return this.normal;
  }
  public MailboxIoTimesInfo withNormal(Long normal) {
    this.normal = normal;
    return this;
  }

  /**
   * <p>
   * The transition mailbox IO time.<br/>
   * Name: transition<br/>
   * Types: integer
   * </p>
   * @param transition The transition mailbox IO time.
   */
  @Element("transition")
  @Type("integer")
  public void setTransition(Long transition) {
    this.transition = transition;
  }
  /**
   * <p>
   * The transition mailbox IO time.<br/>
   * Name: transition<br/>
   * Types: integer
   * </p>
   * @return The transition mailbox IO time.
   */
  public Long getTransition() {
    return this.transition;
  }
  public MailboxIoTimesInfo withTransition(Long transition) {
    this.transition = transition;
    return this;
  }

  /**
   * Both times take part in equality; adding a field means updating equals and hashCode together.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MailboxIoTimesInfo)) {
      return false;
    }
    MailboxIoTimesInfo rhs = (MailboxIoTimesInfo)obj;
    return new EqualsBuilder()
      .append(this.normal, rhs.normal)
      .append(this.transition, rhs.transition)
    .isEquals();
  }

  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.normal)
      .append(this.transition)
    .toHashCode();
  }
}
