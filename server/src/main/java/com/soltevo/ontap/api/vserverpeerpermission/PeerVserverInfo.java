/*
 * Holds one peer-vserver-info record, a single optional vserver name. It serves as the row type,
 * the query and the desired-attributes template in the remote get-iter request and response. The
 * value is set through the setter or a chained withVserver, and equality and hashing rest on that
 * name alone.
 */
package com.soltevo.ontap.api.vserverpeerpermission;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Wrapper class for <code>peer-vserver-info</code> typedef.
 * <p>
 *     Peer vserver configured on a cluster.
 * </p>
 *             
 */
@Typedef("peer-vserver-info")
public class PeerVserverInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  private String vserver;
  @Element("vserver")
  @Type("string")
  @Optional
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }
  public String getVserver() {
    return this.vserver;
  }
  public PeerVserverInfo withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  /**
   * Two records whose vserver names are both null compare equal.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PeerVserverInfo)) {
      return false;
    }
    PeerVserverInfo rhs = (PeerVserverInfo) obj;
    return new EqualsBuilder()
      .append(this.vserver, rhs.vserver)
      .isEquals();
  }

  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.vserver)
      .toHashCode();
  }

}
