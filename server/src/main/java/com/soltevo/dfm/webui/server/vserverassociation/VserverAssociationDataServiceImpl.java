/*
 * Reads, creates, deletes and counts associations that link a source vserver to a destination
 * vserver for a connection type. Reads and counts use Criteria queries on the Hibernate session.
 * Creation uses session.persist, and deletion goes through the destination entity manager. A null
 * source means "any source": EXTERNAL associations are always stored without one, and queries for
 * a given source also match those rows. create first validates every destination and rejects two
 * destinations on the same cluster by throwing. It then tries each destination and type pair and
 * returns the pairs that could not be created, instead of throwing for them.
 */
package com.soltevo.dfm.webui.server.vserverassociation;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionType;
import com.soltevo.dfm.entity.protection.StorageServiceVserverDestination;
import com.soltevo.dfm.entity.protection.StorageServiceVserverDestinationEntityManager;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationLiveListDto.ConnectionType;
import com.soltevo.dfm.webui.shared.service.resourcepool.FailureSourceAndReason;
import com.soltevo.dfm.webui.shared.service.vserverassociation.OneVserverPerClusterException;
import com.soltevo.dfm.webui.shared.service.vserverassociation.VserverAssociationDataService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
class VserverAssociationDataServiceImpl implements VserverAssociationDataService {

    /**
     * Used for the criteria queries, lookups by id and persisting new associations.
     */
    @Inject
    private Session session;

    @Inject
    private VserverEntityManager vserverEntityManager;

    @Inject
    private StorageServiceVserverDestinationEntityManager vsaEntityManager;

    @Override
    @Transactional(readOnly = true)
    public Set<Long> fetchDestinationClusters(Long sourceVserverId, Set<ConnectionType> types) {
        Set<Long> clusterIds = new HashSet<Long>();
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<StorageServiceVserverDestination> root = cq.from(StorageServiceVserverDestination.class);
        List<Predicate> predicates = new ArrayList<Predicate>();

        // filter by source vserver
        if (sourceVserverId != null) {
            // An unknown source id is an error (EOBJECTNOTFOUND) rather than an empty result.
            Vserver sourceVserver = vserverEntityManager.findById(sourceVserverId);
            if (sourceVserver == null) {
                throw new APIException(ErrorEnum.EOBJECTNOTFOUND,
                        MsgKey.VSERVERASSOCIATION_SOURCE_VSERVER_DOESNOTEXIST.localize());
            }
            // EXTERNAL associations are stored without a source and apply to every source
            predicates.add(cb.or(cb.equal(root.get("sourceVserver"), sourceVserver),
                    cb.and(cb.isNull(root.get("sourceVserver")),
                            cb.equal(root.get("connectionType"), ConnectionType.EXTERNAL.getValue()))));
        } else {
            // no source vserver matches associations without a source
            predicates.add(cb.isNull(root.get("sourceVserver")));
        }

        // connection type
        if (types != null && !types.isEmpty()
                && types.size() < VserverAssociationLiveListDto.ConnectionType.values().length) {
            // The type filter is added only when it narrows the result. If types is null, empty,
            // or holds every ConnectionType constant, no IN clause is added and all types match.
            Set<String> typeValues = CollectionUtils.transformIntoSet(types, new Function<ConnectionType, String>() {

                @Override
                public String apply(ConnectionType input) {
                    return input.getValue();
                }
            });
            // The column holds the string values of the types, so the enum constants are compared
            // through getValue.
            predicates.add(root.get("connectionType").in(typeValues));
        }

        // Inner joins from association to destination vserver to its cluster, so the selected
        // value is the cluster id.
        Join<StorageServiceVserverDestination, Vserver> destVserverJoin = root.join("destinationVserver");
        Join<Vserver, Cluster> destClusterJoin = destVserverJoin.join("cluster");
        cq.select(destClusterJoin.<Long>get("id")).where(predicates.toArray(new Predicate[0]));
        // The same cluster can appear in several rows, for example through different connection
        // types; adding them to a HashSet removes the duplicates.
        clusterIds.addAll(session.createQuery(cq).getResultList());

        return clusterIds;
    }

