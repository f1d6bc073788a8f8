/*
 * Shows the details of one job, identified by the object id in its place. start builds a criteria
 * list that filters on 'jobId', sets it as the presenter's default criteria, sets the job id, and
 * then attaches the view. withPlace must be called first, because start reads the place.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.activity.shared.Activity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.jobs.details.JobDetailsPresenter;
import com.soltevo.dfm.webui.client.navigation.places.JobDetailsPlace;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;

public class JobDetailsActivity extends AbstractActivity {

    private JobDetailsPresenter presenter;

    private JobDetailsPlace place;

    @Inject
    public JobDetailsActivity(JobDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public void start(AcceptsOneWidget panel, EventBus eventBus) {
        String jobId = place.getObjectId();
        // The filter value and the job id come from the same string, so the grid criteria and the
        // presenter's job id always agree.
        presenter.setDefaultCriteriaList(new CriteriaList(new StringFilterCriteria("jobId", jobId)));
        presenter.setJobId(jobId);
        panel.setWidget(presenter.getView());
    }

    public Activity withPlace(JobDetailsPlace place) {
        this.place = place;
        return this;
    }

}
