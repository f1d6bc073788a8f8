/*
 * Builds the SQL pieces used to list replication relationships from one database view: WHERE
 * conditions from filter criteria, a free-text search clause, a custom ORDER BY, and the map from
 * attribute types to view columns. Each builder appends "?" placeholders to SQL text and adds the
 * matching bind values to a caller-supplied params list in the same order, so the SQL and the list
 * must always grow together. getColumn is the shared column map used by single filters, the
 * constituent-relationship condition and the custom sort. Fetched rows are turned into result
 * objects by RelationshipRowMapper.
 */
package com.soltevo.ipc.services.aggregation.dao.volume;

import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.RelationshipEnum;
import com.soltevo.ipc.services.aggregation.dao.AbstractFetchDao;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.RelationshipRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;
import com.soltevo.ipc.services.aggregation.interfaces.IRelationshipDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Arrays;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;

/**
 * Request-scoped CDI bean, so each request gets its own instance and its own table name set by the
 * constructor.
 */
@Named
@RequestScoped
public class RelationshipDao extends AbstractFetchDao implements IRelationshipDao {

    /**
     * Supplies the schema name returned by getSchemaName; it is injected, so it is not yet set
     * while the constructor runs.
     */
    @Inject
    private DatabasePlatform databasePlatform;
    private static final String RELATIONSHIP_VIEW_NAME = "VolumeRelationshipLiveListDtoView";
    /**
     * Separator used to split multi-valued lag-status and protected-by filter values and to join
     * their placeholders.
     */
    private static final String DELIMITTER = ",";

    /**
     * Points every query built by the base class at the relationship view instead of a table.
     */
    RelationshipDao() {
        setTableName(RELATIONSHIP_VIEW_NAME);
    }

    /**
     * Builds the SQL for one filter criterion, returning an empty string for a null criterion, and
     * needs a non-null value because it calls equals on it.
     */
    @Override
    protected String getFilterSQL(FilterCriterion filter, List<Object> params) {

        if (filter == null) return "";

        String columnName = getColumn(filter.getAttribute());
        SQLOperator operator = filter.getOperator();
        // Equal and notEqual filters on relationship type may carry multiple types,
        // which requires converting "=" or "!=" to "OBJECT_IN" or "OBJECT_NOT_IN"
        if(filter.getAttribute() == AttributeType.RELATIONSHIP_TYPE){
            if(filter.getOperator() == SQLOperator.EQUAL){
                operator = SQLOperator.OBJECT_IN;
            }else if(filter.getOperator() == SQLOperator.NOT_EQUAL){
                operator = SQLOperator.OBJECT_NOT_IN;
            }
            filter.setOperator(operator);
        }

        String filterSql = "";

        // Only the literal text "null" takes this path; it treats an empty string and SQL NULL
        // alike, e.g. EQUAL on column c gives " (c =  '' OR c IS NULL) ".
        if (filter.getValue().equals("null")) {
            switch (filter.getOperator()) {
            case EQUAL:
                filterSql = new StringBuilder(" (").append(columnName).append(" =  '' OR ") //$NON-NLS-1$ //$NON-NLS-2$
                        .append(columnName).append(" IS NULL) ").toString(); //$NON-NLS-1$
                break;

            case NOT_EQUAL:
                filterSql = new StringBuilder(" (").append(columnName).append(" !=  '' AND ") //$NON-NLS-1$ //$NON-NLS-2$
                        .append(columnName).append(" IS NOT NULL) ").toString(); //$NON-NLS-1$
                break;
            }

        } else {

            // With a params list the value goes through the parameter-based helper; without one
            // the operator builds the SQL from the column and the raw value, and nothing is added
            // to a list.
            if (params != null) {
                filterSql = getSQLForParameters(filter, columnName, params);
            } else {
                filterSql = operator.getSql(columnName, filter.getValue());
            }
        }
        return filterSql;
    }

    @Override
    public RowMapper<? extends IFetchData> getRowMapper() {
        return new RelationshipRowMapper();
    }

