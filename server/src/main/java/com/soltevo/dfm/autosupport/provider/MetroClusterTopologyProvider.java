/*
 * Builds one AutoSupport XML document that lists every MetroCluster link stored in the database,
 * one table row per link. attachToAutosupport creates a namespaced root element,
 * buildAutoSupportXML fills it, and the result is saved to the message. Filling it means stamping
 * two identifying attributes, declaring the columns from MCC_LINK_FIELDS, and then running seven
 * unfiltered read-only criteria queries, one per link entity type. Each row is a map keyed by
 * FieldInfo that holds only the columns that its link type fills, plus OBJECT_TYPE_FIELD,
 * LINK_STATUS and CLUSTER_FIELD, which every row sets. The injected session and XMLTables are the
 * only state, and the queries rely on the read-only transaction opened by attachToAutosupport.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.entity.inventory.ontap.fas.BridgeStackConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeLink;
import com.soltevo.dfm.entity.platform.core.HealthStatus;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

/**
 * Writes the MetroCluster FC topology links into an AutoSupport XML table.
 */
class MetroClusterTopologyProvider implements ServerContextAutoSupportProvider {

    /**
     * Namespace URI passed with XML_ELEMENT_ROOT to createXMLBuilder, so the root element of the
     * saved document carries it.
     */
    @VisibleForTesting
    static final String METROCLUSTER_TOPOLOGY_NAMESPACE = "http://asup_search.soltevo.com/ns/metrocluster-topology-data/1.0";

    /**
     * Name of the root element that holds the attributes, the table info and every link row.
     */
    static final String XML_ELEMENT_ROOT = "metrocluster-topology";

    // Autosupport Field definitions
    private static final XMLTables.FieldInfo OBJECT_TYPE_FIELD = new XMLTables.FieldInfo(
        "object-type",
        "Object Type", XMLTables.FieldType.TEXT,
        XMLTables.Qualification.KEY
    );

    /**
     * Filled by NodeSwitchLink, NodeBridgeLink and NodeStackLink rows, always from the node side
     * of the link.
     */
    private static final XMLTables.FieldInfo NODE_PORT = new XMLTables.FieldInfo(
        "node-port",
        "Node Port",
        XMLTables.FieldType.TEXT,
        XMLTables.Qualification.WRITE
    );

    /**
     * Filled by NodeSwitchLink and SwitchBridgeLink rows from their switch port, and by
     * InterSwitchLink rows from the first switch port.
     */
    private static final XMLTables.FieldInfo LOCAL_SWITCH_PORT = new XMLTables.FieldInfo(
        "local-switch-port",
        "Local Switch Port",
        XMLTables.FieldType.TEXT,
        XMLTables.Qualification.WRITE
    );

    /**
     * Set only by InterSwitchLink rows, from the second switch port; every other row type leaves
     * it out of its map.
     */
    private static final XMLTables.FieldInfo REMOTE_SWITCH_PORT = new XMLTables.FieldInfo(
        "remote-switch-port",
        "Remote Switch Port",
        XMLTables.FieldType.TEXT,
        XMLTables.Qualification.WRITE
    );

    /**
     * Holds the stack id for BridgeStackConnection rows, but the second port name for
     * NodeStackLink rows.
     */
    private static final XMLTables.FieldInfo STACK_ID = new XMLTables.FieldInfo(
        "stack-id",
        "Stack Id",
        XMLTables.FieldType.TEXT,
        XMLTables.Qualification.WRITE
    );

    /**
     * Set by SwitchBridgeLink rows, by NodeBridgeLink rows (second port name) and by
     * BridgeStackConnection rows (bridge name plus a fixed suffix).
     */
    private static final XMLTables.FieldInfo BRIDGE_PORT = new XMLTables.FieldInfo(
        "bridge-port",
        "Bridge Port",
        XMLTables.FieldType.TEXT,
        XMLTables.Qualification.KEY
    );

    /**
     * Set only by InterNodeLink rows, from the first port name.
     */
    private static final XMLTables.FieldInfo LOCAL_NODE_PORT = new XMLTables.FieldInfo(
        "local-node-port",
        "Local Node Port",
        XMLTables.FieldType.TEXT,
        XMLTables.Qualification.KEY
    );

    /**
     * Set only by InterNodeLink rows, from the second port name.
     */
    private static final XMLTables.FieldInfo REMOTE_NODE_PORT = new XMLTables.FieldInfo(
        "remote-node-port",
        "Remote Node Port",
        XMLTables.FieldType.TEXT,
        XMLTables.Qualification.KEY
    );

    /**
     * Set only by NodeSwitchLink rows, from the ONTAP value of the peer type.
     */
    private static final XMLTables.FieldInfo LINK_TYPE = new XMLTables.FieldInfo(
        "link-type",
        "Link Type",
        XMLTables.FieldType.TEXT,
        XMLTables.Qualification.WRITE
    );

