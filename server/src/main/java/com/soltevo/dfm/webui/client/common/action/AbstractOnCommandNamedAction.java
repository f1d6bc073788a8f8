/*
 * Base for icon actions that share the OnCommandActionResources stylesheet. It passes the name,
 * id, context menu and three icon states to AbstractAction, then loads the stylesheet and keeps it
 * in localStyle for subclasses.
 */
package com.soltevo.dfm.webui.client.common.action;

import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionResources;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionStyle;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;

public abstract class AbstractOnCommandNamedAction extends AbstractAction {

	/**
	 * Subclass constructors read this after super returns, to add their icon's class name to the
	 * button.
	 */
	protected OnCommandActionStyle localStyle;

	public AbstractOnCommandNamedAction(String name, String actionId, Menu contextMenu,
			AbstractImagePrototype normalIcon, AbstractImagePrototype hoverIcon, AbstractImagePrototype disabledIcon) {
		super(name, actionId, contextMenu, normalIcon, hoverIcon, disabledIcon);

		OnCommandActionResources localResources = (OnCommandActionResources) GWT
				.create(OnCommandActionResources.class);
		this.localStyle = localResources.onCommandActionStyle();
		// Inserts the stylesheet into the page so that class names added to buttons take effect;
		// GWT injects a given CssResource only once.
		this.localStyle.ensureInjected();
	}
}
