/*
 * Wraps an InterNodeConnection entity so that generic MetroCluster refresh code can treat it like
 * any other logical connection. Endpoints are identified by node UUIDs, and links are exposed as
 * InterNodeLinkAdapter wrappers. Creating a link goes through the entity factory, while deleting a
 * link or the whole connection is delegated to the MetroClusterEntityManager passed in.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import java.util.Set;

public class InterNodeConnectionAdapter
    implements MccLogicalConnectionAdapter<InterNodeLinkAdapter> {

  private InterNodeConnection interNodeConnection;

  public InterNodeConnectionAdapter(InterNodeConnection interNodeConnection) {
    this.interNodeConnection = interNodeConnection;
  }

  @Override
  public Set<InterNodeLinkAdapter> getLinks() {
    // Builds a fresh set of adapters from the entity's current links on every call, so changes
    // made to the returned set do not alter the connection's link collection.
    return MccRefreshUtils.convertInterNodeLinksToAdapters(interNodeConnection.getInterNodeLinks());
  }

  @Override
  public String getFirstEndUniqueIdentifier() {
    // Node UUIDs serve as endpoint keys; the update handler uses the same pair as row and column
    // of its connection table.
    return interNodeConnection.getFirstNode().getUuid();
  }

  @Override
  public String getSecondEndUniqueIdentifier() {
    return interNodeConnection.getSecondNode().getUuid();
  }

  @Override
  public ResourceType getLinkResourceType() {
    return ResourceType.INTER_NODE_LINK;
  }

  @Override
  public void deleteMccLogicalConnection(MetroClusterEntityManager metroClusterEntityManager) {
    metroClusterEntityManager.deleteInterNodeConnection(interNodeConnection);
  }

  @Override
  public InterNodeLinkAdapter createNewLink(InterNodeLinkAdapter newLink) {
    // Copies only the port names and WWPNs from the given adapter; the new link's status is not
    // taken from it.
    InterNodeLink interNodeLink = InterNodeLink
        .create(interNodeConnection, newLink.getFirstPortName(), newLink.getFirstPortWWPN(),
            newLink.getSecondPortName(), newLink.getSecondPortWWPN());
    return new InterNodeLinkAdapter(interNodeLink);
  }

  @Override
  public void deleteLink(MetroClusterEntityManager metroClusterEntityManager,
      InterNodeLinkAdapter deletedLinkAdapter) {
    metroClusterEntityManager.deleteInterNodeLink(deletedLinkAdapter.getInterNodeLink());
  }

  @Override
  public Long getObjectId() {
    return interNodeConnection.getObjectId();
  }

  @Override
  public String toString() {
    // The object ID is shown only once set, e.g. "[42:nodeA-nodeB]" versus "[nodeA-nodeB]" before
    // persistence.
    return interNodeConnection.getObjectId() != null ?
        String.format("[%d:%s]", interNodeConnection.getObjectId(),
            interNodeConnection.getName()) :
        String.format("[%s]", interNodeConnection.getName());
  }
}
