/*
 * Carries out snapshot operations on ONTAP clusters over ZAPI: create, delete, restore (file or
 * whole volume), label changes, lookups and reclaimable-space queries. Each method asks the
 * injected connection-provider factory for the cluster's provider, takes a ZAPI connection from
 * it, builds a request object with fluent with-setters, and runs it (one reply) or lists it
 * (iterated results). Lookups filter with a SnapshotInfo query and return the first match, or null
 * when nothing matches. Some calls scope the connection to a vserver, while others stay at cluster
 * scope and put the vserver name in the query instead. The class holds no mutable state of its own
 * beyond the two injected factories.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.ontap.outbound.MsgKey;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.SnapshotModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.snapshot.SnapshotCreateRequest;
import com.soltevo.ontap.api.snapshot.SnapshotDeleteRequest;
import com.soltevo.ontap.api.snapshot.SnapshotGetIterRequest;
import com.soltevo.ontap.api.snapshot.SnapshotInfo;
import com.soltevo.ontap.api.snapshot.SnapshotModifyIterRequest;
import com.soltevo.ontap.api.snapshot.SnapshotOwner;
import com.soltevo.ontap.api.snapshot.SnapshotReclaimableInfoRequest;
import com.soltevo.ontap.api.snapshot.SnapshotReclaimableInfoResponse;
import com.soltevo.ontap.api.snapshot.SnapshotRestoreFileRequest;
import com.soltevo.ontap.api.snapshot.SnapshotRestoreVolumeRequest;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean named "snapshot-zapi"; getClientType at the bottom reports ZAPI for
 * this implementation.
 */
@Service(value = "snapshot-zapi")
public class OntapSnapshotZAPIService implements IOntapSnapshotService {
  private static final SystemLogger logger = SystemLogger.getLogger(OntapSnapshotZAPIService.class);

  /**
   * Source of the per-cluster connection provider that every method starts from; nothing is cached
   * between calls.
   */
  @Inject private OntapConnectionProviderFactory ontapConnectionProviderFactory;

  /**
   * Used only by getSnapshotsInVolume(ManagedVolume) to reach the volume service for the volume's
   * current state.
   */
  @Inject private OntapOutboundServiceFactory ontapOutboundServiceFactory;

  @Override
  public void restoreFile(DomainObjectReference<Cluster> srcClusterRef, String srcVserverName,
      String srcVolumeName, String srcVolumeSnapshotName, String srcVolumeSnapshotInstanceUuid,
      String srcPath, String dstPath) {

    // The connection is scoped to the source vserver, so the request itself names only the volume,
    // snapshot and paths.
    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(srcClusterRef);
    ZAPIConnection zapiConnection =
        ontapConnectionProvider.getZAPIConnection().withVserverName(srcVserverName);

    // Both the snapshot name and its instance UUID are sent; any ApiExecutionException from run
    // propagates unchanged, and the log line is reached only when run returns normally.
    zapiConnection.run(new SnapshotRestoreFileRequest()
        .withVolume(srcVolumeName)
        .withSnapshot(srcVolumeSnapshotName)
        .withSnapshotInstanceUuid(srcVolumeSnapshotInstanceUuid)
        .withPath(srcPath)
        .withRestorePath(dstPath));

    logger.info("Initiated file restore from %s to %s (on volume %s) from snapshot %s",
        srcPath, dstPath, srcVolumeName, srcVolumeSnapshotName);
  }

