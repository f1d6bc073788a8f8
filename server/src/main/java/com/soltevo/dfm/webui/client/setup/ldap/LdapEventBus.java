package com.soltevo.dfm.webui.client.setup.ldap;

import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Singleton;

/**
 *
 * Guice aware event bus that handles passing
 * GWT client-side events between components of the
 * application that are not tied to the DOM
 *
 */
@Singleton
public class LdapEventBus
    extends SimpleEventBus
{

}
