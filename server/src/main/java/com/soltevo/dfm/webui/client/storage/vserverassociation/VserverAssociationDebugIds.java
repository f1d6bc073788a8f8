/*
 * Lists debug ids for the vserver association screens; the grid panel passes one to ensureDebugId.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation;

import com.soltevo.dfm.webui.client.debugids.DebugId;

@DebugId
public enum VserverAssociationDebugIds {

	VSERVER_ASSOCIATION_PANEL,

	VSERVER_ASSOCIATION_GRID_PANEL,

	VSERVER_SELECTION_GRID_PANEL,

	VSERVER_ASSOCIATION_CREATE_WIZARD

}