  @Override
  public void restoreVolume(DomainObjectReference<Cluster> srcClusterRef, String srcVserverName,
      String srcVolumeName, boolean isFlexgroup, String srcVolumeSnapshotName,
      String srcVolumeSnapshotInstanceUuid, boolean preserveLunIds) {

    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(srcClusterRef);
    // Same vserver scoping as restoreFile; unlike the simpler overload below, this one adds
    // FlexGroup handling and the busy-volume retry hint.
    ZAPIConnection zapiConnection =
        ontapConnectionProvider.getZAPIConnection().withVserverName(srcVserverName);
    try {
      SnapshotRestoreVolumeRequest snapshotRestoreVolumeRequest = new SnapshotRestoreVolumeRequest();
      // Each with-call returns the request, so it is reassigned to keep the chained result.
      snapshotRestoreVolumeRequest = snapshotRestoreVolumeRequest
          .withVolume(srcVolumeName)
          .withSnapshot(srcVolumeSnapshotName);
      // For a FlexGroup only volume and snapshot name are sent; the instance UUID and
      // preserveLunIds are added only for other volumes, so for a FlexGroup those two arguments
      // are ignored.
      if (!isFlexgroup) {
        snapshotRestoreVolumeRequest = snapshotRestoreVolumeRequest.withSnapshotInstanceUuid(srcVolumeSnapshotInstanceUuid)
          .withPreserveLunIds(preserveLunIds);
      }
      zapiConnection.run(snapshotRestoreVolumeRequest);
      logger.info("Completed full volume restore of volume %s from snapshot %s",
          srcVolumeName, srcVolumeSnapshotName);
    } catch (ApiExecutionException e) {
      // A busy-volume error is rethrown with the same error code and the original cause, but with
      // the localized retry hint appended, e.g. "<server message> <hint>"; the new exception wraps
      // e.getCause(), not e itself.
      if (ErrorEnum.EVOLUMEBUSY.isCode(e.getErrorCode())) {
        throw new ApiExecutionException(ErrorEnum.EVOLUMEBUSY, e.getMessage() + " " + MsgKey.RESTORE_VOLUME_BUSY_RETRY
            .localize(), e.getCause());
      }

      // Every other ZAPI error reaches the caller as it was thrown.
      throw e;
    }
  }

  @Override
  public void restoreVolume(Cluster cluster, String svmName,
      String volumeName, String snapshotName) {

    // Vserver scoping here comes from getZAPIConnection(svmName) instead of withVserverName; there
    // is no UUID, no FlexGroup branch and no busy-error rewrapping.
    ZAPIConnection
        zapiConnection =
        ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(svmName);
    zapiConnection.run(new SnapshotRestoreVolumeRequest()
        .withVolume(volumeName)
        .withSnapshot(snapshotName));

    logger.info("Completed full volume restore of volume %s from snapshot %s", volumeName,
        snapshotName);
  }

  @Override
  public SnapshotModel getSnapshotInfoByName(ManagedVolume volume, String snapshotName) {
    // Cluster-scope connection; the vserver is narrowed in the query, together with volume and
    // snapshot name.
    ZAPIConnection zapiConnection = ontapConnectionProviderFactory
        .getOntapConnectionProvider(volume.getCluster())
        .getZAPIConnection();

    List<SnapshotInfo> snapshotInfos =
        zapiConnection.list(new SnapshotGetIterRequest().withQuery(new SnapshotInfo()
            .withVserver(volume.getVserver().getName())
            .withVolume(volume.getName())
            .withName(snapshotName)));

    // Only the first match is mapped to a SnapshotModel; an empty result yields null, so callers
    // must check for it.
    return snapshotInfos.isEmpty() ? null : new SnapshotModel().fromSnapshotInfoZAPI(snapshotInfos.get(0));
  }

  @Override
  public String getSnapshotInstanceUuidByName(Cluster cluster, String svmName,
      String volumeName, String snapshotName) {
    ZAPIConnection zapiConnection = ontapConnectionProviderFactory
        .getOntapConnectionProvider(cluster)
        .getZAPIConnection();

    List<SnapshotInfo> snapshotInfos =
        zapiConnection.list(new SnapshotGetIterRequest()
            .withQuery(new SnapshotInfo().withVserver(svmName).withVolume(volumeName).withName(snapshotName))
            .withDesiredAttributes(new SnapshotInfo().withSnapshotInstanceUuid("")));
    return snapshotInfos.isEmpty() ? null : snapshotInfos.get(0).getSnapshotInstanceUuid();
  }

  @Override
  public String getSnapshotNameByInstanceUuid(Cluster cluster, String svmName, String volumeName,
      String snapshotUuid) {
    ZAPIConnection zapiConnection = ontapConnectionProviderFactory
        .getOntapConnectionProvider(cluster)
        .getZAPIConnection();

    List<SnapshotInfo> snapshotInfos =
        zapiConnection.list(new SnapshotGetIterRequest()
            .withQuery(new SnapshotInfo().withVserver(svmName).withVolume(volumeName).withSnapshotInstanceUuid(snapshotUuid))
            .withDesiredAttributes(new SnapshotInfo().withName("")));
    return snapshotInfos.isEmpty() ? null : snapshotInfos.get(0).getName();
  }

  @Override
  public List<SnapshotModel> getSnapshotsInVolume(ManagedVolume volume) {
    // The volume service is fetched through the outbound factory for this cluster, and its state
    // string decides below whether the snapshot query runs at all.
    IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory
        .getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(volume.getCluster()));

