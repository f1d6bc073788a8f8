/*
 * A composite that shows a header, a bounded list of hyperlinks to the objects an event impacts,
 * and a "show all" link, with a second panel that can replace them with a no-impact message.
 * Callers set the debug base id, display limit and message, then push data through
 * updateImpactedObjectDto, updateHeader and updateShowAllLink. showMainPanel and
 * showNoResourceImpactPanel switch which of the two stacked panels is visible. Busy state is
 * tracked only on the main panel, so the message panel never shows busy.
 */
package com.soltevo.dfm.webui.client.events;

import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.place.shared.PlaceHistoryMapper;
import com.google.gwt.user.client.ui.Hyperlink;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.dto.storage.NfsExportPathsDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeJunctionPathDto;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Panel display detail impacted object for a given event
 */
public class ImpactedObjectBuilderPanel extends Composite implements BusyPresenter {

    private static final String HEADER = "HEADER";
    private static final String SHOWALL = "_SHOWALL";
    private static final String LINK = "_LINK";
    private static final String SEPERATOR = "_";
    private static final String NO_RESOURCE_IMPACT_PANEL = "_NO_RESOURCE_IMPACT_PANEL";

    private OnCommandConstants commandConstant;
    private PlaceHistoryMapper placeHistoryMapper;
    private BusyLayoutContainer mainPanel;
    /**
     * -1 lifts the limit. For any other value, getMaxCountToBeDisplayed caps the list at the
     * literal 3, while the show-all check compares the total against this field.
     */
    private int maxCountOfObjectsToBeDisplayed;
    private Html headerPanel;

    private LayoutContainer linkHolder;
    /**
     * Starts with five slots and is replaced only when a larger count arrives, so it never
     * shrinks. Slots beyond the current count may still hold links from earlier updates, but those
     * have already been removed from linkHolder.
     */
    private TruncatedHyperlink[] links = new TruncatedHyperlink[5];
    private Hyperlink showAll;
    private LayoutContainer noResourceImpactPanel;
    private String noResourceImapctMessage;

    private String baseDebugId;

    /**
     * HyperlinkBuilder.setPlaceHistoryMapper is a static call, so the mapper is shared class-wide.
     * It is set again in updateImpactedObjectDto so that this panel's mapper is in effect when
     * tokens are built.
     */
    @Inject
    public ImpactedObjectBuilderPanel(OnCommandConstants constant, PlaceHistoryMapper historyMapper) {
        commandConstant = constant;
        placeHistoryMapper = historyMapper;
        mainPanel = new BusyLayoutContainer();

        mainPanel.setLayout(new RowLayout());

        maxCountOfObjectsToBeDisplayed = 3;
        LayoutContainer containerPanel = new LayoutContainer(new RowLayout());
        containerPanel.setAutoHeight(true);
        containerPanel.add((Widget) mainPanel);
        noResourceImpactPanel = new LayoutContainer(new RowLayout());
        noResourceImpactPanel.setVisible(false);
        containerPanel.add((Widget) noResourceImpactPanel);
        HyperlinkBuilder.setPlaceHistoryMapper(placeHistoryMapper);
        initComponent(containerPanel);
        initUi();
    }

    /**
     * The header, link list and show-all link are stacked in this row order. Show-all stays hidden
     * until an update finds more objects than the limit.
     */
    private void initUi() {
        headerPanel = new Html();
        headerPanel.addStyleName("event-impacted-resource-panel-header");
        mainPanel.add(headerPanel, new RowData(1d, -1, new Margins(10, 5, 0, 10)));
        linkHolder = new LayoutContainer(new RowLayout());
        mainPanel.add(linkHolder, new RowData(1d, -1, new Margins(10, 5, 5, 20)));
        showAll = new Hyperlink();
        showAll.setHeight("15px");
        showAll.setText(NwfSafeHtmlUtils.htmlEscape(commandConstant.showAll()));
        showAll.setVisible(false);
        mainPanel.add(showAll, new RowData(1d, -1, new Margins(5, 0, 5, 5)));
    }

    /**
     * The message widget is rebuilt on every call from the current message, so
     * setNoResourceImapctMessage must be called first for the text to change.
     */
    public void showNoResourceImpactPanel() {
        mainPanel.setVisible(false);
        noResourceImpactPanel.removeAll();
        noResourceImpactPanel.add(new Html(NwfSafeHtmlUtils.fromString(noResourceImapctMessage).asString()), new RowData(1d, -1,
                new Margins(10, 5, 10, 10)));
        noResourceImpactPanel.setVisible(true);
        noResourceImpactPanel.layout(true);
    }

    public void showMainPanel() {
        noResourceImpactPanel.setVisible(false);
        mainPanel.setVisible(true);
        mainPanel.layout(true);
    }

