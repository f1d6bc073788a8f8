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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Removes ports in cluster that lists the target ports
*   from failover group with specified name. Should not be used to remove all of the ports from the failover group,
*    the failover group should be deleted instead.
*/
@Api("net-failover-group-remove-targets")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NetFailoverGroupRemoveTargetsRequest implements APIRequest<NetFailoverGroupRemoveTargetsResponse>, Serializable {
  // Unlike the modify request, targets here is required (no @Optional), so it should be set before
  // the request is sent.
  private static final long serialVersionUID = 1L;
  private String failoverGroup;
  // The list object is held as given; later changes the caller makes to it alter this request and
  // its hash code.
  private List<String> targets;
  private String vserver;

  /**
  * <b>Required</b><br>
  * Name of failover group.<br>
  * <br>
  * @param failoverGroup {@link String} <b>XML key: failover-group</b>
  */
	@Input("failover-group") @Type("string")
  public void setFailoverGroup(String failoverGroup) {
    this.failoverGroup = failoverGroup;
  }
  public String getFailoverGroup() {
    return this.failoverGroup;
  }
  public NetFailoverGroupRemoveTargetsRequest withFailoverGroup(String failoverGroup) {
    this.failoverGroup = failoverGroup;
    return this;
  }

  /**
  * <b>Required</b><br>
  * List of target ports that are removed from a failover group.<br>
  * <br>
  * @param targets {@link List<String>} <b>XML key: targets</b>
  * @collection net-qualified-port-name
  */
	@Input(value="targets") @Type("net-qualified-port-name[]")
  public void setTargets(List<String> targets) {
    this.targets = targets;
  }
  public List<String> getTargets() {
    return this.targets;
  }
  public NetFailoverGroupRemoveTargetsRequest withTargets(List<String> targets) {
    this.targets = targets;
    return this;
  }
  public NetFailoverGroupRemoveTargetsRequest withTargets(String... targets) {
    // The array is copied into a new ArrayList, so the caller's array stays separate. Calling it
    // with no arguments gives an empty list, not null, even though the input is required.
    this.targets = new ArrayList<String>(Arrays.<String>asList(targets));
    return this;
  }

  /**
  * <b>Required</b><br>
  * Name of vserver in which failover group is defined.<br>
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
  public NetFailoverGroupRemoveTargetsRequest withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  // The targets comparison depends on order; the same ports in a different order make the requests
  // unequal.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NetFailoverGroupRemoveTargetsRequest)) {
      return false;
    }

    NetFailoverGroupRemoveTargetsRequest that = (NetFailoverGroupRemoveTargetsRequest)obj;
    EqualsBuilder builder = new EqualsBuilder();
    builder.append(this.failoverGroup, that.failoverGroup);
    builder.append(this.targets, that.targets);
    builder.append(this.vserver, that.vserver);
    return builder.isEquals();
  }

  // This hashes the same fields that equals compares, so equal requests hash equally.
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(this.failoverGroup);
    builder.append(this.targets);
    builder.append(this.vserver);
    return builder.toHashCode();
  }
}
