/*
 * Gives cluster details code one shared injected SimpleEventBus instance per injector.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Singleton;

@Singleton
public class ClusterDetailsEventBus extends SimpleEventBus{

}
