/*
 * Contract for the snapshot selection dialog. A presenter supplies rows, can preselect one by id,
 * registers a submit callback and shows the dialog for a grid mode; the callback then receives
 * null for the default option or the chosen SnapshotInfoDto.
 */
package com.soltevo.dfm.webui.client.relationship.setup.source.snapshot;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.relationship.setup.source.SourceVolumesGridPresenter.SourceGridMode;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;

import java.util.List;

public interface SnapshotSelectionDialogView extends IsWidget {
    public void show(SourceGridMode gridMode);

    public void hide();

    public BusyPresenterHasUniqueId getBusyPresenter();

    public void setItems(List<SnapshotInfoDto> newSnapshots);

    public void selectItem(String snapshotId);
    
    public void setTitle(String t);

    public void setSubmitCallback(ChangedCallback<SnapshotInfoDto> dialogClosedCallback);
}
