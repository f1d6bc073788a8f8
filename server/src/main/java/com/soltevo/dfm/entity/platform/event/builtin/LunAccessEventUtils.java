/*
 * Runs request-scoped SQL lookups for LUN access events through the injected JDBCTemplate.
 * getSLMEnabledIgroups fills the inventory schema and cluster id into a query template and returns
 * the distinct names of igroups that have LUN maps reported for that cluster. getCompositeLunIds
 * reads object ids from a view and turns any query failure into an empty list.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.text.StringSubstitutor;

@Named
@RequestScoped
public class LunAccessEventUtils {
  @Inject
  private JDBCTemplate jdbcTemplate;
  
  public Set<String> getSLMEnabledIgroups(long clusterID) {
    // The map holds strings, so the id becomes decimal text; for example, 42 becomes "42" and is
    // inserted unquoted as a numeric literal.
    String clusterId = Long.toString(clusterID);
    Map<String, String> substitutions;
    substitutions = ImmutableMap.<String, String> builder()
        .put("inventorySchema", DatabasePlatform.INVENTORY_SCHEMA)
        .put("clusterId", clusterId).build();
    
    // StringSubstitutor swaps each ${key} for its map value before the query runs.
    String query = StringSubstitutor.replace(
            "SELECT DISTINCT(igroup.name)"
          + " from ${inventorySchema}.lun_map_reporting_node"
          + " INNER JOIN ${inventorySchema}.lun_map"
          + " ON lun_map_reporting_node.lunMapId = lun_map.objid"
          + " INNER JOIN ${inventorySchema}.igroup"
          + " ON lun_map.igroupId = igroup.objid"
          + " where lun_map_reporting_node.clusterId = ${clusterId}",
          substitutions);
    return jdbcTemplate.queryForSet(query, String.class);
  }
  
  /*
   * get all composite lun objids
   */
  public List<Long> getCompositeLunIds(){
    String query = "SELECT objid FROM ocum.lunCgView";
    
    try {
      return jdbcTemplate.queryForList(query, Long.class);
    }catch (Exception e) {
      // return an empty list if lunCgView cannot be queried
      return Lists.newArrayList();
    }
  }
}
