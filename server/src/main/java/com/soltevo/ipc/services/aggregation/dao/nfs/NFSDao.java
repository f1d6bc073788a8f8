/*
 * Supplies the NFS-exports-view specifics that AbstractFetchDao calls back into: the view name set
 * at construction, the row mapper, the schema from the injected DatabasePlatform, the id filters,
 * the sortable columns, the free-text search and the default order. Column names come from
 * NFSRowMapper's constants, so one rename changes both the SQL built here and how rows are read.
 * The id filters and the search each append their "?" markers and values to params in matching
 * order.
 */
package com.soltevo.ipc.services.aggregation.dao.nfs;

import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.dao.AbstractFetchDao;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.NFSRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;
import com.soltevo.ipc.services.aggregation.interfaces.INFSDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.springframework.jdbc.core.RowMapper;

/**
 * Request-scoped DAO over the NFS exports report view (a row per export rule of the export policy of a volume, or of a
 * qtree with a policy of its own), the columns named as NFSRowMapper reads them; query assembly is left to
 * AbstractFetchDao.
 */
@Named
@RequestScoped
public class NFSDao extends AbstractFetchDao implements INFSDao {

    private static final String NFS_EXPORTS_REPORT_VIEW_NAME = "nfsexportsreportview";

    /**
     * Injected by the container after construction, so getSchemaName works only once injection has
     * run.
     */
    @Inject
    private DatabasePlatform databasePlatform;

    /**
     * The view name is set here, before any query is built, so each instance targets the NFS
     * exports view.
     */
    NFSDao() {
        setTableName(NFS_EXPORTS_REPORT_VIEW_NAME);
    }

    @Override
    public RowMapper<? extends IFetchData> getRowMapper() {
        return new NFSRowMapper();
    }

    @Override
    public String getSchemaName() {
        return databasePlatform.getSchemaName();
    }

    /**
     * The objects the rows are asked for (the cluster, SVM, volume, qtree or export policy of an id), each an equality,
     * all of them together.
     */
    @Override
    public void buildDynamicQuery(StringBuilder dynamicWhere, List<FilterCriterion> dynamicFilterCriteria, List<Object> params) {
        // A null criteria list throws here, while an empty one adds nothing.
        for (FilterCriterion filter : dynamicFilterCriteria) {
            String column = getIdColumn(filter.getAttribute());
            // Attributes without an id column, such as a name or status filter, are skipped and
            // add no parameter.
            if (column == null) {
                continue;
            }
            // The check looks at the whole builder, so text the caller put there earlier also
            // makes the first filter start with AND. For example, CLUSTER_ID then VOLUME_ID on an
            // empty builder give "clusterId= ? AND volumeId= ?" with params holding the two
            // values.
            if (dynamicWhere.length() > 0) {
                dynamicWhere.append(" AND ");
            }
            dynamicWhere.append(column).append("= ?");
            // The value is added right after its marker, which keeps params in the same order as
            // the "?" markers.
            params.add(filter.getValue());
        }
    }

    private static String getIdColumn(AttributeType type) {
        switch (type) {
            case CLUSTER_ID:
                return "clusterId";
            case SVM_ID:
                // The SVM filter compares against the vserverId column.
                return "vserverId";
            case VOLUME_ID:
                return "volumeId";
            case QTREE_ID:
                return "qtreeId";
            case EXPORT_POLICY_ID:
                return "exportPolicyId";
            default:
                return null;
        }
    }

    @Override
    protected String getColumn(AttributeType type) {
        // the values of the filters come in lower case (NFSRestUnitConverter)
        switch (type) {
            case STATUS:
                return lower(NFSRowMapper.COLUMN_HEALTH_STATUS);
            case CLUSTER:
                return lower(NFSRowMapper.COLUMN_CLUSTER);
            case CLUSTER_FQDN:
                return lower(NFSRowMapper.COLUMN_CLUSTER_FQDN);
            case SVM:
                return lower(NFSRowMapper.COLUMN_SVM);
            case VOLUME:
                return lower(NFSRowMapper.COLUMN_VOLUME);
            case QTREE:
                return lower(NFSRowMapper.COLUMN_QTREE);
            case VOLUME_STATE:
                return lower(NFSRowMapper.COLUMN_VOLUME_STATE);
            case JUNCTION_PATH:
                return lower(NFSRowMapper.COLUMN_JUNCTION_PATH);
            case JUNCTION_PATH_ACTIVE:
                // The junction-path-active and rule-index columns are not wrapped in LOWER, so
                // they sort and compare by their stored values rather than as lowercased text.
                return NFSRowMapper.COLUMN_JUNCTION_PATH_ACTIVE;
            case EXPORT_POLICY:
                return lower(NFSRowMapper.COLUMN_EXPORT_POLICY);
            case RULE_INDEX:
                return NFSRowMapper.COLUMN_RULE_INDEX;
            case ACCESS_PROTOCOLS:
                return lower(NFSRowMapper.COLUMN_ACCESS_PROTOCOLS);
            case CLIENT_MATCH:
                return lower(NFSRowMapper.COLUMN_CLIENT_MATCH);
            case READ_ONLY_ACCESS:
                return lower(NFSRowMapper.COLUMN_READ_ONLY_ACCESS);
            case READ_WRITE_ACCESS:
                return lower(NFSRowMapper.COLUMN_READ_WRITE_ACCESS);
            case SECURITY_STYLE:
                return lower(NFSRowMapper.COLUMN_SECURITY_STYLE);
            case UNIX_PERMISSION:
                return lower(NFSRowMapper.COLUMN_UNIX_PERMISSION);
            // Attributes with no column here, the id attributes among them, return null.
            default:
                return null;
        }
    }

    private static String lower(String column) {
        return String.format("LOWER(%s)", column);
    }

    @Override
    protected void addSearchQueryWithParams(String searchQueryString, StringBuilder sb, List<Object> params) {
        // The six lowercased columns are joined with commas into one string, so a single term
        // matches when it occurs in any of them.
        sb.append(" CONCAT_WS(',', ").append(lower(NFSRowMapper.COLUMN_CLUSTER)).append(", ")
                .append(lower(NFSRowMapper.COLUMN_SVM)).append(", ").append(lower(NFSRowMapper.COLUMN_VOLUME)).append(", ")
                .append(lower(NFSRowMapper.COLUMN_QTREE)).append(", ").append(lower(NFSRowMapper.COLUMN_JUNCTION_PATH))
                .append(", ").append(lower(NFSRowMapper.COLUMN_EXPORT_POLICY)).append(") LIKE ?");
        // The term is lowercased and wrapped in % for a substring match, e.g. "Exp" becomes
        // "%exp%"; a null term throws.
        params.add("%" + searchQueryString.toLowerCase() + "%");
    }

    /** the exports in error first, then by volume and rule */
    @Override
    protected String getDefaultSort() {
        // Here the health status column is used as stored, without LOWER, and every key sorts
        // ascending by default.
        return " ORDER BY " + NFSRowMapper.COLUMN_HEALTH_STATUS + ", " + NFSRowMapper.COLUMN_VOLUME + ", "
                + NFSRowMapper.COLUMN_QTREE + ", " + NFSRowMapper.COLUMN_RULE_INDEX;
    }
}
