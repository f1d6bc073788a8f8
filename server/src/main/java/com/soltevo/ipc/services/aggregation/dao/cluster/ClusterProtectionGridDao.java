/*
 * Serves rows of the metro cluster live list view to a filtered, searched and sorted grid by
 * supplying what AbstractFetchDao needs to build its query: column names, WHERE fragments and
 * bound search parameters. Text columns are wrapped in LOWER so that sorting and searching ignore
 * case. A separate read-only query fetches open events of given types for given clusters.
 */
package com.soltevo.ipc.services.aggregation.dao.cluster;

import com.google.common.base.Joiner;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.inventory.services.util.InventoryDaoUtils;
import com.soltevo.ipc.services.aggregation.dao.AbstractFetchDao;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.ClusterProtectionGridDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.EventDetailsDto;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterProtectionGridDao;
import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;
import com.soltevo.ipc.services.resource.dao.rowmappers.EventDetailsRowMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class ClusterProtectionGridDao extends AbstractFetchDao implements IClusterProtectionGridDao {

    @Inject
    private DatabasePlatform databasePlatform;

    @Inject
    private InventoryDaoUtils inventoryDaoUtils;

    private static final  String CLUSTER_PROTECTION_GRID_VIEW_NAME = "metroClusterLiveListDtoView";

    private static final Logger logger = LoggerFactory.getLogger(ClusterProtectionGridDao.class);

    /**
     * Package-private constructor; it sets the view name as the table name held by the base class.
     */
    ClusterProtectionGridDao() {
      this.setTableName(CLUSTER_PROTECTION_GRID_VIEW_NAME);
    }

    @Override
    public RowMapper<? extends IFetchData> getRowMapper() {
      return new ClusterProtectionGridDataRowMapper();
    }

    @Override
    public String getSchemaName() {
      return databasePlatform.getSchemaName();
    }

    /**
     * Only the last CLUSTER_ID and the last RELATIONSHIP_ID criteria count, and other attributes
     * are ignored here. Both fragments come from InventoryDaoUtils as text, and nothing is added
     * to params. When both are present, the cluster fragment in parentheses is joined to the
     * relationship fragment with AND; when neither is present, dynamicWhere stays unchanged.
     */
    @Override
    protected void buildDynamicQuery(StringBuilder dynamicWhere, List<FilterCriterion> dynamicFilterCriteria, List<Object> params) {
      String clusterId = null;
      String relationshipId = null;
      for(FilterCriterion filter: dynamicFilterCriteria) {
        AttributeType attribute = filter.getAttribute();
        String value = filter.getValue();
        if (AttributeType.CLUSTER_ID == attribute) {
          clusterId = value;
        } else if (AttributeType.RELATIONSHIP_ID == attribute) {
          relationshipId = value;
        }
      }

      String relationshipFilter = relationshipId == null ? "" : inventoryDaoUtils.getFilterByClusterAndPartnerClusterId(relationshipId);
      if (clusterId != null) {
        dynamicWhere.append('(').append(inventoryDaoUtils.getMetroClusterRelationshipIdByClusterOrPeerClusterId(clusterId)).append(')');
      }
      if (!relationshipFilter.isEmpty()) {
        dynamicWhere.append(clusterId != null ? " AND " : "").append(relationshipFilter);
      }
      logger.debug("dynamic Where clause: {} ", dynamicWhere);
    }

    /**
     * Maps a grid attribute to its view column, lowercased for text columns; any type not listed
     * returns null.
     */
    @Override
    protected String getColumn(AttributeType type) {
      switch (type) {
        case ID:
          return "id";
        case CLUSTER:
          return String.format("LOWER(%s)", "name");
        case PARTNER_CLUSTER_ID:
          return "partnerClusterId";
        case PARTNER_CLUSTER:
          return String.format("LOWER(%s)", "partnerCluster");
        case NODE_COUNT:
          return "localClusterNodeCount";
        case REMOTE_CLUSTER_NODE_COUNT:
          return "remoteClusterNodeCount";
        case SYSTEM_HEALTH:
          return String.format("LOWER(%s)", "diagnosisStatus");
        case STATUS:
          return "healthStatus";
        case OBJECT_LOCATION:
          return String.format("LOWER(%s)", "location");
        case MEDIATORS:
          return "mediator";
        case TYPE:
          return String.format("LOWER(%s)", "type");
        case MEDIATOR_STATUS:
          return "mediatorConnectivity";
        case MEDIATOR_PEER_CONNECTIVITY:
          return "mediatorPeerConnectivity";
        case SWITCH_OVER_STATUS:
          return "switchOverStatus";
      }
      return null;
    }

    /**
     * Matches the search text anywhere in the name and mediator joined by a comma, ignoring case:
     * searching for Site binds %site%, which matches a name such as east-site.
     */
    @Override
    protected void addSearchQueryWithParams(String searchQueryString, StringBuilder sb, List<Object> params) {
      sb.append(" CONCAT_WS").append("(',',").append(String.format("LOWER(%s)", "name"))
              .append(',').append(String.format("LOWER(%s)", "mediator"))
              .append(')').append(" LIKE ").append("?");
      params.add("%" + searchQueryString.toLowerCase() + "%");
    }

    /**
     * Default order is name ascending, ignoring case.
     */
    @Override
    protected String getDefaultSort() {
      return String.format(" ORDER BY LOWER(%s) ASC", "name");
    }

    /**
     * Returns open events, those in state NEW or ACKNOWLEDGED, whose type unique name is in
     * uniqueNames and whose cluster is in clusterIds. Names get one ? each, while the Long cluster
     * ids are joined straight into the text. An empty list leaves its IN list empty.
     */
    @Override
    @Transactional(readOnly = true)
    public List<EventDetailsDto> getEventDetailsByUniqueNamesAndState(List<String> uniqueNames, List<Long> clusterIds) {
      // Unique names are bound as parameters, one placeholder per name
      final String sql = "SELECT e.id, etv.severity, etv.eventDisplayName, etv.uniqueName, e.cluster_Id FROM event e INNER JOIN eventtypevalue etv ON e.value_id= etv.id "
              + "WHERE e.state IN ('NEW', 'ACKNOWLEDGED') AND etv.uniqueName IN ("
              + Joiner.on(",").join(Collections.nCopies(uniqueNames.size(), "?"))
              + " ) " + "AND e.cluster_Id IN ( " + Joiner.on(",").join(clusterIds) + " ) ";
      // Only the unique names are passed as parameters, in list order, matching the ? marks.
      return getJdbcTemplate().query(sql, new EventDetailsRowMapper(),
              uniqueNames.toArray());
    }
  }
