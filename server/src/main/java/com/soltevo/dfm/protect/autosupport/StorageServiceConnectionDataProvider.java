/*
 * Produces an AutoSupport XML section with one table row per storage service connection.
 * attachToAutosupport creates a builder with the storage-service-connection-data root and
 * namespace, buildAutoSupportXML fills it through the injected Hibernate session, and the section
 * is saved under the APP subsystem as basic content. The build first loads all storage services
 * and then runs a separate criteria query for each one to fetch its connections, so the number of
 * queries grows with the number of services. When there are no services, an XML comment takes the
 * place of rows.
 */
package com.soltevo.dfm.protect.autosupport;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.MsgKey;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceConnection;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class collects information about StorageServiceConnections;
 * for each connection, collect the following:
 * storage service name, type of connection, source node, destination node, lag error and lag warning thresholds
 * enabled state for lag errors and warning, max transfer rate
 */
@Named
@RequestScoped
class StorageServiceConnectionDataProvider implements ServerContextAutoSupportProvider {
    /**
     * Namespace passed with XML_ELEMENT_ROOT when attachToAutosupport creates the XML builder.
     */
    @VisibleForTesting
    static final String STORAGE_SERVICE_DATA_NAMESPACE =
            "http://asup_search.soltevo.com/ns/storage-service-connection-data/1.0";
    static final String XML_ELEMENT_ROOT = "storage-service-connection-data";

    /**
     * XML fields specific to storage service connections
     */
    static final XMLTables.FieldInfo STORAGE_SERVICE_NAME_FIELD = new XMLTables.FieldInfo(
            "storage-service-name",
            "Storage Service Name",
            XMLTables.FieldType.TEXT,
            XMLTables.Qualification.WRITE);
    static final XMLTables.FieldInfo STORAGE_SERVICE_CONNECTION_TYPE = new XMLTables.FieldInfo(
            "type",
            "Storage Service Connection Type",
            XMLTables.FieldType.TEXT,
            XMLTables.Qualification.WRITE);
    static final XMLTables.FieldInfo STORAGE_SERVICE_CONNECTION_SOURCE_NAME_FIELD = new XMLTables.FieldInfo(
            "source-name",
            "Storage Service Connection Source Name",
            XMLTables.FieldType.TEXT,
            XMLTables.Qualification.WRITE);

    static final XMLTables.FieldInfo STORAGE_SERVICE_CONNECTION_DESTINATION_NAME_FIELD = new XMLTables.FieldInfo(
            "destination-name",
            "Storage Service Connection Destination Name",
            XMLTables.FieldType.TEXT,
            XMLTables.Qualification.WRITE);
    static final XMLTables.FieldInfo STORAGE_SERVICE_CONNECTION_THROTTLE_FIELD = new XMLTables.FieldInfo(
            "throttle-value",
            "Storage Service Connection Throttle Value",
            XMLTables.FieldType.TEXT,
            XMLTables.Qualification.WRITE);
    static final XMLTables.FieldInfo STORAGE_SERVICE_CONNECTION_LAG_ERROR_THRESHOLD_FIELD = new XMLTables.FieldInfo(
            "lag-error-threshold-value",
            "Storage Service Connection Lag Error Threshold",
            XMLTables.FieldType.TEXT,
            XMLTables.Qualification.WRITE);

    static final XMLTables.FieldInfo STORAGE_SERVICE_CONNECTION_IS_LAG_ERROR_ENABLED_FIELD = new XMLTables.FieldInfo(
            "is-lag-error-enabled-value",
            "Storage Service Connection Is Lag Error Enabled",
            XMLTables.FieldType.TEXT,
            XMLTables.Qualification.WRITE);
    static final XMLTables.FieldInfo STORAGE_SERVICE_CONNECTION_LAG_WARNING_THRESHOLD_FIELD = new XMLTables.FieldInfo(
            "lag-warning-threshold-value",
            "Storage Service Connection Lag Warning Threshold",
            XMLTables.FieldType.TEXT,
            XMLTables.Qualification.WRITE);

    static final XMLTables.FieldInfo STORAGE_SERVICE_CONNECTION_IS_LAG_WARNING_ENABLED_FIELD = new XMLTables.FieldInfo(
            "is-lag-warning-enabled-value",
            "Storage Service Connection Is Lag Warning Enabled",
            XMLTables.FieldType.TEXT,
            XMLTables.Qualification.WRITE);

    /**
     * Column order of the table. Each row map in buildAutoSupportXML supplies a value for all nine
     * of these fields, and ImmutableMap.Builder.build throws on a repeated key.
     */
    static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(
            STORAGE_SERVICE_NAME_FIELD,
            STORAGE_SERVICE_CONNECTION_TYPE,
            STORAGE_SERVICE_CONNECTION_SOURCE_NAME_FIELD,
            STORAGE_SERVICE_CONNECTION_DESTINATION_NAME_FIELD,
            STORAGE_SERVICE_CONNECTION_THROTTLE_FIELD,
            STORAGE_SERVICE_CONNECTION_LAG_ERROR_THRESHOLD_FIELD,
            STORAGE_SERVICE_CONNECTION_IS_LAG_ERROR_ENABLED_FIELD,
            STORAGE_SERVICE_CONNECTION_LAG_WARNING_THRESHOLD_FIELD,
            STORAGE_SERVICE_CONNECTION_IS_LAG_WARNING_ENABLED_FIELD);

