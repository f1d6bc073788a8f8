/*
 * Declares the volume LiveList service, adding to the inherited LiveList operations a fetch of
 * list items for a given list of volume ids.
 */
package com.soltevo.dfm.webui.shared.service.storage.volume.inventory;

import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

import java.util.List;

/** The service definition of volume LiveList. */
public interface VolumeLiveListService extends
		LiveListService<VolumeLiveListDto> {

	List<VolumeLiveListDto> fetchItems(List<Long> includedVolumesIds);
}
