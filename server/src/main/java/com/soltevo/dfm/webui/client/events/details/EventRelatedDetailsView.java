/*
 * Contract for an event details widget that also exposes initUI.
 */
package com.soltevo.dfm.webui.client.events.details;

import com.google.gwt.user.client.ui.IsWidget;

public interface EventRelatedDetailsView extends IsWidget{

	void initUI();

}
