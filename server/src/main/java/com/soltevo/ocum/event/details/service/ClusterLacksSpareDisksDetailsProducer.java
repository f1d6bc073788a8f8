/*
 * Explains a cluster-lacks-spare-disks event with up to two possible causes, failed disks and
 * aggregate provisioning, fetched in one service call for the event's source. load clears and
 * refills one list under synchronization. getPossibleCauses returns that same list, so callers
 * holding it see each new load.
 */
package com.soltevo.ocum.event.details.service;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.ClusterLacksSparePossibleCausesDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskSummaryDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterDataAccessService;
import com.soltevo.ocum.event.details.data.DiagPossibleCause;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * This producer provides details specific to cluster lacks spare disks cluster events.
 *
 */
@Service("clusterLacksSpareDisksDetailsProducer")
public class ClusterLacksSpareDisksDetailsProducer extends AbstractEventDetailsDiagnosisProducer {

    private List<DiagPossibleCause> possibleCauses = new ArrayList<>();

    @Inject
    private ClusterDataAccessService clusterDataAccessService;

    @Override
    public synchronized void load(EventDto eventDto) {
        possibleCauses.clear();
        // The service result and both of its lists are used without null checks, so the service
        // must return them non-null. An empty list only skips its cause.
        ClusterLacksSparePossibleCausesDto clusterLacksSparePossibleCausesDto = clusterDataAccessService
                .getClusterLacksSpareEventPossibleCauses(eventDto.getSource());

        List<DiskSummaryDto> allDisks = clusterLacksSparePossibleCausesDto.getDiskSummaryDtos();
        List<AggregateSummaryDto> aggregateSummaryDtos = clusterLacksSparePossibleCausesDto.getAggregateSummaryDtos();

        if (!allDisks.isEmpty()) {
            // Joins two bundle values with no separator, so any spacing must be in the texts. One
            // disk picks KEY_DISK_POSSIBLE_CAUSE; two or more pick the plural key.
            String diskFailureDesc = getResourceValue(KEY_DISK_FAILURES)
                    + (allDisks.size() > 1 ? getResourceValue(KEY_DISKS_POSSIBLE_CAUSE)
                            : getResourceValue(KEY_DISK_POSSIBLE_CAUSE));
            possibleCauses.add(new DiagPossibleCause(diskFailureDesc, allDisks));
        }
        if (!aggregateSummaryDtos.isEmpty()) {
            String aggrDesc = getResourceValue(KEY_AGGREGATE_PROVISIONING)
                    + getResourceValue(KEY_AGGREGATE_DISK_POSSIBLE_CAUSE);
            possibleCauses.add(new DiagPossibleCause(aggrDesc, aggregateSummaryDtos));
        }
    }

    @Override
    public List<DiagPossibleCause> getPossibleCauses() {
        return possibleCauses;
    }
}
