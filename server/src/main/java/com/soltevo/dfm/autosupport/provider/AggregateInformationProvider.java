/*
 * Counts the aggregates in the inventory by storage category and by SnapLock type, and writes the
 * totals as two XML tables for AutoSupport. attachToAutosupport resets the running counts, then
 * walks every aggregate once. For each one, updateSnapLockAggrCount tallies the SnapLock type into
 * instance fields, and a chain of checks on the composite, bamboo, hybrid and HDD flags raises
 * entries in a label-to-count map, with isFabricPoolWithMirrorTierPresent consulted for composite
 * aggregates. The map becomes one row per label in the first table and the two SnapLock counters
 * become two rows in the second. includeInAutoSupport leaves this provider out only for
 * AIQ_DATASOURCE runs.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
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
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateType;
import com.soltevo.dfm.entity.inventory.ontap.storage.ObjectStoreMirrorType;
import com.soltevo.dfm.entity.inventory.ontap.storage.ObjectstoreConfig;
import com.soltevo.dfm.entity.inventory.ontap.storage.ObjectstoreConfigEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>AutoSupport provider responsible to build the Aggregate information table</p>
 *
 */
class AggregateInformationProvider implements ServerContextAutoSupportProvider {
    @Inject
    private XMLTables xmlTables;

    @Inject
    private AggregateEntityManager aggregateEntityManager;

    @Inject
    private ObjectstoreConfigEntityManager objectstoreConfigEntityManager;

    /**
     * Count columns are declared as TEXT like the label columns, and counts are written into them
     * as decimal strings.
     */
    private static final FieldInfo
            AGGREGATE_TYPE_FIELD = new FieldInfo("aggregate-type","Aggregate Type", FieldType.TEXT, Qualification.WRITE),
            AGGREGATE_COUNT_FIELD = new FieldInfo("aggregate-count", "Aggregate Count", FieldType.TEXT, Qualification.WRITE),
            SNAPLOCK_TYPE_FIELD = new FieldInfo("snaplock-type", "SnapLock Type", FieldType.TEXT, Qualification.WRITE),
            SNAPLOCK_AGGREGATE_COUNT_FIELD = new FieldInfo("snaplock-aggregate-count", "SnapLock Aggregate Count", FieldType.TEXT, Qualification.WRITE);
    /**
     * Columns of the first table; SNAPLOCK_FIELDS below declares a second table in the same
     * document.
     */
    @VisibleForTesting
    static final List<FieldInfo> FIELDS =  ImmutableList.of(AGGREGATE_TYPE_FIELD, AGGREGATE_COUNT_FIELD);

    @VisibleForTesting
    static final List<FieldInfo> SNAPLOCK_FIELDS =  ImmutableList.of(SNAPLOCK_TYPE_FIELD, SNAPLOCK_AGGREGATE_COUNT_FIELD);

    @VisibleForTesting
    static final String XML_ROOT_ELEMENT = "aggregate-information";
    @VisibleForTesting
    static final String XML_NAMESPACE_URI = "http://asup_search.soltevo.com/ns/aggregate-information/1.0";

    /**
     * These labels serve both as map keys and as the aggregate-type values written to the XML, so
     * renaming one changes the output.
     */
    static final String FLASH_POOL = "Flash Pool";
    static final String FABRIC_POOL = "FabricPool";

    static final String FABRIC_POOL_WITH_MIRROR_CONFIGURED = "FabricPool with Mirror Tier Configured";
    static final String HDD_FABRIC_POOL_WITH_MIRROR_CONFIGURED = "HDD FabricPool with Mirror Tier Configured";
    static final String SSD_FABRIC_POOL_WITH_MIRROR_CONFIGURED = "SSD FabricPool with Mirror Tier Configured";

    static final String SSD = "SSD";
    static final String HDD = "HDD";
    static final String HDD_FABRICPOOL = "HDD FabricPool";
    static final String SSD_FABRICPOOL = "SSD FabricPool";

    static final String STANDARD = "Standard";

    /**
     * These counters are instance fields that are reset at the start of each attachToAutosupport
     * run, so SnapLock counts do not carry over from a previous run.
     */
    int complianceSnapLockAggrCount;
    int enterpriseSnapLockAggrCount;

