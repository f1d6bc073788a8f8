/*
 * Singleton event bus linking the aggregate threshold dialog, panel builder and presenter.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.thresholds;

import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Singleton;

@Singleton
public class EditAggregateThresholdsEventBus extends SimpleEventBus {

}
