/*
 * Checks how NwfAsyncCallback handles the busy state and the error path, using a hand-written
 * presenter and exception. Building the callback marks the presenter busy and takes its id. A
 * failure clears the flag and publishes one ErrorEvent on the application event bus, and that
 * event carries the failure object itself. The test listens on that bus only while the failure
 * happens.
 */
package com.soltevo.nwf.client.rpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.soltevo.nwf.client.error.ErrorEvent;
import com.soltevo.nwf.client.eventbus.AppEventBus;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.shared.error.CodeLocation;
import com.soltevo.nwf.shared.error.ErrorDetails;

class NwfAsyncCallbackTest {

    @Test
    void keepsPresenterBusyUntilFailureAndReportsIt() {
        TestBusyPresenter presenter = new TestBusyPresenter();
        // An anonymous subclass is needed because onSuccess must be supplied; this test does not
        // exercise the success path.
        NwfAsyncCallback<String> callback = new NwfAsyncCallback<String>(presenter) {
            @Override
            public void onSuccess(String result) {
            }
        };
        assertTrue(presenter.isBusy());
        assertEquals("panel-1", callback.getId());

        List<ErrorEvent> events = new ArrayList<ErrorEvent>();
        // The bus comes from a static accessor, so the handler is removed in the finally block
        // even when an assertion fails. That keeps it from collecting events raised elsewhere.
        HandlerRegistration registration = AppEventBus.get().addHandler(ErrorEvent.TYPE, events::add);
        try {
            TestError error = new TestError();
            callback.onFailure(error);
            assertFalse(presenter.isBusy());
            assertEquals(1, events.size());
            assertSame(error, events.get(0).getErrorDetails());
        } finally {
            registration.removeHandler();
        }
    }

    /**
     * A plain busy flag with a fixed id, so the callback's id can be checked by value.
     */
    private static class TestBusyPresenter implements BusyPresenterHasUniqueId {
        private boolean busy;

        @Override
        public void setBusy(boolean busy) {
            this.busy = busy;
        }

        @Override
        public boolean isBusy() {
            return busy;
        }

        @Override
        public String getId() {
            return "panel-1";
        }
    }

    /**
     * Extends Exception and implements ErrorDetails, so the same object can go into onFailure and
     * then be compared by identity with the event's details. The other getters return null because
     * nothing reads them.
     */
    private static class TestError extends Exception implements ErrorDetails {
        private static final long serialVersionUID = 1L;

        @Override
        public SafeHtml getMessageAsSafeHtml() {
            return null;
        }

        @Override
        public Throwable getThrowable() {
            return this;
        }

        @Override
        public String getDetails() {
            return null;
        }

        @Override
        public SafeHtml getDetailsAsSafeHtml() {
            return null;
        }

        @Override
        public String getCorrectiveAction() {
            return null;
        }

        @Override
        public SafeHtml getCorrectiveActionAsSafeHtml() {
            return null;
        }

        @Override
        public CodeLocation getCodeLocation() {
            return null;
        }
    }
}