    @Override
    @Transactional
    public void delete(Set<Long> vserverAssociationIds) {
        // Ids with no matching row are skipped silently, so deleting an already-deleted
        // association is not an error.
        for (Long id : vserverAssociationIds) {
            StorageServiceVserverDestination vsa = session.get(
                    StorageServiceVserverDestination.class, id);
            if (vsa != null) {
                vsaEntityManager.deleteStorageServiceVserverDestination(vsa);
            }
        }
    }

    @Override
    @Transactional(rollbackFor = OneVserverPerClusterException.class)
    public List<FailureSourceAndReason> create(Long sourceVserverId, Set<Long> destVserverIds,
            Set<ConnectionType> types) throws OneVserverPerClusterException {

        // find out the source vserver
        Vserver sourceVserver = null;
        // A null source id is allowed and means the associations are created without a source.
        if (sourceVserverId != null) {
            sourceVserver = vserverEntityManager.findById(sourceVserverId);
            if (sourceVserver == null) {
                throw new APIException(ErrorEnum.EOBJECTNOTFOUND,
                        MsgKey.VSERVERASSOCIATION_SOURCE_VSERVER_DOESNOTEXIST.localize());
            }
        }

        // validate dest vservers and identify their clusters
        Map<Long, Vserver> destClusterIdToVserver = Maps.newHashMapWithExpectedSize(destVserverIds.size());
        Set<Long> notFoundDestVserverIds = Sets.newHashSet();
        // Maps each destination cluster to the one requested vserver on it. For example, dest ids
        // {10, 11} both on cluster 5 throw at the second id, naming both vservers and the cluster.
        for (Long destVserverId : destVserverIds) {
            Vserver destVserver = vserverEntityManager.findById(destVserverId);
            if (destVserver != null) {
                Long destClusterId = destVserver.getCluster().getObjectId();
                if (destClusterIdToVserver.containsKey(destClusterId)) {
                    throw new OneVserverPerClusterException(
                            MsgKey.VSERVERASSOCIATION_ERROR_TWO_DEST_VSERVERS_SAME_CLUSTER.localize(destClusterIdToVserver.get(
                                    destClusterId).getName(), destVserver.getName(), destVserver.getCluster().getName()));
                } else {
                    destClusterIdToVserver.put(destClusterId, destVserver);
                }
            } else {
                // Unknown destination ids do not stop the call; they are turned into failures once
                // the types are known.
                notFoundDestVserverIds.add(destVserverId);
            }
        }
        List<FailureSourceAndReason> failures = new ArrayList<FailureSourceAndReason>();

        // associations to create
        EnumSet<ConnectionType> typesToCreate;
        // A null or empty types set means every connection type is created.
        if (types != null && !types.isEmpty()) {
            typesToCreate = Sets.newEnumSet(types, ConnectionType.class);
        } else {
            typesToCreate = EnumSet.allOf(ConnectionType.class);
        }

        // record the invalid dest vserver input as failures
        for (Long destVserverId : notFoundDestVserverIds) {
            // Each missing destination yields one failure per requested type. For example, two
            // missing ids and two types give four failures.
            for (ConnectionType type : typesToCreate) {
                failures.add(new FailureSourceAndReason(
                        MsgKey.VSERVERASSOCIATION_DEST_VSERVER_DOESNOTEXIST.localize(),
                        Lists.newArrayList(MsgKey.VSERVERASSOCIATION_DEST_VSERVER_WITHID.localize(destVserverId),
                                type.getValue())));
            }
        }

        // range the dest cluster IDs and save associations
        for (Vserver destVserver : destClusterIdToVserver.values()) {
            // Every valid destination and type pair is tried on its own. A pair that fails only
            // adds a failure, and the persisted pairs are committed together when the method
            // returns.
            for (ConnectionType type : typesToCreate) {
                FailureSourceAndReason failure = createAssociation(sourceVserver, destVserver, type);
                if (failure != null) {
                    failures.add(failure);
                }
            }
        }

        // An empty list means every requested association was created.
        return failures;
    }

