/*
 * Builds JPA criteria queries for the volume move history live list by overriding the
 * HibernateLiveListDao hooks. applyFilter and applySort append to the predicate and order lists
 * passed in, and getConverter supplies the function that turns each VolumeMoveHistory entity into
 * a VolumeMoveHistoryDto. The conversion goes through VolumeMoveHistoryUtil, which clears
 * aggregate references that cannot be loaded.
 */
package com.soltevo.dfm.webui.server.storage;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeMoveHistory;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle;
import com.soltevo.dfm.persist.hibernate.utils.CriteriaUtils;
import com.soltevo.dfm.webui.server.HibernateLiveListDao;
import com.soltevo.dfm.webui.server.LiveListHibernateExpressions;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.storage.VolMovStatus;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.filter.bool.BooleanFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.List;
import java.util.Set;

@Named
@RequestScoped
class VolumeMoveHistoryHibernateLiveListDao extends HibernateLiveListDao<VolumeMoveHistory, VolumeMoveHistoryDto> {

    @Inject
    private VolumeMoveHistoryUtil volumeMoveHistoryUtil;

    private static final Joiner JOINER = Joiner.on('.');

    /**
     * Delegates to the request-scoped util so that unloadable aggregate references are cleared
     * before Dozer mapping.
     */
    private final Function<VolumeMoveHistory, VolumeMoveHistoryDto> converter = new Function<VolumeMoveHistory, VolumeMoveHistoryDto>() {
        @Override
        public VolumeMoveHistoryDto apply(VolumeMoveHistory volumeMoveHistory) {
            return volumeMoveHistoryUtil.safelyMapVolumeMoveHistoryToDto(volumeMoveHistory);
        }
    };

    /**
     * Only a sort on startTime adds an order. Any other property id leaves the order list
     * unchanged, and a null property id fails fast with NullPointerException.
     */
    @Override
    protected void applySort(CriteriaBuilder cb, Root<?> root, List<Order> orders,
          SortCriteria sortCriteria) {
        Preconditions.checkNotNull(sortCriteria.getPropertyId());
        if ("startTime".equals(sortCriteria.getPropertyId())) {
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "startTime"));
        }
    }

    @Override
    protected void applyFilter(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates,
          Criteria userInterfaceCriteria) {
        // The volume join and its FlexVol class predicate are added on every call, whatever the
        // criteria type, so only moves of FlexVol volumes are listed.
        Join<?, ?> volJoin = CriteriaUtils.findOrCreateSubcriteriaWithAlias(cb, root, "volume", "vol");
        predicates.add(cb.equal(volJoin.get("class"), VolumeStyle.FLEXVOL.toOntapValue()));
        // Dispatch is by criteria type. A type not listed here adds only the FlexVol predicate
        // above.
        if (userInterfaceCriteria instanceof DomainObjectReferenceMatchFilterCriteria) {
            DomainObjectReferenceMatchFilterCriteria sourceReferenceFilter = (DomainObjectReferenceMatchFilterCriteria) userInterfaceCriteria;
            // A reference without an object id adds no predicate. Otherwise the criteria's
            // property id names an association on the history row and its id is compared. For
            // example, property sourceAggregate with id 42 keeps rows whose source aggregate id is
            // 42.
            if (sourceReferenceFilter.getReference().getObjectId() != null) {
                predicates.add(cb
                      .equal(root.get(sourceReferenceFilter.getPropertyId()).get("id"),
                            sourceReferenceFilter.getReference().getObjectId()));
            }
        } else if (userInterfaceCriteria instanceof EnumFilterCriteria<?>) {
            EnumFilterCriteria<VolMovStatus> enumFilterCriteria = (EnumFilterCriteria<VolMovStatus>) userInterfaceCriteria;
            // The property id must be set but is not otherwise used: enum values always filter
            // moveState.
            Preconditions.checkNotNull(enumFilterCriteria.getPropertyId());

            Collection<VolMovStatus> healthStatusEnum = enumFilterCriteria.getValues();
            // Each status is converted to its mapped value, and the set drops duplicates before
            // the IN list is built.
            Set<String> statusList = Sets.newHashSet(Collections2.transform(healthStatusEnum, new Function<VolMovStatus, String>() {
                @Override
                public String apply(VolMovStatus input) {
                    return input.toMappedValue();
                }
            }));

            predicates.add(LiveListHibernateExpressions.inFilter(root, "moveState", statusList.toArray()));
        } else if (userInterfaceCriteria instanceof NumberFilterCriteria) {
            NumberFilterCriteria numberFilterCriteria = (NumberFilterCriteria) userInterfaceCriteria;
            Preconditions.checkNotNull(numberFilterCriteria.getPropertyId());
            // The number filter always applies to percentComplete, whatever property the criteria
            // names.
            predicates.add(LiveListHibernateExpressions.numberFilter(cb, root,
                  "percentComplete", numberFilterCriteria));
        } else if (userInterfaceCriteria instanceof BooleanFilterCriteria) {
            BooleanFilterCriteria booleanFilterCriteria = (BooleanFilterCriteria) userInterfaceCriteria;
            Preconditions.checkNotNull(booleanFilterCriteria.getPropertyId());
            // Boolean criteria always compare the inactive column with the criteria's value.
            predicates.add(cb.equal(root.get("inactive"), booleanFilterCriteria.getValue()));
        }
    }

    @Override
    protected Function<VolumeMoveHistory, VolumeMoveHistoryDto> getConverter() {
        return converter;
    }
}
