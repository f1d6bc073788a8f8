/*
 * Supplies the SQL pieces for a storage VM security grid read from the
 * StorageVmSecurityLiveListDtoView view, by overriding AbstractFetchDao hooks. Those hooks cover
 * the row mapper, the schema, the translation of filters into WHERE text, the attribute-to-column
 * mapping, a free-text search clause and a default sort. The view name is fixed in the
 * constructor. The injected DatabasePlatform provides the schema, and InventoryDaoUtils builds the
 * compliance and cluster filter fragments. Text columns are wrapped in LOWER so that filters,
 * search and sort compare case-insensitively.
 */
package com.soltevo.ipc.services.aggregation.dao.svm;

import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.inventory.services.util.InventoryDaoUtils;
import com.soltevo.ipc.services.aggregation.dao.AbstractFetchDao;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.StorageVMSecurityDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;
import com.soltevo.ipc.services.aggregation.interfaces.IStorageVMSecurityGridDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
public class StorageVMSecurityGridDao extends AbstractFetchDao implements IStorageVMSecurityGridDao {

	private static final String STORAGE_VM_SECURITY_LIVE_LIST_VIEW_NAME = "StorageVmSecurityLiveListDtoView";

	/**
	 * Setting the view name here puts it in place before any query is built on this request-scoped
	 * instance.
	 */
	StorageVMSecurityGridDao() {
		super();
		this.setTableName(STORAGE_VM_SECURITY_LIVE_LIST_VIEW_NAME);
	}

	@Inject
	private DatabasePlatform databasePlatform;

	@Inject
	private InventoryDaoUtils inventoryDaoUtils;


	@Override
	public RowMapper<? extends IFetchData> getRowMapper() {
		return new StorageVMSecurityDataRowMapper();
	}

	@Override
	public String getSchemaName() {
		return databasePlatform.getSchemaName();
	}

	@Override
	public void buildDynamicQuery(final StringBuilder dynamicWhere, final List<FilterCriterion> dynamicFilterCriteria,
			final List<Object> params) {
		// appendAnd becomes true at the start of any iteration that follows a successful addition.
		// Trace with COMPLIANT, then an unknown attribute, then CLUSTER_UUID: the first appends
		// its fragment bare. The second sets appendAnd to true but adds nothing. The third still
		// sees appendAnd as true and is prefixed with " AND ".
		boolean appendAnd = false;
		boolean previousAdditionSuccessful = false;
		for (FilterCriterion filter : dynamicFilterCriteria) {
			if (previousAdditionSuccessful) {
				appendAnd = true;
			}
			AttributeType attribute = filter.getAttribute();
			switch (attribute) {
			case COMPLIANT:
				// Nothing is bound in params here; the filter value goes into the fragment text
				// returned by InventoryDaoUtils.
				dynamicWhere.append(appendAnd ? " AND " : "").append(inventoryDaoUtils.getSvmIdForGivenComplianceStatus(filter.getValue()));
				previousAdditionSuccessful = true;
				appendAnd = false;
				break;
			case CLUSTER_UUID:
				dynamicWhere.append(appendAnd ? " AND " : "").append(inventoryDaoUtils.getSvmIdForGivenClusterUUID(filter.getValue()));
				previousAdditionSuccessful = true;
				appendAnd = false;
				break;
			default:
				// Unsupported attributes add no text. A pending appendAnd that is already true
				// survives them, so the next matching filter is still joined with AND.
				previousAdditionSuccessful = false;
			}
		}
	}

	@Override
	protected String getColumn(AttributeType type) {
		// Text attributes map to LOWER(column), while id stays raw. Any attribute not listed
		// returns null.
		switch (type) {
		case ID:
			return "id";
		case SVM:
			return String.format("LOWER(%s)", "name");
		case CLUSTER:
			return String.format("LOWER(%s)", "clusterName");
		case COMPLIANT:
			return String.format("LOWER(%s)", "compliant");
		case CLUSTER_FQDN:
			return String.format("LOWER(%s)", "clusterFqdn");
		case AUDIT_LOG:
			return String.format("LOWER(%s)", "auditLog");
		case LOGIN_BANNER:
			return String.format("LOWER(%s)", "loginBanner");
		case LDAP_ENCRYPTION:
			return String.format("LOWER(%s)", "ldapEncryption");
		case LDAP_PAYLOAD_SIGNING:
			return String.format("LOWER(%s)", "ldapPayloadSigning");
		case NTLM_AUTHENTICATION:
			return String.format("LOWER(%s)", "ntlmAuthentication");
		case INSECURE_SSH_SETTINGS:
			return String.format("LOWER(%s)", "insecureSshSettings");
		case SMB_ENCRYPTION_REQUIRED:
			return String.format("LOWER(%s)", "smbEncryptionRequired");
		case SMB_SIGNING_REQUIRED:
			return String.format("LOWER(%s)", "smbSigningRequired");
		case CHAP_SETTINGS:
			return String.format("LOWER(%s)", "chapSettings");
		case KERBEROS_V5:
			return String.format("LOWER(%s)", "kerberos");
		case NIS_AUTHENTICATION:
			return String.format("LOWER(%s)", "nisAuthentication");
		case FPOLICY_STATUS_ACTIVE:
			return String.format("LOWER(%s)", "fpolicyStatusActive");
		default:
			return null;
		}
	}

	@Override
	protected void addSearchQueryWithParams(final String searchQueryString, final StringBuilder sb, final List<Object> params) {
		// Produces CONCAT_WS(',', LOWER(name), LOWER(clusterName), LOWER(clusterFqdn)) LIKE ? and
		// binds one parameter. For example, a search for "Prod" binds "%prod%", matching that text
		// anywhere in any of the three columns.
		sb.append(" CONCAT_WS").append("(',',")
		.append(String.format("LOWER(%s)", "name")).append(',').append(String.format("LOWER(%s)", "clusterName")).append(',')
		.append(String.format("LOWER(%s)", "clusterFqdn")).append(')')
		.append(" LIKE ").append("?");
		params.add("%" + searchQueryString.toLowerCase() + "%");
	}

	@Override
	protected String getDefaultSort() {
		// Sorts by lower-cased name, so names that differ only in case sort together.
		return String.format(" ORDER BY LOWER(%s) ASC", "name");
	}
}
