/*
 * Reads and writes the ocum.customer_usage table through the JDBC template, with rows mapped onto
 * CustomerUsage by property name. Lookups return the first matching row or null. Inserts add one
 * row. The bulk update writes values back by id in batches, which is how the in-memory cache is
 * persisted.
 */
package com.soltevo.dfm.entity.asup;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class CustomerUsageDao {

	private static final SystemLogger logger = SystemLogger.getLogger(CustomerUsageDao.class);
	/**
	 * Largest number of rows sent in one JDBC batch by updateCustomerUsageById.
	 */
	private static final int BATCH_SIZE = 250;

	@Inject
	private JDBCTemplate jdbcTemplate;
	
	@Transactional(readOnly = true)
	public List<CustomerUsage> getCustomerUsageList() {

		List<CustomerUsage> customerUsage = null;

		String sql = "SELECT * FROM ocum.customer_usage";
		customerUsage = jdbcTemplate.query(sql, new BeanPropertyRowMapper<CustomerUsage>(CustomerUsage.class));
		// Returns an empty list rather than null, so callers can stream the result directly.
		return CollectionUtils.isEmpty(customerUsage) ? new ArrayList<CustomerUsage>() : customerUsage;
	}
	
	@Transactional(readOnly = true)
	public CustomerUsage getCustomerUsageMetricValue(final String customerUsageMetric,String version) {

		List<CustomerUsage> customerUsage = null;
		// SQL "version = null" matches nothing, so a null version needs the separate IS NULL
		// query.
		if(version == null) {
		String sql = "SELECT * FROM ocum.customer_usage where name= ? and version is null limit 1";
		customerUsage = jdbcTemplate.query(sql,
				new BeanPropertyRowMapper<CustomerUsage>(CustomerUsage.class), new Object[]{customerUsageMetric});
		}
		else
		{
			String sql = "SELECT * FROM ocum.customer_usage where name= ? and version =? limit 1";
			customerUsage = jdbcTemplate.query(sql,
					new BeanPropertyRowMapper<CustomerUsage>(CustomerUsage.class), new Object[]{customerUsageMetric, version});
		}
		// Null when no row matches. LIMIT 1 makes the first row the only candidate.
		return CollectionUtils.isEmpty(customerUsage) ? null : customerUsage.get(0);
	}

	@Transactional(readOnly = true)
	public CustomerUsage getCustomerUsageMetricValue(final String customerUsageMetric) {
		// Ignores version, so it may return any row with this name, versioned or not.
		String sql = "SELECT * FROM ocum.customer_usage where name= ? limit 1";
		List<CustomerUsage> customerUsage = jdbcTemplate.query(sql,
				new BeanPropertyRowMapper<CustomerUsage>(CustomerUsage.class), new Object[]{customerUsageMetric});
		return CollectionUtils.isEmpty(customerUsage) ? null : customerUsage.get(0);
	}


	@Transactional
	public void insertCustomerUsageCount(final String customerUsageMetric, String incrementCount,String version) {
		String sql = "insert into ocum.customer_usage(name,value,version) values (?,?,?)";
		jdbcTemplate.update(sql,new Object[]{customerUsageMetric,incrementCount,version});
	}

	@Transactional
	public void insertCustomerUsageCount(final String customerUsageMetric, String incrementCount) {
		String sql = "insert into ocum.customer_usage(name,value) values (?,?)";
		jdbcTemplate.update(sql,new Object[]{customerUsageMetric,incrementCount});
	}


	/**
	 * Not transactional, so each batch commits on its own. A failing batch is logged, and the
	 * following batches still run.
	 */
	public void updateCustomerUsageById(List<CustomerUsage> customerUsages) {
		if (!CollectionUtils.isEmpty(customerUsages)) {
			String sql = "update ocum.customer_usage set value = ? where id = ?";

			AtomicInteger count = new AtomicInteger();
			// Groups rows by running index divided by 250. For example, 600 rows give keys 0, 1
			// and 2 holding 250, 250 and 100 rows. Batch order is not guaranteed, but each batch
			// is independent.
			List<List<CustomerUsage>> batchList = new ArrayList<>(customerUsages.stream()
					.collect(Collectors.groupingBy(it -> count.getAndIncrement() / BATCH_SIZE))
					.values());

			for (List<CustomerUsage> batch : batchList) {
				try {
					jdbcTemplate.batchUpdate(sql , new BatchPreparedStatementSetter() {
						// Parameter order follows the SQL: value first, then id.
						@Override public void setValues(PreparedStatement ps, int i) throws SQLException {
							CustomerUsage customerUsage = batch.get(i);
							int paramIndex = 1;
							ps.setString(paramIndex++, customerUsage.getValue());
							ps.setLong(paramIndex++, customerUsage.getId());
						}

						@Override public int getBatchSize() {
							return batch.size();
						}
					});
				} catch (DataAccessException e) {
					logger.error("Exception while batch updating customerUsage", e);
				}
			}
		}
	}
}
