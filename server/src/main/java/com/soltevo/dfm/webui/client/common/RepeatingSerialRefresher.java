package com.soltevo.dfm.webui.client.common;

import com.google.inject.Inject;
import com.soltevo.nwf.client.callback.ActionCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <b>Description: </b> A refresher that carries out the {@link Refreshable}
 * object refreshes in a serial fashion, waiting for each to complete before
 * triggering the next.
 *
 */
public class RepeatingSerialRefresher implements Refresher {

    /**
     * Two minutes expressed in milliseconds: 2 * 60 * 1000 = 120000.
     */
    private static final int DEFAULT_REPEAT_INTERVAL = 2 * 60 * 1000;

    private List<Refreshable> refreshables = new ArrayList<Refreshable>();

    // prevents a new refresh process from starting while one is running
    private boolean isRefreshing;

    private boolean isSuspended;

    private boolean isRepeating = true;

    private int repeatInterval;

    private Date repeatDate;

    private ActionCallback repeatCallback;

    private TestableTimer repeatTimer;

    private RefreshNextRefreshableCallback refreshCallback;

    // keeps track of the currently executing refresh element
    private int currIndex;

    // true while a refreshable has been started and has not yet called back
    private boolean isAwaitingCallback;

    /**
     * Creates a {@link RepeatingSerialRefresher} with the default repeat
     * interval (2 minutes).
     */
    public RepeatingSerialRefresher() {

        this(DEFAULT_REPEAT_INTERVAL);
    }

    /**
     * Creates a {@link RepeatingSerialRefresher} with the specified repeat
     * interval in milliseconds.
     *
     * @param repeatInterval
     *            the repeat interval in milliseconds
     */
    public RepeatingSerialRefresher(int repeatInterval) {

        this.repeatInterval = repeatInterval;
        this.repeatDate = new Date();
        this.repeatCallback = new ActionCallback() {
            public void onAction() {

                refresh();
            }
        };
        this.refreshCallback = new RefreshNextRefreshableCallback();
        // -1 means no refreshable is in progress; refreshNextRefreshable increments the index
        // before each use.
        this.currIndex = -1;
    }

    @Inject
    void setRepeatTimer(final TestableTimer repeatTimer) {

        this.repeatTimer = repeatTimer;
        // The timer callback calls refresh(), which is ignored while a cycle is still running.
        this.repeatTimer.setCallback(repeatCallback);
    }

    /**
     * Returns the {@link ActionCallback} associated with the repeat timer.
     *
     * @return the repeat callback
     */
    ActionCallback getRepeatCallback() {

        return repeatCallback;
    }

    /**
     * Returns the {@link RefreshNextRefreshableCallback} that runs the next
     * {@link Refreshable} in the list. Once the list is exhausted, the current
     * index is reset.
     *
     * @return the next refreshable callback
     */
    RefreshNextRefreshableCallback getRefreshCallback() {

        return refreshCallback;
    }

    public void add(Refreshable refreshable) {

        // prevent duplicate entries from entering the list
        if (refreshable != null && !refreshables.contains(refreshable)) {
            refreshables.add(refreshable);
        }
    }

    public void add(List<Refreshable> newRefreshables) {

        if (newRefreshables != null) {
            for (Refreshable refreshable : newRefreshables) {
                add(refreshable);
            }
        }
    }

    public void remove(Refreshable refreshable) {

        if (refreshables.contains(refreshable)) {
            // Checked before removal because indexOf is no longer meaningful once the element is
            // gone.
            if (refreshables.indexOf(refreshable) <= currIndex) {
                // if the element being removed is the current one or one
                // before it, step back so that currIndex still leads to the
                // same next element after the removal
                currIndex--;
            }
            refreshables.remove(refreshable);
        }
    }

    public void remove(List<Refreshable> refreshables) {

        if (refreshables != null) {
            for (Refreshable refreshable : refreshables) {
                remove(refreshable);
            }
        }
    }

    public void setRepeating(boolean isRepeating) {

        this.isRepeating = isRepeating;
    }

    public boolean isRepeating() {

        return isRepeating;
    }

    public void setRepeatInterval(int repeatInterval) {

        this.repeatInterval = repeatInterval;
    }

    public int getRepeatInterval() {

        return repeatInterval;
    }

    public void refresh() {

        if (!isRefreshing) {
            startRefreshing();
        }
    }

    public void reset() {

        // Only clears the running flag; currIndex is left as it is, so the next refresh continues
        // from where it stopped.
        isRefreshing = false;
    }

    /**
     * Prepares the refresher to begin a refresh cycle. This includes scheduling
     * the next repeat refresh and kicking off the refresher.
     */
    private void startRefreshing() {

        // Cancels any pending repeat so only one timer is scheduled per cycle.
        repeatTimer.cancel();
        if (isRepeating) {
            repeatTimer.schedule(repeatInterval);
            // used to verify that the next scheduled repeat is due
            repeatDate.setTime(new Date().getTime() + repeatInterval);
        }
        isRefreshing = true;
        refreshNextRefreshable();
    }

    /**
     * Runs the next {@link Refreshable} in the list, or resets the refresher
     * back to the beginning of the list if there are no more {@link Refreshable}
     * objects. If repeating is enabled, the refresher will continue if
     * appropriate.
     */
    private void refreshNextRefreshable() {

        // While suspended, the finishing callback stops the chain here and leaves currIndex in
        // place, so resume continues with the next element.
        if (!isSuspended) {
            currIndex++;
            if (currIndex < refreshables.size()) {
                Refreshable refreshable = refreshables.get(currIndex);
                isAwaitingCallback = true;
                refreshable.refresh(refreshCallback);
            } else {
                // Once the list is exhausted, the index wraps so the next cycle starts at the
                // first element; an empty list lands here straight away.
                currIndex = -1;
                if (isRepeating && repeatDate.before(new Date())) {
                    // start a new cycle only if the scheduled repeat time
                    // has already passed
                    startRefreshing();
                } else {
                    // Before the repeat time is due, the chain ends here and the pending timer
                    // starts the next cycle.
                    isRefreshing = false;
                }
            }
        }
    }

    public void restart() {

        // If a refresh is already running, this only rewinds the index, and the current chain
        // carries on from the start once the active refreshable calls back.
        currIndex = -1;
        refresh();
    }

    public boolean isSuspended() {

        return isSuspended;
    }

    public void suspend() {

        isSuspended = true;
        isRefreshing = false; // the current refreshable will finish before
        // answering the call in refreshNextRefreshable()
        repeatTimer.cancel();
    }

    public void resume() {

        isSuspended = false;
        // Resuming always reschedules the timer; a cycle starts here unless a refreshable is
        // still running, in which case its callback carries the chain on.
        if (isAwaitingCallback) {
            isRefreshing = true;
            repeatTimer.cancel();
            if (isRepeating) {
                repeatTimer.schedule(repeatInterval);
                repeatDate.setTime(new Date().getTime() + repeatInterval);
            }
        } else {
            startRefreshing();
        }
    }

    /**
     * A wrapper class for {@link ActionCallback}, to allow it to be externally
     * controlled by a {@link RepeatingSerialRefresher}.
     *
     */
    protected class RefreshNextRefreshableCallback implements ActionCallback {

        public void onAction() {

            isAwaitingCallback = false;
            refreshNextRefreshable();
        }
    }
}
