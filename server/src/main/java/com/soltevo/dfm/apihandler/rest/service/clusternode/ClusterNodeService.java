/*
 * Serves cluster node listings for the REST layer: all nodes, or the nodes tied to an object given
 * by type and id. Both public methods do their lookup in a TransactionTemplate callback and map
 * the entities through populateClusterNodeResponse into a ClusterNodeListResponse. Exceptions and
 * disallowed object types become the response's error description, so callers get a response
 * object either way.
 */
package com.soltevo.dfm.apihandler.rest.service.clusternode;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.rest.ClusterNodeListResponse;
import com.soltevo.dfm.api.rest.ClusterNodeResponse;
import com.soltevo.dfm.api.rest.clioperations.DomainObjectEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

@Service
public class ClusterNodeService {

    @Inject
    private ClusterNodeEntityManager clusterNodeEntityManager;
    @Inject
    private TransactionTemplate      transactionTemplate;
    /**
     * Only cluster, disk, aggregate and node types may filter nodes. They are compared against the
     * upper-cased caller string, so "node" passes and "volume" is refused with the fixed error
     * text.
     */
    private static final List<String> ALLOWED_OBJECTS = ImmutableList.of(DomainObjectEnum.CLUSTER.name(), DomainObjectEnum.DISK.name(),
			DomainObjectEnum.AGGR.name(), DomainObjectEnum.NODE.name());

    public ClusterNodeService() {
    }

    /**
     * Fetches every node and maps it. When an exception occurs, the nodes list is left unset on
     * the response.
     */
    public ClusterNodeListResponse getClusterNodeList() {
        ClusterNodeListResponse clusterNodeListResponse = transactionTemplate
                .execute(new TransactionCallback<ClusterNodeListResponse>() {
                @Override
                public ClusterNodeListResponse doInTransaction(TransactionStatus status) {
                    List<ClusterNodeResponse> nodes = new ArrayList<ClusterNodeResponse>();
                    ClusterNodeListResponse clusterNodeListResponse = new ClusterNodeListResponse();
                    try {

                        List<ClusterNode> allNodes = clusterNodeEntityManager.findAllClusterNodes();
                        nodes =  populateClusterNodeResponse(allNodes);
                        clusterNodeListResponse.setNodes(nodes);
                    } catch (Exception e) {
                        clusterNodeListResponse.setErrorDesc(e.getLocalizedMessage());
                    }
                    return clusterNodeListResponse;
                }
            });

        return clusterNodeListResponse;
    }

    /**
     * Returns the nodes related to the given object after the type check. Because the exception is
     * handled inside the callback, the template ends the transaction normally even when the lookup
     * fails.
     */
    public ClusterNodeListResponse getRequiredObjectNodeList(final String object, final Long id) {
        ClusterNodeListResponse clusterNodeListResponse = transactionTemplate
                .execute(new TransactionCallback<ClusterNodeListResponse>() {
                @Override
                public ClusterNodeListResponse doInTransaction(TransactionStatus status) {
                    ClusterNodeListResponse clusterNodeListResponse = new ClusterNodeListResponse();
                    try {

						if (ALLOWED_OBJECTS.contains(object.toUpperCase())) {
							List<ClusterNodeResponse> nodes = new ArrayList<ClusterNodeResponse>();
							List<ClusterNode> allNodes = clusterNodeEntityManager
									.getRequiredObjectNodeList(object, id);
							nodes = populateClusterNodeResponse(allNodes);
							clusterNodeListResponse.setNodes(nodes);
						} else {
							clusterNodeListResponse
									.setErrorDesc("ERROR : This object is not allowed with um cluster node list");
						}
                    } catch (Exception e) {
                        clusterNodeListResponse.setErrorDesc(e.getLocalizedMessage());
                    }

                    return clusterNodeListResponse;
                }
            });

        return clusterNodeListResponse;
    }

	/**
	 * Each response carries the node's name, its owning cluster's name and its object id. Both
	 * callers invoke this inside their transaction callbacks, so the owning cluster is read from
	 * the node within the same transaction that loaded it.
	 */
	private List<ClusterNodeResponse> populateClusterNodeResponse(List<ClusterNode> allNodes) {
		return CollectionUtils.transformIntoList(allNodes, new Function<ClusterNode, ClusterNodeResponse>() {

			@Override
			public ClusterNodeResponse apply(ClusterNode node) {
				return new ClusterNodeResponse().withName(node.getName()).withCluster(node.getCluster().getName())
						.withId(node.getObjectId());
			}
		});
	}
}
