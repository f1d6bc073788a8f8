/*
 * Shows a volume's snapshots in a live grid with five columns: name, share of the parent volume's
 * total size, total size, access time (headed as created time) and dependency. Each column's
 * renderer, filter presenter and sort criteria are built in createColumns, and except for the time
 * column's sort they are keyed by the same property string as the column id. The constructor links
 * the panel and the handler both ways: the panel takes the handler, and the handler takes the
 * panel as its view. The column model is built last because createColumns reads both injected
 * fields. setItems hands a ready list of snapshots to the inherited liveListHandler.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.snapshots;

import com.extjs.gxt.ui.client.Style;
import com.google.inject.Inject;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.nwf.client.userinterface.criteria.filter.date.DateTimeFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.number.NumberFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.number.UnitFilterPresenterFactory;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.stringid.LiveGridPanel;
import com.soltevo.nwf.shared.criteria.filter.date.DateTimeFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.UnitFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.LinkedList;
import java.util.List;

public class VolumeSnapshotsGridPanel extends
        LiveGridPanel<SnapshotInfoDto, VolumeSnapshotsGridHandler> {
    private static final int NAME_COL_WIDTH = 195;
    private static final int NUMBER_COL_WIDTH = 85;
    private static final int DATE_COL_WIDTH = 118;
    private static final int DEPEDENCY_COL_WIDTH = 140;

    private StorageConstants storageConstants;
    private VolumeSnapshotsGridHandler snapshotHandler;

    /**
     * Both fields must be assigned before createColumns runs at the end, since it reads
     * storageConstants for headers and snapshotHandler for the default sort; moving setColumnModel
     * earlier would dereference null fields.
     */
    @Inject
    public VolumeSnapshotsGridPanel(StorageConstants sc, VolumeSnapshotsGridHandler snapshotHandler) {
        this.storageConstants = sc;
        this.snapshotHandler = snapshotHandler;
        setLoadAfterRender(true);
        ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_SNAPSHOTS_DIALOG_GRID_PANEL
                              .toString());
        setHandler(snapshotHandler);
        // Passes false so the handler is not told to select the first row by itself.
        snapshotHandler.setAutoSelectFirstRow(false);
        snapshotHandler.setView(this);
        setColumnModel(new LiveGridColumnModel(createColumns()));
    }

    public void setItems(List<SnapshotInfoDto> snapshots) {
        liveListHandler.setItems(snapshots);
    }

    /**
     * Columns appear in the order they are added. Each id string must match the property names
     * used by its filter and sort criteria, or filtering and sorting would target a different
     * field.
     */
    private List<LiveGridColumnConfig> createColumns() {
        LinkedList<LiveGridColumnConfig> columns = new LinkedList<LiveGridColumnConfig>();

        // Name column.
        LiveGridColumnConfig column = new LiveGridColumnConfig("name", storageConstants.snapshotCopy(),
                                                               NAME_COL_WIDTH);
        column.setRenderer(new SafeStringItemModelRenderer<SnapshotInfoDto>() {
            @Override
            public String renderAsString(SnapshotInfoDto item) {
                return item.getName();

            }
        });
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("name")));
        column.setSortCriteria(new SortCriteria("name"));
        columns.add(column);

        // Used space percent
        column = new LiveGridColumnConfig("percentageOfParentVolumeTotalSize",
                                          storageConstants.usedSpacePercentage(), NUMBER_COL_WIDTH
                                                                                  + 20);
        // This column is NUMBER_COL_WIDTH + 20 = 105 wide, against 85 for the size column. It uses
        // a plain ItemModelRenderer because it returns a widget built from the percentage rather
        // than a string.
        column.setRenderer(new ItemModelRenderer<SnapshotInfoDto>() {
            @Override
            public Object render(SnapshotInfoDto item) {
                return LiveGridColumnUtil.createDataPercentageWidget(item
                                                                             .getPercentageOfParentVolumeTotalSize());
            }
        });
        column.setFilterPresenter(new NumberFilterPresenter(
                new NumberFilterCriteria("percentageOfParentVolumeTotalSize")));
        column.setSortCriteria(new SortCriteria("percentageOfParentVolumeTotalSize"));
        column.setAlignment(Style.HorizontalAlignment.RIGHT);
        columns.add(column);

        // Snapshot Size
        column = new LiveGridColumnConfig("totalSizeInBytes", storageConstants.totalSize(),
                                          NUMBER_COL_WIDTH);
        column.setRenderer(new SafeStringItemModelRenderer<SnapshotInfoDto>() {
            @Override
            public String renderAsString(SnapshotInfoDto item) {
                // A null item or a null byte count gives an empty cell instead of passing null to
                // abbreviateBytes.
                if (item != null && item.getTotalSizeInBytes() != null) {
                    return NumberAbbreviationUtils.abbreviateBytes(item.getTotalSizeInBytes());
                } else {
                    return "";
                }
            }
        });
        // Filtering goes through a capacity unit filter on the raw byte field, while the cell
        // shows the abbreviated text.
        column.setFilterPresenter(UnitFilterPresenterFactory
                                          .createCapacityFilterPresenter(new UnitFilterCriteria(
                                                  "totalSizeInBytes")));
        column.setSortCriteria(new SortCriteria("totalSizeInBytes"));
        column.setAlignment(Style.HorizontalAlignment.RIGHT);
        columns.add(column);

        // Creation Time
        column = new LiveGridColumnConfig("accessTime", storageConstants.createdTime(),
                                          DATE_COL_WIDTH);
        column.setRenderer(new SafeStringItemModelRenderer<SnapshotInfoDto>() {
            @Override
            public String renderAsString(SnapshotInfoDto item) {
                // Unlike the size column, there is no null check here, so the item and its access
                // time go straight to the formatter.
                return DateTimeFormatUtils.formatTimeToHrsMinDayMonth(item.getAccessTime());
            }
        });
        column.setFilterPresenter(new DateTimeFilterPresenter(new DateTimeFilterCriteria(
                "accessTime")));
        // This column's sort comes from the handler's default criteria rather than a new
        // SortCriteria("accessTime"). It is the only column where setActive(true) is called.
        column.setSortCriteria(snapshotHandler.getDefaultCriteria()).setActive(true);
        columns.add(column);

        // Dependency
        column = new LiveGridColumnConfig("dependency", storageConstants.dependency(),
                                          DEPEDENCY_COL_WIDTH);
        column.setRenderer(new SafeStringItemModelRenderer<SnapshotInfoDto>() {
            @Override
            public String renderAsString(SnapshotInfoDto item) {
                // The cell shows the dependency as a comma-separated list of display names.
                // Filtering and sorting still work on the raw "dependency" property.
                return SnapshotDependency.getCommaSeparatedListOfDisplayName(item.getDependency());
            }
        });
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("dependency")));
        column.setSortCriteria(new SortCriteria("dependency"));
        columns.add(column);

        return columns;
    }
}
