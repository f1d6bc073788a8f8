/*
 * Reads and changes storage volumes on a cluster through ZAPI requests. Each method asks the
 * injected connection factory for a ZAPIConnection, scoped by a Vserver entity, a vserver name or
 * the cluster alone. It then builds one request: reads go through volume-get-iter, which takes a
 * desired-attributes template and a query by name, instance UUID or state; changes go through
 * create, modify-iter, size, online, offline, unmount, destroy, autosize, snapshot-autodelete and
 * volume-move requests. The static attribute templates are the only state the methods share.
 * Volume moves follow their own path: getTargetAggregatesForVolMove lists candidate aggregates,
 * performVolMoveValidation runs a dry run, startVolumeMove returns a job id, and getVolumeMoveInfo
 * looks up a move by such a job id.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.soltevo.autozapi.ApiException;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.util.Size;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeInfoModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeLogicalSpaceModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeSpaceInfoModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.ErrorEnum1;
import com.soltevo.ontap.api.snapshot.SnapshotAutodeleteSetOptionRequest;
import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.ontap.api.volume.VolumeAutosizeAttributes;
import com.soltevo.ontap.api.volume.VolumeAutosizeSetRequest;
import com.soltevo.ontap.api.volume.VolumeCompAggrAttributes;
import com.soltevo.ontap.api.volume.VolumeCreateRequest;
import com.soltevo.ontap.api.volume.VolumeDestroyRequest;
import com.soltevo.ontap.api.volume.VolumeExportAttributes;
import com.soltevo.ontap.api.volume.VolumeGetIterRequest;
import com.soltevo.ontap.api.volume.VolumeIdAttributes;
import com.soltevo.ontap.api.volume.VolumeLanguageAttributes;
import com.soltevo.ontap.api.volume.VolumeMirrorAttributes;
import com.soltevo.ontap.api.volume.VolumeModifyIterInfo;
import com.soltevo.ontap.api.volume.VolumeModifyIterRequest;
import com.soltevo.ontap.api.volume.VolumeModifyIterResponse;
import com.soltevo.ontap.api.volume.VolumeMoveErrorCode;
import com.soltevo.ontap.api.volume.VolumeMoveGetIterRequest;
import com.soltevo.ontap.api.volume.VolumeMoveGetIterResponse;
import com.soltevo.ontap.api.volume.VolumeMoveInfo;
import com.soltevo.ontap.api.volume.VolumeMoveStartRequest;
import com.soltevo.ontap.api.volume.VolumeMoveStartResponse;
import com.soltevo.ontap.api.volume.VolumeMoveTargetAggrGetIterRequest;
import com.soltevo.ontap.api.volume.VolumeMoveTargetAggrGetIterResponse;
import com.soltevo.ontap.api.volume.VolumeMoveTargetAggrInfo;
import com.soltevo.ontap.api.volume.VolumeOfflineRequest;
import com.soltevo.ontap.api.volume.VolumeOnlineRequest;
import com.soltevo.ontap.api.volume.VolumeQosAttributes;
import com.soltevo.ontap.api.volume.VolumeSecurityAttributes;
import com.soltevo.ontap.api.volume.VolumeSecurityUnixAttributes;
import com.soltevo.ontap.api.volume.VolumeSisAttributes;
import com.soltevo.ontap.api.volume.VolumeSizeRequest;
import com.soltevo.ontap.api.volume.VolumeSnapshotAttributes;
import com.soltevo.ontap.api.volume.VolumeSpaceAttributes;
import com.soltevo.ontap.api.volume.VolumeStateAttributes;
import com.soltevo.ontap.api.volume.VolumeUnmountRequest;

import jakarta.inject.Inject;

import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as the Spring bean "volume-zapi"; getClientType reports ZAPI, which marks this as the
 * ZAPI implementation of IOntapVolumeService.
 */
