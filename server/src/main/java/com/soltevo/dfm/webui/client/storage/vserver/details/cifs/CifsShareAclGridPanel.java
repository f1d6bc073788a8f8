/*
 * Shows a read-only, two-column grid listing each user or group with its permission on a CIFS
 * share. The constructor builds the grid on an empty store, so the no-data text shows until
 * refresh is called. refresh turns each DTO into a CifsShareAclSummaryModel, puts the models in a
 * fresh store, reconfigures the grid with that store and a newly built column model, and then
 * forces the container to lay out again. Busy state is delegated to a decorator wrapped around
 * this panel.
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
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.shared.dto.fas.CifsShareAclDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

import java.util.ArrayList;
import java.util.List;

public class CifsShareAclGridPanel extends Composite implements CifsShareAclGridView {

    private static final int GRID_HEIGHT = 215;
    private static final int USER_COLUMN_WIDTH = 170;

    BusyPresenter busyPresenter;

    private LayoutContainer mainPanel;

    private Grid<CifsShareAclSummaryModel> aclGrid;

    private OnCommandConstants onCommandConstants;

    @Inject
    public CifsShareAclGridPanel(OnCommandConstants onCommandConstants) {

        this.onCommandConstants = onCommandConstants;
        this.busyPresenter = new BusyMessageDecorator(this);
        initUI();
    }

    private void initUI() {
        mainPanel = new LayoutContainer(new RowLayout());
        aclGrid = new Grid<CifsShareAclSummaryModel>(new ListStore<CifsShareAclSummaryModel>(), getColumnConfig());
        aclGrid.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CIFS_SHARE_ACL_GRID.toString());
        aclGrid.setBorders(true);
        aclGrid.setStripeRows(true);
        aclGrid.setTrackMouseOver(false);
        // Locking the selection model stops rows from being selected, so the grid only displays
        // data.
        aclGrid.getSelectionModel().setLocked(true);
        // Passing false leaves text selection enabled, so cell text can still be selected and
        // copied.
        aclGrid.disableTextSelection(false);
        aclGrid.setColumnLines(true);
        // Force-fit scales the column widths to the grid width; both columns start at 170, so each
        // takes half the width.
        aclGrid.getView().setForceFit(true);

        aclGrid.getView().setEmptyText(onCommandConstants.noDataFound());
        aclGrid.setHeight(GRID_HEIGHT);

        mainPanel.add(aclGrid);

        initComponent(mainPanel);
    }

    /**
     * Builds a new column model on every call. Both the constructor and each refresh call it, so
     * the renderers are recreated for every refresh.
     */
    private ColumnModel getColumnConfig() {
        List<ColumnConfig> columnList = new ArrayList<ColumnConfig>();
        ColumnConfig userOrGroupColumn = new LiveGridColumnConfig("userOrGroup", onCommandConstants.userOrGroup(), USER_COLUMN_WIDTH);
        userOrGroupColumn.setColumnStyleName("grid-hd-no-filter");
        userOrGroupColumn.setSortable(false);
        userOrGroupColumn.setRenderer(new GridCellRenderer<CifsShareAclSummaryModel>()
        {
            @Override
            public Object render(CifsShareAclSummaryModel model, String property, ColumnData config, int rowIndex, int colIndex, ListStore<CifsShareAclSummaryModel> store,
                    Grid<CifsShareAclSummaryModel> grid)
            {
                // The renderer reads the getter instead of the named property. fromString escapes
                // the text, so characters such as angle brackets in a name are shown literally
                // rather than rendered as markup.
                String userOrGroupString = model.getUserOrGroup();
                TruncatedText userOrGroupHtml = new TruncatedText(SafeHtmlUtils.fromString(userOrGroupString));
                userOrGroupHtml.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CIFS_SHARE_ACL_USER_COLUMN.toString());
                return userOrGroupHtml;
            }
        });
        columnList.add(userOrGroupColumn);

        ColumnConfig permissionColumn = new LiveGridColumnConfig("permission", onCommandConstants.permission(), USER_COLUMN_WIDTH);
        permissionColumn.setColumnStyleName("grid-hd-no-filter");
        permissionColumn.setSortable(false);
        permissionColumn.setRenderer(new GridCellRenderer<CifsShareAclSummaryModel>()
        {
            @Override
            public Object render(CifsShareAclSummaryModel model, String property, ColumnData config, int rowIndex, int colIndex, ListStore<CifsShareAclSummaryModel> store,
                    Grid<CifsShareAclSummaryModel> grid)
            {
                String permissionString = model.getPermission();
                TruncatedText permissionHtml = new TruncatedText(SafeHtmlUtils.fromString(permissionString));
                permissionHtml.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CIFS_SHARE_ACL_PERMISSION_COLUMN.toString());
                return permissionHtml;
            }
        });
        columnList.add(permissionColumn);

        return new ColumnModel(columnList);
    }

    @Override
    public void prepareToShow() {
        // not used
    }

    @Override
    public void prepareToHide() {
        // not used
    }

    @Override
    public Widget getView() {
        return this.asWidget();
    }

    @Override
    public void setBusy(boolean busy) {
        this.busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return this.busyPresenter.isBusy();
    }

    @Override
    public void refresh(List<CifsShareAclDto> aclList) {

        ListStore<CifsShareAclSummaryModel> listStore = getAclListStore(aclList);
        // Reconfiguring swaps in the new store instead of adding to the old one, so repeated
        // refreshes never accumulate rows; an empty list brings back the no-data text.
        aclGrid.reconfigure(listStore, getColumnConfig());
        // Forcing a layout makes the container size the reconfigured grid again.
        mainPanel.layout(true);
    }

    private ListStore<CifsShareAclSummaryModel> getAclListStore(List<CifsShareAclDto> aclList) {
        ListStore<CifsShareAclSummaryModel> aclListStore = new ListStore<CifsShareAclSummaryModel>();

        // aclList must not be null, because the loop iterates it directly; rows keep the order in
        // which the list delivers them.
        for (CifsShareAclDto cifsShareAclDto : aclList) {
            aclListStore.add(getAclSummaryModel(cifsShareAclDto));

        }
        return aclListStore;
    }

    private CifsShareAclSummaryModel getAclSummaryModel(CifsShareAclDto aclDto) {

        return new CifsShareAclSummaryModel(aclDto.getUserOrGroup(), aclDto.getPermission());
    }
}
