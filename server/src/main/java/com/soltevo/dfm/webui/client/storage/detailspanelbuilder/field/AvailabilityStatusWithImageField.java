/*
 * Renders an availability status as a health icon followed by a localized text, inside a
 * fixed-height horizontal row. The constructor sets the container's height and layout once; each
 * setValue call clears it, maps the four listed AvailabilityStatus values to a HealthStatus icon
 * (Normal, Warning, Error, Critical) and a message, tags both widgets with debug IDs built from
 * the prefix, and lays them out again. Any value that is not one of those enum constants,
 * including null, leaves the container empty.
 */
package com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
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
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

/**
 * This class is used for displaying status field for InfiniteVolume details pane.
 *
 */
public class AvailabilityStatusWithImageField extends AdapterField {

    /**
     * Appended to debugIdPrefix so icon and text get distinct IDs, e.g. prefix "iv_status" gives
     * "iv_status_image" and "iv_status_text".
     */
    private static final String DEBUG_STATUS_IMAGE_SUFFIX = "_image";

    private static final String DEBUG_STATUS_TEXT_SUFFIX = "_text";

    private static final String STATUS_CONTAINER_HEIGHT = "18px";

    /**
     * Created once through GWT.create and shared by every instance of this field.
     */
    private static CommonImages commonImages = GWT.create(CommonImages.class);

    private static OnCommandConstants onCommandConstants = GWT.create(OnCommandConstants.class);

    private LayoutContainer layoutContainer;

    private String debugIdPrefix;

    private String style;

    /**
     * The container passed in is both the widget this AdapterField wraps and the target that
     * setValue fills, so the caller must not lay it out separately.
     */
    public AvailabilityStatusWithImageField(LayoutContainer layoutContainer, String debugIdPrefix, String style) {
        super(layoutContainer);
        this.debugIdPrefix = debugIdPrefix;

        this.layoutContainer = layoutContainer;
        // The horizontal row layout is what makes the fractional RowData widths used in setValue
        // split the row between icon and text.
        this.layoutContainer.setHeight(STATUS_CONTAINER_HEIGHT);
        this.layoutContainer.setLayout(new RowLayout(Style.Orientation.HORIZONTAL));

        this.style = style;
    }

    @Override
    public void setValue(Object value) {

        // Cleared first so repeated calls replace the previous icon and text rather than appending
        // to them.
        layoutContainer.removeAll();

        if (value instanceof InfiniteVolumeSummaryDto.AvailabilityStatus) {

            Image image = null;
            TruncatedText truncatedText = null;

            InfiniteVolumeSummaryDto.AvailabilityStatus availabilityStatus = (InfiniteVolumeSummaryDto.AvailabilityStatus) value;

            // Each status picks both an icon severity and its matching message; the text is a
            // localized constant marked safe without escaping.
            switch (availabilityStatus) {
            case AVAILABLE:
                image = new Image(StorageUtils.getHealthStatusImageResource(HealthStatus.Normal, commonImages));
                truncatedText = new TruncatedText(SafeHtmlUtils.fromSafeConstant(onCommandConstants.available())
                        .asString());
                break;
            case AVAILABLE_HAVING_ISSUES:
                image = new Image(StorageUtils.getHealthStatusImageResource(HealthStatus.Warning, commonImages));
                truncatedText = new TruncatedText(SafeHtmlUtils.fromSafeConstant(
                        onCommandConstants.availableWithNamespaceAtRisk()).asString());
                break;
            case PARTIALLY_AVAILABLE:
                image = new Image(StorageUtils.getHealthStatusImageResource(HealthStatus.Error, commonImages));
                truncatedText = new TruncatedText(SafeHtmlUtils.fromSafeConstant(
                        onCommandConstants.partiallyAvailable()).asString());
                break;
            case NOT_AVAILABLE:
                image = new Image(StorageUtils.getHealthStatusImageResource(HealthStatus.Critical, commonImages));
                truncatedText = new TruncatedText(SafeHtmlUtils.fromSafeConstant(onCommandConstants.notAvailable())
                        .asString());
                break;
            // Reached by any enum constant not listed above; both widgets stay null and the guard
            // below skips rendering.
            default:
                // We do a null check in the below if condition
            }

            // Renders only when a case set both widgets, so the container stays empty for unmapped
            // statuses.
            if (image != null && truncatedText != null) {
                image.ensureDebugId(debugIdPrefix + DEBUG_STATUS_IMAGE_SUFFIX);
                truncatedText.ensureDebugId(debugIdPrefix + DEBUG_STATUS_TEXT_SUFFIX);

                // Added as an extra class, keeping the TruncatedText widget's own style names.
                truncatedText.addStyleName(style);

                // The icon takes a quarter of the row width at full height with a 15px left
                // margin; the text takes the remaining 0.75 with a 5px left margin.
                layoutContainer.add(image, new RowData(0.25, 1, new Margins(0, 0, 0, 15)));
                layoutContainer.add(truncatedText, new RowData(0.75, 1, new Margins(0, 0, 0, 5)));

                // Force a re-layout of the container
                layoutContainer.layout(true);
            }
        }

    }

}
