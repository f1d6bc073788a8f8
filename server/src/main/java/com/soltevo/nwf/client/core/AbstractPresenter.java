package com.soltevo.nwf.client.core;

import com.google.gwt.user.client.ui.IsWidget;

/**
 * Base of the presenters: the first {@link #initialize()} builds the view widget, then sets up the presenter and the
 * view, in that order; later calls return the same widget.
 */
public abstract class AbstractPresenter {

    private IsWidget viewWidget;

    private boolean initialized;

    /**
     * Initializes the presenter once and returns its view widget.
     *
     * @return the widget of the view
     */
    public IsWidget initialize() {
        if (!initialized) {
            initialized = true;
            viewWidget = buildViewWidget();
            initializePresenter();
            initializeView();
        }
        return viewWidget;
    }

    /**
     * @return whether {@link #initialize()} has run
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * @return the widget of the view this presenter drives
     */
    protected abstract IsWidget buildViewWidget();

    /**
     * Sets up the presenter (event handlers, services); runs once, after the view widget is built.
     */
    protected abstract void initializePresenter();

    /**
     * Sets up the view (its handlers and first state); runs once, after {@link #initializePresenter()}.
     */
    protected abstract void initializeView();
}
