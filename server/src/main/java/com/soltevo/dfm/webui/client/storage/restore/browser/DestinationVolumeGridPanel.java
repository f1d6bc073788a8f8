/*
 * Shows volumes in a single-selection live grid with two columns: the name column has a string
 * filter and is the default sort, and the available-space column has a numeric range filter and
 * shows abbreviated byte sizes. Selection queries and the volume-changed callback go to the
 * handler, which owns the selected items. A refresh request that comes before the grid is rendered
 * is kept in pendingSelectionVolumeId and replayed from the next setItems call, so the requested
 * volume can still be selected once data arrives.
 */
package com.soltevo.dfm.webui.client.storage.restore.browser;

import com.google.inject.Inject;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.common.filters.CustomRangeFilter;
import com.soltevo.dfm.webui.client.common.filters.CustomRangeFilterPresenter;
import com.soltevo.dfm.webui.client.common.filters.CustomRangeFilterValidator;
import com.soltevo.dfm.webui.client.storage.restore.RestoreDialogDebugIds;
import com.soltevo.dfm.webui.client.storage.restore.RestoreMessages;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.client.validator.Validator;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;

/**
 * Panel for the destination volume live grid.
 */
public class DestinationVolumeGridPanel extends
        LiveGridPanel<VolumeLiveListDto, DestinationVolumeGridHandler> implements
        DestinationVolumeGridView {

    /**
     * Initial widths passed to the two column configs built in createColumns.
     */
    private static final int VOLUME_COLUMN_WIDTH = 165;
    private static final int SIZE_COLUMN_WIDTH = 120;
    private RestoreMessages restoreMessages;
    // volume to select once the grid has been rendered
    private Long pendingSelectionVolumeId;

    /**
     * C'tor.
     * Create a panel and initialize it.
     * 
     * @param messages localization resources
     */
    @Inject
    public DestinationVolumeGridPanel(final RestoreMessages messages) {
        super();

        // Must be assigned before the column model is built below, because createColumns reads the
        // header texts from it.
        restoreMessages = messages;
        
        ensureDebugId(RestoreDialogDebugIds.RESTORE_DIRECTORY_BROWSER_VOLUMES_GRID_PANEL
                .toString());

        // Columns appear in the order createColumns adds them: name first, then available space.
        this.setColumnModel(new LiveGridColumnModel(createColumns()));

        setDecorations(EnumSet.of(GridDecorations.COLUMN_SELECTOR,
                GridDecorations.CHECK_BOX_SELECTION, GridDecorations.FOOTER),
                false);
        // With single selection, the handler's first selected item is the only one, which both
        // selection getters rely on.
        setSingleSelectionDecoration(true);
        setBorders(true);
    }

    private List<LiveGridColumnConfig> createColumns() {
        LinkedList<LiveGridColumnConfig> columns = new LinkedList<LiveGridColumnConfig>();

        LiveGridColumnConfig column = new LiveGridColumnConfig("name",
                NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.volume()).asString(),
                VOLUME_COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(
                new StringFilterCriteria("name")));
        // Only the name column's sort is marked active, so the grid starts sorted by volume name.
        column.setSortCriteria(new SortCriteria("name")).setActive(true);
        column.setRenderer(new SafeStringItemModelRenderer<VolumeLiveListDto>() {

            @Override
            public String renderAsString(final VolumeLiveListDto item) {

                return item.getName();
            }
        });
        columns.add(column);

        // free space
        column = new LiveGridColumnConfig("dfBytesAvail",
                NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.spaceAvailable()).asString(),
                SIZE_COLUMN_WIDTH);
        // The range filter targets the same "dfBytesAvail" field that the column sorts and
        // renders.
        column.setFilterPresenter(new CustomRangeFilterPresenter(
                new NumberFilterCriteria("dfBytesAvail"), createRangeFilter()));
        column.setSortCriteria(new SortCriteria("dfBytesAvail"));
        column.setRenderer(new SafeStringItemModelRenderer<VolumeLiveListDto>() {

            @Override
            public String renderAsString(final VolumeLiveListDto item) {
                // Stays null when the DTO has no available-bytes value, so abbreviateBytes is only
                // called with a non-null number.
                String value = null;
                if (item.getDfBytesAvail() != null) {
                    value = NumberAbbreviationUtils.abbreviateBytes(item
                            .getDfBytesAvail());
                }
                return value;
            }
        });
        columns.add(column);

        return columns;
    }

    @Override
    public String getSelectedVolumeName() {
        // The handler returns null when nothing is selected, and then the name is null too.
        VolumeLiveListDto selectedVolume = getHandler()
                .getFirstSelectedItem();
        return selectedVolume != null ? selectedVolume.getName() : null;
    }

    @Override
    public Long getSelectedVolumeId() {
        VolumeLiveListDto selectedVolume = getHandler()
                .getFirstSelectedItem();
        // Returns null when no row is selected, so callers must handle a missing volume id.
        return selectedVolume != null ? selectedVolume.getId() : null;
    }

    @Override
    public void setOnVolumeChangedCallback(
            final ChangedCallback<Long> callback) {
        getHandler().setOnVolumeChangedCallback(callback);
    }

    /**
     * Refreshes the volume grid and selects the specified volume.
     * If the grid is not rendered yet, the selection is deferred
     * until the items are set.
     *
     * @param selectedVolumeId ID of the volume to be selected.
     */
    @Override
    public void refreshGrid(Long selectedVolumeId) {

        // A rendered grid refreshes through the handler at once, passing the id so the handler can
        // select that volume.
        if (super.isRendered()) {

            getHandler().refreshAfterAdd(selectedVolumeId);

        } else {

            // Overwrites any earlier pending id, so only the latest request made before rendering
            // is replayed.
            pendingSelectionVolumeId = selectedVolumeId;
        }
    }

    /**
     * All three range fields (equals, greater, lesser) share one validator list holding a single
     * CustomRangeFilterValidator.
     */
    private CustomRangeFilter createRangeFilter() {
        CustomRangeFilter rangeFilter = new CustomRangeFilter();
        List<Validator<String>> validators = new ArrayList<Validator<String>>();
        validators.add(new CustomRangeFilterValidator());
        rangeFilter.setEqualsFieldValidators(validators);
        rangeFilter.setGreaterFieldValidators(validators);
        rangeFilter.setLesserFieldValidators(validators);

        return rangeFilter;
    }

    @Override
    public void setItems(final int cacheOffset,
            final List<VolumeLiveListDto> cacheItems, final int listSize,
            final Integer visibleOffset) {

        // The superclass stores the new items first, so the deferred refresh runs against a grid
        // that already has data.
        super.setItems(cacheOffset, cacheItems, listSize, visibleOffset);

        if (pendingSelectionVolumeId != null) {

            refreshGrid(pendingSelectionVolumeId);
            // Cleared after the replay so that later setItems calls do not select the same volume
            // again.
            pendingSelectionVolumeId = null;
        }
    }
}
