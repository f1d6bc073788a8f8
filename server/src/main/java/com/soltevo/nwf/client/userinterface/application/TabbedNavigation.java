/*
 * Lays a TabBar above a single-widget content area and keeps tabIds in step with the bar's tabs,
 * so a tab index maps to the id the presenter knows. showTab opens a tab for an id not seen before
 * and selects it. A selection by the user goes back to the presenter as that tab's id.
 */
package com.soltevo.nwf.client.userinterface.application;

import com.google.gwt.event.logical.shared.SelectionEvent;
import com.google.gwt.event.logical.shared.SelectionHandler;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.SimplePanel;
import com.google.gwt.user.client.ui.TabBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab strip of the tabbed navigation over the content of the current place.
 */
public class TabbedNavigation extends Composite implements TabbedNavigationPresenter.TabbedNavigationView {

    private final TabBar tabBar = new TabBar();

    private final SimplePanel content = new SimplePanel();

    /**
     * Entry i is the id of tab i of the bar; only showTab adds to both, and always together, which
     * keeps the indexes aligned.
     */
    private final List<String> tabIds = new ArrayList<String>();

    private TabbedNavigationPresenter presenter;

    public TabbedNavigation() {
        FlowPanel panel = new FlowPanel();
        panel.add(tabBar);
        panel.add(content);
        initWidget(panel);
        tabBar.addSelectionHandler(new SelectionHandler<Integer>() {
            @Override
            public void onSelection(SelectionEvent<Integer> event) {
                // Selections made before setPresenter are ignored.
                if (presenter != null) {
                    presenter.onTabSelected(tabIds.get(event.getSelectedItem()));
                }
            }
        });
    }

    @Override
    public void setPresenter(TabbedNavigationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showTab(TabbedNavigationPresenter.TabData tab) {
        int index = tabIds.indexOf(tab.getId());
        // An unknown id gets a new tab at the end, e.g. with two tabs open a third id gets index
        // 2.
        if (index < 0) {
            tabIds.add(tab.getId());
            tabBar.addTab(tab.getLabel());
            index = tabIds.size() - 1;
        }
        if (tabBar.getSelectedTab() != index) {
            // Passing false fires no selection event, so selecting a tab for a place change does
            // not call onTabSelected and start another navigation.
            tabBar.selectTab(index, false);
        }
    }

    @Override
    public void setWidget(IsWidget w) {
        content.setWidget(w);
    }
}
