/*
 * Reads and deletes the stored MetroCluster topology: switches, bridges, stacks, the logical
 * connections between them, the physical links inside each connection, and the relationship
 * between two partner clusters. Most lookups build JPA criteria queries on the injected Hibernate
 * session, and two use raw SQL through the JDBC template. Single-result lookups go through
 * uniqueResult, so they return null when nothing matches and throw when several rows match, unless
 * the method catches that itself. Connection deletes usually detach the connection from its switch
 * or bridge, flush, and then pass it to the entity deleter, while link deletes detach the link
 * from its parent connection and remove it straight from the session.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.da.delete.EntityDeleter;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;
import com.soltevo.dfm.entity.inventory.ontap.fas.BridgeStackConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.MccHardwareLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.MccLogicalConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.MccPeerTypeEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationType;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterRelationship;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeLink;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;
import jakarta.persistence.criteria.Selection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * One instance lives per request and shares the injected session across all its calls. Lookups are
 * marked as read-only transactions, while the deletes and three lookups without readOnly run in
 * ordinary read-write transactions.
 */
@Named
@RequestScoped
public class MetroClusterEntityManager
{
    /**
     * Used only on the error paths of the three name-based lookups, where they return null instead
     * of throwing.
     */
    private static final SystemLogger logger = SystemLogger.getLogger(MetroClusterEntityManager.class);

    /**
     * Builds every criteria query in this class, is flushed before connection deletes, and removes
     * links directly.
     */
    @Inject
    protected Session session;

    /**
     * Removes relationships, connections, switches and bridges; links are removed through the
     * session instead.
     */
    @Inject
    private EntityDeleter entityDeleter;

    /**
     * Runs the two raw SQL lookups: the column read by relationship id and the partner data source
     * id.
     */
    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * Self-join on the cluster table: the row whose dataSourceId equals the argument is joined to
     * the row whose objId equals its mtDrPartnerClusterId, and the partner's dataSourceId is
     * selected. Because the join is inner, a cluster with no partner, or with a dangling partner
     * id, yields no row.
     */
    private static final String SQL_PARTNER_DATASOURCE_ID_QUERY =
            " SELECT partnerCluster.dataSourceId " +
                    " FROM "  + DatabasePlatform.INVENTORY_SCHEMA + ".cluster AS cluster " +
                    " INNER JOIN " + DatabasePlatform.INVENTORY_SCHEMA + ".cluster AS partnerCluster " +
                    " ON cluster.mtDrPartnerClusterId = partnerCluster.objId " +
                    " WHERE cluster.dataSourceId = ?";

