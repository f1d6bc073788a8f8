/*
 * Builds the storage-service-node section of an AutoSupport message as an XML table with one row
 * per node of every storage service. attachToAutosupport creates the root element, has
 * buildAutoSupportXML fill it and saves it into the message. buildAutoSupportXML writes the
 * product UUID, collection time and column descriptions, then queries all services. For each
 * service it queries that service's nodes, and for each node it queries the node's members only to
 * count them. A node with an incoming connection also gets its service workflow type in its row.
 */
package com.soltevo.dfm.protect.autosupport;

import static com.soltevo.dfm.autosupport.MsgKey.AUTOSUPPORT_NO_SERVICES;
import static com.soltevo.dfm.autosupport.XMLTables.FieldType.TEXT;
import static com.soltevo.dfm.autosupport.XMLTables.Qualification.WRITE;
import static com.soltevo.dfm.autosupport.manifest.ContentType.BASIC;
import static com.soltevo.dfm.autosupport.manifest.Subsystem.APP;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceNode;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMember;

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
 * Request-scoped bean whose only state is the injected session and XML table helper.
 */
@Named
@RequestScoped
class StorageServiceNodeDataProvider implements ServerContextAutoSupportProvider {

    /**
     * Differs from the storage-service provider's namespace, so this root element is in its own
     * namespace.
     */
    @VisibleForTesting
    static final String STORAGE_SERVICE_DATA_NAMESPACE = "http://asup_search.soltevo.com/ns/storage-service-node-data/1.0";

    static final String XML_ELEMENT_ROOT = "storage-service-node-data";

    static final FieldInfo STORAGE_SERVICE_NAME_FIELD =
        new FieldInfo("storage-service-name", "Storage Service Name", TEXT, WRITE);

    static final FieldInfo STORAGE_SERVICE_NODE_NAME_FIELD =
        new FieldInfo("node-name", "Storage Service Node Name", TEXT, WRITE);

    static final FieldInfo STORAGE_SERVICE_NODE_PREDECESSOR_NODE_NAME_FIELD =
        new FieldInfo("predecessor-node-name", "Storage Service Predecessor Node Name", TEXT, WRITE);

    static final FieldInfo STORAGE_SERVICE_NODE_SUCCESSOR_NODE_NAME_FIELD =
        new FieldInfo("successor-node-name", "Storage Service Successor Node Name", TEXT, WRITE);

    static final FieldInfo STORAGE_SERVICE_SERVICE_WORKFLOW_NAME_FIELD =
        new FieldInfo("service-workflow-name", "Storage Service Service Workflow Name", TEXT, WRITE);

    static final FieldInfo STORAGE_SERVICE_PROVISIONED_MEMBERS_COUNT_FIELD =
        new FieldInfo("provisioned-members-count", "Storage Service Provisioned Members Count", TEXT, WRITE);

    /**
     * Column descriptions written by addTableInfo; each row below sets only the map entries it is
     * given: name, node name, provisioned count and, for connected nodes, workflow name.
     */
    static final List<FieldInfo> FIELDS =
        ImmutableList.of(STORAGE_SERVICE_NAME_FIELD,
            STORAGE_SERVICE_NODE_NAME_FIELD, STORAGE_SERVICE_NODE_PREDECESSOR_NODE_NAME_FIELD,
            STORAGE_SERVICE_NODE_SUCCESSOR_NODE_NAME_FIELD, STORAGE_SERVICE_SERVICE_WORKFLOW_NAME_FIELD,
            STORAGE_SERVICE_PROVISIONED_MEMBERS_COUNT_FIELD);

    @Inject
    private Session session;

    @Inject
    private XMLTables xmlTables;
    
    /**
     * Returns true for every AutoSupport type except AIQ_DATASOURCE.
     */
    @Override
    public boolean includeInAutoSupport(final AutoSupportType type) {
        return type != AutoSupportType.AIQ_DATASOURCE;
    }
 
