/*
 * Singleton composite that implements the user quota view by wrapping the quota live list inside a
 * PagePanel. The constructor places the list's widget in the page panel, hands the list that same
 * panel, applies the grid border and makes the page panel the composite's root. Heights are
 * reapplied on every prepareToShow. Grid updates set the filter indication from the callback
 * before refreshing the data.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.quotas;

import com.extjs.gxt.ui.client.widget.Composite;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;

@Singleton
public class VserverDetailsUserQuotasPanel extends Composite implements VserverDetailsUserQuotaView {
    /**
     * Fixed pixel heights. The grid is 25 pixels shorter than the panel that contains it.
     */
    private static final int MAIN_PANEL_HEIGHT = 610;
    private static final int USER_QUOTAS_GRID_HEIGHT = 585;

    private PagePanel mainPagePanel = new PagePanel();
    private UserQuotaLiveListView userQuotaLiveListView;

    @Inject
    public VserverDetailsUserQuotasPanel(UserQuotaLiveListView userQuotaLiveListView,
            OnCommandMessages onCommandMessages) {

        this.userQuotaLiveListView = userQuotaLiveListView;

        // The list's widget becomes the page panel's content before the list is given a
        // back-reference to that panel.
        this.mainPagePanel.setContent(this.userQuotaLiveListView.asWidget());
        this.mainPagePanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_USERQUOTA_LIST_VIEW_PANEL.toString());

        this.userQuotaLiveListView.setPagePanel(this.mainPagePanel, onCommandMessages);

        WidgetFactory.setPagePanelBorderToContainGrid(this.mainPagePanel);

        // After this the page panel is the composite's widget, so getView returns the wrapped
        // panel.
        initComponent(this.mainPagePanel);
    }

    // COMPONENT MANAGEMENT
    @Override
    public void prepareToShow() {
        // Heights are set each time the view is about to be shown, not only once at construction.
        mainPagePanel.setHeight(MAIN_PANEL_HEIGHT);
        userQuotaLiveListView.setHeight(USER_QUOTAS_GRID_HEIGHT);
    }

    @Override
    public void prepareToHide() {
        // Nothing to do
    }

    @Override
    public Widget getView() {
        return this;
    }

    // ------ VserverDetailsUserQuotaView methods
    @Override
    public void updateGridView(CriteriaList defaultCriteriaList, CriteriaList nonDefaultCriteriaList,
            ActionCallback showAllCallback) {

        // A null callback means no URL filter, so the indication is hidden. Otherwise it is shown
        // with the callback for showing all rows. The toggle happens before the refresh so it
        // matches the new data.
        if (showAllCallback == null) {
            userQuotaLiveListView.hideFilterIndicationPanel();
        } else {
            userQuotaLiveListView.showFilterIndicationPanel(showAllCallback);
        }

        userQuotaLiveListView.refresh(defaultCriteriaList, nonDefaultCriteriaList);
    }

    @Override
    public void setVserverSummaryDto(VserverSummaryDto vserverSummaryDto) {
        this.userQuotaLiveListView.setStorageObjectDetailsDto(vserverSummaryDto);
    }

    @Override
    public void refresh() {
        this.userQuotaLiveListView.refresh();
    }

}
