package com.soltevo.nwf.client.userinterface.application;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceChangeEvent;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one tab open per place family: each place the application goes to is mapped to a tab (by the
 * {@link PlaceTabMapper}), which is opened if needed and selected; selecting a tab goes back to the
 * last place shown in it.
 */
@Singleton
public class TabbedNavigationPresenter {

    /**
     * Maps a place to the tab that shows it; null: the place has no tab.
     */
    public interface PlaceTabMapper {
        TabData getTab(Place place);
    }

    /**
     * The label and id of a tab.
     */
    public static class TabData {
        private final String label;
        private final String id;

        public TabData(String label, String id) {
            this.label = label;
            this.id = id;
        }

        public String getLabel() {
            return label;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * The tab strip and the content area under it.
     */
    public interface TabbedNavigationView extends IsWidget, AcceptsOneWidget {

        void setPresenter(TabbedNavigationPresenter presenter);

        /**
         * Opens the tab if it is not open, and selects it.
         */
        void showTab(TabData tab);
    }

    private final PlaceController placeController;

    private final Map<String, Place> lastPlaceOfTab = new HashMap<String, Place>();

    private PlaceTabMapper placeTabMapper;

    private TabbedNavigationView view;

    @Inject
    public TabbedNavigationPresenter(EventBus eventBus, PlaceController placeController) {
        this.placeController = placeController;
        eventBus.addHandler(PlaceChangeEvent.TYPE, new PlaceChangeEvent.Handler() {
            @Override
            public void onPlaceChange(PlaceChangeEvent event) {
                showPlace(event.getNewPlace());
            }
        });
    }

    public void setPlaceTabMapper(PlaceTabMapper placeTabMapper) {
        this.placeTabMapper = placeTabMapper;
    }

    public void setView(TabbedNavigationView view) {
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * Called by the view when the user selects a tab: goes to the last place shown in it.
     */
    public void onTabSelected(String tabId) {
        Place place = lastPlaceOfTab.get(tabId);
        if (place != null && place != placeController.getWhere()) {
            placeController.goTo(place);
        }
    }

    private void showPlace(Place place) {
        if (placeTabMapper == null || view == null) {
            return;
        }
        TabData tab = placeTabMapper.getTab(place);
        if (tab != null) {
            lastPlaceOfTab.put(tab.getId(), place);
            view.showTab(tab);
        }
    }
}