    /**
     * Set by all seven row types; BridgeStackConnection rows derive it from health status instead
     * of reading a stored link status.
     */
    private static final XMLTables.FieldInfo LINK_STATUS = new XMLTables.FieldInfo(
        "link-status",
        "Link Status",
        XMLTables.FieldType.TEXT,
        XMLTables.Qualification.KEY
    );

    /**
     * Set by all seven row types from the owning cluster's name, with no nullToEmpty applied,
     * unlike the other columns.
     */
    private static final XMLTables.FieldInfo CLUSTER_FIELD = new XMLTables.FieldInfo(
        "cluster",
        "Cluster",
        XMLTables.FieldType.TEXT,
        XMLTables.Qualification.WRITE
    );


    /**
     * The order of this list sets the column order declared in the table info. REMOTE_SWITCH_PORT
     * is listed here because inter-switch rows fill it in.
     */
    static final List<XMLTables.FieldInfo> MCC_LINK_FIELDS =
        new ImmutableList.Builder<XMLTables.FieldInfo>()
            .add(OBJECT_TYPE_FIELD)
            .add(NODE_PORT)
            .add(LOCAL_SWITCH_PORT)
            .add(REMOTE_SWITCH_PORT)
            .add(BRIDGE_PORT)
            .add(LOCAL_NODE_PORT)
            .add(REMOTE_NODE_PORT)
            .add(STACK_ID)
            .add(LINK_TYPE)
            .add(LINK_STATUS)
            .add(CLUSTER_FIELD)
            .build();

    /**
     * Source of the criteria builder and of every query. Its use depends on the transaction that
     * attachToAutosupport opens.
     */
    @Inject
    private Session session;

    /**
     * Creates the root builder, writes the column declarations and renders each row map into the
     * XML.
     */
    @Inject
    private XMLTables xmlTables;

