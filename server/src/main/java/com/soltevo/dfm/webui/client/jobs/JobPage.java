/*
 * Builds the jobs page around the grid: sets the title with its help link, links the grid view and
 * handler, and limits the list to the job types meant for the UI through a default type filter.
 * Most JobView methods forward to the grid view, so a presenter can drive the grid through the
 * page alone. The selected job comes from the handler's selection ids, and the grid view itself
 * serves as the page's busy presenter.
 */
package com.soltevo.dfm.webui.client.jobs;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.util.LiveGridFilterIndicationUtil;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPresenter;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;

import java.util.List;

@Singleton
public class JobPage extends PagePanel implements JobView {

    private JobGridView jobGridView;
    private JobGridHandler jobGridHandler;
    private EnumFilterCriteria<JobType> uiVisibleJobTypesFilter;

    @Inject
    public JobPage(JobGridView jobsGridView,
                   JobGridHandler handler,
                   JobMessages messages,
                   FilterIndicationPresenter filterIndicationPresenter,
                   LiveGridFilterIndicationUtil filterIndicatorUtil) {
        this.jobGridView = jobsGridView;
        this.jobGridHandler = handler;

        ensureDebugId(JobPageDebugIds.JOB_PANEL.toString());

        setToolAndContentBorderVisible(false);
        setTitle(messages.jobs(), Help.WEB_WORKS_HELP,
                "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A", HelpAliases.JOBS.getValue());

        // View and handler are linked both ways here, before the grid is used as content.
        jobGridView.setHandler(jobGridHandler);
        jobGridHandler.setView(jobGridView);

        // The type filter is kept in a field so setDefaultCriteriaList can add it again; otherwise
        // a caller's defaults would bring back every job type.
        uiVisibleJobTypesFilter = new EnumFilterCriteria<>("type");
        uiVisibleJobTypesFilter.setValues(JobUtils.getVisibleJobTypes());
        jobGridView.setDefaultCriteriaList(new CriteriaList(uiVisibleJobTypesFilter));

        setTitleExtraWidget(filterIndicatorUtil.initLiveGridFilterIndicationPresenter(filterIndicationPresenter, 
                LiveGridFilterIndicationUtil.LiveGridType.JOBS));

        // The filter indicator is placed in the title but starts hidden; this method is final, so
        // the call from the constructor cannot reach an override.
        setFilterIndicationPanelVisible(false);

        setContent(jobsGridView.asWidget());
    }

    @Override
    public void hideMessage() {
        setMessagePanelVisible(false);
    }

    @Override
    public void setCriteriaList(CriteriaList criteriaList) {
        jobGridView.setCriteriaList(criteriaList);
    }

    @Override
    public void setOnAbortActionCallback(ActionCallback callback) {
        jobGridView.setOnAbortActionCallback(callback);
    }

    @Override
    public void setOnAbortConfirmedActionCallback(ActionCallback callback) {
        jobGridView.setOnAbortConfirmedActionCallback(callback);
    }

    @Override
    public void askForAbortConfirmation() {
        jobGridView.askForAbortConfirmation();
    }

    @Override
    public void setOnRefreshCallback(final ActionCallback callback) {
        jobGridView.setOnRefreshCallback(callback);
    }

    @Override
    public String getSelectedJobId() {
        List<String> ids = jobGridHandler.getSelectionIds();

        // Returns the first selected id, or null when the list is null or empty; with single
        // selection there is at most one.
        return (ids == null || ids.isEmpty()) ? null : ids.iterator().next();
    }

    @Override
    public BusyPresenter getBusyPresenter() {
        // Busy state is shown by the grid view, since it is the one returned here.
        return jobGridView;
    }

    @Override
    public void refresh() {
        jobGridHandler.refresh();
    }

    @Override
    public void initializeActions(boolean showAbortButton) {
        jobGridView.initializeActions(showAbortButton);
    }

    @Override
    public void setOnRetryCallback(ActionCallback callback) {
        jobGridView.setOnRetryCallback(callback);
    }

    @Override
    public final void setFilterIndicationPanelVisible(boolean visible) {
        setTitleExtraWidgetVisible(visible);
    }

    @Override
    public void setDefaultCriteriaList(CriteriaList list) {
        // The caller's list is changed in place: the visible-type filter is appended before it
        // becomes the grid's default, so the type limit holds whatever defaults are passed.
        list.add(uiVisibleJobTypesFilter);
        jobGridView.setDefaultCriteriaList(list);
    }
}
