/*
 * Contract between the relationship grid and its users: load the edges under a root vertex, select
 * a relationship by id, and be notified when the selection changes.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.relationship;

import com.soltevo.dfm.webui.shared.dto.protection.EdgeDto;
import com.soltevo.dfm.webui.shared.dto.protection.VertexDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

/**
 * Relationship list view
 * 
 */
public interface VolumeRelationshipsView
    extends
    LiveListView<EdgeDto, VolumeRelationshipGridHandler>
{
    /**
     * Loads the edges under the root vertex as rows. The given id is kept and selected later, not
     * at once.
     */
    public void updateGrid(VertexDto rootVertexDto, Long relationshipToSelect);

    public boolean isRendered();

    public void setSelection(final Long id);

    public void setSelectionChangedCallback(final ChangedCallback<EdgeDto> callback);
}
