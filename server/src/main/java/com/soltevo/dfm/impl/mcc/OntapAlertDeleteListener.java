/*
 * Handles ONTAP alerts that have cleared on a cluster. Both entry points first mark the stored
 * fault info of the alerts as deleted, keyed by their object ids. onAlertDelete then runs the
 * alerts through OntapAlertHandlerUtils as a DELETED change and saves the resulting events at
 * once. onAlertDeleteInCollectionCompletion only defers the alerts through the existing-poll path
 * with a DELETED change, so no events are made here.
 */
package com.soltevo.dfm.impl.mcc;

import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.event.OntapSystemHealthAlertBasedEventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.event.builtin.OntapSystemHealthAlertBasedEventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

@Named
@RequestScoped
public class OntapAlertDeleteListener {

  @Inject
  private OntapAlertEntityManager ontapAlertEntityManager;

  @Inject
  private OntapAlertHandlerUtils ontapAlertHandlerUtils;

  @Inject
  private OntapSystemHealthAlertBasedEventEntityManager ontapAlertEventEntityManager;

  public void onAlertDelete(Set<OntapAlert> clearOntapFaults, Cluster cluster) {
    ontapAlertEntityManager.markOntapfaultInfoAsDeleted(OntapSystemHealthAlertBasedEventTypeController
        .convertAlertListToObjIdsString(clearOntapFaults));
    // The request carries no MetroCluster refresh info, so processOntapAlerts must fetch
    // switch/bridge data itself. If that fetch fails, the alerts are deferred and an empty list
    // comes back, and createAndSaveEvents then gets nothing to save.
    OntapAlertHandlerUtils.OntapAlertHandlerRequest ontapAlertHandlerRequest = new OntapAlertHandlerUtils.OntapAlertHandlerRequest().
        withChangeType(ChangeType.DELETED).
        withOntapAlerts(clearOntapFaults);
    List<EventSpec> eventSpecs = ontapAlertHandlerUtils.processOntapAlerts(cluster, ontapAlertHandlerRequest);
    ontapAlertEventEntityManager.createAndSaveEvents(eventSpecs);
  }

  public void onAlertDeleteInCollectionCompletion(Set<OntapAlert> clearOntapFaults, Cluster cluster) {
    ontapAlertEntityManager.markOntapfaultInfoAsDeleted(OntapSystemHealthAlertBasedEventTypeController
        .convertAlertListToObjIdsString(clearOntapFaults));
    ontapAlertHandlerUtils.deferAlertsExistingPoll(cluster, clearOntapFaults, ChangeType.DELETED);
  }
}
