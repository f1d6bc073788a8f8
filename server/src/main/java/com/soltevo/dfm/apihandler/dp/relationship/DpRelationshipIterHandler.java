/*
 * Lists SnapMirror relationships as DpRelationshipInfo records, filtered by the fields of a
 * DpRelationshipIterRequest. addScopingRestrictions first rejects filter combinations that may not
 * be used together, throwing an APIException with EINVALIDINPUT. It then builds left joins from
 * the relationship to its connection member, connection, storage service, volumes and vservers,
 * and appends one criteria predicate per filter that is set to the caller's list.
 * getTransformFunction hands back one shared, stateless function that maps each matching entity to
 * its API record.
 */
package com.soltevo.dfm.apihandler.dp.relationship;

import com.google.common.base.Function;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.dataprotection.DpRelationshipInfo;
import com.soltevo.dfm.api.dataprotection.DpRelationshipIterRequest;
import com.soltevo.dfm.api.dataprotection.DpRelationshipIterResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.apihandler.util.DomainObjectIterAPIHandler;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipState;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

/**
 * Package-private handler whose type arguments tie the request, response and per-item info types
 * to the SnapMirrorRelationship entity being queried.
 */
class DpRelationshipIterHandler extends DomainObjectIterAPIHandler<DpRelationshipIterRequest, DpRelationshipIterResponse, DpRelationshipInfo, SnapMirrorRelationship> {

    /**
     * Holds no fields, so one instance serves every request; the same object is returned for every
     * call to getTransformFunction.
     */
    private static final Function<SnapMirrorRelationship, DpRelationshipInfo> TRANSFORM_FUNCTION = new Function<SnapMirrorRelationship, DpRelationshipInfo>() {
        @Override
        public DpRelationshipInfo apply(SnapMirrorRelationship snapMirrorRelationship) {
            // Scalar fields are copied directly; maxTransferRate is narrowed to int, and each
            // duration becomes whole seconds via getStandardSeconds, with a null duration staying
            // null.
            DpRelationshipInfo dpRelationshipInfo = new DpRelationshipInfo()
                    .withRelationshipResourceKey(snapMirrorRelationship.getResourceKey())
                    .withRelationshipName(snapMirrorRelationship.getName())
                    .withMaxTransferRate(snapMirrorRelationship.getMaxTransferRate().intValue())
                    .withHealthy(snapMirrorRelationship.isHealthy())
                    .withRelationshipState(snapMirrorRelationship.getMirrorState())
                    .withRelationshipStatus(snapMirrorRelationship.getRelationshipStatus())
                    .withRelationshipType(snapMirrorRelationship.getRelationshipType())
                    .withRelationshipProgress(snapMirrorRelationship.getRelationshipProgress())
                    .withCurrentTransferError(snapMirrorRelationship.getCurrentTransferError())
                    .withLagDuration(snapMirrorRelationship.getLagDuration() == null ? null :
                            snapMirrorRelationship.getLagDuration().getStandardSeconds())
                    .withLastTransferDuration(snapMirrorRelationship.getLastTransferDuration() == null ? null :
                            snapMirrorRelationship.getLastTransferDuration().getStandardSeconds())
                    .withLastTransferError(snapMirrorRelationship.getLastTransferError());
            // The source volume is null when the source is a vserver (see the join comment below),
            // so the source key and name are then left unset.
            if (snapMirrorRelationship.getSourceVolume() != null) {
                dpRelationshipInfo.setSourceResourceKey(snapMirrorRelationship.getSourceVolume().getResourceKey());
                dpRelationshipInfo.setSourceName(snapMirrorRelationship.getSourceVolume().getFullName());
            }
            // Same rule for the destination: a vserver destination leaves the destination key and
            // name unset.
            if (snapMirrorRelationship.getDestinationVolume() != null) {
                dpRelationshipInfo.setDestinationResourceKey(snapMirrorRelationship.getDestinationVolume().getResourceKey());
                dpRelationshipInfo.setDestinationName(snapMirrorRelationship.getDestinationVolume().getFullName());
            }
            // Only managed relationships have a connection member. Once one is present, the
            // connection, storage service and both node members are dereferenced without further
            // checks, so all of them must exist.
            if (snapMirrorRelationship.getStorageServiceConnectionMember() != null) {
                dpRelationshipInfo.setStorageServiceConnectionResourceKey(
                        snapMirrorRelationship.getStorageServiceConnectionMember().getConnection().getResourceKey());
                dpRelationshipInfo.setStorageServiceResourceKey(snapMirrorRelationship.getStorageServiceConnectionMember().getConnection().getStorageService().getResourceKey());
                dpRelationshipInfo.setStorageServiceName(snapMirrorRelationship.getStorageServiceConnectionMember().getConnection().getStorageService().getName());
                dpRelationshipInfo.setStorageServiceSourceNodeResourceKey(snapMirrorRelationship.getStorageServiceConnectionMember().getSourceNodeMember().getNode().getResourceKey());
                dpRelationshipInfo.setStorageServiceDestinationNodeResourceKey(snapMirrorRelationship.getStorageServiceConnectionMember().getDestinationNodeMember().getNode().getResourceKey());
            }
            // A relationship may have no ONTAP schedule, in which case the schedule name and key
            // stay unset.
            if (snapMirrorRelationship.getOntapSchedule() != null) {
                dpRelationshipInfo.withScheduleName(snapMirrorRelationship.getOntapSchedule().getName())
                        .withScheduleResourceKey(snapMirrorRelationship.getOntapSchedule().getResourceKey());
            }
            return dpRelationshipInfo;
        }
    };

