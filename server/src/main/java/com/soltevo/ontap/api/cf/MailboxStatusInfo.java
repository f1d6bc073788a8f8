package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Single-field bean for "mailbox-status-info"; the status is required by the schema but nothing
 * here enforces non-null.
 */
@Typedef("mailbox-status-info")
public class MailboxStatusInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private String mailboxStatus;

  /**
   * <p>
   * The status of the mailbox.<br/>
   * Name: mailbox-status<br/>
   * Types: string<br/>
   * Constraints: internable
   * </p>
   * @param mailboxStatus The status of the mailbox.
   */
  @Element("mailbox-status")
  @Type("string")
  @Internable
  public void setMailboxStatus(String mailboxStatus) {
    this.mailboxStatus = mailboxStatus;
  }
  /**
   * <p>
   * The status of the mailbox.<br/>
   * Name: mailbox-status<br/>
   * Types: string<br/>
   * Constraints: internable
   * </p>
   * @return The status of the mailbox.
   */
  public String getMailboxStatus() {
    return this.mailboxStatus;
  }
  public MailboxStatusInfo withMailboxStatus(String mailboxStatus) {
    this.mailboxStatus = mailboxStatus;
    return this;
  }

  /**
   * Equality rests only on mailboxStatus, so two objects with null status are equal.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MailboxStatusInfo)) {
      return false;
    }
    MailboxStatusInfo rhs = (MailboxStatusInfo)obj;
    return new EqualsBuilder()
      .append(this.mailboxStatus, rhs.mailboxStatus)
    .isEquals();
  }

  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.mailboxStatus)
    .toHashCode();
  }
}
