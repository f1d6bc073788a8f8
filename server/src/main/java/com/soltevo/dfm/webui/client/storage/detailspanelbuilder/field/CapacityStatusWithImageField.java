/*
 * Renders a capacity status as a health icon plus a localized label in a fixed-height horizontal
 * row. The value is a Map.Entry pairing a CapacityStatus key with an EventSeverity value; OK
 * always shows the Normal icon, while NOT_OK picks the icon from the highest event severity and
 * shows the "not ok" text. Each setValue call clears the container first, and any value that is
 * not such an entry, or has the wrong key or value type, leaves it empty.
 */
package com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.core.client.GWT;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Image;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;

import java.util.Map;

/**
 * This class is used for displaying capacity status field for InfiniteVolume details pane.
 *
 */
public class CapacityStatusWithImageField extends AdapterField {

    private static final String DEBUG_STATUS_IMAGE_SUFFIX = "_image";

    private static final String DEBUG_STATUS_TEXT_SUFFIX = "_text";

    /**
     * Fixed row height applied to the container in the constructor.
     */
    private static final String STATUS_CONTAINER_HEIGHT = "18px";

    private static CommonImages commonImages = GWT.create(CommonImages.class);

    private static OnCommandConstants onCommandConstants = GWT.create(OnCommandConstants.class);

    private LayoutContainer layoutContainer;

    private String debugIdPrefix;

    private String style;

    /**
     * The same container is wrapped by the AdapterField and refilled by setValue; its height and
     * horizontal layout are set once here.
     */
    public CapacityStatusWithImageField(LayoutContainer layoutContainer, String debugIdPrefix, String style) {
        super(layoutContainer);
        this.debugIdPrefix = debugIdPrefix;

        this.layoutContainer = layoutContainer;
        this.layoutContainer.setHeight(STATUS_CONTAINER_HEIGHT);
        this.layoutContainer.setLayout(new RowLayout(Style.Orientation.HORIZONTAL));

        this.style = style;
    }

    @Override
    public void setValue(Object value) {

        layoutContainer.removeAll();

        // Wildcard entry types force both key and value to be type-checked below before casting,
        // so a mismatched pair renders nothing instead of throwing.
        if (value instanceof Map.Entry<?, ?>) {
            Map.Entry<?, ?> capacityStatusAndEventSeverity = (Map.Entry<?, ?>) value;

            if (capacityStatusAndEventSeverity.getKey() instanceof InfiniteVolumeSummaryDto.CapacityStatus &&
                    capacityStatusAndEventSeverity.getValue() instanceof EventSeverity) {

                Image image = null;
                Label label = null;

                InfiniteVolumeSummaryDto.CapacityStatus capacityStatus = (InfiniteVolumeSummaryDto.CapacityStatus)
                        capacityStatusAndEventSeverity.getKey();
                // Only consulted in the NOT_OK branch; for OK the severity has no effect.
                EventSeverity highestEventSeverity = (EventSeverity) capacityStatusAndEventSeverity.getValue();

                switch (capacityStatus) {
                case OK:
                    image = new Image(StorageUtils.getHealthStatusImageResource(HealthStatus.Normal, commonImages));
                    label = new Label(SafeHtmlUtils.fromSafeConstant(onCommandConstants.ok()).asString());
                    break;
                case NOT_OK:
                    // Example: NOT_OK with error shows the Error icon; with any severity other
                    // than critical, error or warning the NA icon is used.
                    if(highestEventSeverity == EventSeverity.critical) {
                        image = new Image(StorageUtils.getHealthStatusImageResource(HealthStatus.Critical, commonImages));
                    } else if(highestEventSeverity == EventSeverity.error) {
                        image = new Image(StorageUtils.getHealthStatusImageResource(HealthStatus.Error, commonImages));
                    } else if(highestEventSeverity == EventSeverity.warning) {
                        image = new Image(StorageUtils.getHealthStatusImageResource(HealthStatus.Warning, commonImages));
                    } else {
                        image = new Image(StorageUtils.getHealthStatusImageResource(HealthStatus.NA, commonImages));
                    }
                    label = new Label(SafeHtmlUtils.fromSafeConstant(onCommandConstants.notOk()).asString());
                    break;
                // Any CapacityStatus not listed leaves both widgets null, and the guard below
                // skips rendering.
                default:
                    // We do a null check in the below if condition
                }

                // Renders only when a case set both icon and label.
                if (image != null && label != null) {
                    image.ensureDebugId(debugIdPrefix + DEBUG_STATUS_IMAGE_SUFFIX);
                    label.ensureDebugId(debugIdPrefix + DEBUG_STATUS_TEXT_SUFFIX);


                    // setStyleName replaces the existing style names of the label.
                    label.setStyleName(style);

                    // The icon gets a quarter of the row width with a 15px left margin; the label
                    // gets the remaining 0.75 with a 5px left margin.
                    layoutContainer.add(image, new RowData(0.25, 1, new Margins(0, 0, 0, 15)));
                    layoutContainer.add(label, new RowData(0.75, 1, new Margins(0, 0, 0, 5)));

                    // Force a re-layout of the container
                    layoutContainer.layout(true);
                }
            }
        }

    }

}