    @Override
    public String getSchemaName() {
        return databasePlatform.getSchemaName();
    }

    /**
     * Turns the dynamic filter criteria into one WHERE condition and its bind values. It first
     * collects each recognised attribute's value into a local, with the last criterion winning
     * when an attribute repeats and unlisted attributes ignored, then picks exactly one branch in
     * a fixed order of priority.
     */
    @Override
    public void buildDynamicQuery(StringBuilder dynamicWhere, List<FilterCriterion> dynamicFilterCriteria,
            List<Object> params) {

        // TO filter relationships for source entity top menu
        String sourceId        = null;
        String sourceType          = null;
        String destinationVserverId        = null;
        String vserverId     = null;
        String id                   = null;
        String sourceVolumeId       = null;
        String sourceClusterId      = null;
        String relationshipType     = null;
        String lagStatus            = null;
        String mediators            = null;
        String lagDuration          = null;
        String relationshipHealth   = null;
        String sourceVolumeType     = null;
        // -1 marks "not given", so a real lag bound of -1 cannot be told apart from no bound.
        int minLag                  = -1;
        int maxLag                  = -1;
        Boolean sourceVolumeNull    = null;
        Boolean sourceClusterNull   = null;
        String status               = null;
        Boolean isConstituentRelationship = null;

        Boolean destVolumeNull = null;

        String destClusterId = null ;

        String lagQuery = null;

        // To filter relationships whose source volumes are protected by the given values
        String volsProtectedBy = null;

        for (FilterCriterion filterCriterion : dynamicFilterCriteria) {
            AttributeType attribute = filterCriterion.getAttribute();
            String value = filterCriterion.getValue();

            switch (attribute) {
            // filter for list on sourceEntity page
            case SOURCE_ID:
                sourceId     = value;
                break;
            case SOURCE_TYPE:
                sourceType         = value;
                break;
            case DESTINATION_VSERVER_ID:
                destinationVserverId       = value;
                break;
            case SVM_ID:
                vserverId   = value;
                break;
            // end of filter on source entity page
            case ID:
                id                  = value;
                break;
            case SOURCE_VOLUME_ID:
                sourceVolumeId      = value;
                break;
            case SOURCE_CLUSTER_ID:
                sourceClusterId      = value;
                break;
            case RELATIONSHIP_TYPE:
                // Single quotes are removed from the converted type list so that it can later be
                // split on commas into separate bind values.
                relationshipType = RelationshipEnum.getRelationshipTypeFromUIToDB(value).replaceAll("'", "");
                break;
            case RELATIONSHIP_HEALTH:
                relationshipHealth   = RelationshipEnum.convertRelationshipHealthUIToDB(value);
                break;
            case MEDIATORS:
                mediators           = value;
                break;
            case LAG_STATUS:
                // Several UI lag statuses become one placeholder each and a comma-joined list of
                // converted values; e.g. "a,b" gives lagQuery "lagStatus in (?,?)" and lagStatus
                // "A',B'" style joined text that is split again when the params are added.
                if(value.contains(DELIMITTER)) {
                    String[] lagStatusVal = value.split(DELIMITTER);
                    String lagParam = null;
                    for (String val : lagStatusVal) {
                        // Each converted status is upper-cased, so the values bound later are
                        // upper case.
                        String valStatus = RelationshipEnum.convertLagStatusFromUItoDB(val).toUpperCase();
                        lagParam = lagParam != null ? lagParam.concat(DELIMITTER).concat("?") : "?";
                        lagStatus = lagStatus != null ? lagStatus.concat(DELIMITTER).concat(valStatus) : valStatus;
                    }
                    lagQuery = "lagStatus in (" + lagParam + ")";
                }else {
                    lagQuery = "lagStatus = ?";
                    lagStatus = RelationshipEnum.convertLagStatusFromUItoDB(value).toUpperCase();
                }
                break;
            case LAG_DURATION:
                lagDuration          = RelationshipEnum.convertLagDurationUnits(value);
                break;
            case MIN_LAG:
                // Throws NumberFormatException if the value is not a whole number.
                minLag              = Integer.parseInt(value);
                break;
            case MAX_LAG:
                maxLag              = Integer.parseInt(value);
                break;
            case SOURCE_VOLUME_NULL:
                // Boolean.parseBoolean yields true only for "true" in any case; any other text,
                // including null, gives false.
                sourceVolumeNull    = Boolean.parseBoolean(value);
                break;
            case SOURCE_CLUSTER_NULL:
                sourceClusterNull   = Boolean.parseBoolean(value);
                break;
            case SOURCE_VOLUME_TYPE:
                sourceVolumeType    = value;
                break;
            case EVENT_SEVERITY :
                // Upper-casing the first letter lets the text match an enum constant name;
                // "Normal" maps to "0", any other name to its SNMP trap id, and a name that is not
                // a constant makes valueOf throw IllegalArgumentException.
                value                   = StringUtils.initialUpperCase(value);
                status                  = value.equals(HealthStatus.Normal.name()) ? "0" : String.valueOf(HealthStatus.valueOf(value).getSnmpTrapEnumId());
                break;
            case IS_CONSTITUENT_RELATIONSHIP:
                isConstituentRelationship = Boolean.parseBoolean(value);
                break;
            case DESTINATION_VOLUME_NULL:
                destVolumeNull = Boolean.parseBoolean(value);
                break;
            case DESTINATION_CLUSTER_ID :
                destClusterId = value;
                break;

            case VOLUME_PROTECTED_BY:
                volsProtectedBy = value;
                break;
            }
        }
        // The branches are exclusive, checked top to bottom: once one matches, every other
        // collected filter is ignored, e.g. a source id with a relationship type filters only by
        // source vserver.
        if (sourceId != null && !StringUtils.isEmpty(sourceId)) {
            params.add(sourceId);
            dynamicWhere.append("sourceVserverId = ?");
        } else if(sourceType != null && !StringUtils.isEmpty(sourceType) && destinationVserverId != null && !StringUtils.isEmpty(destinationVserverId)){
            params.add(sourceType);
            params.add(destinationVserverId);
            dynamicWhere.append("sourceType = ? AND destinationVserverId = ?");
        } else if(isConstituentRelationship != null && status != null && !StringUtils.isEmpty(status) && vserverId != null && !StringUtils.isEmpty(vserverId)){
            params.add(isConstituentRelationship);
            params.add(status);
            params.add(vserverId);
            params.add(vserverId);
            // Uses the lowercased columns from getColumn for the flag and health status, and the
            // raw vserver id columns for the OR.
            dynamicWhere.append(new StringBuilder(this.getColumn(AttributeType.IS_CONSTITUENT_RELATIONSHIP))
                    .append("= ? AND ")
                    .append(this.getColumn(AttributeType.STATUS))
                    .append("= ? AND ")
                    .append("(sourceVserverId = ? OR destinationVserverId = ?)").toString());
        } else if (id != null && !StringUtils.isEmpty(id)) {
            params.add(id);
            dynamicWhere.append("id = ?");
        } else if (relationshipType != null || sourceVolumeNull != null || sourceClusterNull != null
                || relationshipHealth != null || sourceClusterId != null || sourceVolumeId != null
                || lagDuration != null || minLag != -1 || maxLag != -1 || sourceVolumeType != null
                || destVolumeNull != null || lagStatus != null || destClusterId != null || volsProtectedBy != null
                || mediators != null) {
            String queryParam ="";
            String whereCondition = "";

            // Every piece below follows the same rule: add its bind values, then append its SQL,
            // joined to earlier pieces with " AND ".
            if (sourceClusterId != null) {
                params.add(sourceClusterId);
                whereCondition = "sourceClusterId = ?";
            }

            if(destClusterId != null) {
                params.add(destClusterId);
                whereCondition = whereCondition.isEmpty() ? "destinationClusterId = ?" : whereCondition +  " AND destinationClusterId = ?";
            }

            if (relationshipType != null) {
                // Each comma-separated type becomes its own stripped bind value and placeholder;
                // e.g. "x, y" binds "x" and "y" with "derivedRelationshipType IN  (?,?)".
                String[] rType = relationshipType.split(",");
                for (String rt : rType) {
                    params.add(rt.strip());
                    if (queryParam.isEmpty()) {
                        queryParam = queryParam + "?";
                    } else {
                        queryParam = queryParam + ",?";
                    }
                }

                if (whereCondition.isEmpty()) {
                    whereCondition = "derivedRelationshipType IN  (" + queryParam + ")";
                } else {
                    whereCondition = whereCondition + " AND " + "derivedRelationshipType IN  (" + queryParam + ")";
                }
            }
            if (mediators != null) {
                params.add(mediators);
                if (whereCondition.isEmpty()) {
                    whereCondition = "mediators = ?";
                } else {
                    whereCondition = whereCondition + " AND " + "mediators = ?";
                }
            }
            if (relationshipHealth != null) {
                params.add(relationshipHealth);
                // Relationship health is matched against the isHealthy column with the value
                // converted for the database.
                String query = " isHealthy=? ";
                if (whereCondition.isEmpty()) {
                    whereCondition = query;
                } else {
                    whereCondition = whereCondition + " AND " + query;
                }
            }
            if(sourceVolumeNull != null) {
                // The null checks bind no values; true requests rows without a source volume name,
                // false rows with one.
                if(sourceVolumeNull) {
                    if (whereCondition.isEmpty()) {
                        whereCondition = "sourceVolumeName IS NULL";
                    } else {
                        whereCondition = whereCondition + " AND " + "sourceVolumeName IS NULL";
                    }
                } else {
                    if (whereCondition.isEmpty()) {
                        whereCondition = "sourceVolumeName IS NOT NULL";
                    } else {
                        whereCondition = whereCondition + " AND " + "sourceVolumeName IS NOT NULL";
                    }
                }
            }
            if(sourceClusterNull !=null) {
                if(sourceClusterNull) {
                    if (whereCondition.isEmpty()) {
                        whereCondition = "sourceClusterName IS NULL";
                    } else {
                        whereCondition = whereCondition + " AND " + "sourceClusterName IS NULL";
                    }
                } else {
                    if (whereCondition.isEmpty()) {
                        whereCondition = "sourceClusterName IS NOT NULL";
                    } else {
                        whereCondition = whereCondition + " AND " + "sourceClusterName IS NOT NULL";
                    }
                }
            }

            if (sourceVolumeId != null) {
                params.add(sourceVolumeId);
                if (whereCondition.isEmpty()) {
                    whereCondition = "sourceVolumeId = ?";
                } else {
                    whereCondition = whereCondition + " AND " + "sourceVolumeId = ?";
                }
            }
            if (lagDuration != null) {
                params.add(lagDuration);
                if (whereCondition.isEmpty()) {
                    whereCondition = "lagDuration = ?";
                } else {
                    whereCondition = whereCondition + " AND " + "lagDuration = ?";
                }
            }

            // Minimum and maximum lag both bound lagDuration, so with both given, e.g. 10 and 60,
            // the condition becomes "lagDuration >= ? AND lagDuration <= ?" with params 10 then
            // 60.
            if(minLag != -1) {
                params.add(minLag);
                if(!whereCondition.isEmpty()) {
                    whereCondition = whereCondition + " AND ";
                }
                whereCondition = whereCondition + "lagDuration >= ? ";
            }

            if(maxLag != -1) {
                params.add(maxLag);
                if(!whereCondition.isEmpty()) {
                    whereCondition = whereCondition + " AND ";
                }
                whereCondition = whereCondition + "lagDuration <= ? ";
            }

            if(sourceVolumeType != null) {
                params.add(sourceVolumeType);
                if(!whereCondition.isEmpty()) {
                    whereCondition = whereCondition + " AND ";
                }
                whereCondition = whereCondition + " sourceVolumeType = ? ";
            }

            if(destVolumeNull != null) {
                if(destVolumeNull) {
                    whereCondition = whereCondition.isEmpty() ? "destinationVolumeName IS NULL" : whereCondition + " AND destinationVolumeName IS NULL";
                } else {
                    whereCondition = whereCondition.isEmpty() ? "destinationVolumeName IS NOT NULL" : whereCondition + " AND destinationVolumeName IS NOT NULL";
                }
            }

            // The values are split from the same joined text whose placeholders were counted into
            // lagQuery, so the number of bind values matches the number of "?" in it.
            if(lagStatus != null) {
                if(lagStatus.contains(DELIMITTER)) {
                    String[] paramArr = lagStatus.split(DELIMITTER);
                    Arrays.stream(paramArr).forEach(param -> {
                        params.add(param);
                    });
                } else {
                    params.add(lagStatus);
                }

                whereCondition = whereCondition.isEmpty() ? lagQuery : whereCondition + " AND " + lagQuery;
            }

            if (volsProtectedBy !=null ) {
                String protectedByParam = null;
                // Each comma-separated value is bound as given, without stripping, with one
                // placeholder per value; e.g. "p,q" gives "protectedBy IN (?,?)".
                String [] protectedByVal = volsProtectedBy.split(DELIMITTER);

                for (String val : protectedByVal) {
                    params.add(val);
                    protectedByParam = protectedByParam != null ? protectedByParam.concat(DELIMITTER).concat("?") : "?";
                }
                // Relationships are kept when their source volume id is among the volume object
                // ids whose protectedBy matches, found by a subquery on the volume view in the
                // "ocum" schema.
                String getVolsIdQuery = String.format("SELECT objectId FROM %s.volumelivelistdtoview WHERE protectedBy IN (%s)", "ocum", protectedByParam);
                if (!whereCondition.isEmpty()) {
                    whereCondition = whereCondition + " AND ";
                }
                whereCondition = whereCondition + "sourceVolumeId IN ( " + getVolsIdQuery + " ) ";
            }
            // The combined condition is appended to the caller's builder; the branches above add
            // no leading "WHERE" or "AND".
            dynamicWhere.append(String.format(whereCondition));
        }
    }

