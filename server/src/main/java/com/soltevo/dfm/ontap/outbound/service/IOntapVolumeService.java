/*
 * Declares operations on ONTAP volumes through the outbound client service. Its lookups return
 * attributes, UUIDs, names, state and space figures, and its commands create, modify, resize, take
 * offline or online, unmount, destroy and move volumes. Most methods identify a volume by a
 * Cluster plus vserver and volume names, while overloads take a Vserver or a FlexVol entity
 * instead. Several default methods only forward to an abstract method with a fixed constant filled
 * in. getServiceType tags every implementation as the volume service.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.autozapi.ApiException;
import com.soltevo.common.util.Size;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeInfoModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeLogicalSpaceModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeSpaceInfoModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.ontap.api.volume.VolumeGetIterRequest;
import com.soltevo.ontap.api.volume.VolumeIdAttributes;
import com.soltevo.ontap.api.volume.VolumeMoveInfo;
import com.soltevo.ontap.api.volume.VolumeMoveStartResponse;
import com.soltevo.ontap.api.volume.VolumeMoveTargetAggrInfo;
import com.soltevo.ontap.api.volume.VolumeSisAttributes;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

public interface IOntapVolumeService extends IOntapOutboundClientService {

    /**
     * createDataProtectionVolume passes this as the volumeType argument of the seven-argument
     * createVolume.
     */
    String DATA_PROTECTION_VOLUME_TYPE = "dp";
    /**
     * The two remove...PolicyGroup defaults pass this value as the group name to the matching
     * modify method, so removal goes through the same call as assignment.
     */
    String NONE = "none";
    String VOLUME_INFO = "VolumeInfoModel";
    String VOLUME_SPACE_INFO = "VolumeSpaceInfoModel";
    String VOLUME_STATE_INFO = "VolumeStateInfo";
    String RESTRICTED = "restricted";

    List<String> fetchVolumeNamesByStateQuery(Vserver vserver, String queryString, String targetFieldName);

    String getVolumeInstanceUuidByName(Vserver vserver, String volumeName);

    VolumeModel getVolumeAttributeByName(Cluster cluster, String volumeName, String vserverName);

    VolumeModel getVolumeAttributeByInstanceUuid(Cluster cluster, String volumeInstanceUuid);

    VolumeGetIterRequest setVolumeRequest(VolumeIdAttributes volumeIdAtr);

    VolumeIdAttributes getVolumeIdAttributeByName(Cluster cluster, String volumeName, String vserverName);

    VolumeSisAttributes getVolumeSisAttributeByName(Vserver vserver, String volumeName);

    VolumeModel getVolumeSpaceAttributeByName(Cluster cluster, String volumeName, String vserverName);

    VolumeAttributes getVolumeAttributesByUuid(Cluster cluster, String volumeName, String vserverName);

    String getVolumeNameByInstanceUuid(Vserver vserver, String volumeInstanceUuid);

    /**
     * The annotation asks Spring to run the call inside a transaction, which takes effect only
     * when the implementation is reached through a Spring proxy.
     */
    @Transactional
    VolumeLogicalSpaceModel getVolumeLogicalSpaceInfoByVolume(Volume volume, String volumeName);

    /**
     * Fixes volumeType to "dp" and forwards everything else in place, so a call with 10 GB becomes
     * createVolume(vserver, aggrName, volumeName, 10 GB, "dp", spaceReserve, language).
     */
    default void createDataProtectionVolume(final Vserver vserver, final String aggrName, final String volumeName, final Size size, final String spaceReserve, final String language) {
        createVolume(vserver, aggrName, volumeName, size, DATA_PROTECTION_VOLUME_TYPE, spaceReserve, language);
    }

    void createVolume(Vserver vserver, String aggregateName, String volumeName, Size volumeSize, String volumeType, String unixPermissions, String language, String junctionPath);

    /**
     * The sixth string here is spaceReserve, whereas in the eight-argument overload the sixth
     * string is unixPermissions, and this overload has no junctionPath, so pick the overload by
     * what that argument means.
     */
    void createVolume(Vserver vserver, String aggregateName, String volumeName, Size volumeSize, String volumeType, String spaceReserve, String language);

    void createVolume(Cluster cluster, String vserverName, String aggregateName, String volumeName, Size volumeSize, String volumeType, String unixPermissions, String language, String exportPolicyName, String snapshotPolicyName, String qosPolicyName, String securityStyle, String junctionPath);

    void modifyVolume(Cluster cluster, String volumeName, String vserverName, String exportPolicy, String unixPermissions, String snapshotPolicyName);

    void resizeVolume(final Cluster cluster, final String volumeName, final String vserverName, final Size volumeSize);

    VolumeInfoModel getVolumeInfo(Cluster cluster, String volumeName, String vserverName);

    VolumeSpaceInfoModel getVolumeSpaceInfo(Cluster cluster, String volumeName, String vserverName);

    String getVolumeStateInfo(Cluster cluster, String volumeName, String vserverName);

    Map<String, Object> getVolumeInfoWithStateAndSpace(Cluster cluster, String volumeName, String vserverName);

    void setSnapshotAutodeleteParam(Cluster cluster, String volumeName, String vserverName, String name, String value);

    String getVolumeInstanceUuidByName(Cluster cluster, String volumeName, String vserverName);

    void modifyVolumeQosAdaptivePolicyGroup(Cluster cluster, String vserverName, String volumeName, String adaptivePolicyGroupName) throws ApiException;

    void modifyVolumeQosPolicyGroup(Cluster cluster, String vserverName, String volumeName, String policyGroupName);

    /**
     * Clears the assignment by handing NONE to modifyVolumeQosPolicyGroup, so whatever that method
     * does with "none" decides the outcome.
     */
    default void removeVolumeQosPolicyGroup(Cluster cluster, String vserverName, String volumeName) {
        modifyVolumeQosPolicyGroup(cluster, vserverName, volumeName, NONE);
    }

    /**
     * Same pattern as removeVolumeQosPolicyGroup, and it propagates the ApiException declared by
     * the adaptive modify method.
     */
    default void removeVolumeQosAdaptivePolicyGroup(Cluster cluster, String vserverName, String volumeName) throws ApiException {
        modifyVolumeQosAdaptivePolicyGroup(cluster, vserverName, volumeName, NONE);
    }

    void modifyVolumeExportPolicy(Cluster cluster, String volumeName, String vserverName, String exportPolicyName);

    void modifyVolumeSpaceReserve(Cluster cluster, String volumeName, String vserverName, String spaceReserve);

    void modifyVolumeSnapshotPolicy(Cluster cluster, String volumeName, String vserverName, String snapshotPolicyName);

    void offlineVolume(FlexVol volume);

    void offlineVolume(Vserver vserver, String volumeName);

    void offlineVolume(Cluster cluster, String volumeName, String vserverName);

    void unmountVolume(Cluster cluster, String volumeName, String vserverName);

    void onlineVolume(FlexVol volume);

    void onlineVolume(Vserver vserver, String volumeName);

    void onlineVolume(Cluster cluster, String volumeName, String vserverName);

    void destroyVolume(FlexVol volume);

    void destroyVolume(Cluster cluster, String volumeName, String vserverName);

    void destroyVolume(Vserver vserver, String volumeName);

    void setVolumeAutoSize(Vserver vserver, String volumeName, Size maxSize);

    void enableVolumeAutoSize(Vserver vserver, String volumeName, Size maxSize);

    /**
     * volState is compared as the ONTAP string form, which is why isVolumeOnline converts
     * VolumeState.ONLINE with toOntapValue before calling this.
     */
    boolean isVolumeInState(FlexVol volume, String volState);

    default boolean isVolumeOnline(FlexVol volume) {
        return isVolumeInState(volume, VolumeState.ONLINE.toOntapValue());
    }

    /**
     * Builds the path from the name alone without contacting the cluster; for example, "vol1"
     * gives "/vol/vol1".
     */
    default String getVolumePath(String volumeName) {
        return String.format("/vol/%s", volumeName);
    }

    void setSecurityStyle(Cluster cluster, String volumeName, String vserverName, String securityStyle, String junctionPath);


    /**
     * performVolMoveValidation takes the same cluster, vserver, volume, destination aggregate and
     * cutover action, and getVolumeMoveInfo follows a move by a BigInteger operation id.
     */
    VolumeMoveStartResponse startVolumeMove(Cluster cluster, String vserverName, String volumeName, String destinationAggrName, int maxTransferRate, int cutoverWindow, String cutoverAction, boolean perIterationForcingWaitTime);

    VolumeMoveInfo getVolumeMoveInfo(Cluster cluster, String vServerName, String volumeName, BigInteger volMoveOpId);

    List<VolumeMoveTargetAggrInfo> getTargetAggregatesForVolMove(Cluster cluster, String vServerName, String volumeName, String destinationVServerName);

    boolean performVolMoveValidation(Cluster cluster, String vServerName, String volumeName, String destinationAggrName, String cutoverAction);

    /**
     * An implementation that does not override this returns an empty string for every cluster, SVM
     * and volume.
     */
    default String getVolumeMountPoint(final Cluster cluster, final String svmName, final String volumeName) {
        return "";
    }

    /**
     * Identifies implementations of this interface as the volume service among outbound client
     * services.
     */
    @Override
    default ServiceType getServiceType() {
        return ServiceType.VOLUME_SERVICE;
    }
}
