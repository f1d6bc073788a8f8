/*
 * Builds the job details screen as a header panel holding the job summary, a title icon, back
 * navigation and a refresh button. Its content is split into a task grid on the left and stacked
 * task-details and task-messages panels on the right. The presenter drives it through the view
 * interface: it clears and fills the summary, reloads the grid, and replaces the content of the
 * two task panels with newly built widget trees whenever data arrives. Grid selection changes
 * reach the presenter through the grid handler, and the refresh button forwards to whatever
 * callback the presenter registered.
 */
package com.soltevo.dfm.webui.client.jobs.details;

import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.layout.ColumnData;
import com.extjs.gxt.ui.client.widget.layout.ColumnLayout;
import com.extjs.gxt.ui.client.widget.layout.HBoxLayout;
import com.extjs.gxt.ui.client.widget.layout.HBoxLayoutData;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.common.collect.Iterators;
import com.google.common.collect.PeekingIterator;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.job.JobReportStatus;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.action.AbstractNamedRefreshAction;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.JobPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeDetailsPlace;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.umnwf.userinterface.resourcedetails.ResourceDetailsPanel;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.shared.dto.job.JobGridDto;
import com.soltevo.dfm.webui.shared.dto.job.TaskMessageDto;
import com.soltevo.dfm.webui.shared.job.TaskDetailProperty;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.form.separator.HorizontalSeparator;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.client.userinterface.label.IconLabel;
import com.soltevo.nwf.client.userinterface.resourcedetails.DetailsRegionPanel;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

/**
 * One instance per injector, so every consumer of the view shares the same widgets and registered
 * callbacks.
 */
@Singleton
public class JobDetailsPage implements JobDetailsView {

    /**
     * Pixel gap added below a detail row when the next entry is a SPACE marker; see
     * updateTaskDetails.
     */
    private static final int SPACE_GAP = 15;

    private CommonImages commonImages;
    private OnCommandConstants onCommandConstants;
    private ResourceDetailsPanel resourceDetailsPanel;

    private TaskGridView taskGridView;

    /**
     * Each region panel is paired with a busy decorator built around it, and the summary's
     * decorator wraps the injected summary widget.
     */
    private DetailsRegionPanel taskMessagesPanel;
    private BusyPresenterHasUniqueId taskMessagesPanelBusyPresenter;
    private DetailsRegionPanel taskDetailsPanel;
    private BusyPresenterHasUniqueId taskDetailsPanelBusyPresenter;
    private BusyPresenterHasUniqueId jobDetailsPanelBusyPresenter;
    private TaskGridHandler taskGridHandler;
    private JobSummaryPanel jobSummaryPanel;
    /**
     * Set by the presenter and null until then, in which case the refresh button does nothing.
     */
    private ActionCallback onRefreshCallback;

