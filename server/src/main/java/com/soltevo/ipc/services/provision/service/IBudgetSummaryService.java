/*
 * Contract for reading, creating and deleting budget summaries by numeric id; it has no update
 * method, so a change means delete and create.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.common.exception.NotFoundException;
import com.soltevo.common.exception.OperationNotAllowedException;
import com.soltevo.ipc.domain.provision.BudgetSummary;

import java.util.List;

public interface IBudgetSummaryService {
	
	List<BudgetSummary> getAllBudgetSummary();

	BudgetSummary getBudgetSummaryById(long id);
	
	void createBudgetSummary(BudgetSummary budgetSummary)
			throws InvalidInputException, InternalErrorException, Exception;

	/**
	 * Unlike create, delete also declares NotFoundException and OperationNotAllowedException.
	 */
	void deleteBudgetSummary(long id) throws NotFoundException, OperationNotAllowedException, InternalErrorException,
			Exception;
}
