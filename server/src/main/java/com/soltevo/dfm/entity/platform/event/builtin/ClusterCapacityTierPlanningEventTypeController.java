/*
 * Saves warning and cleared events of type "cluster.cloud.tier.planning" for a cluster, and finds
 * when the earliest open warning at or after a given time was raised. Both public creators pass
 * their counts and the unused-space text to createEvent, which looks up the cluster by id and
 * saves one event through EventEntityManager. getLastCapacityTierEventTime builds a native SQL
 * string over the event and eventtypevalue tables and hands it to EventEntityManager.getEventDate.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

import org.springframework.core.convert.ConversionService;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class ClusterCapacityTierPlanningEventTypeController extends EventTypeController {
    /**
     * The string given to EventParameter.create is the key under which each argument is stored
     * with the event; the same three constants are returned by getParameters.
     */
    public static final EventParameter<Long> PARAM_VOL_WITH_COLD_DATA = EventParameter.create("numOfVolWithColdData",
            Long.class);
    public static final EventParameter<Long> PARAM_TOTAL_VOL = EventParameter.create("totalVol", Long.class);
    public static final EventParameter<String> PARAM_UNUSED_SPACE = EventParameter.create("potentialUnusedSpace",
            String.class);
    @Inject
    private ConversionService conversionService;
    @Inject
    private EventEntityManager eventEntityManager;
    @Inject
    private DomainObjectEntityManager objectEntityManager;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("cluster.cloud.tier.planning");
    }

    /**
     * Returns the timestamp of the earliest event for the cluster that is in state NEW, has the
     * type value unique name 'cluster-cloud-tier-planning-warning' and occurs at or after date.
     * Because of ORDER BY ascending with limit 1, at most one row comes back.
     */
    public Date getLastCapacityTierEventTime(Long clusterId, Date date) {
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // calls. It renders the date in the JVM default time zone with millisecond precision,
        // matching the literal compared against e.eventTimestamp.
        String dateFormatted = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())).format(date);
        String queryString = "SELECT e.eventTimestamp from event e, eventtypevalue etv WHERE e.value_id=etv.id AND e.cluster_id=%s AND e.state='NEW' AND etv.uniqueName='cluster-cloud-tier-planning-warning' AND e.eventTimestamp >= '%s' ORDER BY e.eventTimestamp ASC limit 1";
        queryString = String.format(queryString, clusterId, dateFormatted);
        return this.eventEntityManager.getEventDate(queryString);
    }

    /**
     * The cluster lookup and the event save run inside one Spring-managed transaction.
     */
    @Transactional
    public Event createCloudCapacityRecommendationWarningEvent(long clusterId, long numOfVolWithColdData, long totalVol,
            String potentialUnusedSpace) {
        return this.createEvent("clusterCloudTierPlanningWarning", clusterId, numOfVolWithColdData, totalVol,
                potentialUnusedSpace);
    }

    /**
     * Same as the warning creator except the type value is "clusterCloudTierPlanningCleared".
     */
    @Transactional
    public Event createCloudCapacityRecommendationNormalEvent(long clusterId, long numOfVolWithColdData, long totalVol,
            String potentialUnusedSpace) {
        return this.createEvent("clusterCloudTierPlanningCleared", clusterId, numOfVolWithColdData, totalVol,
                potentialUnusedSpace);
    }

    /**
     * Returns null, and saves nothing, when no Cluster has the given id. Callers of both public
     * creators therefore receive null in that case.
     */
    private Event createEvent(String eventTypeValue, long clusterId, long numOfVolWithColdData, long totalVol,
            String potentialUnusedSpace) {
        Cluster cluster = this.objectEntityManager.findObjectById(Cluster.class, clusterId);
        if (cluster == null) {
            return null;
        } else {
            // The cluster itself is the event's subject. The two counts and the unused-space
            // string become arguments through the injected ConversionService.
            return this.eventEntityManager.createAndSaveEvent(new EventSpec(cluster,
                    new EventTypeValueSpec("cluster.cloud.tier.planning", eventTypeValue),
                    PARAM_VOL_WITH_COLD_DATA.createArgument(this.conversionService, numOfVolWithColdData),
                    PARAM_TOTAL_VOL.createArgument(this.conversionService, totalVol),
                    PARAM_UNUSED_SPACE.createArgument(this.conversionService, potentialUnusedSpace)));
        }
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_VOL_WITH_COLD_DATA, PARAM_TOTAL_VOL, PARAM_UNUSED_SPACE);
    }
}
