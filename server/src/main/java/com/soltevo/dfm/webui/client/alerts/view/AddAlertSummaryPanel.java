package com.soltevo.dfm.webui.client.alerts.view;

import com.extjs.gxt.ui.client.widget.Label;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.nwf.client.userinterface.form.hub.SummaryPanel;

/**
 * Hub strip summary panel for the alert adding flows.
 * It is shown with empty content and kept collapsed.
 */
class AddAlertSummaryPanel extends SummaryPanel<AlertDto>
{

	/**
	 * Each time the panel is about to show, its content is replaced with an empty label and it is
	 * collapsed, so no summary text is ever displayed.
	 */
	@Override
	public void prepareToShow ()
	{
		setContent (new Label ());
		collapse ();
	}

}
