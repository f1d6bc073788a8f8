/*
 * Decides whether placing a destination volume on an aggregate keeps its used space below the
 * nearly-full threshold configured for that aggregate. One check projects from the aggregate's
 * reported used bytes; the other starts from an available figure supplied by the caller, so space
 * reserved elsewhere counts as used.
 */
package com.soltevo.dfm.protect.provisioning;

import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.platform.option.MutableOptionChainValueStore;
import com.soltevo.dfm.entity.platform.option.OptionChain;
import com.soltevo.dfm.entity.protection.StorageServiceNode;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class AggregateSpaceUtils {

    @Inject private OptionManager optionManager;
    @Inject private MutableOptionChainValueStore optionChainValueStore;
    
    /**
     * Check if the aggregate's projected used space after this provisioning operation stays below the nearly full threshold.
     */
    public boolean satisfiesNearlyFullThreshold(final Aggregate aggr, final FlexVol subscribedMemberVolume, final StorageServiceNode destNode) {
        // The comparison is strictly greater, so a projection equal to the threshold fails.
        return getNearlyFullThresholdPercent(aggr) > calculateAggrProjectedUsedPercent(aggr, subscribedMemberVolume, destNode);
    }

    /**
     * Resolves the threshold option for this particular aggregate through its option chain and
     * value store.
     */
    private Integer getNearlyFullThresholdPercent(final Aggregate aggr) {
        OptionChain<Integer> optionChain = optionManager.getOptionChain(OptionName.THRESHOLD_AGGR_SPACE_NEARLY_FULL.getName());
        return optionChain.get(aggr, optionChainValueStore);
    }
    
    /**
     * Example: destination size 200, used 600 and total 1000 give 80 percent; the cast truncates,
     * so 80.9 becomes 80.
     */
    private Long calculateAggrProjectedUsedPercent(final Aggregate aggr, final FlexVol subscribedMemberVolume, final StorageServiceNode destNode) {
        return (long)(
            ((double)(
                VolumeSizeCalculator.calculateDestinationVolumeSize(subscribedMemberVolume, destNode, true) + aggr.getDfBytesUsed()
                ) 
            / aggr.getDfBytesTotal()) * 100
        );
    }

    public boolean satisfiesNearlyFullThresholdBasedOnReservation(Aggregate aggr, Long aggrAvailableSpace, Long spaceRequested) {
        return getNearlyFullThresholdPercent(aggr) > calculateReservationFactoredUsedPercent(aggr, aggrAvailableSpace, spaceRequested);
    }
    
    /**
     * Total minus available counts both used and reserved bytes as used. Example: total 1000,
     * available 300 and request 150 give 85.
     */
    private Long calculateReservationFactoredUsedPercent(Aggregate aggr, Long aggrAvailableSpace, Long spaceRequested) {
        return (long)(
                ((double)((aggr.getDfBytesTotal() - aggrAvailableSpace) + spaceRequested) 
                 / aggr.getDfBytesTotal()) * 100
               );
    }
}
