/*
 * Holds one row of NFS export data as a mutable bean that implements IFetchData, with one private
 * field and a plain getter/setter pair for every column. The columns fall into three groups: the
 * storage hierarchy (cluster, vserver, volume and qtree, each with a name and a numeric id), the
 * volume's state and junction path, and the attributes of one export policy rule. Setters store
 * values exactly as given, with no checks, defaults or derived values. Every field uses a wrapper
 * type, so each one reads back as null until its setter is called.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

public class NFSData implements IFetchData
{

  /**
   * Health is free text here, whereas NodeHealthData keeps it as an Integer, so the two cannot be
   * compared without converting one of them.
   */
  private String  healthStatus;
  private String  cluster;
  /**
   * Each level of the hierarchy stores its name and its Long id in separate fields; setting one
   * does not set the other, and nothing checks that they match.
   */
  private Long    clusterId;
  private String  clusterFqdn;
  private String  vserver;
  private Long    vserverId;
  private String  volume;
  private Long    volumeId;
  private String  qtree;
  private Long    qtreeId;
  private String  volumeState;
  private String  junctionPath; 
  /**
   * A boxed Boolean has three states: true, false, or null when the value was never set. Callers
   * that unbox it directly will throw on null.
   */
  private Boolean isJunctionPathActive;
  private String  exportPolicy;
  /**
   * The rule index is kept as a String, so if it is compared as text, "10" comes before "9".
   */
  private String  ruleIndex;
  private String  accessProtocols;
  private String  clientMatch;
  private String  readOnlyAccess;
  private String  readWriteAccess;
  private String  securityStyle;
  private String  unixPermission;
  /**
   * The id of the export policy is declared apart from its name in exportPolicy, and the two are
   * set independently.
   */
  private Long    exportPolicyId;

  public String getHealthStatus()
  {
    return healthStatus;
  }

  public void setHealthStatus(String healthStatus)
  {
    this.healthStatus = healthStatus;
  }

  public String getCluster()
  {
    return cluster;
  }

  public void setCluster(String cluster)
  {
    this.cluster = cluster;
  }

  public Long getClusterId()
  {
    return clusterId;
  }

  public void setClusterId(Long clusterId)
  {
    this.clusterId = clusterId;
  }

  public String getClusterFqdn()
  {
    return clusterFqdn;
  }

  public void setClusterFqdn(String clusterFqdn)
  {
    this.clusterFqdn = clusterFqdn;
  }

  public String getVserver()
  {
    return vserver;
  }

  public void setVserver(String vserver)
  {
    this.vserver = vserver;
  }

  public Long getVserverId()
  {
    return vserverId;
  }

  public void setVserverId(Long vserverId)
  {
    this.vserverId = vserverId;
  }

  public String getVolume()
  {
    return volume;
  }

  public void setVolume(String volume)
  {
    this.volume = volume;
  }

  public Long getVolumeId()
  {
    return volumeId;
  }

  public void setVolumeId(Long volumeId)
  {
    this.volumeId = volumeId;
  }

  public String getQtree()
  {
    return qtree;
  }

  public void setQtree(String qtree)
  {
    this.qtree = qtree;
  }

  public Long getQtreeId()
  {
    return qtreeId;
  }

  public void setQtreeId(Long qtreeId)
  {
    this.qtreeId = qtreeId;
  }

  public String getVolumeState()
  {
    return volumeState;
  }

  public void setVolumeState(String volumeState)
  {
    this.volumeState = volumeState;
  }

  public String getJunctionPath()
  {
    return junctionPath;
  }

  public void setJunctionPath(String junctionPath)
  {
    this.junctionPath = junctionPath;
  }

  /**
   * The getter keeps the "Is" prefix and returns a Boolean rather than a primitive boolean, so it
   * can return null.
   */
  public Boolean getIsJunctionPathActive()
  {
    return isJunctionPathActive;
  }

  public void setIsJunctionPathActive(Boolean isJunctionPathActive)
  {
    this.isJunctionPathActive = isJunctionPathActive;
  }

  public String getExportPolicy()
  {
    return exportPolicy;
  }

  public void setExportPolicy(String exportPolicy)
  {
    this.exportPolicy = exportPolicy;
  }

  public String getRuleIndex()
  {
    return ruleIndex;
  }

  public void setRuleIndex(String ruleIndex)
  {
    this.ruleIndex = ruleIndex;
  }

  public String getAccessProtocols()
  {
    return accessProtocols;
  }

  public void setAccessProtocols(String accessProtocols)
  {
    this.accessProtocols = accessProtocols; 
  }

  public String getClientMatch()
  {
    return clientMatch;
  }

  public void setClientMatch(String clientMatch)
  {
    this.clientMatch = clientMatch;
  }

  public String getReadOnlyAccess()
  {
    return readOnlyAccess;
  }

  public void setReadOnlyAccess(String readOnlyAccess)
  {
    this.readOnlyAccess = readOnlyAccess;
  }

  public String getReadWriteAccess()
  {
    return readWriteAccess;
  }

  public void setReadWriteAccess(String readWriteAccess)
  {
    this.readWriteAccess = readWriteAccess;
  }

  public String getSecurityStyle()
  {
    return securityStyle;
  }

  public void setSecurityStyle(String securityStyle)
  {
    this.securityStyle = securityStyle;
  }

  public String getUnixPermission()
  {
    return unixPermission;
  }

  public void setUnixPermission(String unixPermission)
  {
    this.unixPermission = unixPermission;
  }

  public Long getExportPolicyId()
  {
    return exportPolicyId;
  }

  public void setExportPolicyId(Long exportPolicyId)
  {
    this.exportPolicyId = exportPolicyId;
  }

}
