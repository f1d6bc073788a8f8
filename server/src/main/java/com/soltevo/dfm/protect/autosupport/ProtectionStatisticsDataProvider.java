/*
 * Gathers protection statistics from the inventory and writes them into an AutoSupport message as
 * a single-row XML table. attachToAutosupport creates an XML builder with the root element and
 * namespace, lets buildAutoSupportXML fill it, then saves it to the message. The build step first
 * derives a time window from the AutoSupport cron option, ending at the current time. It then
 * declares the columns listed in FIELDS and adds one row. In that row, transfer and lag figures
 * are limited to the window, while the counts of storage virtual machines, resource pools,
 * destinations and consistency groups are not.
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
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePoolEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionType;
import com.soltevo.dfm.entity.protection.StorageServiceVserverDestinationEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped provider, so each request gets its own instance with its own injected managers;
 * it keeps no state between calls besides these injected collaborators.
 */
@Named
@RequestScoped
class ProtectionStatisticsDataProvider implements ServerContextAutoSupportProvider {

    /**
     * Supplies the transfer, lag, storage virtual machine and consistency-group figures for the
     * row.
     */
    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;

    /**
     * Supplies the resource pool count and the per-pool aggregate count statistics.
     */
    @Inject
    private ResourcePoolEntityManager resourcePoolEntityManager;

    /**
     * Supplies destination counts per connection type and the count where any storage virtual
     * machine may be associated.
     */
    @Inject
    private StorageServiceVserverDestinationEntityManager storageServiceVserverDestinationEntityManager;

    /**
     * Used together with optionValueStore: the manager resolves the cron option by name and the
     * store supplies its current value.
     */
    @Inject
    private OptionManager optionManager;

    @Inject
    private OptionValueStore optionValueStore;

    /**
     * Turns the cron option into a cron expression and computes the start of the collection window
     * from it.
     */
    @Inject
    private DataProviderUtils dataProviderUtils;

    private static final SystemLogger logger = SystemLogger.getLogger(ProtectionStatisticsDataProvider.class);

    /**
     * Namespace given to the root element when the XML builder is created; exposed to tests so
     * they can match the produced document.
     */
    @VisibleForTesting
    static final String RELATIONSHIP_STATUS_NAMESPACE =
            "http://asup_search.example/ns/protection-statistics/1.0";

    /**
     * Name of the root element that holds the table attributes, column info and the data row.
     */
    static final String XML_ELEMENT_ROOT = "protection-statistics";

    /**
     * Each FieldInfo describes one column: its XML name, a description, its type and its
     * qualification. Every column in this class is TEXT with WRITE, because all values are passed
     * as strings built with String.valueOf.
     */
    static final FieldInfo MIN_LAST_SUCCESSFUL_TRANSFER_DURATION_FIELD =
            new FieldInfo("min-last-successful-transfer-duration-in-second",
                    "The minimum value of SnapMirror last successful transfer duration",
                    FieldType.TEXT,
                    Qualification.WRITE);

    static final FieldInfo MAX_LAST_SUCCESSFUL_TRANSFER_DURATION_FIELD =
            new FieldInfo("max-last-successful-transfer-duration-in-second",
                    "The maximum value of SnapMirror last successful transfer duration",
                    FieldType.TEXT,
                    Qualification.WRITE);

    static final FieldInfo AVG_LAST_SUCCESSFUL_TRANSFER_DURATION_FIELD =
            new FieldInfo("avg-last-successful-transfer-duration-in-second",
                    "The average value of SnapMirror last successful transfer duration",
                    FieldType.TEXT,
                    Qualification.WRITE);

    static final FieldInfo MIN_LAST_SUCCESSFUL_TRANSFER_SIZE_FIELD =
            new FieldInfo("min-last-successful-transfer-size-in-byte",
                    "The minimum value of SnapMirror last successful transfer size ",
                    FieldType.TEXT,
                    Qualification.WRITE);

