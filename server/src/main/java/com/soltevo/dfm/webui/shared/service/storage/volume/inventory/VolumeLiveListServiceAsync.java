/*
 * Callback-based counterpart of the volume LiveList service in the GWT RPC style, where each
 * method returns void and hands its result to a trailing AsyncCallback.
 */
package com.soltevo.dfm.webui.shared.service.storage.volume.inventory;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

import java.util.List;

/** The async of the service definition of volume LiveList. */
public interface VolumeLiveListServiceAsync extends
		LiveListServiceAsync<VolumeLiveListDto> {

	/**
	 * Matches fetchItems in the synchronous interface; the volume list is delivered to the
	 * callback instead of being returned.
	 */
	void fetchItems(List<Long> includedVolumesIds,
			AsyncCallback<List<VolumeLiveListDto>> callback);
}
