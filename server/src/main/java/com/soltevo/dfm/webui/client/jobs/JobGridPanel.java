/*
 * Builds the jobs grid: one column per job field, each with its own filter, sort and renderer,
 * plus toolbar buttons and context menu entries for abort, restart and refresh. Columns are
 * created in the constructor, but actions exist only after initializeActions is called, and
 * whether abort appears is the caller's choice. Each action only forwards to a callback that the
 * caller registers through the setters, and does nothing while that callback is null. Abort uses
 * two callbacks: one fired by the abort action, and one fired when yes is pressed in the dialog
 * that askForAbortConfirmation shows.
 */
package com.soltevo.dfm.webui.client.jobs;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.menu.SeparatorMenuItem;
import com.extjs.gxt.ui.client.widget.toolbar.SeparatorToolItem;
import com.google.common.collect.Lists;
import com.google.gwt.user.client.ui.Image;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.action.AbstractNamedDeleteAction;
import com.soltevo.dfm.webui.client.common.action.AbstractNamedRefreshAction;
import com.soltevo.dfm.webui.client.common.action.AbstractNamedRetryAction;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.places.JobDetailsPlace;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.criteria.sort.DurationSortCriteria;
import com.soltevo.dfm.webui.shared.criteria.sort.TimestampSortCriteria;
import com.soltevo.dfm.webui.shared.dto.job.JobGridDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.criteria.filter.date.DateTimeFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.number.UnitFilterPresenterFactory;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.stringid.LiveGridPanel;
import com.soltevo.nwf.client.utils.time.TimeDurationUtils;
import com.soltevo.nwf.shared.criteria.filter.date.DateTimeFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.UnitFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.List;

@Singleton
public class JobGridPanel extends LiveGridPanel<JobGridDto, JobGridHandler> implements JobGridView {
    /**
     * These ids link each action to JobDisabledActionIdsProvider, which returns the abort and
     * restart ids to switch those actions off; the refresh id is never returned there.
     */
    public static final String JOB_GRID_ABORT_ACTION = "jobGrid-abort";
    public static final String JOB_GRID_REFRESH_ACTION = "jobGrid-refresh";
    public static final String JOB_GRID_RESTART_ACTION = "jobGrid-restart";

    /**
     * Width shared by most columns; the status icon and name link columns use their own widths.
     */
    private static final int COLUMN_WIDTH = 170;
    private static final int STATUS_COLUMN_WIDTH = 40;
    private static final int NAME_COLUMN_WIDTH = 400;

    private JobMessages jobMessages;
    private OnCommandConstants onCommandConstants;
    private JobUtils utils;
    private JobDetailsPlace detailsPlace;

    /**
     * Actions read these fields only when clicked, so a callback may be registered before or after
     * initializeActions, and a null one makes the click do nothing.
     */
    private ActionCallback onAbortCallback;
    private ActionCallback onAbortConfirmedCallback;
    private ActionCallback onRefreshCallback;
    private ActionCallback onRetryCallback;

    @Inject
    public JobGridPanel(JobMessages jobMessages, OnCommandConstants onCommandConstants, JobUtils utils, JobDetailsPlace detailsPlace) {
        this.jobMessages = jobMessages;
        this.onCommandConstants = onCommandConstants;
        this.utils = utils;
        this.detailsPlace = detailsPlace;

        // Gives the panel a fixed debug id taken from the page's debug id enum.
        ensureDebugId(JobPageDebugIds.JOB_GRID_PANEL.toString());

        // Columns are built once here; the actions wait for initializeActions because the caller
        // decides whether abort is shown.
        setColumns(createColumns());
        setBorders(true);
    }

    @Override
    public void setOnAbortActionCallback(ActionCallback callback) {
        onAbortCallback = callback;
    }

    @Override
    public void setOnAbortConfirmedActionCallback(ActionCallback callback) {
        onAbortConfirmedCallback = callback;
    }