    /**
     * Clears the old links, works out how many to show, grows the array if needed, then builds one
     * escaped link per object. For example, with a total of 7 and the limit at 3, three links are
     * made and show-all becomes visible. With the limit at -1, the array grows from 5 to 7, seven
     * links are made, and show-all stays hidden. The object list must hold at least that many
     * entries, or get(i) throws IndexOutOfBoundsException.
     */
    public void updateImpactedObjectDto(final EventDto eventDto, final ImpactedObjectsDto dto) {
        linkHolder.removeAll();
        HyperlinkBuilder.setPlaceHistoryMapper(placeHistoryMapper);
        long maxCountToBeDisplayed = getMaxCountToBeDisplayed(dto.getTotalCount());
        if (maxCountToBeDisplayed > links.length) {
            links = new TruncatedHyperlink[(int) maxCountToBeDisplayed];
        }
        // NFS export results are labelled by junction path and link to the volume behind that
        // path, not to the listed object itself.
        if (dto instanceof NfsExportPathsDto) {
            List<VolumeJunctionPathDto> objects = ((NfsExportPathsDto) dto).getVolumeJunctionPathDtos();
            for (int i = 0; i < maxCountToBeDisplayed; i++) {
                links[i] = new TruncatedHyperlink();
                links[i].setText(NwfSafeHtmlUtils.htmlEscape(objects.get(i).getJunctionPath()));
                links[i].setHistoryToken(HyperlinkBuilder.getHistoryToken(EventUtils.getImpactedObjectForNfsExportPlace(eventDto,
                        objects.get(i).getVolumeObjectDto())));
                addImpactedObjectLink(links[i], i);
            }
        } else {
            List<ManagedObjectDto> objects = dto.getObjects();
            for (int i = 0; i < maxCountToBeDisplayed; i++) {
                links[i] = new TruncatedHyperlink();
                links[i].setText(NwfSafeHtmlUtils.htmlEscape(objects.get(i).getFullName()));
                links[i].setHistoryToken(HyperlinkBuilder.getHistoryToken(EventUtils.getImpactedObjectPlace(eventDto, objects.get(i))));
                addImpactedObjectLink(links[i], i);
            }
        }
        if (maxCountOfObjectsToBeDisplayed != -1 && dto.getTotalCount() > maxCountOfObjectsToBeDisplayed) {
            showAll.setVisible(true);
        } else {
            showAll.setVisible(false);
        }
    }

    private void addImpactedObjectLink(TruncatedHyperlink link, int index) {
        link.setHeight(15);
        link.setVisible(true);
        // If updateDebugIds has not been called, baseDebugId is null and string concatenation
        // yields a "null" prefix.
        link.ensureDebugId(baseDebugId + LINK + SEPERATOR + index);
        linkHolder.add(link, new RowData(1d, -1, new Margins(0, 0, 5, 5)));
    }

    /**
     * Example: with a limited setting, totals 0, 2 and 10 give 0, 2 and 3. With -1, a total of 10
     * gives 10.
     */
    private long getMaxCountToBeDisplayed(long totalCount) {
        if (maxCountOfObjectsToBeDisplayed != -1) {
            if (totalCount < 3) {
                return totalCount;
            } else {
                return 3;
            }
        } else {
            return totalCount;
        }
    }

    public void updateHeader(String headerHtml) {
        // The text is escaped, so any markup in headerHtml shows literally rather than being
        // rendered.
        headerPanel.setHtml(NwfSafeHtmlUtils.htmlEscape(headerHtml));
    }

    public void updateShowAllLink(ApplicationPlace place) {
        if (place != null) {
            // A null place keeps whatever target token was set before.
            showAll.setTargetHistoryToken(HyperlinkBuilder.getHistoryToken(place));
        }
    }

    /**
     * Links get their ids as they are added, so this must run before updateImpactedObjectDto for
     * link ids to carry the base.
     */
    public void updateDebugIds(String baseDebugId) {
        this.baseDebugId = baseDebugId;
        showAll.ensureDebugId(baseDebugId + SHOWALL);
        headerPanel.ensureDebugId(baseDebugId + HEADER);
        noResourceImpactPanel.ensureDebugId(baseDebugId + NO_RESOURCE_IMPACT_PANEL);
    }

    @Override
    public void setBusy(boolean busy) {
        mainPanel.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return mainPanel.isBusy();
    }

    public void setMaxCountOfObjectsToBeDisplayed(int maxCountOfObjectsToBeDisplayed) {
        this.maxCountOfObjectsToBeDisplayed = maxCountOfObjectsToBeDisplayed;
    }

    public void setNoResourceImapctMessage(String noResourceImapctMessage) {
        this.noResourceImapctMessage = noResourceImapctMessage;
    }

    public String getNoResourceImapctMessage() {
        return noResourceImapctMessage;
    }
}
