/*
 * Checked GUI exception with no fields of its own. Its constructors pass straight to
 * TransitionGUIException, so its error codes follow the same defaults.
 */
package com.soltevo.transition.gui.shared;

public class TransitionGUIUserSessionExpired extends TransitionGUIException {

    private static final long serialVersionUID = 2225178978054483577L;

    public TransitionGUIUserSessionExpired() {
        super();
    }

    public TransitionGUIUserSessionExpired(final int errorCode,
            final String message) {
        super(errorCode, message);
    }

    public TransitionGUIUserSessionExpired(final String message) {
        super(message);
    }

}
