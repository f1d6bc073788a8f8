package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterRelationship;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.event.builtin.MccInterClusterIpLinkStatusEventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

/**
 * Inter cluster IP link Processor. This implementation processes the alert INTER_CLUSTER_BROKEN_CONNECTION_ALERT and
 * generates an IP link status event, or updates the associations between existing events and current instance of the
 * alert.
 */
@Named
@RequestScoped
public class MccInterClusterIpLinksProcessor extends MccInterClusterConnectionProcessor {

  @Inject
  private MccInterClusterIpLinkStatusEventTypeController ipLinkStatusEventTypeController;

  @Override
  protected EventSpec createEventSpec(MetroClusterRelationship metroClusterRelationship, Set<OntapAlert> ontapAlerts,
      InterClusterLinkStatus linkStatus) {
    // Status comes from the base class: DOWN while any INTER_CLUSTER_BROKEN_CONNECTION_ALERT
    // remains for the relationship, UP otherwise.
    return ipLinkStatusEventTypeController.createEventSpec(metroClusterRelationship, ontapAlerts, linkStatus);
  }

  @Override
  public Set<OntapAlertId> getAlertIds() {
    // Exactly one id, since the base class reads only the first element of this set.
    return Sets.immutableEnumSet(OntapAlertId.INTER_CLUSTER_BROKEN_CONNECTION_ALERT);
  }
}
