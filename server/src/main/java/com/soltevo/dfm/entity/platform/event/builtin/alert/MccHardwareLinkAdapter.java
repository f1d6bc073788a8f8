/*
 * Describes a link between two ports, each identified by name and WWPN, together with its link
 * status, owning cluster, resource type and the set of alerting resources.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.MccObjectAdapter;

import java.util.Set;

public interface MccHardwareLinkAdapter extends MccObjectAdapter {

  LinkStatus getLinkStatus();

  String getFirstPortName();

  String getFirstPortWWPN();
  
  String getSecondPortName();

  String getSecondPortWWPN();

  Set<String> getOntapAlertingResources();

  /**
   * Setters let the link status and both port endpoints be updated in place after the adapter is
   * created.
   */
  void setLinkStatus(LinkStatus linkStatus);

  void setFirstPortName(String portName);

  void setFirstPortWWPN(String portWWPN);
  
  void setSecondPortName(String portName);

  void setSecondPortWWPN(String portWWPN);

  ResourceType getResourceType();

  Cluster getCluster();
}
