/*
 * Collects protection-related inventory counts and writes them as one row of an XML table into an
 * AutoSupport message. attachToAutosupport loads the total SnapMirror relationship counts keyed by
 * derived relationship type, creates an XML builder with the root element and namespace, and
 * passes both to buildVolAndRelCountXML. That method stamps the product UUID and collection time,
 * writes the column definitions from FIELDS, gathers volume, SnapLock, relationship, mediator,
 * storage VM and consistency group counts from three entity managers, and adds them as a single
 * row. Unmanaged asynchronous counts are derived by subtracting managed counts from the map's
 * totals, and the finished XML is saved under the APP subsystem with BASIC content.
 */
package com.soltevo.dfm.protect.autosupport;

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
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.EnumMap;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

/**
 * This provider returns count of protected and unprotected volumes and the
 * type of snapmirror snapvault relationships.
 *
 */
@Named
@RequestScoped
class ProtectionInventoryAutoSupportProvider implements ServerContextAutoSupportProvider {

    @VisibleForTesting
    static final String VAULT_RELATIONSHIP_TYPE = "vault";
    /**
     * Namespace URI given to createXMLBuilder together with XML_ELEMENT_ROOT, so every element of
     * this table is qualified by it.
     */
    static final String VOLUME_RELATIONSHIP_COUNT_NAMESPACE =
            "http://asup_search.soltevo.com/ns/protection-relationship-count/1.0";
    static final String XML_ELEMENT_ROOT = "protection-relationship-count";
    /**
     * Each FieldInfo pairs an element name with a display label and is typed TEXT with WRITE
     * qualification; every value written for these fields is a numeric count turned into a string
     * with String.valueOf.
     */
    static final FieldInfo PROTECTED_VOLUME_COUNT_FIELD =
            new FieldInfo("protected-volume-count", "Protected Volume Count", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo UNPROTECTED_VOLUME_COUNT_FIELD =
            new FieldInfo("unprotected-volume-count", "Unprotected Volume Count", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo COMPLIANCE_SNAPLOCK_VOLUME_COUNT_FIELD = new FieldInfo("compliance-snaplock-volume-count",
            "Compliance SnapLock Volume Count", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo ENTERPRISE_SNAPLOCK_VOLUME_COUNT_FIELD = new FieldInfo("enterprise-snaplock-volume-count",
            "Enterprise SnapLock Volume Count", FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo MANAGED_ASYNC_MIRROR_REL_COUNT_FIELD =
            new FieldInfo("managed-asynchronous-mirror-rel-count", "Managed Asynchronous Mirror Relationship Count",
                    FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo MANAGED_ASYNC_VAULT_REL_COUNT_FIELD =
            new FieldInfo("managed-asynchronous-vault-rel-count", "Managed Asynchronous Vault Relationship Count",
                    FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo UNMANAGED_ASYNC_MIRROR_REL_COUNT_FIELD =
            new FieldInfo("unmanaged-asynchronous-mirror-rel-count", "Unmanaged Asynchronous Mirror Relationship Count",
                    FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo UNMANAGED_SYNC_MIRROR_STRICT_SYNC_REL_COUNT_FIELD =
            new FieldInfo("unmanaged-strict-sync-rel-count", "Unmanaged StrictSync Relationship Count", FieldType.TEXT,
                    Qualification.WRITE);
    static final FieldInfo UNMANAGED_SYNC_MIRROR_SYNC_REL_COUNT_FIELD =
            new FieldInfo("unmanaged-sync-rel-count", "Unmanaged Sync Relationship Count", FieldType.TEXT,
                    Qualification.WRITE);
    static final FieldInfo UNMANAGED_ASYNC_VAULT_REL_COUNT_FIELD =
            new FieldInfo("unmanaged-asynchronous-vault-rel-count", "Unmanaged Asynchronous Vault Relationship Count",
                    FieldType.TEXT, Qualification.WRITE);
    /**
     * The storage VM fields are filled from counts by protection role, using the PROTECTED_ROLE
     * and UNPROTECTED_ROLE strings below.
     */
    static final FieldInfo PROTECED_STORAGE_VM_COUNT_FIELD =
            new FieldInfo("protected-storage-vm-count", "Protected Storage VM Count", FieldType.TEXT,
                    Qualification.WRITE);
    static final FieldInfo UNPROTECED_STORAGE_VM_COUNT_FIELD =
            new FieldInfo("unprotected-storage-vm-count", "UnProtected Storage VM Count", FieldType.TEXT,
                    Qualification.WRITE);
    /**
     * The next three volume fields are filled from the storage VM DR and consistency group queries
     * on VolumeEntityManager.
     */
    static final FieldInfo PROTECTED_VOLUME_IN_STORAGE_VM_COUNT_FIELD =
            new FieldInfo("protected-volume-by-svm-dr-count", "Protected Volume by Storage VM DR Relationship Count",
                    FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo UNPROTECTED_VOLUME_IN_STORAGE_VM_COUNT_FIELD = new FieldInfo(
            "unprotected-volume-in-protected-svm-dr-count", "UnProtected Volume in Protected Storage VM DR Relationship Count",
            FieldType.TEXT, Qualification.WRITE);
    static final FieldInfo PROTECTED_VOLUME_IN_CONSISTENCY_GROUP_COUNT_FIELD =
            new FieldInfo("protected-volume-by-cg-count", "Protected Volumes by Consistency Group Relationship Count",
                    FieldType.TEXT, Qualification.WRITE);

    /**
     * Unlike the volume fields around it, this one counts consistency group relationships, taken
     * from SnapMirrorEntityManager.
     */
    static final FieldInfo CG_REL_TOTAL_COUNT_FIELD =
            new FieldInfo("cg-rel-total-count-field", "Total Consistency Group Relationship Count ",
                    FieldType.TEXT, Qualification.WRITE);

    static final FieldInfo PROTECTED_VOLUME_BY_CONSISTENCY_GROUP_AND_SNAPMIRROR_COUNT_FIELD =
            new FieldInfo("protected-volume-by-cg-and-snapmirror-count", "Protected Volume by Consistency Group and Snapmirror Relationship Count",
                    FieldType.TEXT, Qualification.WRITE);

    static final FieldInfo PROTECTED_VOLUME_BY_STORAGE_VM_AND_SNAPMIRROR_COUNT_FIELD =
            new FieldInfo("protected-volume-by-storagevm-and-snapmirror-count", "Protected Volume by Storage VM DR and Snapmirror Relationship Count",
                    FieldType.TEXT, Qualification.WRITE);

    /**
     * The five mediator fields, from the total configured down to the average, come from separate
     * SnapMirrorEntityManager queries.
     */
    static final FieldInfo TOTAL_MEDIATORS_CONFIGURED_COUNT_FIELD =
            new FieldInfo("total-mediators-configured-count", "Total Number of Mediator Relationship Count", FieldType.TEXT,
                    Qualification.WRITE);
    static final FieldInfo SMBC_CLUSTERS_WITHOUT_MEDIATOR_CONFIGURED_COUNT_FIELD =
            new FieldInfo("smbc-clusters-without-mediator-configured-count", "SMBC Cluster without Mediator Configured Count", FieldType.TEXT,
                    Qualification.WRITE);
    static final FieldInfo MAX_MEDIATOR_SNAPMIRROR_RELATIONSHIP_COUNT_FIELD =
            new FieldInfo("maximum-mediator-snapmirror-relationship-count", "Maximum Mediator Snapmirror Relationship Count", FieldType.TEXT,
                    Qualification.WRITE);
    static final FieldInfo MIN_MEDIATOR_SNAPMIRROR_RELATIONSHIP_COUNT_FIELD =
            new FieldInfo("minimum-mediator-snapmirror-relationship-count", "Minimum Mediator Snapmirror Relationship Count", FieldType.TEXT,
                    Qualification.WRITE);
    static final FieldInfo AVG_MEDIATOR_SNAPMIRROR_RELATIONSHIP_COUNT_FIELD =
            new FieldInfo("average-mediator-snapmirror-relationship-count", "Average Mediator Snapmirror Relationship Count", FieldType.TEXT,
                    Qualification.WRITE);

    /**
     * Declared last, yet listed in FIELDS right after the unmanaged vault field, so the column
     * order follows FIELDS rather than declaration order.
     */
    static final FieldInfo UNMANAGED_ASYNC_MIRROR_VAULT_REL_COUNT_FIELD =
            new FieldInfo("unmanaged-asynchronous-mirror-and-vault-rel-count", "Unmanaged Asynchronous Mirror and Vault Relationship Count",
                    FieldType.TEXT, Qualification.WRITE);

    /**
     * Column definitions handed to addTableInfo; the row map built in buildVolAndRelCountXML puts
     * a value for each of these 24 fields, so a new field needs both an entry here and a put
     * there.
     */
    static final List<FieldInfo> FIELDS = ImmutableList.of(PROTECTED_VOLUME_COUNT_FIELD, UNPROTECTED_VOLUME_COUNT_FIELD,
            COMPLIANCE_SNAPLOCK_VOLUME_COUNT_FIELD, ENTERPRISE_SNAPLOCK_VOLUME_COUNT_FIELD,
            MANAGED_ASYNC_MIRROR_REL_COUNT_FIELD,
            UNMANAGED_ASYNC_MIRROR_REL_COUNT_FIELD, UNMANAGED_SYNC_MIRROR_STRICT_SYNC_REL_COUNT_FIELD, UNMANAGED_SYNC_MIRROR_SYNC_REL_COUNT_FIELD,
            MANAGED_ASYNC_VAULT_REL_COUNT_FIELD,
            UNMANAGED_ASYNC_VAULT_REL_COUNT_FIELD, UNMANAGED_ASYNC_MIRROR_VAULT_REL_COUNT_FIELD,
            PROTECED_STORAGE_VM_COUNT_FIELD, UNPROTECED_STORAGE_VM_COUNT_FIELD,
            PROTECTED_VOLUME_IN_STORAGE_VM_COUNT_FIELD,
            UNPROTECTED_VOLUME_IN_STORAGE_VM_COUNT_FIELD,
            PROTECTED_VOLUME_IN_CONSISTENCY_GROUP_COUNT_FIELD, CG_REL_TOTAL_COUNT_FIELD,
            PROTECTED_VOLUME_BY_CONSISTENCY_GROUP_AND_SNAPMIRROR_COUNT_FIELD,
            PROTECTED_VOLUME_BY_STORAGE_VM_AND_SNAPMIRROR_COUNT_FIELD,
            TOTAL_MEDIATORS_CONFIGURED_COUNT_FIELD,
            SMBC_CLUSTERS_WITHOUT_MEDIATOR_CONFIGURED_COUNT_FIELD,
            MAX_MEDIATOR_SNAPMIRROR_RELATIONSHIP_COUNT_FIELD,
            MIN_MEDIATOR_SNAPMIRROR_RELATIONSHIP_COUNT_FIELD,
            AVG_MEDIATOR_SNAPMIRROR_RELATIONSHIP_COUNT_FIELD);

    /**
     * Role strings passed to getSVMCountByProtectionRole to split storage VMs into protected and
     * unprotected counts.
     */
    private static final String PROTECTED_ROLE = "protected";
    private static final String UNPROTECTED_ROLE = "unprotected";

    // Group types passed to getProtectedVolumesInStorageVmOrCgCount
    static final String STORAGE_VM_DR = "storage_vm_dr";
    static final String CONSISTENCY_GROUP = "consistency_group";
    /**
     * The two combined group types ask for volumes covered both by the group relationship and by a
     * SnapMirror relationship, and feed the "and snapmirror" fields.
     */
    static final String STORAGE_VM_DR_AND_SNAPMIRROR = "svmdr_and_snapmirror";
    static final String CG_AND_SNAPMIRROR = "cg_and_snapmirror";

    /**
     * Builds the XML document, its table header and its row; the three entity managers below
     * supply the counts.
     */
    @Inject
    private XMLTables xmlTables;

    @Inject
    private VolumeEntityManager volumeEntityManager;

    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;

    @Inject
    private VserverEntityManager vserverEntityManager;

    /**
     * Every AutoSupport type except AIQ_DATASOURCE gets this section.
     */
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // AIQ datasource ASUPs are excluded
        return type != AutoSupportType.AIQ_DATASOURCE;
    }

    /**
     * Declared read-only transactional, and every step below only reads counts.
     */
    @Transactional(readOnly = true)
    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        // Totals per derived relationship type, fetched once here and shared by the several
        // unmanaged counts computed in buildVolAndRelCountXML.
        EnumMap<DerivedSnapMirrorRelationshipType, Long> mapToRelationshipCountFromRelationshipType =
                snapMirrorEntityManager.findMapToRelationshipCountFromRelationshipType();
        // The builder starts at the protection-relationship-count root in its namespace;
        // attributes, table info and the row are added to it afterwards.
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, VOLUME_RELATIONSHIP_COUNT_NAMESPACE);
        buildVolAndRelCountXML(xmlBuilder, mapToRelationshipCountFromRelationshipType);
        // Saving happens only after the row is complete, so the message holds the full table.
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
    }

    /**
     * Builds the volume relationship count xml and adds it to the builder.
     *
     * @param xmlBuilder the xml builder to add the volume relationship count xml to.
     */
    private void buildVolAndRelCountXML(XMLBuilder xmlBuilder,
                                        EnumMap<DerivedSnapMirrorRelationshipType, Long> mapToRelationshipCountFromRelationshipType) {
        // The collection time is epoch milliseconds from Joda's DateTime.getMillis, taken when the
        // XML is built rather than when the counts are queried.
        xmlBuilder.a("ocum_uuid", DfmEnvironmentProperties.getProductUuid())
                .a("col_time_us", Long.toString(new DateTime().getMillis()));
        // Writes the column descriptions from FIELDS before the single data row that addRow
        // appends below.
        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        // Volume counts come from two separate queries, so the protected and unprotected values
        // need not add up to any total reported here.
        long protectedManagedVolCount = volumeEntityManager.findProtectedManagedVolumeCount();
        long unProtectedManagedVolCount = volumeEntityManager.findUnprotectedVolumeCount();

        // Both SnapLock counts use the same query, told apart only by the ONTAP value of the
        // SnapLock type.
        long complianceSnapLockVolumeCount =
                volumeEntityManager.findAllSnapLockRwFlexVolumeCount(SnapLockType.COMPLIANCE.toOntapValue());
        long enterpriseSnapLockVolumeCount =
                volumeEntityManager.findAllSnapLockRwFlexVolumeCount(SnapLockType.ENTERPRISE.toOntapValue());

        // Managed asynchronous mirrors are the sum of two managed-count queries, for
        // DATA_PROTECTION and EXTENDED_DATA_PROTECTION; the next statement subtracts this sum, so
        // both must cover the same two types.
        long managedAsyncMirrorRelCount = snapMirrorEntityManager.findAllManagedRelCountByDerivedRelType(
                DerivedSnapMirrorRelationshipType.DATA_PROTECTION)
                + snapMirrorEntityManager.findAllManagedRelCountByDerivedRelType(
                DerivedSnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION);

        // Unmanaged asynchronous mirrors are the map's totals for both types minus the managed
        // sum, e.g. totals 10 and 30 with 25 managed give 10 + 30 - 25 = 15; the map values unbox
        // into long, so it needs an entry for both types.
        long unManagedAsyncMirrorRelCount = mapToRelationshipCountFromRelationshipType
                .get(DerivedSnapMirrorRelationshipType.DATA_PROTECTION)
                + mapToRelationshipCountFromRelationshipType
                .get(DerivedSnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION) - managedAsyncMirrorRelCount;

        // The sync counts are taken straight from the map with nothing subtracted, so each whole
        // total is reported as unmanaged.
        long unManagedSyncMirrorStrictRelCount =
                mapToRelationshipCountFromRelationshipType.get(DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT);
        long unManagedSyncMirrorRelCount =
                mapToRelationshipCountFromRelationshipType.get(DerivedSnapMirrorRelationshipType.SYNC_MIRROR);

        // Vault counts follow the mirror pattern for the single VAULT type: total 8 with 5 managed
        // gives 8 - 5 = 3 unmanaged.
        long managedAsyncVaultRelCount = snapMirrorEntityManager.findAllManagedRelCountByDerivedRelType(
                DerivedSnapMirrorRelationshipType.VAULT);
        long unManagedAsyncVaultRelCount =
                mapToRelationshipCountFromRelationshipType.get(DerivedSnapMirrorRelationshipType.VAULT)
                        - managedAsyncVaultRelCount;
        // Mirror-vault relationships have no managed query, so the map's total goes out as the
        // unmanaged count.
        long unManagedAsyncMirrorVaultRelCount =
                mapToRelationshipCountFromRelationshipType.get(DerivedSnapMirrorRelationshipType.MIRROR_VAULT);

        // Mediator figures: how many mediators are configured and how many SMBC clusters have none
        // configured.
        long totalMediatorConfiguredCount = snapMirrorEntityManager.findTotalMediatorConfigured();
        long smbcClusterWithoutMediatorConfiguredCount =
                snapMirrorEntityManager.findAllSmbcClusterWithoutMediatorConfigured();
        // Maximum, minimum and average SnapMirror relationship counts for mediators; the average
        // comes back as a long and is written as a whole number.
        long maxSnapmirrorRelationshipCount = snapMirrorEntityManager.findMaxSnapmirrorRelationshipCount();
        long minSnapmirrorRelationshipCount = snapMirrorEntityManager.findMinSnapmirrorRelationshipCount();
        long avgSnapmirrorRelationshipCount = snapMirrorEntityManager.findAvgSnapmirrorRelationshipCount();

        // Same query for both roles, differing only in the role string.
        long protectedStorageVmCount = vserverEntityManager.getSVMCountByProtectionRole(PROTECTED_ROLE);
        long unprotectedStorageVmCount = vserverEntityManager.getSVMCountByProtectionRole(UNPROTECTED_ROLE);

        // Protected volumes go through the group-type query, while unprotected volumes in storage
        // VMs have a query of their own with no group argument.
        long protectedVolumesInStorageVmCount = volumeEntityManager.getProtectedVolumesInStorageVmOrCgCount(STORAGE_VM_DR);
        long unprotectedVolumesInStorageVmCount = volumeEntityManager.getUnprotectedVolumesInStorageVMCount();

        // Three more calls to the same group-type query: consistency group only, consistency group
        // with SnapMirror, and storage VM DR with SnapMirror.
        long protectedVolumeInCgCount = volumeEntityManager.getProtectedVolumesInStorageVmOrCgCount(CONSISTENCY_GROUP);
        long protectedVolumeByCgAndSnapmirrorCount = volumeEntityManager.getProtectedVolumesInStorageVmOrCgCount(CG_AND_SNAPMIRROR);
        long protectedVolumeBySvmdrAndSnapmirrorCount = volumeEntityManager.getProtectedVolumesInStorageVmOrCgCount(
                STORAGE_VM_DR_AND_SNAPMIRROR);
        // Counted on the SnapMirror side, unlike the per-volume consistency group counts above.
        long totalCgRelatioships = snapMirrorEntityManager.getTotalCgRelationships();

        // One row keyed by FieldInfo, matching the columns from FIELDS; ImmutableMap.Builder fails
        // at build if the same field is put twice, so each field appears exactly once.
        xmlTables.addRow(xmlBuilder, new ImmutableMap.Builder<FieldInfo, String>()
                .put(PROTECTED_VOLUME_COUNT_FIELD, String.valueOf(protectedManagedVolCount))
                .put(UNPROTECTED_VOLUME_COUNT_FIELD, String.valueOf(unProtectedManagedVolCount))
                .put(COMPLIANCE_SNAPLOCK_VOLUME_COUNT_FIELD, String.valueOf(complianceSnapLockVolumeCount))
                .put(ENTERPRISE_SNAPLOCK_VOLUME_COUNT_FIELD, String.valueOf(enterpriseSnapLockVolumeCount))
                .put(MANAGED_ASYNC_MIRROR_REL_COUNT_FIELD, String.valueOf(managedAsyncMirrorRelCount))
                .put(UNMANAGED_ASYNC_MIRROR_REL_COUNT_FIELD, String.valueOf(unManagedAsyncMirrorRelCount))
                .put(UNMANAGED_SYNC_MIRROR_STRICT_SYNC_REL_COUNT_FIELD, String.valueOf(unManagedSyncMirrorStrictRelCount))
                .put(UNMANAGED_SYNC_MIRROR_SYNC_REL_COUNT_FIELD, String.valueOf(unManagedSyncMirrorRelCount))
                .put(MANAGED_ASYNC_VAULT_REL_COUNT_FIELD, String.valueOf(managedAsyncVaultRelCount))
                .put(UNMANAGED_ASYNC_VAULT_REL_COUNT_FIELD, String.valueOf(unManagedAsyncVaultRelCount))
                .put(UNMANAGED_ASYNC_MIRROR_VAULT_REL_COUNT_FIELD, String.valueOf(unManagedAsyncMirrorVaultRelCount))
                .put(PROTECED_STORAGE_VM_COUNT_FIELD, String.valueOf(protectedStorageVmCount))
                .put(UNPROTECED_STORAGE_VM_COUNT_FIELD, String.valueOf(unprotectedStorageVmCount))
                .put(PROTECTED_VOLUME_IN_STORAGE_VM_COUNT_FIELD, String.valueOf(protectedVolumesInStorageVmCount))
                .put(UNPROTECTED_VOLUME_IN_STORAGE_VM_COUNT_FIELD, String.valueOf(unprotectedVolumesInStorageVmCount))
                .put(PROTECTED_VOLUME_IN_CONSISTENCY_GROUP_COUNT_FIELD, String.valueOf(protectedVolumeInCgCount))
                .put(CG_REL_TOTAL_COUNT_FIELD, String.valueOf(totalCgRelatioships))
                .put(PROTECTED_VOLUME_BY_CONSISTENCY_GROUP_AND_SNAPMIRROR_COUNT_FIELD,
                        String.valueOf(protectedVolumeByCgAndSnapmirrorCount))
                .put(PROTECTED_VOLUME_BY_STORAGE_VM_AND_SNAPMIRROR_COUNT_FIELD,
                        String.valueOf(protectedVolumeBySvmdrAndSnapmirrorCount))
                .put(TOTAL_MEDIATORS_CONFIGURED_COUNT_FIELD, String.valueOf(totalMediatorConfiguredCount))
                .put(SMBC_CLUSTERS_WITHOUT_MEDIATOR_CONFIGURED_COUNT_FIELD, String.valueOf(smbcClusterWithoutMediatorConfiguredCount))
                .put(MAX_MEDIATOR_SNAPMIRROR_RELATIONSHIP_COUNT_FIELD, String.valueOf(maxSnapmirrorRelationshipCount))
                .put(MIN_MEDIATOR_SNAPMIRROR_RELATIONSHIP_COUNT_FIELD, String.valueOf(minSnapmirrorRelationshipCount))
                .put(AVG_MEDIATOR_SNAPMIRROR_RELATIONSHIP_COUNT_FIELD, String.valueOf(avgSnapmirrorRelationshipCount))
                .build());
    }
}