    String currentVolumeState = ontapVolumeService.getVolumeStateInfo(volume.getCluster(),
        volume.getVserver().getName(), volume.getName());

    // Only FlexGroup volumes are gated: a FlexGroup whose state is not "online" (compared
    // case-insensitively, so "ONLINE" passes) returns an empty list without any snapshot query,
    // while other volume styles are always queried whatever their state.
    if (DerivedStyle.FLEXGROUP == volume.getDerivedStyleEnum() && !currentVolumeState.equalsIgnoreCase("online")) {
      return new ArrayList<>();
    }

    ZAPIConnection zapiConnection = ontapConnectionProviderFactory
        .getOntapConnectionProvider(volume.getCluster())
        .getZAPIConnection();

    List<SnapshotInfo> snapshotInfos =
        zapiConnection.list(new SnapshotGetIterRequest()
            .withQuery(new SnapshotInfo()
                .withVserver(volume.getVserver().getName())
                .withVolume(volume.getName()))
            .withDesiredAttributes(new SnapshotInfo()
                .withName("")
                .withComment("")
                .withAccessTime(DateTime.now())
                .withTotal(0L)
                .withState("")
                .withSnapshotInstanceUuid("")
                .withSnapshotVersionUuid("")
                .withBusy(Boolean.FALSE)
                .withSnapshotOwnersList(new SnapshotOwner[] {new SnapshotOwner()})
                .withDependency("")));

