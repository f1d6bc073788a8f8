/*
 * Reads and updates DataSource entities for the current request, mostly through the injected
 * Hibernate session with criteria queries, plus one plain SQL query via JdbcTemplate for ids.
 * Lookups go by primary key, by a cluster UUID at the end of objectResourceKey, or by the exact
 * key. The two update methods mark a data source's operation as in progress and stamp its start
 * time. They take an id, reload the entity through find and change it in place without an explicit
 * save.
 */
package com.soltevo.dfm.entity.collector;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.da.delete.EntityDeleter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class DataSourceEntityManager {

	@Inject
	private Session session;

	@Inject
	private EntityDeleter entityDeleter;
	
	@Inject
	private JdbcTemplate jdbcTemplate;
	
	/**
	 * Prefix placed before the cluster UUID when searching objectResourceKey in find(String).
	 */
	private static final String UUID = "uuid";

	@Transactional(readOnly=true)
	public DataSource find(long dataSourceId) {
		return session.get(DataSource.class, dataSourceId);
	}

	/**
	 * Matches case-insensitively on the end of objectResourceKey. For clusterUuid "AB12" the
	 * pattern is "%uuid=ab12", so a key ending in "UUID=Ab12" matches but one ending in
	 * "uuid=ab123" does not. Returns the first match, or null when none matches.
	 */
	@Transactional(readOnly=true)
	public DataSource find(String clusterUuid) {
		String searchString = UUID + "=" + clusterUuid;
		CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<DataSource> cq = cb.createQuery(DataSource.class);
        Root<DataSource> root = cq.from(DataSource.class);

        cq.where(cb.like(cb.lower(root.get("objectResourceKey")), "%" + searchString.toLowerCase()));

        List<DataSource> dataSources =  session.createQuery(cq).getResultList();
		return CollectionUtils.isEmpty(dataSources) ? null : dataSources.get(0);
	}

	@Transactional(readOnly=true)
	public Set<DataSource> findAll() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<DataSource> cq = cb.createQuery(DataSource.class);
        Root<DataSource> root = cq.from(DataSource.class);
        cq.select(root);
		// The result is an immutable copy, and entities equal to each other appear only once.
		return ImmutableSet.copyOf( session.createQuery(cq).getResultList());
	}

	@Transactional
	public void delete(long dataSourceId) {
		entityDeleter.delete(session.get(DataSource.class, dataSourceId));
	}

	@Transactional(readOnly=true)
	public long findDataSourceCount() {
		CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<DataSource> dataSourceRoot = cq.from(DataSource.class);
        cq.select(cb.count(dataSourceRoot));
        return session.createQuery(cq).getSingleResult();
	}

	/**
	 * Runs in a new transaction of its own, so the deletion marker is committed apart from any
	 * transaction the caller holds. An unknown id is ignored. The end time is cleared so a value
	 * from an earlier operation is not shown for this one.
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW)

	public void updateDataSourceDeleteStart(long dataSourceId) {
		DataSource dataSource = find(dataSourceId);
		if(dataSource != null) {
			dataSource.setOperation(DataSource.DataSourceOperation.DELETION);
			dataSource.setOperationState(DataSource.DataSourceOperationState.IN_PROGRESS);
			dataSource.setOperationStartTime(new DateTime());
			dataSource.setOperationEndTime(null);
		}
	}
	
	/**
	 * Unlike the delete variant, this leaves the operation field as it was and joins the caller's
	 * transaction.
	 */
	@Transactional()
		public void updateDataSourceRefreshStart(long dataSourceId) {
			DataSource dataSource = find(dataSourceId);
			if(dataSource != null) {
				dataSource.setOperationState(DataSource.DataSourceOperationState.IN_PROGRESS);
				dataSource.setOperationStartTime(new DateTime());
				dataSource.setOperationEndTime(null);
			}
		}

	@Transactional
	public DataSource findByObjectResourceKey(ResourceKey objectResourceKey){
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<DataSource> cq = cb.createQuery(DataSource.class);
		Root<DataSource> root = cq.from(DataSource.class);
		cq.where(cb.equal(root.get("objectResourceKey"), objectResourceKey));
		// uniqueResult gives null when no row matches and throws when more than one does.
		return session.createQuery(cq).uniqueResult();
	}

	@Transactional(readOnly  = true)
	public Set<ResourceKey> findClusterResourceKeys() {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<ResourceKey> cq = cb.createQuery(ResourceKey.class);
		Root<DataSource> root = cq.from(DataSource.class);
		cq.select(root.get("objectResourceKey"));
		return Sets.newHashSet(session.createQuery(cq).getResultList());
	}
	
	@Transactional(readOnly=true)
	public List<Long> findAllDatasourceIds() {
		return  jdbcTemplate.queryForList("SELECT id FROM datasource", Long.class);
	}
}
