/*
 * Wraps a GWT Timer behind the TestableTimer interface. Schedule and cancel go straight to the
 * timer, and when it fires it runs the callback set at that moment, or does nothing if none is
 * set.
 */
package com.soltevo.dfm.webui.client.common;

import com.google.gwt.user.client.Timer;
import com.soltevo.nwf.client.callback.ActionCallback;

public class DefaultTestableTimer implements TestableTimer {

    private ActionCallback timerCallback;

    private Timer timer = new Timer() {
        @Override
        public void run() {
            if (timerCallback != null) {
                timerCallback.onAction();
            }
        }
    };

    @Override
    public void setCallback(ActionCallback callback) {
        this.timerCallback = callback;
    }

    @Override
    public void schedule(int delayMillis) {
        timer.schedule(delayMillis);
    }

    @Override
    public void cancel() {
        timer.cancel();
    }
}
