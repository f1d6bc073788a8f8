/*
 * Shows a caller's summary widget beside a last-update label in one row. The summary cell takes
 * 100% of the width, while the stamp cell takes 1%, is top aligned and does not wrap, so it stays
 * narrow at the right. setSummaryWidget rebuilds the row around the same label, so the stamp text
 * survives.
 */
package com.soltevo.dfm.webui.client.umnwf.userinterface.resourcedetails;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.i18n.client.DateTimeFormat;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.resourcedetails.ResourceDetailsMessages;

import java.util.Date;

import javax.inject.Inject;

/**
 * The resource details summary panel. 
 */
public class ResourceDetailsSummaryPanel extends HorizontalPanel {

    private static final String DEBUG_PAGE_STAMP = "-pageStamp";
    /**
     * The date pattern is read once from the messages, and every stamp uses it.
     */
    private static final String DATE_FORMAT = ResourceDetailsMessages.INSTANCE.resourceDetailsSummaryPanelDateFormat();
    private Label pageStampLabel;
    private ResourceDetailsMessages messages = ResourceDetailsMessages.INSTANCE;

    @Inject
    public ResourceDetailsSummaryPanel() {
        pageStampLabel = new Label();
        pageStampLabel.setWordWrap(false);
    }
    
    public ResourceDetailsSummaryPanel(Widget summaryWidget) {
        this();
        addWidgets(summaryWidget);
    }
    
    public void setSummaryWidget(Widget summaryWidget) {
        // removeAll also removes the stamp label, which addWidgets then adds back after the new
        // widget.
        removeAll();
        addWidgets(summaryWidget);
    }

    protected void addWidgets(Widget summaryWidget) {
        TableData timeStampTableData = new TableData("1%", "100%");
        timeStampTableData.setVerticalAlign(Style.VerticalAlignment.TOP);
        add(summaryWidget, new TableData("100%", "1%"));
        add(pageStampLabel, timeStampTableData);
    }
    
    public void setPageStamp(Date lastUpdateTime) {
        Date date = lastUpdateTime;
        // A null time is shown as the current time rather than left blank.
        if (date == null) {
            date = new Date();
        }
        pageStampLabel.setText(messages.pageStampText(DateTimeFormat.getFormat(DATE_FORMAT).format(date)));
    }

    @Override
    protected void onEnsureDebugId(String baseID) {
        super.onEnsureDebugId(baseID);
        pageStampLabel.ensureDebugId(baseID + DEBUG_PAGE_STAMP);
    }
}
