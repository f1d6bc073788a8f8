/*
 * Shows the alerts related to a resource as a link list under an "add alert" link, with enabled
 * alerts before disabled ones. A presenter passes in the add-alert click handler through
 * addAlertAnchorHandler, then calls populateAlerts, which rebuilds the whole content of the one
 * outer container that getWidget returns. Each alert becomes one four-cell row of a table layout.
 * Clicking an alert name either navigates to the alerts place or hands the alert id to the
 * injected create-alert presenter, depending on the user's role.
 */
package com.soltevo.dfm.webui.client.alerts.view;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.HasHorizontalAlignment;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.alerts.presenter.CreateAlertPresenter;
import com.soltevo.dfm.webui.client.alerts.rbac.AlertsRbacConfigurations;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.AlertsPlace;
import com.soltevo.dfm.webui.client.rbac.HasRoleBasedAccess;
import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.nwf.client.ui.decorator.truncatable.TruncatableDecorator;
import com.soltevo.nwf.client.utils.MetricsEventLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Panel displaying the list of related alerts, enabled alerts first.
 *
 */
public class RelatedAlertsPanel extends Composite implements RelatedAlertsView , HasRoleBasedAccess<AlertsRbacConfigurations>{

    private static final String DEFAULT_WIDTH     = "5%";


    /**
     * Used both as the height of every table cell and as the height of the add-alert row.
     */
    private static final String DEFAULT_HEIGHT    = "20";

    private static final String ALERT_NAME_COLUMN_WIDTH = "45%";

    /**
     * Created once and returned by getWidget, so callers keep one stable widget while
     * populateAlerts clears and refills it.
     */
    BusyLayoutContainer relatedAlertsOuterPanel = new BusyLayoutContainer();

    /**
     * Stays null until populateAlerts replaces it with a fresh container on each call, and
     * addAlertPanelRow adds into whatever instance is current at that moment.
     */
    LayoutContainer relatedAlertsListPanel;

    @Inject
    private CreateAlertPresenter createAlertPresenter;

    @Inject
    private AlertsMessages alertsMessages;

    private ClickHandler addAlertClickHandler;

    @Inject
    private PlaceController placeController;

    @Inject
    private NavigationConstants constants;

    public RelatedAlertsPanel() {
        relatedAlertsOuterPanel.ensureDebugId(AlertDebugIds.RELATED_ALERTS_PANEL.toString());
    }

    @Override
    public void initView() {

    }

    @Override
    public void addAlertAnchorHandler(ClickHandler clickHandler) {
        // The handler is only stored here and is attached when populateAlerts builds the anchor,
        // so it must be set before populateAlerts; a later call does not reach anchors that are
        // already built.
        addAlertClickHandler = clickHandler;
    }

    @Override
    public BusyLayoutContainer getWidget() {
        return relatedAlertsOuterPanel;
    }

    private TableData getNewTableData() {
        TableData tableData = new TableData();
        tableData.setWidth(DEFAULT_WIDTH);
        tableData.setHeight(DEFAULT_HEIGHT);
        return tableData;
    }

