package com.soltevo.dfm.webui.client.storage.volume.protection;

import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Singleton;

/**
 * Event bus for protection actions
 */
@Singleton
public class ProtectionActionsEventBus extends SimpleEventBus
{
}
