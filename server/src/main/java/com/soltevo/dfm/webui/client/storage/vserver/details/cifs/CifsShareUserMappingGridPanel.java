/*
 * Read-only grid of name-mapping rules with four unsortable columns: position, direction, pattern
 * and replacement. The constructor builds an empty grid. refresh turns each VserverNameMappingDto
 * into a CifsShareUserMappingSummaryModel, swaps in a new store together with a rebuilt column
 * model, and lays out the panel again. Each cell renderer takes its value from a model getter
 * rather than from the column's property name, escapes it, and wraps it in a TruncatedText
 * carrying a per-column debug id.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.cluster.details.disks.DiskGridPanelDebugIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.shared.dto.fas.VserverNameMappingDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

import java.util.ArrayList;
import java.util.List;

/**
 * The View that displays share name mapping list.
 */

public class CifsShareUserMappingGridPanel extends Composite implements UserMappingGridView {

    /**
     * Fixed pixel height applied once in initUI; refresh does not recompute it when the number of
     * rows changes.
     */
    private static final int GRID_HEIGHT = 215;

    /**
     * Because the view force-fits its columns, these widths work as proportions: 110 against 220
     * gives the position column half the share of each of the other three.
     */
    private static final int INDEX_COLUMN_WIDTH = 110;

    private static final int COLUMN_WIDTH = 220;

    /**
     * Package-private and built over this panel in the constructor; setBusy and isBusy only
     * delegate to it.
     */
    BusyPresenter busyPresenter;

    private LayoutContainer mainPanel;

    /**
     * Used for displaying the user mapping entries
     */
    private Grid<CifsShareUserMappingSummaryModel> userMappingGrid;

    private OnCommandConstants onCommandConstants;

    @Inject
    public CifsShareUserMappingGridPanel(OnCommandConstants constants) {
        onCommandConstants = constants;
        busyPresenter = new BusyMessageDecorator(this);
        initUI();
    }

    private void initUI() {
        mainPanel = new LayoutContainer(new RowLayout());
        // Starts with an empty store, so the grid shows the noDataFound empty text until refresh
        // supplies rows.
        userMappingGrid = new Grid<CifsShareUserMappingSummaryModel>(
                new ListStore<CifsShareUserMappingSummaryModel>(), getColumnConfig());

        userMappingGrid.ensureDebugId(DiskGridPanelDebugIds.DISK_COUNT_SUMMARY_GRID.toString());
        userMappingGrid.setBorders(true);
        userMappingGrid.setStripeRows(true);
        userMappingGrid.setTrackMouseOver(false);
        // Locking the selection model stops rows from being selected; together with mouse-over
        // tracking turned off, this keeps the grid display-only.
        userMappingGrid.getSelectionModel().setLocked(true);
        // Passing false leaves text selection enabled, so cell values can still be copied.
        userMappingGrid.disableTextSelection(false);
        userMappingGrid.setColumnLines(true);
        userMappingGrid.getView().setForceFit(true);
        userMappingGrid.getView().setEmptyText(onCommandConstants.noDataFound());
        userMappingGrid.setHeight(GRID_HEIGHT);
        mainPanel.add(userMappingGrid);
        initComponent(mainPanel);
    }

    /**
     * Builds a new ColumnModel each time it is called, and refresh calls it again, so every
     * refresh creates new renderer instances. All four columns share the no-filter header style
     * and have sorting turned off, so rows keep the order of the list passed to refresh.
     */
    private ColumnModel getColumnConfig() {
        List<ColumnConfig> columnList = new ArrayList<ColumnConfig>();

        // The property name serves only as the column id. The renderer ignores it and calls
        // getIndex, because the summary model keeps its values in plain fields and not in
        // BaseModel properties.
        ColumnConfig indexColumn = new LiveGridColumnConfig("position", onCommandConstants.position(),
                INDEX_COLUMN_WIDTH);
        indexColumn.setSortable(false);
        indexColumn.setColumnStyleName("grid-hd-no-filter");
        indexColumn.setRenderer(new GridCellRenderer<CifsShareUserMappingSummaryModel>() {

            @Override
            public Object render(CifsShareUserMappingSummaryModel model, String property, ColumnData config,
                    int rowIndex, int colIndex, ListStore<CifsShareUserMappingSummaryModel> store,
                    Grid<CifsShareUserMappingSummaryModel> grid) {

                String index = model.getIndex();
                TruncatedText indexHtml = new TruncatedText(SafeHtmlUtils.fromString(index));
                // Every cell in this column gets the same debug id, so tests find the column's
                // cells by that shared id rather than one cell alone.
                indexHtml.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CIFS_SHARE_USERMAPPING_INDEXCOLUMN
                        .toString());
                return indexHtml;
            }
        });
        columnList.add(indexColumn);