    // Results are mapped one to one into SnapshotModel, keeping the order the list call returned.
    return snapshotInfos.stream()
        .map(i -> new SnapshotModel().fromSnapshotInfoZAPI(i))
        .collect(Collectors.toList());
  }

  @Override
  public List<SnapshotInfo> getSnapshotsInVolume(Cluster cluster, String svmName, String volumeName) {
    ZAPIConnection zapiConnection = ontapConnectionProviderFactory
        .getOntapConnectionProvider(cluster)
        .getZAPIConnection();

    // Returns raw SnapshotInfo records with no desired-attributes limit and no volume-state check,
    // unlike the ManagedVolume overload above.
    List<SnapshotInfo> snapshotInfos =
        zapiConnection.list(new SnapshotGetIterRequest()
            .withQuery(new SnapshotInfo()
                .withVserver(svmName)
                .withVolume(volumeName)));
    return snapshotInfos;
  }

  @Override
  public SnapshotInfo getSnapshotInfoByInstanceUuid(Cluster cluster, String svmName,
      String volumeName, String snapshotUuid) {
    ZAPIConnection zapiConnection = ontapConnectionProviderFactory
        .getOntapConnectionProvider(cluster)
        .getZAPIConnection();

    List<SnapshotInfo> snapshotInfos =
        zapiConnection.list(new SnapshotGetIterRequest()
            .withQuery(new SnapshotInfo().withVserver(svmName).withVolume(volumeName).withSnapshotInstanceUuid(snapshotUuid)));

    // Returns the first raw SnapshotInfo matching the instance UUID, or null when none does.
    return snapshotInfos.isEmpty() ? null : snapshotInfos.get(0);
  }

  @Override
  public SnapshotModel getSnapshotInfoByInstanceUuid(ManagedVolume volume, String instanceUuid) {
    ZAPIConnection zapiConnection = ontapConnectionProviderFactory
        .getOntapConnectionProvider(volume.getCluster())
        .getZAPIConnection();

    List<SnapshotInfo> snapshotInfos =
        zapiConnection.list(new SnapshotGetIterRequest().withQuery(new SnapshotInfo()
            .withVserver(volume.getVserver().getName())
            .withVolume(volume.getName())
            .withSnapshotInstanceUuid(instanceUuid)));

    // Same lookup as the overload above but takes names from the ManagedVolume and maps the match
    // into a SnapshotModel.
    return snapshotInfos.isEmpty() ? null : new SnapshotModel().fromSnapshotInfoZAPI(snapshotInfos.get(0));
  }

  @Override
  public SnapshotModel getSnapshotInfoByVersionUuid(ManagedVolume volume, String versionUuid) {
    ZAPIConnection zapiConnection = ontapConnectionProviderFactory
        .getOntapConnectionProvider(volume.getCluster())
        .getZAPIConnection();

    List<SnapshotInfo> snapshotInfos =
        zapiConnection.list(new SnapshotGetIterRequest().withQuery(new SnapshotInfo()
            .withVserver(volume.getVserver().getName())
            .withVolume(volume.getName())
            .withSnapshotVersionUuid(versionUuid)));

    // Matches on the version UUID instead of the instance UUID; first match or null.
    return snapshotInfos.isEmpty() ? null : new SnapshotModel().fromSnapshotInfoZAPI(snapshotInfos.get(0));
  }

  @Override
  public void modifySnapshotSnapmirrorLabel(FlexVol volume, String snapshotName, String
      snapmirrorLabel) {
    ZAPIConnection zapiConnection = ontapConnectionProviderFactory
        .getOntapConnectionProvider(volume.getCluster())
        .getZAPIConnection();
    // Modify-iter applies the attributes object to every snapshot the query matches; the query
    // narrows by vserver, volume and name, and only the SnapMirror label is set.
    zapiConnection.run(new SnapshotModifyIterRequest()
        .withQuery(new SnapshotInfo()
            .withVserver(volume.getVserver().getName())
            .withVolume(volume.getName())
            .withName(snapshotName))
        .withAttributes(new SnapshotInfo()
            .withSnapmirrorLabel(snapmirrorLabel)));
  }

  @Override
  public void createSnapshot(ManagedVolume volume, String snapshotName, Boolean isAsync) {
    // The connection is scoped by the volume's Vserver object, so the request names only volume
    // and snapshot.
    ZAPIConnection
        zapiConnection =
        ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster())
            .getZAPIConnection(volume.getVserver());
    zapiConnection.run(new SnapshotCreateRequest()
        .withVolume(volume.getName())
        .withSnapshot(snapshotName)
        .withAsync(isAsync));
  }

  @Override
  public void createSnapshot(Cluster cluster, String svmName, String volumeName,
      String snapshotName) {
    // Overload taking plain names; no async flag or comment is set.
    ZAPIConnection zapiConnection = ontapConnectionProviderFactory
        .getOntapConnectionProvider(cluster).getZAPIConnection(svmName);
    zapiConnection.run(new SnapshotCreateRequest().withVolume(volumeName).withSnapshot(snapshotName));
  }

  @Override
  public void createSnapshot(Cluster cluster, String svmName, String volumeName,
      String snapshotName, String comment) {
    ZAPIConnection zapiConnection = ontapConnectionProviderFactory
        .getOntapConnectionProvider(cluster)
        .getZAPIConnection(svmName);
    // Same as the overload above, plus a comment stored on the new snapshot.
    zapiConnection.run(new SnapshotCreateRequest()
        .withVolume(volumeName)
        .withSnapshot(snapshotName)
        .withComment(comment));
  }

  @Override
  public void deleteSnapshot(ManagedVolume volume, String snapshotName) {
    // Scoped by the volume's Vserver object, like createSnapshot(ManagedVolume, ...).
    ZAPIConnection zapiConnection = ontapConnectionProviderFactory
        .getOntapConnectionProvider(volume.getCluster())
        .getZAPIConnection(volume.getVserver());

    zapiConnection.run(new SnapshotDeleteRequest()
        .withVolume(volume.getName())
        .withSnapshot(snapshotName));
  }

  @Override
  public void deleteSnapshot(Cluster cluster, String svmName, String volumeName, String snapshotName) {
    ZAPIConnection zapiConnection = ontapConnectionProviderFactory
        .getOntapConnectionProvider(cluster)
        .getZAPIConnection(svmName);
    // Overload taking plain names and scoping the connection by vserver name.
    zapiConnection.run(new SnapshotDeleteRequest().withVolume(volumeName).withSnapshot(snapshotName));
  }

  @Override
  public long getReclaimableSpaceInBytes(ManagedVolume volume, List<String> snapshotNames) {
    ZAPIConnection zapiConnection = ontapConnectionProviderFactory
        .getOntapConnectionProvider(volume.getCluster())
        .getZAPIConnection();
    // All given snapshot names go in a single request, so the reply is one combined reclaimable
    // size for the set rather than a size per snapshot.
    SnapshotReclaimableInfoRequest request = new SnapshotReclaimableInfoRequest()
        .withSnapshots(snapshotNames)
        .withVolume(volume.getName());
    // The cluster-scope connection is scoped with withVserverName just before running, since the
    // request itself carries only snapshots and volume.
    SnapshotReclaimableInfoResponse response = zapiConnection
        .withVserverName(volume.getVserver().getName())
        .run(request);
    // The boxed reclaimable size is unboxed with 0L given as the default.
    return Unboxer.unbox(response.getReclaimableSize(), 0L);
  }

  @Override
  public ClientType getClientType() {
    return ClientType.ZAPI;
  }
}
