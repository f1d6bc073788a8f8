/*
 * Lists storage-service Vserver protection destinations through the generic domain-object
 * iteration handler. The query can be narrowed by optional source and destination Vserver keys,
 * and each entity is converted into its API info record. The base handler calls
 * addScopingRestrictions to add criteria predicates and getTransformFunction to obtain the
 * converter.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.google.common.base.Function;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.storageservice.StorageServiceVserverDestinationInfo;
import com.soltevo.dfm.api.storageservice.StorageServiceVserverProtectionDestinationIterRequest;
import com.soltevo.dfm.api.storageservice.StorageServiceVserverProtectionDestinationIterResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.apihandler.util.DomainObjectIterAPIHandler;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceVserverDestination;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

class StorageServiceVserverProtectionDestinationIterHandler extends
        DomainObjectIterAPIHandler<StorageServiceVserverProtectionDestinationIterRequest, StorageServiceVserverProtectionDestinationIterResponse, StorageServiceVserverDestinationInfo, StorageServiceVserverDestination> {

    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    /**
     * Stateless, so one static instance serves every request. The source name and key are filled
     * in only when the association has a source Vserver; otherwise those fields stay unset.
     */
    private static final Function<StorageServiceVserverDestination, StorageServiceVserverDestinationInfo> ASSOCIATION_TO_STORAGE_SERVICE_VSERVER_DESTINATION_INFO = new Function<StorageServiceVserverDestination, StorageServiceVserverDestinationInfo>() {

        @Override
        public StorageServiceVserverDestinationInfo apply(final StorageServiceVserverDestination association) {
            StorageServiceVserverDestinationInfo storageServiceVserverDestinationInfo = new StorageServiceVserverDestinationInfo()
                    .withConnectionType(association.getConnectionType())
                    .withDestinationVserverName(association.getDestinationVserver().getFullName())
                    .withDestinationVserverResourceKey(association.getDestinationVserver().getResourceKey());
            if (association.getSourceVserver() != null) {
                storageServiceVserverDestinationInfo.setSourceVserverName(association.getSourceVserver().getFullName());
                storageServiceVserverDestinationInfo.setSourceVserverResourceKey(association.getSourceVserver().getResourceKey());
            }
            return storageServiceVserverDestinationInfo;
        }

    };

    @Override
    protected void addScopingRestrictions(final CriteriaBuilder cb, final Root<?> root, final List<Predicate> predicates,
            final StorageServiceVserverProtectionDestinationIterRequest request) {

        // A null key, or one whose canonical form is blank, adds no source filter. A supplied key
        // must be of type VSERVER and must resolve, or the request fails before any predicate is
        // added.
        if (request.getSourceVserverResourceKey() != null && !StringUtils.isBlank(request.getSourceVserverResourceKey()
                .toCanonicalForm())) {
            APIHandlerValidate.validateType(request.getSourceVserverResourceKey(), ResourceType.VSERVER);
            Vserver sourceVserver = keyedResourceEntityManager.findRequiredObjectByResourceKey(request.getSourceVserverResourceKey());
            APIHandlerValidate.validateNotNull(sourceVserver, ErrorEnum.EOBJECTNOTFOUND,
                    MsgKey.STORAGESERVICE_VSERVER_SET_PROTECTION_DESTINATION_VSERVER_NOT_FOUND,
                    request.getSourceVserverResourceKey());

            // Matching either the given source or a null source keeps the associations that name
            // no source. For example, a filter on source V1 returns the rows for V1 plus the rows
            // without any source.
            Predicate eqSource = cb.equal(root.get("sourceVserver"), sourceVserver);
            Predicate isNullSource = cb.isNull(root.get("sourceVserver"));
            predicates.add(cb.or(eqSource, isNullSource));
        }

        // The destination filter is an exact match with no null alternative, unlike the source
        // filter.
        if (request.getDestinationVserverResourceKey() != null
                && !StringUtils.isBlank(request.getDestinationVserverResourceKey().toCanonicalForm())) {
            APIHandlerValidate.validateType(request.getDestinationVserverResourceKey(), ResourceType.VSERVER);
            Vserver destinationVserver = keyedResourceEntityManager.findRequiredObjectByResourceKey(request
                    .getDestinationVserverResourceKey());
            APIHandlerValidate.validateNotNull(destinationVserver, ErrorEnum.EOBJECTNOTFOUND,
                    MsgKey.STORAGESERVICE_VSERVER_SET_PROTECTION_DESTINATION_VSERVER_NOT_FOUND,
                    request.getDestinationVserverResourceKey());
            // Each predicate is added to the shared list, so when both keys are given the base
            // query is expected to combine them.
            predicates.add(cb.equal(root.get("destinationVserver"), destinationVserver));
        }
    }

    /**
     * The request is ignored; every call returns the same converter.
     */
    @Override
    protected Function<StorageServiceVserverDestination, StorageServiceVserverDestinationInfo> getTransformFunction(
            StorageServiceVserverProtectionDestinationIterRequest request) {
        return ASSOCIATION_TO_STORAGE_SERVICE_VSERVER_DESTINATION_INFO;
    }
}
