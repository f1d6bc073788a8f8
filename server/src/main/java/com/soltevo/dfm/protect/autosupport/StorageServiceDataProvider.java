/*
 * Builds the storage-service section of an AutoSupport message as an XML table with one row per
 * storage service. attachToAutosupport creates the root element and passes it to
 * buildAutoSupportXML, then saves the finished XML into the message. buildAutoSupportXML first
 * writes the product UUID, the collection time and the column descriptions from FIELDS. It then
 * loads every service, runs two more queries per service and walks each service's nodes and their
 * members. Along the way it builds three tab-separated text blocks in reused buffers, which go
 * into that service's row.
 */
package com.soltevo.dfm.protect.autosupport;

import static com.soltevo.dfm.autosupport.MsgKey.AUTOSUPPORT_NO_SERVICES;
import static com.soltevo.dfm.autosupport.XMLTables.FieldType.TEXT;
import static com.soltevo.dfm.autosupport.XMLTables.Qualification.WRITE;
import static com.soltevo.dfm.autosupport.manifest.ContentType.BASIC;
import static com.soltevo.dfm.autosupport.manifest.Subsystem.APP;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionMember;
import com.soltevo.dfm.entity.protection.StorageServiceNode;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMember;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMemberEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;
import com.soltevo.dfm.entity.protection.StorageServiceSubscription;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped bean; its only state is the three injected collaborators, and the StringBuilders
 * it uses are local to each buildAutoSupportXML call.
 */
@Named
@RequestScoped
class StorageServiceDataProvider implements ServerContextAutoSupportProvider {

    private static final SystemLogger logger = SystemLogger.getLogger(StorageServiceDataProvider.class);

    /**
     * Used to clear the three reused list buffers at the end of each service iteration.
     */
    private static final String EMPTY_STRING = "";

    /**
     * Passed with XML_ELEMENT_ROOT to createXMLBuilder, so it becomes the namespace of this
     * provider's root element.
     */
    @VisibleForTesting
    static final String STORAGE_SERVICE_DATA_NAMESPACE = "http://asup_search.soltevo.com/ns/storage-service-data/1.0";

    static final String XML_ELEMENT_ROOT = "storage-service-data";

    /**
     * All nine columns are declared as TEXT with WRITE qualification, and the row map at the end
     * of buildAutoSupportXML supplies a value for each of them.
     */
    static final FieldInfo STORAGE_SERVICE_NAME_FIELD =
        new FieldInfo("name", "Storage Service Name", TEXT, WRITE);

    static final FieldInfo STORAGE_SERVICE_CLIENT_TAG =
    		new FieldInfo("client-tag", "Storage Service Client Tag", TEXT, WRITE);

    static final FieldInfo STORAGE_SERVICE_SUBSCRIPTIONS_COUNT_FIELD =
        new FieldInfo("subscriptions-count", "Storage Service Subscriptions Count", TEXT, WRITE);

    static final FieldInfo STORAGE_SERVICE_SUBSCRIBED_MEMBER_COUNT_FIELD =
        new FieldInfo("subscribed-member-count", "Storage Service Subscribed Member Count", TEXT, WRITE);

    static final FieldInfo STORAGE_SERVICE_MIN_MEMBER_CONTEXT_COUNT_FIELD =
    		new FieldInfo("min-member-context-count", "Storage Service Minimum Member context count", TEXT, WRITE);

    static final FieldInfo STORAGE_SERVICE_MAX_MEMBER_CONTEXT_COUNT_FIELD =
    		new FieldInfo("max-member-context-count", "Storage Service Maximum Member context name", TEXT, WRITE);

    /**
     * The three list columns carry multi-line, tab-separated text built per service, headed by a
     * header line, rather than a single value.
     */
    static final FieldInfo STORAGE_SERVICE_LIST_CLI_FIELD =
        new FieldInfo("list", "Storage Service List", TEXT, WRITE);

