package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.widget.grid.GridView;

/**
 * A grid view whose cells' text can be selected (and copied, e.g. a job's id).
 */
public class CustomGridView extends GridView {

	public CustomGridView() {
		selectable = true;
	}
}
