package com.soltevo.datacenter.api.services.impl;

import com.soltevo.datacenter.api.dtos.node.NodeDTO;
import com.soltevo.datacenter.api.services.NodeService;
import com.soltevo.datacenter.dao.NodeDao;
import com.soltevo.datacenter.model.Node;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Implementation to get Node details from the database.
 */
@Named("DatacenterNodeService")
@RequestScoped
public class NodeServiceImpl implements NodeService{

    /**
     * Injected per request through the request-scoped bean.
     */
    @Inject
    private NodeDao dcNodeDao;

    /**
     * Retrieve node lists from the database.
     * @param  filters             filtered properties of node list
     * @param  sort                sorted properties of node list
     * @param  search              search property 
     * @param  offset              current offset of page
     * @param  limit               max number of elements
     * @return paginatedGridData   all node data from the database
    */
    @Override
    @Transactional(readOnly=true)
    public PaginatedGridData<NodeDTO> getResources(List<FilterParameter> filters, SortParameter sort, String search, int offset, int limit) {
    	// Filters are adjusted before they are converted for the database query.
    	updateFilters(filters);
        // Name ascending is added as a default sort, so page order is defined even without a
        // caller sort.
        PaginatedGridData<Node> paginatedGridData = dcNodeDao.getResource(convertFilterToDatabaseFiltering(filters),
        		addDefaultSortToDatabaseSorting(AttributeType.NAME, SortOrder.ASC,convertSortToDatabaseSorting(sort)), search, offset, limit);
        List<NodeDTO> nodeList = new ArrayList<>();
        for(Node node : paginatedGridData.getPaginatedElementData()) {      	
        	nodeList.add(NodeDTO.NodeDTOBuilder.build(node));       	
        }
        // Pagination metadata comes from the database result, not from the converted list.
        return new PaginatedGridData<>(nodeList,paginatedGridData.getPaginationMetaData());
    }

    /**
     * Retrieve specific node data based on node key.
     * @param  nodeKey             node key
     * @return                     the node for the given key
     */
    @Override
    @Transactional(readOnly=true)
    public NodeDTO getResourceByKey(String nodeKey) {
        // What the DAO returns for an unknown key is passed straight to the builder with no check
        // here.
        Node node = dcNodeDao.getResourceByKey(nodeKey);
    	return NodeDTO.NodeDTOBuilder.build(node);
    }
}
