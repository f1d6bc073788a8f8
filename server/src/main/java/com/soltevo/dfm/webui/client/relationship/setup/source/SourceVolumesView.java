package com.soltevo.dfm.webui.client.relationship.setup.source;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.relationship.setup.model.SourceVolumeGridItem;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.nwf.client.callback.ChangedCallback;

import java.util.List;

/**
 * Grid of source volumes whose snapshot can be chosen per item.
 */
public interface SourceVolumesView extends IsWidget{
	/**
	 * Sets callback for handling selection of new snapshot.
	 */
	void setSnapshotSelectionCallback(ChangedCallback<SourceVolumeGridItem> callback);
	/**
	 * Sets list of gridItems.
     *
	 * @param gridItems list of gridItems
	 */
	void setItems(List<SourceVolumeGridItem> gridItems);
	/**
	 * Shows or hides given column of the grid
     *
	 * @param columnId ID of column under which it was saved
	 * @param visible whether the column is visible
	 */
	void setColumnVisible(String columnId, boolean visible);
	/**
	 * Gets all items of the grid.
	 */
	List<SourceVolumeGridItem> getGridItems();

	/**
	 * Updates item with selectedSnapshot
	 * @param id ID of the item to update
	 * @param selectedSnapshot
	 */
	void updateItem(Long id, SnapshotInfoDto selectedSnapshot);
}
