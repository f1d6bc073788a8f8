/*
 * Raises storageshelf.multipath.status events when the collector reports a change to a cluster
 * node's storage configuration attribute. onUpdate keeps only nodes whose cluster is not a
 * MetroCluster, runs ONTAP 8.2.1 or later, and is a hardware system. createEventSpecs then drops
 * nodes whose model appears in the embedded storage controller option, and reads the node's change
 * record for that attribute. createEventSpec compares the old and new configuration strings to
 * choose the active or inactive value. The specs are saved through the event entity manager, once
 * per qualifying node.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStorageConfiguration;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.collector.AttributeChangeRecord;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * All the logic for raising Storage DiskShelf multi path events.
 *
 */
@Named
@RequestScoped
public class StorageDiskShelfCableMultiPathEventTypeController extends EventTypeController implements OptionProvider, InventoryChangeListener<ClusterNode> {

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private OptionValueStore optionValueStore;

    /**
     * Attribute name under which the collector records a node's storage configuration;
     * createEventSpecs pairs it with the node's object id to find the change record.
     */
    public static final String NODE_STORAGE_CONFIGURATION_ATTRIBUTE = "nodestorageconfigurationraw";

    /**
     * Raised only when a node leaves a multi-path or quad-path configuration; see createEventSpec.
     */
    @VisibleForTesting
    EventTypeValueSpec inactive = new EventTypeValueSpec("storageshelf.multipath.status", "inactive");

    @VisibleForTesting
    EventTypeValueSpec active = new EventTypeValueSpec("storageshelf.multipath.status", "active");

    /**
     * Comma-separated list of node models that createEventSpecs skips; the value is read from the
     * option store on every call rather than kept in this field.
     */
    private final Option<String> optionEmbeddedStorageControllers = Option.stringOption(OptionName.EMBEDDED_STORAGE_CONTROLLER, com.soltevo.dfm.da.MsgKey.OPTION_EMBEDDED_STORAGE_CONTROLLER).defaultValue(
            "FAS2220,FAS2240-2,FAS2240-4,FAS2554,FAS2552,FAS2520").hidden().dynamic();

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<ClusterNode> clusterNodes, InventoryAttributeChanges inventoryAttributeChanges) {
        // Each node is checked against its own cluster, so nodes in one update can be filtered
        // differently; a save call is made for every qualifying node, even when its spec list is
        // empty.
        for (ClusterNode clusterNode : clusterNodes) {
            Cluster cluster = clusterNode.getCluster();
            if (cluster.getIsMetrocluster()) {
                continue;
            }
            if (cluster.getOntapVersion().getRelease().isNewerOrEqualThan(OntapVersion.Release.SN_8_2_1)) {
                if (isHardwareSystem(cluster)) {
                    eventEntityManager.createAndSaveEvents(createEventSpecs(clusterNode, inventoryAttributeChanges));
                }
            }
        }
    }

    /**
     * Checks whether the model of the given node is one of the configured embedded storage controllers.
     */
    public boolean isNodeContainsEmbeddedStoragePlatform(ClusterNode clusterNode) {
        String embbedStorageControllers = optionEmbeddedStorageControllers.get(optionValueStore);
        // Entries are split on commas with no trimming, so the model must equal an entry exactly:
        // with the default list a model of FAS2552 matches, but an entry stored as " FAS2552"
        // would not.
        List<String> storageControllers = Lists.newArrayList(Splitter.on(",").split(embbedStorageControllers));
        return storageControllers.contains(clusterNode.getModel());
    }

    @VisibleForTesting
    List<EventSpec> createEventSpecs(ClusterNode node, InventoryAttributeChanges inventoryAttributeChanges) {

        List<EventSpec> eventSpecs = Lists.newArrayList();

        if (isNodeContainsEmbeddedStoragePlatform(node)) {
            return eventSpecs;
        }

        // A null record means this node's configuration attribute did not change in this update,
        // so no spec is added and the list stays empty.
        AttributeChangeRecord attributeChangeRecordNodeStorageConfigurationNode = inventoryAttributeChanges.getRecord(node.getObjectId(),
                NODE_STORAGE_CONFIGURATION_ATTRIBUTE);

        if (attributeChangeRecordNodeStorageConfigurationNode != null) {
            eventSpecs.add(createEventSpec(attributeChangeRecordNodeStorageConfigurationNode.getOldValue(), attributeChangeRecordNodeStorageConfigurationNode.getNewValue(), node));
        }

        return eventSpecs;
    }

    private boolean isHardwareSystem(Cluster cluster) {
        return cluster.getIsHardwareSystem();
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        // The multipath event carries no parameters; only the source node and the chosen value
        // describe it.
        return ImmutableSet.<EventParameter<?>> of();
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.<String> singleton("storageshelf.multipath.status");
    }

    private EventSpec createEventSpec(String oldValue, String newValue, ClusterNode clusterNode) {
        // A missing old or new value always yields active.
        if (oldValue == null || newValue == null) {
            return new EventSpec(clusterNode, active);
        }

        // Inactive is chosen only when the old value is one of the four multi-path or quad-path
        // forms and the new value is none of them. For example, MULTI_PATH to QUAD_PATH gives
        // active, and MULTI_PATH to any value outside the four gives inactive. An old value
        // outside the four gives active whatever the new value is.
        if (!(oldValue.equals(NodeStorageConfiguration.MULTI_PATH.toOntapValue()) || oldValue.equals(NodeStorageConfiguration.MULTI_PATH_HA.toOntapValue())
                || oldValue.equals(NodeStorageConfiguration.QUAD_PATH.toOntapValue()) || oldValue.equals(NodeStorageConfiguration.QUAD_PATH_HA.toOntapValue()))
                || newValue.equals(NodeStorageConfiguration.MULTI_PATH.toOntapValue()) || newValue.equals(NodeStorageConfiguration.MULTI_PATH_HA.toOntapValue())
                || newValue.equals(NodeStorageConfiguration.QUAD_PATH.toOntapValue()) || newValue.equals(NodeStorageConfiguration.QUAD_PATH_HA.toOntapValue())) {
            return new EventSpec(clusterNode, active);
        }

        return new EventSpec(clusterNode, inactive);
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        // The embedded controller list is the only option this provider declares.
        return ImmutableSet.<Option<?>> of(optionEmbeddedStorageControllers);
    }

    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<ClusterNode> set, boolean b) {

    }

}
