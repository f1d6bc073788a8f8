/*
 * Extends the shared disk details grid with one extra yes/no "Local Disk" column, driven by the
 * isLocalAttach property of each DiskLiveListDto. The constructor hands every dependency to the
 * parent unchanged, and createGridColumns takes the parent's column list and inserts the new
 * column into it.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.disks;

import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.shared.dto.storage.DiskLiveListDto;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.List;

/**
 * Provides the Disks grid for MCC configurations.
 */
@Singleton
public class MCCDiskDetailsGridPanel extends DiskDetailsGridPanel implements MCCDiskDetailsListView {

    @Inject
    public MCCDiskDetailsGridPanel(DiskGridPanelHandler disksGridHandler,
                                   LiveGridColumnUtil<DiskLiveListDto> liveGridColumnUtil,
                                   OnCommandConstants onCommandConstants,
                                   PlaceController placeController) {
        super(disksGridHandler, liveGridColumnUtil, onCommandConstants, placeController);
    }

    /**
     * Adds a column "Local Disk" to the grid.
     */
    @Override
    public List<LiveGridColumnConfig> createGridColumns() {
        // The parent's list is built first so that the new column can be placed among the existing
        // columns instead of being appended at the end.
        List<LiveGridColumnConfig> columns = super.createGridColumns();

        // is local attach
        LiveGridColumnConfig column = new LiveGridColumnConfig("isLocalAttach", onCommandConstants.localDisk(), 100);
        // The filter, the sort criteria and the column id all use the same property name, so
        // filtering and sorting act on the value shown in this column.
        column.setFilterPresenter(liveGridColumnUtil.getYesNoFilterPresenter("isLocalAttach"));
        column.setSortCriteria(new SortCriteria("isLocalAttach"));
        column.setRenderer(new SafeStringItemModelRenderer<DiskLiveListDto>() {
            @Override
            public String renderAsString(DiskLiveListDto item) {
                // The boolean is turned into a yes/no string by the shared column utility, the
                // same one that supplies the matching yes/no filter.
                return liveGridColumnUtil.getYesNoStringFromBoolean(item.getIsLocalAttach());
            }
        });
        // Inserts at index 5 and shifts the later columns one place right, so the parent list
        // needs at least five columns or List.add throws IndexOutOfBoundsException.
        columns.add(5, column);

        return columns;
    }
}
