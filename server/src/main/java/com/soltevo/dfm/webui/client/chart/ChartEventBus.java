/*
 * Distinct chart event bus type; @Singleton makes injection share one instance.
 */
package com.soltevo.dfm.webui.client.chart;

import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Singleton;

@Singleton
public class ChartEventBus extends SimpleEventBus {
}
