/*
 * Supplies the qtree-specific pieces that its AbstractFetchDao base class asks for through
 * overridden methods: the QTreeCapacityUtilizationReportView view as table name, a row mapper, the
 * schema from the injected DatabasePlatform, a mapping from filter attributes to columns, a
 * free-text search clause with its bound parameter, and a default ordering. It is request scoped,
 * so each request gets its own instance.
 */
package com.soltevo.ipc.services.aggregation.dao.qtree;

import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.dao.AbstractFetchDao;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.QtreeCapacityDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;
import com.soltevo.ipc.services.aggregation.interfaces.IQtreeCapacityDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
public class QtreeCapacityDao extends AbstractFetchDao implements IQtreeCapacityDao {

    /**
     * Filled by injection only after construction, so getSchemaName must not be reached from the
     * constructor.
     */
    @Inject
    private DatabasePlatform databasePlatform;

    private static final String QTREE_CAPACITY_VIEW_NAME = "QTreeCapacityUtilizationReportView";

    /**
     * Fixes the table name to the report view for every instance.
     */
    public QtreeCapacityDao() {
        super();
        this.setTableName(QTREE_CAPACITY_VIEW_NAME);
    }

    @Override
    public RowMapper<? extends IFetchData> getRowMapper() {
        // A new mapper is built on each call.
        return new QtreeCapacityDataRowMapper();
    }

    @Override
    public String getSchemaName() {
        // Delegates to the injected platform, so queries use whichever schema it reports.
        return this.databasePlatform.getSchemaName();
    }

    @Override
    protected String getColumn(AttributeType type) {
        // Text columns come back wrapped in LOWER so they can be compared against lower-cased
        // values, e.g. CLUSTER gives LOWER(clusterName); status, quota type and the percentage and
        // limit columns are returned bare, and any other attribute yields null.
        switch (type) {
            case STATUS:
                return "healthStatus";
            case CLUSTER:
                return String.format("LOWER(%s)", "clusterName");
            case SVM:
                return String.format("LOWER(%s)", "vserverName");
            case VOLUME:
                return String.format("LOWER(%s)", "volumeName");
            case QTREE:
                return String.format("LOWER(%s)", "qtreeName");
            case QUOTA_TYPE:
                return "quotaType";
            case USER_OR_GROUP:
                return String.format("LOWER(%s)", "quotaUserName");
            case DISK_USED_PERCENTAGE:
                return "diskUsedPercent";
            case FILES_USED_PERCENTAGE:
                return "fileUsedPercent";
            case FILES_HARD_LIMIT:
                return "fileHardLimit";
            case FILES_SOFT_LIMIT:
                return "fileSoftLimit";
            case DISK_HARD_LIMIT:
                return "diskHardLimit";
            case DISK_SOFT_LIMIT:
                return "diskSoftLimit";
            case CLUSTER_FQDN:
                return String.format("LOWER(%s)", "clusterFqdn");
            default:
                return null;
        }
    }

    @Override
    protected void addSearchQueryWithParams(String searchQueryString, StringBuilder sb, List<Object> params) {
        // Joins the six text columns, each lower-cased, into one comma-separated string and tests
        // it with LIKE against a single placeholder, so a hit in any column selects the row;
        // qtreeName is first converted to utf8mb4 with the utf8mb4_unicode_ci collation.
        sb.append(" CONCAT_WS").append("(',',")
            .append(String.format("LOWER(CONVERT(%s USING utf8mb4) COLLATE utf8mb4_unicode_ci)", "qtreeName"))
            .append(',')
            .append(String.format("LOWER(%s)", "clusterName"))
            .append(',')
            .append(String.format("LOWER(%s)", "volumeName"))
            .append(',')
            .append(String.format("LOWER(%s)", "vserverName"))
            .append(',')
            .append(String.format("LOWER(%s)", "clusterFqdn"))
            .append(',')
            .append(String.format("LOWER(%s)", "quotaUserName"))
            .append(')')
            .append(" LIKE ").append("?");
        // The term is bound, not inlined, and is lower-cased and wrapped in percent signs, so
        // "Vol1" becomes "%vol1%" and matches anywhere in the joined string; a null term throws
        // here, and % or _ inside the term still act as wildcards.
        params.add("%" + searchQueryString.toLowerCase() + "%");
    }

    @Override
    protected void buildDynamicQuery(StringBuilder dynamicWhere, List<FilterCriterion> dynamicFilterCriteria, List<Object> params) {
    }

    @Override
    protected String getDefaultSort() {
        // The leading space lets the clause be appended straight after the preceding SQL.
        return " ORDER BY healthStatus DESC";
    }
}
