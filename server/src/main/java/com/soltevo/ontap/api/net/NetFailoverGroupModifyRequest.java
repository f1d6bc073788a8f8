package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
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
* Modifies an existing failover group. Members of the failover group include ports
*    already added to the failover group, as well as the new member ports included in the request.
*/
@Api("net-failover-group-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NetFailoverGroupModifyRequest implements APIRequest<NetFailoverGroupModifyResponse>, Serializable {
  // Each setter, with-method and equals/hashCode pair covers the same three fields; keep them in
  // step when adding one.
  private static final long serialVersionUID = 1L;
  private String failoverGroup;
  // Null leaves the optional targets input unset; the list object is held as given, not copied.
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
  public NetFailoverGroupModifyRequest withFailoverGroup(String failoverGroup) {
    this.failoverGroup = failoverGroup;
    return this;
  }

  /**
  * <b>(optional)</b><br>
  * List of ports that are added to a failover group of specified name.<br>
  * <br>
  * @param targets {@link List<String>} <b>XML key: targets</b>
  * @collection net-qualified-port-name
  */
	@Input(value="targets") @Type("net-qualified-port-name[]") @Optional
  public void setTargets(List<String> targets) {
    this.targets = targets;
  }
  public List<String> getTargets() {
    return this.targets;
  }
  public NetFailoverGroupModifyRequest withTargets(List<String> targets) {
    this.targets = targets;
    return this;
  }
  public NetFailoverGroupModifyRequest withTargets(String... targets) {
    // The array is copied into a new ArrayList, so later writes to the caller's array don't show
    // up here. Calling it with no arguments gives an empty list, not null.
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
  public NetFailoverGroupModifyRequest withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  // The targets comparison depends on order, so two requests naming the same ports in different
  // orders are unequal.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NetFailoverGroupModifyRequest)) {
      return false;
    }

    NetFailoverGroupModifyRequest that = (NetFailoverGroupModifyRequest)obj;
    EqualsBuilder builder = new EqualsBuilder();
    builder.append(this.failoverGroup, that.failoverGroup);
    builder.append(this.targets, that.targets);
    builder.append(this.vserver, that.vserver);
    return builder.isEquals();
  }

  // This hashes the same three fields that equals compares, which keeps the equals/hashCode
  // contract.
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(this.failoverGroup);
    builder.append(this.targets);
    builder.append(this.vserver);
    return builder.toHashCode();
  }
}
