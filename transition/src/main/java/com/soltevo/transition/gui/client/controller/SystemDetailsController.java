/*
 * Sends the GXT MVC Init and ShowPage events to a single ContentView. The constructor registers
 * both event types, initialize creates the view and hands it this controller, and handleEvent
 * forwards each event it receives to that view unchanged.
 */
package com.soltevo.transition.gui.client.controller;

import com.extjs.gxt.ui.client.event.EventType;
import com.extjs.gxt.ui.client.mvc.AppEvent;
import com.extjs.gxt.ui.client.mvc.Controller;
import com.soltevo.transition.gui.client.event.ApplicationEvents;
import com.soltevo.transition.gui.client.views.ContentView;

public class SystemDetailsController extends Controller {

	public SystemDetailsController() {

		registerEventTypes(new EventType[] {ApplicationEvents.Init, ApplicationEvents.ShowPage});

	}

	/** The tab panel of the pages, which the events are handed on to. */
	private ContentView contentView;

	@Override
	public void initialize() {
		contentView = new ContentView(this);
	}

	@Override
	public void handleEvent(AppEvent event) {
		forwardToView(contentView, event);
	}

}
