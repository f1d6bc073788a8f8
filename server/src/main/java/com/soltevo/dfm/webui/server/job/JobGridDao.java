/*
 * Translates the job grid's sort and filter criteria into JPA criteria-API orders and predicates
 * over JobReport, as the request-scoped DAO that JobGridLiveListServiceImpl receives by injection.
 * Both applySort and applyFilter first turn the grid property id into a JobReport attribute name
 * through getFieldName. They then hand the work to LiveListHibernateExpressions and append the
 * result to the caller's list. Duration sorting and filtering use the submittedTimestamp and
 * completedTimestamp pair, resolved to column names through the inherited resolveColumnName. Enum
 * filters on status compare enum instances, and those on other fields compare string values.
 */
package com.soltevo.dfm.webui.server.job;

import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.job.JobReport;
import com.soltevo.dfm.entity.platform.util.ZapiEnum;
import com.soltevo.dfm.entity.platform.util.ZapiEnumUtils;
import com.soltevo.dfm.webui.server.LiveListHibernateExpressions;
import com.soltevo.dfm.webui.server.StringIdHibernateLiveListDao;
import com.soltevo.dfm.webui.shared.criteria.filter.IsInFilterCriteria;
import com.soltevo.dfm.webui.shared.criteria.sort.DurationSortCriteria;
import com.soltevo.dfm.webui.shared.dto.job.JobGridDto;
import com.soltevo.dfm.webui.shared.dto.job.JobGridDto_;
import com.soltevo.dfm.webui.shared.dto.job.JobGridDto_.JobGridDtoField;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;
import com.soltevo.nwf.shared.criteria.filter.date.DateTimeFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.UnitFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Path;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * JobGridDao implementation for {@link JobReport}
 *
 * <p> JobGridDao is used by {@link JobGridLiveListServiceImpl} to provide the page of data needed.
 * JobGridDao populates the database page of job reports into an {@link JobGridDto} object
 *
 */
@Named
@RequestScoped
class JobGridDao extends StringIdHibernateLiveListDao<JobReport, JobGridDto> {

    /**
     * Grid fields whose enum filter is matched against the enum instances themselves; an enum
     * filter on any field outside this set is matched by the enums' string values instead. Only
     * status is listed.
     */
    private static final Set<JobGridDtoField> ORDINAL_ENUM_FIELDS =
             Sets.newHashSet(JobGridDtoField.status);

    /**
     * Appends rather than replaces, so any orders already in the list stay ahead of the ones added
     * here.
     */
    @Override
    protected void applySort(CriteriaBuilder cb, Root<?> root, List<Order> orders, SortCriteria sortCriteria) {
        // A null criteria fails here with NullPointerException, before any field lookup.
        Preconditions.checkNotNull(sortCriteria);
        String field = getFieldName(sortCriteria.getPropertyId());
        
        // For a duration sort the caller's criteria object is changed in place, so that order
        // receives the two resolved column names with it. The mapped field is still passed
        // alongside.
        if (sortCriteria instanceof DurationSortCriteria) {
            // update the property names to the resolved column names
            DurationSortCriteria tempSortCriteria = (DurationSortCriteria) sortCriteria;
            tempSortCriteria.setStartPropertyName(resolveColumnName(JobReport.class,
                    "submittedTimestamp"));
            tempSortCriteria.setEndPropertyName(resolveColumnName(JobReport.class,
                    "completedTimestamp"));
        } 
        // The helper returns a list of orders, which is appended whole.
        List<Order> order = LiveListHibernateExpressions.order(cb, root, sortCriteria, field);
        orders.addAll(order);
    }

