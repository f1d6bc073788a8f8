/*
 * Spring service behind IBudgetedIopsRecordService that forwards each call, with its arguments
 * unchanged, to the injected IBudgetedIopsRecordDao and returns its result. The listing, lookup,
 * create and delete methods, like the three query helpers, keep no state of their own and add no
 * checks.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.common.exception.NotFoundException;
import com.soltevo.common.exception.OperationNotAllowedException;
import com.soltevo.ipc.domain.provision.BudgetedIopsRecord;
import com.soltevo.ipc.services.provision.dao.IBudgetedIopsRecordDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BudgetedIopsRecordService implements IBudgetedIopsRecordService{
	
	@Autowired
	private IBudgetedIopsRecordDao budgetedIopsRecordSDao;

	@Override
	public List<BudgetedIopsRecord> getAllBudgetedIopsRecords() {
		return budgetedIopsRecordSDao.getAllBudgetedIopsRecords();
	}

	@Override
	public BudgetedIopsRecord getBudgetedIopsRecordById(Long recordId) {
		return budgetedIopsRecordSDao.getBudgetedIopsRecordById(recordId);
	}

	@Override
	public void createBudgetedIopsRecord(BudgetedIopsRecord budgetedIopsRecord)
			throws InvalidInputException, InternalErrorException, Exception {
		budgetedIopsRecordSDao.createBudgetedIopsRecord(budgetedIopsRecord);

	}

	@Override
	public void deleteBudgetedIopsRecord(long recordId)
			throws NotFoundException, OperationNotAllowedException, InternalErrorException, Exception {
		budgetedIopsRecordSDao.deleteBudgetedIopsRecord(recordId);

	}

	/**
	 * What counts as yesterday, including its time boundaries, is decided entirely by the DAO
	 * query.
	 */
	@Override
	public List<BudgetedIopsRecord> getBudgetedIopsRecordsForYesterday() {
		return budgetedIopsRecordSDao.getBudgetedIopsRecordsForYesterday();
	}

	/**
	 * Both arguments pass through in the order createTime then nodeId; swapping them at a call
	 * site still compiles, since both are long.
	 */
	@Override
	public BudgetedIopsRecord getPreviousBudgetedIopsRecordForNode(long createTime, long nodeId) {
		return budgetedIopsRecordSDao.getPreviousBudgetedIopsRecordForNode(createTime, nodeId);
	}

	/**
	 * Returns the DAO's count for the given service level id directly.
	 */
	@Override
	public long getWorkloadCountPerSSL(long sslId) {
		return budgetedIopsRecordSDao.getWorkloadCountPerSSL(sslId);
	}
}
