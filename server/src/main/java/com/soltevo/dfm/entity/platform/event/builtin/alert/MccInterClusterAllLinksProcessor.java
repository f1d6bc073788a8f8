package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterRelationship;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.event.builtin.MccInterClusterAllLinkStatusEventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

/**
 * Inter cluster all links Processor. This implementation processes the alert CLUSTER_SEVERED_ALL_LINKS and
 * generates an all links status event, or updates the associations between existing events and current instance of the
 * alert.
 */
@Named
@RequestScoped
public class MccInterClusterAllLinksProcessor extends MccInterClusterConnectionProcessor {

  @Inject
  private MccInterClusterAllLinkStatusEventTypeController allLinkStatusEventTypeController;

  @Override
  protected EventSpec createEventSpec(MetroClusterRelationship metroClusterRelationship, Set<OntapAlert> ontapAlerts,
      InterClusterLinkStatus linkStatus) {
    // The status is decided by the base class: DOWN while any CLUSTER_SEVERED_ALL_LINKS alert
    // remains for the relationship, UP otherwise.
    return allLinkStatusEventTypeController.createEventSpec(metroClusterRelationship, ontapAlerts, linkStatus);
  }

  @Override
  public Set<OntapAlertId> getAlertIds() {
    // Exactly one id; the base class reads only the first element of this set when querying alerts
    // and associations.
    return Sets.immutableEnumSet(OntapAlertId.CLUSTER_SEVERED_ALL_LINKS);
  }
}
