/*
 * Supplies the storage-VM anti-ransomware grid's query pieces to AbstractFetchDao. These are the
 * view used as table, the row mapper, the schema, the attribute-to-column mapping, a text search,
 * and a WHERE fragment built from the cluster and anti-ransomware state criteria. In
 * buildDynamicQuery each '?' is appended together with its value in params, so placeholders and
 * bindings stay in the same order.
 */
package com.soltevo.ipc.services.aggregation.dao.svm;

import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.dao.AbstractFetchDao;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.SvmSecurityArwDataRowMapper;
import com.soltevo.ipc.services.aggregation.dao.volume.VolumeHealthDaoUtils;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;
import com.soltevo.ipc.services.aggregation.interfaces.ISVMSecurityArwGridDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
public class SvmSecurityArwGridDao extends AbstractFetchDao implements ISVMSecurityArwGridDao {
    /**
     * Set as the table name in the constructor, so every fetch reads from this view.
     */
    private static final String SVM_SECURITY_ARW_LIVE_LIST_VIEW_NAME = "StorageVmSecurityARWLiveListDtoView";

    @Inject
    private DatabasePlatform databasePlatform;

    @Inject
    private VolumeHealthDaoUtils volumeHealthDaoUtils;

    private static final Logger logger = LoggerFactory.getLogger(SvmSecurityArwGridDao.class);

    SvmSecurityArwGridDao() {
        setTableName(SVM_SECURITY_ARW_LIVE_LIST_VIEW_NAME);
    }

    @Override
    public RowMapper<? extends IFetchData> getRowMapper() {
        return new SvmSecurityArwDataRowMapper();
    }

    @Override
    public String getSchemaName() {
        return databasePlatform.getSchemaName();
    }

    @Override
    public void buildDynamicQuery(final StringBuilder dynamicWhere, final List<FilterCriterion> dynamicFilterCriteria,
            final List<Object> params) {
        String antiRansomwareState = null;
        String clusterUuid = null;

        // Only the cluster UUID and state criteria are read here. If either one repeats, the last
        // value wins.
        for (FilterCriterion filter: dynamicFilterCriteria) {
            AttributeType attribute = filter.getAttribute();
            String value = filter.getValue();

            if (AttributeType.CLUSTER_UUID == attribute) {
                clusterUuid = value;
            } else if (AttributeType.ANTI_RANSOMWARE_STATE == attribute) {
                antiRansomwareState = value;
            }
        }

        String sqlCondition = "";
        // A missing ANTI_RANSOMWARE_STATE criterion is treated as an empty value. Values other
        // than the two listed add no state
        // condition.
        switch (antiRansomwareState == null ? "" : antiRansomwareState) {
            case "ENABLED_LEARNING":
                // The grid's ENABLED_LEARNING choice corresponds to the stored value DRY_RUN.
                sqlCondition += " antiRansomwareState = 'DRY_RUN'";
                break;
            case "DISABLED":
                sqlCondition += " antiRansomwareState = 'DISABLED'";
                break;
        }

        if (clusterUuid != null) {
            // The UUID is resolved to the numeric cluster id before its placeholder is appended,
            // which keeps the parameter aligned with the "?".
            params.add(Long.valueOf(volumeHealthDaoUtils.getClusterIdByUuid(clusterUuid)));
            // This condition starts with "and" only when a state condition was already added
            // before it.
            sqlCondition += (sqlCondition.isEmpty() ? "" : " and") + " ClusterId = ? ";
        }

        // The fragment starts with a space and no leading "and". With neither criterion set,
        // nothing is appended.
        dynamicWhere.append(sqlCondition);

        logger.debug("dynamic Where clause: {} ", dynamicWhere);
    }

    @Override
    protected String getColumn(AttributeType type) {
        // Name columns are lowercased so sorting and filtering ignore case. Attributes not listed,
        // such as CLUSTER_UUID, map to null.
        switch (type) {
            case ID:
                return "id";
            case SVM:
                return String.format("LOWER(%s)", "name");
            case CLUSTER:
                return String.format("LOWER(%s)", "clusterName");
            case STATUS:
                return "healthStatus";
            case VOLUME_COUNT:
                return "volumeCount";
            case ANTI_RANSOMWARE_STATE:
                return String.format("LOWER(%s)", "antiRansomwareState");
            default:
                return null;
        }
    }

    @Override
    protected void addSearchQueryWithParams(String searchQueryString, StringBuilder sb, List<Object> params) {
        // Joins the name and cluster name with commas so a single LIKE matches either one.
        // Searching "Prod" binds '%prod%' and matches name "prod_svm" or cluster "Prod-East".
        sb.append(" CONCAT_WS")
          .append("(',',")
          .append(String.format("LOWER(%s)", "name"))
          .append(',')
          .append(String.format("LOWER(%s)", "clusterName"))
          .append(')')
          .append(" LIKE ")
          .append("?");
        // The search text is lowercased to match the lowercased columns and wrapped in wildcards
        // for a substring match.
        params.add('%' + searchQueryString.toLowerCase() + '%');
    }
}
