/*
 * Shows the SVM relationship page, clearing any old message and reloading its grid for the current
 * place each time the activity starts.
 */
package com.soltevo.dfm.webui.client.navigation.activities.protection;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.activity.shared.Activity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.places.protection.SvmRelationshipPlace;
import com.soltevo.dfm.webui.client.relationship.svm.SvmRelationshipPagePresenter;

public class SvmRelationshipActivity extends AbstractActivity {


    private SvmRelationshipPagePresenter pagePresenter;

    private SvmRelationshipPlace place;

    /**
     * Instantiates a new SVM relation ship activity.
     *
     * @param pagePresenter
     *            the page presenter
     */
    @Inject
    public SvmRelationshipActivity(SvmRelationshipPagePresenter pagePresenter) {
        this.pagePresenter = pagePresenter;
    }

    @Override
    public void start(AcceptsOneWidget panel, EventBus eventBus) {
        // Clears the message left from an earlier visit before the grid is refreshed with the
        // place set by withPlace.
        pagePresenter.clearViewMessage();
        pagePresenter.refreshGridView(place);
        // The same presenter view is attached on every start of this activity instance.
        panel.setWidget(pagePresenter.getView());
    }

    /**
     * With place.
     *
     * @param place
     *            the place
     * @return the activity
     */
    public Activity withPlace(SvmRelationshipPlace place) {
        // Stored for the next start; withPlace must run before start so the grid refresh gets a
        // place.
        this.place = place;
        return this;
    }
}
