/*
 * Lists, creates, checks and deletes snapshots on a backup cluster over ZAPI, using the address,
 * credentials, port and protocol carried in a ClusterInfo. Each public call builds a fresh
 * connection provider through the injected factory and then takes either a vserver-scoped or a
 * cluster-level ZAPIConnection from it. The two private connection helpers log failures and return
 * null, and each public method reacts to that null in its own way. A shared listing helper turns
 * volume snapshots into SnapshotModel objects for the two prefix-filtering queries.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.dfm.api.ApplicationType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotBackupService;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.SnapshotModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.snapshot.SnapshotCreateRequest;
import com.soltevo.ontap.api.snapshot.SnapshotDeleteRequest;
import com.soltevo.ontap.api.snapshot.SnapshotGetIterRequest;
import com.soltevo.ontap.api.snapshot.SnapshotInfo;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean under this explicit name, and it reports ZAPI as its client type.
 */
@Service("snapshot_backup-zapi")
public class OntapSnapshotBackupZapiService implements IOntapSnapshotBackupService {

  private static final SystemLogger logger = SystemLogger.getLogger(OntapSnapshotBackupZapiService.class);

  @Inject
  private OntapConnectionProviderFactory ontapConnectionProviderFactory;

  /**
   * Returns a connection scoped to the named vserver, or null after logging. A null provider from
   * the helper below makes the getZAPIConnection call throw NullPointerException, which is caught
   * here, so that case also ends in null.
   */
  private ZAPIConnection getZAPIConnectionForOntap(String vserverName, ClusterInfo clusterInfo) {
    try {
      OntapConnectionProvider ontapConnectionProvider = getOntapConnectionProviderForSnapshotCluster(clusterInfo);
      return ontapConnectionProvider.getZAPIConnection(vserverName);
    } catch (Exception exception) {
      logger.error(String.format("Couldn't get zapi connection to snapshot backup cluster of IP: %s Exception: %s",
          clusterInfo.getIp(), exception));
    }
    return null;
  }

  /**
   * The protocol string must match a ZapiTarget.Protocol constant name exactly, because valueOf
   * throws on any other value and the catch turns that into a logged null.
   */
  private OntapConnectionProvider getOntapConnectionProviderForSnapshotCluster(ClusterInfo clusterInfo) {
    try {
      OntapConnectionInfo ontapConnectionInfo = new OntapConnectionInfo(clusterInfo.getIp(),
          clusterInfo.getUsername(), clusterInfo.getPassword(), clusterInfo.getPort(),
          ZapiTarget.Protocol.valueOf(clusterInfo.getProtocol()));
      return ontapConnectionProviderFactory
          .getOntapConnectionProvider(ontapConnectionInfo);
    } catch (Exception exception) {
      logger.error(String.format("Couldn't get connection to snapshot backup cluster of IP: %s Exception: %s",
          clusterInfo.getIp(), exception));
    }
    return null;
  }

  /**
   * Never returns null: a missing connection or a failed listing is logged and thrown, so callers
   * can tell an empty volume from an unreachable one.
   */
  private List<SnapshotModel> getSnapshotInfoListOnVolume(ClusterInfo clusterInfo, String vserverName,
      String volumeName) {
    List<SnapshotInfo> snapshotInfoList = null;
    ZAPIConnection zapiConnection = getZAPIConnectionForOntap(vserverName, clusterInfo);
    if (zapiConnection == null) {
      // Throwing here, rather than returning an empty list, keeps an unreachable cluster apart
      // from a volume with no snapshots.
      throw new IllegalStateException("No zapi connection to snapshot backup cluster of IP: " + clusterInfo.getIp());
    }
    try {
      snapshotInfoList = zapiConnection
          .list(new SnapshotGetIterRequest().withQuery(new SnapshotInfo().withVserver(vserverName).withVolume(volumeName)));
    } catch (Exception e) {
      logger.error(String.format("Error in fetching list of snapshots with pooled connection. Error: %s", e));
      // Rethrown after logging, so the caller's query fails instead of working on a partial or
      // empty result.
      throw e;
    }
    // A null listing from the connection is treated as a volume with no snapshots.
    if (snapshotInfoList == null) {
      return new ArrayList<SnapshotModel>();
    }

    return snapshotInfoList.stream().map(snapshotInfo -> {
      return new SnapshotModel().fromSnapshotInfoZAPI(snapshotInfo);
    }).collect(Collectors.toList());
  }

