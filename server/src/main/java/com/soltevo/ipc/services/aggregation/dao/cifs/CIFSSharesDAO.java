/*
 * Serves CIFS share report rows from the view named in the constructor, as a request-scoped
 * subclass of AbstractFetchDao that fills in its hooks. Filter criteria become AND-joined equality
 * tests with one ? each, and each bound value is added to params in the same order as its
 * placeholder. Sort requests map attributes to lowercased columns, with the status direction
 * reversed. A free-text search matches a substring across six name columns joined into one string.
 * Schema and row mapping come from the injected DatabasePlatform and a new CIFSSharesRowMapper.
 */
package com.soltevo.ipc.services.aggregation.dao.cifs;

import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.dao.AbstractFetchDao;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.CIFSSharesRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.interfaces.ICIFSSharesDao;
import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
public class CIFSSharesDAO extends AbstractFetchDao implements ICIFSSharesDao {
    private static final Logger logger = LoggerFactory.getLogger(CIFSSharesDAO.class);
    @Inject
    private DatabasePlatform databasePlatform;

    private static final String CIFS_SHARES_REPORT_VIEW_NAME = "cifssharesreportview";

    /**
     * Sets the view name once at construction, so every instance reads the same report view.
     */
    CIFSSharesDAO(){
        setTableName(CIFS_SHARES_REPORT_VIEW_NAME);
    }

    @Override
    public RowMapper<? extends IFetchData> getRowMapper() {
        return new CIFSSharesRowMapper();
    }

    @Override
    public String getSchemaName() {
        return databasePlatform.getSchemaName();
    }

