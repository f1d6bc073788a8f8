/*
 * Builds a details response for one volume found by resource key, with identity, capacity,
 * configuration and protection sections. The public entry point loads the volume, then hands it to
 * one helper per section. Each helper either reads fields straight from the volume or asks an
 * injected manager for space events or SnapMirror relationships. Identity nests the SVM as the
 * volume's parent, and the cluster as the SVM's parent. The capacity and protection helpers cast
 * the volume to ManagedVolume, so the loaded volume must be one.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.builtin.VolumeEventUtils;
import com.soltevo.ocf.rest.core.services.mvc.dto.CapacityDetails;
import com.soltevo.ocf.rest.core.services.mvc.dto.ConfigurationDetails;
import com.soltevo.ocf.rest.core.services.mvc.dto.IdentityDetails;
import com.soltevo.ocf.rest.core.services.mvc.dto.ProtectionDetails;
import com.soltevo.ocf.rest.core.services.mvc.dto.StorageObjectDetailsResponse;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Arrays;
import java.util.List;

/**
 * Service implementation to fetch volume health details for favorites endpoint.
 */
@Named
@RequestScoped
public class VolumeHealthService {

    private static final SystemLogger logger = SystemLogger.getLogger(VolumeHealthService.class);

    @Inject
    private VolumeEntityManager volumeEntityManager;

    @Inject
    private VolumeEventUtils volumeEventUtils;

    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;

    /**
     * Returns null when no volume matches the key, so callers must handle that case. Identity
     * details later read the volume's SVM and cluster without null checks, so this lookup must
     * supply both.
     */
    public StorageObjectDetailsResponse getFavoriteVolumeResponse(String resourceKey) {
        Volume volume = volumeEntityManager.getVolumeByresourcekeyAndLoadSvmClusterDetails(resourceKey);
        if (volume != null) {
            return new StorageObjectDetailsResponse().withIdentity(getIdentityDetails(volume)).withCapacity(
                    getCapacityDetailsOfVolume(volume)).withConfiguration(getConfigurationDetailsForVolume(volume))
                    .withProtection(getProtectionDetailsForVolume(volume));
        }
        return null;
    }

    private ProtectionDetails getProtectionDetailsForVolume(Volume volume) {
        logger.info(String.format("Fetching protection details for volume : %s", volume.getName()));
        return new ProtectionDetails().withRole(getProtectionRoleOfVolume(volume));
    }

    private ConfigurationDetails getConfigurationDetailsForVolume(Volume volume) {
        logger.info(String.format("Fetching configuration details for volume : %s", volume.getName()));
        HealthStatus healthStatus = volume.getHealthStatus();
        // The health status is reported by its enum constant name, and stays null when the volume
        // has none.
        return new ConfigurationDetails().withHealthStatus(healthStatus != null ? volume.getHealthStatus().name()
                : null);
    }

    private CapacityDetails getCapacityDetailsOfVolume(Volume volume) {
        logger.info(String.format("Fetching capacity details for volume : %s", volume.getName()));
        Double availabilityPercnetage = volume.getDfBytesAvailablePercent();
        // The available percentage is narrowed from Double to float, and null is passed through.
        // Days-to-full is turned into a string by RestApiUtils from the ManagedVolume value. Any
        // Volume that is not a ManagedVolume fails the cast here with a ClassCastException.
        return new CapacityDetails().withAvailabilityPercentage(
                availabilityPercnetage != null ? availabilityPercnetage.floatValue() : null).withStatus(
                getCapacityStatusOfVolume(volume)).withDaysToFull(
                RestApiUtils.getDaysToFullString(((ManagedVolume) volume).getDaysUntilFull()));
    }

    /**
     * Severity follows precedence. Any space-full event gives ERROR, even if nearly-full events
     * also exist. Otherwise any nearly-full event gives WARNING. Null and empty lists both count
     * as no events. For example, zero full events and two nearly-full events yield WARNING.
     */
    private String getCapacityStatusOfVolume(Volume volume) {
        List<Event> volumeSpaceFullEvents = volumeEventUtils.getVolumeSpaceFullEvents((ManagedVolume) volume);
        if (volumeSpaceFullEvents != null && !volumeSpaceFullEvents.isEmpty()) {
            return "ERROR";
        }
        List<Event> volumeSpaceNearlyFullEvents = volumeEventUtils.getVolumeSpaceNearlyFullEvents((ManagedVolume) volume);
        if (volumeSpaceNearlyFullEvents != null && !volumeSpaceNearlyFullEvents.isEmpty()) {
            return "WARNING";
        }
        return "NORMAL";
    }

    /**
     * The SVM details are returned with the cluster details attached as their parent. The cluster
     * gets no parent of its own, so the chain is exactly two levels deep above the volume.
     */
    private IdentityDetails getParentDetailsOfVolume(Volume volume) {
        // fetch parent details
        Cluster parentCluster = volume.getCluster();
        IdentityDetails parentClusterDetails = new IdentityDetails().withName(parentCluster.getName()).withObjectId(
                parentCluster.getObjectId()).withResourceKey(parentCluster.getResourceKey().toCanonicalForm())
                .withResourceType(parentCluster.getResourceKey().getResourceType().toCanonicalForm());

        Vserver parentVserver = volume.getVserver();
        IdentityDetails parentSvmDetails = new IdentityDetails().withName(parentVserver.getName()).withObjectId(
                parentVserver.getObjectId()).withResourceKey(parentVserver.getResourceKey().toCanonicalForm())
                .withResourceType(parentVserver.getResourceKey().getResourceType().toCanonicalForm()).withParent(
                        parentClusterDetails);
        return parentSvmDetails;
    }

    /**
     * Public so other code can reuse it. The volume's own key and type are written in canonical
     * form, matching the parent entries.
     */
    public IdentityDetails getIdentityDetails(Volume volume) {
        logger.info(String.format("Fetching identity details for volume : %s", volume.getName()));

        return new IdentityDetails().withName(volume.getName()).withResourceKey(
                volume.getResourceKey().toCanonicalForm()).withResourceType(
                volume.getResourceKey().getResourceType().toCanonicalForm()).withObjectId(volume.getObjectId())
                .withParent(getParentDetailsOfVolume(volume));

    }

    /**
     * The first matching rule wins. If the volume is the source of any relationship, it is
     * Protected. Otherwise a DP-type volume, or one with an incoming relationship, is Destination.
     * Otherwise an RW volume is Unprotected. Any other type with no relationships gives null. For
     * example, an RW volume that is only a destination returns Destination, while one that is both
     * source and destination returns Protected.
     */
    public String getProtectionRoleOfVolume(Volume volume) {
        List<SnapMirrorRelationship> outgoingSnapMirrorDestinationRelationShip =
                snapMirrorEntityManager.findProtectionRelationshipsBySourceVolumes(Arrays
                        .asList((ManagedVolume) volume));
        if (!outgoingSnapMirrorDestinationRelationShip.isEmpty()) {
            return "Protected";
        }
        SnapMirrorRelationship incomingSnapMirrorRelationShip =
                snapMirrorEntityManager.findProtectionRelationshipByDestinationVolume((ManagedVolume) volume);
        if (volume.getVolTypeEnum() == VolumeType.DP || incomingSnapMirrorRelationShip != null) {
            return "Destination";
        } else if (volume.getVolTypeEnum() == VolumeType.RW) {
            return "Unprotected";
        } else {
            return null;
        }
    }

}