  @Override
  public void deleteSnapshotOnVolume(ClusterInfo clusterInfo, String vserverName, String volumeName,
      String snapshotName) {
    // When no connection can be made, the method returns without deleting anything; the helper has
    // already logged the cause.
    final ZAPIConnection zapiConnection = getZAPIConnectionForOntap(vserverName, clusterInfo);
    if (zapiConnection != null) {
      try {
        // The request names only the volume and snapshot; the vserver comes from the connection it
        // runs on.
        zapiConnection.run((APIRequest) new SnapshotDeleteRequest().withVolume(volumeName).withSnapshot(snapshotName));
        logger.info(String.format("Successfully deleted snapshot with pooled zapi connection: %s.", snapshotName));
      } catch (Exception e) {
        logger.error(
            String.format("Error in deleting snapshot %s with pooled zapi connection. Error: %s", snapshotName, e.getMessage()));
        // Delete failures reach the caller after logging, unlike the batch variant, which records
        // them in a flag and moves on.
        throw e;
      }
    }
  }

  @Override
  public boolean checkSnapshotOnVolume(ClusterInfo clusterInfo, String vserverName, String volumeName,
      String snapshotName) {
    final ZAPIConnection zapiConnection = getZAPIConnectionForOntap(vserverName, clusterInfo);
    if (zapiConnection != null) {
      try {
        List<SnapshotInfo> snapshotInfos = zapiConnection.list(new SnapshotGetIterRequest()
            .withQuery(new SnapshotInfo().withVserver(vserverName).withVolume(volumeName).withName(snapshotName)));
        // The query filters by vserver, volume and snapshot name, so any returned record means the
        // snapshot exists.
        return !snapshotInfos.isEmpty();
      } catch (Exception e) {
        logger.error(
            String.format("Error in checking snapshot %s with pooled zapi connection. Error: %s", snapshotName, e.getMessage()));
        // failures are reported as the snapshot still existing
        return true;
      }
    }
    // no connection: reported as the snapshot still existing
    return true;
  }

  @Override
  public Long fetchSnapshotRecordSizeFromVolume(ClusterInfo clusterInfo, String vserverName, String volumeName,
      String snapshotName) {
    SnapshotInfo snapshotInfo = null;
    // This uses the provider helper directly, so a null provider gives a null size, but an
    // exception from the listing below is not caught and reaches the caller.
    OntapConnectionProvider ontapConnectionProvider = getOntapConnectionProviderForSnapshotCluster(clusterInfo);
    if (ontapConnectionProvider == null) {
      return null;
    }
    // This runs on the cluster-level connection, so the vserver limit comes only from the query
    // fields.
    List<SnapshotInfo> snapshotInfos =
        ontapConnectionProvider.getZAPIConnection()
            .list(new SnapshotGetIterRequest().withQuery(new SnapshotInfo().withVserver(vserverName).withVolume(volumeName)
                .withName(snapshotName)));
    // Only the first matching record is read, and its total is returned as the size.
    snapshotInfo = snapshotInfos.isEmpty() ? null : snapshotInfos.get(0);
    if (snapshotInfo != null) {
      return snapshotInfo.getTotal();
    }
    return null;
  }

