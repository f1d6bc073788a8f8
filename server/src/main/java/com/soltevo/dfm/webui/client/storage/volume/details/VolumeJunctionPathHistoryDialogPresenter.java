/*
 * Thin singleton presenter that forwards a junction path history list to its injected View, which
 * shows the dialog and fills the grid. Because it is a singleton, every caller in the injector
 * shares one view instance.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeJunctionPathHistoryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

@Singleton
public class VolumeJunctionPathHistoryDialogPresenter {

    public interface View extends BusyPresenter {

        void showDialog(List<VolumeJunctionPathHistoryDto> volumeJunctionpathHistoryDto);

    }

    private View view;

    @Inject
    public VolumeJunctionPathHistoryDialogPresenter(View view) {
        this.view = view;
    }

    /**
     * Delegates directly, so the list reaches the dialog exactly as given, with the same order and
     * contents.
     */
    public void showJunctionPathHistoryDialog(List<VolumeJunctionPathHistoryDto> volumeJunctionPathHistoryDto) {
        view.showDialog(volumeJunctionPathHistoryDto);
    }

}