    /**
     * Session used for every criteria query in the build; its CriteriaBuilder also builds the
     * connection query for each service.
     */
    @Inject
    private Session session;

    @Inject
    private XMLTables xmlTables;

    /**
     * Not needed in AIQ AutoSupport
     */
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Every type except AIQ_DATASOURCE includes this section; for AIQ_DATASOURCE nothing is
        // attached.
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            return true;
        }

        return false;
    }

    /**
     * @see ServerContextAutoSupportProvider#attachToAutosupport(
     * com.soltevo.dfm.autosupport.AutoSupportBuilder)
     */
    @Override
    @Transactional(readOnly = true)
    public void attachToAutosupport(final AutoSupportBuilder message) {
        // The builder must exist before buildAutoSupportXML writes into it, and saveXML runs only
        // after the section is complete.
        final XMLBuilder xmlBuilder =
                xmlTables.createXMLBuilder(XML_ELEMENT_ROOT,
                        STORAGE_SERVICE_DATA_NAMESPACE);

        buildAutoSupportXML(xmlBuilder);

        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
    }

    private void buildAutoSupportXML(final XMLBuilder xmlBuilder) {
        // col_time_us holds milliseconds since the epoch, taken from the current DateTime once per
        // build.
        xmlBuilder.a("ocum_uuid", DfmEnvironmentProperties.getProductUuid())
                .a("col_time_us", Long.toString(new DateTime().getMillis()));

        // Field metadata goes in first, so it is present even when the empty branch below writes
        // no rows.
        this.xmlTables.addTableInfo(xmlBuilder, FIELDS);

        // A single CriteriaBuilder serves both the service query and every connection query inside
        // the loop.
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<StorageService> cqStorageService = cb.createQuery(StorageService.class);
        Root<StorageService> rootStorageService = cqStorageService.from(StorageService.class);
        cqStorageService.select(rootStorageService);

        // Loads every storage service with no filter and no ordering, so the row order follows
        // whatever order the database returns.
        List<StorageService> storageServices = session.createQuery(cqStorageService).getResultList();
        if (storageServices.isEmpty())
        {
            // With no services, the text of the AUTOSUPPORT_NO_SERVICES key becomes an XML
            // comment, and the section keeps its field list but has no rows.
            xmlBuilder.comment(MsgKey.AUTOSUPPORT_NO_SERVICES.toString());
        }
        else
        {
            for (StorageService ss : storageServices)
            {
                CriteriaQuery<StorageServiceConnection> cqConn = cb.createQuery(StorageServiceConnection.class);
                Root<StorageServiceConnection> connRoot  = cqConn.from(StorageServiceConnection.class);
                // Matches connections whose storageService association equals the current service.
                // A service with no connections adds no rows.
                cqConn.select(connRoot).where(cb.equal(connRoot.get("storageService"), ss));

                List<StorageServiceConnection> connections = session.createQuery(cqConn).getResultList();

                for (StorageServiceConnection conn : connections)
                {
                    // Names are replaced by a prefix plus an object id, with no space between
                    // them. For example, service id 12 gives "storage service12" and source node
                    // id 5 gives "node5". The connection type enum, both nodes and the max
                    // transfer rate are dereferenced, so each must be non-null or the build throws
                    // NullPointerException. The thresholds and enabled flags go through
                    // String.valueOf.
                    this.xmlTables.addRow(
                            xmlBuilder,
                            ImmutableMap.<XMLTables.FieldInfo, String>builder()
                                    .put(STORAGE_SERVICE_NAME_FIELD, "storage service" + ss.getObjectId())
                                    .put(STORAGE_SERVICE_CONNECTION_TYPE, conn.getConnectionTypeEnum().toString())
                                    .put(STORAGE_SERVICE_CONNECTION_SOURCE_NAME_FIELD, "node" + conn.getSourceNode().getObjectId())
                                    .put(STORAGE_SERVICE_CONNECTION_DESTINATION_NAME_FIELD, "node" + conn.getDestinationNode().getObjectId())
                                    .put(STORAGE_SERVICE_CONNECTION_THROTTLE_FIELD, conn.getMaxTransferRate().toString())
                                    .put(STORAGE_SERVICE_CONNECTION_LAG_ERROR_THRESHOLD_FIELD, String.valueOf(conn.getLagErrorThreshold()))
                                    .put(STORAGE_SERVICE_CONNECTION_IS_LAG_ERROR_ENABLED_FIELD, String.valueOf(conn.isLagErrorEnabled()))
                                    .put(STORAGE_SERVICE_CONNECTION_LAG_WARNING_THRESHOLD_FIELD, String.valueOf(conn.getLagWarningThreshold()))
                                    .put(STORAGE_SERVICE_CONNECTION_IS_LAG_WARNING_ENABLED_FIELD, String.valueOf(conn.isLagWarningEnabled()))
                                    .build());
                }
            }
        }
    }
}
