/*
 * Holds one child widget in a GXT SimpleContainer and sizes it to the container's area. A legacy
 * GXT BoxComponent child is resized directly; any other widget is sized by the inherited
 * SimpleContainer layout.
 */
package com.soltevo.dfm.webui.client.shell.meganav;

import com.extjs.gxt.ui.client.widget.BoxComponent;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.uibinder.client.UiChild;
import com.google.gwt.user.client.ui.Widget;
import com.sencha.gxt.widget.core.client.container.SimpleContainer;

@SuppressWarnings("deprecation")
class AcceptsOneWidgetPanel extends SimpleContainer {

	@Override
	@UiChild(tagname = "widget", limit = 1)
	public void setWidget(Widget w) {
		super.setWidget(w);
		// A widget set after layout has run gets laid out at once; one set earlier waits for the
		// first layout pass.
		if (w != null && isOrWasLayoutRunning()) {
			doLayout();
		}
	}

	@Override
	protected void applyLayout(Widget widget, int width, int height) {
		if (widget instanceof BoxComponent) {
			((BoxComponent) widget).setSize(width, height);
			// Nested legacy containers lay out their own children, told whether this container's
			// layout pass is still running.
			if (widget instanceof LayoutContainer) {
				((LayoutContainer) widget).layout(isLayoutRunning());
			}
		} else {
			super.applyLayout(widget, width, height);
		}
	}
}