    @Override
    public void askForAbortConfirmation() {
        // A new dialog is created on every call, with the confirmation text as its message.
        Dialog<DialogButtonsModel> warningDialog = DialogFactory.createWarningDialog(jobMessages.confirmAbort(),
            new YesNoButtons() {
                @Override
                public void onYes() {
                    // The confirmed callback runs before the base class's yes handling, and is
                    // skipped when none is registered.
                    if (onAbortConfirmedCallback != null) {
                        onAbortConfirmedCallback.onAction();
                    }
                    super.onYes();
                }
            });
        warningDialog.show();
    }

    @Override
    public void setOnRefreshCallback(ActionCallback callback) {
        onRefreshCallback = callback;
    }

    @Override
    public void setOnRetryCallback(ActionCallback callback) {
        onRetryCallback = callback;
    }

    @Override
    public void initializeActions(boolean showAbortButton) {
        // When false, no abort button or menu item is created, even though the provider may still
        // list the abort id as disabled.
        if (showAbortButton) {
            AbstractNamedDeleteAction abortAction = new AbstractNamedDeleteAction(jobMessages.abort(), JOB_GRID_ABORT_ACTION) {
                @Override
                public void onAction() {
                    if (onAbortCallback != null) {
                        onAbortCallback.onAction();
                    }
                }
            };
            // Each action is registered with the grid by its id and also supplies a toolbar button
            // and a context menu item.
            addActionToManage(abortAction);
            addTool(abortAction.getButton());
            addContextMenuItem(abortAction.getNewMenuItem());
        }

        AbstractNamedRetryAction retryAction = new AbstractNamedRetryAction(jobMessages.restart(), JOB_GRID_RESTART_ACTION) {
            @Override
            public void onAction() {
                if (onRetryCallback != null) {
                    onRetryCallback.onAction();
                }
            }
        };
        addActionToManage(retryAction);
        addTool(retryAction.getButton());
        // The toolbar separator sits after restart, splitting the job actions from refresh; the
        // context menu gets its own separator below.
        addTool(new SeparatorToolItem());
        addContextMenuItem(retryAction.getNewMenuItem());

        addContextMenuItem(new SeparatorMenuItem());

        AbstractAction refreshAction = new AbstractNamedRefreshAction(onCommandConstants.refreshList(), JOB_GRID_REFRESH_ACTION) {
            @Override
            public void onAction() {
                if (onRefreshCallback != null) {
                    onRefreshCallback.onAction();
                }
            }
        };
        addActionToManage(refreshAction);
        addTool(refreshAction.getButton());
        addContextMenuItem(refreshAction.getNewMenuItem());
    }

    private List<LiveGridColumnConfig> createColumns() {
        // One variable is reused for each column in turn; the order in which columns are added to
        // the list is the column order.
        LiveGridColumnConfig column = null;
        List<LiveGridColumnConfig> columns = Lists.newLinkedList();

        // The status column has no header text; its cell shows a status icon with the status label
        // as tooltip.
        column = new LiveGridColumnConfig("status", null, STATUS_COLUMN_WIDTH);
        column.setFilterPresenter(utils.getStatusEnumFilterPresenter("status"));
        column.setSortCriteria(new SortCriteria("status"));
        column.setAlignment(Style.HorizontalAlignment.CENTER);
        column.setRenderer(new ItemModelRenderer<JobGridDto>() {
            @Override
            public Object render(JobGridDto item) {
                Component container = WidgetFactory.getContainerWith(new Image(utils.getStatusImageResource(item.getStatus())));
                container.setToolTip(utils.getStatusLabel(item.getStatus()).asString());

                return container;
            }
        });
        columns.add(column);

        // The object id column can be filtered and sorted but is hidden at first.
        column = new LiveGridColumnConfig("objectId", jobMessages.id(), COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("objectId")));
        column.setSortCriteria(new SortCriteria("objectId"));
        column.setRenderer(new SafeStringItemModelRenderer<JobGridDto>() {

            @Override
            public String renderAsString(JobGridDto item) {
                return item.getObjectId();
            }
        });
        column.setHidden(true);
        columns.add(column);

