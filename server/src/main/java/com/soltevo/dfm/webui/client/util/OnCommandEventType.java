/*
 * EventType keyed to OnCommandEventHandler<T> listeners, adding no members.
 */
package com.soltevo.dfm.webui.client.util;

import com.soltevo.nwf.client.eventbus.EventType;

public class OnCommandEventType<T> extends EventType<OnCommandEventHandler<T>> {

}
