package com.soltevo.transition.gui.client.helpers;

import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MessageBoxEvent;
import com.extjs.gxt.ui.client.widget.MessageBox;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Window;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.shared.TransitionGUIUserSessionExpired;

/**
 * Handles the end of the user's session: a service that finds no logged-in user answers with
 * TransitionGUIUserSessionExpired, after which the GUI goes back to its login page.
 */
public final class TransitionSessionTimeOutUtil {

	private static final TransitionMessages messages = GWT.create(TransitionMessages.class);

	private TransitionSessionTimeOutUtil() {
	}

	/**
	 * @return true if the failure is the end of the session (the user is told and sent to the
	 *         login page), false if the caller handles it
	 */
	public static boolean handleFailure(Throwable caught) {
		if (!(caught instanceof TransitionGUIUserSessionExpired)) {
			return false;
		}
		MessageBox.alert(messages.sessionExpiredTitle(), messages.sessionExpiredMessage(),
				new Listener<MessageBoxEvent>() {
					@Override
					public void handleEvent(MessageBoxEvent be) {
						redirectScreenAfterLogOut();
					}
				});
		return true;
	}

	/**
	 * Loads the host page again, which shows the login page.
	 */
	public static void redirectScreenAfterLogOut() {
		Window.Location.reload();
	}
}
