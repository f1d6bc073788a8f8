/*
 * Reads and changes a volume's storage-efficiency settings (compression and deduplication) over a
 * REST connection, overriding the ZAPI-based parent's operations. Each method gets a connection
 * provider for the cluster from the injected factory and takes its REST connection narrowed to the
 * named SVM. It then looks the volume up by name and builds a Volume from the first match's UUID.
 * It loads only the efficiency fields and either reads them into a SisStatusInfo or edits them and
 * sends them back with patch. getClientType reports REST for this implementation.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapSisZapiService;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.sis.SisStatusInfo;
import com.soltevo.resource.Volume;
import com.soltevo.resource.VolumeEfficiency;

import jakarta.inject.Inject;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service ("sis_rest")
public class OntapSisRestService extends OntapSisZapiService {
  private static final SystemLogger logger = SystemLogger.getLogger (OntapSisRestService.class);
  // NAME and FIELDS are query-parameter keys; pairing FIELDS with EFFICIENCY limits each fetch to
  // the volume's efficiency settings.
  private static final String NAME         = "name";
  private static final String FIELDS       = "fields";
  private static final String EFFICIENCY   = "efficiency";
  // Value that compression and dedupe report when they are off; disableSis compares against it to
  // skip a needless patch.
  private static final String NONE         = "none";

  @Inject
  private OntapConnectionProviderFactory ontapConnectionProviderFactory;

  @Override
  public void enableSis(Cluster cluster, String vserverName, String volumeName) {
    // The provider comes from the cluster, and withVserverName narrows its REST connection to the
    // given SVM before any volume lookup.
    OntapRestConnection restConnection = (ontapConnectionProviderFactory.getOntapConnectionProvider (cluster)).getRESTConnection ().withVserverName (vserverName);
    try {
      // Finds volumes by name and takes the first match's UUID; the fresh Volume built from it is
      // the object that get and patch act on.
      List<Volume> volumeList = Volume.getCollection (restConnection.getHostConnection (), new Volume ().withName (volumeName), null);
      String volumeUUID = volumeList.get (0).getUuid ();
      Volume volume = new Volume (volumeUUID);
      volume.setConnection (restConnection.getHostConnection ());

      HashMap<String, String> queryMap = new HashMap<> ();
      queryMap.put (FIELDS, EFFICIENCY);

      // The setters below act on the efficiency object that this get fills in with the current
      // settings.
      volume.get (queryMap);

      volume.getEfficiency ().setCompression (VolumeEfficiency.CompressionEnum.BACKGROUND);
      volume.getEfficiency ().setDedupe (VolumeEfficiency.DedupeEnum.BACKGROUND);

      // Sends the changed efficiency settings, setting both compression and dedupe to BACKGROUND.
      volume.patch ();

      logger.info ("Enabled dedupe on volume %s, SVM %s", volumeName, vserverName);
    } catch (ApiExecutionException e) {
      // Only an error whose name matches EAPIERROR is logged and absorbed; any other
      // ApiExecutionException goes on to the caller.
      if (!ErrorEnum.EAPIERROR.getName ().equals (e.getErrorName ())) {
        throw e;
      }
      logger.info ("Unable to set the efficiency on volume %s, reason - %s", volumeName, e.getMessage ());
    }
  }

  @Override
  public SisStatusInfo getSisStatus(Vserver vserver, String path) {
    OntapRestConnection restConnection = (ontapConnectionProviderFactory.getOntapConnectionProvider (vserver.getCluster ())).getRESTConnection ().withVserverName (vserver.getName ());
    logger.info ("The path to the volume: %s", path);
    // The path argument is used unchanged as the volume name for the lookup.
    String volumeName = path;
    List<Volume> volumeList = Volume.getCollection (restConnection.getHostConnection (), new Volume ().withName (volumeName), null);
    String volumeUUID = volumeList.get (0).getUuid ();
    Volume volume = new Volume (volumeUUID);
    volume.setConnection (restConnection.getHostConnection ());

    HashMap<String, String> queryMap = new HashMap<> ();
    queryMap.put (FIELDS, EFFICIENCY);

    volume.get (queryMap);

    SisStatusInfo sisStatusInfo = new SisStatusInfo ();

    // State and operation state are copied only when the response has them, so absent ones stay at
    // SisStatusInfo's defaults.
    if (null != volume.getEfficiency ().getState ()) {
      sisStatusInfo.setState (volume.getEfficiency ().getState ().getValue ());
    }

    if (null != volume.getEfficiency ().getOpState ()) {
      sisStatusInfo.setStatus (volume.getEfficiency ().getOpState ().getValue ());
    }

    return sisStatusInfo;
  }

  @Override
  public void sisSetConfig(Cluster cluster, String vserverName, String volumeName, boolean enableCompression, boolean enableInlineCompression, boolean enableInlineDeduplication) {
    OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider (cluster);
    OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection ().withVserverName (vserverName);

    List<Volume> volumeList = Volume.getCollection (restConnection.getHostConnection (), new Volume ().withName (volumeName), null);
    String volumeUUID = volumeList.get (0).getUuid ();
    Volume volume = new Volume (volumeUUID);
    volume.setConnection (restConnection.getHostConnection ());

    HashMap<String, String> queryMap = new HashMap<> ();
    queryMap.put (FIELDS, EFFICIENCY);

    volume.get (queryMap);

    // Flags are applied in order, so when enableCompression and enableInlineCompression are both
    // true, compression ends as INLINE because the later setter replaces BACKGROUND. A false flag
    // leaves that setting as fetched, so all-false flags patch the volume with its current
    // settings.
    if (enableCompression) {
      volume.getEfficiency ().setCompression (VolumeEfficiency.CompressionEnum.BACKGROUND);
    }

    if (enableInlineCompression) {
      volume.getEfficiency ().setCompression (VolumeEfficiency.CompressionEnum.INLINE);
    }

    if (enableInlineDeduplication) {
      volume.getEfficiency ().setDedupe (VolumeEfficiency.DedupeEnum.INLINE);
    }

    volume.patch ();

    logger.info ("Set compression = %b, inline compression %b on volume %s", enableCompression, enableInlineCompression, volumeName);
  }

  @Override
  public void disableSis(Cluster cluster, String vserverName, String volumeName) {
    OntapConnectionProvider connectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider (cluster);
    OntapRestConnection connection = connectionProvider.getRESTConnection ().withVserverName (vserverName);

    try {
      // Sending the name filter and the efficiency fields in one query lets the collection call
      // return the efficiency settings, so the already-disabled check needs no extra fetch.
      HashMap<String, String> queryParam = new HashMap<> ();
      queryParam.put (NAME, volumeName);
      queryParam.put (FIELDS, EFFICIENCY);
      List<Volume> volumeList = Volume.getCollection (connection.getHostConnection (), queryParam, null);

      // When no volume matches, nothing is changed, but control still reaches the closing
      // "Disabled" log line.
      if (CollectionUtils.isNotEmpty (volumeList)) {
        // Returns early without patching when compression and dedupe both already report none.
        if (volumeList.get (0).getEfficiency ().getCompression ().getValue ().equals (NONE) && volumeList.get (0).getEfficiency ().getDedupe ().getValue ().equals (NONE)) {
          logger.info ("dedupe is already disabled on volume %s", volumeName);
          return;
        }

        String volumeUUID = volumeList.get (0).getUuid ();
        Volume volume = new Volume (volumeUUID);
        volume.setConnection (connection.getHostConnection ());

        // NAME is removed so the get by UUID sends only the fields=efficiency query.
        queryParam.remove (NAME);
        volume.get (queryParam);

        volume.getEfficiency ().setDedupe (VolumeEfficiency.DedupeEnum.NONE);
        volume.getEfficiency ().setCompression (VolumeEfficiency.CompressionEnum.NONE);

        volume.patch ();

      }
    } catch (OntapRestException e) {
      // A REST failure in the lookup, get or patch is logged with the volume name and rethrown
      // unchanged.
      logger.error ("error while disabling dedupe on the volume %s", volumeName);
      throw e;
    }
    logger.info ("Disabled dedupe on volume %s", volumeName);
  }

  @Override
  public ClientType getClientType() {

    return ClientType.REST;
  }
}
