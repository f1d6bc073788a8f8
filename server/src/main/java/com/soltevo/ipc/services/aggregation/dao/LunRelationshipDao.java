/*
 * Builds the SQL fragments used to page through the LUN relationship live list: equality filters,
 * a free-text search and an ordering with a ranked status sort. The methods override
 * AbstractFetchDao hooks. Each one either appends to the caller's StringBuilder or returns SQL
 * text. Every bind value goes into the caller's shared params list in the same order as its
 * placeholder, so the two must stay in step. Column names are lowered in sorts and search so that
 * comparisons ignore case.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.LunLiveListDtoViewRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;
import com.soltevo.ipc.services.aggregation.interfaces.ILunRelationshipInventoryDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Arrays;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;

/**
 * Request-scoped DAO over the LunLiveListDtoView view, adding LUN-relationship filters, search and
 * a custom status sort on top of AbstractFetchDao.
 */
@Named
@RequestScoped
public class LunRelationshipDao extends AbstractFetchDao implements ILunRelationshipInventoryDao {
    private static final String LUN_VIEW_NAME = "LunLiveListDtoView";

    /**
     * Supplies the schema name returned by getSchemaName, so the view is looked up in the
     * platform's schema.
     */
    @Inject
    private DatabasePlatform databasePlatform;


    /**
     * Sets the table name at construction so inherited query building targets the view rather than
     * a table.
     */
    LunRelationshipDao() {
        super();
        setTableName(LUN_VIEW_NAME);
    }

    @Override
    public RowMapper<? extends IFetchData> getRowMapper() {
        // Returns a fresh mapper on each call, which turns rows of the view into IFetchData
        // results.
        return new LunLiveListDtoViewRowMapper();
    }

    @Override
    public String getSchemaName() {
        return databasePlatform.getSchemaName();
    }

    @Override
    public void buildDynamicQuery(StringBuilder dynamicWhere, List<FilterCriterion> dynamicFilterCriteria, List<Object> params) {

        // Each filter local starts empty, so a filter whose attribute is absent fails its
        // StringUtils.isEmpty check below and adds nothing.
        String name = "" ;
        // Integer.MIN_VALUE marks "no status filter"; a STATUS value that is not an integer makes
        // parseInt throw NumberFormatException.
        int healthStatus = Integer.MIN_VALUE;
        String clusterName = "";
        String svmName = "";
        String volumeName = "";
        String partnerLunName = "";
        String consistencyGroupName = "";
        String relationshipId = "";
        // If an attribute appears more than once, the last value wins, since each case overwrites
        // its local.
        for (FilterCriterion filterCriterion : dynamicFilterCriteria) {
            AttributeType attribute = filterCriterion.getAttribute();
            String value = filterCriterion.getValue();
            // Attributes not listed here reach default and are ignored, so they add no clause.
            switch (attribute) {
                case NAME: name = value;
                    break;
                case STATUS: healthStatus = Integer.parseInt(value);
                    break;
                case CLUSTER_NAME: clusterName= value;
                    break;
                case VOLUME_NAME: volumeName = value;
                    break;
                case CONSISTENCY_GROUP: consistencyGroupName = value;
                    break;
                case PARTNER_LUN: partnerLunName = value;
                    break;
                // Falls through into default, which only breaks, so the behaviour matches the
                // other cases.
                case RELATIONSHIP_ID: relationshipId = value;
                default:
                    break;
            }
        }
        // Captures the builder's length before this method writes anything, so appendClause puts
        // AND only between clauses added here and never after text the caller had already placed
        // in dynamicWhere.
        int whereStart = dynamicWhere.length();
        if (!StringUtils.isEmpty(name)) {
            params.add(name);
            appendClause(dynamicWhere, whereStart, "name = ?");
        }

        // The relationship id is only applied together with a consistency group name; on its own
        // it adds no clause or parameter.
        if (!StringUtils.isEmpty(consistencyGroupName) && !StringUtils.isEmpty(relationshipId)) {
            // The group name is bound before the relationship id to match the order of the two
            // placeholders in the clause below.
            params.add(consistencyGroupName);
            params.add(relationshipId);
            appendClause(dynamicWhere, whereStart, "cgName = ? AND snapMirrorObjId = ?");
        } else if (!StringUtils.isEmpty(consistencyGroupName)) {
            params.add(consistencyGroupName);
            appendClause(dynamicWhere, whereStart, "cgName = ?");
        }

        if (!StringUtils.isEmpty(clusterName)) {
            params.add(clusterName);
            appendClause(dynamicWhere, whereStart, "clusterName = ?");
        }
        if (!StringUtils.isEmpty(svmName)) {
            params.add(svmName);
            appendClause(dynamicWhere, whereStart, "vserverName = ?");
        }
        if (!StringUtils.isEmpty(volumeName)) {
            params.add(volumeName);
            appendClause(dynamicWhere, whereStart, "volumeName = ?");

        }
        if (!StringUtils.isEmpty(partnerLunName)) {
            params.add(partnerLunName);
            appendClause(dynamicWhere, whereStart, "partnerLunPath = ?");

        }
        // Parameters are added in the same order as their placeholders are appended, so the
        // binding order follows this method's clause order.
        if (healthStatus != Integer.MIN_VALUE) {
            params.add(healthStatus);
            appendClause(dynamicWhere, whereStart, "snapMirrorHealthStatus = ?");
        }
    }

