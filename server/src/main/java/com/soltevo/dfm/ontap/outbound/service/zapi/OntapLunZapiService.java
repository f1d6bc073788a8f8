/*
 * Carries out LUN operations on an ONTAP cluster over ZAPI. Each method gets a fresh connection
 * from the injected factory, usually scoped to the given SVM name. Mutating methods build one
 * request, run it and then log, so a failure raised by run skips the log line and reaches the
 * caller. Query methods send lun-get-iter queries through list and convert each LunInfo into a
 * LunModel. Several of them return null instead of an empty list. The two QoS removal methods
 * reuse modifyQosPolicyGroup with the value "none". The map, unmap and map-listing methods also
 * set the vserver name on the connection.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapLunService;
import com.soltevo.dfm.ontap.outbound.service.model.LunModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.lun.LunCreateBySizeRequest;
import com.soltevo.ontap.api.lun.LunDestroyRequest;
import com.soltevo.ontap.api.lun.LunGetIterRequest;
import com.soltevo.ontap.api.lun.LunInfo;
import com.soltevo.ontap.api.lun.LunMapListInfoRequest;
import com.soltevo.ontap.api.lun.LunMapListInfoResponse;
import com.soltevo.ontap.api.lun.LunMapRequest;
import com.soltevo.ontap.api.lun.LunMoveRequest;
import com.soltevo.ontap.api.lun.LunOfflineRequest;
import com.soltevo.ontap.api.lun.LunOnlineRequest;
import com.soltevo.ontap.api.lun.LunResizeRequest;
import com.soltevo.ontap.api.lun.LunSetQosPolicyGroupRequest;
import com.soltevo.ontap.api.lun.LunSetSpaceReservationInfoRequest;
import com.soltevo.ontap.api.lun.LunUnmapRequest;
import com.soltevo.resource.LunLunMaps;

import jakarta.annotation.Nullable;
import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * ZAPI implementation of lun related operation
 */
@Service("lun-zapi")
public class OntapLunZapiService implements IOntapLunService {
    private static final SystemLogger logger = SystemLogger.getLogger(OntapLunZapiService.class);

    /**
     * Shared template with only the uuid field set. getLunInstanceUuidByPath passes it as the
     * desired attributes for its query.
     */
    private static final LunInfo LUN_INSTANCE_UUID_ATTRIBUTE = new LunInfo().withUuid("");

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    @Override
    public void createLun(Cluster cluster, String vserverName, Long size, String name, String path, String osType,
                          final String qosAdaptivePolicyGroupName, String qosPolicyGroupName,
                          final Boolean thinProvision) {
        final ZAPIConnection zapiConnection =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
        LunCreateBySizeRequest lunCreateBySizeRequest = new LunCreateBySizeRequest().withComment(name)
                .withOstype(osType)
                .withPath(path)
                .withSize(size);
        // An adaptive policy group takes precedence when it is non-null. Otherwise the plain
        // policy group is set, even when it is null.
        if (qosAdaptivePolicyGroupName != null) {
            lunCreateBySizeRequest.setQosAdaptivePolicyGroup(qosAdaptivePolicyGroupName);
        } else {
            lunCreateBySizeRequest.setQosPolicyGroup(qosPolicyGroupName);
        }
        // thinProvision true disables space reservation, and false enables it. When it is null,
        // the request leaves space reservation unset.
        if(thinProvision != null) {
            lunCreateBySizeRequest.setSpaceReservationEnabled(!thinProvision);
        }
        // The returned response is ignored. Success is inferred from run returning without an
        // exception.
        zapiConnection
                .run((APIRequest) lunCreateBySizeRequest);
        // The name was sent only as the LUN comment. Where the LUN is created comes from the path.
        logger.info("Created lun '%s' with size '%s' in path '%s'", name, size, path);
    }

    @Override
    public void offlineLun(final Cluster cluster, final String vserverName, final String path) {
        final ZAPIConnection zapiConnection =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
        zapiConnection.run((APIRequest) new LunOfflineRequest().withPath(path));
        logger.info("Offlined the lun with path '%s'", path);
    }

    @Override
    public void onlineLun(final Cluster vserverCluster, final String vserverName, final String path) {
        final ZAPIConnection zapiConnection =
                ontapConnectionProviderFactory.getOntapConnectionProvider(vserverCluster).getZAPIConnection(vserverName);
        zapiConnection.run((APIRequest) new LunOnlineRequest().withPath(path));
        logger.info("The LUN with path '%s' is online", path);
    }

