package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPresenter;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.QTreeAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.service.storage.QTreeDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;

/**
 * Related-object tile that shows the qtree count of a volume and links to the qtree inventory
 * filtered by that volume.
 */
public class QtreeCountRelatedObject extends CountRelatedObject<QTreeDataAccessServiceAsync, QTreeAggregationDto> {

    /**
     * Set only by the three-argument initializeRelatedObject; capacity and link lookups throw if
     * it is unset.
     */
    private VolumeSummaryDto volumeSummaryDto;

    private QTreeDataAccessServiceAsync qtreeDataAccessService;

    @Inject
    public QtreeCountRelatedObject(QTreeDataAccessServiceAsync qtreeDataAccessService) {
        super(StorageObjectTypeDiscriminator.Qtree);
        this.qtreeDataAccessService = qtreeDataAccessService;
    }

    /**
     * Initializes volume summary dto in addition to other data.
     *
     * @param <M> Managed Object Dto for entity within General Information panel
     * @param relatedObjectPresenter presenter for which information is to be loaded and shown in Related Objects
     *            panel.
     */
    public <M extends ManagedObjectDto> void initializeRelatedObject(String title,
            StorageObjectsRelatedObjectPresenter<M> relatedObjectPresenter, VolumeSummaryDto volumeSummaryDto) {
        // The volume's reference becomes the domain object reference, and the summary is kept for
        // capacity and the SVM id.
        super.initializeRelatedObject(title, relatedObjectPresenter, volumeSummaryDto.asReference());
        this.volumeSummaryDto = volumeSummaryDto;

    }

    /**
     * Return instance of qtree dao service
     */
    @Override
    protected QTreeDataAccessServiceAsync getDataAccessService() {
        return qtreeDataAccessService;
    }

    /**
     * Returns the health status of current qtree summary dto.
     */
    @Override
    HealthStatus getHealthStatus(QTreeAggregationDto qtreeAggregationDto) {
        return qtreeAggregationDto.getHealthStatus();
    }

    /**
     * Retrieving the current qtree object count.
     */
    @Override
    String getCount(QTreeAggregationDto qtreeAggregationDto) {
        return qtreeAggregationDto.getRowCount().toString();
    }

    /**
     * Retrieving the total capacity of the current qtree object.
     */
    @Override
    Long getTotalCapacity(QTreeAggregationDto qtreeAggregationDto) {
        // Total capacity comes from the parent volume, while used capacity comes from the qtree
        // aggregate.
        return volumeSummaryDto.getTotalDataCapacity();
    }

    /**
     * Retrieving the used capacity of the current qtree object.
     */
    @Override
    Long getUsedCapacity(QTreeAggregationDto qtreeAggregationDto) {
        return qtreeAggregationDto.getDiskBytesUsed();
    }

    /**
     * Retrieves the launch url to get the details of qtree.
     */
    @Override
    public Action getLaunchUrl(StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterObjectId) {
        // Returns no link for an empty or zero count or a missing filter id, so a tile reading "0"
        // is not clickable.
        if (urlText == null || urlText.equals("") || urlText.equals("0") || filterObjectId == null
                || filterObjectId.equals("")) {
            return null;
        }
        // The filter id must be a decimal number; any other text throws NumberFormatException.
        Long filterObjectIdAsLong = Long.valueOf(filterObjectId);
        // The inventory is scoped to the volume's SVM and filtered by the source object type and
        // id.
        return DetailsPageNavigationUtils.getPlaceLaunchURL(InventoryPageNavigationUtils.getQtreeInventoryPlace(
                volumeSummaryDto.getVserver().getId(), sourceObjectType, filterObjectIdAsLong), urlText);
    }
}