    /**
     * Maps an attribute to its view column, mostly wrapped in LOWER so comparisons against
     * lower-case values ignore case; any unmapped attribute yields an empty string.
     */
    @Override
    protected String getColumn(AttributeType type) {

        switch (type) {
        case ID:
            return "id";
        case SOURCE_VOLUME_ID:
            // RELATIONSHIP_TYPE and DERIVED_RELATIONSHIP_TYPE_RAW both resolve to the derived type
            // column, while RELATIONSHIP_TYPE_RAW uses the raw type column.
            return String.format("LOWER(%s)", "sourceVolumeId");
        case SOURCE_CLUSTER_ID:
            return String.format("LOWER(%s)", "sourceClusterId");
        case RELATIONSHIP_TYPE:
            return String.format("LOWER(%s)", "derivedRelationshipType");
        case RELATIONSHIP_HEALTH:
            return String.format("LOWER(%s)", "isHealthy");
        case MEDIATORS:
            return "mediators";
        case LAG_STATUS:
            return String.format("LOWER(%s)", "lagStatus");
        case LAG_DURATION:
            // Numeric and time columns such as lag duration and the last-transfer fields are
            // returned without LOWER so they keep their own ordering and comparisons.
            return "lagDuration";
        case IS_CONSTITUENT_RELATIONSHIP:
            return String.format("LOWER(%s)", "isConstituentRelationship");
        case UUID:
            return String.format("%s", "uuid");
        case STATUS:
            return String.format("LOWER(%s)", "healthStatus");
        case TRANSFER_STATUS:
            return String.format("LOWER(%s)", "relationshipStatus");
        case RELATIONSHIP_TYPE_RAW:
            return String.format("LOWER(%s)", "relationshipType");
        case DERIVED_RELATIONSHIP_TYPE_RAW:
            return String.format("LOWER(%s)", "derivedRelationshipType");
        case SOURCE_SVM:
            return String.format("LOWER(%s)", "sourceVserverName");
        case DESTINATION_SVM:
            return String.format("LOWER(%s)", "destinationVserverName");
        case SOURCE_VOLUME:
            return String.format("LOWER(%s)", "sourceVolumeName");
        case DESTINATION_VOLUME:
            return String.format("LOWER(%s)", "destinationVolumeName");
        case SOURCE_VOLUME_STYLE_RAW:
            return String.format("LOWER(%s)", "sourceVolumeStyle");
        case DESTINATION_VOLUME_STYLE_RAW:
            return String.format("LOWER(%s)", "destinationVolumeStyle");
        case SOURCE_VOLUME_STATE_RAW:
            return String.format("LOWER(%s)", "sourceVolumeState");
        case DESTINATION_VOLUME_STATE_RAW:
            return String.format("LOWER(%s)", "destinationVolumeState");
        case SOURCE_VOLUME_TYPE_RAW:
            return String.format("LOWER(%s)", "sourceVolumeType");
        case DESTINATION_VOLUME_TYPE_RAW:
            return String.format("LOWER(%s)", "destinationVolumeType");
        case LAST_SUCCESSFUL_UPDATE:
            return "lastSuccessfulUpdateTime";
        case LAST_TRANSFER_DURATION:
            return "lastTransferDuration";
        case LAST_TRANSFER_SIZE:
            return "lastTransferSize";
        // STATE and STATE_RAW share the same relationship state column.
        case STATE:
        case STATE_RAW:
            return String.format("LOWER(%s)", "relationshipState");
        case UNHEALTHY_REASON:
            return String.format("LOWER(%s)", "unhealthyReason");

        case SOURCE_CLUSTER:
            return String.format("LOWER(%s)", "sourceClusterName");
        case SOURCE_CLUSTER_FQDN:
            return String.format("LOWER(%s)", "sourceClusterFqdn");
        case SOURCE_NODE:
            return String.format("LOWER(%s)","sourceClusterNodeName");
        case DESTINATION_CLUSTER:
            return String.format("LOWER(%s)", "destinationClusterName");
        case DESTINATION_CLUSTER_FQDN:
            return String.format("LOWER(%s)", "destinationClusterFqdn");
        case DESTINATION_NODE:
            return String.format("LOWER(%s)","destinationClusterNodeName");
            
        case TRANSFER_PRIORITY:
            return String.format("LOWER(%s)", "transferPriority");
        case RELATIONSHIP_POLICY:
            return String.format("LOWER(%s)", "snapMirrorPolicyName");
        case SCHEDULE:
            return String.format("LOWER(%s)", "scheduleName");
        case VERSION_FLEXIBLE_REPLICATION :
        	return String.format("LOWER(%s)", "versionFlexibleReplication");
              
        case IS_PRE_SN_CONTROL_PLANE:
        	return String.format("LOWER(%s)", "controlPlane");
        case RELATIONSHIP_OBJECT_TYPE:
            return String.format("LOWER(%s)","sourceType");
        case RELATIONSHIP_SOURCE:
            return String.format("LOWER(%s)","source");
        case RELATIONSHIP_DESTINATION:
            return String.format("LOWER(%s)","destination");

        case PROTECTED_BY:
            return String.format("LOWER(%s)","protectedBy");
        }

        return "";
    }

