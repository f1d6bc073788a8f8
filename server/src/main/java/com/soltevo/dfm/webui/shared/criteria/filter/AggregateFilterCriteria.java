/*
 * Criteria that carry one nullable aggregate id. Two instances are equal, and hash alike, when
 * they are of the same class and hold equal ids or both hold null.
 */
package com.soltevo.dfm.webui.shared.criteria.filter;

import com.soltevo.nwf.shared.criteria.Criteria;

public class AggregateFilterCriteria implements Criteria {

	private Long aggregateId;

	@Override
	public int hashCode() {

		final int prime = 31;
		// Based only on the aggregate id, matching the fields that equals compares.
		int result = 1;
		result = prime * result + ((aggregateId == null) ? 0 : aggregateId.hashCode());

		return result;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		AggregateFilterCriteria that = (AggregateFilterCriteria) obj;
		// The class check above makes the cast valid. A null id matches only another null id, and
		// otherwise Long.equals compares the values.
		return aggregateId != null ?
				aggregateId.equals(that.getAggregateId()) : that.getAggregateId() == null;
	}

	public Long getAggregateId() {

		return aggregateId;
	}

	public void setAggregateId(Long aggregateId) {

		this.aggregateId = aggregateId;
	}
}
