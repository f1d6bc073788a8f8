/*
 * Adapts inter-node links to the generic MccLinkUpdateHandler. Creating and deleting links is
 * forwarded to the owning connection adapter, and deletion is given the injected
 * MetroClusterEntityManager. The link type is fixed to inter-node link, and the alert ID to
 * interconnect-adapter-offline.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

@Named
@RequestScoped
public class InterNodeLinkUpdateHandler
    extends MccLinkUpdateHandler<MccLogicalConnectionAdapter<InterNodeLinkAdapter>
    , InterNodeLinkAdapter> {

  @Inject
  private MetroClusterEntityManager metroClusterEntityManager;

  @Override
  public InterNodeLinkAdapter createNewLink(MccLogicalConnectionAdapter<InterNodeLinkAdapter> connection,
      InterNodeLinkAdapter newLink) {
    // The connection adapter builds the entity link against its own connection.
    return connection.createNewLink(newLink);
  }

  @Override
  public ResourceType getLinkType() {
    return ResourceType.INTER_NODE_LINK;
  }

  @Override
  public String getLoggerString() {
    return InterNodeLink.class.getSimpleName();
  }

  @Override
  void deleteLink(MccLogicalConnectionAdapter<InterNodeLinkAdapter> connection,
      InterNodeLinkAdapter deletedLink) {
    // The manager is passed in because the adapter holds no reference to it.
    connection.deleteLink(metroClusterEntityManager, deletedLink);
  }

  @Override
  Set<OntapAlertId> getOntapAlertIds() {
    // Matches the single alert ID handled by InterConnectAdapterDownAlertProcessor.
    return Sets.immutableEnumSet(OntapAlertId.INTERCONNECT_ADAPTER_OFFLINE_ALERT);
  }
}