    @Override
    protected String getColumn(AttributeType type) {
        // Wraps columns in LOWER so that sorts and comparisons ignore case. ID is returned as a
        // bare column, and any other type yields an empty string.
        switch (type) {
            case STATUS :
                return String.format("LOWER(%s)", "snapMirrorHealthStatus");
            case CONSISTENCY_GROUP:
                return String.format("LOWER(%s)", "cgName");
            case PARTNER_LUN:
                return String.format("LOWER(%s)", "partnerLunPath");
            case ID:
                return "Id";
            case LUN:
                return String.format("LOWER(%s)", "name");
            case CLUSTER:
                return String.format("LOWER(%s)", "clusterName");
            case VOLUME:
                return String.format("LOWER(%s)", "volumeName");
            case SVM:
                return String.format("LOWER(%s)", "vserverName");
            default:
                return "";
        }
    }

    @Override
    protected void addSearchQueryWithParams(String searchQueryString, StringBuilder sb, List<Object> params) {

        // Joins the lowered searchable columns with commas and matches the term anywhere in that
        // text. For example, "Vol1" binds "%vol1%".
        sb.append(" CONCAT_WS").append("(',',")
                .append(String.format("LOWER(%s)", "name")).append(',')
                .append(String.format("LOWER(%s)", "clusterName")).append(',')
                .append(String.format("LOWER(%s)", "vserverName")).append(',')
                .append(String.format("LOWER(%s)", "volumeName")).append(',')
                .append(String.format("LOWER(%s)", "partnerLunPath")).append(',')
                .append(String.format("LOWER(%s)", "cgName")).append(')')
                .append(" LIKE ").append("?");
        // The term is lowercased to match the lowered columns it is compared with.
        params.add("%" + searchQueryString.toLowerCase() + "%");

    }

    @Override
    protected String getColumnSortSql(List<GridColumnSort> columnSorts) {
        StringBuilder gridColumnSortQuery = new StringBuilder();
        // The names are lowercase because getCustomSortCase compares them against
        // LOWER(snapMirrorHealthStatus).
        List<String> orderedEnumValues = Arrays.asList(
                "not_applicable", "normal", "warning", "error");
        if (columnSorts != null && !columnSorts.isEmpty()) {
            gridColumnSortQuery.append(" ORDER BY ");
            gridColumnSortQuery.append(" CASE ");
            for(GridColumnSort sortItem: columnSorts) {
                // Only a column whose display name key is STATUS, ignoring case, gets the ranked
                // CASE ordering.
                if (sortItem.getColumnName().getDisplayNameKey().equalsIgnoreCase("STATUS")) {
                    getCustomSortCase(gridColumnSortQuery, sortItem, orderedEnumValues);
                } else {
                    // On the first item that is not STATUS, the whole list goes to the superclass,
                    // and any CASE text built for earlier items is dropped.
                    return super.getColumnSortSql(columnSorts);
                }
            }
            //Delete last comma
            gridColumnSortQuery.deleteCharAt(gridColumnSortQuery.length()-1);
            // For a single STATUS sort this returns " ORDER BY  CASE " followed by four WHEN
            // branches, "ELSE 5 END " and the sort type's text.
            return gridColumnSortQuery.toString();
        }
        // With a null or empty list, no ORDER BY is produced.
        return null;
    }

    private void getCustomSortCase(StringBuilder gridColumnSortQuery, GridColumnSort sortItem, List<String> orderedEnumValues) {
        // Ranks run 1 to 4 in list order; any other value gets 5. For example, "warning" sorts as
        // 3 and an unknown status as 5.
        int counter = 1;
        for (String enumValue : orderedEnumValues) {
            gridColumnSortQuery.append(" WHEN ").append( getColumn(sortItem.getColumnName()))
            .append(" = \'").append(enumValue).append("\' THEN ").append(counter++ )
            .append(" ");
        }
        // After the loop the counter has already reached 5, so unmatched values rank after every
        // listed one.
        gridColumnSortQuery.append("ELSE ").append(counter).append(" END ");
        // The trailing comma separates further sort items; getColumnSortSql removes the last one.
        gridColumnSortQuery.append(sortItem.getColumnSortType().toString()).append(',');
    }

    /**
     * Joins clauses with AND only when this call has already appended something after whereStart.
     * For example, with name and cluster filters on an empty builder, the result is "name = ? AND
     * clusterName = ?".
     */
    private static void appendClause(StringBuilder dynamicWhere, int whereStart, String clause) {
        if (dynamicWhere.length() > whereStart) {
            dynamicWhere.append(" AND ");
        }
        dynamicWhere.append(clause);
    }

}
