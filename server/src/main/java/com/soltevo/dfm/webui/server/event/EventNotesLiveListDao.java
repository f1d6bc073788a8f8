/*
 * Supplies the request-scoped data access for a live list of event notes, turning EventNote
 * entities into EventNoteDto rows through the inherited HibernateLiveListDao. Two overridden hooks
 * shape the JPA criteria query. Each adds to a shared orders or predicates list instead of
 * returning a value: one adds ordering by creation time, the other limits notes to a single event.
 */
package com.soltevo.dfm.webui.server.event;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.entity.platform.event.EventNote;
import com.soltevo.dfm.webui.server.HibernateLiveListDao;
import com.soltevo.dfm.webui.server.LiveListHibernateExpressions;
import com.soltevo.dfm.webui.shared.dto.event.EventNoteDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.nwf.shared.criteria.Criteria;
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
@SuppressWarnings({ "rawtypes", "unchecked" })
class EventNotesLiveListDao extends HibernateLiveListDao<EventNote, EventNoteDto> {
    @Override
    protected void applySort(final CriteriaBuilder cb, final Root<?> root, final List<Order> orders, final SortCriteria sortCriteria) {
        // A missing property id fails fast with a NullPointerException. Any property other than
        // createdTimestamp adds no ordering, so such sort requests have no effect on the query.
        Preconditions.checkNotNull(sortCriteria.getPropertyId());
        if ("createdTimestamp".equals(sortCriteria.getPropertyId())) {
            orders.addAll(LiveListHibernateExpressions.order(cb,root,sortCriteria,"createdTimestamp"));
        }
    }

    @Override
    protected void applyFilter(final CriteriaBuilder cb, final Root<?> root, final List<Predicate> predicates, final Criteria filterCriteria) {
        // Only reference-match criteria restrict the rows. Any other criteria type adds no
        // predicate.
        if ((Object)filterCriteria instanceof DomainObjectReferenceMatchFilterCriteria) {
            final DomainObjectReferenceMatchFilterCriteria referenceFilter = (DomainObjectReferenceMatchFilterCriteria) filterCriteria;
            // A reference with no object id leaves the list unfiltered. Otherwise, notes are
            // limited to those whose joined event has that id.
            if(referenceFilter.getReference().getObjectId() != null) {
                predicates.add(cb.equal(root.join("event").get("id"),referenceFilter.getReference().getObjectId()));
            }
        }
    }

}
