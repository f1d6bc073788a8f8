/*
 * Decides whether to suggest turning on autogrow for a volume and supplies the aggregate committed
 * bytes for that suggestion. isApplicable rules the volume out when autogrow is an unsupported
 * attribute, when it is a FlexGroup on a release older than FT_9_3_0, or when autosize is already
 * on. It also rules it out when available space is not more than a tenth of the actual size; with
 * integer division, an actual size of 1005 gives 100, so 150 available applies. getData reloads
 * the volume and fills the DTO from the volume entity manager.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.inventory.ontap.VolumeAttributeEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.webui.shared.dto.event.VolumeEnableAutoGrowRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.VOLUME_ENABLE_AUTO_GROW)
public class VolumeEnableAutoGrowRecommendation
    implements EventRecommendation<VolumeEnableAutoGrowRecommendationDto>
{
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private VolumeEntityManager volumeEntityManager;

    private static final Logger logger = LoggerFactory.getLogger(VolumeEnableAutoGrowRecommendation.class);

    @Override
    public boolean isApplicable(Long eventSourceId)
    {
        ManagedVolume managedVolume = domainObjectEntityManager.findRequiredObjectById(ManagedVolume.class, eventSourceId);

        // An unsupported autogrow attribute ends the check before any cluster or version lookup.
        if (managedVolume.isUnSupportedAttribute(VolumeAttributeEnum.AUTOGROW))
        {
            return false;
        }

        // The release check walks from the volume to its cluster and ONTAP version, and it applies
        // only to FlexGroup volumes.
        if (managedVolume.getDerivedStyleEnum() == DerivedStyle.FLEXGROUP &&
            managedVolume.getCluster().getOntapVersion().getRelease().isOlderThan(OntapVersion.Release.FT_9_3_0))
        {
            logger.debug(String.format(
                "VolumeEnableAutoGrowRecommendation is not applicable because volume %s is Flexgroup with ontap version: %s",
                managedVolume.getFullName(), managedVolume.getCluster().getOntapVersion().getRelease()));

            return false;
        }

        // Make sure autogrow is not already enabled and the available space is more than 1/10th of the actual size of the volume
        return !managedVolume.isAutosizeEnabled() &&
            volumeEntityManager.getDfBytesAvailableBasedOnType(managedVolume) > managedVolume.getDfBytesActualSize() / 10;
    }

    @Override
    public VolumeEnableAutoGrowRecommendationDto getData(Long eventSourceId)
    {
        ManagedVolume managedVolume = domainObjectEntityManager.findRequiredObjectById(ManagedVolume.class, eventSourceId);

        // Committed bytes come from a type-based lookup, matching the type-based available-space
        // lookup used in isApplicable.
        return new VolumeEnableAutoGrowRecommendationDto()
            .withAggrDfBytesTotalCommitted(volumeEntityManager.getDfBytesTotalCommittedBasedOnType(managedVolume));
    }

}