@Service("volume-zapi")
public class OntapVolumeZapiService implements IOntapVolumeService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapVolumeZapiService.class);

    /**
     * A desired-attributes template that asks only for the volume name, so the replies carry only
     * that field. Several requests share this single static instance, so no method may change it
     * after it is built.
     */
    private static final VolumeAttributes VOLUME_NAME_ATTRIBUTE = new VolumeAttributes()
            .withVolumeIdAttributes(new VolumeIdAttributes()
                    .withName(""));

    /**
     * Asks for both the full and the nearly-full threshold percent, so
     * getVolumeLogicalSpaceInfoByVolume can choose one per event type after the reply arrives,
     * along with logical used, logical used percent and logical available.
     */
    private static final VolumeAttributes VOLUME_LOGICAL_SPACE_ATTRIBUTES = new VolumeAttributes()
            .withVolumeSpaceAttributes(
                    new VolumeSpaceAttributes()
                            .withSpaceNearlyFullThresholdPercent(0)
                            .withSpaceFullThresholdPercent(0)
                            .withLogicalUsed(0L)
                            .withLogicalUsedPercent(0L)
                            .withLogicalAvailable(0L));

    /**
     * Template asking only for the instance UUID, shared by both getVolumeInstanceUuidByName
     * overloads.
     */
    private static final VolumeAttributes VOLUME_INSTANCE_UUID_ATTRIBUTE = new VolumeAttributes()
            .withVolumeIdAttributes(new VolumeIdAttributes()
                    .withInstanceUuid(""));

    /**
     * Template asking only for the volume state string; getVolumeStateInfo reads that state back
     * from each reply.
     */
    private static final VolumeAttributes VOLUME_STATE_ATTRIBUTE = new VolumeAttributes()
            .withVolumeStateAttributes(new VolumeStateAttributes().withState(""));


    /**
     * Maps one record to its volume name, and needs the record to carry id attributes, which
     * VOLUME_NAME_ATTRIBUTE requests. Because it is passed to Lists.transform, it runs each time
     * an element of the resulting view is read, not once up front.
     */
    private static final Function<VolumeAttributes, String> VOLUME_NAME_SELECTOR = new Function<VolumeAttributes, String>() {
        @Override
        public String apply(VolumeAttributes input) {
            return input.getVolumeIdAttributes().getName();
        }
    };

    /**
     * Requests export policy, containing aggregate, the QoS group and size, the fields that
     * getVolumeInfo copies into a VolumeInfoModel.
     */
    private static final VolumeAttributes VOLUME_INFO_ATTRIBUTES = new VolumeAttributes()
            .withVolumeExportAttributes(new VolumeExportAttributes().withPolicy(""))
            .withVolumeIdAttributes(new VolumeIdAttributes()
                    .withContainingAggregateName(""))
            .withVolumeQosAttributes(new VolumeQosAttributes())
            .withVolumeSpaceAttributes(new VolumeSpaceAttributes().withSize(0L));

    /**
     * The fields of VOLUME_INFO_ATTRIBUTES plus snapshot reserve percent and state, so a single
     * get-iter reply can feed the info, space and state views in getVolumeInfoWithStateAndSpace.
     */
    private static final VolumeAttributes VOLUME_INFO_WITH_STATE_AND_SPACE = new VolumeAttributes()
            .withVolumeIdAttributes(new VolumeIdAttributes()
                    .withContainingAggregateName(""))
            .withVolumeExportAttributes(new VolumeExportAttributes().withPolicy(""))
            .withVolumeQosAttributes(new VolumeQosAttributes())
            .withVolumeSpaceAttributes(new VolumeSpaceAttributes().withSize(0L)
                    .withPercentageSnapshotReserve(0))
            .withVolumeStateAttributes(new VolumeStateAttributes().withState(""));

    /**
     * The only injected dependency; every method starts by asking it for the connection provider
     * of the target cluster.
     */
    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;


    /**
     * Returns the names of volumes on the vserver whose state matches stateQueryString. The result
     * is optionally narrowed to one volume name.
     */
    @Override
    public List<String> fetchVolumeNamesByStateQuery(Vserver vserver, String volumeName, String stateQueryString) {

        // The provider is chosen by the vserver's cluster, and the connection is scoped to the
        // vserver itself.
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(vserver.getCluster()).getZAPIConnection(vserver);

        VolumeGetIterRequest volumesRequest = new VolumeGetIterRequest()
                .withDesiredAttributes(VOLUME_NAME_ATTRIBUTE)
                .withQuery(
                        new VolumeAttributes().withVolumeStateAttributes(
                                new VolumeStateAttributes().withState(stateQueryString)));

        // A null volumeName leaves the name out of the query, so every volume on the vserver in
        // that state is listed. A non-null name adds a second condition, and a volume must meet
        // both.
        if (volumeName != null) {
            volumesRequest.getQuery().withVolumeIdAttributes(new VolumeIdAttributes().withName(volumeName));
        }

        // The result is a lazy Guava view over the listed records and is empty when nothing
        // matches, for example when the state string fits no volume.
        return Lists.transform(zapiConnection.list(volumesRequest), VOLUME_NAME_SELECTOR);
    }


    /**
     * Looks up one volume by name on the vserver and returns its instance UUID, or null when no
     * volume has that name.
     */
    @Override
    public String getVolumeInstanceUuidByName(Vserver vserver, String volumeName) {

        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(vserver.getCluster()).getZAPIConnection(vserver);

        VolumeGetIterRequest volumesRequest = new VolumeGetIterRequest()
                .withDesiredAttributes(VOLUME_INSTANCE_UUID_ATTRIBUTE)
                .withQuery(
                        new VolumeAttributes().withVolumeIdAttributes(
                                new VolumeIdAttributes().withName(volumeName)));

        List<String> volumes = Lists.transform(zapiConnection.list(volumesRequest),
                new Function<VolumeAttributes, String>() {
                    @Override
                    public String apply(VolumeAttributes input) {
                        return input.getVolumeIdAttributes().getInstanceUuid();
                    }
                });

        // With one match, for example a volume named vol1, this returns that record's UUID. With
        // no match it returns null instead of throwing.
        return volumes.isEmpty() ? null : volumes.get(0);
    }


    /**
     * Returns the storage-efficiency (SIS) attribute group of the named volume. Only that group is
     * requested.
     */
    @Override
    public VolumeSisAttributes getVolumeSisAttributeByName(Vserver vserver, String volumeName) {

        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(vserver.getCluster()).getZAPIConnection(vserver);

        VolumeGetIterRequest volumesRequest = new VolumeGetIterRequest()
                .withDesiredAttributes(new VolumeAttributes()
                        .withVolumeSisAttributes(new VolumeSisAttributes()))
                .withQuery(new VolumeAttributes()
                        .withVolumeIdAttributes(new VolumeIdAttributes()
                                .withName(volumeName)));

        // The volume must exist: with an empty result, get(0) throws IndexOutOfBoundsException,
        // and there is no null return path.
        return zapiConnection.list(volumesRequest).get(0).getVolumeSisAttributes();
    }


    /**
     * Fetches the same ten attribute groups that setVolumeRequest builds, but here the query is by
     * name within a vserver given as a string on the cluster.
     */
    @Override
    public VolumeModel getVolumeAttributeByName(Cluster cluster,String vserverName,String volumeName) {

        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

        VolumeGetIterRequest volumesRequest = new VolumeGetIterRequest()
                .withDesiredAttributes(new VolumeAttributes()
                        .withVolumeIdAttributes(new VolumeIdAttributes())
                        .withVolumeLanguageAttributes(new VolumeLanguageAttributes())
                        .withVolumeStateAttributes(new VolumeStateAttributes())
                        .withVolumeAutosizeAttributes(new VolumeAutosizeAttributes())
                        .withVolumeSpaceAttributes(new VolumeSpaceAttributes())
                        .withVolumeMirrorAttributes(new VolumeMirrorAttributes())
                        .withVolumeSnapshotAttributes(new VolumeSnapshotAttributes())
                        .withVolumeCompAggrAttributes(new VolumeCompAggrAttributes())
                        .withVolumeQosAttributes(new VolumeQosAttributes())
                        .withVolumeExportAttributes(new VolumeExportAttributes()))
                .withQuery(new VolumeAttributes()
                        .withVolumeIdAttributes(new VolumeIdAttributes().withName(volumeName)));
        // Returns null when no volume matches. Otherwise the first listed record is turned into a
        // VolumeModel by VolumeModel.fromVolumeAttributesZAPI.
        if(CollectionUtils.isEmpty(zapiConnection.list(volumesRequest))){
            return null;
        }else {
            return VolumeModel.fromVolumeAttributesZAPI(zapiConnection.list(volumesRequest).get(0));
        }

    }

    /**
     * Returns only the id attribute group for a volume name.
     */
    @Override
    public VolumeIdAttributes getVolumeIdAttributeByName(Cluster cluster,String vserverName,String volumeName) {

        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

        VolumeGetIterRequest volumesRequest = new VolumeGetIterRequest()
                .withDesiredAttributes(new VolumeAttributes()
                        .withVolumeIdAttributes(new VolumeIdAttributes()))
                .withQuery(new VolumeAttributes()
                        .withVolumeIdAttributes(new VolumeIdAttributes().withName(volumeName)));
        // As in getVolumeSisAttributeByName, an empty result makes get(0) throw
        // IndexOutOfBoundsException, so the caller must pass an existing volume.
        return zapiConnection.list(volumesRequest).get(0).getVolumeIdAttributes();
    }

    /**
     * Builds a VolumeModel from a record that was asked to carry only the space attribute group.
     */
    @Override
    public VolumeModel getVolumeSpaceAttributeByName(Cluster cluster, String vserverName, String volumeName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

        VolumeGetIterRequest volumesRequest = new VolumeGetIterRequest()
                .withDesiredAttributes(new VolumeAttributes()
                        .withVolumeSpaceAttributes(new VolumeSpaceAttributes()))
                .withQuery(new VolumeAttributes()
                        .withVolumeIdAttributes(new VolumeIdAttributes()
                                .withName(volumeName)));
        // No empty check is made, so a name with no match throws IndexOutOfBoundsException from
        // get(0).
        return VolumeModel.fromVolumeAttributesZAPI(zapiConnection.list(volumesRequest).get(0));
    }

    /**
     * Queries by instance UUID without a desired-attributes template and returns the raw
     * VolumeAttributes.
     */
    @Override
    public VolumeAttributes getVolumeAttributesByUuid(Cluster cluster, String vserverName, String volumeUuid) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

        VolumeGetIterRequest volumesRequest = new VolumeGetIterRequest()
                .withQuery(new VolumeAttributes()
                        .withVolumeIdAttributes(new VolumeIdAttributes()
                                .withInstanceUuid(volumeUuid)));

        List<VolumeAttributes> volumeAttributes = zapiConnection.list(volumesRequest);
        // Returns a record only when exactly one comes back. A null list, zero records or two or
        // more records all yield null. For example, two matches give null rather than the first
        // one.
        return volumeAttributes != null && volumeAttributes.size() == 1 ? volumeAttributes.get(0) : null;
    }

    /**
     * The reverse of getVolumeInstanceUuidByName: it maps an instance UUID to a volume name within
     * the vserver.
     */
    @Override
    public String getVolumeNameByInstanceUuid(Vserver vserver, String volumeInstanceUuid) {

        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(vserver.getCluster()).getZAPIConnection(vserver);

        VolumeGetIterRequest volumesRequest = new VolumeGetIterRequest()
                .withDesiredAttributes(VOLUME_NAME_ATTRIBUTE)
                .withQuery(new VolumeAttributes().withVolumeIdAttributes(new VolumeIdAttributes()
                        .withInstanceUuid(volumeInstanceUuid)));

        List<String> volumes = Lists.transform(zapiConnection.list(volumesRequest), new Function<VolumeAttributes, String>() {
            @Override
            public String apply(VolumeAttributes input) {
                return input.getVolumeIdAttributes().getName();
            }
        });

        // Null when the UUID matches nothing; otherwise the first record's name.
        return volumes.isEmpty() ? null : volumes.get(0);
    }


    /**
     * Reports logical space use and the threshold that fits the given event type. It always
     * returns a model, which stays empty when the data cannot be read.
     */
    @Override
    @Transactional
    public VolumeLogicalSpaceModel getVolumeLogicalSpaceInfoByVolume(Volume volume, String eventTypeValueUniqueName) {
        // Both the cluster and the vserver come from the volume entity, and the query uses the
        // volume's instance UUID.
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster()).getZAPIConnection(volume.getVserver());
        VolumeGetIterRequest volumeGetIterRequest = new VolumeGetIterRequest()
                .withDesiredAttributes(VOLUME_LOGICAL_SPACE_ATTRIBUTES)
                .withQuery(new VolumeAttributes()
                        .withVolumeIdAttributes(new VolumeIdAttributes()
                                .withInstanceUuid(volume.getInstanceUuid())));

        // This empty model is the value returned on every path where the data cannot be read.
        VolumeLogicalSpaceModel volumeLogicalSpaceInfo = new VolumeLogicalSpaceModel();

        // A null connection skips the lookup and returns the empty model instead of raising an
        // error.
        if (zapiConnection != null) {
            List<VolumeAttributes> volumeAttributesList = zapiConnection.list(volumeGetIterRequest);

            // Only an exact single match is used. Zero matches, or several records for one UUID,
            // return the empty model with no fields set.
            if (volumeAttributesList.size() != 1) {
                return volumeLogicalSpaceInfo;
            }

            VolumeAttributes volumeAttributes = volumeAttributesList.get(0);

            if (volumeAttributes != null && volumeAttributes.getVolumeSpaceAttributes() != null) {
                Integer thresholdPercent = null;

                // The exact string "volume.logical.space.full" selects the full threshold. Any
                // other value, null included, selects the nearly-full threshold; for example, a
                // nearly-full event name yields the nearly-full percent.
                if ("volume.logical.space.full".equals(eventTypeValueUniqueName)) {
                    thresholdPercent = volumeAttributes.getVolumeSpaceAttributes().getSpaceFullThresholdPercent();
                } else {
                    thresholdPercent = volumeAttributes.getVolumeSpaceAttributes().getSpaceNearlyFullThresholdPercent();
                }

                // Copies the chosen threshold and the three logical-space values into the model,
                // which was returned empty earlier when space attributes were absent.
                return volumeLogicalSpaceInfo
                        .withThresholdPercentValue(thresholdPercent)
                        .withUsed(volumeAttributes.getVolumeSpaceAttributes().getLogicalUsed())
                        .withUsedPercent(volumeAttributes.getVolumeSpaceAttributes().getLogicalUsedPercent())
                        .withAvailable(volumeAttributes.getVolumeSpaceAttributes().getLogicalAvailable());
            }
        }

        return volumeLogicalSpaceInfo;
    }

    /**
     * Uses a connection to the cluster with no vserver scope, so the UUID alone picks the volume
     * across the cluster.
     */
    @Override
    public VolumeModel getVolumeAttributeByInstanceUuid(Cluster cluster, final String volumeInstanceUuid) {
        final ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        // Reuses setVolumeRequest so this lookup fetches the same ten attribute groups as
        // getVolumeAttributeByName.
        final VolumeGetIterRequest volumesRequest = setVolumeRequest(new VolumeIdAttributes()
                .withInstanceUuid(volumeInstanceUuid));
        final List<VolumeAttributes> list =zapiConnection.list(volumesRequest);
        // Null for a null or empty result; otherwise the first record becomes a VolumeModel.
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return VolumeModel.fromVolumeAttributesZAPI(list.get(0));
    }

    /**
     * Builds, but does not run, a get-iter request for the full ten-group attribute set. The
     * caller's id attributes become the query, so whichever fields are set on them, such as a name
     * or an instance UUID, act as the filters.
     */
    @Override
    public VolumeGetIterRequest setVolumeRequest(VolumeIdAttributes volIdAttrs){
        return new VolumeGetIterRequest()
                .withDesiredAttributes(new VolumeAttributes()
                        .withVolumeIdAttributes(new VolumeIdAttributes())
                        .withVolumeLanguageAttributes(new VolumeLanguageAttributes())
                        .withVolumeStateAttributes(new VolumeStateAttributes())
                        .withVolumeAutosizeAttributes(new VolumeAutosizeAttributes())
                        .withVolumeSpaceAttributes(new VolumeSpaceAttributes())
                        .withVolumeMirrorAttributes(new VolumeMirrorAttributes())
                        .withVolumeSnapshotAttributes(new VolumeSnapshotAttributes())
                        .withVolumeCompAggrAttributes(new VolumeCompAggrAttributes())
                        .withVolumeQosAttributes(new VolumeQosAttributes())
                        .withVolumeExportAttributes(new VolumeExportAttributes()))
                .withQuery(new VolumeAttributes()
                        .withVolumeIdAttributes(volIdAttrs));
    }

    /**
     * Creates a volume with a tiering policy set; this is the only create overload that sends one.
     */
    @Override
    public void createVolume(Vserver vserver, String aggrName, String volumeName, Size size, String volumeType, String spaceReserve, String language, String tieringPolicy) {

        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(vserver.getCluster()).getZAPIConnection(vserver);

        // The size is sent as the string from Size.toOntapString. The other values are passed
        // through unchanged, and the cluster validates them.
        zapiConnection.run(new VolumeCreateRequest()
                .withVolume(volumeName)
                .withContainingAggrName(aggrName)
                .withSize(size.toOntapString())
                .withVolumeType(volumeType)
                .withSpaceReserve(spaceReserve)
                .withLanguageCode(language)
                .withTieringPolicy(tieringPolicy));
        // Runs only if run returns normally, so a failed create throws before anything is logged.
        logger.info("Created volume '%s' with size '%s' and tiering Policy '%s' on aggregate '%s'", volumeName, size, tieringPolicy, aggrName);
    }

    /**
     * Same as the overload above, but the request carries no tiering policy.
     */
    @Override
    public void createVolume(Vserver vserver, String aggrName, String volumeName, Size size, String volumeType, String spaceReserve, String language) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(vserver.getCluster()).getZAPIConnection(vserver);

        zapiConnection.run(new VolumeCreateRequest()
                .withVolume(volumeName)
                .withContainingAggrName(aggrName)
                .withSize(size.toOntapString())
                .withVolumeType(volumeType)
                .withSpaceReserve(spaceReserve)
                .withLanguageCode(language));
        logger.info("Created volume '%s' with size '%s' on aggregate '%s'", volumeName, size, aggrName);


    }

    /**
     * The fullest create overload. Name, aggregate, size, type and export policy are always sent,
     * while the remaining settings go into the request only when they are given.
     */
    @Override
    public void createVolume(Cluster cluster, String vserverName, String volumeName, String aggregateName, Size size, String volumeType, String junctionpath, String qosAdaptivePolicyGroupName, String qosPolicyGroupName, String exportPolicyName, String spaceReserve, String unixPermissions,  String securityStyle) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

        VolumeCreateRequest volumeCreateRequest=new VolumeCreateRequest()
                .withVolume(volumeName)
                .withContainingAggrName(aggregateName)
                .withSize(size.toOntapString())
                .withVolumeType(volumeType)
                .withExportPolicy(exportPolicyName);
        // Each optional setting is attached only when non-null. A null leaves the field out of the
        // request entirely rather than sending an empty value.
        if(junctionpath!=null){
            volumeCreateRequest.setJunctionPath(junctionpath);
        }
        if(securityStyle!=null) {
            volumeCreateRequest.setVolumeSecurityStyle(securityStyle);
        }
        if(unixPermissions!=null) {
            volumeCreateRequest.setUnixPermissions(unixPermissions);
        }
        if(spaceReserve!=null) {
            volumeCreateRequest.setSpaceReserve(spaceReserve);
        }
        // An adaptive QoS group takes priority over a fixed one. If both names are given, only the
        // adaptive one is sent; if the adaptive name is null, the fixed name is set even when it
        // is also null.
        if(qosAdaptivePolicyGroupName!=null){
            volumeCreateRequest.setQosAdaptivePolicyGroupName(qosAdaptivePolicyGroupName);
        }else{
            volumeCreateRequest.setQosPolicyGroupName(qosPolicyGroupName);
        }
        // The success log is reached only when run returns without throwing.
        zapiConnection.run(volumeCreateRequest);
        logger.info("Created volume '%s' with size '%s' on aggregate '%s'", volumeName, size, aggregateName);

    }

    /**
     * Changes the QoS policy and the export policy of the volume matched by name, all in one
     * modify-iter call.
     */
    @Override
    public void modifyVolume(Cluster cluster, String vserverName, String volumeName, String qosPolicyGroupName,String qosAdaptivePolicyGroupName,String exportPolicyName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

        VolumeAttributes queryAttributes = new VolumeAttributes()
                .withVolumeIdAttributes(new VolumeIdAttributes()
                        .withName(volumeName));
        // The export policy is always included, so a null exportPolicyName is still placed into
        // the attributes to set.
        VolumeAttributes setAttributes = new VolumeAttributes()
                .withVolumeExportAttributes(new VolumeExportAttributes().withPolicy(exportPolicyName));


        // Same rule as in createVolume: an adaptive group wins over a fixed one. When the adaptive
        // name is null, the fixed group is set even if it is also null.
        if (qosAdaptivePolicyGroupName!=null){
            setAttributes.withVolumeQosAttributes(new VolumeQosAttributes().withAdaptivePolicyGroupName(qosAdaptivePolicyGroupName));
        } else {
            setAttributes.withVolumeQosAttributes(new VolumeQosAttributes().withPolicyGroupName(qosPolicyGroupName));
        }

        // The modify-iter response is not read here, so only exceptions thrown by run reach the
        // caller.
        zapiConnection.run(new VolumeModifyIterRequest()
                .withAttributes(setAttributes)
                .withQuery(queryAttributes));
        logger.info("Modified volume '%s' on svm '%s'", volumeName, vserverName);
    }

    /**
     * Sets a new absolute size for the named volume, using the size string from
     * Size.toOntapString.
     */
    @Override
    public void resizeVolume(Cluster cluster, String vserverName, String volumeName, Size size) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
        zapiConnection.run(new VolumeSizeRequest()
                .withVolume(volumeName)
                .withNewSize(size.toOntapString()));
        logger.info("Resize volume '%s' on svm '%s'", volumeName, vserverName);
    }

    /**
     * Returns the export policy, aggregate, QoS names and size of the named volume. It throws when
     * the volume is not found.
     */
    @Override
    public VolumeInfoModel getVolumeInfo(Cluster cluster, String vserverName, String volumeName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getZAPIConnection(vserverName);

        VolumeGetIterRequest volumesRequest = new VolumeGetIterRequest()
                .withDesiredAttributes(VOLUME_INFO_ATTRIBUTES)
                .withQuery(
                        new VolumeAttributes().withVolumeIdAttributes(
                                new VolumeIdAttributes().withName(volumeName)));

        // Copies each attribute group into the model only when that group is present, so missing
        // groups leave their fields unset. A null record becomes a model built from five null
        // arguments.
        List<VolumeInfoModel> volumeInfoModelList = Lists.transform(zapiConnection.list(volumesRequest), (VolumeAttributes attributes) -> {
                VolumeInfoModel volumeInfoModel = new VolumeInfoModel();
                if(attributes != null) {
                    if(null != attributes.getVolumeExportAttributes()){ volumeInfoModel.setExportPolicy(attributes.getVolumeExportAttributes().getPolicy());}
                    if(null != attributes.getVolumeIdAttributes()){ volumeInfoModel.setAggregateName(attributes.getVolumeIdAttributes().getContainingAggregateName());}
                    if(null != attributes.getVolumeQosAttributes()){
                        volumeInfoModel.setAdaptiveQosPolicy(attributes.getVolumeQosAttributes().getAdaptivePolicyGroupName());
                        volumeInfoModel.setQosPolicy(attributes.getVolumeQosAttributes().getPolicyGroupName());
                    }
                    if(null != attributes.getVolumeSpaceAttributes()){ volumeInfoModel.setSize(attributes.getVolumeSpaceAttributes().getSize());}
                    return volumeInfoModel;
                }
            return new VolumeInfoModel(null, null, null, null, null);
        });
        // An empty result is logged and then thrown as a RuntimeException with the same text.
        // Otherwise the first match is returned; for example, a missing vol1 on svm1 gives "Cannot
        // find volume vol1, SVM svm1, cluster ...".
        if (volumeInfoModelList.isEmpty()){
            logger.error("Cannot find volume %s, SVM %s, cluster %s", volumeName, vserverName, cluster.getName());
            throw new RuntimeException(String.format("Cannot find volume %s, SVM %s, cluster %s", volumeName, vserverName, cluster.getName()));
        } else {
            return volumeInfoModelList.get(0);
        }
    }

    /**
     * Returns the size and snapshot reserve percent of the named volume. Unlike getVolumeInfo, it
     * sets no desired-attributes template.
     */
    @Override
    public VolumeSpaceInfoModel getVolumeSpaceInfo(Cluster cluster, String vserverName, String volumeName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getZAPIConnection(vserverName);

        VolumeGetIterRequest volumesRequest = new VolumeGetIterRequest()
                .withQuery(
                        new VolumeAttributes().withVolumeIdAttributes(
                                new VolumeIdAttributes().withName(volumeName)));

        // Reads space attributes without a null check, so each record must carry its space group.
        List<VolumeSpaceInfoModel> volumeSpaceInfoList = Lists.transform(zapiConnection.list(volumesRequest),
                (VolumeAttributes attributes) -> new VolumeSpaceInfoModel(attributes.getVolumeSpaceAttributes().getSize(), attributes.getVolumeSpaceAttributes().getPercentageSnapshotReserve()));
        // No match is logged and thrown as a RuntimeException, the same way getVolumeInfo handles
        // it.
        if (volumeSpaceInfoList.isEmpty()) {
            logger.error("Cannot find volume %s, SVM %s, cluster %s", volumeName, vserverName, cluster.getName());
            throw new RuntimeException(String.format("Cannot find volume %s, SVM %s, cluster %s", volumeName, vserverName, cluster.getName()));
        } else {
            return volumeSpaceInfoList.get(0);
        }
    }

    /**
     * Returns the state string of the named volume, or null if there is no match.
     */
    @Override
    public String getVolumeStateInfo(Cluster cluster, String vserverName, String volumeName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

        VolumeGetIterRequest volumesRequest = new VolumeGetIterRequest()
                .withDesiredAttributes(VOLUME_STATE_ATTRIBUTE)
                .withQuery(
                        new VolumeAttributes().withVolumeIdAttributes(
                                new VolumeIdAttributes().withName(volumeName)));
        // A null record, or a record without state attributes, maps to null, so a null result can
        // mean either that nothing matched or that no state came back.
        List<String> volumeStateInfoList = Lists.transform(zapiConnection.list(volumesRequest), new Function<VolumeAttributes, String>() {
            @Override
            public String apply(VolumeAttributes input) {
                if (input != null && input.getVolumeStateAttributes() != null) {
                    return input.getVolumeStateAttributes().getState();
                } else{
                    return null;
                }
            }
        });
        return volumeStateInfoList.isEmpty() ? null : volumeStateInfoList.get(0);
    }



    /**
     * Combines the results of getVolumeInfo, getVolumeSpaceInfo and getVolumeStateInfo from a
     * single get-iter call, using VOLUME_INFO_WITH_STATE_AND_SPACE.
     */
    @Override
    public Map<String, Object> getVolumeInfoWithStateAndSpace(Cluster cluster, String vserverName, String volumeName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getZAPIConnection(vserverName);

        VolumeGetIterRequest volumesRequest = new VolumeGetIterRequest()
                .withDesiredAttributes(VOLUME_INFO_WITH_STATE_AND_SPACE)
                .withQuery(
                        new VolumeAttributes().withVolumeIdAttributes(
                                new VolumeIdAttributes().withName(volumeName)));

        // Listed once; the three views below all read this same list, so they share the same size.
        List<VolumeAttributes> volumesResponse = zapiConnection.list(volumesRequest);
        Map<String, Object> volumeInfoModelMap = new HashMap<>();

        // The same group-by-group mapping as in getVolumeInfo, with the same five-null model for a
        // null record.
        List<VolumeInfoModel> volumeInfoModelList = Lists.transform(volumesResponse, (VolumeAttributes attributes) -> {
            VolumeInfoModel volumeInfoModel = new VolumeInfoModel();
            if(attributes != null) {
                if(null != attributes.getVolumeExportAttributes()){ volumeInfoModel.setExportPolicy(attributes.getVolumeExportAttributes().getPolicy());}
                if(null != attributes.getVolumeIdAttributes()){ volumeInfoModel.setAggregateName(attributes.getVolumeIdAttributes().getContainingAggregateName());}
                if(null != attributes.getVolumeQosAttributes()){
                    volumeInfoModel.setAdaptiveQosPolicy(attributes.getVolumeQosAttributes().getAdaptivePolicyGroupName());
                    volumeInfoModel.setQosPolicy(attributes.getVolumeQosAttributes().getPolicyGroupName());
                }
                if(null != attributes.getVolumeSpaceAttributes()){ volumeInfoModel.setSize(attributes.getVolumeSpaceAttributes().getSize());}
                return volumeInfoModel;
            }
            return new VolumeInfoModel(null, null, null, null, null);
        });

        // Unlike getVolumeSpaceInfo, this view turns a null record or a missing space group into a
        // model with two nulls instead of failing.
        List<VolumeSpaceInfoModel> volumeSpaceInfoList = Lists.transform(volumesResponse, (VolumeAttributes attributes) -> {
            if(attributes != null) {
                if(null != attributes.getVolumeSpaceAttributes()){return new VolumeSpaceInfoModel(attributes.getVolumeSpaceAttributes().getSize(), attributes.getVolumeSpaceAttributes().getPercentageSnapshotReserve());}
                return new VolumeSpaceInfoModel(null, null);
            }
            return new VolumeSpaceInfoModel(null, null);
        });

        // Returns the state of each record, or null where the record or its state group is
        // missing.
        List<String> volumeStateInfoList = Lists.transform(volumesResponse, (VolumeAttributes attributes) -> {
            if(attributes != null && attributes.getVolumeStateAttributes() != null) {
                return attributes.getVolumeStateAttributes().getState();
            }
            return null;
        });

        // All three views share one source list, so they are empty together. No match is logged
        // and thrown as a RuntimeException.
        if (volumeInfoModelList.isEmpty() || volumeSpaceInfoList.isEmpty()) {
            logger.error("Cannot find volume %s, SVM %s, cluster %s", volumeName, vserverName, cluster.getName());
            throw new RuntimeException(String.format("Cannot find volume %s, SVM %s, cluster %s", volumeName, vserverName, cluster.getName()));
        } else {
            // Callers read the map by the exact keys "VolumeInfoModel", "VolumeSpaceInfoModel" and
            // "VolumeStateInfo" and cast the values. The state entry may hold null when the record
            // had no state.
            volumeInfoModelMap.put("VolumeInfoModel", volumeInfoModelList.get(0));
            volumeInfoModelMap.put("VolumeSpaceInfoModel",volumeSpaceInfoList.get(0));
            volumeInfoModelMap.put("VolumeStateInfo", volumeStateInfoList.isEmpty() ? null : volumeStateInfoList.get(0));
            return volumeInfoModelMap;
        }
    }

    /**
     * Sets one snapshot autodelete option on the volume. The name and value are passed through
     * without checks, and the volume is named by the path that getVolumePath builds from
     * volumeName.
     */
    @Override
    public void setSnapshotAutodeleteParam(Cluster cluster, String vserverName, String volumeName, String paramName, String paramValue) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getZAPIConnection(vserverName);

        zapiConnection.run(new SnapshotAutodeleteSetOptionRequest()
                .withOptionName(paramName)
                .withOptionValue(paramValue)
                .withVolume(getVolumePath(volumeName)));
        // Logged only after run returns normally.
        logger.info("Set param '%s' to '%s' for volume '%s', vserver '%s'", paramName, paramValue, volumeName, vserverName);
    }

    /**
     * Same lookup as the Vserver overload, but the connection is found by cluster and vserver
     * name. It returns null when no volume has the name.
     */
    @Override
    public String getVolumeInstanceUuidByName(Cluster cluster, String vserverName, String volumeName) {

        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

        VolumeGetIterRequest volumesRequest = new VolumeGetIterRequest()
                .withDesiredAttributes(VOLUME_INSTANCE_UUID_ATTRIBUTE)
                .withQuery(
                        new VolumeAttributes().withVolumeIdAttributes(
                                new VolumeIdAttributes().withName(volumeName)));

        List<String> volumes = Lists.transform(zapiConnection.list(volumesRequest),
                new Function<VolumeAttributes, String>() {
                    @Override
                    public String apply(VolumeAttributes input) {
                        return input.getVolumeIdAttributes().getInstanceUuid();
                    }
                });
        return volumes.isEmpty() ? null : volumes.get(0);
    }


    /**
     * Sets the adaptive QoS policy group on the volume matched by name, and raises per-volume
     * failures as ApiException.
     */
    @Override
    public void modifyVolumeQosAdaptivePolicyGroup(Cluster cluster, String vserverName, String volumeName, String qosAdaptivePolicyGroupName) throws ApiException{
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

        // The modify-iter response is kept here, unlike in the other modify methods, so its
        // failure list can be checked below.
        VolumeModifyIterResponse apiResponse =  zapiConnection.run(new VolumeModifyIterRequest()
                .withAttributes(new VolumeAttributes().withVolumeQosAttributes(new VolumeQosAttributes().withAdaptivePolicyGroupName(qosAdaptivePolicyGroupName)))
                .withQuery(new VolumeAttributes().withVolumeIdAttributes(new VolumeIdAttributes().withName(volumeName))));

        // A modify-iter call reports failures per matched volume in the response instead of
        // throwing. Any failure, such as a restricted volume, a QoS object overlap or an unknown
        // policy group, is turned into an ApiException.
        List<VolumeModifyIterInfo> failureList = apiResponse.getFailureList();
        if (!failureList.isEmpty()){
            // Only the first failure's message becomes the exception text. For example, if two
            // matched volumes fail, the second message is dropped.
            throw new ApiException(failureList.get(0).getErrorMessage());
        }
    }

    /**
     * Sets a fixed QoS policy group. Only exceptions from run reach the caller, because the
     * response is not checked.
     */
    @Override
    public void modifyVolumeQosPolicyGroup(Cluster cluster, String vserverName, String volumeName, String qosPolicyGroupName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

        zapiConnection.run(new VolumeModifyIterRequest()
                .withAttributes(new VolumeAttributes().withVolumeQosAttributes(new VolumeQosAttributes().withPolicyGroupName(qosPolicyGroupName)))
                .withQuery(new VolumeAttributes().withVolumeIdAttributes(new VolumeIdAttributes().withName(volumeName))));

    }

    /**
     * Changes only the export policy of the volume matched by name.
     */
    @Override
    public void modifyVolumeExportPolicy(Cluster cluster, String vserverName, String volumeName, String exportPolicyName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

        zapiConnection.run(new VolumeModifyIterRequest()
                .withAttributes(new VolumeAttributes().withVolumeExportAttributes(new VolumeExportAttributes().withPolicy(exportPolicyName)))
                .withQuery(new VolumeAttributes().withVolumeIdAttributes(new VolumeIdAttributes().withName(volumeName))));

    }

    /**
     * The spaceReserve value is written into the space guarantee attribute of the volume.
     */
    @Override
    public void modifyVolumeSpaceReserve(Cluster cluster, String vserverName, String volumeName, String spaceReserve) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

        zapiConnection.run(new VolumeModifyIterRequest()
                .withAttributes(new VolumeAttributes().withVolumeSpaceAttributes(new VolumeSpaceAttributes()
                        .withSpaceGuarantee(spaceReserve)))
                .withQuery(new VolumeAttributes().withVolumeIdAttributes(new VolumeIdAttributes().withName(volumeName))));

    }

    /**
     * Sets the snapshot policy of the volume matched by name; the response is not checked.
     */
    @Override
    public void modifyVolumeSnapshotPolicy(Cluster cluster, String vserverName, String volumeName, String snapshotPolicyName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

        zapiConnection.run(new VolumeModifyIterRequest()
                .withAttributes(new VolumeAttributes().withVolumeSnapshotAttributes(new VolumeSnapshotAttributes().withSnapshotPolicy(snapshotPolicyName)))
                .withQuery(new VolumeAttributes().withVolumeIdAttributes(new VolumeIdAttributes().withName(volumeName))));

    }

    /**
     * Takes a volume offline by name. The connection comes from the FlexVol's cluster and vserver.
     */
    @Override
    public void offlineVolume(FlexVol destinationVolume) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(destinationVolume.getCluster()).getZAPIConnection(destinationVolume.getVserver());
        zapiConnection.run(new VolumeOfflineRequest().withName(destinationVolume.getName()));
    }

    /**
     * Same offline call, with the vserver entity and the volume name given separately.
     */
    @Override
    public void offlineVolume(Vserver destinationVserver, String destinationVolumeName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(destinationVserver.getCluster()).getZAPIConnection(destinationVserver);
        zapiConnection.run(new VolumeOfflineRequest().withName(destinationVolumeName));
    }

    /**
     * Same offline call, with the vserver located by name on the cluster.
     */
    @Override
    public void offlineVolume(Cluster cluster, String vserverName, String volumeName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
        zapiConnection.run(new VolumeOfflineRequest().withName(volumeName));
    }

    /**
     * Unmounts the volume, but treats the case of a vserver namespace root volume as a no-op.
     */
    @Override
    public void unmountVolume(Cluster cluster, String vserverName, String volumeName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
        try {
            zapiConnection.run(new VolumeUnmountRequest().withVolumeName(volumeName));
        } catch (OntapApiExecutionException e) {
            String exceptionMsg = e.getOntapExceptionMessage();
            // Matched by the text of the cluster's error message. Any other error, or a null
            // message, is thrown again unchanged.
            if(null != exceptionMsg && exceptionMsg.contains("Cannot unmount Vserver namespace root volume")){
                logger.info("ignore exception: ", e.toString());
                // Returning here skips the "Unmounted" log, so that line appears only after a real
                // unmount.
                return;
            }else{
                throw e;
            }
        }
        logger.info("Unmounted volume %s, vserver %s", volumeName, vserverName);
    }

    /**
     * Brings a volume online. The connection comes from the FlexVol's cluster and vserver.
     */
    @Override
    public void onlineVolume(FlexVol destinationVolume) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(destinationVolume.getCluster()).getZAPIConnection(destinationVolume.getVserver());

        zapiConnection.run(new VolumeOnlineRequest().withName(destinationVolume.getName()));
    }

    /**
     * Same online call, with the vserver entity and the volume name given separately.
     */
    @Override
    public void onlineVolume(Vserver destinationVserver, String destinationVolumeName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(destinationVserver.getCluster()).getZAPIConnection(destinationVserver);

        zapiConnection.run(new VolumeOnlineRequest().withName(destinationVolumeName));
    }

    /**
     * Same online call by names; only this overload logs the result.
     */
    @Override
    public void onlineVolume(Cluster cluster, String vserverName, String volumeName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);

        zapiConnection.run(new VolumeOnlineRequest().withName(volumeName));
        logger.info("Volume %s is online", volumeName);
    }

    /**
     * Destroys the named volume. The connection comes from the FlexVol's cluster and vserver.
     */
    @Override
    public void destroyVolume(FlexVol destinationVolume) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(destinationVolume.getCluster()).getZAPIConnection(destinationVolume.getVserver());

        zapiConnection.run(new VolumeDestroyRequest().withName(destinationVolume.getName()));
        logger.info("Destination data protection %s destroyed", destinationVolume);
    }

    /**
     * Destroys the volume found by cluster, vserver name and volume name, and logs all three after
     * success.
     */
    @Override
    public void destroyVolume(Cluster cluster, String vserverName, String volumeName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
        zapiConnection.run(new VolumeDestroyRequest().withName(volumeName));
        logger.info("Volume %s is destroyed, vserver: %s, cluster: %s", volumeName, vserverName, cluster.getName());
    }

    /**
     * Destroys the volume through the vserver entity; this overload writes no log.
     */
    @Override
    public void destroyVolume(Vserver destinationVserver, String destinationVolumeName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(destinationVserver.getCluster()).getZAPIConnection(destinationVserver);

        zapiConnection.run(new VolumeDestroyRequest().withName(destinationVolumeName));
    }

    /**
     * Sends only the maximum autosize. The enabled flag is not part of this request.
     */
    @Override
    public void setVolumeAutoSize(Vserver vserver, String volumeName, Size maximumSize) {
        ZAPIConnection connection = ontapConnectionProviderFactory.getOntapConnectionProvider(vserver.getCluster()).getZAPIConnection(vserver);

        connection.run(
                new VolumeAutosizeSetRequest()
                        .withVolume(volumeName)
                        .withMaximumSize(maximumSize.toOntapString()));

        logger.info("Set autogrow size to volume %s with max size %s", volumeName, maximumSize.toString());
    }

    /**
     * Same as setVolumeAutoSize, but it also sends enabled as true in the same request.
     */
    @Override
    public void enableVolumeAutoSize(Vserver vserver, String volumeName, Size maximumSize) {
        ZAPIConnection connection = ontapConnectionProviderFactory.getOntapConnectionProvider(vserver.getCluster()).getZAPIConnection(vserver);

        connection.run(
                new VolumeAutosizeSetRequest()
                        .withVolume(volumeName)
                        .withEnabled(true)
                        .withMaximumSize(maximumSize.toOntapString()));

        logger.info("Set autogrow size to volume %s with max size %s", volumeName, maximumSize.toString());
    }

    /**
     * Checks whether the volume is currently in the given state, using an instance UUID query
     * rather than a name.
     */
    @Override
    public boolean isVolumeInState(FlexVol volume, String volumeState) {
        ZAPIConnection connection = ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster()).getZAPIConnection(volume.getVserver());

        // The query sets both the UUID and the state, so a record comes back only when both match.
        List<VolumeAttributes> response = connection.list(
                new VolumeGetIterRequest().withQuery(
                        new VolumeAttributes()
                                .withVolumeIdAttributes(new VolumeIdAttributes().withInstanceUuid(volume.getInstanceUuid()))
                                .withVolumeStateAttributes(new VolumeStateAttributes().withState(volumeState))));

        // True when any record matched. For example, asking "offline" for a volume that is online
        // returns no records and therefore false.
        return !response.isEmpty();
    }


    /**
     * Sets the security style and the UNIX permissions together in one modify-iter call on the
     * volume matched by name.
     */
    @Override
    public void setSecurityStyle(Cluster cluster, String svmName, String volumeName, String securityStyle, String unixPermissions) {

        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(svmName);

        zapiConnection.run(new VolumeModifyIterRequest()
                .withAttributes(new VolumeAttributes()
                        .withVolumeSecurityAttributes(new VolumeSecurityAttributes()
                                .withStyle(securityStyle)
                                .withVolumeSecurityUnixAttributes(new VolumeSecurityUnixAttributes()
                                        .withPermissions(unixPermissions))))
                .withQuery(new VolumeAttributes()
                        .withVolumeIdAttributes(new VolumeIdAttributes().withName(volumeName))));

        logger.info("Set security style to '%s', permissions to '%s' for volume '%s', vserver '%s'", securityStyle,
                unixPermissions, volumeName, svmName);
    }

    /**
     * Starts a volume move, or only validates it when performValidationOnly is true. The response
     * carries the job id and status.
     */
    @Override
    public VolumeMoveStartResponse startVolumeMove(
            Cluster cluster, String svmName, String volumeName, String targetAggregateName, int cutoverWindow,
            int cutoverAttempts, String tieringPolicy, boolean performValidationOnly
    ) {
        // The connection is made to the cluster without a vserver scope; the vserver is named
        // inside the request instead.
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        VolumeMoveStartRequest request = new VolumeMoveStartRequest()
                .withSourceVolume(volumeName)
                .withVserver(svmName)
                .withDestAggr(targetAggregateName)
                .withCutoverAttempts(cutoverAttempts)
                .withCutoverWindow(cutoverWindow)
                .withTieringPolicy(tieringPolicy)
                .withPerformValidationOnly(performValidationOnly);
        // Logged before run, so this line also appears for a move that then fails to start.
        logger.info("Volume move start for volume '%s' on vserver '%s' to destination aggregate '%s'", volumeName, svmName, targetAggregateName);

        // The returned response's job id is the kind of value that getVolumeMoveInfo takes to
        // follow the move.
        VolumeMoveStartResponse resp = zapiConnection.run(request);
        logger.info("Volume move job id %s, result status: %s", resp.getResultJobid(), resp.getResultStatus());
        return resp;
    }

    /**
     * Looks up the move record by vserver, volume and job id together.
     */
    @Override
    public VolumeMoveInfo getVolumeMoveInfo(Cluster cluster, String svmName, String volumeName, BigInteger jobId) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        VolumeMoveGetIterRequest request = new VolumeMoveGetIterRequest()
                .withQuery(
                        new VolumeMoveInfo()
                                .withVserver(svmName)
                                .withVolume(volumeName)
                                .withJobId(jobId)
                );
        logger.info("Getting volume move info for volume '%s' on vserver '%s' with job ID %s", volumeName, svmName, jobId);

        VolumeMoveGetIterResponse resp = zapiConnection.run(request);
        // A null response, or an empty or null attribute list, returns null, and each case is
        // logged separately.
        if (resp == null) {
            logger.info("Volume move response for volume '%s' is null", volumeName);
            return null;
        }

        final List<VolumeMoveInfo> volMoveInfoList = resp.getAttributesList();
        if (volMoveInfoList == null || volMoveInfoList.isEmpty()) {
            logger.info("Volume '%s' has no volume move info", volumeName);
            return null;
        }
        // When several records come back, the last one in the list is returned.
        VolumeMoveInfo volMoveInfo = volMoveInfoList.get(volMoveInfoList.size() - 1);
        logger.info(
                "Volume move phase for volume '%s': %s, code: %s, details: %s",
                volumeName, volMoveInfo.getPhase(), volMoveInfo.getCompletionCode(), volMoveInfo.getDetails()
        );
        return volMoveInfo;
    }

    /**
     * Lists the aggregates the cluster offers as destinations for the volume under the given
     * tiering policy.
     */
    @Override
    public List<VolumeMoveTargetAggrInfo> getTargetAggregatesForVolMove(Cluster cluster, String svmName, String volumeName, String destTieringPolicy) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        VolumeMoveTargetAggrGetIterRequest request = new VolumeMoveTargetAggrGetIterRequest()
                .withVolumeName(volumeName)
                .withVserver(svmName)
                .withDestinationTieringPolicy(destTieringPolicy);
        VolumeMoveTargetAggrGetIterResponse response;
        // An ApiExecutionException is logged as a warning and returned as an empty list. Other
        // exception types are not caught here.
        try {
            response = zapiConnection.run(request);
        } catch (ApiExecutionException ex) {
            logger.warn("Cannot identify target aggregates for volume %s on cluster %s: %s", volumeName, cluster.getName(), ex.getMessage());
            return Collections.emptyList();
        }
        List<VolumeMoveTargetAggrInfo> volumeMoveTargetAggrInfoList = response.getAttributesList();
        // The attribute list from the response is returned as is.
        return volumeMoveTargetAggrInfoList;
    }

    /**
     * Runs a validation-only move start with no cutover settings. It returns true when the cluster
     * reports no blocking error codes.
     */
    @Override
    public boolean performVolMoveValidation(Cluster cluster, String svmName, String volumeName, String targetAggrName, String tieringPolicy) {
        VolumeMoveStartResponse response = null;
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        VolumeMoveStartRequest request = new VolumeMoveStartRequest()
                .withSourceVolume(volumeName)
                .withVserver(svmName)
                .withDestAggr(targetAggrName)
                .withTieringPolicy(tieringPolicy)
                .withPerformValidationOnly(true);
        // An ApiExecutionException counts as a failed validation and returns false instead of
        // propagating.
        try {
            response = zapiConnection.run(request);
        } catch (ApiExecutionException ex) {
            logger.warn("Volume move validation failed for volume %s on cluster %s: %s", volumeName, cluster.getName(), ex.getMessage());
            return false;
        }

        List<VolumeMoveErrorCode> errorCodes = response.getVolumeMoveErrorCodes();
        // A null or empty error-code list means the check passed outright.
        if (errorCodes == null || errorCodes.isEmpty()) {
            logger.info("Volume move validation passed for volume %s (on cluster %s) and dst aggr %s", volumeName, cluster.getName(), targetAggrName);
            return true;
        }

        // When error codes are present, the result depends on whether every one of them is
        // acceptable.
        return evalVolMoveErrorCodes(errorCodes, cluster, volumeName, targetAggrName);
    }

    /**
     * Sorts codes into accepted and rejected lists. Only a code matching
     * ErrorEnum1.EOP_NOTICE_CROSSVOL_RESUME is accepted.
     */
    private static boolean evalVolMoveErrorCodes(List<VolumeMoveErrorCode> errCodes, Cluster cluster, String volumeName, String targetAggrName) {
        List<String> acceptList = Lists.newArrayListWithExpectedSize(errCodes.size());
        List<String> unacceptList = Lists.newArrayListWithExpectedSize(errCodes.size());
        for (VolumeMoveErrorCode errCode : errCodes) {
            int code = errCode.getVolumeMoveError().intValue();
            // The two lists only feed the log text; the decision rests on whether the rejected
            // list is empty.
            if (ErrorEnum1.EOP_NOTICE_CROSSVOL_RESUME.isCode(code)) {
                acceptList.add(String.valueOf(code));
            } else {
                unacceptList.add(String.valueOf(code));
            }
        }

        // A single rejected code fails the validation, even when accepted codes are present. For
        // example, one cross-volume resume notice plus one other code returns false.
        if (!unacceptList.isEmpty()) {
            if (!acceptList.isEmpty()) {
                logger.info("Volume move validation failed for volume %s (on cluster %s) and dst aggr %s with %s unacceptable codes=%s and %s acceptable codes=%s",
                        volumeName, cluster.getName(), targetAggrName, unacceptList.size(), unacceptList, acceptList.size(), acceptList);
            } else {
                logger.info("Volume move validation failed for volume %s (on cluster %s) and dst aggr %s with %s unacceptable codes=%s",
                        volumeName, cluster.getName(), targetAggrName, unacceptList.size(), unacceptList);
            }
            return false;
        }

        // Reached only when every code was accepted. For example, a list holding only cross-volume
        // resume notices passes, and the log lists them.
        if (!acceptList.isEmpty()) {
            logger.info("Volume move validation passed for volume %s (on cluster %s) and dst aggr %s with %s acceptable codes=%s",
                    volumeName, cluster.getName(), targetAggrName, acceptList.size(), acceptList);
        } else {
            logger.info("Volume move validation passed for volume %s (on cluster %s) and dst aggr %s", volumeName, cluster.getName(), targetAggrName);
        }
        return true;
    }

    /**
     * Tells callers that this implementation talks ZAPI, matching the "volume-zapi" bean name.
     */
    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }
}