        ColumnConfig fromToColumn = new LiveGridColumnConfig("direction", onCommandConstants.fromTo(), COLUMN_WIDTH);
        fromToColumn.setColumnStyleName("grid-hd-no-filter");
        fromToColumn.setSortable(false);
        fromToColumn.setRenderer(new GridCellRenderer<CifsShareUserMappingSummaryModel>() {

            @Override
            public Object render(CifsShareUserMappingSummaryModel model, String property, ColumnData config,
                    int rowIndex, int colIndex, ListStore<CifsShareUserMappingSummaryModel> store,
                    Grid<CifsShareUserMappingSummaryModel> grid) {
                // getFromTo holds the DTO's direction value unchanged.
                String direction = model.getFromTo();
                TruncatedText directionHtml = new TruncatedText(SafeHtmlUtils.fromString(direction));
                directionHtml.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CIFS_SHARE_USERMAPPING_FROMTO
                        .toString());

                return directionHtml;
            }
        });
        columnList.add(fromToColumn);

        ColumnConfig patternColumn = new LiveGridColumnConfig("pattern", onCommandConstants.pattern(), COLUMN_WIDTH);
        patternColumn.setColumnStyleName("grid-hd-no-filter");
        patternColumn.setSortable(false);
        patternColumn.setRenderer(new GridCellRenderer<CifsShareUserMappingSummaryModel>() {

            @Override
            public Object render(CifsShareUserMappingSummaryModel model, String property, ColumnData config,
                    int rowIndex, int colIndex, ListStore<CifsShareUserMappingSummaryModel> store,
                    Grid<CifsShareUserMappingSummaryModel> grid) {

                String pattern = model.getPattern();
                // fromString HTML-escapes the value, so characters such as < or & in a mapping
                // pattern appear literally instead of being parsed as markup.
                TruncatedText patternHtml = new TruncatedText(SafeHtmlUtils.fromString(pattern));
                patternHtml.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CIFS_SHARE_USERMAPPING_PATTERN
                        .toString());
                return patternHtml;
            }
        });
        columnList.add(patternColumn);

        ColumnConfig replaceWithColumn = new LiveGridColumnConfig("replacement", onCommandConstants.replaceWith(),
                COLUMN_WIDTH);
        replaceWithColumn.setColumnStyleName("grid-hd-no-filter");
        replaceWithColumn.setSortable(false);
        replaceWithColumn.setRenderer(new GridCellRenderer<CifsShareUserMappingSummaryModel>() {

            @Override
            public Object render(CifsShareUserMappingSummaryModel model, String property, ColumnData config,
                    int rowIndex, int colIndex, ListStore<CifsShareUserMappingSummaryModel> store,
                    Grid<CifsShareUserMappingSummaryModel> grid) {
                // The replacement text is escaped and truncated the same way as the pattern.
                String replaceWith = model.getReplaceWith();
                TruncatedText replaceWithHtml = new TruncatedText(SafeHtmlUtils.fromString(replaceWith));
                replaceWithHtml
                        .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CIFS_SHARE_USERMAPPING_REPLACE_WITH
                                .toString());
                return replaceWithHtml;
            }
        });
        columnList.add(replaceWithColumn);

        return new ColumnModel(columnList);
    }

    @Override
    public void prepareToShow() {
    }

    @Override
    public void prepareToHide() {
    }

    @Override
    public Widget getView() {
        return this.asWidget();
    }

    @Override
    public void setBusy(boolean busy) {
        busyPresenter.setBusy(busy);

    }

    @Override
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }

    @Override
    public void refresh(List<VserverNameMappingDto> userMappingList) {
        // reconfigure replaces the store and the column model in one call and drops the rows shown
        // before, so an empty list clears the grid back to its empty text.
        userMappingGrid.reconfigure(getUserMappingListStore(userMappingList), getColumnConfig());
        // Passing true forces the container to lay out its children again, even if it already
        // counts as laid out.
        mainPanel.layout(true);

    }

    /**
     * Rows are added in the order of the input list; a null list throws a NullPointerException in
     * the for-each loop.
     */
    private ListStore<CifsShareUserMappingSummaryModel> getUserMappingListStore(
            List<VserverNameMappingDto> userMappingList) {
        ListStore<CifsShareUserMappingSummaryModel> userMappingListStore = new ListStore<CifsShareUserMappingSummaryModel>();
        for (VserverNameMappingDto vserverNameMappingDto : userMappingList) {
            userMappingListStore.add(getUserMappingSummaryModel(vserverNameMappingDto));
        }
        return userMappingListStore;
    }

    private CifsShareUserMappingSummaryModel getUserMappingSummaryModel(VserverNameMappingDto vserverNameMappingDto) {
        // The position is turned into text with String.valueOf, so a position of 3 becomes the
        // cell text "3". Direction, pattern and replacement are passed through unchanged, and
        // direction becomes the model's fromTo.
        return new CifsShareUserMappingSummaryModel(String.valueOf(vserverNameMappingDto.getPosition()),
                vserverNameMappingDto.getDirection(), vserverNameMappingDto.getPattern(),
                vserverNameMappingDto.getReplacement());
    }
}
