/*
 * Reads and removes nodes of a storage service's tree, in which a node has a single incoming
 * connection from its source node, or none for the root, and a list of outgoing connections to
 * destination nodes. Lookups go through the injected Hibernate session by id, by resource key or
 * by a "service:node" name. The two walk methods recurse from a start node along outgoing
 * connections: one lists each parent before its children, the other each child before its parent.
 * Deletion accepts only leaf nodes other than the root, so a subtree has to come down bottom-up,
 * which is the order the reverse walk yields.
 */
package com.soltevo.dfm.entity.protection;

import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.da.delete.EntityDeleter;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

@Named
@RequestScoped
public class StorageServiceNodeEntityManager implements NamedResourceResolver<StorageServiceNode> {

    @Inject
    private Session session;
    @Inject
    private EntityDeleter entityDeleter;

    @Transactional
    public void deleteStorageServiceNode(StorageServiceNode node) {
        // The root is the node without an incoming connection. Non-leaf nodes are rejected by the
        // second check. Either failure throws IllegalArgumentException from Spring's Assert before
        // any collection or row is touched.
        Assert.notNull(node.getIncomingConnection(),
                String.format("Assertion error: Cannot delete root node '%s' of the storage service", node.getName()));
        Assert.isTrue(CollectionUtils.isEmpty(node.getOutgoingConnections()),
                String.format("Assertion error: Cannot delete storage service node '%s' with active outgoing connections.", node.getName()));
        // The connection is detached from the parent's outgoing list, and the node and connection
        // are dropped from the service's collections, before the deletes run, so no loaded parent
        // or service still points at the removed rows when the session flushes.
        node.getIncomingConnection().getSourceNode().reciprocalRemoveOutgoingConnection(node.getIncomingConnection());
        node.getStorageService().onDeleteRemoveNode(node);
        node.getStorageService().onDeleteRemoveConnection(node.getIncomingConnection());
        // The incoming connection is deleted before the node it leads to.
        entityDeleter.delete(node.getIncomingConnection());
        entityDeleter.delete(node);
    }

    @Transactional(readOnly = true)
    public StorageServiceNode findById(final long id) {
        // session.get returns null when no row has this id.
        return session.get(StorageServiceNode.class, id);
    }

    @Transactional(readOnly = true)
    public StorageServiceNode findByResourceKey(ResourceKey resourceKey) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceNode> cq = cb.createQuery(StorageServiceNode.class);
        final Root<StorageServiceNode> root = cq.from(StorageServiceNode.class);
        cq.where(
                cb.equal(root.get("resourceKey"), resourceKey)
        );
        // uniqueResult returns null when no node has the key and throws when more than one does.
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public List<StorageServiceNode> getNodesInTopologyOrderDepthFirst(final StorageService storageService) {
        return getNodesInTopologyOrderDepthFirstByNode(storageService.getRootNode());
    }

    @Transactional(readOnly = true)
    public List<StorageServiceNode> getNodesInTopologyOrderDepthFirstByNode(final StorageServiceNode fromNode) {
        // This is a pre-order walk that adds the node before its subtrees, visiting the subtrees
        // in the order of the outgoing connections. For root R with children A and B, and C under
        // A, the result is R, A, C, B. A node with no outgoing connections yields a one-element
        // list.
        List<StorageServiceNode> nodes = Lists.newArrayList();
        nodes.add(fromNode);
        for (StorageServiceConnection connection : fromNode.getOutgoingConnections()) {
            nodes.addAll(getNodesInTopologyOrderDepthFirstByNode(connection.getDestinationNode()));
        }
        return nodes;
    }

    @Transactional(readOnly = true)
    public List<StorageServiceNode> getNodesInTopologyOrderReverseDepthFirst(final StorageService storageService) {
        return getNodesInTopologyOrderReverseDepthFirstByNode(storageService.getRootNode());
    }

    private List<StorageServiceNode> getNodesInTopologyOrderReverseDepthFirstByNode(final StorageServiceNode node) {
        // This is a post-order walk that collects all subtrees first and adds the node last. For
        // the same tree (R to A to C, and R to B) the result is C, A, B, R. Every child therefore
        // precedes its parent, which fits the leaf-only rule of deleteStorageServiceNode for every
        // entry but the final root.
        List<StorageServiceNode> nodes = Lists.newArrayList();
        for (StorageServiceConnection connection : node.getOutgoingConnections()) {
            nodes.addAll(getNodesInTopologyOrderReverseDepthFirstByNode(connection.getDestinationNode()));
        }
        nodes.add(node);
        return nodes;
    }

    @Override
    public StorageServiceNode findByFullName(String name) {
        // Exactly one colon is expected. "backup:mirror" gives service "backup" and node "mirror".
        // "a:b:c" has three parts and "svc:" has one after String.split drops trailing empties, so
        // both return null without querying.
        final String[] split = name.split(":");
        if (split.length != 2) {
            return null;
        }
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceNode> cq = cb.createQuery(StorageServiceNode.class);
        final Root<StorageServiceNode> root = cq.from(StorageServiceNode.class);
        // The inner join to the owning service lets its name be matched together with the node
        // name, since node names alone are only looked up per service.
        final Join<StorageServiceNode, StorageService> storageService = root.join("storageService");
        cq.where(
                cb.and(
                        cb.equal(root.get("name"), split[1]),
                        cb.equal(storageService.get("name"), split[0])
                )
        );
        return session.createQuery(cq).uniqueResult();
    }
}
