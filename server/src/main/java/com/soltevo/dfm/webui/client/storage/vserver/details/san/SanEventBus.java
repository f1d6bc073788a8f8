package com.soltevo.dfm.webui.client.storage.vserver.details.san;

import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Singleton;

/**
 * An Event bus for SAN tab
 */
@Singleton
public class SanEventBus extends SimpleEventBus {
}
