/*
 * Navigator holding one fixed display item id and returning it on every call; built with -1 it
 * gives no next item and so ends its list.
 */
package com.soltevo.transition.wizard.framework;

/**
 * Always goes to one display item.
 */
public class SimpleNavigator implements AbstractNavigator {

    private final int nextDisplayItemId;

    public SimpleNavigator(final int nextDisplayItemId) {
        this.nextDisplayItemId = nextDisplayItemId;
    }

    @Override
    public int suggestNextDisplayItem() {
        return nextDisplayItemId;
    }
}
