package com.soltevo.dfm.webui.client.script;

import com.soltevo.dfm.webui.shared.dto.script.ScriptDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

/**
 * Grid contract used by the presenter for actions, refresh and selection.
 */
public interface ScriptsLiveListView extends LiveListView<ScriptDto, ScriptLiveListHandler> {

	/**
	 * Refresh the Script list Grid.
	 */
	void refreshGrid();

	/**
	 * Sets the on add action callback to the live grid.
	 * 
	 * @param actionCallback
	 *            the new on add action callback
	 */
	void setOnAddActionCallback(ActionCallback actionCallback);

	/**
	 * Sets the on delete action callback to the live grid.
	 * 
	 * @param actionCallback
	 *            the new on delete action callback
	 */
	void setOnDeleteActionCallback(ActionCallback actionCallback);

	/**
	 * Initialize actions to be managed by the view.
	 */
	void initializeActions();

	/**
	 * Returns the Selected Item.
	 * 
	 * @return the selected Object Dto
	 */
	ScriptDto getSelectedItem();

}
