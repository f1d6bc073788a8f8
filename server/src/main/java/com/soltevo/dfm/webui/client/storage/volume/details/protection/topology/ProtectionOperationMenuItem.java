/*
 * Builds context-menu items for protection operations. Each item is tied to one
 * ProtectionOperationType and shows a normal icon that swaps to a hover icon while the pointer is
 * over it. Its styles come from a CSS resource that imports the gray theme's menu item style. An
 * item that receives a submenu also gains an arrow style.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.topology;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.CssResource;
import com.google.gwt.resources.client.ImageResource;
import com.sencha.gxt.theme.gray.client.menu.GrayMenuItemAppearance;
import com.sencha.gxt.widget.core.client.menu.Menu;
import com.sencha.gxt.widget.core.client.menu.MenuItem;

class ProtectionOperationMenuItem extends MenuItem {

	interface ProtectionOperationMenuItemResources extends ClientBundle {

		/**
		 * Importing the gray menu item style lets the CSS file refer to that theme's class names.
		 */
		@Source("ProtectionOperationMenuItem.css")
		@CssResource.Import(GrayMenuItemAppearance.GrayMenuItemStyle.class)
		ProtectionOperationMenuItemStyle style();

		@Source("com/sencha/gxt/theme/gray/client/menu/menuParent.gif")
		ImageResource parentMenuArrowIcon();

	}

	interface ProtectionOperationMenuItemStyle extends CssResource {
		String protectionOperationIcon();

		String parentMenuItemArrow();
	}

	private ProtectionOperationType actionType;
	private ProtectionOperationMenuItemResources resource = GWT.create(ProtectionOperationMenuItemResources.class);

	ProtectionOperationMenuItem(String actionName, ProtectionOperationType actionType,
			final ImageResource normalImageResource, final ImageResource hoverImageResource, String debugId) {
		// The stylesheet is injected before its class names are added below, so they match loaded
		// rules.
		resource.style().ensureInjected();

		setText(actionName);
		this.actionType = actionType;
		setIcon(normalImageResource);
		this.ensureDebugId(debugId);

		// The element id is the enum constant's name, so two items built with the same type share
		// one id.
		setId(actionType.name());

		// Swap the icon while the mouse is over the item
		this.addDomHandler(new MouseOverHandler() {
			public void onMouseOver(MouseOverEvent event) {
				setIcon(hoverImageResource);
			}
		}, MouseOverEvent.getType());

		this.addDomHandler(new MouseOutHandler() {
			public void onMouseOut(MouseOutEvent event) {
				setIcon(normalImageResource);
			}
		}, MouseOutEvent.getType());
		addStyleName(resource.style().protectionOperationIcon());
	}

	public ProtectionOperationType getActionType() {
		return this.actionType;
	}

	/**
	 * Calls the base setter first, then adds the arrow class that marks the item as a parent.
	 */
	@Override
	public void setSubMenu(Menu menu) {
		super.setSubMenu(menu);
		addStyleName(resource.style().parentMenuItemArrow());
	}

}
