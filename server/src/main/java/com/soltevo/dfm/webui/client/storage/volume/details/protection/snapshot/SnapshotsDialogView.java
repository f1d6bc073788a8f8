package com.soltevo.dfm.webui.client.storage.volume.details.protection.snapshot;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.sencha.gxt.core.client.util.Point;

import java.util.List;

/**
 * View for Snapshots Popup dialog.
 * 
 */
public interface SnapshotsDialogView extends IsWidget {

    /**
     * Sets busy indicators.
     * @param busy indicates if busy indicator should be set or removed.
     */
    public void setBusy(boolean busy);
    
    /**
     * Sets the title shown on the popup dialog.
     */
    void setTitle(String title);

    /**
     * Sets items in the view.
     * @param items to be in the grid panel.
     */
    void setItems(List<SnapshotInfoDto> items);

    /**
     * Shows the popup dialog at the screen location specified by the passed in point
     * @param pointToShowAt
     */
    void showAt(Point pointToShowAt);
}