    @Inject
    public JobDetailsPage(TaskGridView taskGridView,
            TaskGridHandler taskGridHandler,
            JobPlace mainPagePlace,
            CommonImages commonImages,
            OnCommandConstants onCommandConstants,
            JobDetailsMessages jobDetailsMessages,
            JobSummaryPanel jobSummaryPanel,
            ResourceDetailsPanel resourceDetailsPanel) {
        this.taskGridView = taskGridView;
        this.jobSummaryPanel = jobSummaryPanel;
        this.resourceDetailsPanel = resourceDetailsPanel;
        this.resourceDetailsPanel.setHeaderWidth("1140px");
        this.commonImages = commonImages;
        this.onCommandConstants = onCommandConstants;

        this.taskGridHandler = taskGridHandler;
        // The view and handler are wired to each other before any loading. The handler is
        // configured to pick the first row and not to load on render, so the grid stays empty
        // until refresh() is called.
        this.taskGridView.setHandler(taskGridHandler);
        taskGridHandler.setView(this.taskGridView);
        taskGridHandler.setAutoSelectFirstRow(true);
        taskGridHandler.setLoadAfterRender(false);

        /* ***************** Task Details panel ****************** */
        taskDetailsPanel = new DetailsRegionPanel(jobDetailsMessages.taskDetails(), null, true);
        taskDetailsPanel.ensureDebugId(JobDetailsPageDebugIds.TASK_DETAILS_PANEL.name());
        // This decorator is what the presenter receives for this panel's asynchronous loads.
        taskDetailsPanelBusyPresenter = new BusyMessageDecorator(taskDetailsPanel);

        /* ***************** Task Messages panel ****************** */
        taskMessagesPanel = new DetailsRegionPanel(jobDetailsMessages.taskMessages(), null, true);
        taskMessagesPanel.ensureDebugId(JobDetailsPageDebugIds.TASK_MESSAGES_PANEL.name());
        taskMessagesPanelBusyPresenter = new BusyMessageDecorator(taskMessagesPanel);

        /* ***************** Main Panel layout **********************/
        // The Task Details and Task Messages panels within a Row Layout on the
        // right side
        LayoutContainer tasksPanel = new LayoutContainer(new RowLayout());
        // A RowData width of 1 means full container width, while heights above 1 are pixels, so
        // details get 280 px and messages get 420 px stacked vertically. Margins are top, right,
        // bottom, left.
        tasksPanel.add(taskDetailsPanel, new RowData(1, 280, new Margins(2, 7, 0, 3)));
        tasksPanel.add(taskMessagesPanel, new RowData(1, 420, new Margins(3, 7, 10, 3)));

        // The Task Grid panel on the left side of the page
        LayoutContainer gridPanel = new LayoutContainer(new RowLayout());
        // The grid fills the left column at a fixed 700 px height.
        gridPanel.add(taskGridView.asWidget(), new RowData(1, 700, new Margins(2, 0, 0, 0)));
        gridPanel.setBorders(true);

        // The parent layout panel for the grid panel on the left and the task details
        // panels on the right.
        LayoutContainer mainPanel = new LayoutContainer(new ColumnLayout());
        // Column fractions 0.66 and 0.34 sum to 1, giving about two thirds of the width to the
        // grid.
        mainPanel.add(gridPanel, new ColumnData(0.66));
        mainPanel.add(tasksPanel, new ColumnData(0.34));

        // The summary's busy decorator wraps only the summary widget, not the whole page.
        jobDetailsPanelBusyPresenter = new BusyMessageDecorator(jobSummaryPanel);

        // Title and title icon stay empty here; updateJobSummaryPanel fills them once the job is
        // fetched.
        resourceDetailsPanel.setContainsTitleIcon(true);
        resourceDetailsPanel.setContent(mainPanel);
        resourceDetailsPanel.setHelp(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
                HelpAliases.JOB_DETAILS.getValue());
        resourceDetailsPanel.setSummaryWidget(jobSummaryPanel);
        resourceDetailsPanel.setId(JobDetailsPageDebugIds.JOB_DETAILS_PANEL.name());
        resourceDetailsPanel.setBackNavigationPlace(mainPagePlace);
        resourceDetailsPanel.setBackButtonText(jobDetailsMessages.viewJobs());

        // The action reads onRefreshCallback at click time, so a callback registered after
        // construction still takes effect.
        AbstractNamedRefreshAction refreshAction = new AbstractNamedRefreshAction(jobDetailsMessages.refresh(),
                JobDetailsPageDebugIds.JOB_DETAILS_REFRESH_BUTTON.name()) {
                    @Override
                    public void onAction() {
                        if (onRefreshCallback != null) {
                            onRefreshCallback.onAction();
                        }
                    }
                };
        refreshAction.setEnabled(true);
        // The refresh button is the only tool in the header.
        resourceDetailsPanel.setTools(Collections.singletonList(refreshAction.getButton()));
    }

    @Override
    public void setOnRefreshCallback(ActionCallback callback) {
        onRefreshCallback = callback;
    }

    @Override
    public Widget asWidget() {
        // The header panel is the root widget; the grid and task panels sit inside it as its
        // content.
        return resourceDetailsPanel;
    }

    @Override
    public void resetJobSummaryPanel() {
        // The presenter calls this before each job fetch, so old summary data is not shown while
        // loading.
        jobSummaryPanel.clearData();
    }

    @Override
    public void updateJobSummaryPanel(JobGridDto job) {
        // A null job leaves the summary, title and icon unchanged.
        if (job != null) {
            jobSummaryPanel.setData(job);
            resourceDetailsPanel.setTitle(job.getName());
            resourceDetailsPanel.setTitleIcon(getHeaderIcon(job));
        }
    }

    /**
     * Maps job status to a header icon. NORMAL and WARNING get their own icons, and
     * PARTIAL_FAILURES shares the error icon with ERROR. A null job, a null status or any other
     * status value yields null.
     */
    private ImageResource getHeaderIcon(JobGridDto job) {
        ImageResource icon = null;
        JobReportStatus jobReportStatus;
        if (job != null && (jobReportStatus = job.getStatus()) != null) {
            switch (jobReportStatus) {
                case NORMAL:
                    icon = commonImages.normal16();
                    break;
                case WARNING:
                    icon = commonImages.warning16();
                    break;
                case PARTIAL_FAILURES:
                case ERROR:
                    icon = commonImages.error16();
                    break;
            }
        }
        return icon;
    }

