/*
 * Loads an initiator group summary and works out a path-availability state for the group from
 * inventory SQL. getIgroupAccessState first checks whether the group is bound to a portset. It
 * then counts either the qualifying LIFs reached through that portset or those on the group's
 * vserver, and maps the count to NO_PATH, SINGLE_PATH or NORMAL. All queries build SQL text
 * against the inventory schema and run through the injected JDBCTemplate inside read-only
 * transactions.
 */
package com.soltevo.dfm.webui.server.san;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.entity.inventory.ontap.san.InitiatorGroup;
import com.soltevo.dfm.entity.inventory.ontap.san.SANEntityManager;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.webui.shared.dto.san.IgroupSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.IgroupAccessState;
import com.soltevo.dfm.webui.shared.service.san.IgroupDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.dozer.Mapper;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class IgroupDataAccessServiceImpl implements IgroupDataAccessService {

  @Inject
  private SANEntityManager sanEntityManager;

  @Inject
  private Mapper mapper;

  @Inject
  private JDBCTemplate jdbcTemplate;

  @Override
  @Transactional(readOnly = true)
  public IgroupSummaryDto loadSummary(Long objectId) {
    // A missing group gives null rather than an exception.
    InitiatorGroup initiatorGroup = sanEntityManager.findInitiatorGroupById(objectId);
    if (initiatorGroup == null) {
      return null;
    }
    return mapper.map(initiatorGroup, IgroupSummaryDto.class);
  }

  @Override
  @Transactional(readOnly = true)
  public String getIgroupAccessState(long igroupId) {
    Long lifCountPerIgroup = null;
    // Portset-bound groups are counted only through the portset's ports; other groups count every
    // qualifying LIF on their vserver.
    if (isIgroupMappedPortSet(igroupId))
      lifCountPerIgroup = getLifCountPerIgroupMappedPortset(igroupId);
    else
      lifCountPerIgroup = getLifCountPerIgroupVserver(igroupId);

    // For example, a count of 0 gives NO_PATH, 1 gives SINGLE_PATH, and 3 gives NORMAL.
    if (lifCountPerIgroup == 0L) {
      return IgroupAccessState.NO_PATH.toString();
    } else if (lifCountPerIgroup.longValue() == 1L) {
      return IgroupAccessState.SINGLE_PATH.toString();
    }
    return IgroupAccessState.NORMAL.toString();
  }

  /**
   * Counts distinct LIFs whose name and vserver match a port in a portset bound to the group. Each
   * LIF must be up and carry a protocol that fits the group type, with 'mixed' accepting either
   * iscsi or fcp. Where na_IsClusterFsAndAbove holds, its current node must also be a reporting
   * node of one of the group's LUN maps. A group type outside the three cases makes the CASE null,
   * so the row is filtered out.
   */
  private Long getLifCountPerIgroupMappedPortset(long igroupId) {
    String lifCountPerIgroupMappedPortSet =
        String.format(
            "SELECT COUNT(DISTINCT inventoryLif.objid) AS lifCountPerIgroup FROM %1$s.lif AS inventoryLif LEFT JOIN %1$s.cluster AS inventoryCluster ON inventoryCluster.objid =  inventoryLif.clusterId LEFT JOIN %1$s.portset_to_port AS inventoryPortsetPort ON inventoryPortsetPort.portName = inventoryLif.name "
          + "           AND inventoryPortsetPort.vserverId = inventoryLif.vserverId LEFT JOIN %1$s.portset_to_igroup AS inventoryPortsetIgroup ON InventoryPortsetIgroup.portsetId = inventoryPortsetPort.portsetId LEFT JOIN %1$s.igroup AS inventoryIgroup ON inventoryIgroup.objid = inventoryPortsetIgroup.igroupId LEFT JOIN %1$s.lun_map AS inventoryLunMap ON inventoryLunMap.igroupId = inventoryIgroup.objid LEFT JOIN %1$s.lun_map_reporting_node AS inventoryLunMapReportingNodes ON "
          + "((na_IsClusterFsAndAbove(inventoryCluster.versionGeneration,inventoryCluster.versionMajor,inventoryCluster.versionMinor) AND "
          + "        inventoryLunMapReportingNodes.lunMapId = inventoryLunMap.objid) OR inventoryLunMapReportingNodes.lunMapId IS NULL) "
          + " WHERE "
          + " CASE "
          + " (inventoryIgroup.typeraw) "
          + "    WHEN 'iscsi' THEN (inventoryLif.dataProtocols='iscsi' AND  inventoryLif.operationalStatusRaw='up') "
          + "    WHEN 'fcp'  THEN (inventoryLif.dataProtocols = 'fcp' AND inventoryLif.operationalStatusRaw = 'up') "
          + "    WHEN 'mixed' THEN ((inventoryLif.dataProtocols='iscsi' AND inventoryLif.operationalStatusRaw='up') "
          + "                        OR (inventoryLif.dataProtocols = 'fcp' AND  inventoryLif.operationalStatusRaw = 'up')) "
          + " END AND CASE WHEN na_IsClusterFsAndAbove(inventoryCluster.versionGeneration,inventoryCluster.versionMajor,inventoryCluster.versionMinor) "
          + "       THEN inventoryLunMapReportingNodes.nodeId = inventoryLif.currentNodeId "
          + "       ELSE true END AND inventoryIgroup.objid = %2$s",
            DatabasePlatform.INVENTORY_SCHEMA,
            igroupId);
    // The query text only refers to the group by id, so a group with no qualifying LIFs yields a
    // count of zero.
    return jdbcTemplate.queryForLongAllowNull(lifCountPerIgroupMappedPortSet);
  }

  /**
   * Same filters as the portset query, but scoped to the group's vserver. LIFs are counted
   * distinctly on every cluster version.
   */
  private Long getLifCountPerIgroupVserver(long igroupId) {
    // Joins LIFs to the group through the shared vserverId instead of portset ports; the protocol,
    // status and reporting-node conditions match the portset query.
    String lifCountPerVserver =
        String.format(
            "SELECT CASE WHEN na_IsClusterFsAndAbove(inventoryCluster.versionGeneration,inventoryCluster.versionMajor,inventoryCluster.versionMinor) "
          + "    THEN COUNT(DISTINCT inventoryLif.objid) "
          + "    ELSE COUNT(DISTINCT inventoryLif.objid) END  AS lifCountPerVserver FROM %1$s.lif AS inventoryLif LEFT JOIN %1$s.cluster AS inventoryCluster ON inventoryCluster.objid =  inventoryLif.clusterId LEFT JOIN %1$s.igroup AS "
          + " inventoryIgroup ON inventoryIgroup.vserverId = inventoryLif.vserverId LEFT JOIN %1$s.lun_map AS inventoryLunMap ON inventoryLunMap.igroupId = inventoryIgroup.objid LEFT JOIN %1$s.lun_map_reporting_node AS inventoryLunMapReportingNodes ON "
          + "((na_IsClusterFsAndAbove(inventoryCluster.versionGeneration,inventoryCluster.versionMajor,inventoryCluster.versionMinor) AND inventoryLunMapReportingNodes.lunMapId = inventoryLunMap.objid) "
          + "OR inventoryLunMapReportingNodes.lunMapId IS NULL) WHERE CASE (inventoryIgroup.typeRaw)    "
          + " WHEN 'iscsi' THEN (inventoryLif.dataProtocols='iscsi' AND  inventoryLif.operationalStatusRaw='up')    "
          + " WHEN 'fcp'  THEN (inventoryLif.dataProtocols = 'fcp' AND inventoryLif.operationalStatusRaw = 'up')    "
          + " WHEN 'mixed' THEN ((inventoryLif.dataProtocols='iscsi' AND inventoryLif.operationalStatusRaw='up')"
          + "           OR (inventoryLif.dataProtocols = 'fcp' AND  inventoryLif.operationalStatusRaw = 'up')) "
          + "END AND CASE WHEN na_IsClusterFsAndAbove(inventoryCluster.versionGeneration,inventoryCluster.versionMajor,inventoryCluster.versionMinor) "
          + "THEN inventoryLunMapReportingNodes.nodeId = inventoryLif.currentNodeId  "
          + "ELSE true  "
          + "END AND  inventoryIgroup.objid = %2$d",
            DatabasePlatform.INVENTORY_SCHEMA,
            igroupId);
    return jdbcTemplate.queryForLongAllowNull(lifCountPerVserver);
  }

  /**
   * The LEFT JOIN leaves the selected column null when no portset_to_igroup row exists, so a
   * non-null result means the group is bound to a portset.
   */
  private boolean isIgroupMappedPortSet(long igroupId) {
    String sqlIgroup =
        String.format(
            "SELECT  InventoryPortIgroup.igroupid " + " FROM %1$s.igroup AS InventoryIgroup "
          + "LEFT JOIN %1$s.portset_to_igroup AS InventoryPortIgroup ON InventoryPortIgroup.igroupId = InventoryIgroup.objid "
          + " WHERE igroupId = %2$d",
            DatabasePlatform.INVENTORY_SCHEMA,
            igroupId);
    return jdbcTemplate.queryForLongAllowNull(sqlIgroup) != null;
  }
}
