/*
 * Resolves a resource type and qualified name to a ResourceKey. Most types are looked up by full
 * name in the stored inventory. Snapshots are handled differently: the name is split into a volume
 * full name and a snapshot name, and the volume is looked up. The snapshot is then fetched by name
 * from the ONTAP snapshot service for that volume's cluster. A key is built from the cluster UUID,
 * the volume instance UUID and the snapshot UUID.
 */
package com.soltevo.dfm.apihandler.resource;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.resource.ResourceLookupRequest;
import com.soltevo.dfm.api.resource.ResourceLookupResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.NamedResourceEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.SnapshotModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.transaction.annotation.Transactional;

/**
 * API Handler to perform any resource look up. 
 */
class ResourceLookupHandler implements APIHandler<ResourceLookupRequest, ResourceLookupResponse> {

    /**
     * There are three groups: the text before ":/", the text between that and the last ':', and
     * the rest. For "vs1:/vol1:snap1" they are "vs1", "vol1" and "snap1", while "vs1:/vol1:a:b"
     * gives "vol1:a" and "b".
     */
    private static final Pattern SNAPSHOT_NAME_PATTERN = Pattern.compile("(.+):/(.+):(.+)");

    @Inject
    private NamedResourceEntityManager namedResourceEntityManager;
    
    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;
    
    @Override
    @Transactional
    public ResourceLookupResponse handleRequest(ResourceLookupRequest request) {
        ResourceType resourceType = ResourceType.fromZapiValue(request.getType());
        ResourceKey resourceKey;
        // A snapshot has no stored entity to find by full name, so its key is derived from the
        // volume and the live snapshot service.
        if (resourceType.equals(ResourceType.SNAPSHOT)) {
            resourceKey = getResourceKeyForSnapshot(request.getQualifiedName());
        } else {
            KeyedResource resource = namedResourceEntityManager.
                                        findObjectByFullName(request.getQualifiedName(), resourceType);
            APIHandlerValidate.validateNotNull(resource, ErrorEnum.EOBJECTNOTFOUND, MsgKey.RESOURCE_NOT_FOUND, 
                                               request.getType(), request.getQualifiedName());
            resourceKey = resource.getResourceKey();
        }
        return new ResourceLookupResponse().withResourceKey(resourceKey);
    }

    private ResourceKey getResourceKeyForSnapshot(String qualifiedName) {
        Matcher matcher = SNAPSHOT_NAME_PATTERN.matcher(qualifiedName);
        // The whole name must match the pattern, or it is rejected as invalid input for the
        // snapshot type.
        APIHandlerValidate.validateTrue(matcher.matches(), ErrorEnum.EINVALIDINPUT, 
                                        MsgKey.RESOURCE_LOOKUP_QUALIFIED_NAME_INVALID, qualifiedName, ResourceType.SNAPSHOT.toZapiValue());
        // This rebuilds the volume full name, for example "vs1:/vol1" from the first two groups.
        String volumeName = String.format("%s:/%s", matcher.group(1), matcher.group(2));
        String snapshotName = matcher.group(3);
        // The result is cast to FlexVol, so whatever the volume lookup returns must be a FlexVol.
        FlexVol volume = (FlexVol)namedResourceEntityManager.findObjectByFullName(volumeName, ResourceType.VOLUME);
        APIHandlerValidate.validateNotNull(volume, ErrorEnum.EOBJECTNOTFOUND, MsgKey.RESOURCE_NOT_FOUND,
                                           ResourceType.VOLUME.toZapiValue(), volumeName);
        Cluster cluster = volume.getCluster();
        // The snapshot service is obtained for the cluster that owns the volume, so the snapshot
        // query goes to that cluster.
        IOntapSnapshotService snapshotService = (IOntapSnapshotService) ontapOutboundServiceFactory
                                                 .getServiceByType(ServiceType.SNAPSHOT_SERVICE, 
                                                                   new ClusterInfo(cluster));
        SnapshotModel snapshotModel = snapshotService.getSnapshotInfoByName(volume, snapshotName);
        APIHandlerValidate.validateNotNull(snapshotModel, ErrorEnum.EOBJECTNOTFOUND, MsgKey.RESOURCE_NOT_FOUND_IN_RESOURCE, 
                                           snapshotName, ResourceType.SNAPSHOT.toZapiValue(), 
                                           ResourceType.VOLUME.toZapiValue(), volumeName);
        // The domain is the owning cluster's UUID. The properties "volume_uuid" and "uuid" hold
        // the volume instance UUID and the snapshot UUID from the service.
        return new ResourceKey.Builder()
                .withDomain(volume.getCluster().getUuid())
                .withResourceType(ResourceType.SNAPSHOT)
                .withProperty("volume_uuid", volume.getInstanceUuid())
                .withProperty("uuid", snapshotModel.getUuid())
                .build();
    }
}