    /**
     * Builds one search condition over the joined, lowercased name fields and binds a single
     * value, the search text lowercased and wrapped in "%" on both sides, so a match anywhere in
     * any of these fields counts.
     */
    @Override
    protected void addSearchQueryWithParams(String searchQueryString, StringBuilder sb, List<Object> params) {

        // CONCAT_WS joins the fields with commas, so text that contains a comma can match across
        // two adjacent fields.
        sb.append(" CONCAT_WS").append("(','," )
        .append( String.format("LOWER(%s)", "sourceVserverName")).append(',')
        .append(String.format("LOWER(%s)", "destinationVserverName")).append(',')
        .append(String.format("LOWER(%s)", "sourceVolumeName")).append(',')
        .append(String.format("LOWER(%s)","destinationVolumeName")).append(',')
        .append( String.format("LOWER(%s)", "sourceClusterName")).append(',')
        .append(String.format("LOWER(%s)", "sourceClusterFqdn")).append(',')
        .append(String.format("LOWER(%s)", "sourceClusterNodeName")).append(',')
        .append( String.format("LOWER(%s)", "destinationClusterName")).append(',')
        .append(String.format("LOWER(%s)", "destinationClusterFqdn")).append(',')
        .append(String.format("LOWER(%s)", "source")).append (',')
        .append(String.format("LOWER(%s)", "destination")).append(',')
        .append(String.format("LOWER(%s)","destinationClusterNodeName")).append(')')
        .append(" LIKE ").append("?");

        params.add("%" + searchQueryString.toLowerCase() + "%");
    }

