/*
 * Contract for volume move status previews: implementers refresh their components from one
 * VolumeMoveHistoryDto.
 */
package com.soltevo.dfm.webui.client.storage.volume.inventory;

import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;

public interface VolumeMoveStatusPreviewInterface {

    public void updateBuilderComponents(VolumeMoveHistoryDto volumeMoveHistoryDto);
}
