/*
 * Grid of capacity issues on the cluster details page, built on the shared storage-object capacity
 * grid by passing the Cluster discriminator and supplying the title, the storage-object column
 * header and the navigation target. Object ids handed to it resolve to aggregate details places,
 * and the header text comes from the aggregate label.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.AbstractStorageObjectCapacityGridPanel;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public class ClusterCapacityGridPanel extends AbstractStorageObjectCapacityGridPanel {

    @Inject
    public ClusterCapacityGridPanel() {
        super(StorageObjectTypeDiscriminator.Cluster);
        // The base debug id names the issues grid, while ensureDebugId tags this holder panel with
        // a separate id.
        setBaseDebugId(ClusterDebugIds.CLUSTER_DETAILS_CAPACITY_ISSUES_GRID.toString());
        ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CAPACITY_GRID_HOLDER.toString());
    }

    @Override
    protected String getGridTitle() {
        return storageConstants.capacityIssuesAggregates();
    }

    @Override
    protected SafeHtml getStorageObjectColumnHeader() {
        return SafeHtmlUtils.fromSafeConstant(storageConstants.aggregate());
    }

    @Override
    protected ApplicationPlace getStorageObjectNavigationPlace(Long objectId) {
        return DetailsPageNavigationUtils.getAggregateDetailsPlace(objectId);
    }
}
