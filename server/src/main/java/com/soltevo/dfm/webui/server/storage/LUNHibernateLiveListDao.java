/*
 * Translates live-list sort and filter criteria for LUN rows into JPA criteria orders and
 * predicates, as the subclass hooks of HibernateLiveListDao over the LUN entity and LunSummaryDto.
 * Each hook maps a DTO property id to an entity attribute: objectId maps to id and name stays
 * name. applyFilter picks the private string or number helper by criteria type. The hooks only
 * append to the caller's orders or predicates lists, and criteria naming any other property add
 * nothing.
 */
package com.soltevo.dfm.webui.server.storage;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.webui.server.HibernateLiveListDao;
import com.soltevo.dfm.webui.server.LiveListHibernateExpressions;
import com.soltevo.dfm.webui.shared.dto.san.LunSummaryDto;
import com.soltevo.dfm.webui.shared.dto.san.LunSummaryDto_;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

@Named
@RequestScoped
class LUNHibernateLiveListDao extends HibernateLiveListDao<LUN, LunSummaryDto> {

	@Override
	protected void applySort(CriteriaBuilder cb, Root<?> root, List<Order> orders,
			SortCriteria sortCriteria) {
		// A null property id fails here through Guava's checkNotNull, before the field lookup is
		// attempted.
		Preconditions.checkNotNull(sortCriteria.getPropertyId());

		switch (LunSummaryDto_.LunSummaryDtoField.fromFieldName(sortCriteria.getPropertyId())) {
			case objectId:
				orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "id"));
				break;
			case name:
				orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "name"));
				break;
			// Fields other than objectId and name are not sortable here and leave the orders list
			// unchanged.
			default:
				break;
		}

	}

	private void numberFilters(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates,
			NumberFilterCriteria numberFilterCriteria) {
		Preconditions.checkNotNull(numberFilterCriteria.getPropertyId());
		// Only objectId has a numeric filter; a number filter on any other property produces no
		// predicate and has no effect on the query.
		if (LunSummaryDto_.LunSummaryDtoField.fromFieldName(numberFilterCriteria.getPropertyId())
				== LunSummaryDto_.LunSummaryDtoField.objectId) {
			Predicate predicate = LiveListHibernateExpressions.numberFilter(cb, root, "id", numberFilterCriteria);
			predicates.add(predicate);
		}

	}

	private void stringFilers(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates,
			StringFilterCriteria stringFilterCriteria) {
		Preconditions.checkNotNull(stringFilterCriteria.getPropertyId());

		if (LunSummaryDto_.LunSummaryDtoField.fromFieldName(stringFilterCriteria.getPropertyId())
				== LunSummaryDto_.LunSummaryDtoField.name) {
			// The user's name pattern goes to the wildcard-like helper with its flag set to true,
			// and the predicate it returns is combined with any others the caller collects.
			Predicate predicate = LiveListHibernateExpressions.uIWilcardLike(cb, root, "name",
					stringFilterCriteria.getPattern(), true);
			predicates.add(predicate);
		}

	}


	@Override
	protected void applyFilter(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates,
			Criteria userInterfaceCriteria) {
		// The instanceof checks run in this order; criteria that are neither string nor number
		// filters add no predicate.
		if (userInterfaceCriteria instanceof StringFilterCriteria) {
			stringFilers(cb, root, predicates, (StringFilterCriteria) userInterfaceCriteria);
		} else if (userInterfaceCriteria instanceof NumberFilterCriteria) {
			numberFilters(cb, root, predicates, (NumberFilterCriteria) userInterfaceCriteria);
		}
	}

}
