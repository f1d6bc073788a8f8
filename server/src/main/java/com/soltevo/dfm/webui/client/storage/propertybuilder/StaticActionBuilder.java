/*
 * Shows a fixed clickable action label that is not tied to any bound value. The constructor
 * creates the label once and attaches the given click listener. Each getWidget call wraps that
 * same label in a new horizontal panel.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;

public class StaticActionBuilder extends AbstractFieldPropertyBuilder{

	private ActionLabel actionLabel;
	
	public StaticActionBuilder(String actionName, Listener<BaseEvent> listener) {
		super("dummy_property");
		actionLabel = new ActionLabel(actionName);
		actionLabel.addListener(Events.OnClick, listener);
	}
	
	@Override
	public Widget getWidget() {
		HorizontalPanel panel = new HorizontalPanel();
		panel.add(actionLabel);
		return panel;
	}
	
}