    /**
     * The request is ignored; every request uses the same mapping.
     */
    @Override
    protected Function<SnapMirrorRelationship, DpRelationshipInfo> getTransformFunction(DpRelationshipIterRequest request) {
        return TRANSFORM_FUNCTION;
    }

    /**
     * Validates filter combinations and then adds predicates to the caller's list; it throws
     * before adding any predicate when a combination is invalid.
     */
    @Override
    protected void addScopingRestrictions(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DpRelationshipIterRequest request) {
        // sanity check inputs so that input parameters which cannot be set together are not set
        if (request.getRelationshipResourceKey() != null) {
            // A relationship key is an exact lookup, so every other filter must be absent. These
            // are null checks, so even an empty state or status list is rejected here.
            if (request.getStorageServiceConnectionResourceKey() != null || request.getStorageServiceResourceKey() != null ||
                    request.getSourceOrDestinationResourceKey() != null || request.isManaged() != null ||
                    request.getRelationshipType() != null || request.getRelationshipStates() != null || request.getRelationshipStatuses() != null) {
                throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.DP_RELATIONSHIP_LIST_INPUT_RELATIONSHIP_CANNOT_BE_SET_WITH_ANY_INPUTS.localize());
            }
        } else if (request.getStorageServiceConnectionResourceKey() != null) {
            // A connection key may not be combined with a storage service key or the managed flag.
            // Source/destination, type, states and statuses are still allowed.
            if (request.getStorageServiceResourceKey() != null || request.isManaged() != null) {
                throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.DP_RELATIONSHIP_LIST_INPUT_STORAGE_SERVICE_CONNECTION_CANNOT_BE_SET_WITH_OTHER_INPUTS.localize());
            }
        } else {
            // With neither a relationship nor a connection key, a storage service key still may
            // not be combined with the managed flag.
            if (request.getStorageServiceResourceKey() != null) {
                if (request.isManaged() != null) {
                    throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.DP_RELATIONSHIP_LIST_INPUT_STORAGE_SERVICE_CANNOT_BE_SET_WITH_OTHER_INPUTS.localize());
                }
            }
        }
        // need to construct the join through connection
        // left join as unmanaged relationships have no storage service connection member
        Join<?, ?> connectionMember = root.join("storageServiceConnectionMember", JoinType.LEFT);
        // Each join is left outer so that relationships with no connection member remain in the
        // result, with null values on the joined side.
        Join<?, ?> connection = connectionMember.join("connection", JoinType.LEFT);
        connectionMember.join("sourceNodeMember", JoinType.LEFT);
        connection.join("destinationNode", JoinType.LEFT);
        Join<?, ?> storageService = connection.join("storageService", JoinType.LEFT);
        // left join as source and destination can be vServers
        Join<?, ?> destinationVolume = root.join("destinationVolume", JoinType.LEFT);
        // The volume and vserver joins are all left outer, because a relationship's ends may be
        // volumes or vservers and the unused pair is null.
        Join<?, ?> sourceVolume = root.join("sourceVolume", JoinType.LEFT);
        Join<?, ?> destinationVserver = root.join("destinationVserver", JoinType.LEFT);
        Join<?, ?> sourceVserver = root.join("sourceVserver", JoinType.LEFT);
        // validateType checks that the key is a SNAP_MIRROR key before the exact match on the
        // relationship's own resourceKey.
        if (request.getRelationshipResourceKey() != null) {
            APIHandlerValidate.validateType(request.getRelationshipResourceKey(), ResourceType.SNAP_MIRROR);
            predicates.add(cb.equal(root.get("resourceKey"), request.getRelationshipResourceKey()));
        } else {
            // need to sanity check inputs
            if (request.getStorageServiceResourceKey() != null) {
                // The earlier checks let at most one of service key, connection key or managed
                // flag through, so this else-if chain applies that single filter.
                APIHandlerValidate.validateType(request.getStorageServiceResourceKey(), ResourceType.STORAGE_SERVICE);
                predicates.add(cb.equal(storageService.get("resourceKey"), request.getStorageServiceResourceKey()));
            } else if (request.getStorageServiceConnectionResourceKey() != null) {
                APIHandlerValidate.validateType(request.getStorageServiceConnectionResourceKey(), ResourceType.STORAGE_SERVICE_CONNECTION);
                // Matches on the joined connection's key, not the connection member's.
                predicates.add(cb.equal(connection.get("resourceKey"), request.getStorageServiceConnectionResourceKey()));
            } else if (request.isManaged() != null) {
                // True keeps rows whose connection member has a connection; false keeps rows where
                // it is null, which includes rows with no connection member at all because of the
                // left join.
                if (request.isManaged()) {
                    predicates.add(cb.isNotNull(connectionMember.get("connection")));
                } else {
                    predicates.add(cb.isNull(connectionMember.get("connection")));
                }
            }
            if (request.getSourceOrDestinationResourceKey() != null) {
                // The key must be a vserver or volume key. Its type then chooses whether the
                // volume joins or the vserver joins are compared, and either end may match.
                APIHandlerValidate.validateType(request.getSourceOrDestinationResourceKey(), ResourceType.VSERVER, ResourceType.VOLUME);
                if (request.getSourceOrDestinationResourceKey().getResourceType() == ResourceType.VOLUME) {
                    // For a volume key, a relationship whose source or whose destination volume
                    // has that key is kept.
                    predicates.add(cb.or(cb.equal(destinationVolume.get("resourceKey"), request.getSourceOrDestinationResourceKey()),
                            cb.equal(sourceVolume.get("resourceKey"), request.getSourceOrDestinationResourceKey())));
                } else {
                    predicates.add(cb.or(cb.equal(destinationVserver.get("resourceKey"), request.getSourceOrDestinationResourceKey()),
                            cb.equal(sourceVserver.get("resourceKey"), request.getSourceOrDestinationResourceKey())));
                }
            }
            // The type string must equal the ONTAP value of some SnapMirrorRelationshipType before
            // it is used as an equality filter.
            if (request.getRelationshipType() != null) {
                validateRelationshipType(request.getRelationshipType());
                predicates.add(cb.equal(root.get("relationshipType"), request.getRelationshipType()));
            }
            // A null or empty list adds no predicate, so every state matches. Otherwise each value
            // is validated before the IN predicate is built, and one bad value fails the whole
            // request.
            if (!CollectionUtils.isEmpty(request.getRelationshipStates())) {
                for (String state : request.getRelationshipStates()) {
                    validateRelationshipState(state);
                }
                predicates.add(root.get("mirrorState").in(request.getRelationshipStates()));
            }
            // Same handling as states, applied to the relationshipStatus column.
            if (!CollectionUtils.isEmpty(request.getRelationshipStatuses())) {
                for (String status : request.getRelationshipStatuses()) {
                    validateRelationshipStatus(status);
                }
                predicates.add(root.get("relationshipStatus").in(request.getRelationshipStatuses()));
            }
        }
    }

    /**
     * Scans the enum and returns on the first constant whose ONTAP value equals the input (a
     * case-sensitive match); if none matches, it throws with the offending string in the message.
     */
    private void validateRelationshipType(String string) {
        for (SnapMirrorRelationshipType relationshipType : SnapMirrorRelationshipType.values()) {
            if (string.equals(relationshipType.toOntapValue())) {
                return;
            }
        }
        throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.DP_RELATIONSHIP_LIST_INVALID_RELATIONSHIP_TYPE.localize(string));
    }

    /**
     * Same scan over SnapMirrorRelationshipState, used once per requested state.
     */
    private void validateRelationshipState(String string) {
        for (SnapMirrorRelationshipState relationshipState : SnapMirrorRelationshipState.values()) {
            if (string.equals(relationshipState.toOntapValue())) {
                return;
            }
        }
        throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.DP_RELATIONSHIP_LIST_INVALID_RELATIONSHIP_STATE.localize(string));
    }

    /**
     * Same scan over SnapMirrorRelationshipStatus, used once per requested status.
     */
    private void validateRelationshipStatus(String string) {
        for (SnapMirrorRelationshipStatus relationshipStatus : SnapMirrorRelationshipStatus.values()) {
            if (string.equals(relationshipStatus.toOntapValue())) {
                return;
            }
        }
        throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.DP_RELATIONSHIP_LIST_INVALID_RELATIONSHIP_STATUS.localize(string));
    }
}