    static final FieldInfo STORAGE_SERVICE_SUBSCRIPTION_LIST_CLI_FIELD =
        new FieldInfo("subscription-list", "Storage Service Subscription List", TEXT, WRITE);

    static final FieldInfo STORAGE_SERVICE_MEMBER_LIST_CLI_FIELD =
        new FieldInfo("member-list", "Storage Service Member List", TEXT, WRITE);

    /**
     * This is the list addTableInfo describes before any row is written; a column added here also
     * needs an entry in the row map built for each service.
     */
    static final List<FieldInfo> FIELDS =
        ImmutableList.of(STORAGE_SERVICE_NAME_FIELD,STORAGE_SERVICE_CLIENT_TAG,
            STORAGE_SERVICE_SUBSCRIPTIONS_COUNT_FIELD, STORAGE_SERVICE_SUBSCRIBED_MEMBER_COUNT_FIELD,
            STORAGE_SERVICE_MIN_MEMBER_CONTEXT_COUNT_FIELD, STORAGE_SERVICE_MAX_MEMBER_CONTEXT_COUNT_FIELD,
            STORAGE_SERVICE_LIST_CLI_FIELD, STORAGE_SERVICE_SUBSCRIPTION_LIST_CLI_FIELD,
            STORAGE_SERVICE_MEMBER_LIST_CLI_FIELD);

    @Inject
    private Session session;

    @Inject
    private XMLTables xmlTables;

    /**
     * Supplies the members of each node while the member list text is built.
     */
    @Inject
    private StorageServiceNodeMemberEntityManager entityManager;

    /**
     * Returns true for every AutoSupport type except AIQ_DATASOURCE.
     */
    @Override
    public boolean includeInAutoSupport(final AutoSupportType type) {
		return type != AutoSupportType.AIQ_DATASOURCE;
    }

