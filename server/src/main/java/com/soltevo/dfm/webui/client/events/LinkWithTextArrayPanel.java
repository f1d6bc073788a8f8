/*
 * A composite that shows an escaped header above a vertical list of prebuilt HTML rows. update
 * replaces all rows, and onEnsureDebugId tags the header and whatever rows exist at that moment.
 */
package com.soltevo.dfm.webui.client.events;

import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Panel which can display header on top and array of links with text below
 */
public class LinkWithTextArrayPanel extends Composite implements BusyPresenter {

    private static final String HEADER = "HEADER";
    private static final String LINK = "_LINK";
    private static final String SEPERATOR = "_";
    private BusyLayoutContainer mainPanel;
    private Html headerPanel;

    private LayoutContainer linkHolder;
    /**
     * Starts empty so onEnsureDebugId works before the first update, tagging only the header.
     */
    private Html[] linksWithText = new Html[0];

    public LinkWithTextArrayPanel() {
        mainPanel = new BusyLayoutContainer();
        mainPanel.setLayout(new RowLayout());
        headerPanel = new Html();
        headerPanel.addStyleName("event-impacted-resource-panel-header");
        linkHolder = new LayoutContainer(new RowLayout());

        mainPanel.add(headerPanel, new RowData(1d, 20d, new Margins(5, 5, 0, 5)));
        mainPanel.add(linkHolder, new RowData(1d, -1, new Margins(5, 5, 5, 20)));
        initComponent(mainPanel);
    }

    /**
     * Each call rebuilds every row. The SafeHtml is inserted as-is, unlike the header, which is
     * escaped. An empty array leaves the list blank. A null array or element throws.
     */
    public void update(SafeHtml[] htmlLinksWithText) {
        linkHolder.removeAll();
        linksWithText = new Html[htmlLinksWithText.length];
        for (int i = 0; i < htmlLinksWithText.length; i++) {
            linksWithText[i] = new Html(htmlLinksWithText[i].asString());
            linksWithText[i].setHeight(15);
            linkHolder.add(linksWithText[i], new RowData(1d, 15, new Margins(0, 0, 0, 5)));
        }
        mainPanel.layout(true);
    }

    public void updateHeader(String headerHtml) {
        headerPanel.setHtml(NwfSafeHtmlUtils.htmlEscape(headerHtml));
    }

    @Override
    protected void onEnsureDebugId(String baseID) {
        headerPanel.ensureDebugId(baseID + HEADER);
        for (int i = 0; i < linksWithText.length; i++) {
            linksWithText[i].ensureDebugId(baseID + LINK + SEPERATOR + i);
        }
    }

    @Override
    public void setBusy(boolean busy) {
        mainPanel.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return mainPanel.isBusy();
    }
}
