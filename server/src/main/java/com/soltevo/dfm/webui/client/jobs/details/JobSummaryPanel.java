/*
 * Shows one job's summary as a read-only table with two label-value pairs per row: identifier,
 * type and state on the left, and submitted time, completed time and duration on the right. The
 * constructor stores the injected message and label helpers and builds every label and value cell
 * once. After that, only the six value widgets change. Callers fill the values from a JobGridDto
 * with setData and blank them with clearData. asWidget returns the panel itself, so it can be
 * placed wherever a Widget is expected.
 */
package com.soltevo.dfm.webui.client.jobs.details;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.FlexTable;
import com.google.gwt.user.client.ui.HasHorizontalAlignment;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.jobs.JobMessages;
import com.soltevo.dfm.webui.client.jobs.JobUtils;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.shared.dto.job.JobGridDto;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.client.utils.time.TimeDurationUtils;

public class JobSummaryPanel extends LayoutContainer {
    /**
     * The value cells are kept as fields so setData and clearData can rewrite them in place. Label
     * cells are not kept, because their text never changes after initUI.
     */
    private TruncatedText idWidget;
    private TruncatedText typeWidget;
    private TruncatedText stateWidget;
    private TruncatedText submittedWidget;
    private TruncatedText completedWidget;
    private TruncatedText durationWidget;
    
    /**
     * Supplies the label text read during initUI, so it has to be assigned before initUI runs, as
     * the constructor does.
     */
    private JobMessages jobMessages;
    /**
     * Turns the job's type and state values into the display labels used by setData.
     */
    private JobUtils utils;
    
    /**
     * Width shared by label columns 0 and 2, while VALUE_WIDTH goes to value columns 1 and 3. The
     * four column widths add up to 100+300+100+300 = 800px.
     */
    private static final String LABEL_WIDTH = "100px";
    private static final String VALUE_WIDTH = "300px";
    
    /**
     * The fields are assigned before initUI because building the labels reads jobMessages. The
     * value cells stay empty until setData is called.
     */
    @Inject public JobSummaryPanel(final JobMessages jobMessages, final JobUtils utils) {
        this.jobMessages = jobMessages;
        this.utils = utils;
        
        ensureDebugId(JobDetailsPageDebugIds.JOB_SUMMARY_PANEL.toString());
        initUI();
    }
    
