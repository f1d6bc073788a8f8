/*
 * Shows one resource pool. withPlace stores the place, and start gives the presenter the place's
 * pool id before attaching its view. Leaving the activity, through mayStop or onStop, hides the
 * presenter's message.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.activity.shared.Activity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.places.ResourcePoolPlace;
import com.soltevo.dfm.webui.client.resourcepools.ResourcePoolPresenter;

public class ResourcePoolActivity extends AbstractActivity {

    private ResourcePoolPresenter presenter;
    private ResourcePoolPlace place;

    @Inject
    public ResourcePoolActivity(ResourcePoolPresenter presenter) {
        this.presenter = presenter;
    }

    public void start(AcceptsOneWidget panel, EventBus eventBus) {
        // The id is set before the view goes into the panel. withPlace must run first, because the
        // place is read here.
        presenter.setResourcePoolId(place.getResourcePoolId());
        panel.setWidget(presenter.getView());
    }

    public Activity withPlace(ResourcePoolPlace place) {
        this.place = place;
        return this;
    }

    @Override
    public void onStop() {
        presenter.hideMessage();
    }
    
    @Override
    public String mayStop() {
        presenter.hideMessage();
        return null;
    }
}
