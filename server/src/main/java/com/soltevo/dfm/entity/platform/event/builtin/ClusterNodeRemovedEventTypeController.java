/*
 * Listens for inventory deletions of cluster nodes and turns each deleted node record into a
 * cluster.node.removed event on its parent cluster. For every record, the cluster is loaded by the
 * record's cluster id, and the event carries the removed node's name and the cluster's name. All
 * specs from one call are saved together. Only CLUSTER_NODE records are accepted, and records with
 * deleted ancestors are declined.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteListener;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class ClusterNodeRemovedEventTypeController extends EventTypeController implements
    InventoryDeleteListener {

  private static final EventParameter<String> CLUSTER_NAME =
          EventParameter.create("cluster-name", String.class);

  private static final EventParameter<String> CLUSTER_NODE_NAME =
          EventParameter.create("cluster-node-name", String.class);

  @VisibleForTesting static final EventTypeValueSpec CLUSTER_NODE_REMOVED_EVENT_TYPE_VALUE_SPEC =
      new EventTypeValueSpec(
          "cluster.node.removed", "cluster-node-removed");

  @Inject private ConversionService conversionService;

  @Inject private EventEntityManager eventEntityManager;

  @Inject private DomainObjectEntityManager domainObjectEntityManager;

  /**
   * Takes the node name as a plain string rather than a node object; onDelete supplies it from the
   * deletion record's name field.
   */
  public EventSpec createNodeRemovedEventSpec(Cluster cluster, String nodeName) {
    return new EventSpec(
        cluster,
        CLUSTER_NODE_REMOVED_EVENT_TYPE_VALUE_SPEC,
        CLUSTER_NODE_NAME.createArgument(conversionService, nodeName),
        CLUSTER_NAME.createArgument(conversionService, cluster.getName()));
  }

  @Override
  public Set<String> getHandledEventTypes() {
    return ImmutableSet.of("cluster.node.removed");
  }

  @Override
  public Collection<EventParameter<?>> getParameters() {
    return ImmutableSet.of(CLUSTER_NAME, CLUSTER_NODE_NAME);
  }

  @Override
  public void onDelete(
      ResourceType resourceType, Set<InventoryDeleteRecord> inventoryDeleteRecords) {
    List<EventSpec> eventSpecs = new ArrayList<>();
    for (InventoryDeleteRecord inventoryDeleteRecord : inventoryDeleteRecords) {
      // The cluster is looked up by the record's cluster id, and createNodeRemovedEventSpec then
      // reads its name, so this lookup has to return the cluster.
      Cluster cluster =
          domainObjectEntityManager.findObjectById(
              Cluster.class, inventoryDeleteRecord.getClusterId());

      eventSpecs.add(
          createNodeRemovedEventSpec(cluster, inventoryDeleteRecord.getName())
      );
    }
    // Called once for the whole batch, including when the record set is empty.
    eventEntityManager.createAndSaveEvents(eventSpecs);
  }

  @Override
  public boolean acceptsResourceType(ResourceType resourceType) {
    // Only cluster node deletions are accepted for onDelete; records of any other resource type
    // are refused here.
    return resourceType == ResourceType.CLUSTER_NODE;
  }

  @Override
  public boolean acceptsRecordsWithDeletedAncestors() {
    return false;
  }


}
