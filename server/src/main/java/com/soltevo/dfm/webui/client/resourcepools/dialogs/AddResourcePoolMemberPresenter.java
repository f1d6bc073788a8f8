/*
 * The presenter for the add-member dialog decides which aggregates the dialog offers and when Add
 * is allowed. At construction it builds a shared set of filter criteria: no resource pool
 * assigned, a snapLock type pattern taken from a static field, and a version filter. It passes a
 * copy of that set to the view as the grid's default criteria. It registers itself as the view's
 * selection listener and enables Add only while at least one aggregate is selected.
 * setAggregateExclusions can later replace the default list with the shared criteria plus an id
 * exclusion.
 */
package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.criteria.filter.IsInFilterCriteria;
import com.soltevo.dfm.webui.shared.criteria.filter.IsNullFilterCriteria;
import com.soltevo.dfm.webui.shared.criteria.filter.VersionFilterCriteria;
import com.soltevo.dfm.webui.shared.dto.Version;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto_;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;

import java.util.List;
import java.util.Set;

/**
 * Class designed to be the presenter of the "add resource pool member" dialog,
 * which is based on an MVP implementation.
 */
public class AddResourcePoolMemberPresenter implements AddResourcePoolMembersPresenterCallbacks
{
    private AddResourcePoolMemberView addMemberView;
    private List<Criteria> commonDefaultCriteria;
    /**
     * This field is read once, in the constructor. It must be assigned before a presenter is
     * created to affect that presenter's filter, and reassigning it later does not change
     * presenters that already exist.
     */
    public static String snapLockTypeForFilter;

    @Inject
    public AddResourcePoolMemberPresenter(
        AddResourcePoolMemberView addResourcePoolMemberView)
    {
        super();

        addMemberView = addResourcePoolMemberView;
        // The presenter registers as listener before any criteria are set, so selection changes
        // from the first grid load are reported.
        addMemberView.setChangeListener(this);

        // The shared criteria are kept in a field so setAggregateExclusions can rebuild the full
        // list from them.
        commonDefaultCriteria = Lists.newArrayList();

        // Only aggregates not yet assigned to a resource pool
        IsNullFilterCriteria unassignedAggrCriteria =
            new IsNullFilterCriteria("resourcePoolId");
        unassignedAggrCriteria.setIsNull(true);

        commonDefaultCriteria.add(unassignedAggrCriteria);

        // snapLock Filter
        StringFilterCriteria snapLockTypeFilterCriteria = new StringFilterCriteria("snapLockType");
        snapLockTypeFilterCriteria.setPattern(snapLockTypeForFilter);
        commonDefaultCriteria.add(snapLockTypeFilterCriteria);

        //Version Filter
        VersionFilterCriteria aggrVersionFilter = new VersionFilterCriteria("version", Version.SN820,
            AggregateLiveListDto_.AggregateLiveListDtoField.versionGeneration,
            AggregateLiveListDto_.AggregateLiveListDtoField.versionMajor,
            AggregateLiveListDto_.AggregateLiveListDtoField.versionMinor);
        // The version filter uses the generation, major and minor fields of the aggregate, with
        // Version.SN820 as its reference.
        commonDefaultCriteria.add(aggrVersionFilter);

        // A fresh list is filled from the shared criteria, so nothing the view does with it can
        // change commonDefaultCriteria.
        final CriteriaList criteriaList = new CriteriaList();
        criteriaList.addAll(commonDefaultCriteria);

        addMemberView.setDefaultCriteriaList(criteriaList);
    }

    /**
     * Returns the view encapsulated by this presenter.
     *
     * @return the view as an <code>AddResourcePoolMemberView</code>
     */
    public AddResourcePoolMemberView getView()
    {
        return addMemberView;
    }

    @Override
    public void onAggregateSelectionChange(int numberOfSelectedAggregates)
    {
        // For example, 0 selected disables Add and 3 selected enables it.
        addMemberView.setAddButtonEnabled(numberOfSelectedAggregates > 0);
    }

    public void setOnAddActionCallback(ActionCallback onAddCallback)
    {
        addMemberView.setOnAddActionCallback(onAddCallback);
    }

    public List<Long> getSelectedAggregateIds()
    {
        return addMemberView.getSelectedAggregateIds();
    }

    /**
     * Sets List of Aggregates excluded in the Available Aggregates Grid
     *
     * @param nonSerializablePoolResourceIds ids of the aggregates to exclude
     */
    public void setAggregateExclusions(Set<Long> nonSerializablePoolResourceIds)
    {
        // An empty set leaves the current default criteria untouched, so it does not clear
        // exclusions from an earlier call. A non-empty set replaces the whole list, so a second
        // call drops the first call's ids. A null set throws NullPointerException here.
        if(!nonSerializablePoolResourceIds.isEmpty())
        {
            final CriteriaList criteriaList = new CriteriaList();
            criteriaList.addAll(commonDefaultCriteria);

            IsInFilterCriteria<Long> aggregatesCriteria =
                new IsInFilterCriteria<Long>("id");

            // With isIn false this works as a "not in" test: for ids {4, 7}, aggregates 4 and 7
            // are left out of the grid.
            aggregatesCriteria.setIsIn(false);
            aggregatesCriteria.setValues(nonSerializablePoolResourceIds);
            criteriaList.add(aggregatesCriteria);
            addMemberView.setDefaultCriteriaList(criteriaList);
        }
    }

}