    /**
     * Returns null when a new association is persisted, or a failure describing the existing
     * conflict. The lookup is by source, destination cluster and type, so at most one destination
     * vserver per cluster is allowed for a given source and type.
     */
    private FailureSourceAndReason createAssociation(Vserver sourceVserver, Vserver destVserver, ConnectionType type) {
        // find out existing association
        StorageServiceVserverDestination association = vsaEntityManager.findBySourceVserverDestinationClusterAndConnectionType(
                sourceVserver, destVserver.getCluster(), StorageServiceConnectionType.fromApiString(type.getValue()));

        FailureSourceAndReason failure = null;
        if (association != null) {
            // An existing association on the same cluster but with another vserver gets the
            // "different destination" message. An exact match gets the "already exists" message.
            // In both messages a null source is shown as the localized "any".
            if (!association.getDestinationVserver().equals(destVserver)) {
                failure = new FailureSourceAndReason(
                        MsgKey.VSERVERASSOCIATION_ASSOCIATION_EXISTS_WITH_DIFFERENT_DESTINATION_VSERVER.localize(
                                sourceVserver != null ? sourceVserver.getName()
                                        : MsgKey.VSERVERASSOCIATION_ANY.localize(), destVserver.getCluster().getName(),
                                association.getDestinationVserver().getName(), type.getValue()), Lists.newArrayList(
                                destVserver.getName(), type.getValue()));
            } else {
                failure = new FailureSourceAndReason(
                        MsgKey.VSERVERASSOCIATION_ASSOCIATION_EXISTS.localize(
                                sourceVserver != null ? sourceVserver.getName()
                                        : MsgKey.VSERVERASSOCIATION_ANY.localize(), association
                                        .getDestinationVserver().getName(), type.getValue()), Lists.newArrayList(
                                destVserver.getName(), type.getValue()));
            }
        } else {
            // only EXTERNAL can be lazy
            if (type.equals(ConnectionType.EXTERNAL)) {
                // EXTERNAL rows are stored with a null source whatever source was passed in, which
                // is the form fetchDestinationClusters matches for every source.
                session.persist(StorageServiceVserverDestination.create(null, destVserver, type.getValue()));
            } else {
                session.persist(StorageServiceVserverDestination.create(sourceVserver, destVserver, type.getValue()));
            }
        }
        return failure;
    }

    @Override
    @Transactional(readOnly = true)
    public VserverAssociationAggregationDto getAssociationsCountByVserver(Long vserverId, SourceDestination vserverType) {
        Long count = 0L;
        // A null id, id 0 or null role is rejected with IllegalArgumentException.
        if (vserverId == null || vserverId.longValue() == 0L || vserverType == null) {
            throw new IllegalArgumentException();
        } else {
            Vserver vserver = vserverEntityManager.findById(vserverId);
            // An unknown vserver is not an error; the count stays 0.
            if (vserver != null) {
                CriteriaBuilder cb = session.getCriteriaBuilder();
                CriteriaQuery<Long> cq = cb.createQuery(Long.class);
                Root<StorageServiceVserverDestination> root = cq.from(StorageServiceVserverDestination.class);
                List<Predicate> predicates = new ArrayList<Predicate>();
                // As a source, the vserver is counted for its own rows plus every row without a
                // source, of any type. As a destination, only rows pointing exactly at it are
                // counted.
                if (vserverType == SourceDestination.SOURCE) {
                    predicates.add(cb.or(cb.equal(root.get("sourceVserver"), vserver),
                            cb.isNull(root.get("sourceVserver"))));
                } else {
                    predicates.add(cb.equal(root.get("destinationVserver"), vserver));
                }

                cq.<Long> select(cb.<Long> count(root)).where(predicates.toArray(new Predicate[0]));
                count = session.createQuery(cq).getSingleResult();
            }

            // Returns 0 when the vserver was not found; otherwise the count from the query.
            return new VserverAssociationAggregationDto(count);
        }
    }
}
