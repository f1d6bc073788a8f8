package com.soltevo.dfm.entity.protection;

import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.query.Query;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped lookups of storage service connections by resource key, topology order or full
 * name.
 */
@Named
@RequestScoped
public class StorageServiceConnectionEntityManager implements NamedResourceResolver<StorageServiceConnection> {

    @Inject
    private Session session;

    /**
     * Given a list of resourceKeys returns the corresponding {@link StorageServiceConnection} objects.
     */
    @Transactional(readOnly = true)
    public List<StorageServiceConnection> findByResourceKeys(Collection<ResourceKey> resourceKeys) {
        return KeyedResourceEntityManager.findObjectsByResourceKeys(resourceKeys, StorageServiceConnection.class, session);
    }

    /**
     * Get the storage service connections in depth-first order, starting at
     * the root node of the given storage service. Each connection precedes
     * the connections below its destination node.
     *
     * @param storageService
     * @return the connections in depth-first order
     */
    @Transactional(readOnly = true)
    public List<StorageServiceConnection> getConnectionsInTopologyOrderDepthFirst(StorageService storageService) {
        // Starts the walk from the root node, so connections unreachable from the root are never
        // returned.
        return getConnectionsInTopologyOrderDepthFirstByNode(storageService.getRootNode());
    }

    /**
     * Recurses once per outgoing connection, with no visited set; a cycle in the graph would
     * recurse without end.
     */
    private List<StorageServiceConnection> getConnectionsInTopologyOrderDepthFirstByNode(
            StorageServiceNode node) {
        final List<StorageServiceConnection> connections = Lists.newArrayList();

        for (StorageServiceConnection connection : node.getOutgoingConnections()) {
            // The connection is added before its subtree, so each connection precedes those below
            // its destination.
            connections.add(connection);
            connections.addAll(getConnectionsInTopologyOrderDepthFirstByNode(connection.getDestinationNode()));
        }
        return connections;
    }

    /**
     * @param name, the string should be storage service name:source node name->storage service name:destination node name
     * @return StorageServiceConnection, returns storage service connection matching the name, null if not found any
     */
    @Override
    public StorageServiceConnection findByFullName(String name) {
        // Expected form is "service:source->service:dest", e.g. "gold:primary->gold:backup".
        String[] split = name.split("->");

        // Any malformed part returns null instead of throwing, so resolvers can treat it as not
        // found.
        if (split.length != 2) {
            return null;
        }

        // A node or service name that itself contains ':' yields more than two parts and is
        // treated as not found.
        String[] source = split[0].split(":");

        if (source.length != 2) {
            return null;
        }

        String[] dest = split[1].split(":");

        if (dest.length != 2) {
            return null;
        }

        // source and destination should be in the same storage service
        if (!source[0].equals(dest[0])) {
            // Since both services are equal here, dest[0] alone serves as the service filter
            // below.
            return null;
        }

        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageServiceConnection> cq = cb.createQuery(StorageServiceConnection.class);
        final Root<StorageServiceConnection> root = cq.from(StorageServiceConnection.class);
        final Join<StorageServiceConnection, StorageServiceNode> sourceNode = root.join("sourceNode");
        final Join<StorageServiceConnection, StorageServiceNode> destinationNode = root.join("destinationNode");
        final Join<StorageServiceConnection, StorageService> storageService = root.join("storageService");

        // Filtering - Search for matching resource
        cq.where(cb.and(
                cb.equal(sourceNode.get("name"), source[1]),
                cb.equal(destinationNode.get("name"), dest[1]),
                cb.equal(storageService.get("name"), dest[0])));

        final Query<StorageServiceConnection> query = session.createQuery(cq);

        // Null when no connection matches; throws if more than one does.
        return query.uniqueResult();
    }
}
