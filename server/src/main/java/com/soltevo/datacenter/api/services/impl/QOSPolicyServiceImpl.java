package com.soltevo.datacenter.api.services.impl;

import com.soltevo.datacenter.api.dtos.qos.QOSPolicyDTO;
import com.soltevo.datacenter.api.services.QOSPolicyService;
import com.soltevo.datacenter.dao.QOSPolicyDao;
import com.soltevo.datacenter.model.QOSPolicy;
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
 * Implementation to get QOS Policy details from the database.
 */
@Named("DatacenterQOSPolicyService")
@RequestScoped
public class QOSPolicyServiceImpl implements QOSPolicyService{

    /**
     * Injected per request through the request-scoped bean.
     */
    @Inject
    private QOSPolicyDao dcQOSPolicyDao;

    /**
     * Retrieve qosPolicy lists from the database.
     * @param  filters             filtered properties of qosPolicy list
     * @param  sort                sorted properties of qosPolicy list
     * @param  search              search property 
     * @param  offset              current offset of page
     * @param  limit               max number of elements
     * @return paginatedGridData   all qosPolicy data from the database
    */
    @Override
    @Transactional(readOnly=true)
    public PaginatedGridData<QOSPolicyDTO> getResources(List<FilterParameter> filters, SortParameter sort, String search, int offset, int limit) {
    	// Filters are adjusted before conversion so the query uses the updated list.
    	updateFilters(filters);
        // Name ascending is added as a default sort, so page order stays deterministic across
        // requests.
        PaginatedGridData<QOSPolicy> paginatedGridData = dcQOSPolicyDao.getResource(convertFilterToDatabaseFiltering(filters),
        		addDefaultSortToDatabaseSorting(AttributeType.NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)) ,search, offset, limit);  
        List<QOSPolicyDTO> qosPoliciesList = new ArrayList<>();
        for(QOSPolicy qosPolicy : paginatedGridData.getPaginatedElementData()) {  		
	        qosPoliciesList.add(QOSPolicyDTO.QOSPolicyDTOBuilder.build(qosPolicy));	
        }
        // The totals in the metadata describe the database query, and the element list is replaced
        // by DTOs.
        return new PaginatedGridData<>(qosPoliciesList,paginatedGridData.getPaginationMetaData());
    }

    /**
     * Retrieve specific qosPolicy data based on qos policy key.
     * @param  qosPolicyKey             qos policy key
     * @return                          the qos policy for the given key
     */
    @Override
    @Transactional(readOnly=true)
    public QOSPolicyDTO getResourceByKey(String qosPolicyKey) {
        // No null check: a missing policy is handed to the DTO builder as is.
        QOSPolicy qosPolicy = dcQOSPolicyDao.getResourceByKey(qosPolicyKey);
        return QOSPolicyDTO.QOSPolicyDTOBuilder.build(qosPolicy);   	
    }
}
