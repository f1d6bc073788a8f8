/*
 * Carries out volume operations on a cluster over the ONTAP REST interface, overriding methods of
 * the ZAPI volume service it extends. Nearly every method follows one path: get a connection
 * provider for the cluster from the injected factory, scope its REST connection to an SVM by name,
 * query the volume collection by name, take the first match's UUID, bind a fresh Volume to that
 * UUID and connection, and load it with get(). The method then either reads fields from the loaded
 * record or attaches new sub-objects and sends patch(). createVolume instead builds a new Volume
 * and sends post(), and the UUID-based reader skips the name query. The injected factory and the
 * static logger are the only fields, and no connection or volume is kept between calls.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.autozapi.ApiException;
import com.soltevo.common.util.Size;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeInfoModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeSpaceInfoModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapVolumeZapiService;
import com.soltevo.resource.Aggregate;
import com.soltevo.resource.ExportPolicy;
import com.soltevo.resource.QosPolicy;
import com.soltevo.resource.Volume;
import com.soltevo.resource.VolumeGuarantee;
import com.soltevo.resource.VolumeNas;
import com.soltevo.resource.VolumeQos;
import com.soltevo.resource.VolumeSpace1;
import com.soltevo.resource.VolumeSpace1Snapshot;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * Registered as the Spring bean "volume-rest". Any parent method not overridden below keeps the
 * behaviour inherited from the ZAPI service.
 */
