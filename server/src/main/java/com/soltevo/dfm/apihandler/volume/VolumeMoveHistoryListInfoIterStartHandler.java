/*
 * Lists volume move history records as API records for an iter-start handler, optionally limited
 * to one volume. findVolumeMovesByRequest builds a criteria query on the injected session that
 * fetch-joins the moved volume with its vserver, the source aggregate and the destination
 * aggregate with its cluster node. It adds a volume filter only when a volume key is given.
 * getRecordList wraps the query result in a Guava Lists.transform view that maps each move to a
 * VolumeMoveHistoryInfo. Because that view is lazy, the mapping runs whenever an element is read
 * rather than once up front.
 */
package com.soltevo.dfm.apihandler.volume;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.volume.VolumeMoveHistoryInfo;
import com.soltevo.dfm.api.volume.VolumeMoveHistoryListInfoIterStartRequest;
import com.soltevo.dfm.api.volume.VolumeMoveHistoryListInfoIterStartResponse;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.apihandler.util.TransactionalIterStartAPIHandler;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeMoveHistory;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Fetch;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;

public class VolumeMoveHistoryListInfoIterStartHandler extends
TransactionalIterStartAPIHandler<VolumeMoveHistoryListInfoIterStartRequest, VolumeMoveHistoryListInfoIterStartResponse, VolumeMoveHistoryInfo> {
    @Inject
    private Session session;

    /**
     * Resolves a request's resource key to the volume entity used in the filter.
     */
    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    public List<VolumeMoveHistory> findVolumeMovesByRequest(VolumeMoveHistoryListInfoIterStartRequest request) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<VolumeMoveHistory> cq = cb.createQuery(VolumeMoveHistory.class);

        Root<VolumeMoveHistory> root = cq.from(VolumeMoveHistory.class);
        // Left joins keep moves whose aggregates are absent; the mapping below checks each
        // aggregate for null before reading it.
        Fetch<VolumeMoveHistory, Volume> volumeFetch = root.fetch("volume", JoinType.LEFT);
        volumeFetch.fetch("vserver", JoinType.LEFT);
        root.fetch("sourceAggregate", JoinType.LEFT);
        Fetch<VolumeMoveHistory, Aggregate> destAggFetch = root.fetch("destinationAggregate", JoinType.LEFT);
        destAggFetch.fetch("clusterNode", JoinType.LEFT);

        List<Predicate> predicates = new ArrayList<Predicate>();
        ResourceKey volumeResourceKey = request.getVolumeResourceKey();
        // A null volume key means no filter, so moves of all volumes are returned. A key of
        // another type is rejected by validateType before any lookup.
        if (volumeResourceKey != null) {
            APIHandlerValidate.validateType(volumeResourceKey, ResourceType.VOLUME);
            Volume volume = (Volume) keyedResourceEntityManager.findRequiredObjectByResourceKey(volumeResourceKey);
            // The filter compares by entity, so the key is first resolved to the stored volume.
            predicates.add(cb.equal(root.get("volume"), volume));
        }

        // With no predicates the query gets no where clause at all. No ordering is set, so rows
        // come back in the order the database returns them.
        if (!predicates.isEmpty()) {
            cq.where(predicates.toArray(new Predicate[0]));
        }

        return session.createQuery(cq).getResultList();
    }

    @Override
    protected List<VolumeMoveHistoryInfo> getRecordList(VolumeMoveHistoryListInfoIterStartRequest request) {
        List<VolumeMoveHistory> volumeMoves = findVolumeMovesByRequest(request);
        // The returned list is a view over volumeMoves; the function runs again on each access to
        // an element.
        return Lists.transform(volumeMoves, new Function<VolumeMoveHistory, VolumeMoveHistoryInfo>() {

            @Override
            public VolumeMoveHistoryInfo apply(VolumeMoveHistory input) {
                VolumeMoveHistoryInfo volumeMoveHistoryInfo = new VolumeMoveHistoryInfo()
                         .withVolumeResourceKey(input.getVolume().getResourceKey())
                         .withVolumeName(input.getVolume().getHierarchicalName())
                         .withVserverResourceKey(input.getVolume().getVserver().getResourceKey())
                         .withVserverName(input.getVolume().getVserver().getFullName())
                         .withVolumeMoveCompletionTime(input.getCompletionTime())
                         .withVolumeMoveStartTime(input.getStartTime())
                         .withVolumeMoveDetails(input.getMoveDetails())
                         .withVolumeMovePhase(input.getMovePhase())
                         .withVolumeMoveState(input.getMoveState());

                // The source and destination fields are filled only when that aggregate is present
                // and stay unset otherwise.
                if (input.getSourceAggregate() != null) {
                    volumeMoveHistoryInfo.setSourceAggregateResourceKey(input.getSourceAggregate().getResourceKey());
                    volumeMoveHistoryInfo.setSourceAggregateName(input.getSourceAggregate().getFullName());
                }
                if (input.getDestinationAggregate() != null) {
                    volumeMoveHistoryInfo.setDestinationAggregateResourceKey(input.getDestinationAggregate().getResourceKey());
                    volumeMoveHistoryInfo.setDestinationAggregateName(input.getDestinationAggregate().getFullName());
                }
                return volumeMoveHistoryInfo;
            }
        });
    }
}
