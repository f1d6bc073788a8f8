package com.soltevo.dfm.webui.client.setup.model;

import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Singleton;

/**
 * Event bus shared by the setup option pages.
 */
@Singleton
public class SetupOptionEventBus extends SimpleEventBus{
}