    @Override
    public void setDefaultCriteriaList(CriteriaList defaultCriteriaList) {
        // The supplied list becomes the grid's default. The active criteria are then replaced by a
        // single descending sort on "status", whatever the default list contains.
        taskGridView.setDefaultCriteriaList(defaultCriteriaList);

        // Just sort by status.
        SortCriteria statusCriteria = new SortCriteria("status");
        statusCriteria.setSortAscending(false);
        taskGridView.setCriteriaList(new CriteriaList(statusCriteria));
    }

    @Override
    public void updateTaskDetails(Set<TaskDetailProperty> taskDetails) {
        // Have the information displayed as simple two column pairs. That will keep
        // things aligned neatly.
        LayoutContainer contentPanel = new LayoutContainer(new RowLayout());
        // Each row splits 30/70 between label and value, and these two ColumnData objects are
        // shared by all rows.
        ColumnData nameData = new ColumnData(0.30f);
        ColumnData valueData = new ColumnData(0.70f);
        int counter = 0;
        PeekingIterator<TaskDetailProperty> peekingIterator = Iterators.peekingIterator(taskDetails.iterator());
        // SPACE entries are not rendered as rows: one that directly follows a row is consumed
        // below and becomes that row's bottom margin. For [A, SPACE, B] this gives row A a 15 px
        // bottom margin and row B a margin of 0. A SPACE at the very start is never peeked, so it
        // goes through the type switch like any other entry.
        while (peekingIterator.hasNext()) {
            TaskDetailProperty detail = peekingIterator.next();
            LayoutContainer row = new LayoutContainer(new ColumnLayout());
            TruncatedText nameWidget = new TruncatedText(
                    new SafeHtmlBuilder().appendEscaped(detail.getLabel()).appendHtmlConstant(":").toSafeHtml());
            nameWidget.addStyleName("details-panel-name");
            // counter is incremented after the label id is built. The first row therefore gets
            // label suffix 0 and value suffix 1, the second row 1 and 2, and so on.
            nameWidget.ensureDebugId(JobDetailsPageDebugIds.DETAILS_PANEL_LABEL.name() + counter++);
            row.add(nameWidget, nameData);

            Widget valueWidget;
            // TRUNCATED_TEXT values are escaped into a truncating widget and both link types go to
            // createLinkWidget. Every other type, including a leading SPACE, becomes wrapping
            // plain text.
            switch (detail.getType()) {
                case TRUNCATED_TEXT:
                    valueWidget = new TruncatedText(NwfSafeHtmlUtils.htmlEscape(detail.getValue()));
                    break;
                case VOLUME_DETAILS_LINK:
                case VOLUME_DETAILS_PROTECTION_LINK:
                    valueWidget = createLinkWidget(detail);
                    break;
                default:
                    valueWidget = createTextWidget(detail);
            }
            valueWidget.addStyleName("details-panel-value");
            valueWidget.ensureDebugId(JobDetailsPageDebugIds.DETAILS_PANEL_VALUE.name() + counter);
            row.add(valueWidget, valueData);
            int bottomMargin = 0;
            if (peekingIterator.hasNext()) {
                TaskDetailProperty peekedDetail = peekingIterator.peek();
                if (peekedDetail.getType() == TaskDetailProperty.PropertyType.SPACE) {
                    peekingIterator.next(); // Skip it.
                    bottomMargin = SPACE_GAP;
                }
            }
            // Width fraction 1 spans the container, and height -1 lets the row size itself.
            contentPanel.add(row, new RowData(1.0d, -1, new Margins(0, 10, bottomMargin, 10)));
        }
        // Replacing the content discards the widgets from the previous call.
        taskDetailsPanel.setContent(contentPanel);
    }

    /**
     * Builds a link only when a link id is present; without one the value falls back to plain
     * text. The protection variant also selects the protection tab on the volume details page,
     * while the plain variant passes a null tab.
     */
    private Widget createLinkWidget(TaskDetailProperty detail) {
        Widget valueWidget;
        if (detail.getLinkId() != null) {
            String tabId = detail.getType() == TaskDetailProperty.PropertyType.VOLUME_DETAILS_PROTECTION_LINK
                    ? StorageObjectsDetailsTabPanelIds.PROTECTION_ID.getValue() : null;
            VolumeDetailsPlace volumeDetailsPlace = DetailsPageNavigationUtils.getVolumeDetailsPlaceWithTabSelection(detail.getLinkId(), tabId, null);
            // The place is turned into a history token that the hyperlink carries, so following it
            // goes through history-based navigation.
            String token = HyperlinkBuilder.getHistoryToken(volumeDetailsPlace);
            TruncatedHyperlink link = new TruncatedHyperlink(detail.getValue());
            link.setHistoryToken(token);
            valueWidget = link;
        } else {
            valueWidget = createTextWidget(detail);
        }
        return valueWidget;
    }

