/*
 * Requests an event's remediation details through the async event data service and passes the
 * result to the view's update method. The view and the service both arrive through setter
 * injection, so load needs both setters to have run first. Load reaches the view only through
 * getView(), so a subclass that overrides getView gets both the request's callback and the update
 * on its own view.
 */
package com.soltevo.dfm.webui.client.events.details.mcc;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsPresenter;
import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsView;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.fas.cluster.MCEventRelatedDetailsDto;
import com.soltevo.nwf.client.log.UiEventLogger;

@Singleton
public class MccEventRelatedDetailsPresenter implements EventRelatedDetailsPresenter {

    private MccEventRelatedDetailsView eventRelatedDetailsView;
    private EventDataAccessServiceAsync service;

    /**
     * Empty on purpose: the dependencies come from the injected setters below.
     */
    public MccEventRelatedDetailsPresenter() {

    }

    @Override
    public EventRelatedDetailsView getView() {
        return eventRelatedDetailsView;
    }

    @Override
    public void load(final EventDto eventDto) {
        // Logs that the widget was invoked before the request is sent.
        UiEventLogger.logWidgetInvoked("MccEventRelatedDetailsView", UiEventLogger.getId(getView()));
        // The same view is given to the callback twice, once cast to the MCC view type and once as
        // the generic view. On success, the DTO goes straight to update.
        service.getEventRemediationDetails(eventDto, new OnCommandAsyncCallback<MCEventRelatedDetailsDto>(
                (MccEventRelatedDetailsView) getView(), getView()) {
            @Override
            public void onSuccess(MCEventRelatedDetailsDto result) {
                ((MccEventRelatedDetailsView) getView()).update(result);
            }
        });
    }

    @Inject
    public void setView(MccEventRelatedDetailsView eventRelatedDetailsView) {
        this.eventRelatedDetailsView = eventRelatedDetailsView;
    }

    @Inject
    public void setService(EventDataAccessServiceAsync service) {
        this.service = service;
    }
}
