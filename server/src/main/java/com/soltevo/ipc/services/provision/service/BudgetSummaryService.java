/*
 * Spring service that answers IBudgetSummaryService by handing each call straight to the injected
 * IBudgetSummaryDao, with no validation, caching or transformation, so return values and thrown
 * exceptions are whatever the DAO produces.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.common.exception.NotFoundException;
import com.soltevo.common.exception.OperationNotAllowedException;
import com.soltevo.ipc.domain.provision.BudgetSummary;
import com.soltevo.ipc.services.provision.dao.IBudgetSummaryDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BudgetSummaryService implements IBudgetSummaryService {

	/**
	 * Set by Spring field injection; an instance built with new outside the container keeps this
	 * null, and every method would then throw NullPointerException.
	 */
	@Autowired
	private IBudgetSummaryDao budgetSummaryDao;
	
	@Override
	public List<BudgetSummary> getAllBudgetSummary() {
		return budgetSummaryDao.getAllBudgetSummary();
	}

	@Override
	public BudgetSummary getBudgetSummaryById(long id) {
		return budgetSummaryDao.getBudgetSummaryById(id);
	}

	@Override
	public void createBudgetSummary(BudgetSummary budgetSummary) throws InvalidInputException, InternalErrorException,
			Exception {
		budgetSummaryDao.createBudgetSummary(budgetSummary);

	}

	@Override
	public void deleteBudgetSummary(long id) throws NotFoundException, OperationNotAllowedException,
			InternalErrorException, Exception {
		budgetSummaryDao.deleteBudgetSummary(id);

	}
}
