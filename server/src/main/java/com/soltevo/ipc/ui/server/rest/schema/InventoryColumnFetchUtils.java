/*
 * Dispatches a canned-view column lookup to the column definition class for the given element type
 * and returns whatever list that class produces. Each branch forwards only the arguments its class
 * takes. The option manager goes to the cluster and SVM lookups. The inventory view name goes to
 * the volume, LUN and QoS policy group lookups. The snap mirror lookup gets the view name alone,
 * without the category. Element types with no case get a new empty list.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.ArrayList;
import java.util.List;

public final class InventoryColumnFetchUtils {

  private InventoryColumnFetchUtils() {
  }
  
  public static List<String> fetchColumnNamesForCannedView(InventoryViewCategory category,
          ElementType objectType, String inventoryViewName, OptionManager optionManager) {
    List<String> columns = null;
    // Switching on an enum dereferences it, so a null objectType throws NullPointerException
    // instead of reaching the default branch.
    switch (objectType) {
    case CLUSTER:
      columns = ClusterInventoryColumnDefinition.getColumnNamesForCannedView(category, optionManager);
      break;
    case VOLUME:
      columns = VolumeInventoryColumnDefinition.getColumnNamesForCannedView(category, inventoryViewName);
      break;
    case VSERVER:
      columns = SvmInventoryColumnDefinition.getColumnNamesForCannedView(category, optionManager);
      break;
    case CLUSTER_NODE:
      columns = NodeInventoryColumnDefinition.getColumnNamesForCannedView(category);
      break;
    case LUN:
      columns = LunInventoryColumnDefinition.getColumnNamesForCannedView(category, inventoryViewName);
      break;
    case NAMESPACE:
      columns = NamespaceInventoryColumnDefinition.getColumnNamesForCannedView(category);
      break;
    case PORT:
      columns = PortInventoryColumnDefinition.getColumnNamesForCannedView(category);
      break;
    case AGGREGATE:
      columns = AggregateInventoryColumnDefinition.getColumnNamesForCannedView(category);
      break;
    case LIF:
      columns = LifInventoryColumnDefinition.getColumnNamesForCannedView(category);
      break;
    case NFS_EXPORTS:
      columns = NFSInventoryColumnDefinition.getColumnNamesForCannedView(category);
      break;
    case QTREE:
      columns = QTreeInventoryColumnDefinition.getColumnNamesForCannedView(category);
      break;
    case QOS_POLICY_GROUP:
      columns = QosPolicyGroupInventoryViewColumnDefinitions.getColumnNamesForCannedView(category, inventoryViewName);
      break;
    case CIFS_SHARE:
      columns = CIFSSharesInventoryColumnDefinition.getColumnNamesForCannedView(category);
      break;
    case EVENT:
    	columns = EventInventoryColumnDefinition.getColumnNamesForCannedView(category);
    	break;
    case SNAP_MIRROR:
    	columns = SnapMirrorRelationshipColumnDefinition.getColumnNamesForCannedView(inventoryViewName);
    	break;
    // This branch also catches any element type that gains no case here, returning an empty list
    // rather than failing.
    default:
      columns = new ArrayList<String>();
      break;
    }
    return columns;
  }
}
