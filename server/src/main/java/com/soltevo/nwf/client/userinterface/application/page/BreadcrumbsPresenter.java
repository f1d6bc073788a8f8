/*
 * Keeps a trail of ApplicationPlace entries matched by menu id and redraws it in a FlowPanel on
 * every place change. Nothing is followed until initialize is called: it builds the panel,
 * subscribes to place changes and seeds the trail with the current place. Places that are not
 * ApplicationPlace leave the trail unchanged.
 */
package com.soltevo.nwf.client.userinterface.application.page;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceChangeEvent;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.InlineLabel;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.google.web.bindery.event.shared.EventBus;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

/**
 * Shows the trail of application places the user went through to reach the current page; each earlier place is a
 * link back to it. Going back to a place of the trail cuts the trail there.
 */
public class BreadcrumbsPresenter {

    private final PlaceController placeController;

    private final EventBus eventBus;

    private final List<ApplicationPlace> trail = new ArrayList<ApplicationPlace>();

    private FlowPanel view;

    @Inject
    public BreadcrumbsPresenter(PlaceController placeController, EventBus eventBus) {
        this.placeController = placeController;
        this.eventBus = eventBus;
    }

    /**
     * Creates the view and starts following the place changes.
     *
     * @return the view
     */
    public IsWidget initialize() {
        // The null check makes a second call return the same panel without registering a second
        // handler.
        if (view == null) {
            view = new FlowPanel();
            view.setStyleName("nwf-breadcrumbs");
            eventBus.addHandler(PlaceChangeEvent.TYPE, new PlaceChangeEvent.Handler() {
                @Override
                public void onPlaceChange(PlaceChangeEvent event) {
                    onPlace(event.getNewPlace());
                }
            });
            // The place already current when initialize runs gets no change event, so it is added
            // here.
            onPlace(placeController.getWhere());
        }
        return view;
    }

    private void onPlace(Place place) {
        if (!(place instanceof ApplicationPlace)) {
            return;
        }
        ApplicationPlace applicationPlace = (ApplicationPlace) place;
        int index = indexOf(applicationPlace);
        // A place already in the trail cuts off everything after it: trail A > B > C going to B
        // (index 1) clears index 2, leaving A > B, and B's stored entry is kept rather than
        // replaced by the new place object.
        if (index >= 0) {
            trail.subList(index + 1, trail.size()).clear();
        } else {
            trail.add(applicationPlace);
        }
        showTrail();
    }

    private int indexOf(ApplicationPlace place) {
        for (int i = 0; i < trail.size(); i++) {
            // Only ids are compared, so places with the same menu id but different values count as
            // the same step.
            if (trail.get(i).getId().equals(place.getId())) {
                return i;
            }
        }
        return -1;
    }

    private void showTrail() {
        view.clear();
        for (int i = 0; i < trail.size(); i++) {
            final ApplicationPlace place = trail.get(i);
            if (i > 0) {
                view.add(new InlineLabel(" > "));
            }
            // The last entry is the current page, shown as plain text instead of a link.
            if (i == trail.size() - 1) {
                view.add(new InlineLabel(place.getName()));
            } else {
                Anchor link = new Anchor(place.getName());
                link.addClickHandler(new ClickHandler() {
                    @Override
                    public void onClick(ClickEvent event) {
                        placeController.goTo(place);
                    }
                });
                view.add(link);
            }
        }
        // A trail of one entry would show only the current page, so it is hidden.
        view.setVisible(trail.size() > 1);
    }
}
