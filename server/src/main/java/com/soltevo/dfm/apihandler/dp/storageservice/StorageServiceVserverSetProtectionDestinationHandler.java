/*
 * Creates or deletes the association that names a destination Vserver for an optional source
 * Vserver and a connection type, all in one transaction. The optional source and the required
 * destination must each resolve to a Vserver whose cluster is not older than release SN_8_2. The
 * connection type must be mirror, vault or version-flexible mirror, and the last is treated as
 * mirror. With clearAssociation set, the matching association must exist and is deleted. Otherwise
 * a new one is saved only if neither Vserver is a repository and no association exists yet for the
 * same source, destination cluster and type.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.google.common.collect.ImmutableList;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.storageservice.StorageServiceVserverSetProtectionDestinationRequest;
import com.soltevo.dfm.api.storageservice.StorageServiceVserverSetProtectionDestinationResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionType;
import com.soltevo.dfm.entity.protection.StorageServiceVserverDestination;
import com.soltevo.dfm.entity.protection.StorageServiceVserverDestinationEntityManager;

import jakarta.inject.Inject;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

class StorageServiceVserverSetProtectionDestinationHandler
        implements
        APIHandler<StorageServiceVserverSetProtectionDestinationRequest, StorageServiceVserverSetProtectionDestinationResponse> {

    @Inject
    private Session session;

    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    @Inject
    private StorageServiceVserverDestinationEntityManager storageServiceVserverDestinationEntityManager;

    @Override
    @Transactional
    public StorageServiceVserverSetProtectionDestinationResponse handleRequest(final StorageServiceVserverSetProtectionDestinationRequest request) {

        // sourceVserver stays null when no source key is given. Lookups then use a null source,
        // and error messages show "<Any>".
        Vserver sourceVserver = null;
        // Here the blank check uses the key's toString form.
        if (request.getSourceVserverResourceKey() != null && !StringUtils.isBlank(request.getSourceVserverResourceKey().toString())) {
            APIHandlerValidate.validateType(request.getSourceVserverResourceKey(), ResourceType.VSERVER);
            sourceVserver = keyedResourceEntityManager.findRequiredObjectByResourceKey(request.getSourceVserverResourceKey());
            APIHandlerValidate.validateNotNull(sourceVserver, ErrorEnum.EOBJECTNOTFOUND,
                    MsgKey.STORAGESERVICE_VSERVER_SET_PROTECTION_DESTINATION_VSERVER_NOT_FOUND,
                    request.getSourceVserverResourceKey());
            // Check the sourceVserver belongs to the cluster running ontap
            // 8.2 or later
            if (sourceVserver.getCluster().getOntapVersion().getRelease().isOlderThan(OntapVersion.Release.SN_8_2)) {
                // The release check runs only after the lookup succeeds, so an unknown source is
                // reported as not found rather than as too old.
                throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_VSERVER_SET_PROTECTION_DESTINATION_OLD_ONTAP_VERSION
                        .localize(sourceVserver.getFullName()));
            }
        }
        // Unlike the source, the destination key is always type-checked and looked up.
        APIHandlerValidate.validateType(request.getDestinationVserverResourceKey(), ResourceType.VSERVER);
        Vserver destinationVserver = keyedResourceEntityManager.findRequiredObjectByResourceKey(request
                .getDestinationVserverResourceKey());
        APIHandlerValidate.validateNotNull(destinationVserver, ErrorEnum.EOBJECTNOTFOUND,
                MsgKey.STORAGESERVICE_VSERVER_SET_PROTECTION_DESTINATION_VSERVER_NOT_FOUND,
                request.getDestinationVserverResourceKey());
        // Check the destinationVserver belongs to the cluster running ontap
        // 8.2 or later
        if (destinationVserver.getCluster().getOntapVersion().getRelease().isOlderThan(OntapVersion.Release.SN_8_2)) {
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_VSERVER_SET_PROTECTION_DESTINATION_OLD_ONTAP_VERSION
                    .localize(destinationVserver.getFullName()));
        }

        // Validate connection type is one of vault, snapmirror or
        // version-flexible-snapmirror
        String connectionType = request.getConnectionType();
        // The raw string is converted to an enum and must be one of the three listed types, or
        // EINVALIDINPUT is raised with the original string.
        APIHandlerValidate.validateIsOneOf(StorageServiceConnectionType.fromApiString(connectionType),
                ImmutableList.of(StorageServiceConnectionType.MIRROR, StorageServiceConnectionType.VAULT,
                        StorageServiceConnectionType.VERSION_FLEXIBLE_MIRROR), ErrorEnum.EINVALIDINPUT,
                MsgKey.STORAGESERVICE_CONNECTION_TYPE_IS_INVALID, connectionType);
        // A missing clearAssociation flag is treated as false, which selects the create path.
        Boolean isClearAssociation = Unboxer.unbox(request.isClearAssociation(), Boolean.FALSE);

        // Version-flexible relationships are handled as snapmirror
        // relationships
        if (connectionType.equals(StorageServiceConnectionType.VERSION_FLEXIBLE_MIRROR.getType())) {
            connectionType = StorageServiceConnectionType.MIRROR.getType();
        }

        // Deletion matches on the exact source, destination Vserver and type. It does not check
        // the repository flags.
        if (isClearAssociation) {

            // Delete the storageServiceVserverDestination
            StorageServiceVserverDestination association = storageServiceVserverDestinationEntityManager
                    .findBySourceVserverDestinationVserverAndConnectionType(sourceVserver, destinationVserver,
                            StorageServiceConnectionType.fromApiString(connectionType));
            // No matching association gives EOBJECTNOTFOUND rather than silently succeeding.
            APIHandlerValidate.validateNotNull(association, ErrorEnum.EOBJECTNOTFOUND,
                    MsgKey.STORAGESERVICE_VSERVER_SET_PROTECTION_DESTINATION_ASSOCIATION_NOT_FOUND);
            storageServiceVserverDestinationEntityManager.deleteStorageServiceVserverDestination(association);

        } else {

            // Check if there is an association for the source Vserver and
            // destination Cluster of the same connection type
            StorageServiceVserverDestination association = storageServiceVserverDestinationEntityManager
                    .findBySourceVserverDestinationClusterAndConnectionType(sourceVserver, destinationVserver.getCluster(),
                            StorageServiceConnectionType.fromApiString(connectionType));

            // Repository Vservers cannot take part in a new association; this check applies to the
            // source only when one was given.
            if (sourceVserver != null) {
                APIHandlerValidate.validateFalse(sourceVserver.getIsRepository(), ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_VSERVER_SET_PROTECTION_DESTINATION_VSERVER_TYPE_DATA);
            }
            APIHandlerValidate.validateFalse(destinationVserver.getIsRepository(), ErrorEnum.EINVALIDINPUT,
                    MsgKey.STORAGESERVICE_VSERVER_SET_PROTECTION_DESTINATION_VSERVER_TYPE_DATA);

            // The existing association was looked up by the destination's cluster, not by the
            // destination Vserver. So a source and type can map to at most one Vserver per
            // cluster. A different Vserver on that cluster gives the "different destination"
            // error, and the same Vserver gives "already exists".
            if (association != null) {
                if (!association.getDestinationVserver().equals(destinationVserver)) {
                    throw new APIException(ErrorEnum.EINVALIDINPUT,
                            MsgKey.STORAGESERVICE_VSERVER_SET_PROTECTION_DESTINATION_ASSOCIATION_EXISTS_WITH_DIFFERENT_DESTINATION_VSERVER
                                    .localize(sourceVserver != null ? sourceVserver.getFullName() : "<Any>", destinationVserver
                                            .getCluster().getFullName(), association.getDestinationVserver().getFullName(), connectionType));
                } else {
                    throw new APIException(ErrorEnum.EINVALIDINPUT,
                            MsgKey.STORAGESERVICE_VSERVER_SET_PROTECTION_DESTINATION_ASSOCIATION_EXISTS.localize(sourceVserver != null ? sourceVserver
                                    .getFullName() : "<Any>", association.getDestinationVserver().getFullName(), connectionType));
                }
            }
            // Create the storage service vserver destination association
            session.save(StorageServiceVserverDestination.create(sourceVserver, destinationVserver, connectionType));
        }
        // Success is signalled by an empty response in both the create and the delete paths.
        return new StorageServiceVserverSetProtectionDestinationResponse();
    }
}
