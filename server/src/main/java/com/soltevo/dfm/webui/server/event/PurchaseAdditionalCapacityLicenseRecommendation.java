/*
 * Checks whether a cluster's licensed external capacity tier is used beyond a configured
 * percentage and, if so, offers a recommendation to buy more licence capacity. isApplicable loads
 * the cluster, reads the threshold option, and compares the used licensed space against the total
 * licensed space as a percentage. getData does no checks of its own and returns an empty DTO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ObjectstoreSpaceDetailEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.ExternalCapacityTierSpaceEventTypeController;
import com.soltevo.dfm.webui.shared.dto.event.PurchaseAdditionalCapacityLicenseRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.PURCHASE_ADDITIONAL_CAPACITY_LICENSE)
public class PurchaseAdditionalCapacityLicenseRecommendation
    implements EventRecommendation<PurchaseAdditionalCapacityLicenseRecommendationDto>
{
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private ObjectstoreSpaceDetailEntityManager objectStoreSpaceDetailEntityManager;

    @Override
    public boolean isApplicable(Long eventSourceId)
    {
        Cluster cluster = domainObjectEntityManager.findRequiredObjectById(Cluster.class, eventSourceId);

        // A cluster that cannot be found means there is no recommendation, not an error.
        if (cluster == null)
        {
            return false;
        }

        // The threshold is read from the option store on every call rather than cached in the
        // bean.
        Integer licensedCapacityTierThresholdPercent = ExternalCapacityTierSpaceEventTypeController.CLUSTER_FABRICPOOL_LICENSE_CAPACITY_THRESHOLD.get(optionValueStore);

        long licensedCapacityTierTotalSpace = cluster.getExternalCapacityTierTotalLicensedSpace();

        // No licensed capacity tier space on the cluster, nothing to compare against
        if (licensedCapacityTierTotalSpace == 0L)
        {
            return false;
        }
        // Used space is looked up only after the zero-total check, so no percentage is computed
        // against a zero denominator.
        Long licensedCapacityTierUsedSpace = objectStoreSpaceDetailEntityManager.getUsedExternalCapacityLicencedSpaceByCluster(cluster);

        // A null result from calculatePercent is unboxed to 0.0, so it never exceeds a threshold
        // of zero or more.
        double licensedCapacityTierUsedSpacePercent = Unboxer.unbox(NumberUtils.calculatePercent(licensedCapacityTierUsedSpace, licensedCapacityTierTotalSpace), 0.0);

        // The comparison is strict: with a threshold of 80, a computed 85.0 applies while exactly
        // 80.0 does not.
        return licensedCapacityTierUsedSpacePercent > licensedCapacityTierThresholdPercent;
    }

    @Override
    public PurchaseAdditionalCapacityLicenseRecommendationDto getData(Long eventSourceId)
    {
        // The DTO carries no cluster figures; only the applicability check looks at space.
        return new PurchaseAdditionalCapacityLicenseRecommendationDto();
    }
}