    /**
     * Builds an ORDER BY that ranks lag status, relationship type and state by fixed lists instead
     * of alphabetically; returns null when there are no sorts.
     */
    @Override
    protected String getColumnSortSql(List<GridColumnSort> columnSorts) {
        StringBuilder gridColumnSortQuery = new StringBuilder();
        // List order sets rank, e.g. "normal" ranks 2 and "error" ranks 4 for lag status.
        List<String> orderedEnumValues = Arrays.asList("not_applicable", "normal", "warning", "error");
        List<String> relationTypeOrderedEnumValues = Arrays.asList("data_protection",
                "extended_data_protection",
                "mirror_vault",
                "vault",
                "sync_mirror_strict",
                "sync_mirror"
        );
        List<String> relationStateEnumValues = Arrays.asList("broken-off", "uninitialized", "snapmirrored");
        if (columnSorts != null && !columnSorts.isEmpty()) {
            gridColumnSortQuery.append(" ORDER BY ");
            // Each sort column opens its own CASE, and each helper call closes its own END.
            for(GridColumnSort sortItem: columnSorts) {
                gridColumnSortQuery.append(" CASE ");
                if(sortItem.getColumnName().getDisplayNameKey().equalsIgnoreCase("LAG_STATUS")) {
                    getCustomSortCase(gridColumnSortQuery, sortItem, orderedEnumValues);
                } else if(sortItem.getColumnName().getDisplayNameKey().equalsIgnoreCase("RELATIONSHIP_TYPE")){
                    getCustomSortCase(gridColumnSortQuery, sortItem, relationTypeOrderedEnumValues);
                } else if(sortItem.getColumnName().getDisplayNameKey().equalsIgnoreCase("STATE")){
                    getCustomSortCase(gridColumnSortQuery, sortItem, relationStateEnumValues);
                } else {
                    // If any sort column is not one of the three custom ones, the partly built
                    // clause is discarded and the whole sort list is handed to the superclass.
                    return super.getColumnSortSql(columnSorts);
                }
            }
            // Removes the comma that the last getCustomSortCase call left after its sort
            // direction.
            gridColumnSortQuery.deleteCharAt(gridColumnSortQuery.length() - 1);
            return gridColumnSortQuery.toString();
        }
        return null;
    }

    /**
     * Writes one CASE body that maps each listed value to its position from 1, and every other
     * value to one past the end; e.g. for state it writes WHEN ... = 'broken-off' THEN 1 through
     * 'snapmirrored' THEN 3, then ELSE 4 END, the sort type and a comma.
     */
    private void getCustomSortCase(StringBuilder gridColumnSortQuery, GridColumnSort sortItem, List<String> orderedEnumValues) {
        int counter = 1;
        for(String enumValue: orderedEnumValues) {
            // The column comes from getColumn, so for these attributes it is lowercased and
            // matches the lower-case literals whatever the stored case.
            gridColumnSortQuery.append(" WHEN ").append(getColumn(sortItem.getColumnName())).
                    append(" = '").append(enumValue).append("' THEN ").append(counter++).append(" ");
        }
        gridColumnSortQuery.append("ELSE ").append(counter).append(" END ");
        gridColumnSortQuery.append(sortItem.getColumnSortType().toString()).append(',');
    }

}
