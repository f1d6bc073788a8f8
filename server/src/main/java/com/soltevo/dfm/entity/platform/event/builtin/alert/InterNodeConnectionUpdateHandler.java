/*
 * Supplies the inter-node specifics for the generic logical-connection refresh in
 * MccLogicalConnectionHandler. It indexes the refreshed connections by their two node UUIDs and
 * deletes connections through their adapter. It creates and saves a new connection holding copies
 * of the adapter's links. Creation is refused, returning false, whenever the first node already
 * has any inter-node connection. As a result, this handler never adds a second connection for the
 * same first node.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class InterNodeConnectionUpdateHandler
    extends MccLogicalConnectionHandler<InterNodeConnectionAdapter, InterNodeLinkAdapter> {

  @Inject
  private MetroClusterEntityManager metroClusterEntityManager;

  @Inject
  private ClusterNodeEntityManager clusterNodeEntityManager;

  @Inject
  private Session session;

  @Override
  public Table<String, String, InterNodeConnectionAdapter> constructEndpointBasedConnectionTable(
      MetroClusterRefreshInfo metroClusterRefreshInfo) {

    // Rows are first-node UUIDs and columns are second-node UUIDs. A later connection with the
    // same pair replaces the earlier one, since Table.put overwrites.
    Table<String, String, InterNodeConnectionAdapter> interNodeConnectionTable =
        HashBasedTable.create();

    Set<InterNodeConnection> interNodeConnections =
        metroClusterRefreshInfo.getInterNodeConnections();
    for (InterNodeConnection interNodeConnection : interNodeConnections) {
      interNodeConnectionTable
          .put(interNodeConnection.getFirstNode().getUuid(),
              interNodeConnection.getSecondNode().getUuid(),
              new InterNodeConnectionAdapter(interNodeConnection));
    }
    return interNodeConnectionTable;
  }

  @Override
  public void deleteMccLogicalConnection(
      InterNodeConnectionAdapter mccLogicalConnectionAdapter) {
    // Deletion goes through the adapter, which calls deleteInterNodeConnection on the injected
    // manager.
    mccLogicalConnectionAdapter.deleteMccLogicalConnection(metroClusterEntityManager);
  }

  @Override
  public String getLoggerString() {
    // Used as the label in the base handler's log messages.
    return InterNodeConnection.class.getSimpleName();
  }

  @Override
  @Transactional
  public boolean createMccLogicalConnection(String firstNodeUUID, String secondNodeUUID,
      InterNodeConnectionAdapter interNodeConnectionAdapter) {

    // Create inter-node connection only when there aren't already any inter-node connections
    // for the first node
    List<InterNodeConnection> interNodeConnections = metroClusterEntityManager
        .findInterNodeConnectionsByNodeUUID(firstNodeUUID);

    // For example, if node UUID "u1" already appears as an endpoint of one stored connection, the
    // call returns false and nothing is created for the pair ("u1", "u2").
    if (!interNodeConnections.isEmpty()) {
      return false;
    }

    ClusterNode firstNode = clusterNodeEntityManager.findClusterNodeByUUID(firstNodeUUID);
    // Both nodes are looked up by UUID and passed straight into InterNodeConnection.create.
    ClusterNode secondNode = clusterNodeEntityManager.findClusterNodeByUUID(secondNodeUUID);

    InterNodeConnection interNodeConnection = InterNodeConnection.create(firstNode, secondNode);

    // Unlike InterNodeConnectionAdapter.createNewLink, this loop also carries each source link's
    // status over to the new link.
    for (InterNodeLinkAdapter interNodeLinkAdapter : interNodeConnectionAdapter.getLinks()) {
      InterNodeLink interNodeLink = InterNodeLink
          .create(interNodeConnection, interNodeLinkAdapter.getFirstPortName(),
              interNodeLinkAdapter.getFirstPortWWPN(), interNodeLinkAdapter.getSecondPortName(),
              interNodeLinkAdapter.getSecondPortWWPN());
      interNodeLink.setLinkStatus(interNodeLinkAdapter.getLinkStatus());
    }

    // Only the connection is saved explicitly; the links built above are tied to it through
    // InterNodeLink.create. A true return tells the caller a connection was added.
    session.save(interNodeConnection);
    return true;
  }
}
