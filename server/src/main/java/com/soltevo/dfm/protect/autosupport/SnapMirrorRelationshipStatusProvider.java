/*
 * Publishes counts of protection relationships, grouped by relationship type or protected-object
 * type and by health, as one table inside an autosupport bundle. The entity manager supplies four
 * nested enum maps of counts, and attachToAutosupport reads all four inside one read-only
 * transaction. It then opens an XML root element and hands the maps to buildAutoSupportXML, which
 * declares the columns from FIELDS and writes a single row whose cells are those counts rendered
 * as text. The finished element is saved into the autosupport builder. The column constants,
 * FIELDS and the keys put into the row must stay consistent with each other.
 */
package com.soltevo.dfm.protect.autosupport;

import static com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType.DATA_PROTECTION;
import static com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.XMLTables.FieldType;
import com.soltevo.dfm.autosupport.XMLTables.Qualification;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.ProtectionSouceType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipLagStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipOverallStatus;
import com.soltevo.dfm.entity.platform.core.HealthStatus;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.EnumMap;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

/**
 * A named, request-scoped CDI bean, so each request gets its own instance with its own injected
 * entity manager and table helper.
 */
@Named
@RequestScoped
class SnapMirrorRelationshipStatusProvider implements ServerContextAutoSupportProvider {

    /**
     * Source of all four count maps; it is only read, inside the read-only transaction of
     * attachToAutosupport.
     */
    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;

    // Namespace of the root XML element to be added
    @VisibleForTesting
    static final String RELATIONSHIP_STATUS_NAMESPACE = "http://search.example/ns/relationship-status/1.0";

    /**
     * Local name of the root element that createXMLBuilder opens and that receives the table
     * attributes, column info and row.
     */
    static final String XML_ELEMENT_ROOT = "relationship-status";

