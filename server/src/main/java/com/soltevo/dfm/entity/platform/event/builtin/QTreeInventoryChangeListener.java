/*
 * Reacts to qtree inserts and updates by raising space, files and threshold events for the changed
 * batch. Both callbacks lead into createQtreeEvents. It gathers volume data for the whole batch
 * once, then hands the same map to each of the three controllers in turn, and each controller
 * saves its own events.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.builtin.QTreeEventTypeControllerUtils.QtreeVolumeData;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Map;
import java.util.Set;

/**
 * Qtree inventory change listener This class handles any changes to {@link QTree} inventory
 */
@Named
@RequestScoped
public class QTreeInventoryChangeListener implements InventoryChangeListener<QTree> {

    @Inject
    private QTreeFilesEventTypeController qtreeFilesEventTypeController;
    @Inject
    private QTreeSpaceEventTypeController qtreeSpaceEventTypeController;
    @Inject
    private QTreeThresholdsEventTypeController qtreeThresholdsEventTypeController;

    @Inject
    private QTreeEventTypeControllerUtils qtreeEventTypeControllerUtils;

    private static final SystemLogger logger = SystemLogger.getLogger(QTreeInventoryChangeListener.class);

    /**
     * The cluster payload and the initial-discovery flag are not used; inserts are handled exactly
     * like updates.
     */
    public void onInsert(ClusterPayload clusterPayload, Set<QTree> insertedInstances, boolean isInitialClusterDiscovery) {
        createQtreeEvents(insertedInstances);
    }

    /**
     * The attribute changes are not inspected, so every updated qtree is re-evaluated in full.
     */
    public void onUpdate(ClusterPayload clusterPayload, Set<QTree> updatedInstances, InventoryAttributeChanges changes) {
        createQtreeEvents(updatedInstances);
    }

    private void createQtreeEvents(Set<QTree> qtrees) {

        logger.trace(String.format("Started event processing for qtree in batch of size: %d", qtrees.size()));

        // Built once per batch and shared, so no controller repeats the volume lookup; the
        // controllers look up entries by qtree object id.
        Map<Long, QtreeVolumeData> qtreeVolumeMap = getQtreeVolumeMapForQtreeBatch(qtrees);

        // Space, files and thresholds run in this order over the same qtrees and the same map.
        qtreeSpaceEventTypeController.createQtreeSpaceEvents(qtrees, qtreeVolumeMap);
        logger.trace("Finished processing qtree space events.");

        qtreeFilesEventTypeController.createQtreeFilesEvents(qtrees, qtreeVolumeMap);
        logger.trace("Finished processing qtree files events.");

        qtreeThresholdsEventTypeController.createQtreeThresholdsEvents(qtrees, qtreeVolumeMap);
        logger.trace("Finished processing qtree threshold events.");
    }

    /**
     * Only delegates to the utility bean's batch lookup.
     */
    public Map<Long, QtreeVolumeData> getQtreeVolumeMapForQtreeBatch(Set<QTree> qtrees) {
        return qtreeEventTypeControllerUtils.getQtreeVolumeData(qtrees);
    }
}
