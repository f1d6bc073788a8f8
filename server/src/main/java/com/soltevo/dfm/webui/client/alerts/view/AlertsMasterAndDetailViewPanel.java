/*
 * Arranges an alert list above an alert details view in a vertical split panel and controls which
 * alerts the list shows. getAlertMasterDetailView puts both views into the split panel and gives
 * this panel and the details view to the list's alerts handler. getLiveGridType stores the page
 * panel that refreshGrid uses later, so it must run before refreshGrid or pagePanel is still null.
 * refreshGrid chooses between reloading every alert, filtering to one alert for operators, or
 * selecting one alert in the full list. showDetailsPanel hides the details by moving the splitter
 * to the bottom and remembers the previous position.
 */
package com.soltevo.dfm.webui.client.alerts.view;

import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.util.LiveGridFilterIndicationUtil;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.splitpanel.NwfSplitPanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * This is the Alert's master detail view panel.
 */
@Singleton
public class AlertsMasterAndDetailViewPanel extends NwfSplitPanel<Widget, Widget> implements
        AlertsMasterAndDetailView {

    /**
     * Initial splitter fraction, giving each view half of the height.
     */
    private static final float SPLIT_POSITION = 0.5f;

    AlertListView alertsMasterView;
    AlertsDetailsView detailsView;

    /**
     * Last splitter position saved before the details were hidden; showDetailsPanel(true) restores
     * it, and it starts at 0.5.
     */
    private float splitterPosition = SPLIT_POSITION;
    /**
     * Assigned only in getLiveGridType and dereferenced in refreshGrid.
     */
    private PagePanel pagePanel;

    /**
     * Default constructor.
     *
     * @param alertsMasterView the alert list view displayed in top part of this view.
     * @param detailsView the alert details view displayed in bottom part of this view.
     */
    @Inject
    public AlertsMasterAndDetailViewPanel(final AlertListView alertsMasterView,
            final AlertsDetailsView detailsView) {
        super();
        this.alertsMasterView = alertsMasterView;
        this.detailsView = detailsView;
        setOrientation(Orientation.VERTICAL);
        setSplitterPosition(SPLIT_POSITION);
    }

    @Override
    public Widget getAlertMasterDetailView() {
        setPrimaryComponent(this.alertsMasterView.asWidget());
        setSecondaryComponent(this.detailsView.getView());
        this.alertsMasterView.getAlertsHandler().setMasterDetailsPanel(this, this.detailsView);
        return asWidget();
    }

    @Override
    public AlertListView getAlertMasterView() {
        return this.alertsMasterView;
    }

    @Override
    public void refreshGrid(String alertId) {
        // The title's extra widget is hidden first and shown again only when an operator's list is
        // filtered to one alert.
        pagePanel.setTitleExtraWidgetVisible(false);
        // Non-operators always reload the full list, while operators reload only when no ID is
        // given. For example, an operator with "42" gets no reload but an objectId=42 criterion,
        // and a non-operator with "42" gets a reload followed by refreshGridWithSelection(42).
        if (!OnCommandRbacConfigurations.isRoleOperator() || alertId == null) {
            // Issue default criteria and load the grid with all alerts.
            alertsMasterView.setDefaultCriteriaList(new CriteriaList());
            alertsMasterView.refreshAlertGrid();
        }

        if (alertId != null) {
            try {
                // A non-numeric ID such as "abc" throws here and is dropped, so the grid stays as
                // loaded above.
                Long alertIdLong = Long.parseLong(alertId);
                if (OnCommandRbacConfigurations.isRoleOperator()) {
                    CriteriaList criteriaList = new CriteriaList();
                    DomainObjectReferenceDto refDto = new DomainObjectReferenceDto();
                    refDto.setObjectId(alertIdLong);
                    criteriaList.add(new DomainObjectReferenceMatchFilterCriteria(refDto, "objectId"));
                    alertsMasterView.setDefaultSelectionCriteria(criteriaList);
                    pagePanel.setTitleExtraWidgetVisible(true);
                }
                else {
                    alertsMasterView.refreshGridWithSelection(alertIdLong);
                }
            }
            catch (NumberFormatException nfe) {
                // ignore. invalid alert ID.
            }
        }
    }

    @Override
    public boolean isRendered() {
        return super.rendered;
    }

    @Override
    public boolean isAttached() {
        return super.isAttached();
    }

    @Override
    public boolean layout(boolean b) {
        return super.layout(b);
    }

    @Override
    public void showDetailsPanel(boolean show) {
        if (show) {
            setSplitterPosition(splitterPosition);
        }
        else {
            // The position is saved only when the splitter is not already at the bottom (more than
            // 0.001 from 1.0). This way a second hide does not overwrite the saved position with
            // 1.0.
            if (Math.abs(getSplitterPosition() - 1.0f) > 0.001) {
                splitterPosition = getSplitterPosition();
            }
            setSplitterPosition(1.0f);
        }
    }

    @Override
    public void hideActionTools() {
        alertsMasterView.hideActionTools();
    }

    @Override
    public LiveGridFilterIndicationUtil.LiveGridType getLiveGridType(PagePanel pagePanel) {
        // Side effect: keeps the page panel for later refreshGrid calls.
        this.pagePanel = pagePanel;
        return (OnCommandRbacConfigurations.isRoleOperator()) ? LiveGridFilterIndicationUtil.LiveGridType.ALERTS_READ_ONLY
                : LiveGridFilterIndicationUtil.LiveGridType.ALERTS;
    }
}