    /**
     * A null criteria list leaves dynamicWhere and params untouched. Attributes outside the four
     * id cases are skipped, and a repeated attribute adds a second test and a second value.
     */
    @Override
    public void buildDynamicQuery(StringBuilder dynamicWhere, List<FilterCriterion> dynamicFilterCriteria, List<Object> params) {
        if (dynamicFilterCriteria != null) {
            // Marks where this call's text starts, so AND goes only between tests added here. Any
            // text already in dynamicWhere gets no AND before the first new test.
            int whereStart = dynamicWhere.length();
            for (FilterCriterion filter : dynamicFilterCriteria) {
                AttributeType attribute = filter.getAttribute();
                String value = filter.getValue();
                switch (attribute) {
                    case VOLUME_ID:
                        // Each case adds exactly one value for its one ?, which keeps params in
                        // step with the placeholders.
                        params.add(value);
                        // Criteria after the first are joined with AND, so two matching criteria
                        // yield text such as "volumeId= ? AND svmId= ?".
                        if (dynamicWhere.length() > whereStart) dynamicWhere.append(" AND ");
                        dynamicWhere.append("volumeId= ?");
                        break;
                    case SVM_ID:
                        params.add(value);
                        if (dynamicWhere.length() > whereStart) dynamicWhere.append(" AND ");
                        dynamicWhere.append("svmId= ?");
                        break;
                    case QTREE_ID:
                        params.add(value);
                        if (dynamicWhere.length() > whereStart) dynamicWhere.append(" AND ");
                        dynamicWhere.append("qtreeId= ?");
                        break;
                    case ID:
                        params.add(value);
                        if (dynamicWhere.length() > whereStart) dynamicWhere.append(" AND ");
                        dynamicWhere.append("id= ?");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Wraps each mapped column in LOWER, so the lowercased value is used rather than the stored
     * case. Attributes not listed give an empty string.
     */
    @Override
    protected String getColumn(AttributeType type) {
        switch (type) {
            case ID:
                return String.format("LOWER(%s)", "id");
            case STATUS:
                return String.format("LOWER(%s)", "status");
            case NAME:
                return String.format("LOWER(%s)", "name");
            case CIFS_SHARE_PATH:
                return String.format("LOWER(%s)", "path");
            case CLUSTER:
                return String.format("LOWER(%s)", "clusterName");
            case CLUSTER_FQDN:
                return String.format("LOWER(%s)", "clusterFqdn");
            case SVM:
                return String.format("LOWER(%s)", "svmName");
            case VOLUME:
                return String.format("LOWER(%s)", "volumeName");
            case QTREE:
                return String.format("LOWER(%s)", "qtreeName");
            case VOLUME_STATE:
                return String.format("LOWER(%s)", "volumeState");
            case JUNCTION_PATH_ACTIVE:
                return String.format("LOWER(%s)", "isJunctionPathActive");
            case EXPORT_POLICY:
                return String.format("LOWER(%s)", "exportPolicyName");
            case SECURITY_STYLE:
                return String.format("LOWER(%s)", "securityStyle");
            case PROPERTIES:
                return String.format("LOWER(%s)", "properties");
            case USER:
                return String.format("LOWER(%s)", "user");
            case PERMISSION:
                return String.format("LOWER(%s)", "permission");
            case NFS_EQUIVALENT:
                return String.format("LOWER(%s)", "nfsEquivalent");
            default:
                return "";
        }
    }

    /**
     * Builds one LIKE test over the lowercased cluster, FQDN, SVM, volume, qtree and share names
     * joined with commas, so the lowercased term can match anywhere in any of them; for the term
     * Vol1 the bound value is %vol1%.
     */
    @Override
    protected void addSearchQueryWithParams(String searchQueryString, StringBuilder sb, List<Object> params) {
        sb.append(" CONCAT_WS").append("(',',")
                .append(String.format("LOWER(%s)", "clusterName")).append(',')
                .append(String.format("LOWER(%s)", "clusterFqdn")).append(',')
                .append(String.format("LOWER(%s)", "svmName")).append(',')
                .append(String.format("LOWER(%s)", "volumeName")).append(',')
                .append(String.format("LOWER(%s)", "qtreeName")).append(',')
                .append(String.format("LOWER(%s)", "name")).append(')').append(" LIKE ").append("?");
        params.add("%" + searchQueryString.toLowerCase() + "%");
    }

    /**
     * Returns null for a null or empty list; otherwise emits one column-and-direction pair per
     * sort item, in list order. For example, ascending STATUS then descending NAME gives ORDER BY
     * LOWER(status) with the DESC text, then LOWER(name) with the DESC text.
     */
    @Override
    protected String getColumnSortSql(List<GridColumnSort> columnSorts) {
        StringBuilder gridColumnSortQuery = new StringBuilder();
        if (columnSorts == null || columnSorts.isEmpty()) {
            return null;
        }
        gridColumnSortQuery.append(" ORDER BY ");
        for (GridColumnSort sortItem : columnSorts) {
            String colName = getColumn(sortItem.getColumnName());
            if (colName == null) {
                logger.error(MessageFormat.format("OrderBy: Could not find matching attribute to column for attribute: {0}", sortItem.getColumnName().getId()));
                throw new DfmCoreServerException("Unsupported 'sort' parameter", sortItem.getColumnName().getId());
            }
            gridColumnSortQuery.append(colName).append(' ');
            if (sortItem.getColumnName() == AttributeType.STATUS) {
                // A request for ascending status yields the same descending direction as
                // getDefaultSort, and any other requested order gives the ascending one.
                String sortForStatus = sortItem.getColumnSortType().equals(SortOrder.ASC) ? SortOrder.DESC.toString() : SortOrder.ASC.toString();
                gridColumnSortQuery.append(sortForStatus).append(',');
                // Skips the shared append below, which would add the requested direction a second
                // time.
                continue;
            }
            gridColumnSortQuery.append(sortItem.getColumnSortType().toString())
                    .append(',');
        }
        // Drops the comma left after the last pair; the early return for an empty list means at
        // least one pair exists here.
        gridColumnSortQuery.deleteCharAt(gridColumnSortQuery.length() - 1);
        return gridColumnSortQuery.toString();
    }

    /**
     * Sorts raw status descending, the same direction an explicit ascending STATUS sort produces,
     * though here the column is not wrapped in LOWER.
     */
    @Override
    protected String getDefaultSort(){
        return " ORDER BY status DESC";
    }
}