    /**
     * Resolved once per instance; each value is both the string matched against an aggregate's
     * SnapLock type and the label written in the SnapLock rows.
     */
    String dbValueForComplianceSnapLockType = SnapLockType.COMPLIANCE.toOntapValue();
    String dbValueForEnterpriseSnapLockType = SnapLockType.ENTERPRISE.toOntapValue();

    @Override
    @Transactional
    public void attachToAutosupport(AutoSupportBuilder autoSupportBuilder) {
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        Map<FieldInfo, String> rowProperties = Maps.newHashMap();

        Map<String, Long> aggregateTypeToCountMap = Maps.newHashMap();

        // Every label is seeded with 0 so it appears in the output even when no aggregate matches,
        // and so each get(...) + 1 below never unboxes a missing value.
        aggregateTypeToCountMap.put(FLASH_POOL, 0L);
        aggregateTypeToCountMap.put(FABRIC_POOL, 0L);
        aggregateTypeToCountMap.put(HDD_FABRIC_POOL_WITH_MIRROR_CONFIGURED, 0L);
        aggregateTypeToCountMap.put(SSD_FABRIC_POOL_WITH_MIRROR_CONFIGURED, 0L);
        aggregateTypeToCountMap.put(FABRIC_POOL_WITH_MIRROR_CONFIGURED, 0L);
        aggregateTypeToCountMap.put(SSD, 0L);
        aggregateTypeToCountMap.put(HDD, 0L);
        aggregateTypeToCountMap.put(STANDARD, 0L);
        aggregateTypeToCountMap.put(HDD_FABRICPOOL, 0L);
        aggregateTypeToCountMap.put(SSD_FABRICPOOL, 0L);

        complianceSnapLockAggrCount = 0;
        enterpriseSnapLockAggrCount = 0;
        boolean isFabricPoolSSD;
        boolean isFabricPoolHDD;
        // One pass over all aggregates: a non-composite one lands in exactly one of SSD, Flash
        // Pool, HDD or Standard, while a composite one always adds to FabricPool and may add to up
        // to three more labels.
        for (Aggregate aggregate : aggregateEntityManager.findAllAggregates()) {
            // The flags are reset per aggregate so a mirror count is never attributed to the media
            // type of the previous aggregate.
            isFabricPoolHDD = false;
            isFabricPoolSSD = false;
            updateSnapLockAggrCount(aggregate.getSnapLockType());
            // A null composite flag counts as false, sending the aggregate down the non-composite
            // branches.
            if (Unboxer.unbox(aggregate.isComposite(), false)) {
                // The HDD check wins over the bamboo check; a composite aggregate that is neither
                // still counts toward FabricPool and the overall mirror total, but toward no
                // media-specific label.
                if (aggregate.getAggregateTypeEnum().equals(AggregateType.HDD)) {
                    aggregateTypeToCountMap.put(HDD_FABRICPOOL, aggregateTypeToCountMap.get(HDD_FABRICPOOL) + 1);
                    isFabricPoolHDD = true;
                } else if (aggregate.isBambooAggregate()) {
                    aggregateTypeToCountMap.put(SSD_FABRICPOOL, aggregateTypeToCountMap.get(SSD_FABRICPOOL) + 1);
                    isFabricPoolSSD = true;
                }
                aggregateTypeToCountMap.put(FABRIC_POOL, aggregateTypeToCountMap.get(FABRIC_POOL) + 1);
                // Example: a composite HDD aggregate with a mirror object store raises HDD
                // FabricPool, FabricPool, HDD FabricPool with Mirror Tier Configured and
                // FabricPool with Mirror Tier Configured by one each, four counters in all.
                if (isFabricPoolWithMirrorTierPresent(aggregate.getObjectId())) {
                    if (isFabricPoolHDD) {
                        aggregateTypeToCountMap.put(HDD_FABRIC_POOL_WITH_MIRROR_CONFIGURED, aggregateTypeToCountMap.get(HDD_FABRIC_POOL_WITH_MIRROR_CONFIGURED) + 1);
                    } else if (isFabricPoolSSD) {
                        aggregateTypeToCountMap.put(SSD_FABRIC_POOL_WITH_MIRROR_CONFIGURED, aggregateTypeToCountMap.get(SSD_FABRIC_POOL_WITH_MIRROR_CONFIGURED) + 1);
                    }
                    aggregateTypeToCountMap.put(FABRIC_POOL_WITH_MIRROR_CONFIGURED, aggregateTypeToCountMap.get(FABRIC_POOL_WITH_MIRROR_CONFIGURED) + 1);
                }
            } else if (aggregate.isBambooAggregate()) {
                // Branch order decides the label: a non-composite bamboo aggregate is counted as
                // SSD even if hybrid is enabled, and a hybrid one as Flash Pool before its HDD
                // type is looked at.
                aggregateTypeToCountMap.put(SSD, aggregateTypeToCountMap.get(SSD) + 1);
            } else if (Unboxer.unbox(aggregate.getIsHybridEnabled(), false)) {
                aggregateTypeToCountMap.put(FLASH_POOL, aggregateTypeToCountMap.get(FLASH_POOL) + 1);
            } else if (aggregate.getAggregateTypeEnum().equals(AggregateType.HDD)) {
                aggregateTypeToCountMap.put(HDD, aggregateTypeToCountMap.get(HDD) + 1);
            } else {
                aggregateTypeToCountMap.put(STANDARD, aggregateTypeToCountMap.get(STANDARD) + 1);
            }
        }

        // HashMap iteration order is unspecified, so the rows follow no fixed order of labels.
        for (Map.Entry<String, Long> entry : aggregateTypeToCountMap.entrySet()) {
            rowProperties.put(AGGREGATE_TYPE_FIELD, entry.getKey());
            rowProperties.put(AGGREGATE_COUNT_FIELD, entry.getValue().toString());
            xmlTables.addRow(xmlBuilder, rowProperties);
            // The single map is reused; clearing it after each addRow starts every row empty and
            // keeps aggregate-type keys out of the SnapLock rows.
            rowProperties.clear();
        }
        // Declares the second table's columns in the same builder, ahead of its two rows.
        xmlTables.addTableInfo(xmlBuilder, SNAPLOCK_FIELDS);
        // Exactly two rows are emitted, compliance first and then enterprise, even when both
        // counts are zero.
        rowProperties.put(SNAPLOCK_TYPE_FIELD, dbValueForComplianceSnapLockType);
        rowProperties.put(SNAPLOCK_AGGREGATE_COUNT_FIELD, String.valueOf(complianceSnapLockAggrCount));
        xmlTables.addRow(xmlBuilder,rowProperties);
        rowProperties.clear();
        rowProperties.put(SNAPLOCK_TYPE_FIELD, dbValueForEnterpriseSnapLockType);
        rowProperties.put(SNAPLOCK_AGGREGATE_COUNT_FIELD, String.valueOf(enterpriseSnapLockAggrCount));
        xmlTables.addRow(xmlBuilder,rowProperties);
        rowProperties.clear();
        // Saves the document holding both tables under the APP subsystem and BASIC content type.
        autoSupportBuilder.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC) ;
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType autoSupportType) {
        // Any other AutoSupportType, including null, keeps this provider included.
        boolean includeInASUP = true;
        if (autoSupportType == AutoSupportType.AIQ_DATASOURCE) {
            includeInASUP = false;
        }
        return includeInASUP;
    }

    /**
     * Matches case-insensitively against the two SnapLock values; null or any other type changes
     * neither counter. Because it is public, calls made outside attachToAutosupport add to the
     * counts until the next run resets them.
     */
    public void updateSnapLockAggrCount(String snapLockType) {
        if (dbValueForComplianceSnapLockType.equalsIgnoreCase(snapLockType)) {
            complianceSnapLockAggrCount++;
        } else if (dbValueForEnterpriseSnapLockType.equalsIgnoreCase(snapLockType)) {
            enterpriseSnapLockAggrCount++;
        }
    }

    /**
     * Issues one mirror-type lookup per object-store configuration of the aggregate and returns
     * true at the first one equal to the MIRROR value ignoring case; an aggregate with no
     * configurations yields false.
     */
    private boolean isFabricPoolWithMirrorTierPresent(Long aggrId) {
        List<ObjectstoreConfig> objectstoreConfigList = objectstoreConfigEntityManager.getObjectstoreConfigByAggregate(aggrId);
        for (ObjectstoreConfig objectstoreConfig : objectstoreConfigList) {
            String mirrorType = objectstoreConfigEntityManager.getMirrorTypeOfObjectStoreForAggregate(objectstoreConfig.getObjectId(), aggrId);
            if (ObjectStoreMirrorType.MIRROR.toOntapValue().equalsIgnoreCase(mirrorType)) {
                return true;
            }
        }
        return false;
    }
}
