/*
 * Supplies the volume-specific sort and filter hooks that the generic Hibernate live-list base
 * class calls when it queries Volume entities for the treemap list.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.webui.server.HibernateLiveListDao;
import com.soltevo.dfm.webui.server.LiveListHibernateExpressions;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeTreemapDto;
import com.soltevo.dfm.webui.shared.service.treemap.VolumeTreemapSortCriteria;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

@RequestScoped
@Named
public class TreemapVolumeDao extends HibernateLiveListDao<Volume, VolumeTreemapDto> {

    @Override
    protected void applySort(CriteriaBuilder cb, Root<?> root, List<Order> orders, SortCriteria sortCriteria) {

        // Only treemap sort criteria are honoured; any other criteria type adds nothing to the
        // order list.
        if (sortCriteria instanceof VolumeTreemapSortCriteria volumeTreemapSortCriteria) {
            // ID and NAME map to the entity properties id and name; any other sort field adds no
            // ordering.
            switch (volumeTreemapSortCriteria.getSortField()) {
            case ID -> orders.addAll(LiveListHibernateExpressions.order(cb, root, volumeTreemapSortCriteria, "id"));
            case NAME -> orders.addAll(LiveListHibernateExpressions.order(cb, root, volumeTreemapSortCriteria, "name"));
            default -> {
                // do nothing
            }
            }
        }
    }

    /**
     * Adds no predicate for any criteria, so filtering never narrows the treemap volume query
     * here.
     */
    @Override
    protected void applyFilter(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, Criteria specifiedCriteria) {
    }

}