  @Override
  public boolean createSyncSnapshot(ClusterInfo clusterInfo, String vserverName, String volumeName,
      String snapshotName) {
    // This connection is only tested for null; the create itself runs on a second, vserver-scoped
    // connection from the same provider.
    OntapConnectionProvider ontapConnectionProvider = getOntapConnectionProviderForSnapshotCluster(clusterInfo);
    ZAPIConnection zapiConnection =
        ontapConnectionProvider == null ? null : ontapConnectionProvider.getZAPIConnection();
    if (zapiConnection != null) {
      // The create runs synchronously because async is false. Returning true only means run did
      // not throw, and any exception goes to the caller.
      ontapConnectionProvider.getZAPIConnection(vserverName)
          .run((APIRequest) new SnapshotCreateRequest().withVolume(volumeName).withSnapshot(snapshotName).withAsync(false));
      return true;
    }
    return false;
  }

  @Override
  public ClientType getClientType() {
    return ClientType.ZAPI;
  }

  @Override
  public List<String> getOldReleaseSnapshotVolumeList(ClusterInfo clusterInfo, String vserverName,
      String volumeName, String snapshotNamePrefix) {
    // The helper throws when the cluster cannot be reached, so this method does too.
    List<SnapshotModel> snapshotInfoList = getSnapshotInfoListOnVolume(clusterInfo, vserverName, volumeName);
    if (snapshotInfoList != null) {
      // product snapshots that do not carry the current prefix
      return snapshotInfoList.stream().map(snapshotInfo -> snapshotInfo.getName().trim())
          .filter(snapshotName -> snapshotName.startsWith(ApplicationType.AIQ_UM.toString()))
          .filter(snapshotName -> !snapshotName.startsWith(snapshotNamePrefix)).collect(Collectors.toList());
    }
    return new ArrayList<String>();
  }


  @Override
  public Map<String, Long> getSnapshotMap(ClusterInfo clusterInfo, String vserverName,
      String volumeName, String productNamePrefixForSnapshot) {

    List<SnapshotModel> snapshotInfoList = getSnapshotInfoListOnVolume(clusterInfo, vserverName, volumeName);
    if (snapshotInfoList != null && !snapshotInfoList.isEmpty()) {

      // Keys are trimmed names and values are SnapshotModel sizes. Collectors.toMap throws
      // IllegalStateException if two snapshots trim to the same name, and NullPointerException on
      // a null size.
      return snapshotInfoList.parallelStream()
          .filter(snapshotInfo -> snapshotInfo.getName().trim().startsWith(productNamePrefixForSnapshot))
          .collect(Collectors.toMap(snapshotInfo -> snapshotInfo.getName().trim(), snapshotInfo -> snapshotInfo.getSize()));
    }
    // A volume with no snapshots gives a new empty mutable map.
    return new HashMap<String, Long>();
  }

  @Override
  public boolean batchDeletionOfSnapshotsFromVolume(ClusterInfo clusterInfo, String vserverName,
      String volumeName, List<String> snapshotList) {
    // The flag starts true and turns false on the first failed delete. The loop keeps going, so
    // one bad name does not stop the remaining deletes.
    boolean isBatchDeletionSuccessful = true;
    final ZAPIConnection zapiConnection = getZAPIConnectionForOntap(vserverName, clusterInfo);
    if (zapiConnection != null) {
      for (String snapshotName : snapshotList) {
        logger.debug(String.format("Deleting snapshot : %s ", snapshotName));
        try {
          zapiConnection
              .run((APIRequest) new SnapshotDeleteRequest().withVolume(volumeName).withSnapshot(snapshotName));
          logger.info(
              String.format("Successfully deleted snapshot with pooled zapi connection: %s.", snapshotName));
        } catch (Exception e) {
          logger.error(String.format("Error in deleting snapshot %s with pooled zapi connection. Error: %s",
              snapshotName, e));
          isBatchDeletionSuccessful = false;
        }
      }
    } else {
      // With no connection, nothing is attempted and only this log records it. The flag keeps its
      // initial value, so the method returns true.
      logger.error("Zapi connection is null");
    }
    return isBatchDeletionSuccessful;
  }
}
