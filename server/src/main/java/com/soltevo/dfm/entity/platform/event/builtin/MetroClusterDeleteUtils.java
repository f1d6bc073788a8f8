package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.da.delete.EntityDeleter;
import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;

@Named
@RequestScoped
public class MetroClusterDeleteUtils {
  private static final SystemLogger logger = SystemLogger.getLogger(MetroClusterDeleteUtils.class);

  /**
   * These types are fetched by both cluster_id and peerCluster_id, so objects that name the
   * deleted cluster only as the peer are removed as well.
   */
  private static final List<ResourceType> INTER_CLUSTER_CONNECTION_RESOURCE_TYPES = Lists.newArrayList(ResourceType.INTER_SWITCH_CONNECTION,
          ResourceType.METRO_CLUSTER_RELATIONSHIP, ResourceType.INTER_NODE_CONNECTION);

  @Inject
  private DomainObjectEntityManager domainObjectEntityManager;
  @Inject
  private MetroClusterEntityManager metroClusterEntityManager;
  @Inject
  private EntityDeleter entityDeleter;
  @Inject
  private JdbcTemplate jdbcTemplate;

  /**
   * Order matters: objects holding references to the cluster go first, and node-bridge connections
   * must go before bridges.
   */
  public void handleMccClusterDelete(long clusterId, boolean handleMccRelationship) {
    StringBuilder logBuilder = new StringBuilder("Following MetroCluster objects are removed :\n");
    // First handle objects holding foreign ID reference to the cluster
    // which is removed now. Note that reference can also be to peer cluster.
    for (ResourceType mccResourceType : INTER_CLUSTER_CONNECTION_RESOURCE_TYPES) {
      // Metro cluster relationships are deleted only when the caller asks for it
      if (mccResourceType == ResourceType.METRO_CLUSTER_RELATIONSHIP && !handleMccRelationship)
        continue;

      // The peer check is on, so an object in either column is deleted.
      List<? extends DomainObject> domainObjects = fetchMccObjects(clusterId, mccResourceType, true);
      deleteObjects(domainObjects);
      logDeletedObjects(domainObjects, logBuilder, mccResourceType);
    }
    // Delete node stack objects
    List<? extends DomainObject> nodeStackObjects = fetchMccObjects(clusterId, ResourceType.NODE_STACK_CONNECTION, true);
    deleteObjects(nodeStackObjects);
    logDeletedObjects(nodeStackObjects, logBuilder, ResourceType.NODE_STACK_CONNECTION);

    // Delete switches and respective switch fcvi connections
    List<Switch> switches = (List<Switch>) fetchMccObjects(clusterId, ResourceType.SWITCH, false);
    // Switches are deleted together with their connections and not through the generic deleter.
    for (Switch sw : switches) {
      metroClusterEntityManager.deleteSwitchWithConnections(sw);
    }
    // Logging runs after deletion and only needs the object ids.
    logDeletedObjects(switches, logBuilder, ResourceType.SWITCH);

    // Delete remote node bridge connections before deleting bridges
    // else deleting unreported bridges might fail due to constraint violation
    deleteRemoteNodeBridgeConnections(clusterId);

    // Delete bridges and respective switch FC connections
    List<Bridge> bridges = (List<Bridge>) fetchMccObjects(clusterId, ResourceType.BRIDGE, false);
    for (Bridge bridge : bridges) {
      metroClusterEntityManager.deleteBridgeWithConnections(bridge);
    }
    logDeletedObjects(bridges, logBuilder, ResourceType.BRIDGE);
    logger.debug(logBuilder.toString());
  }


  /**
   * Every node-bridge connection of the cluster is deleted, and this must happen before any bridge
   * is deleted.
   */
  private void deleteRemoteNodeBridgeConnections(long clusterId) {
    List<NodeBridgeConnection> nodeBridgeConnections = (List<NodeBridgeConnection>) fetchMccObjects(clusterId, ResourceType.NODE_BRIDGE_CONNECTION, false);
    for (NodeBridgeConnection nodeBridgeConnection : nodeBridgeConnections) {
      entityDeleter.delete(nodeBridgeConnection);
    }
  }

  /**
   * Fetch all domain objects of the given type which have a reference to the cluster
   * which has been removed. When peer references are checked, the list also includes
   * objects which reference the cluster as peer cluster.
   *
   * Bridges and switches reference only the reporting cluster and hence are fetched
   * without checking the peer reference.
   * @param clusterId The cluster which is deleted.
   * @param shouldCheckPeerRef Whether objects referencing the cluster as peer cluster
   *                           are fetched as well.
   * @return List of all domain objects that need to be deleted.
   */
  private List<? extends DomainObject> fetchMccObjects(Long clusterId, ResourceType resourceType, boolean shouldCheckPeerRef) {
    List<? extends DomainObject> domainObjects = Lists.newArrayList();
    String query;
    if (shouldCheckPeerRef) {
      // The ids are formatted straight into the SQL and the table name comes from the resource
      // type. The %2$d index reuses the one cluster id for both columns.
      query = String.format("SELECT id FROM  ocum.%1$s WHERE cluster_id = %2$d OR peerCluster_id = %2$d",
              ResourceTypeUtils.resourceTypeToApplicationSchemaTableName(resourceType), clusterId);
    } else {
      query = String.format("SELECT id FROM  ocum.%1$s WHERE cluster_id = %2$d",
              ResourceTypeUtils.resourceTypeToApplicationSchemaTableName(resourceType), clusterId);
    }
    // With no matching rows this returns an empty list, which is then returned unchanged.
    List<Long> componentIds = jdbcTemplate.queryForList(query, Long.class);

    // The lookup by ID might throw an exception if the list is empty.
    if (componentIds.isEmpty()) { return domainObjects; }

    domainObjects = domainObjectEntityManager.findObjectsById(ResourceTypeUtils.toEntityClass(resourceType), componentIds);
    return domainObjects;
  }

  private void deleteObjects(List<? extends DomainObject> domainObjects) {
    for (DomainObject domainObject : domainObjects) {
      entityDeleter.delete(domainObject);
    }
  }

  /* Appends the type, count and ids of the deleted objects to the log. */
  private void logDeletedObjects(List<? extends DomainObject> domainObjects, StringBuilder logBuilder, ResourceType resourceType) {
    // Types with nothing deleted add no line to the log.
    if (domainObjects.isEmpty()) {
      return;
    }
    List<Long> componentIds = Lists.newArrayList();
    CollectionUtils.transform(domainObjects, componentIds, new Function<DomainObject, Long>() {
      @Override
      public Long apply(DomainObject input) {
        return input.getObjectId();
      }
    });
    // Each line is the type padded to 30 characters, the count padded to 20, then the ids
    // separated by commas, for example "bridge  2  [10,11]".
    logBuilder.append(String.format("%-30s%-20d[%s] %n", resourceType.toCanonicalForm(),
            domainObjects.size(), CollectionUtils.collectionToString(componentIds, ",")));
  }

}