    @Override
    public void renameLun(final Cluster cluster, final String vserverName, final String oldPath, final String newPath) {
        final ZAPIConnection zapiConnection =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
        // Renaming is done as a move from the old path to the new path within the same SVM.
        zapiConnection.run((APIRequest) new LunMoveRequest().withPath(oldPath)
                .withNewPath(newPath));
        logger.info("Renamed the LUN with path '%s' to new path '%s'", oldPath, newPath);
    }

    @Override
    public void resizeLun(final Cluster cluster, final String vserverName, final String path, final Long newSize,
                          final boolean force) {
        final ZAPIConnection zapiConnection =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
        // The force flag is passed through unchanged. The new size is in bytes, as the log line
        // states.
        zapiConnection.run((APIRequest) new LunResizeRequest().withPath(path)
                .withForce(force)
                .withSize(newSize));
        logger.info("Resized the LUN with path '%s' to new size '%s' bytes", path, String.valueOf(newSize));
    }

    @Override
    public void modifyQosPolicyGroup(Cluster cluster, String vserverName, String path, @Nullable String qosPolicyGroup,
                                     String qosAdaptivePolicyGroup) {
        final ZAPIConnection zapiConnection =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
        LunSetQosPolicyGroupRequest lunSetQosPolicyGroupRequest =
                new LunSetQosPolicyGroupRequest().withPath(path);
        // A null or empty plain group selects the adaptive group. For example,
        // removeQosPolicyGroup passes ("none", null) and sets the plain group to "none", while
        // removeQosAdaptivePolicyGroup passes (null, "none") and sets the adaptive group to
        // "none".
        if(Strings.isNullOrEmpty(qosPolicyGroup)) {
            lunSetQosPolicyGroupRequest.setQosAdaptivePolicyGroup(qosAdaptivePolicyGroup);
        } else {
            lunSetQosPolicyGroupRequest.setQosPolicyGroup(qosPolicyGroup);
        }
        zapiConnection.run((APIRequest) lunSetQosPolicyGroupRequest);
        // The logged policy is chosen by the same null-or-empty test, so it names whichever group
        // was actually sent.
        logger.info("QoSPolicy of the LUN with path '%s' changed to QoSPolicy '%s' ", path, Strings.isNullOrEmpty(qosPolicyGroup) ? qosAdaptivePolicyGroup : qosPolicyGroup);
    }

    @Override
    public void removeQosPolicyGroup(Cluster cluster, String vserverName, String path) {
        // Detaches the plain QoS policy group by setting it to "none" through the shared modify
        // path.
        modifyQosPolicyGroup(cluster, vserverName, path, "none", null);
    }

    @Override
    public void removeQosAdaptivePolicyGroup(Cluster cluster, String vserverName, String path) {
        // Detaches the adaptive QoS policy group by setting it to "none" through the shared modify
        // path.
        modifyQosPolicyGroup(cluster, vserverName, path, null, "none");
    }

    @Override
    public void modifySpaceReservation(final Cluster cluster, final String vserverName, final String path,
            final boolean thinProvision) {
        final ZAPIConnection zapiConnection =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
        // Space reservation is the inverse of thin provisioning: thin (true) sends enable=false,
        // and thick sends enable=true.
        zapiConnection.run((APIRequest) new LunSetSpaceReservationInfoRequest().withPath(path)
                .withEnable(!thinProvision));
        logger.info("LUN with path '%s' is changed to '%s' ", path, thinProvision ? "thin" : "thick");
    }

    @Override
    public void destroyLun(Cluster cluster, String vserverName, String path) {
        final ZAPIConnection zapiConnection =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
        // Destroy is always sent with force set, so the request does not depend on the LUN first
        // being offline or unmapped.
        zapiConnection.run((APIRequest) new LunDestroyRequest().withPath(path)
                .withForce(true));
        logger.info("Deleted lun in path '%s'", path);
    }

    @Override
    public String getLunInstanceUuidByPath(final Cluster cluster, final String svmName, final String path) {
        final ZAPIConnection zapiConnection =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(svmName);

        // The query filters on SVM and path, and the desired attributes limit each returned record
        // to its uuid.
        LunGetIterRequest lunsRequest = new LunGetIterRequest().withDesiredAttributes(LUN_INSTANCE_UUID_ATTRIBUTE)
                .withQuery(new LunInfo().withVserver(svmName)
                        .withPath(path));

        // Lists.transform returns a lazy view, so each uuid is pulled out only when that element
        // is read. Here only the first one is read.
        List<String> luns = Lists.transform(zapiConnection.list(lunsRequest), new Function<LunInfo, String>() {
            @Override
            public String apply(LunInfo input) {
                return input.getUuid();
            }
        });
        // Returns null when no LUN matches the SVM and path. If several match, the first one wins.
        return luns.isEmpty() ? null : luns.get(0);
    }

