package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* data for "net-failover-group-info"<br>
* <br>
* Contains the names of broadcast-domain, failover-group, target and
* vserver.<br>
* Also contains values of the fields that match and have non default
* value of the corresponding query-field.<br>
*/
@Typedef("net-failover-group-info")
public class NetFailoverGroupInfo implements Serializable {
  /**
   * All four fields are nullable, and equals and hashCode treat null like any other value, so an
   * unset field only matches another unset field.
   */
  private static final long serialVersionUID = 1L;
  private String broadcastDomain;
  private String failoverGroup;
  /**
   * The list object is held as given, so changes the caller makes to it later also change this
   * object, its hash code and its equality.
   */
  private List<String> targets;
  private String vserver;

  /**
  * <b>(optional)</b><br>
  * Broadcast domain that the failover group is linked to.<br>
  * A broadcast domain is a logical grouping of network ports.<br>
  * Domains within broadcast domains can attach to and detach
  * from failover groups.<br>
  * <br>
  * @param broadcastDomain {@link String} <b>XML key: broadcast-domain</b>
  * @typename broadcast-domain-name
  */
	@Element("broadcast-domain") @Type("broadcast-domain-name") @Optional
  public void setBroadcastDomain(String broadcastDomain) {
    this.broadcastDomain = broadcastDomain;
  }
  public String getBroadcastDomain() {
    return this.broadcastDomain;
  }
  public NetFailoverGroupInfo withBroadcastDomain(String broadcastDomain) {
    this.broadcastDomain = broadcastDomain;
    return this;
  }

  /**
  * <b>(optional)</b><br>
  * Name of failover group.<br>
  * A failover group is a collection of ports that are able
  * to fail over an IP address.<br>
  * <br>
  * @param failoverGroup {@link String} <b>XML key: failover-group</b>
  */
	@Element("failover-group") @Type("string") @Optional
  public void setFailoverGroup(String failoverGroup) {
    this.failoverGroup = failoverGroup;
  }
  public String getFailoverGroup() {
    return this.failoverGroup;
  }
  public NetFailoverGroupInfo withFailoverGroup(String failoverGroup) {
    this.failoverGroup = failoverGroup;
    return this;
  }

  /**
  * <b>(optional)</b><br>
  * List of ports that belong to a failover group.<br>
  * <br>
  * @param targets {@link List<String>} <b>XML key: targets</b>
  * @collection net-qualified-port-name
  */
	@Element("targets") @Type("net-qualified-port-name[]") @Optional
  public void setTargets(List<String> targets) {
    // The list object is stored as passed; a null list leaves targets unset.
    this.targets = targets;
  }
  public List<String> getTargets() {
    return this.targets;
  }
  public NetFailoverGroupInfo withTargets(List<String> targets) {
    this.targets = targets;
    return this;
  }
  public NetFailoverGroupInfo withTargets(String... targets) {
    // The varargs form copies the values into a new ArrayList, so later changes to the caller's
    // array don't reach this object. Passing no arguments gives an empty list, not null.
    this.targets = new ArrayList<String>(Arrays.<String>asList(targets));
    return this;
  }

  /**
  * <b>(optional)</b><br>
  * Name of vserver in which failover group is defined.<br>
  * <br>
  * @param vserver {@link String} <b>XML key: vserver</b>
  * @typename vif-owner-name
  */
	@Element("vserver") @Type("vif-owner-name") @Optional
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }
  public String getVserver() {
    return this.vserver;
  }
  public NetFailoverGroupInfo withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  /**
   * All four fields are compared; an empty targets list and a null one count as different.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NetFailoverGroupInfo)) {
      return false;
    }

    NetFailoverGroupInfo that = (NetFailoverGroupInfo)obj;
    EqualsBuilder builder = new EqualsBuilder();
    builder.append(this.broadcastDomain, that.broadcastDomain);
    builder.append(this.failoverGroup, that.failoverGroup);
    // List equality depends on order, so the same ports in a different order make the two objects
    // unequal.
    builder.append(this.targets, that.targets);
    builder.append(this.vserver, that.vserver);
    return builder.isEquals();
  }

  /**
   * This uses the same fields as equals so that equal objects give equal hash codes; add any new
   * field to both methods.
   */
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(this.broadcastDomain);
    builder.append(this.failoverGroup);
    builder.append(this.targets);
    builder.append(this.vserver);
    return builder.toHashCode();
  }
}
