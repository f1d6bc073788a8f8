package com.soltevo.nwf.client.core.action;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.HasClickHandlers;

/**
 * Binds an action to the widgets that perform it.
 */
public final class ActionBinder {

    private final Action action;

    private ActionBinder(Action action) {
        this.action = action;
    }

    /**
     * @param action the action
     * @return a binder of the action
     */
    public static ActionBinder bind(Action action) {
        return new ActionBinder(action);
    }

    /**
     * Makes a click on a widget perform the action.
     *
     * @param trigger the widget
     * @return this binder
     */
    public ActionBinder toPerformTrigger(HasClickHandlers trigger) {
        trigger.addClickHandler(new ClickHandler() {
            @Override
            public void onClick(ClickEvent event) {
                action.perform();
            }
        });
        return this;
    }
}
