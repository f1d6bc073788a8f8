package com.soltevo.dfm.da.batch;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.persist.hibernate.utils.CriteriaUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.TypedQuery;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Batch processing utility class.
 * 
 */
@Named
@RequestScoped
public class BatchProcessingTemplate {

	public static final int BATCH_SIZE = 1000;

	@Inject
	private Session session;

	/**
	 * For the given CriteriaQuery, executing it in batch and processing in batch. If
	 * the query has order by, using paging to execute it in batch. If the query
	 * is not ordered, it will sort the ids and execute it in batch by id ranges.
	 * In a read-only transaction each processed item is evicted from the session,
	 * otherwise the session is flushed and cleared after each batch.
	 * 
	 * @param <T>
	 *            the type of the expected returned query result, such as
	 *            Interface.class, Person.class.
	 * @param criteriaQuery
	 *            the query to be executed in batch.
	 * @param processCallback
	 *            the callback method to process each item.
	 */
	public <T extends DomainObject> void executeInBatch(
			final CriteriaQuery<T> criteriaQuery,
			final BatchProcessingCallback<T> processCallback) {

		// The choice between evicting each item and clearing the session per batch is made once,
		// from the current Spring transaction.
		final boolean readOnly = TransactionSynchronizationManager
				.isCurrentTransactionReadOnly();

		if (criteriaQuery.getOrderList() != null
				&& !criteriaQuery.getOrderList().isEmpty()) {
			executeOrderedCriteriaInBatch(criteriaQuery, processCallback,
					readOnly);
		} else {
			executeUnorderedCriteriaInBatch(criteriaQuery, processCallback,
					readOnly);
		}

	}

	@SuppressWarnings("unchecked")
	private <T extends DomainObject> void executeUnorderedCriteriaInBatch(
			final CriteriaQuery<T> criteriaQuery,
			final BatchProcessingCallback<T> processCallback,
			final boolean readOnly) {
		List<Long> ids = getSortedIds(criteriaQuery);

		// No matching ids means no batch query is run at all.
		if (ids.isEmpty()) {
			return;
		}

		int index = 0;
		List<T> results = null;
		Predicate idPredicate = null;

		TypedQuery<T> query = session.createQuery(criteriaQuery)
				.setReadOnly(readOnly)
				.setFetchSize(BATCH_SIZE)
				.setCacheable(false);
		CriteriaBuilder cb = session.getCriteriaBuilder();
		final Predicate restriction = criteriaQuery.getRestriction();

		// Restrict the query to consecutive id ranges of BATCH_SIZE ids each.
		while (index < ids.size()) {
			Long low = ids.get(index);
			// Each pass covers BATCH_SIZE ids from the sorted list, and between() includes both
			// ends.
			index += BATCH_SIZE;
			// The last range may be short: with 2500 ids the ranges are ids[0]..ids[999],
			// ids[1000]..ids[1999], ids[2000]..ids[2499].
			Long high = ids.get(Math.min(index - 1, ids.size() - 1));
			Root<T> root = (Root<T>) criteriaQuery.getRoots().iterator().next();
			idPredicate = cb.between(root.<Long>get("id"), low, high);

			// Drops the id range of the previous pass before adding the new one, so passes do not
			// narrow each other down.
			CriteriaUtils.removeCriterion(criteriaQuery, idPredicate);

			criteriaQuery.where(restriction == null ? idPredicate
					: cb.and(restriction, idPredicate));
			results = query.getResultList();

			for (T each : results) {
				processCallback.processItem(each);
				// In a read-only transaction nothing needs flushing, so each item is detached to
				// keep the session from growing.
				if (readOnly) {
					session.evict(each);
				}
			}

			// Writes made by the callback are flushed before the clear, otherwise they would be
			// lost.
			if (!readOnly) {
				session.flush();
				session.clear();
			}
		}
	}

	@VisibleForTesting
	<T> List<Long> getSortedIds(final CriteriaQuery<T> criteriaQuery) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Long> idCriteriaQuery = cb.createQuery(Long.class);
		Root<T> root = idCriteriaQuery.from(criteriaQuery.getResultType());
		final Order idOrder = cb.asc(root.<Long>get("id"));
		idCriteriaQuery.select(root.<Long>get("id")).orderBy(idOrder);
		final List<Long> sortedIds = session.createQuery(idCriteriaQuery)
				.getResultList();
		// Takes the id ordering back off the caller's query, so it is left without one again.
		CriteriaUtils.removeOrdering(criteriaQuery, idOrder);
		return sortedIds;
	}

	@SuppressWarnings("unchecked")
	private <T extends DomainObject> void executeOrderedCriteriaInBatch(
			final CriteriaQuery<T> criteriaQuery,
			final BatchProcessingCallback<T> processCallback,
			final boolean readOnly) {

		int startRow = 0;

		TypedQuery<T> query = session.createQuery(criteriaQuery)
				.setMaxResults(BATCH_SIZE)
				.setReadOnly(readOnly)
				.setFetchSize(BATCH_SIZE)
				.setCacheable(false);

		List<T> results;
		do {
			query.setFirstResult(startRow);
			results = query.getResultList();

			for (T each : results) {
				processCallback.processItem(each);
				if (readOnly) {
					session.evict(each);
				}
			}

			// An empty page ends the loop, so the flush and clear are only done for a page that
			// held items.
			if (!results.isEmpty() && !readOnly) {
				session.flush();
				session.clear();
			}

			// Paging by row offset relies on the query's ordering staying stable between pages.
			startRow += BATCH_SIZE;

		} while (!results.isEmpty());
	}

}
