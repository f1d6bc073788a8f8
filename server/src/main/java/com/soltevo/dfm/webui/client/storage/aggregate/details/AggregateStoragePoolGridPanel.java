/*
 * Builds the columns of a live grid that lists the storage pools of one aggregate, turning each
 * AggregateStoragePoolLiveListDto row into a storage pool preview, an abbreviated cache size, the
 * allocation units and a disk count. The constructor links the injected list handler back to this
 * panel. The summary passed through setAggregateSummaryDto supplies the cluster that the preview
 * and the disk links point at, so it must be set before any row is rendered. Each column sorts by
 * a SortCriteria whose key is the same as the column id.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.common.collect.Lists;
import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.client.storage.cluster.details.disks.StoragePoolPreviewPresenter;
import com.soltevo.dfm.webui.client.storage.details.AbstractDetailsTabGridPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateStoragePoolLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.List;

/**
 * Guice makes one instance per injector, so every place that injects this panel shares it and sees
 * the summary that was set last.
 */
@Singleton
public class AggregateStoragePoolGridPanel extends AbstractDetailsTabGridPanel<AggregateStoragePoolLiveListDto, AggregateStoragePoolListHandler>
        implements AggregateStoragePoolGridView {

    private static final int NAME_COLUMN_WIDTH = 110;
    private static final int COLUMN_WIDTH = 95;

    /**
     * Cell value used when the allocated cache or the disk count is null.
     */
    private static final String EMPTY = "";

    /**
     * Read when rows are rendered, not when columns are built, so the storage pool and disk
     * renderers always use the summary set most recently; it is null until setAggregateSummaryDto
     * is called.
     */
    private AggregateSummaryDto aggregateSummaryDto;

    private StoragePoolPreviewPresenter storagePoolPreviewPresenter;


    @Inject
    public AggregateStoragePoolGridPanel(OnCommandConstants onCommandConstants,
                                         AggregateStoragePoolListHandler aggregateStoragePoolListHandler,
                                         StoragePoolPreviewPresenter storagePoolPreviewPresenter,
                                         LiveGridColumnUtil<AggregateStoragePoolLiveListDto> liveGridColumnUtil,
                                         PlaceController placeController) {
        // The debug id is passed to the base panel as the enum value's string form.
        super(aggregateStoragePoolListHandler, onCommandConstants, liveGridColumnUtil, placeController, AggregateStoragePoolDebugIds.AGGREGATE_STORAGE_POOL_GRID_PANEL.toString());
        this.storagePoolPreviewPresenter = storagePoolPreviewPresenter;
        // Registers this panel as the view of the handler it was given, so the handler and the
        // panel refer to each other.
        aggregateStoragePoolListHandler.setView(this);
        setBorders(true);
    }

    @Override
    public void setAggregateSummaryDto(AggregateSummaryDto aggregateSummaryDto) {
        this.aggregateSummaryDto = aggregateSummaryDto;
    }

    @Override
    public List<LiveGridColumnConfig> createGridColumns() {
        //create columns
        List<LiveGridColumnConfig> columns = Lists.newLinkedList();
        LiveGridColumnConfig column;
        // Storage pool column, sorted by the "storagePool" key.
        column = new LiveGridColumnConfig("storagePool", onCommandConstants.storagePool(), NAME_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("storagePool"));

        column.setRenderer(new ItemModelRenderer<AggregateStoragePoolLiveListDto>() {
            @Override
            public Object render(AggregateStoragePoolLiveListDto aggregateStoragePoolLiveListDto) {
                // Returns the widget built by the preview presenter from this row's pool and the
                // cluster of the stored summary, not a plain string.
                return storagePoolPreviewPresenter.getView(aggregateStoragePoolLiveListDto.getStoragePool(), aggregateSummaryDto.getCluster());
            }
        });
        columns.add(column);

        // Allocated Cache
        column = new LiveGridColumnConfig("allocatedCache", onCommandConstants.allocatedCache(), COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("allocatedCache"));
        column.setRenderer(new SafeStringItemModelRenderer<AggregateStoragePoolLiveListDto>() {
            @Override
            public String renderAsString(AggregateStoragePoolLiveListDto item) {
                // A null allocated cache gives an empty cell; any other value is formatted by
                // abbreviateBytes.
                String value = EMPTY;
                if (item.getAllocatedCache() != null) {
                    value = NumberAbbreviationUtils.abbreviateBytes(item.getAllocatedCache());
                }
                return value;
            }
        });
        columns.add(column);

        // Allocation Units
        column = new LiveGridColumnConfig("allocationUnits", onCommandConstants.allocationUnits(), COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("allocationUnits"));
        column.setRenderer(new ItemModelRenderer<AggregateStoragePoolLiveListDto>() {
            @Override
            public Object render(AggregateStoragePoolLiveListDto item) {
                // The allocation units value is shown as it comes, without formatting.
                return item.getAllocationUnits();
            }
        });
        columns.add(column);

        // # Disks
        column = new LiveGridColumnConfig("containerDisksCount", onCommandConstants.disks(), COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("containerDisksCount"));

        column.setRenderer(new ItemModelRenderer<AggregateStoragePoolLiveListDto>() {
            @Override
            public Object render(AggregateStoragePoolLiveListDto item) {
                // The storage pool's object id is passed under "storage-pool-id", so the cluster
                // page's disks tab is opened for this pool; the map is built for every row, even
                // rows that get no link.
                FastMap<String> urlParams = new FastMap<String>();
                urlParams.put("storage-pool-id", item.getStoragePool().getObjectId().toString());

                Integer count = item.getContainerDisksCount();

                // Three cases: a count of 3 becomes a link with the text "3", a count of 0 (or
                // less) is shown as the plain number, and a null count gives an empty cell.
                if (count != null) {
                    if (count > 0) {
                        ClusterDetailsPlace place = DetailsPageNavigationUtils.getClusterDetailsPlaceWithTabSelection(
                                aggregateSummaryDto.getCluster().getObjectId(), StorageObjectsDetailsTabPanelIds.DISKS_ID.getValue(), urlParams);
                        // The link navigates by a history token made from the place, so clicking
                        // it changes the browser history instead of running a click handler.
                        String token = HyperlinkBuilder.getHistoryToken(place);
                        TruncatedHyperlink link = new TruncatedHyperlink(count.toString());
                        link.setHistoryToken(token);
                        return link;
                    } else {
                        return count;
                    }
                } else {
                    return EMPTY;
                }
            }
        });
        columns.add(column);
        return columns;
    }
}