        column = new LiveGridColumnConfig("name", jobMessages.name(), NAME_COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("name")));
        column.setSortCriteria(new SortCriteria("name"));
        column.setRenderer(new ItemModelRenderer<JobGridDto>() {
            @Override
            public Object render(final JobGridDto item) {
                // detailsPlace is one shared instance, so each row overwrites its object id, and
                // the history token has to be built right after, before another row is rendered.
                detailsPlace.setObjectId(item.getObjectId());

                String token = HyperlinkBuilder.getHistoryToken(detailsPlace);
                TruncatedHyperlink link = new TruncatedHyperlink(item.getName());
                link.setHistoryToken(token);

                return link;
            }
        });
        columns.add(column);

        column = new LiveGridColumnConfig("type", jobMessages.type(), COLUMN_WIDTH);
        column.setFilterPresenter(utils.getTypeEnumFilterPresenter("type"));
        // Type and state get their sort criteria from JobUtils, while id and name use a plain
        // SortCriteria on the field name.
        column.setSortCriteria(utils.getTypeSortCriteria("type"));
        column.setRenderer(new SafeStringItemModelRenderer<JobGridDto>() {
            @Override
            public String renderAsString(JobGridDto item) {
                return utils.getTypeLabel(item.getType());
            }
        });
        columns.add(column);

        column = new LiveGridColumnConfig("state", jobMessages.state(), COLUMN_WIDTH);
        column.setFilterPresenter(utils.getStateEnumFilterPresenter("state"));
        column.setSortCriteria(utils.getStateSortCriteria("state"));
        column.setRenderer(new SafeStringItemModelRenderer<JobGridDto>() {
            @Override
            public String renderAsString(JobGridDto item) {
                return utils.getStateLabel(item.getState());
            }
        });
        columns.add(column);

        column = new LiveGridColumnConfig("submittedTimestamp", jobMessages.submitted(), COLUMN_WIDTH);
        column.setFilterPresenter(new DateTimeFilterPresenter(new DateTimeFilterCriteria("submittedTimestamp")));
        column.setSortCriteria(new TimestampSortCriteria("submittedTimestamp"));
        column.setRenderer(new SafeStringItemModelRenderer<JobGridDto>() {
            @Override
            public String renderAsString(JobGridDto item) {
                return DateTimeFormatUtils.formatTimeToHrsMinDayMonth(item.getSubmittedTimestamp());
            }
        });
        columns.add(column);

        column = new LiveGridColumnConfig("duration", jobMessages.duration(), COLUMN_WIDTH);
        // The filter criteria is keyed on the column's own id, which is duration.
        column.setFilterPresenter(UnitFilterPresenterFactory.createDurationFilterPresenter(new UnitFilterCriteria(column.getId())));
        column.setSortCriteria(new DurationSortCriteria("duration"));
        column.setRenderer(new SafeStringItemModelRenderer<JobGridDto>() {

            @Override
            public String renderAsString(JobGridDto item) {
                if (item.getDuration() != null) {
                    // The stored duration goes through integer division by 1000 before formatting,
                    // so 90500 becomes 90 and any remainder is dropped.
                    return TimeDurationUtils.formatTimeDuration(TimeDurationUtils.createTimeDuration(item.getDuration().intValue() / 1000));
                }
                // With no duration the renderer returns null for the cell.
                return null;
            }
        });
        columns.add(column);

        column = new LiveGridColumnConfig("completedTimestamp", jobMessages.completed(), COLUMN_WIDTH);
        column.setFilterPresenter(new DateTimeFilterPresenter(new DateTimeFilterCriteria("completedTimestamp")));
        column.setSortCriteria(new TimestampSortCriteria("completedTimestamp"));
        column.setRenderer(new SafeStringItemModelRenderer<JobGridDto>() {
            @Override
            public String renderAsString(JobGridDto item) {
                return DateTimeFormatUtils.formatTimeToHrsMinDayMonth(item.getCompletedTimestamp());
            }
        });
        // The completed column, like the object id column, is hidden at first.
        column.setHidden(true);
        columns.add(column);

        return columns;
    }
}
