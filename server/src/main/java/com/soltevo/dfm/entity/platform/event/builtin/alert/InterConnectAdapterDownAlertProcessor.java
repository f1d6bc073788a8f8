/*
 * Routes interconnect-adapter-offline ONTAP alerts to one of two link handlers, chosen by the
 * MetroCluster configuration of the alerting cluster. Stretch configurations go to the inter-node
 * link handler. Every other configuration goes to the node-to-switch link handler. Alert creation
 * runs the chosen handler with ADDED or DOWN. Deletion runs it with DELETED, or, on the switch
 * path, first rechecks links against the refresh info and then processes with UP. All four entry
 * points read the configuration from the first element the alert set's iterator yields, so callers
 * must pass a non-empty set whose alerts share one configuration type.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationType;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchConnection;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class InterConnectAdapterDownAlertProcessor extends OntapAlertProcessor {

  @Inject
  private FCVILinkAlertHandler nodeSwitchLinkAlertHandler;

  @Inject
  private InterNodeLinkAlertHandler interNodeLinkAlertHandler;

  @Override
  public Set<ResourceType> getAlertingResourceTypes() {
    // Reports both connection kinds because an alert can raise an event on either one, depending
    // on which branch below handles it.
    return Sets.immutableEnumSet(ResourceType.NODE_SWITCH_CONNECTION,
        ResourceType.INTER_NODE_CONNECTION);
  }

  @Override
  @Transactional
  public List<EventSpec> onAlertCreate(Set<OntapAlert> ontapAlerts) {
    // An empty set makes next() throw NoSuchElementException; a mixed set is routed by whichever
    // alert the iterator yields first.
    if (ontapAlerts.iterator().next().getCluster().getMccConfigurationTypeEnum()
        .equals(MetroClusterConfigurationType.STRETCH)) {
      return interNodeLinkAlertHandler.processAlerts(ontapAlerts, ChangeType.ADDED);
    } else {
      // No links have been rechecked on creation, so an empty set of connections is passed
      // alongside DOWN.
      return nodeSwitchLinkAlertHandler
          .processAlerts(ontapAlerts, LinkStatus.DOWN, new HashSet<NodeSwitchConnection>());
    }
  }

  @Override
  @Transactional
  public List<EventSpec> onAlertDelete(Set<OntapAlert> ontapAlerts,
      MetroClusterRefreshInfo refreshInfo) {
    if (ontapAlerts.iterator().next().getCluster().getMccConfigurationTypeEnum()
        .equals(MetroClusterConfigurationType.STRETCH)) {
      return interNodeLinkAlertHandler.processAlerts(ontapAlerts, ChangeType.DELETED);
    } else {
      // Links are rechecked against the refresh info before marking them UP, and the connections
      // this returns are handed on to processing.
      Set<NodeSwitchConnection> nodeSwitchConnections =
          nodeSwitchLinkAlertHandler.recheckLinks(ontapAlerts, refreshInfo);

      return nodeSwitchLinkAlertHandler
          .processAlerts(ontapAlerts, LinkStatus.UP, nodeSwitchConnections);
    }
  }

  @Override
  public AlertProcessInfo getAlertProcessorInfo(Set<OntapAlert> ontapAlerts) {
    if (ontapAlerts.iterator().next().getCluster().getMccConfigurationTypeEnum()
        .equals(MetroClusterConfigurationType.STRETCH)) {
      return interNodeLinkAlertHandler.getAlertProcessorInfo(ontapAlerts, ChangeType.ADDED);
    } else {
      // The switch handler receives the same change types as the stretch branch, ADDED here and
      // DELETED for deletion.
      return nodeSwitchLinkAlertHandler.getAlertProcessorInfo(ontapAlerts, ChangeType.ADDED);
    }
  }

  @Override
  public AlertProcessInfo getAlertProcessorInfoForDelete(Set<OntapAlert> ontapAlerts) {
    if (ontapAlerts.iterator().next().getCluster().getMccConfigurationTypeEnum()
        .equals(MetroClusterConfigurationType.STRETCH)) {
      return interNodeLinkAlertHandler.getAlertProcessorInfo(ontapAlerts, ChangeType.DELETED);
    } else {
      return nodeSwitchLinkAlertHandler.getAlertProcessorInfo(ontapAlerts, ChangeType.DELETED);
    }
  }

  @Override
  public Set<OntapAlertId> getAlertIds() {
    // Only this one alert ID is handled, matching the alert ID the link handlers query with.
    return Sets.immutableEnumSet(OntapAlertId.INTERCONNECT_ADAPTER_OFFLINE_ALERT);
  }
}
