package com.soltevo.dfm.webui.client.common;

import java.util.List;

/**
 * <b>Description: </b> A refresher class knows how to update a collection of
 * {@link Refreshable} objects.
 */
public interface Refresher extends Suspendable {

    /**
     * Adds the specified {@link Refreshable} to the collection owned by this
     * {@link Refresher}.
     *
     * @param refreshable
     *            the refreshable to add
     */
    void add(Refreshable refreshable);

    /**
     * Adds the list of {@link Refreshable} objects to the collection owned by
     * this {@link Refresher}.
     *
     * @param refreshables
     *            the list of refreshables to add
     */
    void add(List<Refreshable> refreshables);

    /**
     * Removes the specified {@link Refreshable} from the collection owned by
     * this {@link Refresher}.
     *
     * @param refreshable
     *            the refreshable to remove
     */
    void remove(Refreshable refreshable);

    /**
     * Removes the list of {@link Refreshable} objects from the collection owned
     * by this {@link Refresher}.
     *
     * @param refreshables
     *            the list of refreshables to remove
     */
    void remove(List<Refreshable> refreshables);

    /**
     * Enables/disables repetitive refreshing.
     *
     * @param isRepeating
     *            if true, repeats the refresh process
     */
    void setRepeating(boolean isRepeating);

    /**
     * Returns true if repeating, otherwise false.
     *
     * @return true if repeating, otherwise false
     */
    boolean isRepeating();

    /**
     * Sets the repeat interval for making refresh calls in milliseconds.
     *
     * @param interval
     *            the repeat interval in milliseconds
     */
    void setRepeatInterval(int interval);

    /**
     * Returns the repeat interval in milliseconds.
     *
     * @return the repeat interval in milliseconds
     */
    int getRepeatInterval();

    /**
     * Starts the refresh process.
     */
    void refresh();

    /**
     * If a refresh is in progress, restarts the progress to run the entire
     * list again.
     */
    void restart();
}
