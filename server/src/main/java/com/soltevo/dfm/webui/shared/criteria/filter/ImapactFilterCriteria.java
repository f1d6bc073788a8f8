/*
 * Filter criteria holding one aggregate id on top of the base criteria's property id; a null id
 * means the filter is cleared, and copying, hashing and equality all carry the id alongside the
 * base state.
 */
package com.soltevo.dfm.webui.shared.criteria.filter;

import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;

/**
 * Filter criteria for the objects impacted by an event on an aggregate, given by the aggregate's
 * id.
 */
public class ImapactFilterCriteria extends FilterCriteria {
	private Long aggregateId;

	public ImapactFilterCriteria() {
	}

	public ImapactFilterCriteria(String propertyId) {
		super(propertyId);
	}

	public Long getAggregateId() {
		return aggregateId;
	}

	public void setAggregateId(Long aggregateId) {
		this.aggregateId = aggregateId;
	}

	@Override
	public void clear() {
		aggregateId = null;
	}

	@Override
	public boolean isCleared() {
		return aggregateId == null;
	}

	/**
	 * The destination must be an ImapactFilterCriteria or the cast throws ClassCastException; both
	 * the property id and the aggregate id are copied over.
	 */
	@Override
	public void copyTo(FilterCriteria destinationFilterCriteria) {
		ImapactFilterCriteria destination = (ImapactFilterCriteria) destinationFilterCriteria;
		destination.propertyId = propertyId;
		destination.aggregateId = aggregateId;
	}

	/**
	 * Folds the id's hash into the base hash; for example, a base hash of 7 and an id hash of 3
	 * give 31*7+3 = 220, and a null id adds 0.
	 */
	@Override
	public int hashCode() {
		return 31 * super.hashCode() + ((aggregateId == null) ? 0 : aggregateId.hashCode());
	}

	/**
	 * Adds the aggregate id to the base comparison, and two null ids count as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj)) {
			return false;
		}
		Long other = ((ImapactFilterCriteria) obj).aggregateId;
		return aggregateId == null ? other == null : aggregateId.equals(other);
	}
}
