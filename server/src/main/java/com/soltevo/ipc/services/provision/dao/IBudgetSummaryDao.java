package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.BudgetSummary;
import com.soltevo.ipc.services.common.dao.ServiceDataAccessException;

import java.util.List;

/**
* Budget Summary Data Access Object interface. Contains all database related methods.
*/
public interface IBudgetSummaryDao {
    
    /**
     * Get all Budget Summary configured in the system.
     * @return List of all Budget Summary in the system.
     */
    List<BudgetSummary> getAllBudgetSummary();

    /**
     * Get the Budget Summary using ID.
     * @param id ID of the Budget Summary to be retrieved.
     * @return Budget Summary object.
     */
    BudgetSummary getBudgetSummaryById(long id);
    
    /**
     * Create the Budget Summary.
     * @param budgetSummary Budget Summary object that contains required data to be created in database.
     * @throws ServiceDataAccessException Thrown if any DB exception occurs while creating the BudgetSummary.
     */
    void createBudgetSummary(BudgetSummary budgetSummary) throws ServiceDataAccessException; 
    
    /**
     * Delete the Budget Summary using ID.
     * @param id ID of the object to be deleted.
     */
    void deleteBudgetSummary(long id) throws ServiceDataAccessException;
}
