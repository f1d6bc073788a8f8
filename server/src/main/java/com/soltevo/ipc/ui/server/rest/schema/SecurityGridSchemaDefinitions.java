/*
 * Builds four fixed column schemas for security grids, each a map from an attribute's snake-case
 * id to a SchemaAttribute that carries its value type, its sort and filter flags and, for
 * enumerated columns, the allowed options. The static initializer fills all four maps once, when
 * the class is first initialized, by calling one populate method per map. Each populate method
 * ends by switching every attribute in its map to snake case. The public list helpers turn enum
 * constants into EnumerationObject options, each a constant name plus a display string, and serve
 * both the populate methods and outside callers.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.ipc.domain.resource.CertificateExpiryStatusEnum;
import com.soltevo.ipc.domain.resource.CertificateIssuerTypeEnum;
import com.soltevo.ipc.ui.server.rest.resource.EnumerationObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Security Grid Schema
 *
 */
public class SecurityGridSchemaDefinitions {

	/**
	 * Private so the class cannot be instantiated; every member is static and the schemas live in
	 * the class itself.
	 */
	private SecurityGridSchemaDefinitions() {
	}

	/**
	 * Keyed by AttributeType.getSnakeId(). A LinkedHashMap keeps entries in the order
	 * populateClusterSecurityGridSchema puts them, so iteration yields that order. The field is
	 * final, but the map stays mutable, and code in the same package or in subclasses can change
	 * it after initialization.
	 */
	protected static final Map<String, SchemaAttribute> CLUSTER_SECURITY_GRID_SCHEMA = new LinkedHashMap<>();

	/**
	 * Filled by populateStorageVMSecurityGridSchema, with the same key rule and insertion-order
	 * iteration as the cluster schema.
	 */
	protected static final Map<String, SchemaAttribute> STORAGE_VM_SECURITY_GRID_SCHEMA = new LinkedHashMap<>();
	
	/**
	 * Filled by populateStorageVMArwGridSchema; its anti-ransomware column takes options from the
	 * storage VM state list, not the volume one.
	 */
	protected static final Map<String, SchemaAttribute> STORAGE_VM_SECURITY_ARW_GRID_SCHEMA = new LinkedHashMap<>();
	
	/**
	 * Filled by populateVolumeArwGridSchema; unlike the storage VM ARW schema it holds a VOLUME
	 * resource column and uses the volume anti-ransomware state list.
	 */
	protected static final Map<String, SchemaAttribute> VOLUME_SECURITY_ARW_GRID_SCHEMA = new LinkedHashMap<>();

	static {
		// Java runs static initializers in textual order, so the four map fields above already
		// exist when these calls run; moving this block above the field declarations would leave
		// the maps null here. An exception thrown by any populate method or helper surfaces as
		// ExceptionInInitializerError and leaves the class unusable.
		populateClusterSecurityGridSchema();
		populateStorageVMSecurityGridSchema();
		populateStorageVMArwGridSchema();
		populateVolumeArwGridSchema();
	}

