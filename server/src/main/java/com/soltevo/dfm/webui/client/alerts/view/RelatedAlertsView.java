package com.soltevo.dfm.webui.client.alerts.view;

import com.google.gwt.event.dom.client.ClickHandler;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;

import java.util.List;

/**
 * The interface definition of the Related Alerts View. The view displays
 * related alerts.
 *
 */
public interface RelatedAlertsView {

    /**
     * Sets the list of alerts and populates it in the view.
     *
     * @param alerts
     */
    public void populateAlerts(List<AlertDto> alerts);

    /**
     * Returns the container that holds the add-alert row and the alert list.
     */
    public BusyLayoutContainer getWidget();

    public void initView();

    /**
     * Stores the handler used by the add-alert anchor; call before populateAlerts.
     */
    public void addAlertAnchorHandler(ClickHandler clickHandler);
}