    /**
     * The read-only transaction spans all the queries and the node navigation in
     * buildAutoSupportXML; the XML is saved only after every row is written.
     */
    @Override
    @Transactional(readOnly = true)
    public void attachToAutosupport(final AutoSupportBuilder message) {
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, STORAGE_SERVICE_DATA_NAMESPACE);
        buildAutoSupportXML(xmlBuilder);
        message.saveXML(xmlBuilder, APP, BASIC);
    }

    private void buildAutoSupportXML(XMLBuilder xmlBuilder) {
        // Attributes and column descriptions are written before any row or comment; the time is
        // milliseconds since the epoch.
        xmlBuilder.a("ocum_uuid", DfmEnvironmentProperties.getProductUuid()).a("col_time_us", Long.toString(new DateTime().getMillis()));
        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        // Get a list of Storage Service
        CriteriaBuilder cb = session.getCriteriaBuilder();
        // Loads all storage services with no filter or ordering.
        CriteriaQuery<StorageService> cq = cb.createQuery(StorageService.class);
        Root<StorageService> root = cq.from(StorageService.class);
        cq.select(root);
        List<StorageService> services = session.createQuery(cq).getResultList();

        // With no services the table gets only its column descriptions and a comment with the
        // message key's text.
        if (services.isEmpty()) {
            xmlBuilder.comment(AUTOSUPPORT_NO_SERVICES.toString());
        } else {
            for (StorageService service: services) {

            	//get list of node under storage service
            	CriteriaBuilder cb1 = session.getCriteriaBuilder();
            	// Nodes are found by their storageService attribute, so a service with no nodes
            	// adds no rows.
            	CriteriaQuery<StorageServiceNode> cq1 = cb1.createQuery(StorageServiceNode.class);
            	Root<StorageServiceNode> root1 = cq1.from(StorageServiceNode.class);
            	cq1.select(root1).where(cb1.equal(root1.get("storageService"), service));
            	List<StorageServiceNode> nodes = session.createQuery(cq1).getResultList();
            	for(StorageServiceNode node : nodes) {
            		// get the provisioned members of this node
            		CriteriaBuilder cb2 = session.getCriteriaBuilder();
            		// One member query runs per node, and only the size of its result is used, as
            		// the provisioned members count.
            		CriteriaQuery<StorageServiceNodeMember> cq2 = cb2.createQuery(StorageServiceNodeMember.class);
            		Root<StorageServiceNodeMember> root2 = cq2.from(StorageServiceNodeMember.class);
            		cq2.select(root2).where(cb2.equal(root2.get("node"), node));
            		List<StorageServiceNodeMember>  provisionedNodeMember = session.createQuery(cq2).getResultList();

            		// A connected node's row includes the workflow type; ImmutableMap.of rejects
            		// nulls, so getServiceWorkflow() and its type must be non-null here. Names
            		// concatenate prefix and id, e.g. service 3 and node 7 give "storage service3"
            		// and "node7".
            		if (node.getIncomingConnection() != null) {
            			xmlTables.addRow(xmlBuilder, ImmutableMap.of(
            					STORAGE_SERVICE_NAME_FIELD, "storage service"+service.getObjectId(),
            					STORAGE_SERVICE_NODE_NAME_FIELD, "node"+node.getObjectId(),
            					STORAGE_SERVICE_SERVICE_WORKFLOW_NAME_FIELD, node.getServiceWorkflow().getType(),
            					STORAGE_SERVICE_PROVISIONED_MEMBERS_COUNT_FIELD, String.valueOf(provisionedNodeMember.size())));
            		} else {
            			// A node without an incoming connection gets a row without the workflow
            			// column.
            			xmlTables.addRow(xmlBuilder, ImmutableMap.of(
            					STORAGE_SERVICE_NAME_FIELD, "storage service"+service.getObjectId(),
            					STORAGE_SERVICE_NODE_NAME_FIELD, "node"+node.getObjectId(),
            					STORAGE_SERVICE_PROVISIONED_MEMBERS_COUNT_FIELD, String.valueOf(provisionedNodeMember.size())));
            		}
            	}
        	}
        }
    }

}