    /**
     * A count query always returns exactly one row, so uniqueResult gives 0 rather than null for a
     * cluster with no switches, and the unboxing to long cannot meet a null.
     */
    @Transactional( readOnly = true )
    public long findSwitchCountByCluster( final Cluster cluster)
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery( Long.class );
        final Root<Switch> root = cq.from( Switch.class );
        cq.select( cb.count(root) )
                .where( cb.equal( root.get( "cluster" ), cluster ) );
        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * Returns an empty list, not null, when the cluster has no switches.
     */
    @Transactional( readOnly = true )
    public List<Switch> findSwitchesByCluster(Cluster cluster)
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Switch> cq = cb.createQuery( Switch.class );
        final Root<Switch> root = cq.from( Switch.class );
        cq.select( root )
                .where( cb.equal( root.get( "cluster" ), cluster ) );
        return session.createQuery( cq ).getResultList();
    }

    /**
     * Bridges are matched on their own cluster attribute, the same way switches are matched above.
     */
    @Transactional( readOnly = true )
    public List<Bridge> findBridgesByCluster(final Cluster cluster)
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Bridge> cq = cb.createQuery( Bridge.class );
        final Root<Bridge> root = cq.from( Bridge.class );
        cq.select( root )
                .where( cb.equal( root.get( "cluster" ), cluster ) );
        return session.createQuery( cq ).getResultList();
    }

    /**
     * Same single-row count pattern as the switch count, so an empty cluster gives 0.
     */
    @Transactional( readOnly = true )
    public long findBridgeCountByCluster( final Cluster cluster)
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery( Long.class );
        final Root<Bridge> root = cq.from( Bridge.class );
        cq.select( cb.count(root) )
                .where( cb.equal( root.get( "cluster" ), cluster ) );
        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * The cluster is reached through the connection's node. root.join is an inner join, so a
     * connection with no node is not counted.
     */
    @Transactional( readOnly = true )
    public long findNodeSwitchConnectionsCountByCluster( final Cluster cluster)
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery( Long.class );
        final Root<NodeSwitchConnection> root = cq.from( NodeSwitchConnection.class );
        // The join is needed because NodeSwitchConnection is filtered by the node's cluster, not
        // by a cluster attribute of its own.
        final Join<NodeSwitchConnection, ClusterNode> nodeJoin = root.join("node");
        cq.select( cb.count(root) )
                .where( cb.equal( nodeJoin.get( "cluster" ), cluster ) );
        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * Counts node-to-bridge connections through the node's cluster, exactly as the node-switch
     * count does.
     */
    @Transactional( readOnly = true )
    public long findNodeBridgeConnectionsCountByCluster( final Cluster cluster)
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery( Long.class );
        final Root<NodeBridgeConnection> root = cq.from( NodeBridgeConnection.class );
        final Join<NodeBridgeConnection, ClusterNode> nodeJoin = root.join("node");
        cq.select( cb.count(root) )
                .where( cb.equal( nodeJoin.get( "cluster" ), cluster ) );
        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * Unlike the other counters, this one loads the matching entities and returns the list size.
     * Both switch joins are inner joins, so a connection is counted only when both switch
     * references resolve. It is counted once even when both switches belong to the cluster,
     * because the OR sits in a single WHERE over one row per connection.
     */
    @Transactional( readOnly = true )
    public long findInterSwitchConnectionsCountByCluster( final Cluster cluster)
    {
        final CriteriaBuilder          cb                       = session.getCriteriaBuilder();
        final CriteriaQuery<InterSwitchConnection> cq         = cb.createQuery( InterSwitchConnection.class );
        final Root<InterSwitchConnection>          root       = cq.from( InterSwitchConnection.class );
        final Join<InterSwitchConnection, Switch>          switch1Join = root.join("firstSwitch");
        final Join<InterSwitchConnection, Switch>          switch2Join = root.join("secondswitch");
        cq.select( root )
                .where( cb.or(
                        cb.equal( switch1Join.get( "cluster" ), cluster ),
                        cb.equal( switch2Join.get( "cluster" ), cluster ) ) );
        final List<InterSwitchConnection>    interSwitchConnections = session.createQuery( cq ).getResultList();

        return interSwitchConnections.size();
    }

    /**
     * Filters on the connection's own cluster and peerCluster attributes rather than on the
     * clusters of its switches, so a connection stored against the partner cluster is still
     * returned.
     */
    @Transactional( readOnly = true )
    public List<InterSwitchConnection> findInterSwitchConnectionsByCluster(Cluster cluster)
    {
        final CriteriaBuilder          cb                       = session.getCriteriaBuilder();
        final CriteriaQuery<InterSwitchConnection> cq         = cb.createQuery( InterSwitchConnection.class );
        final Root<InterSwitchConnection>          root       = cq.from( InterSwitchConnection.class );
        cq.select( root )
                .where( cb.or(
                        cb.equal( root.get( "cluster" ), cluster ),
                        cb.equal( root.get( "peerCluster" ), cluster ) ) );
        return session.createQuery( cq ).getResultList();
    }

    /**
     * Looks up a connection whose name is the two switch names joined by a colon, in either order.
     * It returns null for a wrong argument count, no match, or a Hibernate failure.
     */
    @Transactional( readOnly = true )
    public InterSwitchConnection findInterSwitchConnectionByName( final List<String> names )
    {
        // Exactly two names are needed to build the two candidate names below; any other size is
        // logged and yields null.
        if ( names.size() != 2 )
        {
            logger.error( "There should be two switch names provided to retrieve InterSwitchConnection." );
            return null;
        }

        // For names ["swA", "swB"] this builds "swA:swB" and "swB:swA", so the caller need not
        // know which switch was stored first.
        final String switchName1 = String.join( ":", names.get( 0 ), names.get( 1 ) );
        final String switchName2 = String.join( ":", names.get( 1 ), names.get( 0 ) );

        try
        {
            final CriteriaBuilder          cb                       = session.getCriteriaBuilder();
            final CriteriaQuery<InterSwitchConnection> cq         = cb.createQuery( InterSwitchConnection.class );
            final Root<InterSwitchConnection>          root       = cq.from( InterSwitchConnection.class );
            cq.select( root )
                    .where( cb.or(
                            cb.equal( root.get( "name" ), switchName1 ),
                            cb.equal( root.get( "name" ), switchName2 ) ) );
            // If one row matches either spelling, it is returned. If rows exist under both
            // spellings, uniqueResult throws and the catch below turns that into null.
            return session.createQuery( cq ).uniqueResult();
        }
        catch ( HibernateException e )
        {
            logger.error( "There are two InterSwitchConnections found by names {}.", names );
            return null;
        }
    }

    /**
     * Like the inter-switch list, this matches on the connection's own cluster or peerCluster, so
     * both sides of a partnership see the same connections.
     */
    @Transactional( readOnly = true )
    public List<InterNodeConnection> findInterNodeConnectionsByCluster(Cluster cluster)
    {
        final CriteriaBuilder          cb                       = session.getCriteriaBuilder();
        final CriteriaQuery<InterNodeConnection> cq         = cb.createQuery( InterNodeConnection.class );
        final Root<InterNodeConnection>          root       = cq.from( InterNodeConnection.class );
        cq.select( root )
                .where( cb.or(
                        cb.equal( root.get( "cluster" ), cluster ),
                        cb.equal( root.get( "peerCluster" ), cluster ) ) );
        return session.createQuery( cq ).getResultList();
    }

    /**
     * Requires the name to match and the cluster to be on either side of the connection. It
     * returns null both when nothing matches and when the query throws a HibernateException.
     */
    @Transactional( readOnly = true )
    public InterNodeConnection findInterNodeConnectionsByClusterAndSwitchName( final Cluster cluster,
                                                                         final String switchName )
    {
        try
        {
            final CriteriaBuilder          cb                       = session.getCriteriaBuilder();
            final CriteriaQuery<InterNodeConnection> cq             = cb.createQuery( InterNodeConnection.class );
            final Root<InterNodeConnection>          root           = cq.from( InterNodeConnection.class );
            cq.select( root )
                    .where( cb.and( cb.or( cb.equal( root.get( "cluster" ), cluster ),
                            cb.equal( root.get( "peerCluster" ), cluster ) ),
                            cb.equal( root.get( "name" ), switchName )));
            return session.createQuery( cq ).uniqueResult();
        }
        catch ( HibernateException e )
        {
            logger.error( "Unable to find Inter-Node Connection by switch name %s and cluster %s", switchName, cluster.getName() );
            return null;
        }
    }

    /**
     * The cluster is taken from the connection's switch through an inner join, so connections
     * without a switch are not counted.
     */
    @Transactional( readOnly = true )
    public long findSwitchBridgeConnectionsCountByCluster( final Cluster cluster)
    {
        final CriteriaBuilder          cb                        = session.getCriteriaBuilder();
        final CriteriaQuery<Long>                  cq          = cb.createQuery( Long.class );
        final Root<SwitchBridgeConnection>         root        = cq.from( SwitchBridgeConnection.class );
        final Join<SwitchBridgeConnection, Switch> fcSwitchJoin = root.join("fcSwitch");
        cq.select( cb.count(root) )
                .where( cb.equal( fcSwitchJoin.get( "cluster" ), cluster ) );
        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * No cluster filter is applied, so a WWN shared by bridges in two clusters makes uniqueResult
     * throw, and nothing here catches that.
     */
    @Transactional( readOnly = true )
    public Bridge findBridgeByWWN( final String wwn )
    {
        final CriteriaBuilder              cb        = session.getCriteriaBuilder();
        final CriteriaQuery<Bridge>        cq        = cb.createQuery( Bridge.class );
        final Root<Bridge>                 root      = cq.from( Bridge.class );
        cq.select( root )
                .where( cb.equal( root.get( "wwn" ), wwn ) );
        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * The two conditions passed to where are ANDed, so a switch with this WWN in another cluster
     * is ignored.
     */
    @Transactional( readOnly = true )
    public Switch findSwitchByWWNAndCluster( final String wwn, final Cluster cluster )
    {
        final CriteriaBuilder         cb   = session.getCriteriaBuilder();
        final CriteriaQuery<Switch>   cq   = cb.createQuery( Switch.class );
        final Root<Switch>            root = cq.from( Switch.class );
        cq.select( root )
                .where( cb.equal( root.get( "wwn" ), wwn ), cb.equal( root.get( "cluster" ), cluster ) );
        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * The WWN must match, and the switch may belong to either of the two given clusters. A WWN
     * present in both clusters makes uniqueResult throw.
     */
    @Transactional( readOnly = true )
    public Switch findSwitchByWWNWithClusterOrPartnerCluster( final String wwn, final Cluster cluster, final Cluster partnerCluster )
    {
        final CriteriaBuilder         cb   = session.getCriteriaBuilder();
        final CriteriaQuery<Switch>   cq   = cb.createQuery( Switch.class );
        final Root<Switch>            root = cq.from( Switch.class );
        cq.select( root )
                .where( cb.equal( root.get( "wwn" ), wwn ),
                        cb.or( cb.equal( root.get( "cluster" ), cluster ),
                               cb.equal( root.get( "cluster" ), partnerCluster ) ) );
        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * Finds alerts with the given id on the given cluster, optionally narrowed by caller
     * predicates. Returns a set, so duplicate rows collapse by the alerts' equality.
     */
    @Transactional( readOnly = true )
    public Set<OntapAlert> getRelatedAlerts( final OntapAlertId alertId,
                                             final Cluster cluster,
                                             final List<Predicate> extraPredicates )
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<OntapAlert> cq = cb.createQuery(OntapAlert.class);
        final Root<OntapAlert> root = cq.from(OntapAlert.class);
        final List<Predicate> predicates = new ArrayList<>();
        // The enum is stored by its ONTAP value, so it is converted with toOntapValue before
        // comparison.
        predicates.add( cb.equal(root.get("alertId"), alertId.toOntapValue() ) );
        predicates.add( cb.equal(root.get("cluster"), cluster ));
        // A null list means no extra filtering; an empty list has the same effect.
        if ( extraPredicates != null  )
        {
            predicates.addAll(extraPredicates);
        }
        // Passing several predicates to where ANDs them, so each extra predicate narrows the
        // result further.
        cq.where(predicates.toArray(new Predicate[0]));
        return new HashSet<>(session.createQuery( cq ).getResultList());
    }

    /**
     * Returns the node-switch links of one connection that have the given peer type, widened to
     * the common link type so callers can treat all link kinds alike.
     */
    @Transactional( readOnly = true )
    public List<MccHardwareLink> findLinksByNodeSwitchConnection(final NodeSwitchConnection nodeSwitchConnection,
                                                                 final MccPeerTypeEnum mccPeerTypeEnum )
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<NodeSwitchLink> cq = cb.createQuery( NodeSwitchLink.class );
        final Root<NodeSwitchLink> root = cq.from( NodeSwitchLink.class );
        // The left fetch loads each link's connection in the same query, so reading it later needs
        // no extra select.
        root.fetch( "nodeSwitchConnection", JoinType.LEFT );
        cq.select( root ).where( cb.equal( root.get( "nodeSwitchConnection" ), nodeSwitchConnection ),
                cb.equal( root.get( "peerType" ), mccPeerTypeEnum ));
        final List<NodeSwitchLink> nodeSwitchLinks = session.createQuery( cq ).getResultList();
        // Collections2.transform returns a lazy view, and Lists.newArrayList copies it into a
        // concrete list. The function only upcasts each link to MccHardwareLink.
        return Lists.newArrayList( Collections2.transform( nodeSwitchLinks, new Function<NodeSwitchLink, MccHardwareLink>()
        {
            @Override
            public MccHardwareLink apply( NodeSwitchLink nodeSwitchLink )
            {
                return nodeSwitchLink;
            }
        }) );
    }

    /**
     * Same pattern as the node-switch variant, without a peer-type filter. Every link of the
     * connection is returned, widened to MccHardwareLink.
     */
    @Transactional( readOnly = true )
    public List<MccHardwareLink> findLinksBySwitchBridgeConnection(final SwitchBridgeConnection switchBridgeConnection )
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<SwitchBridgeLink> cq = cb.createQuery( SwitchBridgeLink.class );
        final Root<SwitchBridgeLink> root = cq.from( SwitchBridgeLink.class );
        root.fetch( "switchBridgeConnection", JoinType.LEFT );
        cq.select( root ).where( cb.equal( root.get( "switchBridgeConnection" ), switchBridgeConnection ));
        final List<SwitchBridgeLink> switchBridgeLinks = session.createQuery( cq ).getResultList();
        return Lists.newArrayList( Collections2.transform( switchBridgeLinks, new Function<SwitchBridgeLink, MccHardwareLink>()
        {
            @Override
            public MccHardwareLink apply( SwitchBridgeLink switchBridgeLink )
            {
                return switchBridgeLink;
            }
        }) );
    }

    /**
     * A WWPN can appear on several links, so all matches are returned as a set, each with its
     * connection already fetched.
     */
    @Transactional( readOnly = true )
    public Set<NodeSwitchLink> findNodeSwitchLinksByNodePortWWPN(final String nodePortWWPN)
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<NodeSwitchLink> cq = cb.createQuery( NodeSwitchLink.class );
        final Root<NodeSwitchLink> root = cq.from( NodeSwitchLink.class );
        root.fetch( "nodeSwitchConnection", JoinType.LEFT );
        cq.select( root ).where( cb.equal( root.get( "nodePortWWPN" ), nodePortWWPN ));
        return new HashSet<>(session.createQuery( cq ).getResultList());
    }

    /**
     * Matches a relationship where the cluster is on either side. uniqueResult throws if more than
     * one relationship names the cluster, and this method does not catch it.
     */
    @Transactional
    public MetroClusterRelationship findMetroClusterRelationshipByCluster(final Cluster cluster)
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<MetroClusterRelationship> cq = cb.createQuery( MetroClusterRelationship.class );
        final Root< MetroClusterRelationship > root = cq.from( MetroClusterRelationship.class );
        cq.select( root ).where( cb.or(
                cb.equal( root.get( "cluster" ), cluster ),
                cb.equal( root.get( "peerCluster" ), cluster ) ) );
        return session.createQuery( cq ).uniqueResult();
    }

    @Transactional( readOnly = true )
    public Long findColumnValueByRelationshipId(final String relationshipId, final String field)
    {
        // the column name is spliced into the SQL text, so only plain identifiers are accepted
        if ( field != null && !field.matches( "[A-Za-z_][A-Za-z0-9_]*" ) )
        {
            throw new IllegalArgumentException( "Invalid column name: " + field );
        }
        // The schema and table are fixed in the text; only the checked column name is spliced in,
        // and the id is bound as a parameter.
        final String query = "SELECT " + field + " FROM ocum.metroclusterrelationship where id=? ";
        // Long.parseLong throws NumberFormatException for a non-numeric id before any query runs.
        return jdbcTemplate.queryForObject(query, Long.class, Long.parseLong(relationshipId) );
    }

    /**
     * Resolves a relationship by its name in either order of the two cluster names, with the same
     * argument check and error handling as the inter-switch name lookup.
     */
    @Transactional( readOnly = true )
    public MetroClusterRelationship findMetroClusterRelationshipByName( final List<String> names )
    {
        if ( names.size() != 2 )
        {
            logger.error( "There should be two cluster names provided to retrieve MetroClusterRelationship." );
            return null;
        }

        // For ["c1", "c2"] the candidates are "c1:c2" and "c2:c1", either of which may be the
        // stored name.
        final String clusterName1 = String.join( ":", names.get( 0 ), names.get( 1 ) );
        final String clusterName2 = String.join( ":", names.get( 1 ), names.get( 0 ) );

        try
        {
            final CriteriaBuilder          cb                       = session.getCriteriaBuilder();
            final CriteriaQuery<MetroClusterRelationship> cq         = cb.createQuery( MetroClusterRelationship.class );
            final Root<MetroClusterRelationship>          root       = cq.from( MetroClusterRelationship.class );
            cq.select( root )
                    .where( cb.or(
                            cb.equal( root.get( "name" ), clusterName1 ),
                            cb.equal( root.get( "name" ), clusterName2 ) ) );
            // A match under both spellings makes uniqueResult throw, and the catch below returns
            // null.
            return session.createQuery( cq ).uniqueResult();
        }
        catch ( HibernateException e )
        {
            logger.error( "There are two MetroClusterRelationships found by names {}.", names );
            return null;
        }
    }

    /**
     * Removal is passed to the entity deleter; no collections are detached first.
     */
    @Transactional
    public void delete(final MetroClusterRelationship metroClusterRelationship)
    {
        entityDeleter.delete(metroClusterRelationship);
    }

    /**
     * All switch-bridge links with this bridge port WWPN, each with its connection fetched in the
     * same query.
     */
    @Transactional( readOnly = true )
    public Set<SwitchBridgeLink> findSwitchBridgeLinksByBridgePortWWPN(final String bridgePortWWPN)
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<SwitchBridgeLink> cq = cb.createQuery( SwitchBridgeLink.class );
        final Root<SwitchBridgeLink> root = cq.from( SwitchBridgeLink.class );
        root.fetch( "switchBridgeConnection", JoinType.LEFT );
        cq.select( root ).where( cb.equal( root.get( "bridgePortWWPN" ), bridgePortWWPN ));
        return new HashSet<>(session.createQuery( cq ).getResultList());
    }

    /**
     * The WWN may belong to either switch of the connection, and the cluster may be on either
     * side. Both groups must hold at once, as the outer and() requires.
     */
    @Transactional( readOnly = true )
    public List<InterSwitchConnection> findInterSwitchConnectionsBySwitchWWNAndCluster( final String switchWWN, final Cluster cluster )
    {
        final CriteriaBuilder          cb                       = session.getCriteriaBuilder();
        final CriteriaQuery<InterSwitchConnection> cq         = cb.createQuery( InterSwitchConnection.class );
        final Root<InterSwitchConnection>          root       = cq.from( InterSwitchConnection.class );
        final Join<InterSwitchConnection, Switch>  firstSwitchJoin = root.join("firstSwitch");
        final Join<InterSwitchConnection, Switch>  secondSwitchJoin = root.join("secondswitch");
        cq.select( root )
                .where( cb.and(
                        cb.or( cb.equal( firstSwitchJoin.get( "wwn" ), switchWWN ),
                                cb.equal( secondSwitchJoin.get( "wwn" ), switchWWN ) ),
                        cb.or( cb.equal( root.get( "cluster" ), cluster ),
                                cb.equal( root.get( "peerCluster" ), cluster ) ) ) );
        return session.createQuery( cq ).getResultList();
    }

    /**
     * A node may be the first or the second end of a connection, so both inner joins are tested
     * against the UUID.
     */
    @Transactional( readOnly = true )
    public List<InterNodeConnection> findInterNodeConnectionsByNodeUUID( final String nodeUUID )
    {
        final CriteriaBuilder          cb                       = session.getCriteriaBuilder();
        final CriteriaQuery<InterNodeConnection> cq         = cb.createQuery( InterNodeConnection.class );
        final Root<InterNodeConnection>          root       = cq.from( InterNodeConnection.class );
        final Join<InterNodeConnection, ClusterNode>  firstNodeJoin  = root.join("firstNode");
        final Join<InterNodeConnection, ClusterNode>  secondNodeJoin = root.join("secondNode");
        cq.select( root )
                .where( cb.or(
                        cb.equal( firstNodeJoin.get( "uuid" ), nodeUUID ),
                        cb.equal( secondNodeJoin.get( "uuid" ), nodeUUID ) ) );
        return session.createQuery( cq ).getResultList();
    }

    /**
     * Only the switch side is detached before the delete; the node side is left to the deleter.
     */
    @Transactional
    public void deleteNodeSwitchConnection( final NodeSwitchConnection nodeSwitchConnection )
    {
        final Switch fcSwitch= nodeSwitchConnection.getFcSwitch();

        // Removes the connection from the switch's collection so the in-memory switch stops
        // holding the object being deleted.
        fcSwitch.onDeleteRemoveNodeSwitchConnection( nodeSwitchConnection );
        // The flush writes the detachment to the database before the deleter removes the
        // connection row.
        session.flush();
        entityDeleter.delete( nodeSwitchConnection );
    }

    /**
     * Detaches the connection from both its switch and its bridge, flushes those changes, and then
     * deletes the connection.
     */
    @Transactional
    public void deleteSwitchBridgeConnection( final SwitchBridgeConnection switchBridgeConnection )
    {
        switchBridgeConnection.getFcSwitch().onDeleteRemoveSwitchBridgeConnection( switchBridgeConnection );
        switchBridgeConnection.getBridge().onDeleteRemoveSwitchBridgeConnection( switchBridgeConnection );
        session.flush();
        entityDeleter.delete( switchBridgeConnection );
    }

    /**
     * Only the bridge side is detached before the flush and delete.
     */
    @Transactional
    public void deleteNodeBridgeConnection( final NodeBridgeConnection nodeBridgeConnection )
    {
        nodeBridgeConnection.getBridge().onDeleteRemoveNodeBridgeConnection( nodeBridgeConnection );
        session.flush();
        entityDeleter.delete( nodeBridgeConnection );
    }

    /**
     * Flushes pending changes, with no collection detached first, before the deleter runs.
     */
    @Transactional
    public void deleteNodeStackConnection ( final NodeStackConnection nodeStackConnection )
    {
        session.flush();
        entityDeleter.delete( nodeStackConnection );
    }

    /**
     * Both switches hold the connection in their collections, so it is detached from each before
     * the flush and delete.
     */
    @Transactional
    public void deleteInterSwitchConnection( final InterSwitchConnection interSwitchConnection )
    {
        interSwitchConnection.getFirstSwitch().onDeleteRemoveInterSwitchConnection( interSwitchConnection );
        interSwitchConnection.getSecondSwitch().onDeleteRemoveInterSwitchConnection( interSwitchConnection );
        session.flush();
        entityDeleter.delete( interSwitchConnection );
    }

    /**
     * Goes straight to the deleter, with no detach and no flush.
     */
    @Transactional
    public void deleteInterNodeConnection( final InterNodeConnection interNodeConnection )
    {
        entityDeleter.delete( interNodeConnection );
    }


    /**
     * Deletes every inter-switch, node-switch and switch-bridge connection of the switch through
     * the deleter, then the switch itself. The connections are not detached from their other
     * endpoints first.
     */
    @Transactional
    public void deleteSwitchWithConnections( final Switch fcSwitch )
    {
        deleteLogicalConnections( fcSwitch.getInterSwitchConnections() );
        deleteLogicalConnections( fcSwitch.getNodeSwitchConnections() );
        deleteLogicalConnections( fcSwitch.getSwitchBridgeConnections() );
        entityDeleter.delete( fcSwitch );
    }

    /**
     * Deletes the bridge's switch-bridge and node-bridge connections and its single stack
     * connection, if any, before the bridge itself.
     */
    @Transactional
    public void deleteBridgeWithConnections( final Bridge bridge )
    {
        deleteLogicalConnections( bridge.getSwitchBridgeConnections() );
        deleteLogicalConnections( bridge.getNodeBridgeConnections() );
        if ( bridge.getBridgeStackConnection() != null )
        {
            // The single stack connection is wrapped in a one-element set so the shared helper can
            // delete it.
            deleteLogicalConnections( Sets.newHashSet( bridge.getBridgeStackConnection() ) );
        }
        entityDeleter.delete( bridge );
    }

    /**
     * Deletes each connection through the entity deleter. An empty set does nothing, and the set
     * must not be null. Every element must also be a DomainObject, or the cast throws
     * ClassCastException.
     */
    private <T extends MccLogicalConnection> void deleteLogicalConnections(Set<T> mccConnections)
    {
        for( final T mccConnection: mccConnections)
        {
            entityDeleter.delete( (DomainObject) mccConnection );
        }
    }

    /**
     * Detaches the link from its parent connection's collection, then removes it directly from the
     * session, without a flush or the entity deleter.
     */
    @Transactional
    public void deleteNodeSwitchLink( final NodeSwitchLink nodeSwitchLink )
    {
        final NodeSwitchConnection nodeSwitchConnection = nodeSwitchLink.getNodeSwitchConnection();
        nodeSwitchConnection.onDeleteRemoveNodeSwitchLink( nodeSwitchLink );
        session.remove( nodeSwitchLink );
    }

    /**
     * Same detach-then-remove order for a link inside an inter-switch connection.
     */
    @Transactional
    public void deleteInterSwitchLink( final InterSwitchLink interSwitchLink )
    {
        final InterSwitchConnection interSwitchConnection = interSwitchLink.getInterSwitchConnection();
        interSwitchConnection.onDeleteRemoveInterSwitchLink( interSwitchLink );
        session.remove( interSwitchLink );
    }

    /**
     * Same detach-then-remove order for a link inside an inter-node connection.
     */
    @Transactional
    public void deleteInterNodeLink( final InterNodeLink interNodeLink )
    {
        final InterNodeConnection interNodeConnection = interNodeLink.getInterNodeConnection();
        interNodeConnection.onDeleteRemoveInterNodeLink( interNodeLink );
        session.remove( interNodeLink );
    }

    /**
     * Same detach-then-remove order for a link inside a switch-bridge connection.
     */
    @Transactional
    public void deleteSwitchBridgeLink( final SwitchBridgeLink switchBridgeLink )
    {
        final SwitchBridgeConnection switchBridgeConnection = switchBridgeLink.getSwitchBridgeConnection();
        switchBridgeConnection.onDeleteRemoveSwitchBridgeLink( switchBridgeLink );
        session.remove( switchBridgeLink );
    }

    /**
     * Same detach-then-remove order for a link inside a node-bridge connection.
     */
    @Transactional
    public void deleteNodeBridgeLink( final NodeBridgeLink nodeBridgeLink)
    {
        final NodeBridgeConnection nodeBridgeConnection = nodeBridgeLink.getNodeBridgeConnection();
        nodeBridgeConnection.onDeleteRemoveNodeBridgeLink( nodeBridgeLink );
        session.remove( nodeBridgeLink );
    }

    /**
     * Same detach-then-remove order for a link inside a node-stack connection.
     */
    @Transactional
    public void deleteNodeStackLink( final NodeStackLink nodeStackLink)
    {
        final NodeStackConnection nodeStackConnection = nodeStackLink.getNodeStackConnection();
        nodeStackConnection.onDeleteRemoveNodeStackLink( nodeStackLink );
        session.remove( nodeStackLink );
    }

    /**
     * Finds the cluster whose DR partner is the given cluster. The fetch loads that partner in the
     * same query, and because the fetch is an inner join, clusters without a partner are never
     * candidates.
     */
    @Transactional
    public Cluster findClusterByMetroClusterDRPartnerCluster(final Cluster drPartnerCluster)
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Cluster> cq = cb.createQuery( Cluster.class );
        final Root<Cluster> root = cq.from( Cluster.class );
        root.fetch( "mccDrPartnerCluster" );
        cq.select( root ).where( cb.equal( root.get( "mccDrPartnerCluster" ), drPartnerCluster ));
        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * Returns clusters flagged as MetroCluster whose configuration type is one of the supported
     * types.
     */
    @Transactional  ( readOnly = true )
    public List<Cluster> findAllMetroClusters()
    {
        // The column holds each type's string value, so the enum constants are turned into their
        // values for the IN clause.
        final Set<String> configurationTypeValues = new HashSet<>();
        for (final MetroClusterConfigurationType configurationType :
                MetroClusterConfigurationType.UM_SUPPORTED_CONFIGURATIONS)
        {
            configurationTypeValues.add(configurationType.getValue());
        }

        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Cluster> cq = cb.createQuery( Cluster.class );
        final Root<Cluster> root = cq.from( Cluster.class );
        // Both conditions must hold: the flag alone is not enough if the configuration type is
        // outside the supported set.
        cq.select( root )
                .where(
                        cb.equal( root.get( "isMetrocluster" ), Boolean.TRUE ),
                        root.get( "mccConfigurationType" ).in( configurationTypeValues )
                );

        return session.createQuery( cq ).getResultList();
    }

    /**
     * The cluster only decides which path is searched; it does not restrict the result to that
     * cluster.
     */
    @Transactional ( readOnly = true )
    public Bridge findBridgeByBridgePortWWPN(final String bridgePortWWPN, final Cluster cluster)
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Bridge> cq = cb.createQuery( Bridge.class );
        final Root<Bridge> root = cq.from( Bridge.class );
        // A STRETCH configuration reaches the bridge through node-bridge links, while every other
        // type reaches it through switch-bridge links.
        if(cluster.getMccConfigurationTypeEnum() == MetroClusterConfigurationType.STRETCH)
        {
            final Join<Bridge, NodeBridgeConnection> nodeBridgeConnectionJoin =
                    root.join("nodeBridgeConnections");
            final Join<NodeBridgeConnection, NodeBridgeLink> nodeBridgeLinkJoin =
                    nodeBridgeConnectionJoin.join("nodeBridgeLinks");
            cq.select(root).where(cb.equal(nodeBridgeLinkJoin.get("bridgePortWWPN"), bridgePortWWPN));
        }
        else
        {
            final Join<Bridge, SwitchBridgeConnection> switchBridgeConnectionJoin =
                    root.join("switchBridgeConnections");
            final Join<SwitchBridgeConnection, SwitchBridgeLink> switchBridgeLinkJoin =
                    switchBridgeConnectionJoin.join("switchBridgeLinks");
            cq.select(root).where( cb.equal( switchBridgeLinkJoin.get( "bridgePortWWPN" ), bridgePortWWPN ));
        }
        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * Both the bridge and the stack id must match; a non-unique match makes uniqueResult throw.
     */
    @Transactional( readOnly = true )
    public BridgeStackConnection findBridgeStackConnectionByBridgeAndStackId(final Bridge bridge, final String stackId)
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<BridgeStackConnection> cq = cb.createQuery( BridgeStackConnection.class );
        final Root<BridgeStackConnection> root = cq.from( BridgeStackConnection.class );
        cq.select( root )
                .where( cb.equal( root.get( "bridge" ), bridge ), cb.equal( root.get( "stackId" ), stackId ) );

        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * Finds the stack connection of the bridge with this WWN through an inner join on the bridge.
     */
    @Transactional( readOnly = true )
    public BridgeStackConnection findBridgeStackConnectionByBridgeWwn(final String bridgeWwn)
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<BridgeStackConnection> cq = cb.createQuery( BridgeStackConnection.class );
        final Root<BridgeStackConnection> root = cq.from( BridgeStackConnection.class );

        final Join<BridgeStackConnection, Bridge>  bridgeJoin = root.join("bridge");
        cq.select( root )
                .where( cb.equal( bridgeJoin.get("wwn"), bridgeWwn ) );

        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * Filters on the connection's own cluster attribute, with the same single-row count pattern as
     * the other counters.
     */
    @Transactional( readOnly = true )
    public long findBridgeStackConnectionsCountByCluster( final Cluster cluster)
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery( Long.class );
        final Root<BridgeStackConnection> root = cq.from( BridgeStackConnection.class );
        cq.select( cb.count(root) )
                .where( cb.equal( root.get( "cluster" ), cluster ) );
        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * Counts node-stack connections by their own cluster attribute, in the same way.
     */
    @Transactional( readOnly = true )
    public long findNodeStackConnectionsCountByCluster( final Cluster cluster)
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery( Long.class );
        final Root<NodeStackConnection> root = cq.from( NodeStackConnection.class );
        cq.select( cb.count(root) )
                .where( cb.equal( root.get( "cluster" ), cluster ) );
        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * The bridge holds at most one stack connection, so it is cleared on the bridge first and
     * flushed before the deleter removes the connection.
     */
    @Transactional
    public void deleteBridgeStackConnection( final BridgeStackConnection bsConnection )
    {
        final Bridge bridge= bsConnection.getBridge();

        bridge.reciprocalSetBridgeStackConnection( null );
        session.flush();
        entityDeleter.delete( bsConnection );
    }

    /**
     * Identifies a node-switch connection by its two endpoints: the node's UUID and the switch's
     * WWN, both required.
     */
    @Transactional( readOnly = true )
    public NodeSwitchConnection findNodeSwitchConnection(String nodeUUID, String switchWWN) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<NodeSwitchConnection> cq = cb.createQuery( NodeSwitchConnection.class );
        final Root<NodeSwitchConnection> root = cq.from(NodeSwitchConnection.class);
        final Join<NodeSwitchConnection, ClusterNode> nodeJoin = root.join("node");
        final Join<NodeSwitchConnection, Switch> fcSwitchJoin = root.join("fcSwitch");

        cq.select( root )
                .where( cb.equal( nodeJoin.get( "uuid" ), nodeUUID ),
                        cb.equal( fcSwitchJoin.get( "wwn" ), switchWWN ) );
        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * Looks up by the stored connection name alone, with no cluster filter.
     */
    @Transactional( readOnly = true )
    public NodeSwitchConnection findNodeSwitchConnectionByName(String objName) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<NodeSwitchConnection> cq = cb.createQuery( NodeSwitchConnection.class );
        final Root<NodeSwitchConnection> root = cq.from(NodeSwitchConnection.class);

        cq.select( root ).where( cb.equal( root.get( "name" ), objName ) );
        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * Identifies a switch-bridge connection by the switch WWN and the bridge WWN, both required.
     */
    @Transactional( readOnly = true )
    public SwitchBridgeConnection findSwitchBridgeConnection( final String switchWWN, final String bridgeWWN )
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<SwitchBridgeConnection> cq = cb.createQuery( SwitchBridgeConnection.class );
        final Root<SwitchBridgeConnection> root = cq.from(SwitchBridgeConnection.class);
        final Join<SwitchBridgeConnection, Switch> fcSwitchJoin = root.join("fcSwitch");
        final Join<SwitchBridgeConnection, Bridge> bridgeJoin = root.join("bridge");

        cq.select( root ).where( cb.equal( fcSwitchJoin.get( "wwn" ), switchWWN ),
                                 cb.equal( bridgeJoin.get( "wwn" ), bridgeWWN ) );
        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * Looks up by the stored connection name alone, with no cluster filter.
     */
    @Transactional( readOnly = true )
    public SwitchBridgeConnection findSwitchBridgeConnectionByName(String objName)
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<SwitchBridgeConnection> cq = cb.createQuery( SwitchBridgeConnection.class );
        final Root<SwitchBridgeConnection> root = cq.from(SwitchBridgeConnection.class);

        cq.select( root ).where( cb.equal( root.get("name"), objName ) );
        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * Identifies a node-bridge connection by the node UUID and the bridge WWN, both required.
     */
    @Transactional( readOnly = true )
    public NodeBridgeConnection findNodeBridgeConnection( final String nodeUUID, final String bridgeWWN )
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<NodeBridgeConnection> cq = cb.createQuery(NodeBridgeConnection.class);
        final Root<NodeBridgeConnection> root = cq.from(NodeBridgeConnection.class);
        final Join<NodeBridgeConnection, ClusterNode> nodeJoin = root.join("node");
        final Join<NodeBridgeConnection, Bridge> bridgeJoin = root.join("bridge");


        cq.select( root ).where( cb.equal( nodeJoin.get( "uuid" ), nodeUUID ),
                                 cb.equal( bridgeJoin.get("wwn"), bridgeWWN ) );
        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * The node is reached through the clusterNode attribute here, not node as in the other
     * connection types. The stack id must also match.
     */
    @Transactional( readOnly = true )
    public NodeStackConnection findNodeStackConnection( final String nodeUUID, final String stackId )
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<NodeStackConnection> cq = cb.createQuery(NodeStackConnection.class);
        final Root<NodeStackConnection> root = cq.from(NodeStackConnection.class);
        final Join<NodeStackConnection, ClusterNode> nodeJoin = root.join("clusterNode");

        cq.select( root ).where( cb.equal( nodeJoin.get( "uuid" ), nodeUUID ),
                cb.equal( root.get("stackId"), stackId ) );
        return session.createQuery( cq ).uniqueResult();
    }


    /**
     * Collects node port WWPNs from every link of every node-switch connection on the switch. The
     * set removes repeats.
     */
    @Transactional( readOnly = true )
    public Set<String> findNodePortWWPNsBySwitchWWN( final String switchWWN )
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<String> cq = cb.createQuery( String.class);
        final Root<NodeSwitchLink> root = cq.from(NodeSwitchLink.class);
        final Join<NodeSwitchLink, NodeSwitchConnection> nodeSwitchConnectionJoin =
                root.join("nodeSwitchConnection");
        final Join<NodeSwitchConnection, Switch> fcSwitchJoin =
                nodeSwitchConnectionJoin.join("fcSwitch");

        // root.get yields an untyped path, so it is cast to a raw Selection to fit the String
        // query.
        cq.select( (Selection) root.get("nodePortWWPN"))
                .where( cb.equal( fcSwitchJoin.get( "wwn" ), switchWWN ) );
        return new HashSet<>(session.createQuery( cq ).getResultList());
    }

    /**
     * Collects bridge port WWPNs from the switch-bridge links of every connection to the bridge
     * with this WWN.
     */
    @Transactional( readOnly = true )
    public Set<String> findBridgePortWWPNsByBridgeWWN( final String bridgeWWN )
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<String> cq = cb.createQuery( String.class);
        final Root<SwitchBridgeLink> root = cq.from(SwitchBridgeLink.class);
        final Join<SwitchBridgeLink, SwitchBridgeConnection> switchBridgeConnectionJoin =
                root.join("switchBridgeConnection");
        final Join<SwitchBridgeConnection, Bridge> bridgeJoin =
                switchBridgeConnectionJoin.join("bridge");

        cq.select( (Selection) root.get("bridgePortWWPN"))
                .where( cb.equal( bridgeJoin.get( "wwn" ), bridgeWWN ) );
        return new HashSet<>(session.createQuery( cq ).getResultList());
    }

    /**
     * Get the node port WWPNs by bridgeWWN
     * @param bridgeWWN bridgeWWN
     * @return Set<String> nodePortWWPN
     */
    @Transactional( readOnly = true )
    public Set<String> findNodePortWWPNsByBridgeWWN( final String bridgeWWN )
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<String> cq = cb.createQuery( String.class);
        final Root<NodeBridgeLink> root = cq.from(NodeBridgeLink.class);
        final Join<NodeBridgeLink, NodeBridgeConnection> nodeBridgeConnectionJoin =
                root.join("nodeBridgeConnection");
        final Join<NodeBridgeConnection, Bridge> bridgeJoin =
                nodeBridgeConnectionJoin.join("bridge");

        // Uses the same raw cast as the other WWPN projections, this time over node-bridge links.
        cq.select((Selection) root.get("nodePortWWPN"))
                .where(cb.equal(bridgeJoin.get("wwn"), bridgeWWN));
        return new HashSet<>(session.createQuery( cq ).getResultList());
    }

    /**
     * A WWPN may sit on either end of an inter-node link, so both port columns are compared. Each
     * result's connection is fetched in the same query.
     */
    @Transactional( readOnly = true )
    public Set<InterNodeLink> findInterNodeLinksByNodePortWWPN( final String nodePortWWPN )
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<InterNodeLink> cq = cb.createQuery( InterNodeLink.class);
        final Root<InterNodeLink> root = cq.from(InterNodeLink.class);
        root.fetch("interNodeConnection", JoinType.LEFT);
        cq.select( root ).
                where( cb.or( cb.equal( root.get( "firstNodePortWWPN" ), nodePortWWPN ),
                              cb.equal( root.get( "secondNodePortWWPN" ), nodePortWWPN) ));
        return new HashSet<>(session.createQuery( cq ).getResultList());
    }

    /**
     * Unlike the other link lookups, this one does not fetch the parent connection, so it loads
     * lazily when read.
     */
    @Transactional( readOnly = true )
    public Set<NodeBridgeLink> findNodeBridgeLinksByNodePortWWPN( final String nodePortWWPN )
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<NodeBridgeLink> cq = cb.createQuery( NodeBridgeLink.class);
        final Root<NodeBridgeLink> root = cq.from(NodeBridgeLink.class);
        cq.select( root )
                .where( cb.equal( root.get( "nodePortWWPN" ), nodePortWWPN) );
        return new HashSet<>(session.createQuery( cq ).getResultList());
    }

    /**
     * Returns the node-stack connections of a cluster that match the given local-attach flag; the
     * set removes repeated rows.
     */
    public Set<NodeStackConnection> findNodeStackConnectionsByCluster( final Cluster cluster, final boolean isLocalAttach )
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<NodeStackConnection> cq = cb.createQuery( NodeStackConnection.class);
        final Root<NodeStackConnection> root = cq.from(NodeStackConnection.class);

        cq.select( root )
                .where( cb.equal( root.get( "cluster"), cluster ),
                        cb.equal( root.get( "isLocalAttach"), isLocalAttach ));
        return new HashSet<>(session.createQuery( cq ).getResultList());
    }

    /**
     * Matches the port name within one cluster by joining to the link's connection. More than one
     * match makes uniqueResult throw.
     */
    @Transactional( readOnly = true )
    public NodeStackLink findNodeStackLinkByClusterAndNodePort( final Cluster cluster, final String nodePort )
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<NodeStackLink> cq = cb.createQuery( NodeStackLink.class);
        final Root<NodeStackLink> root = cq.from(NodeStackLink.class);
        final Join<NodeStackLink, NodeStackConnection> nodeStackConnectionJoin =
                                                              root.join("nodeStackConnection");

        cq.select( root ).where( cb.equal( root.get("nodePort"), nodePort ),
                                 cb.equal( nodeStackConnectionJoin.get("cluster"), cluster ) );
        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * Matches on the WWPN alone, across all clusters.
     */
    @Transactional( readOnly = true )
    public NodeStackLink findNodeStackLinkByNodePortWWPN( final String nodePortWWPN )
    {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<NodeStackLink> cq = cb.createQuery( NodeStackLink.class);
        final Root<NodeStackLink> root = cq.from(NodeStackLink.class);

        cq.select( root ).where( cb.equal( root.get("nodePortWWPN"), nodePortWWPN ));
        return session.createQuery( cq ).uniqueResult();
    }

    /**
     * The argument is compared with cluster.dataSourceId in the SQL, not with objId.
     */
    public Long getPartnerDatasourceId( long clusterId )
    {
        // The query allows a null result when no partner row exists, and Unboxer.unbox is given 0L
        // as the fallback for that case.
        return Unboxer.unbox( jdbcTemplate.queryForLongAllowNull( SQL_PARTNER_DATASOURCE_ID_QUERY, new Object[]{ clusterId } ), 0L );
    }
}