    /**
     * Adds exactly four cells because the list uses a four-column table layout; adding more or
     * fewer cells would push every later alert out of column alignment. The cell widths are 45%
     * for the name and 5% for each of the three empty cells, which is 60% of the row.
     */
    private void addAlertPanelRow(final AlertDto alertDto, boolean isEnabled) {
        TableData tableData = getNewTableData();
        tableData.setWidth(ALERT_NAME_COLUMN_WIDTH);
        LayoutContainer alertAnchorPanel = new LayoutContainer();
        Anchor alertAnchor;
        if (!isEnabled) {
            // A disabled alert shows its name followed by the localized disabled marker and gets a
            // greyed link style, but it stays clickable.
            alertAnchor = new Anchor(alertDto.getName() + alertsMessages.disabledWithinBraces());
            alertAnchor.addStyleName("disabled-link-style");
        }
        else
            alertAnchor = new Anchor(alertDto.getName());
        // The alert id is appended so that each alert link gets its own debug id.
        alertAnchor.ensureDebugId(AlertDebugIds.RESOURCE_DETAILS_EDIT_ALERT_LINK.toString() + alertDto.getId());
        alertAnchor.addClickHandler(new ClickHandler() {
            @Override
            public void onClick(ClickEvent event) {
                // Operators are sent to the alerts page for this alert, while other roles get the
                // create-alert presenter loaded with this alert id and initialized with true.
                if (OnCommandRbacConfigurations.isRoleOperator()){
                    AlertsPlace  place = new AlertsPlace(constants);
                    place.setSourceId(String.valueOf(alertDto.getId()));
                    placeController.goTo(place);
                }else {
                    createAlertPresenter.setSelectedAlertId(alertDto.getId());
                    createAlertPresenter.initialize(true);
                    createAlertPresenter.setSelectedResourceTypeForFireEvent(alertsMessages.relatedAlerts());
                }
            }
        });

        alertAnchorPanel.add(alertAnchor);
        alertAnchorPanel.setStyleAttribute("width", "168px");

        // The decorator wraps the fixed-width container rather than the anchor itself.
        TruncatableDecorator truncatableDecorator = new TruncatableDecorator();
        truncatableDecorator.decorate(alertAnchorPanel);


        relatedAlertsListPanel.add(alertAnchorPanel, tableData);

        tableData = getNewTableData();
        relatedAlertsListPanel.add(new Html(), tableData); // Padding between first two columns

        // Empty centered column
        tableData = getNewTableData();
        tableData.setWidth("5%");
        // Only this third cell is centered, and it holds no content.
        tableData.setHorizontalAlign(Style.HorizontalAlignment.CENTER);
        relatedAlertsListPanel.add(new Html(), tableData);

        // Padding after that column
        tableData = getNewTableData();
        relatedAlertsListPanel.add(new Html(), tableData);
    }

    @Override
    public void populateAlerts(List<AlertDto> result) {
        // Clearing first makes every call a full rebuild, so repeated calls never stack old rows
        // under new ones.
        relatedAlertsOuterPanel.removeAll();
        relatedAlertsOuterPanel.setWidth("100%");
        HorizontalPanel addAlertsPanel = new HorizontalPanel();
        addAlertsPanel.setWidth("95%");
        addAlertsPanel.setHeight(DEFAULT_HEIGHT);
        addAlertsPanel.setHorizontalAlignment(HasHorizontalAlignment.ALIGN_RIGHT);
        Anchor addAlertAnchor = new Anchor(alertsMessages.addAlert());
        addAlertAnchor.ensureDebugId(AlertDebugIds.RESOURCE_DETAILS_ADD_ALERT_ANCHOR.toString());
        addAlertAnchor.addClickHandler(addAlertClickHandler);
        // In a read-only view the add link is left out, but its panel is still added below as an
        // empty row.
        if(!AlertsRbacConfigurations.isViewReadOnly()) {
            addAlertsPanel.add(addAlertAnchor);
        }
        // The list container must exist before the loops below, because addAlertPanelRow adds its
        // cells into this field.
        relatedAlertsListPanel = new LayoutContainer();
        relatedAlertsListPanel.setWidth("100%");
        relatedAlertsListPanel.setLayout(new TableLayout(4));
        // For example, an input of [A enabled, B disabled, C enabled] gives rows A, C, B: enabled
        // alerts are added in input order, and disabled ones are held back and appended in their
        // own input order. An empty list leaves only the add-alert row and an empty table.
        if(!result.isEmpty()) {
            List<AlertDto> disabledAlerts = new ArrayList<AlertDto>();
            for (AlertDto alertDto : result) {
                if (alertDto.isEnabled())
                    addAlertPanelRow(alertDto, true);
                else
                    disabledAlerts.add(alertDto);
            }

            for (AlertDto alertDto : disabledAlerts) {
                addAlertPanelRow(alertDto, false);
            }
        }
        relatedAlertsOuterPanel.add(addAlertsPanel);
        relatedAlertsOuterPanel.add((Widget) relatedAlertsListPanel);
    }

    @Override
    protected void onRender(Element parent, int index) {
        // The begin and end events bracket the superclass render, so the time between them
        // measures that render.
        MetricsEventLogger.logEvent("relatedAlertsPanel", "rendering", "begin");
        super.onRender(parent, index);
        MetricsEventLogger.logEvent("relatedAlertsPanel", "rendering", "end");
    }

}
