/*
 * Chooses, from an inventory view's category and object type, a UIService that pairs the injected
 * report service supplying the rows with the schema map describing its columns. getUiService
 * switches on category first and then on object, and hands the three relationship categories to
 * private helpers. Any combination that is not listed returns null, so callers must check the
 * result. Every non-null result is a newly built UIService, and schema maps come from a
 * SchemaManager this instance creates itself rather than one that is injected.
 */
package com.soltevo.ipc.ui.server.rest.service.schedulejob;

import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.inventoryview.domain.InventoryViewData;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.aggregate.AggregateCapacityDetailService;
import com.soltevo.ipc.ui.server.rest.service.aggregate.AggregateDetailService;
import com.soltevo.ipc.ui.server.rest.service.aggregate.AggregateHealthUiService;
import com.soltevo.ipc.ui.server.rest.service.cifs.CIFSSharesUiService;
import com.soltevo.ipc.ui.server.rest.service.cluster.ClusterCapacityDetailService;
import com.soltevo.ipc.ui.server.rest.service.cluster.ClusterDetailService;
import com.soltevo.ipc.ui.server.rest.service.cluster.ClusterHealthUiService;
import com.soltevo.ipc.ui.server.rest.service.cluster.ClusterProtectionGridService;
import com.soltevo.ipc.ui.server.rest.service.cluster.ClusterSecurityGridService;
import com.soltevo.ipc.ui.server.rest.service.events.IEventDetailsSummaryService;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.rest.service.lif.LifDetailService;
import com.soltevo.ipc.ui.server.rest.service.lun.LunDetailService;
import com.soltevo.ipc.ui.server.rest.service.lun.LunRelationshipDetailsService;
import com.soltevo.ipc.ui.server.rest.service.namespace.NamespaceDetailService;
import com.soltevo.ipc.ui.server.rest.service.nfs.NFSUiService;
import com.soltevo.ipc.ui.server.rest.service.node.NodeDetailService;
import com.soltevo.ipc.ui.server.rest.service.node.NodeHealthUiService;
import com.soltevo.ipc.ui.server.rest.service.port.PortDetailService;
import com.soltevo.ipc.ui.server.rest.service.qospolicygroup.QosPolicyGroupDetailService;
import com.soltevo.ipc.ui.server.rest.service.qtree.QtreeCapacityUiService;
import com.soltevo.ipc.ui.server.rest.service.relationship.MetroclusterRelationshipService;
import com.soltevo.ipc.ui.server.rest.service.relationship.RelationshipTransferRateDetailsService;
import com.soltevo.ipc.ui.server.rest.service.relationship.SVMRelationshipTransferStatusDetailsService;
import com.soltevo.ipc.ui.server.rest.service.relationship.SvmRelationshipDetailsService;
import com.soltevo.ipc.ui.server.rest.service.relationship.UnifiedRelationshipDetailsService;
import com.soltevo.ipc.ui.server.rest.service.relationship.UnifiedRelationshipTransferStatusDetailsService;
import com.soltevo.ipc.ui.server.rest.service.relationship.VolumeRelationshipDetailsService;
import com.soltevo.ipc.ui.server.rest.service.relationship.VolumeRelationshipTransferStatusDetailsService;
import com.soltevo.ipc.ui.server.rest.service.svm.StorageVMSecurityGridService;
import com.soltevo.ipc.ui.server.rest.service.svm.SvmDetailService;
import com.soltevo.ipc.ui.server.rest.service.svm.SvmHealthUiService;
import com.soltevo.ipc.ui.server.rest.service.svm.SvmSecurityArwGridService;
import com.soltevo.ipc.ui.server.rest.service.volume.VolumeCapacityDetailService;
import com.soltevo.ipc.ui.server.rest.service.volume.VolumeDetailService;
import com.soltevo.ipc.ui.server.rest.service.volume.VolumeHealthUiService;
import com.soltevo.ipc.ui.server.rest.service.volume.VolumeSecurityArwGridService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Map;

