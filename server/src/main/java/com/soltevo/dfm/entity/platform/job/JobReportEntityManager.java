/*
 * Reads job report records for counting and paged listing. It uses Criteria queries over JobReport
 * and JobsReport through the injected Hibernate session, plus one raw JDBC count. The
 * AbstactEntityManager overrides getObjectCount, getObjects and getObjectByKey work on JobsReport,
 * turn query parameters into predicates with setFilterCriteria, and share one default order. The
 * constructor gives the superclass the value types of the three shared attribute names.
 */
package com.soltevo.dfm.entity.platform.job;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.core.AbstactEntityManager;
import com.soltevo.dfm.entity.platform.job.v2.JobStatusReport;
import com.soltevo.dfm.entity.platform.job.v2.JobsReport;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;
import org.hibernate.Session;
import org.hibernate.query.Query;
import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class JobReportEntityManager extends AbstactEntityManager {

	/**
	 * These three names serve both as entity attribute paths and as keys in the query parameter
	 * map.
	 */
	private static final String ATTR_SUBMITTED_TIMESTAMP = "submittedTimestamp";
	private static final String ATTR_COMPLETED_TIMESTAMP = "completedTimestamp";
	private static final String ATTR_STATUS = "status";
	/**
	 * The schema name is fixed in this text rather than looked up at run time.
	 */
	private final static String TOTAL_JOB_COUNT = "SELECT COUNT(*) FROM ocum.JobReportView;";
	private static final SystemLogger LOGGER = SystemLogger.getLogger(JobReportEntityManager.class);

	public JobReportEntityManager() {
    	// Maps each attribute name to its value type for the superclass; status is registered as
    	// the general Enum class, not a specific enum.
    	super(
                new HashMap<String, Class<?>>() {{
                    put(ATTR_SUBMITTED_TIMESTAMP, DateTime.class);
                    put(ATTR_COMPLETED_TIMESTAMP, DateTime.class);
                    put(ATTR_STATUS, Enum.class);
                }}
        );
	}
	
	@Inject
	private Session session;
	
	@Inject
	private JDBCTemplate jdbcTemplate;

	@Transactional
	public Integer getJobsReportsCount() {
		int jobCount = 0;
		try {
			// The count is read as text and parsed; NumberUtils.toInt yields 0 for null or
			// unparsable text, and any query exception is logged and also gives 0, so callers
			// cannot tell a failure from an empty view.
			jobCount = NumberUtils.toInt(jdbcTemplate.queryForObject(TOTAL_JOB_COUNT, String.class), 0);
		} catch (Exception ex) {
			LOGGER.error(String.format("Failed to get the total job count. Cause : %s", ex.getMessage()));
		}
		return jobCount;
	}

	@Transactional(readOnly = true)
	public Integer getJobsReportsCount(JobReportStatus status) {
		int jobCount = 0;
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<JobReport> cq = cb.createQuery(JobReport.class);
		Root<JobReport> root = cq.from(JobReport.class);
		if (null != status) {
			cq.where(cb.equal(root.get(ATTR_STATUS), status));
		}
		// Counts by loading every matching row and taking the list size; a null status counts all
		// reports.
		List<JobReport> jobReport = session.createQuery(cq).getResultList();
		if (!CollectionUtils.isEmpty(jobReport)) {
			return jobReport.size();
		}
		return jobCount;
	}
	
	@Transactional(readOnly = true)
	public List<JobReport> getAllJobsReports(int offset, int limit, JobReportStatus status) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<JobReport> cq = cb.createQuery(JobReport.class);
		Root<JobReport> root = cq.from(JobReport.class);
		List<Predicate> predicates = new ArrayList<>();
		if (null != status) {
			predicates.add(cb.equal(root.get(ATTR_STATUS), status));
		}
		if (!predicates.isEmpty()) {
			cq.where(cb.and(predicates.toArray(new Predicate[0])));
		}
		cq.orderBy(cb.desc(root.get(ATTR_SUBMITTED_TIMESTAMP)));
		Query<JobReport> query = session.createQuery(cq);
		// A limit of 0 or less leaves the result uncapped; with offset 20 and limit 10 the call
		// returns the 21st to 30th reports, newest submitted first.
		if (limit > 0) {
			query.setMaxResults(limit);
		}
		if (offset > 0) {
			query.setFirstResult(offset);
		}
		return query.getResultList();
	}

	@Transactional(readOnly = true)
	public List<JobReport> getAllJobsReports() {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<JobReport> cq = cb.createQuery(JobReport.class);
		Root<JobReport> root = cq.from(JobReport.class);
		cq.orderBy(cb.desc(root.get(ATTR_SUBMITTED_TIMESTAMP)));
		return session.createQuery(cq).getResultList();
	}
	
	@Transactional(readOnly = true)
	public List<JobReport> findJobReportsByIDs(List<String> jobIds) {
		// A null or empty list returns an empty list without a query, so no empty IN clause is
		// ever built.
		if (CollectionUtils.isEmpty(jobIds)) {
			return Collections.emptyList();
		}

		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<JobReport> cq = cb.createQuery(JobReport.class);

		Root<JobReport> root = cq.from(JobReport.class);
		cq.where(root.get("id").in(jobIds));

		return session.createQuery(cq).getResultList();

	}
	
	@Transactional(readOnly = true)
	public List<JobsReport> findSpawnedJobsByParentJobKey(String parentJobKey) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<JobsReport> cq = cb.createQuery(JobsReport.class);
		Root<JobsReport> root = cq.from(JobsReport.class);
		cq.where(cb.equal(root.get("parentJobId"), parentJobKey));
		return session.createQuery(cq).getResultList();
	}
	
	@Transactional(readOnly = true)
	public JobReport findJobReportById(String id) {
		// Returns null when no report has this id.
		return session.get(JobReport.class, id);
	}
	
	@Override
	public Integer getObjectCount(Map<String, List<String>> queryParams) {
		int jobCount = 0;
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<JobsReport> cq = cb.createQuery(JobsReport.class);
		Root<JobsReport> root = cq.from(JobsReport.class);
		// Unlike getObjects, this passes queryParams to setFilterCriteria unchecked, so the map
		// must not be null.
		List<Predicate> predicates = setFilterCriteria(queryParams, cb, root);
		if (!predicates.isEmpty()) {
			cq.where(cb.and(predicates.toArray(new Predicate[0])));
		}
		List<JobsReport> jobReport = session.createQuery(cq).getResultList();
		if (!CollectionUtils.isEmpty(jobReport)) {
			return jobReport.size();
		}
		return jobCount;
	}

	@Override
	public List<JobsReport> getObjects(int offset, int limit, Map<String, List<String>> queryParams,
			Map<String, String> sortParam) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<JobsReport> cq = cb.createQuery(JobsReport.class);
		Root<JobsReport> root = cq.from(JobsReport.class);
		if(!CollectionUtils.isEmpty(sortParam)) {
			addDefaultSortCriteria(sortParam, cb, cq, root);
		} else {
			// The id is a tie-breaker, so reports with equal submitted times keep one order across
			// pages.
			cq.orderBy(cb.desc(root.get(ATTR_SUBMITTED_TIMESTAMP)), cb.asc(root.get("id")));	
		}
		
		List<Predicate> predicates = new ArrayList<>();
		if (!CollectionUtils.isEmpty(queryParams)) {
			predicates = setFilterCriteria(queryParams, cb, root);
		}
		if (!predicates.isEmpty()) {
			cq.where(cb.and(predicates.toArray(new Predicate[0])));
		}
		Query<JobsReport> query = session.createQuery(cq);
		if (limit > 0) {
			query.setMaxResults(limit);
		}
		// An offset of 0 is applied too, which matches no offset at all; a negative offset is
		// ignored.
		if (offset >= 0) {
			query.setFirstResult(offset);
		}
		return query.getResultList();
	}
	
	 /**
     * Applies the requested sort criteria, then falls back to descending submitted timestamp and ascending id.
     */
    private void addDefaultSortCriteria(Map<String, String> sortParam, CriteriaBuilder cb, CriteriaQuery<JobsReport> cq, Root<JobsReport> root) {
        // The superclass sets the requested order first, and the two fallback keys are appended
        // after it. Sorting by status, for example, gives status, then submitted time descending,
        // then id ascending.
        addSortCriteria(sortParam, cb, cq, root);
        final List<Order> orders = new ArrayList<>(cq.getOrderList());
		orders.add(cb.desc(root.get(ATTR_SUBMITTED_TIMESTAMP)));
		orders.add(cb.asc(root.get("id")));
		cq.orderBy(orders);
    }
	
	@Override
	public JobsReport getObjectByKey(String key) {
		return session.get(JobsReport.class, key);
	}
	
	private List<Predicate> setFilterCriteria(Map<String, List<String>> queryParams, CriteriaBuilder cb, Root<JobsReport> root) {
		List<Predicate> predicates = new ArrayList<>();
		queryParams.forEach((key, value) -> {
			// Each value list must hold the operator at index 0 and the data at index 1; a shorter
			// list throws an IndexOutOfBoundsException.
			String operator = value.get(0);
			String data = removeEscapeCharacters(value.get(1));
			Object dataObj = data;
			if (key.equals(ATTR_STATUS)) {
				// Only plain values are converted: "COMPLETED" becomes the matching
				// JobStatusReport constant, while data containing ".." or "|" stays a string for
				// addFilterOperator. An unknown plain name makes valueOf throw
				// IllegalArgumentException.
				if (validateRangeAndOrOperator(data)) {
					dataObj = JobStatusReport.valueOf(data);
				}
			} else if (key.equals(ATTR_SUBMITTED_TIMESTAMP) || key.equals(ATTR_COMPLETED_TIMESTAMP)) {
				if (validateRangeAndOrOperator(data)) {
					// Timestamp data is parsed by dateTimeFormat only when it holds neither ".."
					// nor "|".
					dataObj = dateTimeFormat(data);
				}
			}
			Predicate predicate = addFilterOperator(cb, root, operator, key, dataObj);
			predicates.add(predicate);
		});
		return predicates;
	}

	private boolean validateRangeAndOrOperator(String data) {
		// True only when the data contains neither ".." nor "|".
		return (!data.contains("..") && !data.contains("|")) ? true : false;
	}

}
