/*
 * Exposes an InterNodeLink through MccHardwareLinkAdapter by mapping the generic first/second port
 * name and WWPN getters and setters onto the link's node-port fields. Both port WWPNs are reported
 * as the alerting resources, which the alert handler matches against. The resource type is read
 * from the link's resource key. The cluster is reached through the link's owning connection.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;

import java.util.Set;

public class InterNodeLinkAdapter implements MccHardwareLinkAdapter {

  private InterNodeLink interNodeLink;

  public InterNodeLinkAdapter(InterNodeLink interNodeLink) {
    this.interNodeLink = interNodeLink;
  }

  @Override
  public LinkStatus getLinkStatus() {
    return interNodeLink.getLinkStatus();
  }

  @Override
  public String getFirstPortName() {
    return interNodeLink.getFirstNodePort();
  }

  @Override
  public String getFirstPortWWPN() {
    return interNodeLink.getFirstNodePortWWPN();
  }

  @Override
  public String getSecondPortName() {
    return interNodeLink.getSecondNodePort();
  }

  @Override
  public String getSecondPortWWPN() {
    return interNodeLink.getSecondNodePortWWPN();
  }

  @Override
  public Set<String> getOntapAlertingResources() {
    // Both ends are candidate alerting resources. If the two WWPNs are equal, the set holds a
    // single entry.
    return Sets
        .newHashSet(interNodeLink.getFirstNodePortWWPN(), interNodeLink.getSecondNodePortWWPN());
  }

  @Override
  public void setLinkStatus(LinkStatus linkStatus) {
    interNodeLink.setLinkStatus(linkStatus);
  }

  @Override
  public void setFirstPortName(String portName) {
    interNodeLink.setFirstNodePort(portName);
  }

  @Override
  public void setFirstPortWWPN(String portWWPN) {
    interNodeLink.setFirstNodePortWWPN(portWWPN);
  }

  @Override
  public void setSecondPortName(String portName) {
    interNodeLink.setSecondNodePort(portName);
  }

  @Override
  public void setSecondPortWWPN(String portWWPN) {
    interNodeLink.setSecondNodePortWWPN(portWWPN);
  }

  public InterNodeLink getInterNodeLink() {
    return interNodeLink;
  }

  @Override
  public ResourceType getResourceType() {

    // Read from the entity's resource key rather than returned as a fixed INTER_NODE_LINK
    // constant.
    return interNodeLink.getResourceKey().getResourceType();
  }

  @Override
  public Long getObjectId() {
    return interNodeLink.getObjectId();
  }

  @Override
  public Cluster getCluster() {
    // Requires the link to be attached to a connection; the cluster is taken from that connection,
    // not from the link itself.
    return interNodeLink.getInterNodeConnection().getCluster();
  }

  @Override
  public String toString() {
    // Joins the two port names, so a stored link with ID 7 on ports "p1" and "p2" prints as
    // "[7:p1:p2]".
    String linkName = String.format("%s:%s", getInterNodeLink().getFirstNodePort(),
        getInterNodeLink().getSecondNodePort());
    return getInterNodeLink().getObjectId() != null ?
        String.format("[%d:%s]", getInterNodeLink().getObjectId(), linkName) :
        String.format("[%s]", linkName);
  }
}