@Service("volume-rest")
public class OntapVolumeRestService extends OntapVolumeZapiService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapVolumeRestService.class);
    /**
     * ONTAP error code compared in modifyVolumeQosAdaptivePolicyGroup. A failure carrying this
     * code is passed back to the caller as an ApiException.
     */
    private static final int REST_QOS_OVERLAP_ERRORCODE = 8454173;

    /**
     * The only source of connections in this class. Each method asks it for a provider for the
     * given cluster on every call, so nothing cluster-specific is cached here.
     */
    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * Unmounts by loading the volume, clearing its NAS path on the loaded object and patching it.
     * One server refusal is tolerated, as handled in the catch.
     */
    @Override
    public void unmountVolume(Cluster cluster, String vserverName, String volumeName) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(vserverName);

        // The try covers the name lookup, the get() and the patch(), so an OntapRestException
        // raised by any of them reaches the message check below.
        try {
            List<Volume> volumeList = Volume.getCollection(restConnection.getHostConnection(),
                    new Volume().withName(volumeName), null);
            // The collection entry is used only for its UUID. A separate Volume bound to that UUID
            // is loaded with get() so that getNas() returns the server's current NAS settings
            // before the path is changed.
            String volumeUUID = volumeList.get(0).getUuid();
            com.soltevo.resource.Volume volume = new Volume(volumeUUID);
            volume.setConnection(restConnection.getHostConnection());
            volume.get();
            volume.getNas().setPath("");
            volume.patch();
        } catch (OntapRestException e) {
            String exceptionMsg = e.getMessage();
            // The nonNull check keeps a message-less exception from failing inside contains().
            // Only an error whose text includes the namespace-root phrase is swallowed. Every
            // other OntapRestException, including one with a null message, is rethrown unchanged.
            if (Objects.nonNull(exceptionMsg) && exceptionMsg.contains("Cannot unmount Vserver namespace root volume")) {
                logger.info("ignore exception: ", e.toString());
                // Returning here skips the success log below, so that message appears only after a
                // patch that actually went through.
                return;
            } else {
                throw e;
            }
        }

        logger.info("Unmounted volume %s, vserver %s", volumeName, vserverName);
    }

    /**
     * Returns the volume's state as the string given by the state enum's getValue(), read from the
     * record loaded by UUID rather than from the collection entry.
     */
    @Override
    public String getVolumeStateInfo(Cluster cluster, String vserverName, String volumeName) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(vserverName);

        // The "fields" key limits which attributes the collection query returns. Here only the
        // UUID of the first entry is used, and the state itself comes from the full get() that
        // follows.
        HashMap<String, String> queryParam = new HashMap<String, String>();
        queryParam.put("name", volumeName);
        queryParam.put("fields", "state");
        List<Volume> volumeList = Volume.getCollection(restConnection.getHostConnection(),
                queryParam, null);

        String volUUID = volumeList.get(0).getUuid();
        com.soltevo.resource.Volume volume = new Volume(volUUID);
        volume.setConnection(restConnection.getHostConnection());
        volume.get();

        return volume.getState().getValue();
    }

    /**
     * Sets the loaded volume's state to OFFLINE and patches it. It mirrors onlineVolume, except
     * that it writes no log line.
     */
    @Override
    public void offlineVolume(Cluster cluster, String vserverName, String volumeName) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(vserverName);

        List<Volume> volumeList = Volume.getCollection(restConnection.getHostConnection(),
                new Volume().withName(volumeName), null);
        String volumeUUID = volumeList.get(0).getUuid();
        com.soltevo.resource.Volume volume = new Volume(volumeUUID);
        volume.setConnection(restConnection.getHostConnection());
        volume.get();
        volume.withState(Volume.StateEnum.OFFLINE);
        volume.patch();
    }

    /**
     * Sets the loaded volume's state to ONLINE and patches it, logging only after patch() returns
     * without throwing.
     */
    @Override
    public void onlineVolume(Cluster cluster, String vserverName, String volumeName) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(vserverName);

        List<Volume> volumeList = Volume.getCollection(restConnection.getHostConnection(),
                new Volume().withName(volumeName), null);
        String volumeUUID = volumeList.get(0).getUuid();
        com.soltevo.resource.Volume volume = new Volume(volumeUUID);
        volume.setConnection(restConnection.getHostConnection());
        volume.get();
        volume.withState(Volume.StateEnum.ONLINE);
        volume.patch();

        logger.info("Volume %s is online", volumeName);
    }

    /**
     * Deletes the volume identified by the UUID from the name query. No get() is needed because
     * delete() acts on the UUID alone. The cluster name is added to the log because this call is
     * not reversible.
     */
    @Override
    public void destroyVolume(Cluster cluster, String vserverName, String volumeName) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(vserverName);

        List<Volume> volumeList = Volume.getCollection(restConnection.getHostConnection(),
                new Volume().withName(volumeName), null);
        String volumeUUID = volumeList.get(0).getUuid();
        // The Volume is built from the UUID and bound to the SVM-scoped connection. That binding
        // is the only setup delete() is given.
        com.soltevo.resource.Volume volume = new Volume(volumeUUID);
        volume.setConnection(restConnection.getHostConnection());
        volume.delete();

        logger.info("Volume %s is destroyed, vserver: %s, cluster: %s", volumeName, vserverName, cluster.getName());
    }

    /**
     * Builds a VolumeInfoModel from two reads: a collection query restricted to the qos field,
     * which supplies the policy name, and a full get() by UUID, which supplies the export policy,
     * aggregate and size. Each field is copied only when its source object is non-null, so absent
     * parts stay unset on the model.
     */
    @Override
    public VolumeInfoModel getVolumeInfo(Cluster cluster, String vserverName, String volumeName) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(vserverName);

        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("name", volumeName);
        queryMap.put("fields", "qos");
        List<Volume> volumeList = Volume.getCollection(restConnection.getHostConnection(),
                queryMap, null);

        // When no volume matches, the same text is logged as an error and thrown as a
        // RuntimeException, so the caller gets a message naming the volume, SVM and cluster.
        if (CollectionUtils.isEmpty(volumeList)) {
            logger.error("Cannot find volume %s, SVM %s, cluster %s", volumeName,
                    vserverName, cluster.getName());
            throw new RuntimeException(String.format("Cannot find volume %s, SVM %s, cluster %s", volumeName,
                    vserverName, cluster.getName()));
        }

        String volumeUUID = volumeList.get(0).getUuid();
        com.soltevo.resource.Volume volume = new Volume(volumeUUID);
        volume.setConnection(restConnection.getHostConnection());
        volume.get();

        VolumeInfoModel volumeInfoModel = new VolumeInfoModel();
        if (null != volume.getNas().getExportPolicy()) {
            volumeInfoModel.setExportPolicy(volume.getNas().getExportPolicy().getName());
        }
        if (null != volume.getAggregates()) {
            // Only the first aggregate in the list is recorded. For example, a list [aggrA, aggrB]
            // yields the aggregate name aggrA.
            volumeInfoModel.setAggregateName(volume.getAggregates().get(0).getName());
        }
        // QoS is read from the collection entry, whose query explicitly asked for the qos field,
        // not from the UUID fetch. The one policy name fills both the adaptive and the fixed QoS
        // slots of the model.
        if (null != volumeList.get(0).getQos()) {
            volumeInfoModel.setAdaptiveQosPolicy(volumeList.get(0).getQos().getPolicy().getName());
            volumeInfoModel.setQosPolicy(volumeList.get(0).getQos().getPolicy().getName());
        }
        if (null != volume.getSpace()) {
            volumeInfoModel.setSize(volume.getSpace().getSize());
        }

        return volumeInfoModel;
    }

    /**
     * Returns a map with three fixed keys: "VolumeInfoModel", "VolumeSpaceInfoModel" and
     * "VolumeStateInfo". Callers look values up by these exact strings. The space entry is null
     * when the loaded volume has no space object.
     */
    @Override
    public Map<String, Object> getVolumeInfoWithStateAndSpace(Cluster cluster, String vserverName, String volumeName) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(vserverName);

        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("name", volumeName);
        // The query asks for qos and space.snapshot, so the collection entry carries the policy
        // name and the snapshot reserve used below. The full get() supplies everything else.
        queryMap.put("fields", "qos,space.snapshot");
        List<Volume> volumeList = Volume.getCollection(restConnection.getHostConnection(),
                queryMap, null);

        if (CollectionUtils.isEmpty(volumeList)) {
            logger.error("Cannot find volume %s, SVM %s, cluster %s", volumeName,
                    vserverName, cluster.getName());
            throw new RuntimeException(String.format("Cannot find volume %s, SVM %s, cluster %s", volumeName,
                    vserverName, cluster.getName()));
        }

        String volumeUUID = volumeList.get(0).getUuid();
        com.soltevo.resource.Volume volume = new Volume(volumeUUID);
        volume.setConnection(restConnection.getHostConnection());
        volume.get();

        VolumeInfoModel volumeInfoModel = new VolumeInfoModel();
        if (null != volume.getNas().getExportPolicy()) {
            volumeInfoModel.setExportPolicy(volume.getNas().getExportPolicy().getName());
        }
        if (null != volume.getAggregates()) {
            volumeInfoModel.setAggregateName(volume.getAggregates().get(0).getName());
        }
        // Unlike getVolumeInfo, only the adaptive QoS policy name is copied into the model here.
        // The fixed QoS slot is left unset.
        if (null != volumeList.get(0).getQos()) {
            volumeInfoModel.setAdaptiveQosPolicy(volumeList.get(0).getQos().getPolicy().getName());
        }

        VolumeSpaceInfoModel volumeSpaceInfoModel = null;
        if (null != volume.getSpace()) {
            volumeInfoModel.setSize(volume.getSpace().getSize());
            // The reserve percent defaults to 0 when the server returns none. For example, a 100
            // GiB volume with reserve 5 produces VolumeSpaceInfoModel(size, 5), and the same
            // volume with no reserve value produces VolumeSpaceInfoModel(size, 0).
            int snapshotReservePercent = 0;
            if (null != volumeList.get(0).getSpace().getSnapshot().getReservePercent()) {
                snapshotReservePercent = volumeList.get(0).getSpace().getSnapshot().getReservePercent().intValue();
            }
            volumeSpaceInfoModel = new VolumeSpaceInfoModel(volume.getSpace().getSize(), snapshotReservePercent);
        }

        Map<String, Object> volumeInfoModelMap = new HashMap<String, Object>();
        volumeInfoModelMap.put("VolumeInfoModel", volumeInfoModel);
        volumeInfoModelMap.put("VolumeSpaceInfoModel", volumeSpaceInfoModel);
        // The state string comes from the full record. It is read outside the space check, so it
        // is filled in even when the space entry is null.
        volumeInfoModelMap.put("VolumeStateInfo", volume.getState().getValue());

        return volumeInfoModelMap;
    }

    /**
     * Changes the volume's export policy by attaching a new NAS object that holds only the policy
     * name, then patching. The policy is referenced by name, not by id.
     */
    @Override
    public void modifyVolumeExportPolicy(Cluster cluster, String vserverName, String volumeName,
                                         String exportPolicyName) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(vserverName);

        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("name", volumeName);
        List<Volume> volumeList = Volume.getCollection(restConnection.getHostConnection(), queryMap, null);

        if (CollectionUtils.isEmpty(volumeList)) {
            logger.error("Cannot find volume %s, SVM %s, cluster %s", volumeName,
                    vserverName, cluster.getName());
            throw new RuntimeException(String.format("Cannot find volume %s, SVM %s, cluster %s", volumeName,
                    vserverName, cluster.getName()));
        }

        String volumeUUID = volumeList.get(0).getUuid();
        com.soltevo.resource.Volume volume = new Volume(volumeUUID);
        volume.setConnection(restConnection.getHostConnection());
        volume.get();

        // A fresh VolumeNas replaces the loaded NAS object rather than editing it. Only the export
        // policy is set on this object.
        VolumeNas volumeNas = new VolumeNas();
        ExportPolicy exportPolicy = new ExportPolicy();
        exportPolicy.setName(exportPolicyName);
        volumeNas.setExportPolicy(exportPolicy);

        volume.setNas(volumeNas);
        volume.patch();
    }

    /**
     * Changes the volume guarantee type. spaceReserve must be a string that
     * VolumeGuarantee.TypeEnum.fromValue accepts, because it is converted before anything is sent.
     */
    @Override
    public void modifyVolumeSpaceReserve(Cluster cluster, String vserverName, String volumeName, String spaceReserve) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(vserverName);

        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("name", volumeName);
        List<Volume> volumeList = Volume.getCollection(restConnection.getHostConnection(), queryMap, null);

        if (CollectionUtils.isEmpty(volumeList)) {
            logger.error("Cannot find volume %s, SVM %s, cluster %s", volumeName,
                    vserverName, cluster.getName());
            throw new RuntimeException(String.format("Cannot find volume %s, SVM %s, cluster %s", volumeName,
                    vserverName, cluster.getName()));
        }

        String volumeUUID = volumeList.get(0).getUuid();
        com.soltevo.resource.Volume volume = new Volume(volumeUUID);
        volume.setConnection(restConnection.getHostConnection());
        volume.get();

        // The guarantee object carries only its type, and it replaces whatever guarantee the
        // loaded volume held before patch() is sent.
        VolumeGuarantee volumeGuarantee = new VolumeGuarantee();
        volumeGuarantee.setType(VolumeGuarantee.TypeEnum.fromValue(spaceReserve));
        volume.setGuarantee(volumeGuarantee);
        volume.patch();
    }

    /**
     * Sets the NAS security style and UNIX permissions in one patch. Both values are converted
     * before the request is sent, so a conversion failure leaves the volume untouched.
     */
    @Override
    public void setSecurityStyle(Cluster cluster, String svmName, String volumeName, String securityStyle,
                                 String unixPermissions) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(svmName);

        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("name", volumeName);
        List<Volume> volumeList = Volume.getCollection(restConnection.getHostConnection(), queryMap, null);

        if (CollectionUtils.isEmpty(volumeList)) {
            logger.error("Cannot find volume %s, SVM %s, cluster %s", volumeName,
                    svmName, cluster.getName());
            throw new RuntimeException(String.format("Cannot find volume %s, SVM %s, cluster %s", volumeName,
                    svmName, cluster.getName()));
        }

        String volumeUUID = volumeList.get(0).getUuid();
        com.soltevo.resource.Volume volume = new Volume(volumeUUID);
        volume.setConnection(restConnection.getHostConnection());
        volume.get();

        VolumeNas volumeNas = new VolumeNas();
        volumeNas.setSecurityStyle(VolumeNas.SecurityStyleEnum.fromValue(securityStyle));
        // Long.valueOf parses in base 10, so "755" becomes the number 755, not the octal value
        // 493. A null or non-numeric string throws NumberFormatException before patch() is
        // reached.
        volumeNas.setUnixPermissions(Long.valueOf(unixPermissions));
        volume.setNas(volumeNas);
        volume.patch();

        logger.info("Set security style to '%s', permissions to '%s' for volume '%s', vserver '%s'",
                securityStyle, unixPermissions, volumeName, svmName);
    }

    /**
     * Returns the NAS path of the volume as loaded by UUID. If the volume name matches nothing, it
     * throws the same "Cannot find volume" RuntimeException as the other checked lookups.
     */
    @Override
    public String getVolumeMountPoint(Cluster cluster, String svmName, String volumeName) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(svmName);

        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("name", volumeName);
        List<Volume> volumeList = Volume.getCollection(restConnection.getHostConnection(), queryMap, null);

        if (CollectionUtils.isEmpty(volumeList)) {
            logger.error("Cannot find volume %s, SVM %s, cluster %s", volumeName,
                    svmName, cluster.getName());
            throw new RuntimeException(String.format("Cannot find volume %s, SVM %s, cluster %s", volumeName,
                    svmName, cluster.getName()));
        }

        String volumeUUID = volumeList.get(0).getUuid();
        com.soltevo.resource.Volume volume = new Volume(volumeUUID);
        volume.setConnection(restConnection.getHostConnection());
        volume.get();

        return volume.getNas().getPath();
    }

    /**
     * Resizes the volume by attaching a space object that holds only the new size from
     * Size.getValue(), then patching. createVolume, by contrast, sets size through withSize on the
     * volume itself.
     */
    @Override
    public void resizeVolume(Cluster cluster, String vserverName, String volumeName, Size size) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(vserverName);

        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("name", volumeName);
        List<Volume> volumeList = Volume.getCollection(restConnection.getHostConnection(), queryMap, null);

        String volumeUUID = volumeList.get(0).getUuid();
        com.soltevo.resource.Volume volume = new Volume(volumeUUID);
        volume.setConnection(restConnection.getHostConnection());
        volume.get();

        // The new VolumeSpace1 replaces the loaded space object. Only the size field is set on it.
        volume.withSpace(new VolumeSpace1()
                .withSize(size.getValue()));
        volume.patch();

        logger.info("Resize volume '%s' on svm '%s'", volumeName, vserverName);
    }

    /**
     * Assigns a QoS policy group by name and patches. Any OntapRestException from the lookup, the
     * get() or the patch() propagates unchanged, unlike in the adaptive variant below.
     */
    @Override
    public void modifyVolumeQosPolicyGroup(Cluster cluster, String vserverName, String volumeName,
                                           String qosPolicyGroupName) {
        OntapConnectionProvider ontapConnectionProvider
                = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(vserverName);

        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("name", volumeName);
        List<Volume> volumeList = Volume.getCollection(restConnection.getHostConnection(), queryMap, null);

        String volumeUUID = volumeList.get(0).getUuid();
        com.soltevo.resource.Volume volume = new Volume(volumeUUID);
        volume.setConnection(restConnection.getHostConnection());
        volume.get();

        VolumeQos volumeQos = new VolumeQos();
        QosPolicy volumeQosPolicy = new com.soltevo.resource.QosPolicy();
        volumeQosPolicy.withName(qosPolicyGroupName);
        volumeQos.withPolicy(volumeQosPolicy);
        volume.withQos(volumeQos);
        volume.patch();
    }

    /**
     * Builds and sends the same QoS patch as modifyVolumeQosPolicyGroup. The only difference is
     * how a failed patch is reported. The lookup and get() sit outside the try, so their failures
     * propagate as OntapRestException whatever their code.
     */
    @Override
    public void modifyVolumeQosAdaptivePolicyGroup(Cluster cluster, String vserverName, String volumeName,
                                                   String qosAdaptivePolicyGroupName) throws ApiException {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(vserverName);

        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("name", volumeName);
        List<Volume> volumeList = Volume.getCollection(restConnection.getHostConnection(), queryMap, null);

        String volumeUUID = volumeList.get(0).getUuid();
        com.soltevo.resource.Volume volume = new Volume(volumeUUID);
        volume.setConnection(restConnection.getHostConnection());
        volume.get();

        try {
            VolumeQos volumeQos = new VolumeQos();
            QosPolicy volumeQosPolicy = new com.soltevo.resource.QosPolicy();
            volumeQosPolicy.withName(qosAdaptivePolicyGroupName);
            volumeQos.withPolicy(volumeQosPolicy);
            volume.withQos(volumeQos);
            volume.patch();
        } catch (OntapRestException e) {
            // A failed QoS patch is rethrown as an ApiException only when ONTAP returns the overlap
            // code. Any other OntapRestException, or one with no code, is rethrown as it is.
            if (Objects.nonNull(e.getErrorCodeFromOntap()) && e.getErrorCodeFromOntap() == REST_QOS_OVERLAP_ERRORCODE) {
                throw new ApiException(e.getMessage());
            }
            throw e;
        }

    }

    /**
     * Creates a volume with a single post() of a locally built Volume that has no UUID. Name, one
     * aggregate, size, type, export policy and a QoS object are always set. Junction path,
     * security style, UNIX permissions and the space guarantee are added only when their arguments
     * are non-null.
     */
    @Override
    public void createVolume(Cluster cluster, String vserverName, String volumeName, String aggregateName,
                             Size size, String volumeType, String junctionpath, String qosAdaptivePolicyGroupName,
                             String qosPolicyGroupName, String exportPolicyName, String spaceReserve,
                             String unixPermissions, String securityStyle) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(vserverName);

        com.soltevo.resource.Volume volume = new Volume();
        volume.setConnection(restConnection.getHostConnection());
        volume.withName(volumeName);

        // The volume is placed on exactly one aggregate, given by name in a one-element list.
        List<Aggregate> aggregateList = new ArrayList<>();
        Aggregate aggregate = new Aggregate();
        aggregate.withName(aggregateName);
        aggregateList.add(aggregate);
        volume.withAggregates(aggregateList);

        volume.withSize(size.getValue());
        // volumeType must be a value that Volume.TypeEnum.fromValue accepts, because it is
        // converted as the request is being built.
        volume.withType(Volume.TypeEnum.fromValue(volumeType));

        VolumeNas volumeNas = new VolumeNas();
        ExportPolicy exportPolicy = new ExportPolicy();
        // The export policy is attached even when exportPolicyName is null, because no null check
        // guards this step.
        exportPolicy.withName(exportPolicyName);
        volumeNas.withExportPolicy(exportPolicy);

        // Each null check below leaves the field off the request, so the server applies its own
        // default for that attribute.
        if (junctionpath != null) {
            volumeNas.withPath(junctionpath);
        }
        if (securityStyle != null) {
            volumeNas.withSecurityStyle(VolumeNas.SecurityStyleEnum.fromValue(securityStyle));
        }
        if (unixPermissions != null) {
            // Parsed in base 10 with Long.valueOf, as in setSecurityStyle, so "755" becomes 755.
            volumeNas.withUnixPermissions(Long.valueOf(unixPermissions));
        }
        volume.withNas(volumeNas);

        if (spaceReserve != null) {
            VolumeGuarantee volumeGuarantee = new VolumeGuarantee();
            volumeGuarantee.withType(VolumeGuarantee.TypeEnum.fromValue(spaceReserve));
            volume.withGuarantee(volumeGuarantee);
        }
        // An adaptive policy name takes precedence. When it is null, the fixed policy name is
        // used, even if that name is also null. Either way a QoS object is attached.
        if (qosAdaptivePolicyGroupName != null) {
            VolumeQos volumeQos = new VolumeQos();
            QosPolicy volumeQosPolicy = new com.soltevo.resource.QosPolicy();
            volumeQosPolicy.withName(qosAdaptivePolicyGroupName);
            volumeQos.withPolicy(volumeQosPolicy);
            volume.withQos(volumeQos);
        } else {
            VolumeQos volumeQos = new VolumeQos();
            QosPolicy volumeQosPolicy = new com.soltevo.resource.QosPolicy();
            volumeQosPolicy.withName(qosPolicyGroupName);
            volumeQos.withPolicy(volumeQosPolicy);
            volume.withQos(volumeQos);
        }

        // The request is sent only after all fields are assembled. The success log runs only if
        // post() returns without throwing.
        volume.post();

        logger.info("Created volume '%s' with size '%s' on aggregate '%s'", volumeName, size, aggregateName);
    }

    /**
     * Returns the UUID of the first volume matching the name in the SVM, or null when the query
     * finds none. It does not throw on a missing volume.
     */
    @Override
    public String getVolumeInstanceUuidByName(Cluster cluster, String vserverName,
                                              String volumeName) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(vserverName);
        HashMap<String, String> queryParam = new HashMap<String, String>();
        queryParam.put("name", volumeName);
        List<Volume> volumeList = Volume.getCollection(restConnection.getHostConnection(),
                queryParam, null);

        return CollectionUtils.isEmpty(volumeList) ? null :
                volumeList.get(0).getUuid();
    }

    /**
     * Patches space.snapshot.autodelete_enabled with Boolean.valueOf(paramValue). That is true
     * only for "true" in any letter case; "yes", "1" or null all give false.
     */
    @Override
    public void setSnapshotAutodeleteParam(Cluster cluster, String vserverName, String volumeName, String paramName, String paramValue) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(vserverName);

        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("name", volumeName);
        List<Volume> volumeList = Volume.getCollection(restConnection.getHostConnection(), queryMap, null);

        String volumeUUID = volumeList.get(0).getUuid();
        com.soltevo.resource.Volume volume = new Volume(volumeUUID);
        volume.setConnection(restConnection.getHostConnection());
        volume.get();

        // The space object sent holds only the snapshot autodelete flag and replaces the loaded
        // space object.
        volume.withSpace(new VolumeSpace1().withSnapshot(
                new VolumeSpace1Snapshot().withAutodeleteEnabled(Boolean.valueOf(paramValue))));
        volume.patch();

        logger.info("Set param '%s' to '%s' for volume '%s', vserver '%s'", paramName, paramValue, volumeName, vserverName);
    }

    /**
     * Reads everything in one request: "qos,space.snapshot,*" asks for those fields in addition to
     * the default set. The collection entry is converted directly, with no get() by UUID. Returns
     * null when nothing matches.
     */
    @Override
    public VolumeModel getVolumeAttributeByName(Cluster cluster, String vserverName, String volumeName) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(vserverName);

        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("name", volumeName);
        queryMap.put("fields", "qos,space.snapshot,*");
        List<Volume> volumeList = Volume.getCollection(restConnection.getHostConnection(),
                queryMap, null);

        if (CollectionUtils.isEmpty(volumeList)) {
            return null;
        } else {
            return VolumeModel.fromRestModel(volumeList.get(0));
        }
    }

    /**
     * Single-request read like getVolumeAttributeByName, but the field list adds guarantee.type
     * and space so the model carries space and guarantee data. The first matching entry is
     * converted.
     */
    @Override
    public VolumeModel getVolumeSpaceAttributeByName(Cluster cluster, String vserverName, String volumeName) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(vserverName);

        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("name", volumeName);
        queryMap.put("fields", "space.snapshot,guarantee.type,space,*");
        List<Volume> volumeList = Volume.getCollection(restConnection.getHostConnection(),
                queryMap, null);

        return VolumeModel.fromRestModel(volumeList.get(0));
    }

    /**
     * Looks a volume up by its UUID alone, so the REST connection is not scoped to an SVM. Server
     * error codes 4 and 2 are turned into a null result. Any other OntapRestException is rethrown.
     */
    @Override
    public VolumeModel getVolumeAttributeByInstanceUuid(Cluster cluster, String volumeInstanceUuid) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        try {
            com.soltevo.resource.Volume volume =
                    new com.soltevo.resource.Volume(volumeInstanceUuid);
            volume.setConnection(restConnection.getHostConnection());
            volume.get();

            // A null check is done on the loaded volume before it is converted with
            // VolumeModel.fromRestModel.
            return volume == null ? null : VolumeModel.fromRestModel(volume);
        } catch (OntapRestException ex) {
            if (ex.getErrorCodeFromOntap() == 4 || ex.getErrorCodeFromOntap() == 2) {
                return null;
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reports ClientType.REST as the client type of this service. Methods it does not override are
     * still served by the ZAPI parent.
     */
    @Override
    public ClientType getClientType() {
        return ClientType.REST;
    }
}
