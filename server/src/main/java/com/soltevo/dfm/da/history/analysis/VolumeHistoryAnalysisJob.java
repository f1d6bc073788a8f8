package com.soltevo.dfm.da.history.analysis;

import com.soltevo.dfm.da.history.HistoryScope;
import com.soltevo.dfm.entity.inventory.ontap.storage.InfiniteVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeGrowthRateInfo;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.event.builtin.VolumeGrowthRateEventTypeController;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Root;

import org.joda.time.Period;

public class VolumeHistoryAnalysisJob extends HistoryAnalysisJob<ManagedVolume> {

    @Inject private VolumeGrowthRateEventTypeController volumeGrowthRateEventTypeController;
    @Inject private HistoryAnalyzer historyAnalyzer;

    /**
     * Vserver and sisInfo are fetch-joined so processing each volume does not load them one by
     * one; LEFT keeps volumes without them.
     */
    @Override
    CriteriaQuery<ManagedVolume> getCriteria() {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<ManagedVolume> cq = cb.createQuery(ManagedVolume.class);

        Root<ManagedVolume> root = cq.from(ManagedVolume.class);
        root.fetch("vserver", JoinType.LEFT);
        root.fetch("sisInfo", JoinType.LEFT);

        cq.select(root);
        return cq;
    }

    @Override
    void process(ManagedVolume volume) {

        // Disregard Infinite volumes
        if (volume instanceof InfiniteVol) return;

        // Disregard offline or restricted volumes
        if (!volume.getStateEnum().equals(VolumeState.ONLINE)) return;

        // The info is updated in place and belongs to the volume.
        VolumeGrowthRateInfo growthRateInfo = volume.getGrowthRateInfo();
        // The monthly slot duration stands in for the time since the previous run
        Period lastRunTimePeriod = HistoryScope.MONTHLY.getSlotDuration().toPeriod();
        // Count taken before population so it can be compared afterwards to detect whether this
        // run added any rate.
        int numRates = growthRateInfo.getNumRates();

        // Populate the growth rate info with new values.
        historyAnalyzer.populateGrowthRateInfo(volume, HistoryScope.MONTHLY, "dfKBytesUsedSum", growthRateInfo);

        // Check to see if a rate was added with the new values.
        if (numRates != growthRateInfo.getNumRates()) {
            // An event is only considered once more than one rate exists in total.
            if (growthRateInfo.getNumRates() > 1) {
                EventSpec eventSpec = volumeGrowthRateEventTypeController.createEventSpec(volume, lastRunTimePeriod);
                // The controller may return null when no event is warranted.
                if (eventSpec != null) {
                    batchCreateAndSaveEvent(eventSpec);
                }
            }
            
        }


        // Keep consumer growth rate, and calculate how long
        // it takes for volume to fill. Only monthly data is used.

        historyAnalyzer.populateDiskConsumerRegressionInfo(volume,
                                                           "dfKBytesUsedSum",
                                                           "dfSnapshotKBytesUsedSum",
                                                           volume.getRegressionInfo());

        // TODO: We also may want to throw out samples collected during periods where the volume
        // was offline or restricted.
    }

    @Override
    String getName() {
        return "volume";
    }

}
