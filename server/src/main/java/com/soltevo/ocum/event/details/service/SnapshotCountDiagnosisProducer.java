/*
 * Supplies a fixed diagnosis for too-many-snapshots events: three possible causes read from
 * resource keys, each filled in with the application's full name.
 */
package com.soltevo.ocum.event.details.service;

import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.ocum.event.details.data.DiagPossibleCause;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service("snapshotCountDiagnosisProducer")
public class SnapshotCountDiagnosisProducer extends AbstractEventDetailsDiagnosisProducer {

    /**
     * Shared across calls; load clears it first, so repeated loads leave three entries instead of
     * adding three more each time.
     */
    private List<DiagPossibleCause> possibleCauses = new ArrayList<DiagPossibleCause>();

    /**
     * {@inheritDoc}
     */
    @Override
    public void load(EventDto eventDto) {
        // cleanup before loading
        possibleCauses.clear();
        // The event passed in is not read; causes 1, 2 and 3 are added in that order.
        possibleCauses.add(new DiagPossibleCause(composeResourceValue("TOO_MANY_SNAPSHOT_COUNT_POSSIBLE_CAUSE_1",
                BrandApplicationConstants.getApplicationFullName())));
        possibleCauses.add(new DiagPossibleCause(composeResourceValue("TOO_MANY_SNAPSHOT_COUNT_POSSIBLE_CAUSE_2",
                BrandApplicationConstants.getApplicationFullName())));
        possibleCauses.add(new DiagPossibleCause(composeResourceValue("TOO_MANY_SNAPSHOT_COUNT_POSSIBLE_CAUSE_3",
                BrandApplicationConstants.getApplicationFullName())));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<DiagPossibleCause> getPossibleCauses() {
        return possibleCauses;
    }

}
