/*
 * Shows the vserver association view for a source and destination pair taken from the place, and
 * clears the presenter's message on leaving.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.activity.shared.Activity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.places.VserverAssociationPlace;
import com.soltevo.dfm.webui.client.storage.vserverassociation.VserverAssociationPresenter;

public class VserverAssociationActivity extends AbstractActivity {

    private VserverAssociationPresenter presenter;

    private VserverAssociationPlace place;

    @Inject
    public VserverAssociationActivity(VserverAssociationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start(AcceptsOneWidget panel, EventBus eventBus) {
        // The ids go to the presenter before its view is attached; the place comes from withPlace,
        // which must run first.
        presenter.setVserverAssociationIds(place.getSourceId(), place.getDestinationId());
        panel.setWidget(presenter.getView());
    }

    @Override
    public void onStop() {
        this.presenter.hideMessage();
    }

    @Override
    public String mayStop() {
        // Returning null allows navigation without a prompt; the message is hidden both here and
        // in onStop.
        this.presenter.hideMessage();
        return null;
    }

    public Activity withPlace(VserverAssociationPlace place) {
        this.place = place;
        return this;
    }

}