    /**
     * The read-only transaction covers the queries and the entity navigation (nodes,
     * subscriptions, root member infos, connections) done inside buildAutoSupportXML; the XML is
     * saved only after the whole table is built.
     */
    @Override
    @Transactional(readOnly = true)
    public void attachToAutosupport(final AutoSupportBuilder message) {
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, STORAGE_SERVICE_DATA_NAMESPACE);
        buildAutoSupportXML(xmlBuilder);
        message.saveXML(xmlBuilder, APP, BASIC);
    }

    /**
     * Writes the product UUID and the current time in milliseconds since the epoch as attributes,
     * then the column descriptions, before any row or comment.
     */
    private void buildAutoSupportXML(XMLBuilder xmlBuilder) {
        xmlBuilder.a("ocum_uuid", DfmEnvironmentProperties.getProductUuid())
            .a("col_time_us", Long.toString(new DateTime().getMillis()));
        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        // Get a list of Storage Service
        CriteriaBuilder cb = session.getCriteriaBuilder();
        // Loads all storage services with no filter or ordering, so rows follow whatever order the
        // query returns.
        CriteriaQuery<StorageService> cq = cb.createQuery(StorageService.class);
        Root<StorageService> root = cq.from(StorageService.class);
        cq.select(root);
        List<StorageService> services = session.createQuery(cq).getResultList();

        // With no services the table gets only its column descriptions plus a comment holding the
        // message key's text, and no rows.
        if (services.isEmpty()) {
            xmlBuilder.comment(AUTOSUPPORT_NO_SERVICES.toString());
        } else {
            // These three buffers are reused across services and cleared at the end of each
            // iteration, so each row holds only its own service's text.
            StringBuilder storageServiceListSb = new StringBuilder();
            StringBuilder ssSubscriptionListSb = new StringBuilder();
            StringBuilder ssMemberListSb = new StringBuilder();
            for (StorageService service : services) {

				// get List of storage service Subscriptions
				CriteriaQuery<StorageServiceSubscription> subscriptionQuery = cb.createQuery(StorageServiceSubscription.class);
				// Runs once per service, so N services cost N subscription queries plus N
				// root-member queries.
				Root<StorageServiceSubscription> subscriptionRoot = subscriptionQuery.from(StorageServiceSubscription.class);
				subscriptionQuery.select(subscriptionRoot).where(cb.equal(subscriptionRoot.get("storageService"), service));
				List<StorageServiceSubscription> subscriptions = session.createQuery(subscriptionQuery).getResultList();

				// Only the size of this list is used, as the subscribed member count column.
				CriteriaQuery<StorageServiceRootMemberInfo> rootMemberQuery = cb.createQuery(StorageServiceRootMemberInfo.class);
				Root<StorageServiceRootMemberInfo> rootMemberRoot = rootMemberQuery.from(StorageServiceRootMemberInfo.class);
				rootMemberQuery.select(rootMemberRoot).where(cb.equal(rootMemberRoot.get("storageService"), service));
				List<StorageServiceRootMemberInfo> rootMembers = session.createQuery(rootMemberQuery).getResultList();

				// Both stay 0 when the service has no subscriptions.
				int maxCount = 0, minCount = 0;
				// Header lines are written inside the loop, so every row's list text starts with
				// its own header line.
				storageServiceListSb.append("StorageServiceName").append('\t');
				storageServiceListSb.append("ResourceKey").append('\t');
				storageServiceListSb.append("Description").append('\t');
				storageServiceListSb.append("Owner").append('\t');
				storageServiceListSb.append("Contacts").append('\n');

				ssSubscriptionListSb.append("SubscriptionContext").append('\t');
				ssSubscriptionListSb.append("SubscriptionResourceKey").append('\n');

				// The member header names eleven columns, but a member without an incoming
				// connection writes only the first five.
				ssMemberListSb.append("MemberName").append('\t');
				ssMemberListSb.append("MemberResourceKey").append('\t');
				ssMemberListSb.append("NodeName").append('\t');
				ssMemberListSb.append("NodeResourceKey").append('\t');
				ssMemberListSb.append("Enabled").append('\t');
				ssMemberListSb.append("SourceMemberName").append('\t');
				ssMemberListSb.append("SourceMemberResourceKey").append('\t');
				ssMemberListSb.append("SourceNodeName").append('\t');
				ssMemberListSb.append("SourceNodeResourceKey").append('\t');
				ssMemberListSb.append("IncomingConnectionResourceKey").append('\t');
				ssMemberListSb.append("IncomingRelationshipResourceKey").append('\n');

				storageServiceListSb.append(service.getName()).append('\t');
				storageServiceListSb.append(service.getResourceKey()).append('\t');
				// Description and owner turn null into an empty string; name and resource key are
				// appended as returned.
				storageServiceListSb.append(Strings.nullToEmpty(service.getDescription())).append('\t');;
				storageServiceListSb.append(Strings.nullToEmpty(service.getOwner())).append('\t');;
				// Null or empty contacts become an empty string.
				storageServiceListSb.append(
						((service.getContacts() == null || service.getContacts().isEmpty() ) ? "" : service.getContacts())).append('\n');;

				// Holds one entry per subscription, the number of its root member infos; for
				// entries 2, 5 and 1 the row gets min 1 and max 5.
				List<Integer> listOfMemberCount = Lists.newArrayList();
				for (StorageServiceSubscription subscription : subscriptions) {
					listOfMemberCount.add(subscription.getRootMemberInfos().size());
					ssSubscriptionListSb.append(subscription.getContext()).append('\t');
					ssSubscriptionListSb.append(subscription.getResourceKey()).append('\n');
				}
				Set<StorageServiceNode> nodes = service.getNodes();
				for (StorageServiceNode node : nodes) {
					// Members are fetched through the entity manager for each node in the
					// service's node set.
					List<StorageServiceNodeMember> members = entityManager.getNodeMembers(node);
					for(StorageServiceNodeMember member : members) {
						ssMemberListSb.append(member.getInitialVolumeFullName()).append('\t');
						ssMemberListSb.append(member.getInitialVolumeResourceKey()).append('\t');
						StorageServiceNode memberNode = member.getNode();
						ssMemberListSb.append(memberNode.getName()).append('\t');
						ssMemberListSb.append(memberNode.getResourceKey()).append('\t');
						// Enabled is true when the member's root member info has at least one
						// subscription; no tab follows it here, since the connection branch starts
						// with its own tab.
						ssMemberListSb.append(
								member.getRootMemberInfo().getSubscriptions().isEmpty() ? false : true);
						StorageServiceConnectionMember connectionMember = member.getIncomingConnectionMember();
						// With an incoming connection six more columns follow: source member name
						// and key, source node name and key, connection key and relationship key.
						if (connectionMember != null) {
							StorageServiceNodeMember sourceNodeMember = connectionMember.getSourceNodeMember();
							ssMemberListSb.append('\t').append(sourceNodeMember.getInitialVolumeFullName()).append('\t');
							ssMemberListSb.append(sourceNodeMember.getInitialVolumeResourceKey()).append('\t');
							StorageServiceNode sourceNode = sourceNodeMember.getNode();
							ssMemberListSb.append(sourceNode.getName()).append('\t');
							ssMemberListSb.append(sourceNode.getResourceKey()).append('\t');
							ssMemberListSb.append(connectionMember.getConnection().getResourceKey());
							ssMemberListSb.append('\t').append(connectionMember.getRelationship().getResourceKey());
						}

						// Ends each member line whether or not the connection columns were
						// written.
						ssMemberListSb.append('\n');
					}
				}
				// No subscriptions means no min or max to compute, so the zero defaults are kept
				// and a trace message is logged.
				if (listOfMemberCount.isEmpty()) {
					logger.trace("There are no members subscribed to storage service");
				} else {
					maxCount = Collections.max(listOfMemberCount);
					minCount = Collections.min(listOfMemberCount);
				}

				// The name column is "storage service" followed directly by the object id, e.g. id
				// 42 gives "storage service42"; ImmutableMap rejects null values, so
				// getClientTag() must return non-null here or build() throws.
				xmlTables.addRow(xmlBuilder, ImmutableMap.<FieldInfo,String>builder()
						.put(STORAGE_SERVICE_NAME_FIELD, "storage service"+service.getObjectId())
						.put(STORAGE_SERVICE_CLIENT_TAG, service.getClientTag())
						.put(STORAGE_SERVICE_SUBSCRIPTIONS_COUNT_FIELD, String.valueOf(subscriptions.size()))
						.put(STORAGE_SERVICE_SUBSCRIBED_MEMBER_COUNT_FIELD, String.valueOf(rootMembers.size()))
						.put(STORAGE_SERVICE_MIN_MEMBER_CONTEXT_COUNT_FIELD, String.valueOf(minCount))
						.put(STORAGE_SERVICE_MAX_MEMBER_CONTEXT_COUNT_FIELD, String.valueOf(maxCount))
						.put(STORAGE_SERVICE_LIST_CLI_FIELD, String.valueOf(storageServiceListSb))
						.put(STORAGE_SERVICE_SUBSCRIPTION_LIST_CLI_FIELD, String.valueOf(ssSubscriptionListSb))
						.put(STORAGE_SERVICE_MEMBER_LIST_CLI_FIELD, String.valueOf(ssMemberListSb)).build());
				// Clearing the buffers keeps the next service's row from repeating this service's
				// text.
				storageServiceListSb.replace(0, storageServiceListSb.length(), EMPTY_STRING);
				ssSubscriptionListSb.replace(0, ssSubscriptionListSb.length(), EMPTY_STRING);
				ssMemberListSb.replace(0, ssMemberListSb.length(), EMPTY_STRING);

			}
        }
    }
}
