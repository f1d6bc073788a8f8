/*
 * Handles interconnect-adapter-offline alerts on stretch MetroClusters. For each alert, it finds
 * the inter-node link whose port WWPN matches the alert's resource. It sets that link's status
 * from whether any such alerts exist on the link's corresponding resources, and decides whether
 * the link's connection needs a status event. When related alerts and an existing event
 * association are found, the alert is attached to that existing event on additions, and nothing is
 * emitted. Otherwise the connection is collected, and each distinct connection yields one event
 * spec at the end.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.EventAlertAssociation;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.inventory.ontap.storage.EventAlertAssociationEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.event.builtin.MccInterNodeLinkStatusEventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

@Named
@RequestScoped
public class InterNodeLinkAlertHandler {

  private static SystemLogger logger = SystemLogger.getLogger(InterNodeLinkAlertHandler.class);

  @Inject
  private MetroClusterEntityManager metroClusterEntityManager;

  @Inject
  private MccInterNodeLinkStatusEventTypeController interNodeLinkStatusController;

  @Inject
  private OntapAlertEntityManager ontapAlertEntityManager;

  @Inject
  private EventAlertAssociationEntityManager eventAlertAssociationEntityManager;

  @Inject
  private OntapAlertUtils ontapAlertUtils;

  public OntapAlertProcessor.AlertProcessInfo getAlertProcessorInfo(Set<OntapAlert> ontapAlerts,
      ChangeType changeType) {
    // Returns a new, default AlertProcessInfo whatever the alerts or change type.
    return new OntapAlertProcessor.AlertProcessInfo();
  }

  public List<EventSpec> processAlerts(Set<OntapAlert> ontapAlerts, ChangeType changeType) {
    List<EventSpec> eventSpecs = Lists.newArrayList();
    Set<InterNodeConnection> interNodeConnections = Sets.newHashSet();

    for (OntapAlert ontapAlert : ontapAlerts) {
      // Reset for every alert, so one link's DOWN result never carries over to the next alert.
      LinkStatus applicableLinkStatus = LinkStatus.UP;

      Set<InterNodeLink> interNodeLinks = metroClusterEntityManager
          .findInterNodeLinksByNodePortWWPN(ontapAlert.getAlertingResource());
      // Alerts whose resource matches no inter-node link are logged and contribute nothing.
      if (interNodeLinks.isEmpty()) {
        logger.info("Ignoring ontap alert[%s:%s] as corresponding inter-node link is not found",
            ontapAlert.getAlertIdRaw(), ontapAlert.getAlertingResource());
        continue;
      }

      // If several links match the WWPN, only the one the iterator yields first is used.
      InterNodeLink interNodeLink = interNodeLinks.iterator().next();

      // An interNodeLink will contribute to event creation if there is no alert
      // which should be active along with it. Find out if any alert exists for any
      // corresponding resource of this link.

      Set<OntapAlert> relatedAlerts = ontapAlertEntityManager
          .findAlertsByAlertingResourcesAndAlertId(OntapAlertId.INTERCONNECT_ADAPTER_OFFLINE_ALERT,
              interNodeLink.getCorrespondingAlertResources());

      // Any alert of this ID still on the link's corresponding resources marks the link DOWN; with
      // none it stays UP.
      if (!relatedAlerts.isEmpty()) {
        applicableLinkStatus = LinkStatus.DOWN;
      }

      // The status is set on the link entity itself, before the event decision below.
      interNodeLink.setLinkStatus(applicableLinkStatus);

      // If event is not going to be generated, then the corresponding alert, if exists, should be
      // associated with the event of an existing alert association for this link
      List<EventAlertAssociation> alertAssociations =
          eventAlertAssociationEntityManager
              .findEventToAlertAssociationByAlertingResourcesAndAlertId(
                  OntapAlertId.INTERCONNECT_ADAPTER_OFFLINE_ALERT,
                  interNodeLink.getCorrespondingAlertResources(),
                  Sets.newHashSet(ontapAlert));

      // With ADDED, related alerts and an existing association, a new association ties this alert
      // to the first association's event, and no spec is built. With DELETED under the same
      // conditions, nothing happens for this alert. Every other case queues the link's connection
      // for an event.
      if (!relatedAlerts.isEmpty() && !alertAssociations.isEmpty()) {
        if (changeType == ChangeType.ADDED) {
          eventAlertAssociationEntityManager.saveEventToAlertAssociations(ontapAlertUtils
              .createEventAlertAssociation(alertAssociations.get(0).getEvent(),
                  Sets.newHashSet(ontapAlert),
                  interNodeLink.getInterNodeConnection().getCluster()));
        }
      } else {
        interNodeConnections.add(interNodeLink.getInterNodeConnection());
      }
    }
    // The set removes duplicates: two alerts on two ports of one connection produce one event
    // spec, not two.
    for (InterNodeConnection interNodeConnection : interNodeConnections) {
      eventSpecs.add(interNodeLinkStatusController
          .createEventSpecForInterNodeConnection(interNodeConnection));
    }

    return eventSpecs;
  }
}