    /**
     * Builds a 3 by 4 FlexTable in which column 0 labels pair with column 1 values and column 2
     * labels pair with column 3 values. Each label is the message text followed by a colon, so a
     * message returning X is shown as "X:".
     */
    private void initUI() {
        final FlexTable ft = new FlexTable();
        // Fixed widths for the name and value columns.
        ft.getColumnFormatter().setWidth(0, LABEL_WIDTH);
        ft.getColumnFormatter().setWidth(1, VALUE_WIDTH);
        ft.getColumnFormatter().setWidth(2, LABEL_WIDTH);
        ft.getColumnFormatter().setWidth(3, VALUE_WIDTH);
        
        // right align the name columns
        ft.getFlexCellFormatter().setHorizontalAlignment(0, 0, HasHorizontalAlignment.ALIGN_RIGHT);
        ft.getFlexCellFormatter().setHorizontalAlignment(1, 0, HasHorizontalAlignment.ALIGN_RIGHT);
        ft.getFlexCellFormatter().setHorizontalAlignment(2, 0, HasHorizontalAlignment.ALIGN_RIGHT);
        
        // Column 2 holds the second set of labels, so it gets the same right alignment on all
        // three rows.
        ft.getFlexCellFormatter().setHorizontalAlignment(0, 2, HasHorizontalAlignment.ALIGN_RIGHT);
        ft.getFlexCellFormatter().setHorizontalAlignment(1, 2, HasHorizontalAlignment.ALIGN_RIGHT);
        ft.getFlexCellFormatter().setHorizontalAlignment(2, 2, HasHorizontalAlignment.ALIGN_RIGHT);
        
        // nameWidget is reused for every label. Only the value widgets are stored in fields.
        TruncatedText nameWidget = new TruncatedText(new SafeHtmlBuilder().appendHtmlConstant(jobMessages.id()).appendHtmlConstant(":").toSafeHtml());
        nameWidget.addStyleName("details-panel-name");
        nameWidget.ensureDebugId(JobDetailsPageDebugIds.JOB_SUMMARY_PANEL_ID_LABEL.name());
        ft.setWidget(0, 0, nameWidget);
        idWidget = new TruncatedText();
        idWidget.addStyleName("details-panel-value");
        idWidget.ensureDebugId(JobDetailsPageDebugIds.JOB_SUMMARY_PANEL_ID_VALUE.name());
        ft.setWidget(0, 1, idWidget);
        
        nameWidget = new TruncatedText(new SafeHtmlBuilder().appendHtmlConstant(jobMessages.type()).appendHtmlConstant(":").toSafeHtml());
        nameWidget.addStyleName("details-panel-name");
        nameWidget.ensureDebugId(JobDetailsPageDebugIds.JOB_SUMMARY_PANEL_TYPE_LABEL.name());
        ft.setWidget(1, 0, nameWidget);
        typeWidget = new TruncatedText();
        typeWidget.addStyleName("details-panel-value");
        typeWidget.ensureDebugId(JobDetailsPageDebugIds.JOB_SUMMARY_PANEL_TYPE_VALUE.name());
        ft.setWidget(1, 1, typeWidget);
        
        nameWidget = new TruncatedText(new SafeHtmlBuilder().appendHtmlConstant(jobMessages.state()).appendHtmlConstant(":").toSafeHtml());
        nameWidget.addStyleName("details-panel-name");
        nameWidget.ensureDebugId(JobDetailsPageDebugIds.JOB_SUMMARY_PANEL_STATE_LABEL.name());
        ft.setWidget(2, 0, nameWidget);
        stateWidget = new TruncatedText();
        stateWidget.addStyleName("details-panel-value");
        stateWidget.ensureDebugId(JobDetailsPageDebugIds.JOB_SUMMARY_PANEL_STATE_VALUE.name());
        ft.setWidget(2, 1, stateWidget);

        // From here the labels move to column 2 and the values to column 3, starting again at row
        // 0. This places submitted beside id, completed beside type, and duration beside state.
        nameWidget = new TruncatedText(new SafeHtmlBuilder().appendHtmlConstant(jobMessages.submitted()).appendHtmlConstant(":").toSafeHtml());
        nameWidget.addStyleName("details-panel-name");
        nameWidget.ensureDebugId(JobDetailsPageDebugIds.JOB_SUMMARY_PANEL_SUBMITTED_LABEL.name());
        ft.setWidget(0, 2, nameWidget);
        submittedWidget = new TruncatedText();
        submittedWidget.addStyleName("details-panel-value");
        submittedWidget.ensureDebugId(JobDetailsPageDebugIds.JOB_SUMMARY_PANEL_SUBMITTED_VALUE.name());
        ft.setWidget(0, 3, submittedWidget);

        nameWidget = new TruncatedText(new SafeHtmlBuilder().appendHtmlConstant(jobMessages.completed()).appendHtmlConstant(":").toSafeHtml());
        nameWidget.addStyleName("details-panel-name");
        nameWidget.ensureDebugId(JobDetailsPageDebugIds.JOB_SUMMARY_PANEL_COMPLETED_LABEL.name());
        ft.setWidget(1, 2, nameWidget);
        completedWidget = new TruncatedText();
        completedWidget.addStyleName("details-panel-value");
        completedWidget.ensureDebugId(JobDetailsPageDebugIds.JOB_SUMMARY_PANEL_COMPLETED_VALUE.name());
        ft.setWidget(1, 3, completedWidget);

        nameWidget = new TruncatedText(new SafeHtmlBuilder().appendHtmlConstant(jobMessages.duration()).appendHtmlConstant(":").toSafeHtml());
        nameWidget.addStyleName("details-panel-name");
        nameWidget.ensureDebugId(JobDetailsPageDebugIds.JOB_SUMMARY_PANEL_DURATION_LABEL.name());
        ft.setWidget(2, 2, nameWidget);
        durationWidget = new TruncatedText();
        durationWidget.addStyleName("details-panel-value");
        durationWidget.ensureDebugId(JobDetailsPageDebugIds.JOB_SUMMARY_PANEL_DURATION_VALUE.name());
        ft.setWidget(2, 3, durationWidget);
        
        // The table is the only child added to this container.
        add(ft);
    }
    
    /**
     * Blanks all six values with empty safe HTML and leaves the labels in place.
     */
    public void clearData() {
        idWidget.setText(SafeHtmlUtils.EMPTY_SAFE_HTML);
        typeWidget.setText(SafeHtmlUtils.EMPTY_SAFE_HTML);
        stateWidget.setText(SafeHtmlUtils.EMPTY_SAFE_HTML);
        submittedWidget.setText(SafeHtmlUtils.EMPTY_SAFE_HTML);
        completedWidget.setText(SafeHtmlUtils.EMPTY_SAFE_HTML);
        durationWidget.setText(SafeHtmlUtils.EMPTY_SAFE_HTML);
    }
    
    /**
     * A null job is ignored, so the panel keeps whatever values it showed before; call clearData
     * first if it should go blank. A missing timestamp or duration passes null to its value widget
     * instead of formatted text.
     */
    public void setData(JobGridDto job) {
        if(job != null ) {
            idWidget.setText(job.getObjectId());
            typeWidget.setText(utils.getTypeLabel(job.getType()));
            stateWidget.setText(utils.getStateLabel(job.getState()));
            submittedWidget.setText(job.getSubmittedTimestamp() != null ? 
                    DateTimeFormatUtils.formatTimeToHrsMinDayMonth(job.getSubmittedTimestamp()) : null);
            completedWidget.setText(job.getCompletedTimestamp() != null ?
                    DateTimeFormatUtils.formatTimeToHrsMinDayMonth(job.getCompletedTimestamp()) : null);
            // The duration is divided by 1000 with integer division before it is turned into a
            // time duration. For example, a stored value of 90500 becomes 90 and the remainder is
            // dropped.
            durationWidget.setText(job.getDuration() != null ?
                    TimeDurationUtils.formatTimeDuration(TimeDurationUtils.createTimeDuration(job.getDuration().intValue()/1000)) : null);
        }
    }
    
    /**
     * Returns the panel itself rather than a separate wrapper widget.
     */
    @Override
    public Widget asWidget() {
        return this;
    }
}
