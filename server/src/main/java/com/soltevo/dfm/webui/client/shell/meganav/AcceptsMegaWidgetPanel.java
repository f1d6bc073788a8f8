/*
 * Holds one child widget and sizes it to the panel's layout area. A legacy GXT BoxComponent child
 * is resized directly, and also laid out if it is a LayoutContainer; any other widget goes to the
 * inherited layout.
 */
package com.soltevo.dfm.webui.client.shell.meganav;

import com.extjs.gxt.ui.client.widget.BoxComponent;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.uibinder.client.UiChild;
import com.google.gwt.user.client.ui.Widget;

@SuppressWarnings("deprecation")
public class AcceptsMegaWidgetPanel extends MegaSimpleContainer {

	@Override
	@UiChild(tagname = "widget", limit = 1)
	public void setWidget(Widget w) {
		super.setWidget(w);
		// Layout is re-run only if a layout pass has already happened, so a widget set later still
		// gets sized; a null widget triggers no layout.
		if (w != null && isOrWasLayoutRunning()) {
			doLayout();
		}
	}

	@Override
	protected void applyLayout(Widget widget, int width, int height) {
		if (widget instanceof BoxComponent) {
			((BoxComponent) widget).setSize(width, height);
			if (widget instanceof LayoutContainer) {
				((LayoutContainer) widget).layout(isLayoutRunning());
			}
		} else {
			super.applyLayout(widget, width, height);
		}
	}
}
