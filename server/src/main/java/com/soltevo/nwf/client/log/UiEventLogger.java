package com.soltevo.nwf.client.log;

import java.util.logging.Level;
import java.util.logging.Logger;

import com.extjs.gxt.ui.client.widget.Component;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;

/**
 * Logs what happens in the user interface (widgets opened and ready, user actions, remote calls), one line
 * per event, each naming the DOM id of the element concerned, so a session can be followed in the log.
 */
public final class UiEventLogger {

    private static final Logger LOGGER = Logger.getLogger("ui-events");

    private UiEventLogger() {
    }

    /**
     * Logs an application event.
     *
     * @param type the kind of event (e.g. "application")
     * @param event what happened
     * @param id the DOM id concerned, or null
     */
    public static void logEvent(String type, String event, String id) {
        if (LOGGER.isLoggable(Level.INFO)) {
            LOGGER.info(type + ": " + event + (id == null ? "" : " [" + id + "]"));
        }
    }

    /**
     * Logs that a widget was opened.
     */
    public static void logWidgetInvoked(String name, String id) {
        logEvent("widget-invoked", name, id);
    }

    /**
     * Logs that a widget has its data and is ready for the user.
     */
    public static void logWidgetReady(String name, String id) {
        logEvent("widget-ready", name, id);
    }

    /**
     * Logs a user action.
     */
    public static void logAction(String action, String id) {
        logEvent("action", action, id);
    }

    /**
     * Logs the start of a remote call.
     */
    public static void logRpcStarted(String call, String id) {
        logEvent("rpc-started", call, id);
    }

    /**
     * Logs the end of a remote call.
     */
    public static void logRpcFinished(String call, String id) {
        logEvent("rpc-finished", call, id);
    }

    /**
     * Returns the DOM id of a widget (a GXT component's own id), assigning a new unique one if it has none.
     *
     * @param isWidget the widget, or null
     * @return its id, or null for a null widget
     */
    public static String getId(IsWidget isWidget) {
        if (isWidget == null) {
            return null;
        }
        Widget widget = isWidget.asWidget();
        if (widget == null) {
            return null;
        }
        if (widget instanceof Component) {
            return ((Component) widget).getId();
        }
        String id = widget.getElement().getId();
        if (id == null || id.isEmpty()) {
            id = DOM.createUniqueId();
            widget.getElement().setId(id);
        }
        return id;
    }
}
