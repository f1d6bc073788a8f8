/*
 * Holds the three inputs of the failover-group rename call: the current group name, the new name
 * and the vserver, each tagged with its XML key for the request mapping. Each field has a setter,
 * a getter and a with-method that sets the same field and returns this for chaining. Equality and
 * hashing both use all three fields, so two requests with the same values compare and hash alike.
 */
package com.soltevo.ontap.api.net;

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
* Renames the specified failover group.<br>
*/
@Api("net-failover-group-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EONTAPI_EEXIST", "EVSERVERNTFOUND"})
public class NetFailoverGroupRenameRequest implements APIRequest<NetFailoverGroupRenameResponse>, Serializable {
  // Fixed at 1; changing it makes instances serialized under the old value fail to deserialize.
  private static final long serialVersionUID = 1L;
  // The three fields start null and nothing in this class checks them, so a Required input that
  // was never set stays null.
  private String failoverGroup;
  private String newFailoverGroupName;
  private String vserver;

  /**
  * <b>Required</b><br>
  * Name of failover group.<br>
  * <br>
  * @param failoverGroup {@link String} <b>XML key: failover-group</b>
  * @typename node-name
  */
	@Input("failover-group") @Type("node-name")
  public void setFailoverGroup(String failoverGroup) {
    this.failoverGroup = failoverGroup;
  }
  public String getFailoverGroup() {
    return this.failoverGroup;
  }
  // Returns this so calls chain, e.g. new
  // NetFailoverGroupRenameRequest().withFailoverGroup(a).withNewFailoverGroupName(b).withVserver(c)
  // sets all three fields in one expression.
  public NetFailoverGroupRenameRequest withFailoverGroup(String failoverGroup) {
    this.failoverGroup = failoverGroup;
    return this;
  }

  /**
  * <b>Required</b><br>
  * new failover group name<br>
  * <br>
  * @param newFailoverGroupName {@link String} <b>XML key: new-failover-group-name</b>
  */
	@Input("new-failover-group-name") @Type("string")
  public void setNewFailoverGroupName(String newFailoverGroupName) {
    this.newFailoverGroupName = newFailoverGroupName;
  }
  public String getNewFailoverGroupName() {
    return this.newFailoverGroupName;
  }
  public NetFailoverGroupRenameRequest withNewFailoverGroupName(String newFailoverGroupName) {
    this.newFailoverGroupName = newFailoverGroupName;
    return this;
  }

  /**
  * <b>Required</b><br>
  * Vserver<br>
  * <br>
  * @param vserver {@link String} <b>XML key: vserver</b>
  * @typename vif-owner-name
  */
	@Input("vserver") @Type("vif-owner-name")
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }
  public String getVserver() {
    return this.vserver;
  }
  public NetFailoverGroupRenameRequest withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NetFailoverGroupRenameRequest)) {
      return false;
    }

    NetFailoverGroupRenameRequest that = (NetFailoverGroupRenameRequest)obj;
    // EqualsBuilder compares each pair with equals and counts two nulls as a match, so two
    // requests with no fields set are equal.
    EqualsBuilder builder = new EqualsBuilder();
    builder.append(this.failoverGroup, that.failoverGroup);
    builder.append(this.newFailoverGroupName, that.newFailoverGroupName);
    builder.append(this.vserver, that.vserver);
    return builder.isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same fields as equals, so equal requests hash alike; changing a field after
    // putting a request in a hash set changes its hash.
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(this.failoverGroup);
    builder.append(this.newFailoverGroupName);
    builder.append(this.vserver);
    return builder.toHashCode();
  }
}