    /**
     * Adds at most one predicate. A criteria that is not a PropertyCriteria, or that matches none
     * of the types below, adds nothing and so does not narrow the query.
     */
    @Override
    protected void applyFilter(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates,
            Criteria filterCriteria) {

        if (filterCriteria instanceof PropertyCriteria) {
            PropertyCriteria propertyCriteria = (PropertyCriteria) filterCriteria;
            // A property id is required even for the duration branch, which does not use the
            // mapped name.
            Preconditions.checkNotNull(propertyCriteria.getPropertyId());
            
            String entityFieldName = getFieldName(propertyCriteria.getPropertyId());

            if (filterCriteria instanceof StringFilterCriteria) {
                predicates.add(LiveListHibernateExpressions.uIWilcardLike(cb,
                        root,
                        entityFieldName,
                        ((StringFilterCriteria) filterCriteria).getPattern(),
                        true));
            } else if (filterCriteria instanceof EnumFilterCriteria) {
                applyEnumFilter(cb, root, predicates, (EnumFilterCriteria) filterCriteria, entityFieldName);
            } else if (filterCriteria instanceof DateTimeFilterCriteria) {
                predicates.add(LiveListHibernateExpressions.dateTimeFilter(cb,root, entityFieldName, (DateTimeFilterCriteria) filterCriteria));
            } else if (filterCriteria instanceof UnitFilterCriteria) {
                // A duration filter ignores entityFieldName and works on the submittedTimestamp
                // and completedTimestamp columns, resolved the same way as in applySort.
                predicates.add(LiveListHibernateExpressions.durationFilter(cb, root,
                        resolveColumnName(JobReport.class, "submittedTimestamp"),
                        resolveColumnName(JobReport.class, "completedTimestamp"),
                        (UnitFilterCriteria) filterCriteria));
            } else if (filterCriteria instanceof IsInFilterCriteria) {
                IsInFilterCriteria isInCriteria = (IsInFilterCriteria) filterCriteria;
                // getIsIn chooses between an in and a not-in predicate over the same values; for
                // example, values {A, B} with isIn false keep only rows whose field is neither A
                // nor B.
                if (isInCriteria.getIsIn()) {
                    predicates.add(LiveListHibernateExpressions.inFilter(root, entityFieldName, isInCriteria.getValues().toArray()));
                } else {
                    predicates.add(LiveListHibernateExpressions.notInFilter(cb, root, entityFieldName, isInCriteria.getValues().toArray()));
                }
            }
        } 
    }

    /**
     * Builds an in predicate for an enum filter. The type parameter T is bound only by the
     * unchecked cast of the filter values, which lets the enumToValue transform be typed.
     */
    @SuppressFBWarnings("UMTP_UNBOUND_METHOD_TEMPLATE_PARAMETER")
    private <T extends ZapiEnum<String>> void applyEnumFilter(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates,
            EnumFilterCriteria filterCriteria, String entityFieldName) {

        Collection<T> enums = (Collection<T>) filterCriteria.getValues();
        // The attribute name is turned back into a grid field to pick the comparison. This works
        // because getFieldName keeps each field's name, except objectId, which becomes id.
        JobGridDtoField field = JobGridDtoField.fromFieldName(entityFieldName);
        Path<?> path = root.get(entityFieldName);

        // ordinal enum fields are matched by the enums themselves, the others by their string values
        if(ORDINAL_ENUM_FIELDS.contains(field)) {
            predicates.add(path.in(enums));
        } else {
            // Collections2.transform returns a lazy view, so enumToValue runs when the in
            // expression reads the values; a filter with two enums becomes an in over their two
            // string values.
            Collection<String> values = Collections2.transform(enums, ZapiEnumUtils.<T, String> enumToValue());
            predicates.add(path.in(values));
        }
    }

    /**
     * Maps a property name defined by {@link JobGridDto_} to the name of the corresponding attribute defined
     * in {@link JobReport}
     *
     * @param propertyId property id defined by {@link JobGridDto_}
     * @return corresponding property name defined in {@link JobReport}
     */
    private String getFieldName(String propertyId) {
        String field = null;

        // objectId and id both map to id. A grid field without a case leaves field null, and null
        // is returned. If fromFieldName yields null, the switch itself throws
        // NullPointerException.
        switch (JobGridDtoField.fromFieldName(propertyId)) {
        case status:
            field = "status";
            break;
        case state:
            field = "state";
            break;
        case type:
            field = "type";
            break;
        case objectId:
        case id:
            field = "id";
            break;
        case submittedTimestamp:
            field = "submittedTimestamp";
            break;
        case name:
            field = "name";
            break;
        case completedTimestamp:
            field = "completedTimestamp";
            break;
        }

        return field;
    }

}
