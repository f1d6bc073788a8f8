/*
 * Reads and changes LUN-to-igroup mappings through REST: it names a LUN in a volume, lists the
 * igroups a LUN is mapped to, and maps or unmaps a LUN. Each method gets a REST connection for the
 * cluster info and SVM, then queries LUNs, LUN maps or igroups by name. Read methods return the
 * names they find. The mapping methods build a LunMap keyed by LUN UUID and igroup UUID, set the
 * SVM, and then delete or post it, returning ["success"] when the call does not throw.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapLunCommandService;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.resource.Igroup;
import com.soltevo.resource.Lun;
import com.soltevo.resource.LunLocation;
import com.soltevo.resource.LunMap;
import com.soltevo.resource.LunMapLun;
import com.soltevo.resource.Svm;
import com.soltevo.resource.Volume;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service ("snap_lun_command-rest")
public class OntapSnapLunCommandRestService implements IOntapSnapLunCommandService {
  @Inject
  private OntapConnectionProviderFactory ontapConnectionProviderFactory;

  @Override
  public ClientType getClientType() {

    return ClientType.REST;
  }

  @Override
  public List<String> getLunsByVolumeName(ClusterInfo clusterInfo, String svmName,
      String volumeName) {

    OntapRestConnection conn = ontapConnectionProviderFactory
        .getOntapConnectionProvider (getOntapConnectionInfo (clusterInfo))
        .getRESTConnection (svmName);
    // The query matches LUNs by the name of the volume in their location.
    Lun queryLun = new Lun ()
        .withLocation (new LunLocation ().withVolume (new Volume ().withName (volumeName)));
    List<Lun> lunLists = Lun.getCollection (conn.getHostConnection (), queryLun, null);
    List<String> resultValue = new ArrayList<> ();
    // Only the first matching LUN's name is returned even when several match; no match gives an
    // empty list.
    if (!CollectionUtils.isEmpty (lunLists)) {
      resultValue.add (lunLists.get (0).getName ());
    }
    return resultValue;
  }

  @Override
  public List<String> getIgroupForLun(ClusterInfo clusterInfo, String svmName, String path) {
    OntapRestConnection conn = ontapConnectionProviderFactory
        .getOntapConnectionProvider (getOntapConnectionInfo (clusterInfo))
        .getRESTConnection (svmName);
    // LUN maps are looked up by the LUN's path, given as its name.
    LunMap queryLun = new LunMap ().withLun (new LunMapLun ().withName (path));
    List<LunMap> lunLists = LunMap.getCollection (conn.getHostConnection (), queryLun, null);
    List<String> resultValue = new ArrayList<> ();
    if (!CollectionUtils.isEmpty (lunLists)) {
      for (LunMap lunMap : lunLists) {
        // Map entries without an igroup are skipped, so the result holds one igroup name for each
        // entry that has one.
        if (lunMap.getIgroup () != null) {
          resultValue.add (lunMap.getIgroup ().getName ());
        }
      }
    }
    return resultValue;
  }

  @Override
  public List<String> unMapLun(ClusterInfo clusterInfo, String vserverName, String lunPath,
      String igroupName) {
    OntapRestConnection conn = ontapConnectionProviderFactory
        .getOntapConnectionProvider (getOntapConnectionInfo (clusterInfo))
        .getRESTConnection (vserverName);
    List<String> resultValue = new ArrayList<> ();
    LunMap queryLun = new LunMap ().withLun (new LunMapLun ().withName (lunPath));
    List<LunMap> lunLists = LunMap.getCollection (conn.getHostConnection (), queryLun, null);
    String lunUuid = "";
    String igroupUuid = "";
    if (!CollectionUtils.isEmpty (lunLists)) {
      // The LUN UUID comes from the first map; the loop takes the UUID of the first entry whose
      // igroup name equals igroupName and stops there.
      lunUuid = lunLists.get (0).getLun ().getUuid ();
      for (LunMap lunMap : lunLists) {
        if (lunMap.getIgroup () != null && lunMap.getIgroup ().getName ().equals (igroupName)) {
          igroupUuid = lunMap.getIgroup ().getUuid ();
          break;
        }
      }
    }
    // The map to delete is addressed by the LUN and igroup UUIDs; when a lookup found nothing,
    // that UUID keeps its initial value.
    LunMap lunMap = new LunMap (lunUuid, igroupUuid);
    lunMap.setConnection (conn.getHostConnection ());
    // The SVM name is set on the map before delete is called.
    lunMap.withSvm (new Svm ().withName (vserverName));
    lunMap.delete ();
    resultValue.add ("success");
    return resultValue;
  }

  @Override
  public List<String> mapLunToIgroup(ClusterInfo clusterInfo, String vserverName, String lunpath,
      String igroupName) {
    OntapRestConnection conn = ontapConnectionProviderFactory
        .getOntapConnectionProvider (getOntapConnectionInfo (clusterInfo))
        .getRESTConnection (vserverName);
    List<String> resultValue = new ArrayList<> ();
    // lunpath is matched against the LUN's name to find its UUID.
    Lun queryLun = new Lun ().withName (lunpath);
    List<Lun> lunLists = Lun.getCollection (conn.getHostConnection (), queryLun, null);
    String lunUuid = "";
    String igroupUuid = "";
    if (!CollectionUtils.isEmpty (lunLists)) {
      lunUuid = lunLists.get (0).getUuid ();
    }
    // The igroup is found by name, and the UUID of its first match is used.
    Igroup igroupQuery = new Igroup ().withName (igroupName);
    List<Igroup> igroups = Igroup.getCollection (conn.getHostConnection (), igroupQuery, null);
    if (!CollectionUtils.isEmpty (igroups)) {
      igroupUuid = igroups.get (0).getUuid ();
    }
    LunMap lunMap = new LunMap (lunUuid, igroupUuid);
    lunMap.setConnection (conn.getHostConnection ());
    lunMap.withSvm (new Svm ().withName (vserverName));
    // post creates the mapping. Unlike unMapLun, the LUN UUID here comes from a LUN query rather
    // than from existing maps, since a mapping does not exist yet.
    lunMap.post ();
    resultValue.add ("success");
    return resultValue;
  }
}
