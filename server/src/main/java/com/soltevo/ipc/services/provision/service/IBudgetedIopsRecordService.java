/*
 * Contract for budgeted IOPS records: listing, lookup by id, create and delete, plus queries for
 * the previous day's records, for the record before a given time on a node, and for the number of
 * workloads under a service level.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.common.exception.NotFoundException;
import com.soltevo.common.exception.OperationNotAllowedException;
import com.soltevo.ipc.domain.provision.BudgetedIopsRecord;

import java.util.List;

public interface IBudgetedIopsRecordService {

	List<BudgetedIopsRecord> getAllBudgetedIopsRecords();

	/**
	 * Lookup takes a boxed Long, while delete takes a primitive long.
	 */
	BudgetedIopsRecord getBudgetedIopsRecordById(Long recordId);
	
	void createBudgetedIopsRecord(BudgetedIopsRecord budgetedIopsRecord)
			throws InvalidInputException, InternalErrorException, Exception;

	void deleteBudgetedIopsRecord(long recordId)
			throws NotFoundException, OperationNotAllowedException, InternalErrorException, Exception;

	List<BudgetedIopsRecord> getBudgetedIopsRecordsForYesterday();

	BudgetedIopsRecord getPreviousBudgetedIopsRecordForNode(long createTime, long nodeId);

	long getWorkloadCountPerSSL(long sslId);

}
