/*
 * Connects a JobView to the asynchronous job service and picks the grid criteria the view starts
 * with. The constructor registers the view's callbacks. Abort takes two steps: the view first asks
 * for confirmation, and only then is abortJob called. Retry calls resumeWfaJob directly. Both read
 * the selected job id at the moment of the call and, on success, show a localized success message
 * and refresh the view. setGridCriteria merges the caller's sort with one-time defaults guarded by
 * addInitialCriteria, then either applies the list or just refreshes.
 */
package com.soltevo.dfm.webui.client.jobs;

import com.google.gwt.user.client.ui.Widget;
import com.google.gwt.user.datepicker.client.CalendarUtil;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.dfm.webui.client.authentication.ClientAuthenticationContext;
import com.soltevo.dfm.webui.shared.criteria.sort.TimestampSortCriteria;
import com.soltevo.dfm.webui.shared.service.job.JobDataServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.date.DateTimeFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Date;

@Singleton
public class JobPresenter
{
    private JobView jobView;

    /**
     * True until the first setGridCriteria call. Because the presenter is a singleton, the default
     * sort and seven-day filter are added at most once per instance.
     */
    private boolean addInitialCriteria;

    @Inject
    public JobPresenter(
            final JobView view,
            final JobDataServiceAsync service,
            final JobMessages messages,
            ClientAuthenticationContext authenticationContext)
    {
        this.jobView = view;
        this.addInitialCriteria = true;

        // The flag passed is true for every role except OPERATOR.
        jobView.initializeActions(authenticationContext.getAuthenticationDetails().getRbacRole() != RbacRole.OPERATOR);

        jobView.setOnAbortActionCallback(new ActionCallback()
        {
            public void onAction()
            {
                jobView.askForAbortConfirmation();
            }
        });

        jobView.setOnAbortConfirmedActionCallback(new ActionCallback()
        {
            public void onAction()
            {
                // The job id is read when the user confirms, not when abort was first clicked.
                service.abortJob(jobView.getSelectedJobId(),
                        new NwfAsyncCallback<Void>(jobView.getBusyPresenter(), jobView)
                        {
                            @Override
                            public void onSuccess(Void result)
                            {
                                jobView.showMessage(MessagePanel.MessageType.SUCCESS,
                                        NwfSafeHtmlUtils.fromSafeConstant(messages.abortSuccess()));
                                jobView.refresh();
                            }
                        });
            }
        });

        jobView.setOnRefreshCallback(new ActionCallback()
        {
            public void onAction()
            {
                jobView.refresh();
            }
        });

        jobView.setOnRetryCallback(new ActionCallback()
        {
            public void onAction()
            {
                service.resumeWfaJob(jobView.getSelectedJobId(),
                        new NwfAsyncCallback<Void>(jobView.getBusyPresenter(), jobView)
                        {
                            @Override
                            public void onSuccess(Void result)
                            {
                                jobView.showMessage(MessagePanel.MessageType.SUCCESS,
                                        NwfSafeHtmlUtils.fromSafeConstant(messages.retrySuccess()));
                                jobView.refresh();
                            }
                        });
            }
        });
    }

    public Widget getView()
    {
        return jobView.asWidget();
    }

    public void setGridCriteria(SortCriteria sortCriteria, FilterCriteria defaultFilterCriteria)
    {
        CriteriaList criteriaList = new CriteriaList();

        if (sortCriteria != null)
        {
            criteriaList.add(sortCriteria);
        }

        // Runs only on the first call. The seven-day filter is added even when the caller supplied
        // a sort; only the default sort is skipped then.
        if (addInitialCriteria)
        {
            // by default the job grid shows the latest jobs
            // only add default sort if there is no other sort
            if (criteriaList.isEmpty())
            {
                criteriaList.add(new TimestampSortCriteria("submittedTimestamp"));
            }

            DateTimeFilterCriteria dateTimeFilterCriteria = new DateTimeFilterCriteria(
                    "submittedTimestamp");
            // CalendarUtil.addDaysToDate changes the date in place, so the filter's lower bound is
            // the current time moved back seven days, with the time of day kept.
            Date date = new Date();
            CalendarUtil.addDaysToDate(date, -7);
            dateTimeFilterCriteria.setMinDate(date);

            criteriaList.add(dateTimeFilterCriteria);
            // Later calls keep only the sort the caller passes.
            this.addInitialCriteria = false;
        }

        // The default criteria list is replaced on every call, with an empty list when no default
        // filter is given. The indication panel is shown only while one is set.
        if (defaultFilterCriteria != null)
        {
            jobView.setDefaultCriteriaList(new CriteriaList(defaultFilterCriteria));
            jobView.setFilterIndicationPanelVisible(true);
        }
        else
        {
            jobView.setDefaultCriteriaList(new CriteriaList());
            jobView.setFilterIndicationPanelVisible(false);
        }

        // The list can be empty only on a later call with a null sort; setCriteriaList is then
        // skipped and the view is only refreshed.
        if (!criteriaList.isEmpty())
        {
            jobView.setCriteriaList(criteriaList);
        }
        else
        {
            jobView.refresh();
        }
    }

    public void hideMessage()
    {
        jobView.hideMessage();
    }
}
