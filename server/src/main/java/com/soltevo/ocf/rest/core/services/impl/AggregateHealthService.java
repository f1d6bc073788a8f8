/*
 * Builds the identity, capacity and configuration summary for one storage aggregate, looked up by
 * its resource key. The aggregate and its cluster are loaded once inside one transaction, and that
 * single entity is then passed to three private builders whose results are chained onto one
 * response. Capacity status is not read from the entity; it comes from whether space-full or
 * nearly-full events exist for the aggregate. Identity includes a nested parent entry for the
 * owning cluster when there is one.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.builtin.AggregateEventUtils;
import com.soltevo.ocf.rest.core.services.mvc.dto.CapacityDetails;
import com.soltevo.ocf.rest.core.services.mvc.dto.ConfigurationDetails;
import com.soltevo.ocf.rest.core.services.mvc.dto.IdentityDetails;
import com.soltevo.ocf.rest.core.services.mvc.dto.StorageObjectDetailsResponse;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class AggregateHealthService
{

    private static final SystemLogger logger = SystemLogger.getLogger(AggregateHealthService.class);

    @Inject
    private AggregateEventUtils aggregateEventUtils;

    @Inject
    private AggregateEntityManager aggregateEntityManager;

    /**
     * Runs in one transaction so the cluster loaded with the aggregate can still be read while the
     * nested identity details are built.
     */
    @Transactional
    public StorageObjectDetailsResponse getFavoriteAggregateResponse(String resourceKey)
    {
        Aggregate aggregate = aggregateEntityManager.findAggregateByResourceKeyAndLoadClusterDetails(resourceKey);
        // A resource key that matches no aggregate gives a null response rather than an exception,
        // so callers must check for null.
        if (aggregate != null) {
            return new StorageObjectDetailsResponse().withIdentity(getIdentityDetails(aggregate))
                    .withCapacity(getCapacityDetailsOfAggregate(aggregate))
                    .withConfiguration(getConfigurationDetailsOfAggregate(aggregate));
        }
        return null;
    }

    private ConfigurationDetails getConfigurationDetailsOfAggregate(Aggregate aggregate)
    {
        logger.info(String.format("Fetching configuration details for aggregate : %s", aggregate.getName()));
        HealthStatus healthStatus = aggregate.getHealthStatus();
        // A missing health status stays null in the DTO instead of becoming a text value;
        // otherwise the enum constant's name is used as is.
        return new ConfigurationDetails().withHealthStatus(healthStatus != null ? aggregate.getHealthStatus().name() : null);
    }

    private CapacityDetails getCapacityDetailsOfAggregate(Aggregate aggregate)
    {
        logger.info(String.format("Fetching capacity details for aggregate : %s", aggregate.getName()));
        // The available percentage is narrowed from Double to float only when present, so an
        // unknown value stays null rather than throwing on unboxing.
        Double availabilityPercentage = aggregate.getDfBytesAvailPercent();
        CapacityDetails aggregateCapacityDetails = new CapacityDetails().withAvailabilityPercentage(availabilityPercentage != null ? availabilityPercentage.floatValue() : null)
                .withStatus(getCapacityStatusOfAggregate(aggregate)).withDaysToFull(RestApiUtils.getDaysToFullString(aggregate.getDaysUntilFull()));
        return aggregateCapacityDetails;
    }

    private String getCapacityStatusOfAggregate(Aggregate aggregate)
    {
        // Status is chosen in order of severity: any space-full event gives ERROR, and only when
        // there are none is the nearly-full lookup made, where any event gives WARNING; otherwise
        // NORMAL. A null event list counts the same as an empty one.
        final List<Event> aggregateSpaceFullEvents = aggregateEventUtils.getAggregateSpaceFullEvents(aggregate);
        if (aggregateSpaceFullEvents != null && !aggregateSpaceFullEvents.isEmpty()) {
            return "ERROR";
        } else {
            List<Event> aggregateSpaceNearlyFullEvents = aggregateEventUtils.getAggregateSpaceNearlyFullEvents(aggregate);
            if (aggregateSpaceNearlyFullEvents != null && !aggregateSpaceNearlyFullEvents.isEmpty()) {
                return "WARNING";
            }
        }
        return "NORMAL";
    }

    private IdentityDetails getParentDetailsOfAggregate(Aggregate aggregate)
    {
        // An aggregate with no loaded cluster gets no parent entry, so the parent field stays null
        // instead of holding an empty identity.
        Cluster parentCluster = aggregate.getCluster();
        IdentityDetails parentDetails = null;
        if (parentCluster != null) {
            parentDetails = new IdentityDetails().withName(parentCluster.getName()).withObjectId(parentCluster.getObjectId())
                    .withResourceKey(parentCluster.getResourceKey().toCanonicalForm()).withResourceType(parentCluster.getResourceKey().getResourceType().toCanonicalForm());
        }
        return parentDetails;
    }

    /**
     * Public so other callers can build identity details directly; the aggregate must be non-null
     * because its name is read for the log line before anything else.
     */
    public IdentityDetails getIdentityDetails(Aggregate aggregate)
    {
        logger.info(String.format("Fetching identity details for aggregate : %s", aggregate.getName()));
        // Resource key and resource type are both given in canonical form, the same way as for the
        // parent cluster, so both levels read alike.
        IdentityDetails aggregateIdentityDetails = new IdentityDetails().withName(aggregate.getName()).withObjectId(aggregate.getObjectId())
                .withResourceKey(aggregate.getResourceKey().toCanonicalForm()).withResourceType(aggregate.getResourceKey().getResourceType().toCanonicalForm())
                .withParent(getParentDetailsOfAggregate(aggregate));
        return aggregateIdentityDetails;
    }
}
