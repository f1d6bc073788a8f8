/*
 * Turns the task grid's sort and filter criteria into JPA criteria-API orders and predicates over
 * TaskReport, as the request-scoped DAO injected into TaskGridLiveListServiceImpl. getFieldName
 * first maps each property id to a TaskReport attribute name. Timestamp and enum-value sorts then
 * replace that name with the resolved column name, while duration sorts and filters use
 * startedTimestamp and completedTimestamp instead. LiveListHibernateExpressions builds the actual
 * orders and predicates, which are appended to the caller's lists. Enum filters on status compare
 * enum instances, and those on other fields compare their string values.
 */
package com.soltevo.dfm.webui.server.job;

import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.job.TaskReport;
import com.soltevo.dfm.entity.platform.util.ZapiEnum;
import com.soltevo.dfm.entity.platform.util.ZapiEnumUtils;
import com.soltevo.dfm.webui.server.LiveListHibernateExpressions;
import com.soltevo.dfm.webui.server.StringIdHibernateLiveListDao;
import com.soltevo.dfm.webui.shared.criteria.sort.DurationSortCriteria;
import com.soltevo.dfm.webui.shared.criteria.sort.EnumValuesSortCriteria;
import com.soltevo.dfm.webui.shared.criteria.sort.TimestampSortCriteria;
import com.soltevo.dfm.webui.shared.dto.job.TaskGridDto;
import com.soltevo.dfm.webui.shared.dto.job.TaskGridDto_;
import com.soltevo.dfm.webui.shared.dto.job.TaskGridDto_.TaskGridDtoField;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;
import com.soltevo.nwf.shared.criteria.filter.date.DateTimeFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.UnitFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * TaskGridDao implementation for {@link TaskReport}
 *
 * <p> TaskGridDao is used by {@link TaskGridLiveListServiceImpl} to provide the page of data needed.
 * TaskGridDao populates the database page of task reports into an {@link TaskGridDto} object
 *
 */
@Named
@RequestScoped
class TaskGridDao extends StringIdHibernateLiveListDao<TaskReport, TaskGridDto> {

    /**
     * Fields listed here are enum-filtered by the enum instances, and all other enum-filtered
     * fields by string value. status is the only member.
     */
    private static final Set<TaskGridDtoField> ORDINAL_ENUM_FIELDS =
            Sets.newHashSet(TaskGridDtoField.status);
    
    @Override
    protected void applySort(CriteriaBuilder cb, Root<?> root, List<Order> orders, SortCriteria sortCriteria) {
        // A null criteria fails here before getFieldName is reached.
        Preconditions.checkNotNull(sortCriteria);
        String field = getFieldName(sortCriteria.getPropertyId());

        // These two sort types receive the column name instead of the attribute name; for example,
        // a sort on startedTimestamp passes resolveColumnName(TaskReport.class,
        // "startedTimestamp") to order.
        if (sortCriteria instanceof TimestampSortCriteria || sortCriteria instanceof EnumValuesSortCriteria) {
            // these sort criteria use the actual column name of the entity
            field = resolveColumnName(TaskReport.class, field);
        } else if (sortCriteria instanceof DurationSortCriteria) {
            // update the property names to the resolved column names
            DurationSortCriteria tempSortCriteria = (DurationSortCriteria) sortCriteria;
            // The caller's duration criteria is changed in place to name the started and completed
            // columns, while field stays the mapped attribute.
            tempSortCriteria.setStartPropertyName(resolveColumnName(TaskReport.class,
                    "startedTimestamp"));
            tempSortCriteria.setEndPropertyName(resolveColumnName(TaskReport.class,
                    "completedTimestamp"));
        }
        
        // Appending keeps any orders already in the list ahead of these.
        orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, field));
        
    }

    @Override
    protected void applyFilter(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates,
            Criteria filterCriteria) {

        // Only PropertyCriteria are handled. Any other criteria, or a property criteria of none of
        // the types below, adds no predicate.
        if (filterCriteria instanceof PropertyCriteria) {
            PropertyCriteria propertyCriteria = (PropertyCriteria) filterCriteria;
            Preconditions.checkNotNull(propertyCriteria.getPropertyId());
            
            String entityFieldName = getFieldName(propertyCriteria.getPropertyId());

            if (filterCriteria instanceof StringFilterCriteria) {
                predicates.add(LiveListHibernateExpressions.uIWilcardLike(cb,
                        root,
                        entityFieldName,
                        ((StringFilterCriteria) filterCriteria).getPattern(),
                        true));
            } else if (filterCriteria instanceof EnumFilterCriteria) {
                Collection<ZapiEnum<String>> enums = ((EnumFilterCriteria) filterCriteria).getValues();
                // The mapped name is turned back into a grid field. This works because
                // getFieldName keeps the name for every field except objectId, which becomes id.
                TaskGridDtoField field = TaskGridDtoField.fromFieldName(entityFieldName);

                if(ORDINAL_ENUM_FIELDS.contains(field)) {
                    predicates.add(root.get(entityFieldName).in(enums));
                } else {
                    // Fields outside ORDINAL_ENUM_FIELDS are compared by string value.
                    // Collections2.transform gives a lazy view, so enumToValue runs when the
                    // values are read.
                    Collection<String> values = Collections2.transform(enums, ZapiEnumUtils.<ZapiEnum<String>, String> enumToValue());
                    predicates.add(root.get(entityFieldName).in(values));
                }
            } else if (filterCriteria instanceof DateTimeFilterCriteria) {
                predicates.add(LiveListHibernateExpressions.dateTimeFilter(cb,root, entityFieldName, (DateTimeFilterCriteria) filterCriteria));
            } else if (filterCriteria instanceof UnitFilterCriteria) {
                // The duration branch ignores the property's field and measures from
                // startedTimestamp to completedTimestamp, resolved to column names. It is tested
                // before NumberFilterCriteria, so a criteria of both types gets the duration
                // predicate.
                predicates.add(LiveListHibernateExpressions.durationFilter(cb, root,
                        resolveColumnName(TaskReport.class, "startedTimestamp"),
                        resolveColumnName(TaskReport.class, "completedTimestamp"),
                        (UnitFilterCriteria) filterCriteria));
            } else if (filterCriteria instanceof NumberFilterCriteria) {
                // A numeric filter compares the mapped attribute itself, unlike the duration
                // branch above.
                predicates.add(LiveListHibernateExpressions.numberFilter(cb,root, entityFieldName, (NumberFilterCriteria) filterCriteria));
            }
        }
    }

    /**
     * Maps a property name defined by {@link TaskGridDto_} to the name of the corresponding field
     * in the entity class {@link TaskReport}
     *
     * @param propertyId property id defined by {@link TaskGridDto_}
     * @return corresponding field name in {@link TaskReport}
     */
    private String getFieldName(String propertyId) {
        String field = null;

        // Every case keeps the name except objectId, which shares id with id. A field without a
        // case yields null, and a null from fromFieldName makes the switch throw
        // NullPointerException.
        switch (TaskGridDtoField.fromFieldName(propertyId)) {
        case objectId:
        case id:
            field = "id";
            break;
        case jobId:
            field = "jobId";
            break;
        case name:
            field = "name";
            break;
        case completedTimestamp:
            field = "completedTimestamp";
            break;
        case description:
            field = "description";
            break;
        case startedTimestamp:
            field = "startedTimestamp";
            break;
        case state:
            field = "state";
            break;
        case status:
            field = "status";
            break;
        case type:
            field = "type";
            break;
        case dependencyOrder:
            field = "dependencyOrder";
            break;
        }

        return field;
    }

}
