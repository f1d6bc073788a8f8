package com.soltevo.datacenter.api.services.impl;

import com.soltevo.datacenter.api.dtos.qtree.QTreeDTO;
import com.soltevo.datacenter.api.services.QTreeService;
import com.soltevo.datacenter.dao.QTreeDao;
import com.soltevo.datacenter.model.QTree;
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
 * Implementation to get QTree details from the database.
 */

@Named("DatacenterQTreeService")
@RequestScoped
public class QTreeServiceImpl implements QTreeService {

    /**
     * Injected per request through the request-scoped bean.
     */
    @Inject
    private QTreeDao dcQTreeDao;
    
    /**
     * Retrieve qTree lists from the database.
     * @param  filters             filtered properties of qTree list
     * @param  sort                sorted properties of qTree list
     * @param  search              search property 
     * @param  offset              current offset of page
     * @param  limit               max number of elements
     * @return paginatedGridData   all qTree data from the database
    */
    @Override
    @Transactional(readOnly=true)
    public PaginatedGridData<QTreeDTO> getResources(List<FilterParameter> filters, SortParameter sort, String search, int offset, int limit) {
        // Unlike the other services, filters are passed without adjustment first; key ascending is
        // the default sort.
        PaginatedGridData<QTree> paginatedGridData = dcQTreeDao.getResource(convertFilterToDatabaseFiltering(filters),
        		addDefaultSortToDatabaseSorting(AttributeType.KEY, SortOrder.ASC, convertSortToDatabaseSorting(sort)) ,search, offset, limit);
        List<QTreeDTO> qTreeList = new ArrayList<>();
        for(QTree qTree : paginatedGridData.getPaginatedElementData()){    	
        	qTreeList.add(QTreeDTO.QTreeDTOBuilder.build(qTree));
        }
        // Pagination metadata is passed through from the DAO result.
        return new PaginatedGridData<>(qTreeList, paginatedGridData.getPaginationMetaData());
    }
    
    /**
     * Retrieve specific qTree data based on qTree key.
     * @param  qTreeKey             qTree key
     * @return                      the qTree for the given key
     */
    @Override
    @Transactional(readOnly=true)
    public QTreeDTO getResourceByKey(String qTreeKey) {
    	// The DAO result goes to the builder unchecked, so an unknown key is handled only by
    	// whatever the builder does.
    	QTree qTree = dcQTreeDao.getResourceByKey(qTreeKey);
		return QTreeDTO.QTreeDTOBuilder.build(qTree);	
    }
}
