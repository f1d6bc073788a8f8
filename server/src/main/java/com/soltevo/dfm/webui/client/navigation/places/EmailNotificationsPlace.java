/*
 * Navigation place for the email notifications page, built by injection with its label from
 * NavigationConstants and the EMAIL_NOTIFICATIONS tab id. A nested tokenizer maps the
 * email-notifications URL prefix to it.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public class EmailNotificationsPlace extends ApplicationPlace
{
    @Inject
    public EmailNotificationsPlace(final NavigationConstants constants)
    {
        super(constants.emailNotifications(), NavigationTabIDs.EMAIL_NOTIFICATIONS.name());
    }

    /**
     * Only the prefix is declared here; OnCommandNavigationTokenizer does all of the token reading
     * and writing.
     */
    @Prefix("email-notifications")
    public static class Tokenizer extends OnCommandNavigationTokenizer<EmailNotificationsPlace> implements PlaceTokenizer<EmailNotificationsPlace>
    {
        // default implementation
    }
}
