/*
 * Builds the sort orders and filter predicates for a JPA criteria query over VolumeSnapshot
 * entities, which the HibernateLiveListDao base class runs to fill a live list of
 * VolumeSnapshotDto rows. The base class passes in the builder, the root and a list, and each
 * override appends to that list and returns nothing. Sorting is supported only on creationTime.
 * String filters work on the snapshot name and the volume name, and number filters on the volume
 * id. Volume properties are reached through a join on the volume association.
 */
package com.soltevo.dfm.webui.server.storage;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSnapshot;
import com.soltevo.dfm.persist.hibernate.utils.CriteriaUtils;
import com.soltevo.dfm.webui.server.HibernateLiveListDao;
import com.soltevo.dfm.webui.server.LiveListHibernateExpressions;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSnapshotDto;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

/**
 * A DAO implementation.
 */
@Named
@RequestScoped
class VolumeSnapshotLiveListDao extends HibernateLiveListDao<VolumeSnapshot, VolumeSnapshotDto> {

	@SuppressWarnings("PMD.UnusedPrivateMethod")
	@Override
	protected void applySort(CriteriaBuilder cb, Root<?> root, List<Order> orders, SortCriteria sortCriteria) {
		// A null property id fails here with a NullPointerException before any comparison is made.
		Preconditions.checkNotNull(sortCriteria.getPropertyId());
		// Any other property id adds no order to the list.
		if (sortCriteria.getPropertyId().equals("creationTime")) {
			orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "creationTime"));
		}
	}

	@SuppressWarnings("PMD.UnusedPrivateMethod")
	@Override
	protected void applyFilter(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, Criteria filterCriteria) {
		// Criteria of any other type add no predicate.
		if (filterCriteria instanceof StringFilterCriteria) {
			applyStringFilter(cb, root, predicates, (StringFilterCriteria) filterCriteria);
		} else if (filterCriteria instanceof NumberFilterCriteria) {
			applyNumberFilter(cb, root, predicates, (NumberFilterCriteria) filterCriteria);
		}
	}

	@SuppressWarnings("PMD.UnusedPrivateMethod")
	private void applyNumberFilter(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, NumberFilterCriteria filterCriteria) {
		Preconditions.checkNotNull(filterCriteria.getPropertyId());
		// Only volume.id is handled; other number property ids add nothing.
		if (filterCriteria.getPropertyId().equals("volume.id")) {
			// find volume join
			Join<?,?> volumeJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "volume");
			// The id is read from the joined volume, so the predicate compares the snapshot's
			// volume id and not a column of the snapshot itself.
			predicates.add(LiveListHibernateExpressions.numberFilter(cb, volumeJoin, "id", filterCriteria));
		}
	}

	@SuppressWarnings("PMD.UnusedPrivateMethod")
	private void applyStringFilter(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, StringFilterCriteria filterCriteria) {
		Preconditions.checkNotNull(filterCriteria.getPropertyId());
		// Both name filters call the same wildcard matcher with the same flag. Only the source
		// differs: volume.name goes through the volume join, and name uses the snapshot root.
		if (filterCriteria.getPropertyId().equals("volume.name")) {
			// find volume join
			Join<?,?> volumeJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "volume");
			predicates.add(LiveListHibernateExpressions.uIWilcardLike(cb, volumeJoin, "name", filterCriteria.getPattern(), true));
		} else if (filterCriteria.getPropertyId().equals("name")) {
			predicates.add(LiveListHibernateExpressions.uIWilcardLike(cb, root, "name", filterCriteria.getPattern(), true));
		}
	}
}
