package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.WorkloadView;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;

import java.util.List;

/**
 * DAO for workload views used by the grids and SSL or SEP assignment.
 */
public interface IWorkloadViewDao {

    /**
     * Get All workloads given the grid filter criterion, search text , paging and sorting properties
     *
     * @param filterCriterionList filter criterion
     * @param searchText search text
     * @param sorts Sorting information
     * @param pageNo page number
     * @param pageSize page size
     * @return Paginated Grid Data
     */
    PaginatedGridData<WorkloadView> getWorkloads(List<FilterCriterion> filterCriterionList, String searchText,
            List<GridColumnSort> sorts, Integer pageNo, Integer pageSize);

    /**
     * Get a workload given workload key
     * 
     * @param workloadKey - workload key
     * @return WorkloadView
     */
    WorkloadView getWorkloadByKey(String workloadKey);

    /**
     * Get workloads having SSL candidates not assigned within a cluster
     * 
     * @param clusterKey
     * @return list of all such Workloads
     */
    List<WorkloadView> getAllUnassignedSSLWorkloadsByClusterKey(String clusterKey);

    /**
     * Get workloads having SEP candidates not assigned within a cluster
     * 
     * @param clusterKey
     * @return list of all such Workloads
     */
    List<WorkloadView> getAllUnassignedSEPWorkloadsByClusterKey(String clusterKey);

    /**
     * Get workloads given list of keys <br>
     * Warning :- There is no limit on the number of keys to provide. But, since
     * the keys are passed down in the query, if there will be performance
     * impact. Please keep in mind the extreme if you want to live longer :)
     * 
     * @param workloadKeys
     * @return Corresponding Workload views
     */
    List<WorkloadView> getAllWorkloadsByKeys(List<String> workloadKeys);

    /**
     * Get Filtered Fileshares
     *
     * @param filterCriterionList filter criterion
     * @param searchText search text
     * @param sorts Sorting information
     * @param pageNo page number
     * @param pageSize page size
     * @return Paginated Grid Data
     */
    PaginatedGridData<WorkloadView> getFileShares(List<FilterCriterion> filterCriterionList, String searchText,
            List<GridColumnSort> sorts, Integer pageNo, Integer pageSize);

    /**
     * Get a workload for fileshare resource key
     * 
     * @param resourceKey - resource [workload]key
     * @return WorkloadView
     */
    WorkloadView getFileshareByResourceKey(String resourceKey);

    /**
     * Get Filtered Luns
     *
     * @param filterCriterionList filter criterion
     * @param searchText search text
     * @param sorts Sorting information
     * @param pageNo page number
     * @param pageSize page size
     * @return Paginated Grid Data
     */
    PaginatedGridData<WorkloadView> getLuns(List<FilterCriterion> filterCriterionList, String searchText,
            List<GridColumnSort> sorts, Integer pageNo, Integer pageSize);

    /**
     * Get a workload for Lun resource key
     * 
     * @param resourceKey - resource [workload]key
     * @return WorkloadView
     */
    WorkloadView getLunByResourceKey(String resourceKey);

    /**
     * Get workloads that do not have an SSL provisioned but an SSL can be assigned.<br>
     * 
     * @return List of all such workloads.
     */
    List<WorkloadView> getAllUnassignedSSLWorkloads();

    /**
     * Get workloads that do not have an SEP provisioned but an SEP can be assigned.<br>
     * 
     * @return List of all such workloads.
     */
    List<WorkloadView> getAllUnassignedSEPWorkloads();

    /**
     * Get all tiered workloads having recommended PSL is different from SSL assigned PSL.
     * 
     * @return List of all such workloads.
     */
    List<WorkloadView> getAllNonMatchingRecommendedPSLWorkloads();

    /**
     * Get unassigned workloads having recommended PSL.
     * 
     * @return List of all such workloads.
     */
    List<WorkloadView> getAllUnassignedWorkloadsHavingRecommendedPSL();

    /**
     * Get all workloads/resources. 
     * 
     * @return List of all such workloads.
     */
    List<WorkloadView> getAllWorkloads();
}