    static final FieldInfo MAX_LAST_SUCCESSFUL_TRANSFER_SIZE_FIELD =
            new FieldInfo("max-last-successful-transfer-size-in-byte",
                    "The maximum value of SnapMirror last successful transfer size",
                    FieldType.TEXT,
                    Qualification.WRITE);

    static final FieldInfo AVG_LAST_SUCCESSFUL_TRANSFER_SIZE_FIELD =
            new FieldInfo("avg-last-successful-transfer-size-in-byte",
                    "The average value of SnapMirror last successful transfer size",
                    FieldType.TEXT,
                    Qualification.WRITE);

    /**
     * The three lag columns take their values from queries bounded by the same window as the
     * transfer columns.
     */
    static final FieldInfo MIN_RELATIONSHIP_LAG_DURATION_FIELD = new FieldInfo("min-relationship-lag-duration-in-second",
            "The minimum value of Relationship lag duration",
            FieldType.TEXT,
            Qualification.WRITE);

    static final FieldInfo MAX_RELATIONSHIP_LAG_DURATION_FIELD = new FieldInfo("max-relationship-lag-duration-in-second",
            "The maximum value of Relationship lag duration",
            FieldType.TEXT,
            Qualification.WRITE);

    static final FieldInfo AVG_RELATIONSHIP_LAG_DURATION_FIELD = new FieldInfo("avg-relationship-lag-duration-in-second",
            "The average value of Relationship lag duration",
            FieldType.TEXT,
            Qualification.WRITE);

    /**
     * The storage virtual machine source and destination counts are queried without a time window,
     * so they reflect the whole inventory at collection time.
     */
    static final FieldInfo VSERVER_AS_DESTINATION_COUNT_FIELD = new FieldInfo("storage-virtual-machine-as-destination-count",
            "The number of storage virtual machine used as destinations",
            FieldType.TEXT,
            Qualification.WRITE);

    static final FieldInfo VSERVER_AS_SOURCE_COUNT_FIELD = new FieldInfo("storage-virtual-machine-as-source-count",
            "The number of storage virtual machine used as sources",
            FieldType.TEXT,
            Qualification.WRITE);

    /**
     * Resource pool columns: the number of pools plus the minimum, maximum and average number of
     * aggregates per pool.
     */
    static final FieldInfo RESOURCE_POOL_COUNT_FIELD = new FieldInfo("resource-pool-count",
            "The number of resource pool",
            FieldType.TEXT,
            Qualification.WRITE);

    static final FieldInfo MIN_AGGREGATE_COUNT_IN_RESOURCE_POOL_FIELD = new FieldInfo("min-aggregate-count-in-resource-pool",
            "The minimum number of aggregates defined within resource pool",
            FieldType.TEXT,
            Qualification.WRITE);

    static final FieldInfo MAX_AGGREGATE_COUNT_IN_RESOURCE_POOL_FIELD = new FieldInfo("max-aggregate-count-in-resource-pool",
            "The maximum number of aggregates defined within resource pool",
            FieldType.TEXT,
            Qualification.WRITE);

    static final FieldInfo AVG_AGGREGATE_COUNT_IN_RESOURCE_POOL_FIELD = new FieldInfo("avg-aggregate-count-in-resource-pool",
            "The average number of aggregates defined within resource pool",
            FieldType.TEXT,
            Qualification.WRITE);

    /**
     * The four destination columns below count per connection type (version-flexible mirror,
     * mirror, vault) and the any-storage-virtual-machine case, each from its own query.
     */
    static final FieldInfo DESTINATION_VSERVER_ASSOCIATE_VERSION_FLEXIBLE_SNAPMIRROR_COUNT_FIELD = new FieldInfo("destination-storage-virtual-machine-associate-version-flexible-snapmirror-count",
            "The number of storage virtual machine destinations associated with version flexible snapmirror connection type",
            FieldType.TEXT,
            Qualification.WRITE);

