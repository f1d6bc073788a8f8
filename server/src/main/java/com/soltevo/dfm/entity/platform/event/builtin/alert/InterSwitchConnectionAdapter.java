/*
 * Wraps an InterSwitchConnection entity so that the generic MetroCluster refresh code can handle
 * it like other logical connections. Endpoints are identified by switch WWN, and links are exposed
 * as InterSwitchLinkAdapter wrappers. New links are created with InterSwitchLink.create. Link and
 * connection deletion go through the MetroClusterEntityManager passed in. Unlike the inter-node
 * adapter, it also exposes the cluster at each end, read separately from the first and second
 * switch.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import java.util.Set;

public class InterSwitchConnectionAdapter
    implements MccLogicalConnectionAdapter<InterSwitchLinkAdapter> {

  private InterSwitchConnection interSwitchConnection;

  public InterSwitchConnectionAdapter(InterSwitchConnection interSwitchConnection) {
    this.interSwitchConnection = interSwitchConnection;
  }

  @Override
  public Set<InterSwitchLinkAdapter> getLinks() {
    // Builds a new adapter set from the entity's current links on every call.
    return MccRefreshUtils
        .convertInterSwitchLinksToAdapters(interSwitchConnection.getInterSwitchLinks());
  }

  @Override
  public String getFirstEndUniqueIdentifier() {
    // Switch WWNs act as the endpoint keys for this connection type, in place of the node UUIDs
    // used for inter-node connections.
    return interSwitchConnection.getFirstSwitch().getWwn();
  }

  @Override
  public String getSecondEndUniqueIdentifier() {
    return interSwitchConnection.getSecondSwitch().getWwn();
  }

  @Override
  public ResourceType getLinkResourceType() {
    return ResourceType.INTER_SWITCH_LINK;
  }

  @Override
  public void deleteMccLogicalConnection(MetroClusterEntityManager metroClusterEntityManager) {
    metroClusterEntityManager.deleteInterSwitchConnection(interSwitchConnection);
  }

  @Override
  public InterSwitchLinkAdapter createNewLink(InterSwitchLinkAdapter newLink) {
    // Copies only port names and WWPNs; the link status of the given adapter is not carried over.
    InterSwitchLink interSwitchLink = InterSwitchLink
        .create(interSwitchConnection, newLink.getFirstPortName(), newLink.getFirstPortWWPN(),
            newLink.getSecondPortName(), newLink.getSecondPortWWPN());
    return new InterSwitchLinkAdapter(interSwitchLink);
  }

  @Override
  public void deleteLink(MetroClusterEntityManager metroClusterEntityManager,
      InterSwitchLinkAdapter deletedLinkAdapter) {
    // Deletes the entity held inside the adapter, not the adapter object itself.
    metroClusterEntityManager.deleteInterSwitchLink(deletedLinkAdapter.getInterSwitchLink());
  }

  @Override
  public Long getObjectId() {
    return interSwitchConnection.getObjectId();
  }

  @Override
  public String toString() {
    // The object ID is shown only once set, e.g. "[9:isl-1]" versus "[isl-1]".
    return interSwitchConnection.getObjectId() != null ?
        String.format("[%d:%s]", interSwitchConnection.getObjectId(),
            interSwitchConnection.getName()) :
        String.format("[%s]", interSwitchConnection.getName());
  }

  public Cluster getFirstEndCluster() {
    // Each end's cluster is read from its own switch, so the two getters can return different
    // clusters.
    return interSwitchConnection.getFirstSwitch().getCluster();
  }

  public Cluster getSecondEndCluster() {
    return interSwitchConnection.getSecondSwitch().getCluster();
  }
}
