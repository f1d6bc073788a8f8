/*
 * Gives global threshold events their own SimpleEventBus type; it adds no members.
 */
package com.soltevo.dfm.webui.client.storage.thresholds;

import com.google.gwt.event.shared.SimpleEventBus;

public class GlobalThresholdsEventBus extends SimpleEventBus {
}
