/*
 * Drives the destination volume list, loading from the volume live-list service with single
 * selection and the first row auto-selected. On each selection change it reports the selected
 * volume's object id, or null when nothing is selected, to the one registered callback. Without a
 * callback, changes are ignored.
 */
package com.soltevo.dfm.webui.client.storage.restore.browser;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.inventory.VolumeLiveListServiceAsync;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

public class DestinationVolumeGridHandler
		extends ServiceLiveListHandler<VolumeLiveListDto, DestinationVolumeGridView, VolumeLiveListServiceAsync> {

	private ChangedCallback<Long> onSelectionChangedActionCallback;
	
	@Inject
	public DestinationVolumeGridHandler(VolumeLiveListServiceAsync service) {
		setService(service);
		setAutoSelectFirstRow(true);
		setSingleSelection(true);
	}
	
	@Override
	public void onSelectionChanged() {
	    if (onSelectionChangedActionCallback != null) {
			onSelectionChangedActionCallback.onChanged(getFirstSelectedItem() != null?getFirstSelectedItem().getObjectId(): null);
	    }
	}
	
	public void setOnVolumeChangedCallback(ChangedCallback<Long> callback) {
		// Replaces any earlier callback, since only one is held.
		onSelectionChangedActionCallback = callback;
	}

}
