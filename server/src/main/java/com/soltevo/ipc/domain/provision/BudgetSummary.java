/*
 * Chainable record of one budget summary entry: a report date, an sslId, an IOPS change as a
 * float, whether it was reclaimed or consumed, and how many workloads it covered. Every setter
 * returns the same instance, so an entry can be filled in one chained expression.
 */
package com.soltevo.ipc.domain.provision;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BudgetSummary {
	
	
	private static final Logger LOG = LoggerFactory.getLogger(BudgetSummary.class);
	
	private long id;
	private Date reportDate;  // summary date to report
	private Long sslId;
	private Float changedIops;
	private BudgetOperation operationType ;
	private Long   workloadCount;   // how many workload processed
	
	
 
	
	public enum  BudgetOperation  {
		RECLAIMED,  CONSUMED ;
		
		
		/**
		 * Upper-cases before the lookup, so "consumed" gives CONSUMED. Null returns null, and an
		 * unknown name is logged as an error and also returns null.
		 */
		public static BudgetOperation getByName(String name)
        {
            if (null == name) {
                return null;
            }
            try {
                return BudgetOperation.valueOf( name.toUpperCase());
            } catch (Exception e) {
                LOG.error("Caught exception when getting the BudgetOperation enum name "+name,e);
                return null;
            }
        }
		
	}
	
	
	public long getId() {
		return id;
	}


	public BudgetSummary setId(long id) {
		this.id = id;
		return this;
	}


	/**
	 * Returns a copy so callers can't change the stored date. The field must be set first, because
	 * a null reportDate makes getTime() throw.
	 */
	public Date getReportDate() {
		return new Date(reportDate.getTime());
	}


	public BudgetSummary setReportDate(Date reportDate) {
		this.reportDate = new Date(reportDate.getTime());
		return this;
	}


	public Long getSslId() {
		return sslId;
	}


	public BudgetSummary setSslId(Long sslId) {
		this.sslId = sslId;
		return this;
	}


	public Float getChangedIops() {
		return changedIops;
	}


	public BudgetSummary setChangedIops(Float changedIops) {
		this.changedIops = changedIops;
		return this;
	}


	public BudgetOperation getOperationType() {
		return operationType;
	}


	public BudgetSummary setOperationType(BudgetOperation operationType) {
		this.operationType = operationType;
		return this;
	}


	public Long getWorkloadCount() {
		return workloadCount;
	}


	public BudgetSummary setWorkloadCount(Long workloadCount) {
		this.workloadCount = workloadCount;
		return this;
	}


	
	
}