	/**
	 * Populate the Cluster Security Grid Schema
	 */
	private static void populateClusterSecurityGridSchema() {

		// The id column is numeric and explicitly excluded from sorting and filtering; putting it
		// first makes it the first entry in iteration order.
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.ID.getSnakeId(), new SchemaAttribute().setId(AttributeType.ID)
				.setType(SchemaAttribute.AttributeObjectType.NUMBER).setSortable(false).setFilterable(false));
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.CLUSTER.getSnakeId(),
				new SchemaAttribute().setId(AttributeType.CLUSTER).setType(SchemaAttribute.AttributeObjectType.RESOURCE));
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.CLUSTER_FQDN.getSnakeId(),
				new SchemaAttribute().setId(AttributeType.CLUSTER_FQDN).setType(SchemaAttribute.AttributeObjectType.STRING));
		// Enumerated columns attach their option list through setOptions;
		// getCertificateExpiryTypeList builds a new list on each call, so this attribute gets its
		// own copy of the options.
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.CERTIFICATE_EXPIRY_STATUS.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.CERTIFICATE_EXPIRY_STATUS).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(getCertificateExpiryTypeList()));
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.GLOBAL_FIPS.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.GLOBAL_FIPS).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(SchemaDefinitions.getEnableDisableTypeList()));
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.TELNET.getSnakeId(),
				new SchemaAttribute().setId(AttributeType.TELNET).setType(SchemaAttribute.AttributeObjectType.ENUM)
						.setOptions(SchemaDefinitions.getEnableDisableTypeList()));
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.INSECURE_SSH_SETTINGS.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.INSECURE_SSH_SETTINGS).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(SchemaDefinitions.getYesNoTypeList()));
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.LOGIN_BANNER.getSnakeId(),
				new SchemaAttribute().setId(AttributeType.LOGIN_BANNER).setType(SchemaAttribute.AttributeObjectType.ENUM)
						.setOptions(SchemaDefinitions.getEnableDisableTypeList()));
		// NTP is typed as a number rather than an enum, and only sorting is switched off;
		// filterability is left at whatever SchemaAttribute sets by default.
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.NETWORK_TIME_PROTOCOL.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.NETWORK_TIME_PROTOCOL).setType(SchemaAttribute.AttributeObjectType.NUMBER)
				.setSortable(false));
		// Uses this class's Disabled/Enabled/NA list rather than the SchemaDefinitions
		// enable/disable list that TELNET, LOGIN_BANNER and the other toggle columns use.
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.AUTOSUPPORT_HTTPS_TRANSPORT.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.AUTOSUPPORT_HTTPS_TRANSPORT).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(getEnabledDisabledNAList()));
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.DEFAULT_ADMIN_USER.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.DEFAULT_ADMIN_USER).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(SchemaDefinitions.getEnableDisableTypeList()));
		// OCSP is a plain string column with both sorting and filtering turned off.
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.OCSP.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.OCSP).setType(SchemaAttribute.AttributeObjectType.STRING).setFilterable(false)
				.setSortable(false));
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.SAML_USERS.getSnakeId(),
				new SchemaAttribute().setId(AttributeType.SAML_USERS).setType(SchemaAttribute.AttributeObjectType.ENUM)
						.setOptions(SchemaDefinitions.getConfiguredUnconfiguredTypeList()));
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.ACTIVE_DIRECTORY_USERS.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.ACTIVE_DIRECTORY_USERS).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(SchemaDefinitions.getConfiguredUnconfiguredTypeList()));
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.LDAP_USERS.getSnakeId(),
				new SchemaAttribute().setId(AttributeType.LDAP_USERS).setType(SchemaAttribute.AttributeObjectType.ENUM)
						.setOptions(SchemaDefinitions.getConfiguredUnconfiguredTypeList()));
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.CERTIFICATE_USERS.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.CERTIFICATE_USERS).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(SchemaDefinitions.getConfiguredUnconfiguredTypeList()));
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.LOCAL_USERS.getSnakeId(),
				new SchemaAttribute().setId(AttributeType.LOCAL_USERS).setType(SchemaAttribute.AttributeObjectType.ENUM)
						.setOptions(SchemaDefinitions.getConfiguredUnconfiguredTypeList()));
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.COMPLIANT.getSnakeId(),
				new SchemaAttribute().setId(AttributeType.COMPLIANT).setType(SchemaAttribute.AttributeObjectType.ENUM)
						.setOptions(SchemaDefinitions.getYesNoTypeList()));
		// Log forwarding uses Encrypted/Not Encrypted/NA options, while CLUSTER_PEER below uses
		// Encrypted/Not Encrypted/No Peer. Both draw on BooleanTypeEnum, so the stored option
		// values are constant names such as NOT_ENCRYPTED.
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.LOG_FORWARD.getSnakeId(),
				new SchemaAttribute().setId(AttributeType.LOG_FORWARD).setType(SchemaAttribute.AttributeObjectType.ENUM)
						.setOptions(getEncryptedNotEncryptedNAList()));
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.CLUSTER_PEER.getSnakeId(),
				new SchemaAttribute().setId(AttributeType.CLUSTER_PEER).setType(SchemaAttribute.AttributeObjectType.ENUM)
						.setOptions(getPeerStatusList()));
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.RSH.getSnakeId(),
				new SchemaAttribute().setId(AttributeType.RSH).setType(SchemaAttribute.AttributeObjectType.ENUM)
						.setOptions(SchemaDefinitions.getEnableDisableTypeList()));
		// Options come from CertificateIssuerTypeEnum in the fixed order CA_SIGNED, SELF_SIGNED,
		// UNKNOWN.
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.CERTIFICATE_ISSUER_TYPE.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.CERTIFICATE_ISSUER_TYPE).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(getCertificateIssuerTypeList()));
		CLUSTER_SECURITY_GRID_SCHEMA.put(AttributeType.MD5_IN_USE.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.MD5_IN_USE).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(SchemaDefinitions.getYesNoTypeList()));

		// Must run after every put, because enableSnakeCase only touches attributes already in the
		// map; an entry added after this call would be left without snake case.
		enableSnakeCase(CLUSTER_SECURITY_GRID_SCHEMA);
	}

	/**
	 * Populate the Storage VM Security Grid Schema
	 */
	private static void populateStorageVMSecurityGridSchema() {

		// Begins with the same non-sortable, non-filterable numeric id as the cluster schema,
		// followed by the SVM resource and then its cluster.
		STORAGE_VM_SECURITY_GRID_SCHEMA
				.put(AttributeType.ID.getSnakeId(), new SchemaAttribute().setId(AttributeType.ID)
						.setType(SchemaAttribute.AttributeObjectType.NUMBER).setSortable(false).setFilterable(false));
		STORAGE_VM_SECURITY_GRID_SCHEMA.put(AttributeType.SVM.getSnakeId(),
				new SchemaAttribute().setId(AttributeType.SVM).setType(SchemaAttribute.AttributeObjectType.RESOURCE));
		STORAGE_VM_SECURITY_GRID_SCHEMA.put(AttributeType.CLUSTER.getSnakeId(),
				new SchemaAttribute().setId(AttributeType.CLUSTER).setType(SchemaAttribute.AttributeObjectType.RESOURCE));
		STORAGE_VM_SECURITY_GRID_SCHEMA.put(AttributeType.CLUSTER_FQDN.getSnakeId(),
				new SchemaAttribute().setId(AttributeType.CLUSTER_FQDN).setType(SchemaAttribute.AttributeObjectType.STRING));
		STORAGE_VM_SECURITY_GRID_SCHEMA.put(AttributeType.LOGIN_BANNER.getSnakeId(),
				new SchemaAttribute().setId(AttributeType.LOGIN_BANNER).setType(SchemaAttribute.AttributeObjectType.ENUM)
						.setOptions(SchemaDefinitions.getEnableDisableTypeList()));
		// Audit log and the LDAP encryption, NTLM, LDAP signing, CHAP and Kerberos columns below
		// all share the Disabled/Enabled/NA option set, each receiving its own freshly built list.
		STORAGE_VM_SECURITY_GRID_SCHEMA.put(AttributeType.AUDIT_LOG.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.AUDIT_LOG).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(getEnabledDisabledNAList()));
		STORAGE_VM_SECURITY_GRID_SCHEMA.put(AttributeType.LDAP_ENCRYPTION.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.LDAP_ENCRYPTION).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(getEnabledDisabledNAList()));
		STORAGE_VM_SECURITY_GRID_SCHEMA.put(AttributeType.NTLM_AUTHENTICATION.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.NTLM_AUTHENTICATION).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(getEnabledDisabledNAList()));
		STORAGE_VM_SECURITY_GRID_SCHEMA.put(AttributeType.LDAP_PAYLOAD_SIGNING.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.LDAP_PAYLOAD_SIGNING).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(getEnabledDisabledNAList()));
		STORAGE_VM_SECURITY_GRID_SCHEMA.put(AttributeType.INSECURE_SSH_SETTINGS.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.INSECURE_SSH_SETTINGS).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(SchemaDefinitions.getYesNoTypeList()));
		// SMB encryption and signing use Yes/No/NA, whereas insecure SSH above uses the yes/no
		// list from SchemaDefinitions.
		STORAGE_VM_SECURITY_GRID_SCHEMA.put(AttributeType.SMB_ENCRYPTION_REQUIRED.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.SMB_ENCRYPTION_REQUIRED).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(getYesNoNAList()));
		STORAGE_VM_SECURITY_GRID_SCHEMA.put(AttributeType.SMB_SIGNING_REQUIRED.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.SMB_SIGNING_REQUIRED).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(getYesNoNAList()));
		STORAGE_VM_SECURITY_GRID_SCHEMA.put(AttributeType.CHAP_SETTINGS.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.CHAP_SETTINGS).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(getEnabledDisabledNAList()));
		STORAGE_VM_SECURITY_GRID_SCHEMA.put(AttributeType.KERBEROS_V5.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.KERBEROS_V5).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(getEnabledDisabledNAList()));
		// NIS authentication uses the SchemaDefinitions enable/disable list rather than the
		// NA-capable list used by the neighbouring authentication columns.
		STORAGE_VM_SECURITY_GRID_SCHEMA.put(AttributeType.NIS_AUTHENTICATION.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.NIS_AUTHENTICATION).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(SchemaDefinitions.getEnableDisableTypeList()));
		STORAGE_VM_SECURITY_GRID_SCHEMA.put(AttributeType.FPOLICY_STATUS_ACTIVE.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.FPOLICY_STATUS_ACTIVE).setType(SchemaAttribute.AttributeObjectType.ENUM)
				.setOptions(SchemaDefinitions.getYesNoTypeList()));
		STORAGE_VM_SECURITY_GRID_SCHEMA.put(AttributeType.COMPLIANT.getSnakeId(),
				new SchemaAttribute().setId(AttributeType.COMPLIANT).setType(SchemaAttribute.AttributeObjectType.ENUM)
						.setOptions(SchemaDefinitions.getYesNoTypeList()));

		// Same final step as in the cluster schema; it must stay the last statement so that every
		// entry is converted.
		enableSnakeCase(STORAGE_VM_SECURITY_GRID_SCHEMA);
	}


	/**
	 * Populate the Storage VM Security ARW Grid Schema
	 */
	private static void populateStorageVMArwGridSchema() {
				
		// In both ARW schemas the id column sets only id and type, so its sort and filter flags
		// keep whatever SchemaAttribute defaults to, unlike the explicit false values in the two
		// security schemas.
		STORAGE_VM_SECURITY_ARW_GRID_SCHEMA.put(AttributeType.ID.getSnakeId(), new SchemaAttribute().setId(AttributeType.ID).setType(SchemaAttribute.AttributeObjectType.NUMBER));
		STORAGE_VM_SECURITY_ARW_GRID_SCHEMA.put(AttributeType.ANTI_RANSOMWARE_STATE.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.ANTI_RANSOMWARE_STATE).setType(SchemaAttribute.AttributeObjectType.ENUM).setOptions(SchemaDefinitions.getSvmAntiRansomwareStateList()));		
		// STATUS is the only ENUM_MULTIPLE column in this class, and it takes its options from the
		// health status list.
		STORAGE_VM_SECURITY_ARW_GRID_SCHEMA.put(AttributeType.STATUS.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.STATUS).setType(SchemaAttribute.AttributeObjectType.ENUM_MULTIPLE).setOptions(HealthSchemaDefinitions.getHealthStatusList()));
		STORAGE_VM_SECURITY_ARW_GRID_SCHEMA.put(AttributeType.SVM.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.SVM).setType(SchemaAttribute.AttributeObjectType.RESOURCE));
		STORAGE_VM_SECURITY_ARW_GRID_SCHEMA.put(AttributeType.VOLUME_COUNT.getSnakeId(), new SchemaAttribute().setId(AttributeType.VOLUME_COUNT).setType(SchemaAttribute.AttributeObjectType.NUMBER));
		STORAGE_VM_SECURITY_ARW_GRID_SCHEMA.put(AttributeType.CLUSTER.getSnakeId(),
				new SchemaAttribute().setId(AttributeType.CLUSTER).setType(SchemaAttribute.AttributeObjectType.RESOURCE));
		
		// Applied after all six puts so every ARW column is converted.
		enableSnakeCase(STORAGE_VM_SECURITY_ARW_GRID_SCHEMA);
	}

	/**
	 * Populate the Volume Security ARW Grid Schema
	 */
	private static void populateVolumeArwGridSchema() {
				
		VOLUME_SECURITY_ARW_GRID_SCHEMA.put(AttributeType.ID.getSnakeId(), new SchemaAttribute().setId(AttributeType.ID).setType(SchemaAttribute.AttributeObjectType.NUMBER));
		// Differs from the storage VM ARW column only in drawing its states from the volume
		// anti-ransomware list.
		VOLUME_SECURITY_ARW_GRID_SCHEMA.put(AttributeType.ANTI_RANSOMWARE_STATE.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.ANTI_RANSOMWARE_STATE).setType(SchemaAttribute.AttributeObjectType.ENUM).setOptions(SchemaDefinitions.getVolumeAntiRansomwareStateList()));		
		VOLUME_SECURITY_ARW_GRID_SCHEMA.put(AttributeType.STATUS.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.STATUS).setType(SchemaAttribute.AttributeObjectType.ENUM_MULTIPLE).setOptions(HealthSchemaDefinitions.getHealthStatusList()));
		// Put before the SVM and cluster entries, so iteration yields VOLUME, SVM, CLUSTER in that
		// order after the id, state and status columns.
		VOLUME_SECURITY_ARW_GRID_SCHEMA.put(AttributeType.VOLUME.getSnakeId(), new SchemaAttribute()
				.setId(AttributeType.VOLUME).setType(SchemaAttribute.AttributeObjectType.RESOURCE));
		VOLUME_SECURITY_ARW_GRID_SCHEMA.put(AttributeType.SVM.getSnakeId(),
				new SchemaAttribute().setId(AttributeType.SVM).setType(SchemaAttribute.AttributeObjectType.RESOURCE));
		VOLUME_SECURITY_ARW_GRID_SCHEMA.put(AttributeType.CLUSTER.getSnakeId(),
				new SchemaAttribute().setId(AttributeType.CLUSTER).setType(SchemaAttribute.AttributeObjectType.RESOURCE));
		
		// Final conversion step, run once all volume ARW entries are present.
		enableSnakeCase(VOLUME_SECURITY_ARW_GRID_SCHEMA);
	}

	/**
	 * Get the Encrypted, Not Encrypted, or No Peer BooleanTypeEnum enumeration object list
	 * 
	 * @return the Encrypted, Not Encrypted, or No Peer BooleanTypeEnum enumeration object list
	 */
	public static List<EnumerationObject> getPeerStatusList() {
		// A new list is returned on every call, so a caller may change it without affecting other
		// callers or the schemas.
		List<EnumerationObject> enums = new ArrayList<>();
		// Arrays.asList gives a fixed-size view that is only read here; its contents are turned
		// into EnumerationObject entries in enums.
		List<BooleanTypeEnum> peerStatusList = Arrays.asList(BooleanTypeEnum.ENCRYPTED, BooleanTypeEnum.NOT_ENCRYPTED,
				BooleanTypeEnum.NO_PEER);

		// Each constant becomes an option whose value is name(), for example "NO_PEER", and whose
		// label is getDisplayString().
		peerStatusList.stream()
				.forEach(peerStatusEnum -> enums.add(new EnumerationObject(peerStatusEnum.name(), peerStatusEnum.getDisplayString())));

		return enums;
	}

	/**
	 * Get the Certificate Issuer type list for the enumeration object for the Server Cluster Security grid
	 * 
	 * @return the certificate issuer type list for the enumeration object for the Server Cluster Security grid
	 */
	public static List<EnumerationObject> getCertificateIssuerTypeList() {
		List<EnumerationObject> enums = new ArrayList<>();

		// The list holds CA_SIGNED, SELF_SIGNED, then UNKNOWN, each with the constant name as
		// value; callers get a new list each time.
		enums.add(new EnumerationObject(CertificateIssuerTypeEnum.CA_SIGNED.name(), CertificateIssuerTypeEnum.CA_SIGNED.getDisplayString()));
		enums.add(new EnumerationObject(CertificateIssuerTypeEnum.SELF_SIGNED.name(), CertificateIssuerTypeEnum.SELF_SIGNED.getDisplayString()));
		enums.add(new EnumerationObject(CertificateIssuerTypeEnum.UNKNOWN.name(), CertificateIssuerTypeEnum.UNKNOWN.getDisplayString()));

		return enums;
	}

	/**
	 * Get the Certificate Expiry type list for the enumeration object for the Server Cluster Security grid
	 * 
	 * @return the certificate expiry type list for the enumeration object for the Server Cluster Security grid
	 */
	public static List<EnumerationObject> getCertificateExpiryTypeList() {
		List<EnumerationObject> enums = new ArrayList<>();

		// Returns four options in the order ACTIVE, EXPIRED, EXPIRING, UNKNOWN, each with the
		// constant name as value and its display string as label.
		enums.add(new EnumerationObject(CertificateExpiryStatusEnum.ACTIVE.name(), CertificateExpiryStatusEnum.ACTIVE.getDisplayString()));
		enums.add(new EnumerationObject(CertificateExpiryStatusEnum.EXPIRED.name(), CertificateExpiryStatusEnum.EXPIRED.getDisplayString()));
		enums.add(new EnumerationObject(CertificateExpiryStatusEnum.EXPIRING.name(), CertificateExpiryStatusEnum.EXPIRING.getDisplayString()));
		enums.add(new EnumerationObject(CertificateExpiryStatusEnum.UNKNOWN.name(), CertificateExpiryStatusEnum.UNKNOWN.getDisplayString()));
		

		return enums;
	}

	/**
	 * Get the Enabled, Disabled, or NA BooleanTypeEnum enumeration object list
	 * 
	 * @return the Enabled, Disabled, or NA BooleanTypeEnum enumeration object list
	 */
	public static List<EnumerationObject> getEnabledDisabledNAList() {
		List<EnumerationObject> enums = new ArrayList<>();

		// DISABLED is added before ENABLED, so the list order is Disabled, Enabled, NA, not the
		// Enabled-first order the method name suggests.
		enums.add(new EnumerationObject(BooleanTypeEnum.DISABLED.name(), BooleanTypeEnum.DISABLED.getDisplayString()));
		enums.add(new EnumerationObject(BooleanTypeEnum.ENABLED.name(), BooleanTypeEnum.ENABLED.getDisplayString()));
		enums.add(new EnumerationObject(BooleanTypeEnum.NA.name(), BooleanTypeEnum.NA.getDisplayString()));

		return enums;
	}

	/**
	 * Get the Yes, No, or NA BooleanTypeEnum enumeration object list
	 * 
	 * @return the Yes, No, or NA BooleanTypeEnum enumeration object list
	 */
	public static List<EnumerationObject> getYesNoNAList() {
		List<EnumerationObject> enums = new ArrayList<>();

		// Yields YES, NO, NA in that order. NA is the same BooleanTypeEnum constant used by the
		// other NA lists, so its option value is "NA" in all of them.
		enums.add(new EnumerationObject(BooleanTypeEnum.YES.name(), BooleanTypeEnum.YES.getDisplayString()));
		enums.add(new EnumerationObject(BooleanTypeEnum.NO.name(), BooleanTypeEnum.NO.getDisplayString()));
		enums.add(new EnumerationObject(BooleanTypeEnum.NA.name(), BooleanTypeEnum.NA.getDisplayString()));

		return enums;
	}

	/**
	 * Get the Encrypted, Not Encrypted, or NA BooleanTypeEnum enumeration object list
	 * 
	 * @return the Encrypted, Not Encrypted, or NA BooleanTypeEnum enumeration object list
	 */
	public static List<EnumerationObject> getEncryptedNotEncryptedNAList() {
		List<EnumerationObject> enums = new ArrayList<>();

		// Yields ENCRYPTED, NOT_ENCRYPTED, NA; getPeerStatusList differs only in ending with
		// NO_PEER instead of NA.
		enums.add(new EnumerationObject(BooleanTypeEnum.ENCRYPTED.name(), BooleanTypeEnum.ENCRYPTED.getDisplayString()));
		enums.add(new EnumerationObject(BooleanTypeEnum.NOT_ENCRYPTED.name(), BooleanTypeEnum.NOT_ENCRYPTED.getDisplayString()));
		enums.add(new EnumerationObject(BooleanTypeEnum.NA.name(), BooleanTypeEnum.NA.getDisplayString()));

		return enums;
	}

	/**
	 * Enable snake case for each {@link SchemaAttribute} inside the Map of Schema Attributes
	 *
	 * @param schema the {@link Map} of Schema Attributes for which to enable snake case
	 */
	private static void enableSnakeCase(Map<String, SchemaAttribute> schema) {
		// Visits every entry and calls enableSnakeCase on its attribute. This changes the
		// attribute, not the map's keys or size, so iterating with forEach raises no concurrent
		// modification error. The lookup schema.get(k) returns the same attribute as v.
		schema.forEach((k, v) -> schema.get(k).enableSnakeCase());
	}
}
