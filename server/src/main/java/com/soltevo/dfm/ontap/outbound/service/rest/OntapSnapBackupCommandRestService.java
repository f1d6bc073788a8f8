/*
 * Lists the snapshot names of a volume and restores a volume to a named snapshot through REST.
 * Both methods get a REST connection for the cluster info and SVM name, look the volume up by name
 * within that SVM, and use the first match's UUID. getClientType reports REST for this
 * implementation.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.connection.core.Config;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapBackupCommandService;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.resource.Snapshot;
import com.soltevo.resource.Svm;
import com.soltevo.resource.Volume;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Service;

@Service ("snap_backup_command-rest")
public class OntapSnapBackupCommandRestService implements IOntapSnapBackupCommandService {
  @Inject
  private OntapConnectionProviderFactory ontapConnectionProviderFactory;

  @Override
  public ClientType getClientType() {
    return ClientType.REST;
  }

  @Override
  public List<String> getSnapshotsInVolume(ClusterInfo clusterInfo, String svmName,
      String volumeName) {
    OntapRestConnection conn = ontapConnectionProviderFactory
        .getOntapConnectionProvider (getOntapConnectionInfo (clusterInfo))
        .getRESTConnection (svmName);
    List<Volume> volumes = Volume.getCollection (conn.getHostConnection (),
        new Volume ().withName (volumeName).withSvm (new Svm ().withName (svmName)), null);
    // If no volume matches, no snapshot query is made and an empty list is returned.
    String volumeUuid = "";
    List<String> resultValue = new ArrayList<> ();
    if (!CollectionUtils.isEmpty (volumes)) {
      volumeUuid = volumes.get (0).getUuid ();
      // An empty query map asks for the snapshots of the volume with that UUID; only their names
      // go into the result.
      List<Snapshot> snapshotList = Snapshot.getCollection (conn.getHostConnection (),
          new HashMap (), null, volumeUuid);
      snapshotList.forEach (snapshot -> {
        resultValue.add (snapshot.getName ());
      });
      return resultValue;
    }
    return resultValue;
  }

  @Override
  public List<String> snapshotRestore(ClusterInfo clusterInfo, String vserverName,
      String volumeName, String snapshotName) {

    OntapRestConnection conn = ontapConnectionProviderFactory
        .getOntapConnectionProvider (getOntapConnectionInfo (clusterInfo))
        .getRESTConnection (vserverName);

    List<Volume> volumes = Volume.getCollection (conn.getHostConnection (),
        new Volume ().withName (volumeName).withSvm (new Svm ().withName (vserverName)), null);
    // When no volume matches, volumeUuid keeps its initial value and the restore below still runs
    // with it.
    String volumeUuid = "";
    List<String> resultValue = new ArrayList<> ();

    if (!CollectionUtils.isEmpty (volumes)) {
      volumeUuid = volumes.get (0).getUuid ();
    }
    Volume volumeSnapRestore = new Volume (volumeUuid);
    volumeSnapRestore.setConnection (conn.getHostConnection ());
    HashMap<String, String> queryParam = new HashMap<>();
    // The snapshot to restore to is passed as the restore_to.snapshot.name query parameter on the
    // patch, not as a field of the volume.
    queryParam.put ("restore_to.snapshot.name", snapshotName);
    volumeSnapRestore.get ();

    // The Config values set hydration and how the patch job is polled, with the timeout and
    // interval in seconds.
    volumeSnapRestore.patch (Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds, queryParam );
    // The result is the single string "success" whenever the patch returns without throwing.
    resultValue.add ("success");
    return resultValue;
  }
}
