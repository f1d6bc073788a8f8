package com.soltevo.dfm.impl.alert;

import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.Event;

/**
 * Interface implemented by all alert action types. Intuitively, the alert action types where the
 * actual work of notifying the destination is done.
 *
 */
public interface AlertAction {
    /**
     * Whether this action should be dispatched for the given alert. Will be called prior to
     * {@link #execute(com.soltevo.dfm.entity.platform.event.Alert, com.soltevo.dfm.entity.platform.event.Event, AlertEventSourceContext)}.
     */
    public boolean shouldExecuteForAlert(Alert alert);

    /**
     * Executes the alert action for the given alert and event source context.
     */
    public void execute(Alert alert, Event event, AlertEventSourceContext eventSourceContext);

    /**
     * Sends a test notification for the alert; the two strings are the newline-separated resource
     * and event lists built by AlertTester, each null when its list is empty.
     */
    public void testAlert(Alert alert, String hostsEventString, String eventString);

}
