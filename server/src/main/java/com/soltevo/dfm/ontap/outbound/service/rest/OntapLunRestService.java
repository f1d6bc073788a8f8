/*
 * Implements LUN operations for a cluster over REST, extending the ZAPI-based LUN service and
 * overriding its methods. Each method gets a connection provider for the cluster from the injected
 * factory and takes its REST connection, usually scoped to an SVM by name. Read methods query the
 * LUN collection with name, UUID or volume filters and convert each result with
 * LunModel.fromRestModel. Create and map methods build resource objects and post them. Modify and
 * offline methods first look the LUN up by path, take the first match's UUID, load that LUN with
 * get() and then patch one field.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.google.common.base.Strings;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.model.LunModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapLunZapiService;
import com.soltevo.resource.Lun;
import com.soltevo.resource.LunLunMaps;
import com.soltevo.resource.LunMap;
import com.soltevo.resource.LunMapIgroup;
import com.soltevo.resource.LunMapLun;
import com.soltevo.resource.LunQosPolicy;
import com.soltevo.resource.LunSpace;
import com.soltevo.resource.LunSpaceGuarantee;
import com.soltevo.resource.Svm;

import jakarta.annotation.Nullable;
import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("lun-rest")
public class OntapLunRestService extends OntapLunZapiService {

  private static final SystemLogger logger = SystemLogger.getLogger(OntapLunRestService.class);

  /**
   * Injected factory that every method calls afresh for each request; the class caches no
   * connection or LUN state between calls.
   */
  @Inject private OntapConnectionProviderFactory ontapConnectionProviderFactory;

  /**
   * An exception during lookup or conversion is logged and swallowed. The list built so far is
   * then returned, or null if it is empty or was never created, so callers cannot tell a failure
   * from a volume with no LUNs.
   */
  @Override
  public List<LunModel> getLunsByVolumeName(Cluster cluster, String svmName, String volumeName) {

    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
    List<LunModel> lunModelList = null;
    try {
      OntapRestConnection restConnection =
          ontapConnectionProvider.getRESTConnection().withVserverName(svmName);

      HashMap<String, String> queryParam = new HashMap<String, String>();
      queryParam.put("location.volume.name", volumeName);
      // Requests all default fields plus location.qtree and lun_maps, which must be named
      // explicitly, so LunModel gets qtree and mapping data.
      queryParam.put("fields", "*,location.qtree,lun_maps");
      List<Lun> lunList =
          Lun.getCollection(restConnection.getHostConnection(), queryParam, null, new String[0]);

      lunModelList = new ArrayList<>();
      for (Lun lun : lunList) {
        lunModelList.add(LunModel.fromRestModel(lun));
      }
    } catch (Exception e) {
      logger.error("Error while getting lun info using volume name");
    }
    return CollectionUtils.isEmpty(lunModelList) ? null : lunModelList;
  }

  /**
   * Unlike the other methods, the connection is not scoped to an SVM, so the UUID alone selects
   * the LUN.
   */
  @Override
  public List<LunModel> getLunsByUUID(Cluster cluster, String lunUuid) {

    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
    OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
    try {
      HashMap<String, String> queryParam = new HashMap<String, String>();
      queryParam.put("uuid", lunUuid);
      queryParam.put("fields", "*,location.qtree");
      List<Lun> lunList =
          Lun.getCollection(restConnection.getHostConnection(), queryParam, null, new String[0]);

      List<LunModel> lunModelList = new ArrayList<LunModel>();
      for (Lun lun : lunList) {
        lunModelList.add(LunModel.fromRestModel(lun));
      }
      return CollectionUtils.isEmpty(lunModelList) ? null : lunModelList;
    } catch (OntapRestException ex) {
      // ONTAP error codes 4 and 2 end the lookup with null. Any other OntapRestException is
      // rethrown, and other exception types are not caught here.
      if ((ex.getErrorCodeFromOntap() != 4) && (ex.getErrorCodeFromOntap() != 2)) {
        throw ex;
      }
      return null;
    }
  }

  /**
   * Returns the first LUN whose name equals the path, or null when none matches. REST errors
   * propagate to the caller.
   */
  @Override
  public LunModel getLunInfoByPath(Cluster cluster, String svmName, String path) {
    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
    OntapRestConnection restConnection =
        ontapConnectionProvider.getRESTConnection().withVserverName(svmName);

    HashMap<String, String> queryParam = new HashMap<String, String>();
    queryParam.put("name", path);
    queryParam.put("fields", "*,lun_maps");
    List<Lun> lunList =
        Lun.getCollection(restConnection.getHostConnection(), queryParam, null, new String[0]);

    List<LunModel> lunModelList = new ArrayList<LunModel>();
    for (Lun lun : lunList) {
      lunModelList.add(LunModel.fromRestModel(lun));
    }
    return CollectionUtils.isEmpty(lunModelList) ? null : lunModelList.get(0);
  }

  /**
   * The path must match at least one LUN, because get(0) on an empty list throws
   * IndexOutOfBoundsException. Null is returned when the first match has no map entries.
   */
  @Override
  public List<LunLunMaps> getlunMaps(Cluster cluster, String vserverName, String lunPath) {
    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
    OntapRestConnection restConnection =
        ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
    HashMap<String, String> queryParam = new HashMap<String, String>();
    queryParam.put("name", lunPath);
    queryParam.put("fields", "*,lun_maps");
    List<Lun> lunList =
        Lun.getCollection(restConnection.getHostConnection(), queryParam, null, new String[0]);

    List<LunModel> lunModelList = new ArrayList<LunModel>();
    for (Lun lun : lunList) {
      lunModelList.add(LunModel.fromRestModel(lun));
    }

    return CollectionUtils.isEmpty(lunModelList.get(0).getLunMaps())
        ? null
        : lunModelList.get(0).getLunMaps();
  }

  /**
   * Posts a new LUN map identified by the SVM name, the LUN path and the igroup name. It sets no
   * logical unit number, unlike the overload below.
   */
  @Override
  public void lunMap(Cluster cluster, String svmName, String path, String initiatorGroup) {

    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
    OntapRestConnection restConnection =
        ontapConnectionProvider.getRESTConnection().withVserverName(svmName);

    LunMap lunMap = new LunMap();
    lunMap.setConnection(restConnection.getHostConnection());

    Svm svm = new Svm();
    svm.withName(svmName);
    lunMap.withSvm(svm);

    LunMapLun lunMapLun = new LunMapLun();
    lunMapLun.withName(path);
    lunMap.withLun(lunMapLun);

    LunMapIgroup lunMapIgroup = new LunMapIgroup();
    lunMapIgroup.withName(initiatorGroup);
    lunMap.withIgroup(lunMapIgroup);
    lunMap.post();
  }

  @Override
  public void lunMap(
      Cluster cluster, String svmName, String path, String initiatorGroup, int lunId) {
    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
    OntapRestConnection restConnection =
        ontapConnectionProvider.getRESTConnection().withVserverName(svmName);

    LunMap lunMap = new LunMap();
    lunMap.setConnection(restConnection.getHostConnection());

    Svm svm = new Svm();
    svm.withName(svmName);
    lunMap.withSvm(svm);

    LunMapLun lunMapLun = new LunMapLun();
    lunMapLun.withName(path);
    lunMap.withLun(lunMapLun);

    LunMapIgroup lunMapIgroup = new LunMapIgroup();
    lunMapIgroup.withName(initiatorGroup);
    lunMap.withIgroup(lunMapIgroup);
    // The int lunId is widened to long because the resource setter takes a long.
    lunMap.withLogicalUnitNumber((long) lunId);
    lunMap.post();
  }

  /**
   * The name argument is stored as the LUN's comment, while the path becomes the LUN's name.
   * osType must be a value that Lun.OsTypeEnum.fromValue accepts.
   */
  @Override
  public void createLun(
      Cluster cluster,
      String vserverName,
      Long size,
      String name,
      String path,
      String osType,
      String qosAdaptivePolicyGroupName,
      String qosPolicyGroupName,
      Boolean thinProvision) {

    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
    OntapRestConnection restConnection =
        ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);

    Lun lun = new Lun();
    lun.setConnection(restConnection.getHostConnection());

    lun.withComment(name);
    lun.withOsType(Lun.OsTypeEnum.fromValue(osType));
    lun.withName(path);

    // The adaptive policy wins when it is non-null. For example, adaptive "a1" with group "g1"
    // sends "a1", and adaptive null sends "g1". When both are null, a policy with a null name is
    // still attached.
    if (qosAdaptivePolicyGroupName != null) {
      lun.withQosPolicy(new LunQosPolicy().withName(qosAdaptivePolicyGroupName));
    } else {
      lun.withQosPolicy(new LunQosPolicy().withName(qosPolicyGroupName));
    }
    // The guarantee is set only when thinProvision is non-null, and its inverse is sent as
    // "requested"; a null leaves the space guarantee to ONTAP's default.
    if (thinProvision != null) {
      lun.withSpace(
          new LunSpace()
              .withGuarantee(new LunSpaceGuarantee().withRequested(!thinProvision))
              .withSize(size));
    } else {
      lun.withSpace(new LunSpace().withSize(size));
    }
    lun.post();
    // SystemLogger takes %s placeholders, so size is formatted as its string value.
    logger.info("Created lun '%s' with size '%s' in path '%s'", name, size, path);
  }

  /**
   * This query has no fields parameter, so only the default fields come back, which is enough to
   * read the UUID of the first match.
   */
  @Override
  public String getLunInstanceUuidByPath(Cluster cluster, String svmName, String path) {
    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
    OntapRestConnection restConnection =
        ontapConnectionProvider.getRESTConnection().withVserverName(svmName);

    HashMap<String, String> queryParam = new HashMap<String, String>();
    queryParam.put("name", path);
    List<Lun> lunList =
        Lun.getCollection(restConnection.getHostConnection(), queryParam, null, new String[0]);
    List<LunModel> lunModelList = new ArrayList<LunModel>();
    for (Lun lun : lunList) {
      lunModelList.add(LunModel.fromRestModel(lun));
    }
    return CollectionUtils.isEmpty(lunModelList) ? null : lunModelList.get(0).getUuid();
  }

  @Override
  public void lunUnMap(Cluster cluster, String vserverName, String lunPath, String igroupName) {

    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
    OntapRestConnection restConnection =
        ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);

    // Unlike lunMap, no Svm is set on this LunMap. Only the LUN path and igroup name identify the
    // mapping to delete.
    LunMap lunMap = new LunMap();
    lunMap.setConnection(restConnection.getHostConnection());

    LunMapLun lunMapLun = new LunMapLun();
    lunMapLun.withName(lunPath);
    lunMap.withLun(lunMapLun);

    LunMapIgroup lunMapIgroup = new LunMapIgroup();
    lunMapIgroup.withName(igroupName);
    lunMap.withIgroup(lunMapIgroup);

    lunMap.delete();
  }

  /**
   * Lookup by path, then UUID, then get(), then patch. get() loads the LUN's current state into
   * the fresh object before enabled is cleared.
   */
  @Override
  public void offlineLun(Cluster cluster, String vserverName, String path) {

    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
    OntapRestConnection restConnection =
        ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);

    HashMap<String, String> queryParam = new HashMap<String, String>();
    queryParam.put("name", path);

    List<Lun> lunList =
        Lun.getCollection(restConnection.getHostConnection(), queryParam, null, new String[0]);

    // A path matching no LUN makes get(0) throw IndexOutOfBoundsException. Any matches after the
    // first are ignored.
    String lunUUID = lunList.get(0).getUuid();
    Lun lun = new Lun(lunUUID);
    lun.setConnection(restConnection.getHostConnection());
    lun.get();
    lun.setEnabled(false);
    lun.patch();
    logger.info("Offlined the lun with path '%s'", path);
  }

  /**
   * Mirrors offlineLun, differing only in that enabled is set to true.
   */
  @Override
  public void onlineLun(Cluster cluster, String vserverName, String path) {

    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
    OntapRestConnection restConnection =
        ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);

    HashMap<String, String> queryParam = new HashMap<String, String>();
    queryParam.put("name", path);

    List<Lun> lunList =
        Lun.getCollection(restConnection.getHostConnection(), queryParam, null, new String[0]);

    String lunUUID = lunList.get(0).getUuid();
    Lun lun = new Lun(lunUUID);
    lun.setConnection(restConnection.getHostConnection());
    lun.get();
    lun.setEnabled(true);
    lun.patch();
    logger.info("The LUN with path '%s' is online", path);
  }

  /**
   * Renaming works by patching the name field to newPath on the LUN found under oldPath.
   */
  @Override
  public void renameLun(Cluster cluster, String vserverName, String oldPath, String newPath) {

    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
    OntapRestConnection restConnection =
        ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);

    HashMap<String, String> queryParam = new HashMap<String, String>();
    queryParam.put("name", oldPath);

    List<Lun> lunList =
        Lun.getCollection(restConnection.getHostConnection(), queryParam, null, new String[0]);

    String lunUUID = lunList.get(0).getUuid();
    Lun lun = new Lun(lunUUID);
    lun.setConnection(restConnection.getHostConnection());
    lun.get();
    lun.setName(newPath);
    lun.patch();
    logger.info("Renamed the LUN with path '%s' to new path '%s'", oldPath, newPath);
  }

  @Override
  public void resizeLun(
      Cluster cluster, String vserverName, String path, Long newSize, boolean force) {

    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
    OntapRestConnection restConnection =
        ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);

    HashMap<String, String> queryParam = new HashMap<String, String>();
    queryParam.put("name", path);

    List<Lun> lunList =
        Lun.getCollection(restConnection.getHostConnection(), queryParam, null, new String[0]);

    String lunUUID = lunList.get(0).getUuid();
    Lun lun = new Lun(lunUUID);
    lun.setConnection(restConnection.getHostConnection());
    lun.get();
    // Replaces the loaded space object with one that carries only the new size in bytes.
    lun.withSpace(new LunSpace().withSize(newSize));
    lun.patch();
    logger.info("Resized the LUN with path '%s' to new size '%s' bytes", path, String.valueOf(newSize));
  }

  /**
   * The guarantee is sent inverted. thinProvision true sends requested=false and logs "thin",
   * while false sends requested=true and logs "thick".
   */
  @Override
  public void modifySpaceReservation(
      Cluster cluster, String vserverName, String path, boolean thinProvision) {

    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
    OntapRestConnection restConnection =
        ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);

    HashMap<String, String> queryParam = new HashMap<String, String>();
    queryParam.put("name", path);

    List<Lun> lunList =
        Lun.getCollection(restConnection.getHostConnection(), queryParam, null, new String[0]);

    String lunUUID = lunList.get(0).getUuid();
    Lun lun = new Lun(lunUUID);
    lun.setConnection(restConnection.getHostConnection());
    lun.get();
    lun.withSpace(new LunSpace().withGuarantee(new LunSpaceGuarantee().withRequested(!thinProvision)));
    lun.patch();
    logger.info("LUN with path '%s' is changed to '%s' ", path, thinProvision ? "thin" : "thick");
  }

  /**
   * Passes a null group, so modifyQosPolicyGroup takes its else branch and patches the policy name
   * to "none".
   */
  @Override
  public void removeQosAdaptivePolicyGroup(Cluster cluster, String vserverName, String path) {
    modifyQosPolicyGroup(cluster, vserverName, path, null, "none");
  }

  /**
   * A non-empty qosPolicyGroup takes precedence over the adaptive group. Null and "" are treated
   * alike by Strings.isNullOrEmpty, and the log message picks its name by the same test.
   */
  @Override
  public void modifyQosPolicyGroup(
      Cluster cluster,
      String vserverName,
      String path,
      @Nullable String qosPolicyGroup,
      String qosAdaptivePolicyGroup) {

    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
    OntapRestConnection restConnection =
        ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);

    HashMap<String, String> queryParam = new HashMap<String, String>();
    queryParam.put("name", path);

    List<Lun> lunList =
        Lun.getCollection(restConnection.getHostConnection(), queryParam, null, new String[0]);

    String lunUUID = lunList.get(0).getUuid();
    Lun lun = new Lun(lunUUID);
    lun.setConnection(restConnection.getHostConnection());
    lun.get();
    if (!Strings.isNullOrEmpty(qosPolicyGroup)) {
      lun.withQosPolicy(new LunQosPolicy().withName(qosPolicyGroup));
    } else {
      lun.withQosPolicy(new LunQosPolicy().withName(qosAdaptivePolicyGroup));
    }
    lun.patch();
    logger.info(
        "QoSPolicy of the LUN with path '%s' changed to QoSPolicy '%s' ", 
        path,
        Strings.isNullOrEmpty(qosPolicyGroup) ? qosAdaptivePolicyGroup : qosPolicyGroup);
  }

  /**
   * Passes "none" as the group, so the first branch patches the policy name to "none", and the
   * null adaptive argument is never read.
   */
  @Override
  public void removeQosPolicyGroup(Cluster cluster, String vserverName, String path) {
    modifyQosPolicyGroup(cluster, vserverName, path, "none", null);
  }

  @Override
  public void destroyLun(Cluster cluster, String vserverName, String path) {
    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
    OntapRestConnection restConnection =
        ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);

    HashMap<String, String> queryParam = new HashMap<String, String>();
    queryParam.put("name", path);

    List<Lun> lunList =
        Lun.getCollection(restConnection.getHostConnection(), queryParam, null, new String[0]);
    // The LUN is located by path, but deletion uses a fresh Lun holding only the UUID. No get() is
    // needed before delete.
    String lunUUID = lunList.get(0).getUuid();

    Lun lun = new Lun(lunUUID);
    lun.setConnection(restConnection.getHostConnection());
    // withAutoDelete(true) is set on the resource before delete() is called on the returned
    // object.
    lun.withAutoDelete(true).delete();
    logger.info("Deleted lun in path '%s'", path);
  }

  /**
   * Marks this bean as the REST implementation, overriding the client type of the ZAPI parent.
   */
  @Override
  public ClientType getClientType() {
    return ClientType.REST;
  }
}
