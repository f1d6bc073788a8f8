package com.soltevo.transition.gui.client.event;

import com.extjs.gxt.ui.client.event.EventType;

/**
 * The events of the GUI's MVC dispatcher: Init when the application starts, ShowPage (its data an
 * EntryModel) to open or select the tab of a page.
 */
public class ApplicationEvents {

	public static final EventType Init = new EventType();

	public static final EventType ShowPage = new EventType();
}
