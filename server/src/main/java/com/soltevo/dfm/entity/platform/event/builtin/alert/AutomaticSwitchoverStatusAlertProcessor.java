/*
 * Keeps each cluster node's automatic-switchover flag in step with the two-node MCC A-USO disabled
 * alert. A raised alert means the feature is off and a cleared alert means it is on. The alerting
 * resource is the node UUID. The node's flag is set only when it differs, and an event spec is
 * then built for the node's cluster. Alerts with no resource or no matching node are logged and
 * skipped, not deferred.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.event.builtin.MccAutomaticSwitchoverStatusEventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class AutomaticSwitchoverStatusAlertProcessor extends OntapAlertProcessor {
  
  @Inject private ClusterNodeEntityManager clusterNodeEntityManager;
  @Inject private MccAutomaticSwitchoverStatusEventTypeController ausoController;

  private static final SystemLogger logger =  SystemLogger.getLogger(AutomaticSwitchoverStatusAlertProcessor.class);

  @Override
  public Set<ResourceType> getAlertingResourceTypes() {
    return Sets.immutableEnumSet(ResourceType.CLUSTER_NODE);
  }

  @Override
  public Set<OntapAlertId> getAlertIds() {
    return Sets.immutableEnumSet(OntapAlertId.NCHM_TWO_NODE_MCC_AUSO_DISABLED_ALERT);
  }

  @Override
  @Transactional
  public List<EventSpec> onAlertCreate(Set<OntapAlert> ontapAlerts) {
    // A raised alert reports that automatic switchover is disabled, so false is applied.
    return processAlerts(ontapAlerts, false);
  }

  @Override
  @Transactional
  public List<EventSpec> onAlertDelete(Set<OntapAlert> ontapAlerts, MetroClusterRefreshInfo refreshInfo) {
    // A cleared alert means automatic switchover is enabled again, so true is applied.
    return processAlerts(ontapAlerts, true);
  }

  private List<EventSpec> processAlerts(Set<OntapAlert> ontapAlerts, boolean isAUSOEnabled) {
    List<EventSpec> eventSpecs = Lists.newArrayList();
    for (OntapAlert ontapAlert : ontapAlerts) {
      String nodeUUID = ontapAlert.getAlertingResource();
      if (nodeUUID == null) {
        logger.error("Unable to process alert (%s); Reason : alertingResource is NULL", ontapAlert.getAlertIdRaw());
      } else {
        ClusterNode clusterNode = clusterNodeEntityManager.findClusterNodeByUUID(nodeUUID);
        if (clusterNode == null) {
          logger.error("Unable to process alert(%s:%s), Reason : corresponding node not found", ontapAlert.getAlertIdRaw(),
                                                                                               ontapAlert.getAlertingResource());
          // The alert is dropped with no event spec and no deferral to a later poll.
          continue;
        } else if (clusterNode.isMccAutomaticUso() != isAUSOEnabled) {
          logger.info("Setting the A-USO status for %s to %b", clusterNode.getCluster(),  isAUSOEnabled);
          clusterNode.setIsMccAutomaticUso(isAUSOEnabled);
        }
        // An event spec is built for each node found, even when its flag already matched and was
        // not changed.
        eventSpecs.add(ausoController.createEventSpec(clusterNode.getCluster(), ontapAlert, isAUSOEnabled));
      }    
    }
    return eventSpecs;
  }

}