    @Override
    public List<LunModel> getLunsByVolumeName(final Cluster cluster, final String svmName, final String volumeName) {
        final ZAPIConnection zapiConnection =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(svmName);

        LunGetIterRequest lunsRequest = new LunGetIterRequest().withQuery(new LunInfo().withVserver(svmName)
                .withVolume(volumeName));
        // Null entries from the listing map to null models instead of being passed to
        // fromZapiModel.
        List<LunModel> luns = Lists.transform(zapiConnection.list(lunsRequest), (LunInfo l) -> {
            if (null == l) {
                return null;
            }
            return LunModel.fromZapiModel(l);
        });
        // Callers get null rather than an empty list when the volume has no LUNs.
        return CollectionUtils.isEmpty(luns) ? null : luns;
    }

    @Override
    public List<LunModel> getLunsByUUID(Cluster cluster, String lunUuid) {
        // This connection has no SVM, so the lookup by uuid runs across the whole cluster.
        final ZAPIConnection zapiConnection =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();

        LunGetIterRequest lunGetRequest = new LunGetIterRequest().withQuery(new LunInfo().withUuid(lunUuid));

        List<LunInfo> luns = zapiConnection.list(lunGetRequest);

        // The models are copied eagerly into a new list, unlike the lazy view used in
        // getLunsByVolumeName.
        List<LunModel> lunModels = new ArrayList<>();
        for (LunInfo lun : luns) {
            lunModels.add(LunModel.fromZapiModel(lun));
        }
        // An empty result becomes null, the same convention as getLunsByVolumeName.
        return CollectionUtils.isEmpty(lunModels) ? null : lunModels;
    }

    @Override
    public void lunMap(Cluster cluster, String svmName, String path, String initiatorGroup, int lunId) {
        // This overload sends an explicit LUN ID for the mapping. The int cannot be null, so an ID
        // is always included.
        final ZAPIConnection zapiConnection =  ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(svmName).withVserverName(svmName);
        zapiConnection.run((APIRequest) new LunMapRequest().withInitiatorGroup(initiatorGroup).withPath(path).withLunId(lunId));
    }

    @Override
    public void lunMap(Cluster cluster, String svmName, String path, String initiatorGroup) {
        // Without a LUN ID, the request leaves the ID unset.
        final ZAPIConnection zapiConnection =  ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(svmName).withVserverName(svmName);
        zapiConnection.run((APIRequest) new LunMapRequest().withInitiatorGroup(initiatorGroup).withPath(path));
    }

    @Override
    public void lunUnMap(Cluster cluster, final String vserverName, final String lunPath, final String igroupName)
    {
        final ZAPIConnection zapiConnection =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName).withVserverName(vserverName);
        // Removes the mapping between the LUN at the path and the named initiator group within the
        // SVM.
        zapiConnection.run((APIRequest) new LunUnmapRequest().withInitiatorGroup(igroupName).withPath(lunPath));
    }

    @Override
    public List<LunLunMaps> getlunMaps(Cluster cluster, String vserverName, String path) {
        final LunMapListInfoRequest lunMapRequest = new LunMapListInfoRequest();
        lunMapRequest.setPath(path);
        final ZAPIConnection zapiConnection =  ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName).withVserverName(vserverName);
        // The generic run result is cast to the list response, which carries the initiator groups
        // mapped to the LUN.
        LunMapListInfoResponse lunMapResponse = (LunMapListInfoResponse) (Object) zapiConnection.run((APIRequest) lunMapRequest);
        // The initiator groups are turned into a LunModel only so that its lun maps can be
        // returned. The rest of that model is not used here.
        LunModel lunModel = LunModel.fromInitiatorGroupInfoZapi(lunMapResponse.getInitiatorGroups());
        return lunModel.getLunMaps();
    }

    @Override
    public LunModel getLunInfoByPath(Cluster cluster, String svmName, String path){

        final ZAPIConnection zapiConnection =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(svmName);
        // Same SVM-and-path query as the uuid lookup, but it fetches full LUN attributes.
        LunGetIterRequest lunsRequest = new LunGetIterRequest().withQuery(new LunInfo().withVserver(svmName).withPath(path));
        List<LunInfo> luns = zapiConnection.list(lunsRequest);
        // Returns null when the path matches nothing. Otherwise only the first match is converted.
        if(luns.isEmpty()) {
            return null;
        }
        return LunModel.fromZapiModel(luns.get(0));
    }

    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }
}
