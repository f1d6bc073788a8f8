package com.soltevo.dfm.webui.client.storage;

import com.extjs.gxt.ui.client.widget.Component;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Displays the object status value and in case its other than Normal status then it displays the
 * Status Preview.
 * 
 */
public class ObjectStatusRenderer extends ItemModelRenderer<ManagedObjectDto> {

    /** Debug id for status object preview button */
    protected static final String STATUS_DEBUG_ID = "OBJECT_STATUS_";

    /** ObjectEventStatusPreviewPanel */
    private ObjectEventStatusPreview eventStatusPreviewPanel;

    /** Common images* */
    private CommonImages commonImages;

    /**
     * Public Constructor.
     */
    public ObjectStatusRenderer(ObjectEventStatusPreview eventStatusPreviewPanel, CommonImages commonImages) {
        // The preview provider is supplied rather than built here, so all rendered cells share one
        // ObjectEventStatusPreview instance.
        this.eventStatusPreviewPanel = eventStatusPreviewPanel;
        this.commonImages = commonImages;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.soltevo.nwf.client.userinterface.item.ItemModelRenderer#render(com.soltevo.nwf.client.
     * domain.DomainObjectDto)
     */
    @Override
    public Object render(ManagedObjectDto item) {
        Widget imageContainer;
        // A null health status makes health.toString() below fail, because the non-Normal branch
        // is taken and the debug id is still built.
        HealthStatus health = item.getHealthStatus();

        // Only Normal gets a passive tooltip. Every other status, including unknown values, gets a
        // clickable preview bubble that fetches events.
        if (HealthStatus.Normal == health) {
            // if normal then it should display status icon with tool tip
            imageContainer = getContainerWithToolTip(item, NwfSafeHtmlUtils.fromString(health.toString()));
        } else {
            // if other than normal then it should display preview bubble on click
            imageContainer = getContainerWithPreviewBubble(item, health);
        }
        // The debug id ends in the status name, for example OBJECT_STATUS_Normal, so tests can
        // locate cells by status.
        imageContainer.ensureDebugId(STATUS_DEBUG_ID + health.toString());
        return imageContainer;
    }

    /**
     * Creates a label with tool tip
     * 
     * @param item
     * @param healthTooltip
     * @return Widget
     */
    protected Widget getContainerWithToolTip(ManagedObjectDto item, SafeHtml healthTooltip) {
        Component container = WidgetFactory.getContainerWith(StorageUtils.getHealthStatusIcon(item,
                commonImages));
        container.setToolTip(healthTooltip.asString());
        return container;
    }

    /**
     * Creates a preview bubble
     * 
     * @param item
     * @param health
     * @return Widget
     */
    private Widget getContainerWithPreviewBubble(ManagedObjectDto item, HealthStatus health) {
        // The status icon is the bubble's target widget, so clicking the icon opens the preview.
        return WidgetFactory.getContainerWith(eventStatusPreviewPanel.getPreviewComponent(item.asReference(),
                StorageUtils.getHealthStatusIcon(item, commonImages), item.getName(), health));
    }

}