    static final FieldInfo DESTINATION_VSERVER_ASSOCIATE_SNAPMIRROR_COUNT_FIELD = new FieldInfo("destination-storage-virtual-machine-associate-snapmirror-count",
            "The number of storage virtual machine destinations associated with snapmirror connection type",
            FieldType.TEXT,
            Qualification.WRITE);

    static final FieldInfo DESTINATION_VSERVER_ASSOCIATE_SNAPVAULT_COUNT_FIELD = new FieldInfo("destination-storage-virtual-machine-associate-snapvault-count",
            "The number of storage virtual machine destinations associated with snapvault connection type",
            FieldType.TEXT,
            Qualification.WRITE);

    static final FieldInfo DESTINATION_VSERVER_ASSOCIATE_ANY_VSERVER_COUNT_FIELD = new FieldInfo("destination-storage-virtual-machine-associate-any-SVM-count",
            "The number of storage virtual machine destinations where associate any storage virtual machine is selected",
            FieldType.TEXT,
            Qualification.WRITE);

    /**
     * Consistency group counts come from one finder, getCgCountByType, called once with each
     * cluster key constant below.
     */
    static final FieldInfo CG_AS_SOURCE_COUNT_FIELD = new FieldInfo("cg-as-source-count",
            "The number of consistency groups as source",
            FieldType.TEXT,
            Qualification.WRITE);

    static final FieldInfo CG_AS_DEST_COUNT_FIELD = new FieldInfo("cg-as-dest-count",
            "The number of consistency groups as destinations",
            FieldType.TEXT,
            Qualification.WRITE);

    /**
     * Key passed to getCgCountByType to count consistency groups on the source side.
     */
    static final String SOURCE_CLUSTER_ID = "sourceClusterid";

    /**
     * Key passed to getCgCountByType to count consistency groups on the destination side.
     */
    static final String DEST_CLUSTER_ID = "destinationClusterid";

    /**
     * Column list handed to addTableInfo. The row map in buildAutoSupportXML is keyed by these
     * same FieldInfo objects, so a new column needs both an entry here and a put in the row
     * builder.
     */
    static final List<FieldInfo> FIELDS = ImmutableList.of(MIN_LAST_SUCCESSFUL_TRANSFER_DURATION_FIELD,
            MAX_LAST_SUCCESSFUL_TRANSFER_DURATION_FIELD,
            AVG_LAST_SUCCESSFUL_TRANSFER_DURATION_FIELD,
            MIN_LAST_SUCCESSFUL_TRANSFER_SIZE_FIELD,
            MAX_LAST_SUCCESSFUL_TRANSFER_SIZE_FIELD,
            AVG_LAST_SUCCESSFUL_TRANSFER_SIZE_FIELD,
            MIN_RELATIONSHIP_LAG_DURATION_FIELD,
            MAX_RELATIONSHIP_LAG_DURATION_FIELD,
            AVG_RELATIONSHIP_LAG_DURATION_FIELD,
            VSERVER_AS_DESTINATION_COUNT_FIELD,
            VSERVER_AS_SOURCE_COUNT_FIELD,
            RESOURCE_POOL_COUNT_FIELD,
            MIN_AGGREGATE_COUNT_IN_RESOURCE_POOL_FIELD,
            MAX_AGGREGATE_COUNT_IN_RESOURCE_POOL_FIELD,
            AVG_AGGREGATE_COUNT_IN_RESOURCE_POOL_FIELD,
            DESTINATION_VSERVER_ASSOCIATE_VERSION_FLEXIBLE_SNAPMIRROR_COUNT_FIELD,
            DESTINATION_VSERVER_ASSOCIATE_SNAPMIRROR_COUNT_FIELD,
            DESTINATION_VSERVER_ASSOCIATE_SNAPVAULT_COUNT_FIELD,
            DESTINATION_VSERVER_ASSOCIATE_ANY_VSERVER_COUNT_FIELD,
            CG_AS_DEST_COUNT_FIELD,
            CG_AS_SOURCE_COUNT_FIELD);

