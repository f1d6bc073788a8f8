/*
 * Base for Spring JDBC DAOs: after injection, init points the inherited data source at the one
 * held by the startup service, and subclasses query through the inherited JdbcTemplate.
 * setTransactionIsolationLevel wraps that data source so later connections use a chosen isolation
 * level, and getLastInsertedId reads the most recent generated key.
 */
package com.soltevo.solutions.dao;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.solutions.database.SolutionsUpgradeStartUpMainService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.PostConstruct;

import javax.sql.DataSource;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcDaoSupport;
import org.springframework.jdbc.datasource.IsolationLevelDataSourceAdapter;

public abstract class BaseDao extends NamedParameterJdbcDaoSupport implements BeanFactoryAware {

	private static final String SQL_LAST_INSERTED_ID = "SELECT LAST_INSERT_ID()";
	private static SystemLogger log = SystemLogger.getLogger(BaseDao.class);

	@Autowired
	private SolutionsUpgradeStartUpMainService startupService;

	protected BeanFactory beanFactory;

	@PostConstruct
	public void init() {
		// Subclasses that override init must call super.init(), as UtilDao does, or the DAO has no
		// data source.
		setDataSource(startupService.getDataSource());
	}

	@SuppressFBWarnings(value = "URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD", justification = "I know what I'm doing")
	@Override
	public void setBeanFactory(BeanFactory factory) throws BeansException {
		this.beanFactory = factory;
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	protected void setTransactionIsolationLevel(int isolationLevel) {
		DataSource dataSource = this.getJdbcTemplate().getDataSource();
		// Unwrapping an existing adapter keeps repeated calls from stacking adapters, so the
		// newest level replaces the old one.
		if (dataSource instanceof IsolationLevelDataSourceAdapter) {
			dataSource = ((IsolationLevelDataSourceAdapter) dataSource).getTargetDataSource();
		}
		// The isolation level is applied, through an adapter around the data source, to every
		// connection that later calls obtain.
		IsolationLevelDataSourceAdapter adapter = new IsolationLevelDataSourceAdapter();
		adapter.setTargetDataSource(dataSource);
		adapter.setIsolationLevel(isolationLevel);
		// A different data source makes the Spring support class build a new JdbcTemplate, so
		// queries issued after this call go through the adapter.
		setDataSource(adapter);
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public Long getLastInsertedId() {
		// The MySQL function reports the id generated in the connection that runs this query.
		return this.getJdbcTemplate().queryForObject(SQL_LAST_INSERTED_ID, Long.class);
	}

}