@Named
@RequestScoped
public class UIServiceFactory {

    /**
     * Every injected service below is passed as an IReportInventoryService to UIService, so each
     * must implement that interface; the field named relationshipUiService holds the volume
     * relationship service.
     */
    @Inject
    private SvmHealthUiService svmHealthUiService;
    @Inject
    private ClusterHealthUiService clusterHealthUiService;
    @Inject
    private NodeHealthUiService nodeHealthUiService;
    @Inject
    private AggregateHealthUiService aggregateHealthUiService;
    @Inject
    private VolumeHealthUiService volumeHealthUiService;
    @Inject
    private NFSUiService nfsUiService;
    @Inject
    private CIFSSharesUiService cifsSharesUiService;
    @Inject
    private ClusterDetailService clusterDetailService;
    @Inject
    private NodeDetailService nodeDetailService;
    @Inject
    private SvmDetailService svmDetailService;
    @Inject
    private AggregateDetailService aggregateDetailService;
    @Inject
    private VolumeDetailService volumeDetailService;
    @Inject
    private PortDetailService portDetailService;
    @Inject
    private LunDetailService lunDetailService;
    @Inject
    private LifDetailService lifDetailService;
    @Inject
    private NamespaceDetailService namespaceDetailService;
    @Inject
    private QosPolicyGroupDetailService qosPolicyGroupDetailService;
    @Inject
    private VolumeCapacityDetailService volumeCapacityDetailService;
    @Inject
    private AggregateCapacityDetailService aggregateCapacityDetailService;
    @Inject
    private ClusterCapacityDetailService clusterCapacityDetailService;
    @Inject
    private QtreeCapacityUiService qtreeCapacityUiService;
    @Inject
    private RelationshipTransferRateDetailsService relationshipTransferRateDetailsService;
    @Inject
    private VolumeRelationshipTransferStatusDetailsService volumeRelationshipTransferStatusDetailsService;
    @Inject
    private VolumeRelationshipDetailsService relationshipUiService;
    @Inject
    private UnifiedRelationshipDetailsService unifiedRelationshipDetailsService;
    @Inject
    private UnifiedRelationshipTransferStatusDetailsService unifiedRelationshipTransferStatusDetailsService;
    @Inject
    private SvmRelationshipDetailsService svmRelationshipDetailsService;
    @Inject
    private LunRelationshipDetailsService lunRelationshipDetailsService;
    @Inject
    private SVMRelationshipTransferStatusDetailsService svmRelationshipTransferStatusDetailsService;
    @Inject
    private IEventDetailsSummaryService eventDetailsSummaryService;
    @Inject
    private StorageVMSecurityGridService storageVMSecurityGridService;
    @Inject
    private SvmSecurityArwGridService svmSecurityArwGridService;
    @Inject
    private ClusterSecurityGridService clusterSecurityGridService;
    @Inject
    private VolumeSecurityArwGridService volumeSecurityArwGridService;
    @Inject
    private ClusterProtectionGridService clusterProtectionGridService;
    @Inject
    private MetroclusterRelationshipService metroclusterRelationshipService;

    /**
     * Created per factory instance, not injected; most schemas come from its instance getters, but
     * the event schema is read through a static method.
     */
    private SchemaManager schemaManager = new SchemaManager();

