/*
 * Declares the callbacks that push fetched volume data into a volume preview: a move record, a
 * space breakdown with threshold data, aggregation data and a summary, plus an initializer that
 * takes an object reference.
 */
package com.soltevo.dfm.webui.client.storage.volume.inventory;

import com.soltevo.dfm.webui.client.storage.volume.model.VolumeThresholdData;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;

import java.util.List;

public interface VolumePreviewDetailsInterface {

   void updateVolMoveInfo(VolumeMoveHistoryDto dto);

   /**
    * Overloaded with the method below, which takes the same data without an event list.
    */
   void updateSpaceBreakOutData(VolumeSummaryDto dto, VolumeThresholdData data, List<EventDto> eventsList);

   void updateSpaceBreakOutData(VolumeSummaryDto dto, VolumeThresholdData data);

   void updateViewRelatedInfo(VolumeAggregationDto dto);

   void updatePreviewDetails(VolumeSummaryDto volumeSummaryDto);

   /**
    * Receives the reference of the object whose preview is being set up.
    */
   void initializePanel(ManagedObjectReferenceDto moRef);

}
