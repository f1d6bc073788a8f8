/*
 * Shows the jobs grid, sorted and filtered by its place. withPlace stores the place, and start
 * pushes the place's sort criteria and job-id filter criteria into the presenter before attaching
 * its view. Leaving the activity hides the presenter's message.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.activity.shared.Activity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.jobs.JobPresenter;
import com.soltevo.dfm.webui.client.navigation.places.JobPlace;

public class JobActivity extends AbstractActivity {

    private JobPresenter presenter;

    private JobPlace place;

    @Inject
    public JobActivity(JobPresenter presenter) {
        this.presenter = presenter;
    }

    public void start(AcceptsOneWidget panel, EventBus eventBus) {
        presenter.setGridCriteria(place.getSortCriretia(), place.getJobIdsFilterCriteria());
        panel.setWidget(presenter.getView());
    }

    public Activity withPlace(JobPlace place) {
        this.place = place;
        return this;
    }

    @Override
    public void onStop() {
        presenter.hideMessage();
    }

    @Override
    public String mayStop() {
        // Returning null lets navigation go ahead without a confirmation prompt. The message is
        // hidden here as well as in onStop.
        presenter.hideMessage();
        return null;
    }
}
