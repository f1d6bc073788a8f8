/*
 * Builds the grid query over the ClusterSecurityGridView view, supplying through overrides the
 * view name, row mapper, schema, filter-to-column mapping, free-text search and default sort.
 * Columns are wrapped in LOWER or UPPER so that comparisons and ordering ignore case. The
 * certificate expiry and compliance filters are turned into ready-made SQL fragments by
 * InventoryDaoUtils.
 */
package com.soltevo.ipc.services.aggregation.dao.cluster;

import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.inventory.services.util.InventoryDaoUtils;
import com.soltevo.ipc.services.aggregation.dao.AbstractFetchDao;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.ClusterSecurityGridDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterSecurityGridDao;
import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
public class ClusterSecurityGridDao extends AbstractFetchDao implements IClusterSecurityGridDao {

    /**
     * Source of the schema name returned by getSchemaName.
     */
    @Inject
    private DatabasePlatform databasePlatform;

    /**
     * Builds the SQL fragments for the certificate expiry and compliance filters.
     */
    @Inject
    private InventoryDaoUtils inventoryDaoUtils;

    private final static String CLUSTER_SECURITY_GRID_VIEW_NAME = "ClusterSecurityGridView";

    ClusterSecurityGridDao() {
        setTableName(CLUSTER_SECURITY_GRID_VIEW_NAME);
    }

    @Override
    public RowMapper<? extends IFetchData> getRowMapper() {
        return new ClusterSecurityGridDataRowMapper();
    }

    @Override
    public String getSchemaName() {
        return databasePlatform.getSchemaName();
    }

    @Override
    protected void buildDynamicQuery(StringBuilder dynamicWhere, List<FilterCriterion> dynamicFilterCriteria,
            List<Object> params) {
        // appendAnd decides whether the next fragment gets a leading AND. It becomes true once a
        // fragment has been written and stays true across criteria this method ignores. For
        // [COMPLIANT, TELNET, CERTIFICATE_EXPIRY_STATUS], the first fragment is written bare,
        // TELNET adds nothing, and the expiry fragment is prefixed with AND. The first fragment
        // written here never gets a leading AND, whatever dynamicWhere already holds, and params
        // is left untouched.
        boolean appendAnd = false;
        boolean previousAdditionSuccessful = false;
        for (FilterCriterion filter : dynamicFilterCriteria) {
            if (previousAdditionSuccessful) {
                appendAnd = true;
            }
            AttributeType attribute = filter.getAttribute();
            switch (attribute) {
            case CERTIFICATE_EXPIRY_STATUS:
                dynamicWhere.append(appendAnd ? " AND " : "")
                        .append(inventoryDaoUtils.getClusterCertificateExpiryStatus(filter.getValue()));
                previousAdditionSuccessful = true;
                appendAnd = false;
                break;
            case COMPLIANT:
                dynamicWhere.append(appendAnd ? " AND " : "")
                        .append(inventoryDaoUtils.getClusterIdForGivenComplianceStatus(filter.getValue()));
                previousAdditionSuccessful = true;
                appendAnd = false;
                break;
            default:
                // Other attributes add no clause here; they clear previousAdditionSuccessful but
                // leave appendAnd as it was.
                previousAdditionSuccessful = false;
            }
        }
    }

    @Override
    protected String getColumn(AttributeType type) {
        // Maps an attribute to its view column. ID is used raw, certificate issuer and expiry are
        // upper-cased, every other listed column is lower-cased, and any unlisted attribute yields
        // null.
        switch (type) {
        case ID:
            return "clusterId";
        case CLUSTER:
            return String.format("LOWER(%s)", "name");
        case CLUSTER_FQDN:
            return String.format("LOWER(%s)", "fqdn");
        case GLOBAL_FIPS:
            return String.format("LOWER(%s)", "sslFips");
        case TELNET:
            return String.format("LOWER(%s)", "telnet");
        case INSECURE_SSH_SETTINGS:
            return String.format("LOWER(%s)", "insecureSshSettings");
        case LOGIN_BANNER:
            return String.format("LOWER(%s)", "loginBanner");
        case NETWORK_TIME_PROTOCOL:
            return String.format("LOWER(%s)", "ntpServerCount");
        case AUTOSUPPORT_HTTPS_TRANSPORT:
            return String.format("LOWER(%s)", "asup");
        case DEFAULT_ADMIN_USER:
            return String.format("LOWER(%s)", "defaultAdmin");
        case OCSP:
            return String.format("LOWER(%s)", "ocspEnabled");
        case SAML_USERS:
            return String.format("LOWER(%s)", "samlAdmin");
        case ACTIVE_DIRECTORY_USERS:
            return String.format("LOWER(%s)", "domainAdmin");
        case LDAP_USERS:
            return String.format("LOWER(%s)", "ldapAdmin");
        case CERTIFICATE_USERS:
            return String.format("LOWER(%s)", "certAdmin");
        case LOCAL_USERS:
            return String.format("LOWER(%s)", "localAdmin");
        case MD5_IN_USE:
            return String.format("LOWER(%s)", "isMd5PasswordHashUsed");
        case CLUSTER_PEER:
            return String.format("LOWER(%s)", "clusterPeer");
        case LOG_FORWARD:
            return String.format("LOWER(%s)", "logForward");
        case COMPLIANT:
            return String.format("LOWER(%s)", "compliant");
        case RSH:
            return String.format("LOWER(%s)", "rsh");
        case CERTIFICATE_ISSUER_TYPE:
            return String.format("UPPER(%s)", "certificateIssuerType");
        case CERTIFICATE_EXPIRY_STATUS:
            return String.format("UPPER(%s)", "certificateExpiryStatus");
        default:
            break;
        }
        return null;
    }

    @Override
    protected void addSearchQueryWithParams(String searchQueryString, StringBuilder sb, List<Object> params) {
        // Produces CONCAT_WS(',',LOWER(name),LOWER(fqdn)) LIKE ? so that one placeholder matches
        // either column. MySQL's CONCAT_WS skips NULL arguments, so a cluster without an FQDN
        // still matches on its name.
        sb.append(" CONCAT_WS").append("(").append("',',")
                .append(String.format("LOWER(%s)", "name")).append(',')
                .append(String.format("LOWER(%s)", "fqdn"))
                .append(')').append(" ").append("LIKE")
                .append(" ").append("?");
        // The term is lower-cased to match the LOWER columns and wrapped in % for a contains
        // match, so "Prod" becomes "%prod%". A null term throws NullPointerException.
        params.add("%" + searchQueryString.toLowerCase() + "%");
    }

    @Override
    protected String getDefaultSort() {
        // Sorts by name A to Z, ignoring case.
        return String.format(" ORDER BY LOWER(%s) ASC", "name");
    }
}
