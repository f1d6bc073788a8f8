package com.soltevo.nwf.client.userinterface.application.view;

import com.google.gwt.activity.shared.ActivityManager;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.application.TabbedNavigationPresenter;

/**
 * The tabbed navigation as one widget: the presenter drives the view's tabs, the activity manager
 * shows the current place's activity in the view's content area.
 */
public class TabbedPlacePanel implements IsWidget {

    private final TabbedNavigationPresenter.TabbedNavigationView view;

    public TabbedPlacePanel(TabbedNavigationPresenter presenter, TabbedNavigationPresenter.TabbedNavigationView view) {
        this.view = view;
        presenter.setView(view);
    }

    public void setActivityManager(ActivityManager activityManager) {
        activityManager.setDisplay(view);
    }

    @Override
    public Widget asWidget() {
        return view.asWidget();
    }
}
