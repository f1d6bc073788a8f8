/*
 * Carries no data; implementing MulticastEvent makes the type itself the whole message.
 */
package com.soltevo.dfm.app.common.authentication;

import com.soltevo.dfm.core.event.multicast.MulticastEvent;

public class LdapServerChangedEvent implements MulticastEvent {
}