    /**
     * Returns null for unsupported category and object pairs and for a null category, because
     * categories are compared with ==. In branches that switch on the object, a null object throws
     * NullPointerException, as switching on a null enum does in Java.
     */
    public UIService getUiService(InventoryViewData inventoryViewData) {
        // Health views cover seven object types, e.g. HEALTH with VOLUME gives
        // volumeHealthUiService with the volume health schema.
        if (inventoryViewData.getCategory() == InventoryViewCategory.HEALTH) {
            switch (inventoryViewData.getObject()) {
                case VSERVER:
                    return new UIService(svmHealthUiService, schemaManager.getSvmHealthSchema());
                case CLUSTER:
                    return new UIService(clusterHealthUiService, schemaManager.getClusterHealthSchema());
                case CLUSTER_NODE:
                    return new UIService(nodeHealthUiService, schemaManager.getNodeHealthSchema());
                case AGGREGATE:
                    return new UIService(aggregateHealthUiService, schemaManager.getAggregateHealthSchema());
                case VOLUME:
                    return new UIService(volumeHealthUiService, schemaManager.getVolumeHealthSchema());
                case NFS_EXPORTS:
                    return new UIService(nfsUiService, schemaManager.getNFSSchema());
                case CIFS_SHARE:
                    return new UIService(cifsSharesUiService, schemaManager.getCIFSSharesSchema());
                default:
                    return null;
            }
        } else if (inventoryViewData.getCategory() == InventoryViewCategory.PERFORMANCE) {
            switch (inventoryViewData.getObject()) {
                case VSERVER:
                    return new UIService(svmDetailService, schemaManager.getSvmInventorySchema());
                case CLUSTER:
                    return new UIService(clusterDetailService, schemaManager.getClusterInventorySchema());
                case CLUSTER_NODE:
                    return new UIService(nodeDetailService, schemaManager.getNodeInventorySchema());
                case AGGREGATE:
                    return new UIService(aggregateDetailService, schemaManager.getAggregateInventorySchema());
                case VOLUME:
                    return new UIService(volumeDetailService, schemaManager.getVolumeInventorySchema());
                case PORT:
                    return new UIService(portDetailService, schemaManager.getPortInventorySchema());
                case LUN:
                    return new UIService(lunDetailService, schemaManager.getLunInventorySchema());
                case LIF:
                    return new UIService(lifDetailService, schemaManager.getLifInventorySchema());
                case NAMESPACE:
                    return new UIService(namespaceDetailService, schemaManager.getNamespaceInventorySchema());
                case QOS_POLICY_GROUP:
                    return new UIService(qosPolicyGroupDetailService, schemaManager.getQosPolicyGroupInventorySchema());
                default:
                    return null;
            }
        } else if (inventoryViewData.getCategory() == InventoryViewCategory.CAPACITY) {
            switch (inventoryViewData.getObject()) {
                case CLUSTER:
                    return new UIService(clusterCapacityDetailService, schemaManager.getStorageSummarySchema());
                case AGGREGATE:
                    return new UIService(aggregateCapacityDetailService, schemaManager.getAggregateCapacityUtilizationSchema());
                case VOLUME:
                    return new UIService(volumeCapacityDetailService, schemaManager.getVolumeCapacityUtilizationSchema());
                case QTREE:
                    return new UIService(qtreeCapacityUiService, schemaManager.getQtreeCapacitySchema());
                default:
                    return null;
            }
        } else if (inventoryViewData.getCategory() == InventoryViewCategory.SECURITY) {
            switch (inventoryViewData.getObject()) {
                case VSERVER:
                    return new UIService(storageVMSecurityGridService, schemaManager.getStorageVMSecuritySchema());
                case CLUSTER:
                    return new UIService(clusterSecurityGridService, schemaManager.getClusterSecurityGridSchema());
                default:
                    return null;
            }
        } else if (inventoryViewData.getCategory() == InventoryViewCategory.SECURITY_ANTI_RANSOMWARE) {
            switch (inventoryViewData.getObject()) {
                case VSERVER:
                    return new UIService(svmSecurityArwGridService, schemaManager.getSvmArwSecuritySchema());
                case VOLUME:
                    return new UIService(volumeSecurityArwGridService, schemaManager.getVolumeArwSecuritySchema());
                default:
                    return null;
            }
        } else if (inventoryViewData.getCategory() == InventoryViewCategory.RELATIONSHIP) {
            return getRelationshipUiService(inventoryViewData.getObject());
        } else if (inventoryViewData.getCategory() == InventoryViewCategory.RELATIONSHIP_TRANSFER_RATE) {
            return getRelationshipTransferRateUiService(inventoryViewData.getObject());
        } else if (inventoryViewData.getCategory() == InventoryViewCategory.RELATIONSHIP_TRANSFER_STATUS) {
            return getRelationshipTransferStatusUiService(inventoryViewData.getObject());
        } else if (inventoryViewData.getCategory() == InventoryViewCategory.EVENTS) {
            if (inventoryViewData.getObject() == ElementType.EVENT) {
                return new UIService(eventDetailsSummaryService, SchemaManager.getEventInventorySchema());
            }
        } else if (inventoryViewData.getCategory() == InventoryViewCategory.PROTECTION) {
            if (inventoryViewData.getObject() == ElementType.CLUSTER) {
                return new UIService(clusterProtectionGridService, schemaManager.getClusterProtectionGridSchema());
            }
        } else if (inventoryViewData.getCategory() == InventoryViewCategory.METROCLUSTER_RELATIONSHIP) {
           return new UIService(metroclusterRelationshipService, schemaManager.getClusterProtectionGridSchema());
        }
        // Reached for categories not listed above and for EVENTS or PROTECTION views with other
        // objects.
        return null;
    }