    /**
     * Asynchronous mirror columns; their values are sums over two relationship types,
     * DATA_PROTECTION and EXTENDED_DATA_PROTECTION. Each column in this class is declared with
     * FieldType.TEXT and Qualification.WRITE, and counts are converted to strings before they
     * reach the row.
     */
    static final FieldInfo ASYNC_SNAPMIRROR_OVERALL_STATUS_ERROR_COUNT_FIELD = new FieldInfo("asynchronous-mirror-overall-status-error-count", "Asynchronous Mirror overall status error count ", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo ASYNC_SNAPMIRROR_OVERALL_STATUS_WARNING_COUNT_FIELD = new FieldInfo("asynchronous-mirror-overall-status-warning-count", "Asynchronous Mirror overall status warning count ", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo ASYNC_SNAPMIRROR_OVERALL_STATUS_NORMAL_COUNT_FIELD = new FieldInfo("asynchronous-mirror-overall-status-normal-count", "Asynchronous Mirror overall status normal count ", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo ASYNC_SNAPMIRROR_LAG_STATUS_ERROR_COUNT_FIELD = new FieldInfo("asynchronous-mirror-lag-status-error-count", "Asynchronous Mirror lag status error count ", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo ASYNC_SNAPMIRROR_LAG_STATUS_WARNING_COUNT_FIELD = new FieldInfo("asynchronous-mirror-lag-status-warning-count", "Asynchronous Mirror lag status warning count ", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo ASYNC_SNAPMIRROR_LAG_STATUS_NORMAL_COUNT_FIELD = new FieldInfo("asynchronous-mirror-lag-status-normal-count", "Asynchronous Mirror lag status normal count ", FieldType.TEXT, Qualification.WRITE);

    /**
     * Strict synchronous columns carry overall status only; no lag column is declared for them, so
     * the lag map is never read for SYNC_MIRROR_STRICT.
     */
    static final FieldInfo SYNC_SNAPMIRROR_STRICT_SYNC_OVERALL_STATUS_ERROR_COUNT_FIELD = new FieldInfo("strict-sync-overall-status-error-count", "StrictSync overall status error count ", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo SYNC_SNAPMIRROR_STRICT_SYNC_OVERALL_STATUS_WARNING_COUNT_FIELD = new FieldInfo("strict-sync-overall-status-warning-count", "StrictSync overall status warning count ", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo SYNC_SNAPMIRROR_STRICT_SYNC_OVERALL_STATUS_NORMAL_COUNT_FIELD = new FieldInfo("strict-sync-overall-status-normal-count", "StrictSync overall status normal count ", FieldType.TEXT, Qualification.WRITE);

    /**
     * Plain synchronous columns, read only from the overall-status map under SYNC_MIRROR, kept
     * apart from the strict variant above.
     */
    static final FieldInfo SYNC_SNAPMIRROR_SYNC_OVERALL_STATUS_ERROR_COUNT_FIELD = new FieldInfo("sync-overall-status-error-count", "Sync overall status error count ", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo SYNC_SNAPMIRROR_SYNC_OVERALL_STATUS_WARNING_COUNT_FIELD = new FieldInfo("sync-overall-status-warning-count", "Sync overall status warning count ", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo SYNC_SNAPMIRROR_SYNC_OVERALL_STATUS_NORMAL_COUNT_FIELD = new FieldInfo("sync-overall-status-normal-count", "Sync overall status normal count ", FieldType.TEXT, Qualification.WRITE);

    /**
     * Vault columns take overall and lag counts from the relationship-type maps under the VAULT
     * key.
     */
    static final FieldInfo ASYNC_SNAPVAULT_OVERALL_STATUS_ERROR_COUNT_FIELD = new FieldInfo("asynchronous-vault-overall-status-error-count", "Asynchronous Vault overall status error count ", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo ASYNC_SNAPVAULT_OVERALL_STATUS_WARNING_COUNT_FIELD = new FieldInfo("asynchronous-vault-overall-status-warning-count", "Asynchronous Vault overall status warning count ", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo ASYNC_SNAPVAULT_OVERALL_STATUS_NORMAL_COUNT_FIELD = new FieldInfo("asynchronous-vault-overall-status-normal-count", "Asynchronous Vault overall status normal count ", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo ASYNC_SNAPVAULT_LAG_STATUS_ERROR_COUNT_FIELD = new FieldInfo("asynchronous-vault-lag-status-error-count", "Asynchronous Vault lag status error count ", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo ASYNC_SNAPVAULT_LAG_STATUS_WARNING_COUNT_FIELD = new FieldInfo("asynchronous-vault-lag-status-warning-count", "Asynchronous Vault lag status warning count ", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo ASYNC_SNAPVAULT_LAG_STATUS_NORMAL_COUNT_FIELD = new FieldInfo("asynchronous-vault-lag-status-normal-count", "Asynchronous Vault lag status normal count ", FieldType.TEXT, Qualification.WRITE);

    /**
     * Mirror-and-vault columns read the relationship-type maps under the MIRROR_VAULT key, with
     * both overall and lag counts.
     */
    static final FieldInfo ASYNC_MIRROR_VAULT_OVERALL_STATUS_ERROR_COUNT_FIELD = new FieldInfo("asynchronous-mirror-and-vault-overall-status-error-count", "Asynchronous Mirror and Vault overall status error count ", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo ASYNC_MIRROR_VAULT_OVERALL_STATUS_WARNING_COUNT_FIELD = new FieldInfo("asynchronous-mirror-and-vault-overall-status-warning-count", "Asynchronous Mirror and Vault overall status warning count ", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo ASYNC_MIRROR_VAULT_OVERALL_STATUS_NORMAL_COUNT_FIELD = new FieldInfo("asynchronous-mirror-and-vault-overall-status-normal-count", "Asynchronous Mirror and Vault overall status normal count ", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo ASYNC_MIRROR_VAULT_LAG_STATUS_ERROR_COUNT_FIELD = new FieldInfo("asynchronous-mirror-and-vault-lag-status-error-count", "Asynchronous Mirror and Vault lag status error count ", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo ASYNC_MIRROR_VAULT_LAG_STATUS_WARNING_COUNT_FIELD = new FieldInfo("asynchronous-mirror-and-vault-lag-status-warning-count", "Asynchronous Mirror and Vault lag status warning count ", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo ASYNC_MIRROR_VAULT_LAG_STATUS_NORMAL_COUNT_FIELD = new FieldInfo("asynchronous-mirror-and-vault-lag-status-normal-count", "Asynchronous Mirror and Vault lag status normal count ", FieldType.TEXT, Qualification.WRITE);

    /**
     * Storage VM columns are keyed by protected-object type rather than relationship type; their
     * overall counts come from a map keyed by HealthStatus, not by the relationship overall-status
     * enum.
     */
    static final FieldInfo SVM_DR_OVERALL_STATUS_ERROR_COUNT_FIELD = new FieldInfo("svm-dr-overall-status-error-count", "Storage VM DR overall status error count", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo SVM_DR_OVERALL_STATUS_WARNING_COUNT_FIELD = new FieldInfo("svm-dr-overall-status-warning-count", "Storage VM DR overall status warning count", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo SVM_DR_OVERALL_STATUS_NORMAL_COUNT_FIELD = new FieldInfo("svm-dr-overall-status-normal-count", "Storage VM DR overall status normal count", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo SVM_DR_LAG_STATUS_ERROR_COUNT_FIELD = new FieldInfo("svm-dr-lag-status-error-count", "Storage VM DR lag status error count", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo SVM_DR_LAG_STATUS_WARNING_COUNT_FIELD = new FieldInfo("svm-dr-lag-status-warning-count", "Storage VM DR lag status warning count", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo SVM_DR_LAG_STATUS_NORMAL_COUNT_FIELD = new FieldInfo("svm-dr-lag-status-normal-count", "Storage VM DR lag status normal count", FieldType.TEXT, Qualification.WRITE);
    
    /**
     * Consistency group columns have overall status only, read from the source-type map keyed by
     * HealthStatus under CONSISTENCY_GROUP.
     */
    static final FieldInfo CG_OVERALL_STATUS_ERROR_COUNT_FIELD = new FieldInfo("cg-overall-status-error-count", "Consistency group overall status error count", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo CG_OVERALL_STATUS_WARNING_COUNT_FIELD = new FieldInfo("cg-overall-status-warning-count", "Consistency group overall status warning count", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo CG_OVERALL_STATUS_NORMAL_COUNT_FIELD = new FieldInfo("cg-overall-status-normal-count", "Consistency group overall status normal count", FieldType.TEXT, Qualification.WRITE);

    /**
     * Column list passed to addTableInfo; it names 33 fields, one for each key put into the row
     * map. The storage VM and consistency group entries here run lag before overall and error,
     * normal, warning within each group, which differs from their declaration order. A new column
     * needs an entry both here and in the row builder.
     */
    static final List<FieldInfo> FIELDS = ImmutableList.of(
            ASYNC_SNAPMIRROR_OVERALL_STATUS_ERROR_COUNT_FIELD, ASYNC_SNAPMIRROR_OVERALL_STATUS_WARNING_COUNT_FIELD,
            ASYNC_SNAPMIRROR_OVERALL_STATUS_NORMAL_COUNT_FIELD, ASYNC_SNAPMIRROR_LAG_STATUS_ERROR_COUNT_FIELD,
            ASYNC_SNAPMIRROR_LAG_STATUS_WARNING_COUNT_FIELD, ASYNC_SNAPMIRROR_LAG_STATUS_NORMAL_COUNT_FIELD,
            SYNC_SNAPMIRROR_STRICT_SYNC_OVERALL_STATUS_ERROR_COUNT_FIELD, SYNC_SNAPMIRROR_STRICT_SYNC_OVERALL_STATUS_WARNING_COUNT_FIELD,
            SYNC_SNAPMIRROR_STRICT_SYNC_OVERALL_STATUS_NORMAL_COUNT_FIELD, SYNC_SNAPMIRROR_SYNC_OVERALL_STATUS_ERROR_COUNT_FIELD,
            SYNC_SNAPMIRROR_SYNC_OVERALL_STATUS_WARNING_COUNT_FIELD, SYNC_SNAPMIRROR_SYNC_OVERALL_STATUS_NORMAL_COUNT_FIELD,
            ASYNC_SNAPVAULT_OVERALL_STATUS_ERROR_COUNT_FIELD, ASYNC_SNAPVAULT_OVERALL_STATUS_WARNING_COUNT_FIELD,
            ASYNC_SNAPVAULT_OVERALL_STATUS_NORMAL_COUNT_FIELD, ASYNC_SNAPVAULT_LAG_STATUS_ERROR_COUNT_FIELD,
            ASYNC_SNAPVAULT_LAG_STATUS_WARNING_COUNT_FIELD, ASYNC_SNAPVAULT_LAG_STATUS_NORMAL_COUNT_FIELD,
            ASYNC_MIRROR_VAULT_OVERALL_STATUS_ERROR_COUNT_FIELD, ASYNC_MIRROR_VAULT_OVERALL_STATUS_WARNING_COUNT_FIELD,
            ASYNC_MIRROR_VAULT_OVERALL_STATUS_NORMAL_COUNT_FIELD, ASYNC_MIRROR_VAULT_LAG_STATUS_ERROR_COUNT_FIELD,
            ASYNC_MIRROR_VAULT_LAG_STATUS_WARNING_COUNT_FIELD, ASYNC_MIRROR_VAULT_LAG_STATUS_NORMAL_COUNT_FIELD,
            SVM_DR_LAG_STATUS_ERROR_COUNT_FIELD, SVM_DR_LAG_STATUS_NORMAL_COUNT_FIELD, SVM_DR_LAG_STATUS_WARNING_COUNT_FIELD, 
            SVM_DR_OVERALL_STATUS_ERROR_COUNT_FIELD, SVM_DR_OVERALL_STATUS_NORMAL_COUNT_FIELD, SVM_DR_OVERALL_STATUS_WARNING_COUNT_FIELD,
            CG_OVERALL_STATUS_ERROR_COUNT_FIELD, CG_OVERALL_STATUS_NORMAL_COUNT_FIELD, CG_OVERALL_STATUS_WARNING_COUNT_FIELD);

    /**
     * Helper that creates the root builder and writes the column declarations and the row into it.
     */
    @Inject
    private XMLTables xmlTables;

    /**
     * Returns true for every autosupport type except AIQ_DATASOURCE, so this table is left out of
     * that bundle type only.
     */
    @Override
    public boolean includeInAutoSupport(AutoSupportType autoSupportType)
    {
        // Included for all autoSupport types except AIQ_DATASOURCE
        return autoSupportType != AutoSupportType.AIQ_DATASOURCE;
    }

    /**
     * Read-only transaction so that the four count queries below run in one transaction without
     * writing anything.
     */
    @Override
    @Transactional(readOnly = true)
    public void attachToAutosupport(AutoSupportBuilder autoSupport)
    {
        // Counts per derived relationship type and relationship overall status; these feed the
        // asynchronous mirror, sync, strict sync, vault and mirror-and-vault overall columns.
        EnumMap<DerivedSnapMirrorRelationshipType, EnumMap<SnapMirrorRelationshipOverallStatus, Long>> mapToRelationshipCountBasedOnRelTypeAndOverallStatus = snapMirrorEntityManager.findMapToRelationshipCountBasedOnRelTypeAndOverallStatus();
        // Counts per derived relationship type and lag status; these feed the lag columns for
        // asynchronous mirror, vault and mirror-and-vault.
        EnumMap<DerivedSnapMirrorRelationshipType, EnumMap<SnapMirrorRelationshipLagStatus, Long>> mapToRelationshipCountBasedOnRelTypeAndLagStatus = snapMirrorEntityManager.findMapToRelationshipCountBasedOnRelTypeAndLagStatus();
        // Counts per protected-object type and lag status; only the STORAGE_VM entry is read, for
        // the storage VM lag columns.
        EnumMap<ProtectionSouceType,EnumMap<SnapMirrorRelationshipLagStatus, Long>> mapToRelationshipCountBasedOnObjTypeAndLagStatus = snapMirrorEntityManager.findMapToRelationshipCountBasedOnSourceTypeAndLagStatus();
        // Counts per protected-object type and HealthStatus; the STORAGE_VM and CONSISTENCY_GROUP
        // entries are read for their overall columns.
        EnumMap<ProtectionSouceType, EnumMap<HealthStatus, Long>> mapToRelationshipCountBasedOnObjTypeAndOverallStatus = snapMirrorEntityManager.findMapToRelationshipCountBasedOnSourceTypeAndOverAllStatus();
        
        // The root must exist before buildAutoSupportXML runs, because attributes, table info and
        // the row are all added to this builder.
        XMLBuilder autosupportXml = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, RELATIONSHIP_STATUS_NAMESPACE);
        // All four maps are queried before any XML is written, so if a query throws, nothing is
        // saved to the autosupport builder.
        buildAutoSupportXML(autosupportXml, mapToRelationshipCountBasedOnRelTypeAndOverallStatus, mapToRelationshipCountBasedOnRelTypeAndLagStatus, mapToRelationshipCountBasedOnObjTypeAndLagStatus, mapToRelationshipCountBasedOnObjTypeAndOverallStatus);
        // Attach the xml as an autosupport section
		autoSupport.saveXML(autosupportXml, Subsystem.APP, ContentType.BASIC);
    }

    /**
     * Fills the root with two attributes, the column declarations and one data row. Each outer map
     * must hold every key read below, and each inner map every status read, or the get chain fails
     * with a NullPointerException. Summed cells also fail on a missing inner value, because Long
     * plus Long unboxes both operands. A single lookup that finds no value is passed to
     * String.valueOf(Object), which yields the text "null" instead of failing.
     */
    private void buildAutoSupportXML(XMLBuilder autoSupportXml, EnumMap<DerivedSnapMirrorRelationshipType, EnumMap<SnapMirrorRelationshipOverallStatus, Long>> mapToRelationshipCountBasedOnRelTypeAndOverallStatus, EnumMap<DerivedSnapMirrorRelationshipType, EnumMap<SnapMirrorRelationshipLagStatus, Long>> mapToRelationshipCountBasedOnRelTypeAndLagStatus, EnumMap<ProtectionSouceType, EnumMap<SnapMirrorRelationshipLagStatus, Long>> mapToRelationshipCountBasedOnObjTypeAndLagStatus, EnumMap<ProtectionSouceType, EnumMap<HealthStatus, Long>> mapToRelationshipCountBasedOnObjTypeAndOverallStatus) {
        // Tags the table with the product UUID and the collection time; col_time_us holds
        // DateTime.getMillis(), which is milliseconds since the epoch.
        autoSupportXml.a("ocum_uuid", DfmEnvironmentProperties.getProductUuid()).a("col_time_us", Long.toString(new DateTime().getMillis()));
        // Column declarations are written from FIELDS before the row, so the row's cells line up
        // with the columns declared here.
        xmlTables.addTableInfo(autoSupportXml, FIELDS);
		// Builds one row map from field to count text. Guava's ImmutableMap builder keeps
		// insertion order and throws on build if the same field is put twice, so each column must
		// appear exactly once. As an example of a summed cell, DATA_PROTECTION with 3 ERROR and
		// EXTENDED_DATA_PROTECTION with 2 ERROR gives 3 + 2 = 5, written as "5" in the
		// asynchronous mirror overall error column.
		xmlTables.addRow(
				autoSupportXml,
                ImmutableMap.<FieldInfo, String> builder()
                .put(ASYNC_SNAPMIRROR_OVERALL_STATUS_ERROR_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndOverallStatus.get(DATA_PROTECTION).get(SnapMirrorRelationshipOverallStatus.ERROR) + 
                		mapToRelationshipCountBasedOnRelTypeAndOverallStatus.get(EXTENDED_DATA_PROTECTION).get(SnapMirrorRelationshipOverallStatus.ERROR)))
                .put(ASYNC_SNAPMIRROR_OVERALL_STATUS_WARNING_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndOverallStatus.get(DATA_PROTECTION).get(SnapMirrorRelationshipOverallStatus.WARNING) + 
                		mapToRelationshipCountBasedOnRelTypeAndOverallStatus.get(EXTENDED_DATA_PROTECTION).get(SnapMirrorRelationshipOverallStatus.WARNING)))
                .put(ASYNC_SNAPMIRROR_OVERALL_STATUS_NORMAL_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndOverallStatus.get(DATA_PROTECTION).get(SnapMirrorRelationshipOverallStatus.NORMAL) + 
                		mapToRelationshipCountBasedOnRelTypeAndOverallStatus.get(EXTENDED_DATA_PROTECTION).get(SnapMirrorRelationshipOverallStatus.NORMAL)))
                .put(ASYNC_SNAPMIRROR_LAG_STATUS_ERROR_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndLagStatus.get(DATA_PROTECTION).get(SnapMirrorRelationshipLagStatus.ERROR) + 
                		mapToRelationshipCountBasedOnRelTypeAndLagStatus.get(EXTENDED_DATA_PROTECTION).get(SnapMirrorRelationshipLagStatus.ERROR)))
                .put(ASYNC_SNAPMIRROR_LAG_STATUS_WARNING_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndLagStatus.get(DATA_PROTECTION).get(SnapMirrorRelationshipLagStatus.WARNING) + 
                		mapToRelationshipCountBasedOnRelTypeAndLagStatus.get(EXTENDED_DATA_PROTECTION).get(SnapMirrorRelationshipLagStatus.WARNING)))
                .put(ASYNC_SNAPMIRROR_LAG_STATUS_NORMAL_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndLagStatus.get(DATA_PROTECTION).get(SnapMirrorRelationshipLagStatus.NORMAL) + 
                		mapToRelationshipCountBasedOnRelTypeAndLagStatus.get(EXTENDED_DATA_PROTECTION).get(SnapMirrorRelationshipLagStatus.NORMAL)))
                .put(SYNC_SNAPMIRROR_STRICT_SYNC_OVERALL_STATUS_ERROR_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndOverallStatus.get(DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT).get(SnapMirrorRelationshipOverallStatus.ERROR)))
                .put(SYNC_SNAPMIRROR_STRICT_SYNC_OVERALL_STATUS_WARNING_COUNT_FIELD, String.valueOf(
                        mapToRelationshipCountBasedOnRelTypeAndOverallStatus.get(DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT).get(SnapMirrorRelationshipOverallStatus.WARNING)))
                .put(SYNC_SNAPMIRROR_STRICT_SYNC_OVERALL_STATUS_NORMAL_COUNT_FIELD, String.valueOf(
                        mapToRelationshipCountBasedOnRelTypeAndOverallStatus.get(DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT).get(SnapMirrorRelationshipOverallStatus.NORMAL)))
                .put(SYNC_SNAPMIRROR_SYNC_OVERALL_STATUS_ERROR_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndOverallStatus.get(DerivedSnapMirrorRelationshipType.SYNC_MIRROR).get(SnapMirrorRelationshipOverallStatus.ERROR)))
                .put(SYNC_SNAPMIRROR_SYNC_OVERALL_STATUS_WARNING_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndOverallStatus.get(DerivedSnapMirrorRelationshipType.SYNC_MIRROR).get(SnapMirrorRelationshipOverallStatus.WARNING)))
                .put(SYNC_SNAPMIRROR_SYNC_OVERALL_STATUS_NORMAL_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndOverallStatus.get(DerivedSnapMirrorRelationshipType.SYNC_MIRROR).get(SnapMirrorRelationshipOverallStatus.NORMAL)))
                .put(ASYNC_SNAPVAULT_OVERALL_STATUS_ERROR_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndOverallStatus.get(DerivedSnapMirrorRelationshipType.VAULT).get(SnapMirrorRelationshipOverallStatus.ERROR)))
                .put(ASYNC_SNAPVAULT_OVERALL_STATUS_WARNING_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndOverallStatus.get(DerivedSnapMirrorRelationshipType.VAULT).get(SnapMirrorRelationshipOverallStatus.WARNING)))
                .put(ASYNC_SNAPVAULT_OVERALL_STATUS_NORMAL_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndOverallStatus.get(DerivedSnapMirrorRelationshipType.VAULT).get(SnapMirrorRelationshipOverallStatus.NORMAL)))
                .put(ASYNC_SNAPVAULT_LAG_STATUS_ERROR_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndLagStatus.get(DerivedSnapMirrorRelationshipType.VAULT).get(SnapMirrorRelationshipLagStatus.ERROR)))
                .put(ASYNC_SNAPVAULT_LAG_STATUS_WARNING_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndLagStatus.get(DerivedSnapMirrorRelationshipType.VAULT).get(SnapMirrorRelationshipLagStatus.WARNING)))
                .put(ASYNC_SNAPVAULT_LAG_STATUS_NORMAL_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndLagStatus.get(DerivedSnapMirrorRelationshipType.VAULT).get(SnapMirrorRelationshipLagStatus.NORMAL)))
                .put(ASYNC_MIRROR_VAULT_OVERALL_STATUS_ERROR_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndOverallStatus.get(DerivedSnapMirrorRelationshipType.MIRROR_VAULT).get(SnapMirrorRelationshipOverallStatus.ERROR)))
                .put(ASYNC_MIRROR_VAULT_OVERALL_STATUS_WARNING_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndOverallStatus.get(DerivedSnapMirrorRelationshipType.MIRROR_VAULT).get(SnapMirrorRelationshipOverallStatus.WARNING)))
                .put(ASYNC_MIRROR_VAULT_OVERALL_STATUS_NORMAL_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndOverallStatus.get(DerivedSnapMirrorRelationshipType.MIRROR_VAULT).get(SnapMirrorRelationshipOverallStatus.NORMAL)))
                .put(ASYNC_MIRROR_VAULT_LAG_STATUS_ERROR_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndLagStatus.get(DerivedSnapMirrorRelationshipType.MIRROR_VAULT).get(SnapMirrorRelationshipLagStatus.ERROR)))
                .put(ASYNC_MIRROR_VAULT_LAG_STATUS_WARNING_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndLagStatus.get(DerivedSnapMirrorRelationshipType.MIRROR_VAULT).get(SnapMirrorRelationshipLagStatus.WARNING)))
                .put(ASYNC_MIRROR_VAULT_LAG_STATUS_NORMAL_COUNT_FIELD, String.valueOf(
                		mapToRelationshipCountBasedOnRelTypeAndLagStatus.get(DerivedSnapMirrorRelationshipType.MIRROR_VAULT).get(SnapMirrorRelationshipLagStatus.NORMAL)))
                .put(SVM_DR_LAG_STATUS_ERROR_COUNT_FIELD, String.valueOf(
                        mapToRelationshipCountBasedOnObjTypeAndLagStatus.get(ProtectionSouceType.STORAGE_VM).get(SnapMirrorRelationshipLagStatus.ERROR)))
                .put(SVM_DR_LAG_STATUS_NORMAL_COUNT_FIELD, String.valueOf(
                        mapToRelationshipCountBasedOnObjTypeAndLagStatus.get(ProtectionSouceType.STORAGE_VM).get(SnapMirrorRelationshipLagStatus.NORMAL)))
                .put(SVM_DR_LAG_STATUS_WARNING_COUNT_FIELD, String.valueOf(
                        mapToRelationshipCountBasedOnObjTypeAndLagStatus.get(ProtectionSouceType.STORAGE_VM).get(SnapMirrorRelationshipLagStatus.WARNING)))
                .put(SVM_DR_OVERALL_STATUS_ERROR_COUNT_FIELD, String.valueOf(
                        mapToRelationshipCountBasedOnObjTypeAndOverallStatus.get(ProtectionSouceType.STORAGE_VM).get(HealthStatus.Error)))
                .put(SVM_DR_OVERALL_STATUS_NORMAL_COUNT_FIELD, String.valueOf(
                        mapToRelationshipCountBasedOnObjTypeAndOverallStatus.get(ProtectionSouceType.STORAGE_VM).get(HealthStatus.Normal)))
                .put(SVM_DR_OVERALL_STATUS_WARNING_COUNT_FIELD, String.valueOf(
                        mapToRelationshipCountBasedOnObjTypeAndOverallStatus.get(ProtectionSouceType.STORAGE_VM).get(HealthStatus.Warning)))
                .put(CG_OVERALL_STATUS_ERROR_COUNT_FIELD, String.valueOf(
						mapToRelationshipCountBasedOnObjTypeAndOverallStatus.get(ProtectionSouceType.CONSISTENCY_GROUP).get(HealthStatus.Error)))
                .put(CG_OVERALL_STATUS_NORMAL_COUNT_FIELD, String.valueOf(
						mapToRelationshipCountBasedOnObjTypeAndOverallStatus.get(ProtectionSouceType.CONSISTENCY_GROUP).get(
								HealthStatus.Normal)))
                .put(CG_OVERALL_STATUS_WARNING_COUNT_FIELD, String.valueOf(
						mapToRelationshipCountBasedOnObjTypeAndOverallStatus.get(ProtectionSouceType.CONSISTENCY_GROUP).get(
								HealthStatus.Warning)))
				.build());
    }
}
