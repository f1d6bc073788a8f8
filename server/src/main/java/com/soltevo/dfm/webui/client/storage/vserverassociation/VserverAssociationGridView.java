/*
 * Lets controlling code drive the vserver association grid: it registers callbacks for create,
 * delete and confirmed delete, opens the delete confirmation, and calls initializeActions to add
 * the actions.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation;

import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationLiveListDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

public interface VserverAssociationGridView extends LiveListView<VserverAssociationLiveListDto, VserverAssociationGridHandler> {

	void setOnCreateActionCallback(ActionCallback action);

	void setOnDeleteActionCallback(ActionCallback action);

	void setOnConfirmedDeleteActionCallback(ActionCallback action);

	void askForDeleteConfirmation();

	void initializeActions();

}