    /**
     * Builds the XML skeleton: the builder with root and namespace, the column declarations and
     * the data rows.
     */
    @Inject
    private XMLTables xmlTables;

    @Override
    public boolean includeInAutoSupport(final AutoSupportType type) {
        return (type == AutoSupportType.AIQ_DATASOURCE) ? false : true;
    }

    /**
     * Read-only transaction around the whole build, so every finder query runs within one
     * transaction.
     */
    @Override
    @Transactional(readOnly = true)
    public void attachToAutosupport(final AutoSupportBuilder message) {
        final XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, RELATIONSHIP_STATUS_NAMESPACE);

        // The builder must be fully populated before saveXML, because the message stores whatever
        // the builder holds at that moment.
        buildAutoSupportXML(xmlBuilder);

        // Filed under the APP subsystem with BASIC content type.
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
    }

    /**
     * Writes root attributes, column info and one data row into the given builder, in that order.
     */
    private void buildAutoSupportXML(final XMLBuilder xmlBuilder) {
        // Captured once so that every windowed query shares the same upper bound.
        final Date now = new Date();
        // The window start comes from now and the parsed cron expression. With the cron option's
        // value, the utilities decide how far back the previous collection lies.
        final Date previousCollectionTime = dataProviderUtils.getAutoSupportStartDate(now,
                dataProviderUtils.getAutoSupportCronExpression(getAutoSupportCronOption()));
        logger.trace("current time is %s and previous collection time is %s", now, previousCollectionTime);

        // Root attributes: the product UUID from the environment properties and a collection
        // timestamp.
        xmlBuilder.a("ocum_uuid", DfmEnvironmentProperties.getProductUuid());
        // The timestamp is epoch milliseconds from a new Joda DateTime, read separately from the
        // now used for the window.
        xmlBuilder.a("col_time_us", Long.toString(new DateTime().getMillis()));

        // Columns are declared before the row is added, so the row values line up with the
        // declared fields.
        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        // Each finder result is turned into text with String.valueOf. If a finder returns a null
        // object, the cell holds the text "null". ImmutableMap.builder rejects a duplicate key
        // when build() is called, so each field may be put only once.
        xmlTables.addRow(xmlBuilder, ImmutableMap.<FieldInfo, String>builder()
                .put(MIN_LAST_SUCCESSFUL_TRANSFER_DURATION_FIELD, String.valueOf(snapMirrorEntityManager
                        .findMinLastSuccessfulTransferDurationForAsyncSnapMirrors(previousCollectionTime, now)))
                .put(MAX_LAST_SUCCESSFUL_TRANSFER_DURATION_FIELD, String.valueOf(snapMirrorEntityManager
                        .findMaxLastSuccessfulTransferDurationForAsyncSnapMirrors(previousCollectionTime, now)))
                .put(AVG_LAST_SUCCESSFUL_TRANSFER_DURATION_FIELD, String.valueOf(snapMirrorEntityManager
                        .findAvgLastSuccessfulTransferDurationForAsyncSnapMirrors(previousCollectionTime, now)))
                .put(MIN_LAST_SUCCESSFUL_TRANSFER_SIZE_FIELD, String.valueOf(snapMirrorEntityManager
                        .findMinLastSuccessfulTransferSizeForAsyncSnapMirrors(previousCollectionTime, now)))
                .put(MAX_LAST_SUCCESSFUL_TRANSFER_SIZE_FIELD, String.valueOf(snapMirrorEntityManager
                        .findMaxLastSuccessfulTransferSizeForAsyncSnapMirrors(previousCollectionTime, now)))
                .put(AVG_LAST_SUCCESSFUL_TRANSFER_SIZE_FIELD, String.valueOf(snapMirrorEntityManager
                        .findAvgLastSuccessfulTransferSizeForAsyncSnapMirrors(previousCollectionTime, now)))
                .put(MIN_RELATIONSHIP_LAG_DURATION_FIELD, String.valueOf(snapMirrorEntityManager
                        .findMinRelationshipLagDuration(previousCollectionTime, now)))
                .put(MAX_RELATIONSHIP_LAG_DURATION_FIELD, String.valueOf(snapMirrorEntityManager
                        .findMaxRelationshipLagDuration(previousCollectionTime, now)))
                .put(AVG_RELATIONSHIP_LAG_DURATION_FIELD, String.valueOf(snapMirrorEntityManager
                        .findAvgRelationshipLagDuration(previousCollectionTime, now)))
                .put(VSERVER_AS_DESTINATION_COUNT_FIELD, String.valueOf(snapMirrorEntityManager
                        .findVserverAsDestinationCount()))
                .put(VSERVER_AS_SOURCE_COUNT_FIELD, String.valueOf(snapMirrorEntityManager
                        .findVserverAsSourceCount()))
                .put(RESOURCE_POOL_COUNT_FIELD, String.valueOf(resourcePoolEntityManager
                        .findResourcePoolCount()))
                .put(MIN_AGGREGATE_COUNT_IN_RESOURCE_POOL_FIELD, String.valueOf(resourcePoolEntityManager
                        .findMinResourcePoolAggregateCount()))
                .put(MAX_AGGREGATE_COUNT_IN_RESOURCE_POOL_FIELD, String.valueOf(resourcePoolEntityManager
                        .findMaxResourcePoolAggregateCount()))
                .put(AVG_AGGREGATE_COUNT_IN_RESOURCE_POOL_FIELD, String.valueOf(resourcePoolEntityManager
                        .findAvgResourcePoolAggregateCount()))
                .put(DESTINATION_VSERVER_ASSOCIATE_SNAPMIRROR_COUNT_FIELD, String.valueOf(storageServiceVserverDestinationEntityManager
                        .findVserverCountAssociateByConnectionType(StorageServiceConnectionType.MIRROR)))
                .put(DESTINATION_VSERVER_ASSOCIATE_VERSION_FLEXIBLE_SNAPMIRROR_COUNT_FIELD, String.valueOf(storageServiceVserverDestinationEntityManager
                        .findVserverCountAssociateByConnectionType(StorageServiceConnectionType.VERSION_FLEXIBLE_MIRROR)))
                .put(DESTINATION_VSERVER_ASSOCIATE_SNAPVAULT_COUNT_FIELD, String.valueOf(storageServiceVserverDestinationEntityManager
                        .findVserverCountAssociateByConnectionType(StorageServiceConnectionType.VAULT)))
                .put(DESTINATION_VSERVER_ASSOCIATE_ANY_VSERVER_COUNT_FIELD, String.valueOf(storageServiceVserverDestinationEntityManager
                        .findVserverCountAssociateAnyVserver()))
                .put(CG_AS_SOURCE_COUNT_FIELD, String.valueOf(snapMirrorEntityManager
                        .getCgCountByType(SOURCE_CLUSTER_ID)))
                .put(CG_AS_DEST_COUNT_FIELD, String.valueOf(snapMirrorEntityManager
                        .getCgCountByType(DEST_CLUSTER_ID)))
                .build());
    }

    /**
     * Resolves the AutoSupport cron expression option by its registered name and reads its value
     * from the option value store.
     */
    @VisibleForTesting private String getAutoSupportCronOption() {
        final Option<String> cronOption = optionManager.getOption(OptionName.AUTOSUPPORT_CRON_EXPRESSION.getName());
        // A missing option yields an empty string instead of null, so the cron helper always
        // receives a String.
        final String cronOptionString = (cronOption == null ? "" : cronOption.get(optionValueStore));
        logger.trace("cronOptionString is %s ", cronOptionString);
        return cronOptionString;
    }
}