    /**
     * Relationship detail views support storage VMs, volumes, LUNs and SnapMirror objects, each
     * with its own service and schema.
     */
    private UIService getRelationshipUiService(ElementType objectType) {
        switch (objectType) {
            case VSERVER:
                return new UIService (svmRelationshipDetailsService, schemaManager.getSvmRelationshipSchema());
            case VOLUME:
                return new UIService(relationshipUiService, schemaManager.getVolumeRelationshipSchema());
            case LUN:
                return new UIService(lunRelationshipDetailsService, schemaManager.getLunRelationshipSchema());
            case SNAP_MIRROR:
                return new UIService(unifiedRelationshipDetailsService, schemaManager.getSnapMirrorRelationshipSchema());
            default:
                return null;
        }
    }

    /**
     * Transfer status supports the same objects as relationship details except LUN, which returns
     * null here.
     */
    private UIService getRelationshipTransferStatusUiService(ElementType objectType) {
        switch (objectType) {
            case VSERVER:
                return new UIService(svmRelationshipTransferStatusDetailsService, schemaManager.getSvmTransferStatusSchema());
            case VOLUME:
                return new UIService(volumeRelationshipTransferStatusDetailsService, schemaManager.getVolumeTransferStatusSchema());
            case SNAP_MIRROR:
                return new UIService(unifiedRelationshipTransferStatusDetailsService, schemaManager.getSnapMirrorTransferStatusSchema());
            default:
                return null;
        }
    }

    /**
     * VOLUME and SNAP_MIRROR share one transfer-rate service and the volume historical
     * transfer-rate schema; because an if is used instead of a switch, a null object returns null
     * without throwing.
     */
    private UIService getRelationshipTransferRateUiService(ElementType objectType) {
        if(objectType == ElementType.VOLUME || objectType == ElementType.SNAP_MIRROR) {
         return new UIService(relationshipTransferRateDetailsService, schemaManager.getVolumeHistoricalTransferRateSchema());
        }
        return null;
    }

    /**
     * Holds the service and schema pair chosen by the factory; it has no setters, and its
     * package-private constructor limits creation to this package.
     */
    public static class UIService {
        private IReportInventoryService iReportInventoryService;
        private Map<String, SchemaAttribute> schemaMap;


        UIService(IReportInventoryService iReportInventoryService, Map<String, SchemaAttribute> schemaMap) {
            this.iReportInventoryService = iReportInventoryService;
            this.schemaMap = schemaMap;
        }

        public IReportInventoryService getiReportInventoryService() {
            return iReportInventoryService;
        }

        public Map<String, SchemaAttribute> getSchemaMap() {
            return schemaMap;
        }
    }
}