    /**
     * See interface declaration.
     *
     * @param type AutoSupport type.
     * @return true, if the file is to be included in the AutoSupport.
     */
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Only the AIQ_DATASOURCE type excludes this provider; every other AutoSupport type
        // includes the topology XML.
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            return true;
        }
        return false;
    }

    /**
     * See interface declaration.
     *
     * @param message AutoSupport builder.
     */
    @Override
    @Transactional(readOnly = true)
    public void attachToAutosupport(AutoSupportBuilder message) {
        // The root builder is created here and passed down, so all attributes and rows land under
        // one namespaced root element.
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, METROCLUSTER_TOPOLOGY_NAMESPACE);

        // The document must be fully built before saveXML, because saving happens once and no rows
        // are appended afterwards.
        buildAutoSupportXML(xmlBuilder);
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
    }

    /**
     * Creates MetroclusterTopology ASUP XML file using XMLBuilder
     */
    private void buildAutoSupportXML(XMLBuilder xmlBuilder) {

        // Stamps the product UUID and the collection time, which is the epoch milliseconds from
        // new DateTime().getMillis().
        xmlBuilder.a("ocum_uuid", DfmEnvironmentProperties.getProductUuid()).a("col_time_us", Long.toString(new DateTime().getMillis()));

        // Declares the columns in MCC_LINK_FIELDS order; it has to come before any addRow call so
        // the rows follow the declared table layout.
        xmlTables.addTableInfo(xmlBuilder, MCC_LINK_FIELDS);

        // One criteria builder is shared by all seven queries below, each of which selects its
        // whole entity with no restriction.
        CriteriaBuilder cb = session.getCriteriaBuilder();

        //Node to Switch Link data
        CriteriaQuery<NodeSwitchLink> cqNodeSwitchLink = cb.createQuery(NodeSwitchLink.class);
        Root<NodeSwitchLink> rootNodeSwitchLink = cqNodeSwitchLink.from(NodeSwitchLink.class);
        cqNodeSwitchLink.select(rootNodeSwitchLink);
        // Loads every NodeSwitchLink into memory at once; an empty result simply adds no rows of
        // this type.
        List<NodeSwitchLink> nodeSwitchLinks = session.createQuery(cqNodeSwitchLink).getResultList();
        if (!nodeSwitchLinks.isEmpty()) {
            for (NodeSwitchLink nodeSwitchLink: nodeSwitchLinks) {
                // A fresh map per link, so columns that belong to other link types are absent from
                // this row rather than carried over from a previous one.
                Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();
                row.put(OBJECT_TYPE_FIELD, "NodeSwitchLink");
                row.put(NODE_PORT, Strings.nullToEmpty(nodeSwitchLink.getNodePort()));
                row.put(LOCAL_SWITCH_PORT, Strings.nullToEmpty(nodeSwitchLink.getSwitchPort()));
                // nullToEmpty only covers a null string from toOntapValue; getPeerType must itself
                // be non-null, or the call throws.
                row.put(LINK_TYPE, Strings.nullToEmpty(nodeSwitchLink.getPeerType().toOntapValue()));
                row.put(LINK_STATUS, Strings.nullToEmpty(nodeSwitchLink.getLinkStatus().toOntapValue()));
                // Follows the link through its connection to the cluster; a link without a
                // connection or cluster throws here and aborts the whole document.
                row.put(CLUSTER_FIELD, nodeSwitchLink.getNodeSwitchConnection().getCluster().getName());
                xmlTables.addRow(xmlBuilder, row);
            }
        }

        //Switch to Bridge Link data
        CriteriaQuery<SwitchBridgeLink> cqSwitchBridgeLink = cb.createQuery(SwitchBridgeLink.class);
        Root<SwitchBridgeLink> rootSwitchBridgeLink = cqSwitchBridgeLink.from(SwitchBridgeLink.class);
        cqSwitchBridgeLink.select(rootSwitchBridgeLink);
        List<SwitchBridgeLink> switchBridgeLinks = session.createQuery(cqSwitchBridgeLink).getResultList();
        if (!switchBridgeLinks.isEmpty()) {
            for (SwitchBridgeLink switchBridgeLink: switchBridgeLinks) {
                Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();
                row.put(OBJECT_TYPE_FIELD, "SwitchBridgeLink");
                // A switch-to-bridge row uses the same LOCAL_SWITCH_PORT column as node-to-switch
                // rows, with the far end in BRIDGE_PORT.
                row.put(LOCAL_SWITCH_PORT, Strings.nullToEmpty(switchBridgeLink.getSwitchPort()));
                row.put(BRIDGE_PORT, Strings.nullToEmpty(switchBridgeLink.getBridgePort()));
                row.put(LINK_STATUS, Strings.nullToEmpty(switchBridgeLink.getLinkStatus().toOntapValue()));
                row.put(CLUSTER_FIELD, switchBridgeLink.getSwitchBridgeConnection().getCluster().getName());
                xmlTables.addRow(xmlBuilder, row);
            }
        }

        //Bridge to Stack Link data
        CriteriaQuery<BridgeStackConnection> cqBridgeStackConnection = cb.createQuery(BridgeStackConnection.class);
        Root<BridgeStackConnection> rootBridgeStackConnection = cqBridgeStackConnection.from(BridgeStackConnection.class);
        cqBridgeStackConnection.select(rootBridgeStackConnection);
        List<BridgeStackConnection> bridgeStackConnections = session.createQuery(cqBridgeStackConnection).getResultList();
        if (!bridgeStackConnections.isEmpty()) {
            for (BridgeStackConnection bridgeStackConnection: bridgeStackConnections) {
                Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();
                row.put(OBJECT_TYPE_FIELD, "BridgeStackConnection");
                // The bridge port is built from the bridge name, so a bridge named "b1" gives
                // "b1:SAS Port 1"; the concatenated string is never null, so nullToEmpty leaves it
                // unchanged.
                row.put(BRIDGE_PORT, Strings.nullToEmpty(bridgeStackConnection.getBridge().getName() + ":SAS Port 1"));
                row.put(STACK_ID, Strings.nullToEmpty(bridgeStackConnection.getStackId()));
                // Maps health to a link status: HealthStatus.Normal gives LinkStatus.UP and any
                // other value gives LinkStatus.DOWN. equals is called on getHealthStatus, so that
                // value must be non-null.
                row.put(LINK_STATUS, Strings.nullToEmpty(bridgeStackConnection.getHealthStatus().equals(HealthStatus.Normal) ? LinkStatus.UP.toOntapValue() : LinkStatus.DOWN.toOntapValue()));
                // Unlike the other link types, the cluster is read directly from the connection
                // entity, with no intermediate connection object.
                row.put(CLUSTER_FIELD, bridgeStackConnection.getCluster().getName());
                xmlTables.addRow(xmlBuilder, row);
            }
        }

        //Inter-Switch Link data
        CriteriaQuery<InterSwitchLink> cqInterSwitchLink = cb.createQuery(InterSwitchLink.class);
        Root<InterSwitchLink> rootInterSwitchLink = cqInterSwitchLink.from(InterSwitchLink.class);
        cqInterSwitchLink.select(rootInterSwitchLink);
        List<InterSwitchLink> interSwitchLinks = session.createQuery(cqInterSwitchLink).getResultList();
        if (!interSwitchLinks.isEmpty()) {
            for (InterSwitchLink interSwitchLink: interSwitchLinks) {
                Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();
                row.put(OBJECT_TYPE_FIELD, "InterSwitchLink");
                row.put(LOCAL_SWITCH_PORT, Strings.nullToEmpty(interSwitchLink.getFirstSwitchPort()));
                // The first switch port goes to the local column and the second to the remote
                // column, so the direction follows the entity's stored order.
                row.put(REMOTE_SWITCH_PORT, Strings.nullToEmpty(interSwitchLink.getSecondSwitchPort()));
                row.put(LINK_STATUS, Strings.nullToEmpty(interSwitchLink.getLinkStatus().toOntapValue()));
                row.put(CLUSTER_FIELD, interSwitchLink.getInterSwitchConnection().getCluster().getName());
                xmlTables.addRow(xmlBuilder, row);
            }
        }

        //Node to Bridge Link data
        CriteriaQuery<NodeBridgeLink> cqNodeBridgeLink = cb.createQuery(NodeBridgeLink.class);
        Root<NodeBridgeLink> rootNodeBridgeLink = cqNodeBridgeLink.from(NodeBridgeLink.class);
        cqNodeBridgeLink.select(rootNodeBridgeLink);
        List<NodeBridgeLink> nodeBridgeLinks = session.createQuery(cqNodeBridgeLink).getResultList();
        if (!nodeBridgeLinks.isEmpty()) {
            for (NodeBridgeLink nodeBridgeLink: nodeBridgeLinks) {
                Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();
                row.put(OBJECT_TYPE_FIELD, "NodeBridgeLink");
                // The first port name goes in the node column and the second in the bridge column,
                // matching the node-to-bridge direction.
                row.put(NODE_PORT, Strings.nullToEmpty(nodeBridgeLink.getFirstPortName()));
                row.put(BRIDGE_PORT, Strings.nullToEmpty(nodeBridgeLink.getSecondPortName()));
                row.put(LINK_STATUS, Strings.nullToEmpty(nodeBridgeLink.getLinkStatus().toOntapValue()));
                row.put(CLUSTER_FIELD, nodeBridgeLink.getNodeBridgeConnection().getCluster().getName());
                xmlTables.addRow(xmlBuilder, row);
            }
        }

        //Inter-Node Link data
        CriteriaQuery<InterNodeLink> cqInterNodeLink = cb.createQuery(InterNodeLink.class);
        Root<InterNodeLink> rootInterNodeLink = cqInterNodeLink.from(InterNodeLink.class);
        cqInterNodeLink.select(rootInterNodeLink);
        List<InterNodeLink> interNodeLinks = session.createQuery(cqInterNodeLink).getResultList();
        if (!interNodeLinks.isEmpty()) {
            for (InterNodeLink interNodeLink: interNodeLinks) {
                Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();
                row.put(OBJECT_TYPE_FIELD, "InterNodeLink");
                // Both ends are node ports, so they use the dedicated local and remote node
                // columns rather than NODE_PORT.
                row.put(LOCAL_NODE_PORT, Strings.nullToEmpty(interNodeLink.getFirstPortName()));
                row.put(REMOTE_NODE_PORT, Strings.nullToEmpty(interNodeLink.getSecondPortName()));
                row.put(LINK_STATUS, Strings.nullToEmpty(interNodeLink.getLinkStatus().toOntapValue()));
                row.put(CLUSTER_FIELD, interNodeLink.getInterNodeConnection().getCluster().getName());
                xmlTables.addRow(xmlBuilder, row);
            }
        }

        //Node to Stack Link data
        CriteriaQuery<NodeStackLink> cqNodeStackLink = cb.createQuery(NodeStackLink.class);
        Root<NodeStackLink> rootNodeStackLink = cqNodeStackLink.from(NodeStackLink.class);
        cqNodeStackLink.select(rootNodeStackLink);
        List<NodeStackLink> nodeStackLinks = session.createQuery(cqNodeStackLink).getResultList();
        if (!nodeStackLinks.isEmpty()) {
            for (NodeStackLink nodeStackLink: nodeStackLinks) {
                Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();
                row.put(OBJECT_TYPE_FIELD, "NodeStackLink");
                row.put(NODE_PORT, Strings.nullToEmpty(nodeStackLink.getFirstPortName()));
                // The second port name of a node-to-stack link is written into STACK_ID, so it
                // shares the column that bridge-stack rows fill with their stack id.
                row.put(STACK_ID, Strings.nullToEmpty(nodeStackLink.getSecondPortName()));
                row.put(LINK_STATUS, Strings.nullToEmpty(nodeStackLink.getLinkStatus().toOntapValue()));
                row.put(CLUSTER_FIELD, nodeStackLink.getNodeStackConnection().getCluster().getName());
                xmlTables.addRow(xmlBuilder, row);
            }
        }
    }
}
