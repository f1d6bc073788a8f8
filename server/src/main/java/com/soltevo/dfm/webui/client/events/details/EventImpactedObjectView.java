/*
 * Provides a shared base for impacted-object panels, built on a row-layout container that
 * subclasses fill through load. Subclasses set noObjectsCount and call callback once per finished
 * check. When the count drops to zero or below, the panel shows the subclass's no-objects message
 * in place of its contents.
 */
package com.soltevo.dfm.webui.client.events.details;

import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Abstract view class for shared methods across all impacted object panels.
 */
public abstract class EventImpactedObjectView implements IsWidget {
    /** A panel holding the impacted objects. */
    protected LayoutContainer impactedObjectPanel = new LayoutContainer(new RowLayout());

    /**
     * Counts pending checks; the callback decrements it on each call.
     */
    protected int noObjectsCount;

    protected ActionCallback callback;

    protected StorageObjectsDetailsMessages storageDetailsMessage;

    @Inject
    public EventImpactedObjectView() {
        super();
        callback = new ActionCallback() {

            @Override
            public void onAction() {
                noObjectsCount--;
                // The test is at or below zero, so a count that was never set still shows the
                // message on the first call, since 0 becomes -1.
                if (noObjectsCount <= 0) {
                    // Existing rows are removed first, so the message is the panel's only content.
                    impactedObjectPanel.removeAll();
                    impactedObjectPanel.add(new Html(NwfSafeHtmlUtils.fromString(
                            getNoObjectsAtRiskMessage()).asString()), new RowData(1, 20, new Margins(5, 5, 0, 5)));
                    // A forced layout is needed after swapping children, or the new row may not
                    // render.
                    impactedObjectPanel.layout(true);
                }
            }
        };
    }

    @Inject
    public void setStorageDetailsMessage(StorageObjectsDetailsMessages storageDetailsMessage) {
        this.storageDetailsMessage = storageDetailsMessage;
    }

    @Override
    public Widget asWidget() {
        return impactedObjectPanel;
    }

    public abstract void load(EventDto eventDto);

    public abstract String getNoObjectsAtRiskMessage();
}
