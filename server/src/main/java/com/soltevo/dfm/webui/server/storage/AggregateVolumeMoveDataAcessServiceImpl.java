/*
 * Builds the volume-move summary for one aggregate. It counts FlexVol moves into and out of the
 * aggregate and looks up their sizes. It then estimates used capacity from used size plus incoming
 * minus outgoing, as bytes and as a percent of total size. One health-troubleshooting view is
 * added to customer usage before the aggregate is looked up, and null is returned when no
 * aggregate has the id.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.entity.asup.CustomerUsageEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateVolumeMoveSummaryDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregateVolumeMoveDataAccessService;
import com.soltevo.dfm.webui.shared.util.NumberUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
class AggregateVolumeMoveDataAcessServiceImpl implements AggregateVolumeMoveDataAccessService {
	@Inject
    private AggregateEntityManager aggregateEntityManager;
    
    @Inject
    private CustomerUsageEntityManager customerManager;


    /**
     * Flags passed to the size lookups; the in-size is read twice, once with each percent flag.
     */
    private static final Boolean INCLUDE_VOLUME_MOVE_PERCENT = true;
    private static final Boolean EXCLUDE_VOLUME_MOVE_PERCENT = false;
    private static final Boolean USE_SOURCE_AGGREGATE = true;
    @Transactional(readOnly = true)
    @Override
    public AggregateVolumeMoveSummaryDto loadSummary(Long objectId) {
    	// Counted before the lookup, so a request for an unknown id still adds to the usage count.
    	customerManager.updateCustomerUsageCount("HEALTH_TROUBLESHOOTING_VIEWS", 1);
    	Aggregate aggregate = aggregateEntityManager.findAggregateById(objectId);
        if (aggregate == null) {
            return null;
        }
        AggregateVolumeMoveSummaryDto volMoveSummaryDto = new AggregateVolumeMoveSummaryDto();
        int numberOfVolMoveIn = aggregateEntityManager.findNumberOfFlexVolMovesIntoAggregate(objectId);
        int numberOfVolMoveOut = aggregateEntityManager.findNumberOfFlexVolMovesOutOfAggregate(objectId);
        // This in-size, read with the percent flag on, feeds only the estimate; the size shown in
        // the DTO is a second read with the flag off.
        long volMoveInSize =  aggregateEntityManager.findSizeOfFlexVolMovesIntoAggregate(objectId, INCLUDE_VOLUME_MOVE_PERCENT);
        long volMoveOutSize = aggregateEntityManager.findSizeOfFlexVolMovesOutOfAggregate(objectId, USE_SOURCE_AGGREGATE);
        // A null used or total size is taken as 0.
        long aggrUsedSize = aggregate.getDfBytesUsed() != null ? aggregate.getDfBytesUsed() : 0L;
        long aggrTotalSize = aggregate.getDfBytesTotal() != null ? aggregate.getDfBytesTotal() : 0L;
        
        
        volMoveSummaryDto.setVolMoveOut(numberOfVolMoveOut);
        volMoveSummaryDto.setVolMoveIn(numberOfVolMoveIn);
        volMoveSummaryDto.setVolMoveTotal(numberOfVolMoveIn+numberOfVolMoveOut);
        volMoveSummaryDto.setVolMoveOutSize(volMoveOutSize);
        volMoveSummaryDto.setVolMoveInSize(aggregateEntityManager.findSizeOfFlexVolMovesIntoAggregate(objectId, EXCLUDE_VOLUME_MOVE_PERCENT));
        // Absolute difference between outgoing size and used plus incoming, so the result is never
        // negative: used 100, in 20 and out 50 give 70; out 200 gives 80.
        volMoveSummaryDto.setVolMoveEstimatedUsedCapacitySize(volMoveOutSize > aggrUsedSize + volMoveInSize ? volMoveOutSize - (aggrUsedSize + volMoveInSize) : aggrUsedSize + volMoveInSize - volMoveOutSize);
        
        // Percent of the total size; a total of 0 is passed to NumberUtils unchanged.
        volMoveSummaryDto.setVolMoveEstimatedUsedCapacityPercent(NumberUtils.calculatePercent(volMoveSummaryDto.getVolMoveEstimatedUsedCapacitySize(), aggrTotalSize));
        return volMoveSummaryDto;
    }
    

}
