package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.BudgetedIopsRecord;
import com.soltevo.ipc.services.common.dao.ServiceDataAccessException;

import java.util.List;

/**
* Budgeted IOPS Record Data Access Object interface. Contains all database related methods.
*/
public interface IBudgetedIopsRecordDao {
    
    /**
     * Get all Budgeted IOPS Record configured in the system.
     * @return List of all Budgeted IOPS Record in the system.
     */
    List<BudgetedIopsRecord> getAllBudgetedIopsRecords();

    /**
     * Get the Budgeted IOPS Record using ID.
     * @param id ID of the Budgeted IOPS Record to be retrieved.
     * @return Budgeted IOPS Record object.
     */
    BudgetedIopsRecord getBudgetedIopsRecordById(long id);
    
    /**
     * Create the Budgeted IOPS Record.
     * @param budgetedIopsRecord Budgeted IOPS Record object that contains required data to be created in database.
     * @throws ServiceDataAccessException Thrown if any DB exception occurs while creating the Budgeted IOPS Record.
     */
    void createBudgetedIopsRecord(BudgetedIopsRecord budgetedIopsRecord) throws ServiceDataAccessException; 
    
    /**
     * Delete the Budgeted IOPS Record using ID.
     * @param id ID of the object to be deleted.
     */
    void deleteBudgetedIopsRecord(long id) throws ServiceDataAccessException;
    
    /**
     * Get the Budgeted IOPS Records of yesterday.
     * @return List of Budgeted IOPS Records.
     */
    List<BudgetedIopsRecord> getBudgetedIopsRecordsForYesterday();
    
    /**
     * Get the previous Budgeted IOPS Record for a node and storage service level.
     * @param nodeId ID of the node.
     * @param sslId ID of the storage service level.
     * @return Budgeted IOPS Record object.
     */
    BudgetedIopsRecord getPreviousBudgetedIopsRecordForNode(long nodeId, long sslId);
    
    /**
     * Get the number of workloads for a storage service level.
     * @param sslId ID of the storage service level.
     * @return Workload count.
     */
    long getWorkloadCountPerSSL(long sslId);
}
