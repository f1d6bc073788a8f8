/*
 * Shows the alerts linked to one resource object and lets the user open alert creation for that
 * resource. initialize must run first: it stores the resource, prepares the view, registers the
 * anchor handler and starts the asynchronous load. Each non-null load result updates the alert
 * count, fills the view and then fires GET_RELATED_ALERTS_SUCCESSFUL, so listeners should read
 * getAlertCount only after that event.
 */
package com.soltevo.dfm.webui.client.alerts.presenter;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.ResourceActionAlertEventBus;
import com.soltevo.dfm.webui.client.alerts.view.RelatedAlertsView;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertResourceObjectDto;
import com.soltevo.dfm.webui.shared.service.event.AlertDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter class for {@link RelatedAlertsView}
 */
public class RelatedAlertsPresenter {
    @Inject
    private RelatedAlertsView relatedAlertsView;
    @Inject
    private AlertDataAccessServiceAsync alertDataAccessService;
    @Inject
    private CreateAlertPresenter createAlertPresenter;
    @Inject
    private ResourceActionAlertEventBus resourceActionAlertEventBus;
    /**
     * Size of the last non-null load result; it stays 0 until the first load completes and keeps
     * its old value if the service returns null.
     */
    private int alertsCount;
    /**
     * The resource whose alerts are shown; reloadRelatedAlerts and the anchor handler read its id
     * and type, so it must be set before either runs.
     */
    private AlertResourceObjectDto relatedAlertDto;

    /**
     * Initialization
     * 
     * @param relatedAlertDto {@link AlertResourceObjectDto} whose alerts are shown
     */
    public void initialize(AlertResourceObjectDto relatedAlertDto) {

        UiEventLogger.logWidgetInvoked("relatedAlertsView", UiEventLogger.getId(relatedAlertsView.getWidget()));
        this.relatedAlertDto = relatedAlertDto;
        // The view is prepared before the handler is added and before the load is started, so the
        // view is initialized by the time populateAlerts runs.
        relatedAlertsView.initView();
        addHandlers();
        getAlerts(relatedAlertDto.getId(), relatedAlertDto.getType());
    }

    /**
     * Reload Related alerts data
     */
    public void reloadRelatedAlerts() {
        getAlerts(relatedAlertDto.getId(), relatedAlertDto.getType());
    }

    private void addHandlers() {

        relatedAlertsView.addAlertAnchorHandler(new ClickHandler() {
            @Override
            public void onClick(ClickEvent event) {
                // The creation presenter gets a one-element list holding this resource only while
                // initialize(false) runs; the list is set back to null right after.
                List<AlertResourceObjectDto> selectedResourceList = new ArrayList<AlertResourceObjectDto>();
                selectedResourceList.add(relatedAlertDto);
                createAlertPresenter.setRelatedAlertList(selectedResourceList);
                createAlertPresenter.initialize(false);
                createAlertPresenter.setRelatedAlertList(null);
            }
        });

    }

    private void getAlerts(Long resourceId, String resourceType) {
        alertDataAccessService.getAlertsOfResourceObject(resourceId, resourceType, new NwfAsyncCallback<List<AlertDto>>(
                relatedAlertsView.getWidget(), relatedAlertsView.getWidget()) {

            @Override
            public void onSuccess(List<AlertDto> result) {
                // A null result is ignored: the count, the view and the event all stay unchanged,
                // and no GET_RELATED_ALERTS_SUCCESSFUL is fired.
                if (result != null) {
                    alertsCount = result.size();
                    relatedAlertsView.populateAlerts(result);
                    // Fired after the count is stored, so a handler calling getAlertCount sees the
                    // new value, e.g. 3 for a three-alert result.
                    resourceActionAlertEventBus.fireEvent(new OnCommandEvent<>(
                            OnCommandEvent.GET_RELATED_ALERTS_SUCCESSFUL));
                }
            }
        });
    }

    public Widget getWidget() {
        return relatedAlertsView.getWidget();
    }

    /**
     * Returns the count from the last non-null load, not a live count taken from the view.
     */
    public int getAlertCount() {
        return alertsCount;
    }

    /**
     * Setter for {@link RelatedAlertsView}
     * 
     * @param relatedAlertsView
     */
    public void setRelatedAlertsView(RelatedAlertsView relatedAlertsView) {
        this.relatedAlertsView = relatedAlertsView;
    }

    /**
     * Setter for {@link AlertDataAccessServiceAsync}
     * 
     * @param alertDataAccessService
     */
    public void setAlertDataAccessService(AlertDataAccessServiceAsync alertDataAccessService) {
        this.alertDataAccessService = alertDataAccessService;
    }

    /**
     * Setter for {@link ResourceActionAlertEventBus}
     * 
     * @param resourceActionAlertEventBus
     */
    public void setResourceActionAlertEventBus(ResourceActionAlertEventBus resourceActionAlertEventBus) {
        this.resourceActionAlertEventBus = resourceActionAlertEventBus;

    }

    /**
     * Setter for {@link AlertResourceObjectDto}
     * 
     * @param relatedAlertDto
     */
    public void setRelatedAlertDto(AlertResourceObjectDto relatedAlertDto) {
        // Replaces the resource used by later reloads and by the anchor handler without loading
        // anything; call reloadRelatedAlerts to refresh the view.
        this.relatedAlertDto = relatedAlertDto;
    }

}
