/*
 * Singleton event bus shared by data policy panels and presenters for command events.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Singleton;

@Singleton
public class DataPolicyEventBus extends SimpleEventBus {

}