    private Text createTextWidget(TaskDetailProperty detail) {
        // Escaped text with word-wrap, so long values break inside the narrow right column instead
        // of overflowing it.
        Text text = new Text(SafeHtmlUtils.htmlEscape(detail.getValue()));
        text.setStyleAttribute("word-wrap", "break-word");
        return text;
    }

    @Override
    public void updateTaskMessages(Collection<TaskMessageDto> messages) {
        // Rebuilt on every call like the details panel; an empty collection leaves the messages
        // panel empty.
        LayoutContainer contentPanel = new LayoutContainer(new RowLayout());
        int counter = 0;
        for (TaskMessageDto message : messages) {
            // A separator goes before every message except the first. counter has already been
            // incremented afterwards, so the first message's debug ids end in 1.
            if (counter++ > 0) {
                contentPanel.add(new HorizontalSeparator(), new RowData(1.0d, -1, new Margins(0, 10, 0, 10)));
            }
            SafeHtml levelText;
            ImageResource levelIcon;

            // ERROR and WARNING get their own label and icon; any other level is shown as
            // information.
            switch (message.getLevel()) {
                case ERROR:
                    levelText = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.error());
                    levelIcon = commonImages.critical16();
                    break;
                case WARNING:
                    levelText = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.warning());
                    levelIcon = commonImages.warning16();
                    break;
                default:
                    levelText = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.information());
                    levelIcon = commonImages.information16();
                    break;
            }

            // The level sits on the left and the timestamp on the right, because the empty label
            // with flex 1 takes all remaining width and pushes the timestamp to the far edge.
            HBoxLayout levelAndDateLayout = new HBoxLayout();
            levelAndDateLayout.setHBoxLayoutAlign(HBoxLayout.HBoxLayoutAlign.TOP);
            LayoutContainer levelAndDatePanel = new LayoutContainer(levelAndDateLayout);
            Label levelLabel = new Label(IconLabel.getHtml(levelIcon, levelText).asString());
            levelLabel.ensureDebugId(JobDetailsPageDebugIds.TASK_MESSAGES_PANEL_LEVEL.name() + counter);
            levelAndDatePanel.add(levelLabel);
            HBoxLayoutData flex = new HBoxLayoutData();
            flex.setFlex(1.0);
            levelAndDatePanel.add(new Label(), flex);
            // The formatter receives both the elapsed time since the message and its timestamp.
            Label timestampLabel = new Label(SafeHtmlUtils.fromTrustedString(
                    DateTimeFormatUtils.formatDateTimestamp(message.getTimeSinceMessage(), message.getTimestamp())).asString());
            timestampLabel.ensureDebugId(JobDetailsPageDebugIds.TASK_MESSAGES_PANEL_TIME.name() + counter);
            levelAndDatePanel.add(timestampLabel);

            contentPanel.add(levelAndDatePanel, new RowData(1.0d, -1, new Margins(5, 10, 5, 10)));
            // The message body is escaped and indented 30 px on the left, deeper than the 10 px
            // used by the header row above it.
            Text messageLabel = new Text(SafeHtmlUtils.htmlEscape(message.getMessage()));
            messageLabel.setStyleAttribute("word-wrap", "break-word");
            messageLabel.ensureDebugId(JobDetailsPageDebugIds.TASK_MESSAGES_PANEL_MESSAGE.name() + counter);
            contentPanel.add(messageLabel, new RowData(1.0d, -1, new Margins(0, 10, 0, 30)));
        }
        taskMessagesPanel.setContent(contentPanel);
    }

    @Override
    public void setChangeListener(JobDetailsPresenterCallbacks callbacks) {
        // Selection changes are reported by the grid handler, not by the view itself.
        taskGridHandler.setChangeListener(callbacks);
    }

    @Override
    public BusyPresenterHasUniqueId getTaskMessagesBusyPresenterWithId() {
        return taskMessagesPanelBusyPresenter;
    }

    @Override
    public BusyPresenterHasUniqueId getTaskDetailsBusyPresenterWithId() {
        return taskDetailsPanelBusyPresenter;
    }

    @Override
    public BusyPresenterHasUniqueId getJobSummaryBusyPresenterWithId() {
        return jobDetailsPanelBusyPresenter;
    }

    @Override
    public void refresh() {
        // Reloads the task grid. The presenter calls this after a job is fetched, which is the
        // grid's first load because loading on render is off.
        taskGridHandler.refresh();
    }
}
