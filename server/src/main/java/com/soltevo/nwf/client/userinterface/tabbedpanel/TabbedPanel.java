package com.soltevo.nwf.client.userinterface.tabbedpanel;

import java.util.HashMap;
import java.util.Map;

import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.TabPanelEvent;
import com.extjs.gxt.ui.client.widget.TabItem;
import com.extjs.gxt.ui.client.widget.TabPanel;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.soltevo.nwf.client.userinterface.view.View;

/**
 * A tab panel whose tabs each show a {@link View}, known by an id; the view of a tab is told before it is shown and
 * before it is hidden.
 *
 * @param <V> the type of the views
 */
public class TabbedPanel<V extends View> extends TabPanel {

    private final Map<String, TabItem> tabsById = new HashMap<String, TabItem>();

    private final Map<TabItem, V> viewsByTab = new HashMap<TabItem, V>();

    private final Map<V, TabItem> tabsByView = new HashMap<V, TabItem>();

    public TabbedPanel() {
        addStyleName("nwf-tabbed-panel");
        addListener(Events.BeforeSelect, new Listener<TabPanelEvent>() {
            @Override
            public void handleEvent(TabPanelEvent event) {
                TabItem selected = getSelectedItem();
                if (selected != null && selected != event.getItem() && viewsByTab.containsKey(selected)) {
                    viewsByTab.get(selected).prepareToHide();
                }
                V view = viewsByTab.get(event.getItem());
                if (view != null) {
                    view.prepareToShow();
                }
            }
        });
    }

    /**
     * Adds a tab that cannot be closed.
     *
     * @param title the title of the tab
     * @param id the id of the tab
     * @param view the view it shows
     * @return the tab
     */
    public TabItem addTab(String title, String id, V view) {
        return addTab(title, id, view, false);
    }

    /**
     * Adds a tab.
     *
     * @param title the title of the tab
     * @param id the id of the tab
     * @param view the view it shows
     * @param closable whether the user can close it
     * @return the tab
     */
    public TabItem addTab(String title, String id, V view, boolean closable) {
        final TabItem tab = new TabItem(title);
        tab.setItemId(id);
        tab.setId(id);
        tab.setClosable(closable);
        tab.setLayout(new FitLayout());
        tab.add(view.getView());
        tabsById.put(id, tab);
        viewsByTab.put(tab, view);
        tabsByView.put(view, tab);
        tab.addListener(Events.Close, new Listener<TabPanelEvent>() {
            @Override
            public void handleEvent(TabPanelEvent event) {
                forgetTab(tab);
            }
        });
        add(tab);
        return tab;
    }

    private void forgetTab(TabItem tab) {
        if (tabsById.get(tab.getItemId()) == tab) {
            tabsById.remove(tab.getItemId());
        }
        V view = viewsByTab.remove(tab);
        if (view != null && tabsByView.get(view) == tab) {
            tabsByView.remove(view);
        }
    }

    /**
     * @param view a view of a tab
     * @return its tab, or null
     */
    public TabItem getTabItem(V view) {
        return tabsByView.get(view);
    }

    /**
     * @param id the id of a tab
     * @return the tab, or null
     */
    public TabItem getTabItem(String id) {
        return tabsById.get(id);
    }

    /**
     * Selects a tab (nothing happens for an unknown id).
     *
     * @param id the id of the tab
     */
    public void selectTab(String id) {
        TabItem tab = tabsById.get(id);
        if (tab != null) {
            setSelection(tab);
        }
    }

    /**
     * Same as {@link #selectTab(String)}.
     *
     * @param id the id of the tab
     */
    public void setSelectedTab(String id) {
        selectTab(id);
    }

    /**
     * Selects the tab of a view (nothing happens for a view of no tab).
     *
     * @param view the view
     */
    public void setSelectedTab(V view) {
        TabItem tab = tabsByView.get(view);
        if (tab != null) {
            setSelection(tab);
        }
    }

    /**
     * @return the id of the selected tab, or null
     */
    public String getSelectedTabId() {
        TabItem selected = getSelectedItem();
        return selected == null ? null : selected.getItemId();
    }

    /**
     * @return the view of the selected tab, or null
     */
    public V getSelectedView() {
        return viewsByTab.get(getSelectedItem());
    }
}
