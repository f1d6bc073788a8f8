package com.soltevo.dfm.webui.client.navigation;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.navigation.places.DashboardPlace;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

/**
 * Generic tokenizer that converts between history tokens and injected application places.<br>
 * <br>
 *
 */
public class OnCommandNavigationTokenizer<T extends ApplicationPlace> implements PlaceTokenizer<T> {

    /** The token returned by getToken for a null place or the dashboard place. */
    private static final String DEFAULT_TOKEN = ""; //$NON-NLS-1$

    /**
     * A Provider hands out a place instance on each get; whether that instance is fresh depends on
     * how T is bound.
     */
    @Inject
    private Provider<T> placeProvider;


    /*
     * (non-Javadoc)
     * @see com.google.gwt.place.shared.PlaceTokenizer#getPlace(java.lang.String)
     */
    @Override
    public T getPlace(String token) {

        // The whole token is stored on the place unparsed; the place itself is responsible for
        // reading any keys inside it.
        T place = placeProvider.get();
        place.setToken(token);

        return place;
    }


    /*
     * (non-Javadoc)
     *
     * @see com.google.gwt.place.shared.PlaceTokenizer#getToken(com.google.gwt.place.shared.Place)
     */
    @Override
    public String getToken(T place) {

        // Null and the dashboard both map to the empty token, so the dashboard is what an empty
        // history token stands for.
        if (place == null || place instanceof DashboardPlace) {

            return DEFAULT_TOKEN;
        }

        return place.getToken();
    }
}
