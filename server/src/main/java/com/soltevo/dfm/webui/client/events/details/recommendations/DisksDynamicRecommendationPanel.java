/*
 * Shows a recommendation as one escaped text label in a fixed-height container. The text may
 * arrive before or after the container is built. setDynamicRecommendationText stores it and, once
 * getBottomStaticContent has created the label, also writes it into that label. Building reads
 * whatever text is stored at that moment.
 */
package com.soltevo.dfm.webui.client.events.details.recommendations;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.events.details.recommendations.volume.DynamicRecommendationDetailsView;
import com.soltevo.dfm.webui.client.events.details.recommendations.volume.RecommendationDetailsPanel;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto;

public class DisksDynamicRecommendationPanel extends RecommendationDetailsPanel implements DynamicRecommendationDetailsView {

    private String dynamicRecommendationText;

    private Label dynamicTextLabel;
    private static final int PANEL_HEIGHT = 70;

    @Override
    public void setDynamicRecommendationText(String dynamicRecommendationText) {
        this.dynamicRecommendationText = dynamicRecommendationText;
        // Before the content is built there is no label, so the text is only kept. A null text
        // after building is ignored, and the label keeps showing its earlier text.
        if (dynamicTextLabel != null && dynamicRecommendationText != null) {
            dynamicTextLabel.setHtml(SafeHtmlUtils.htmlEscape(dynamicRecommendationText));
        }
    }

    @Override
    public Widget getBottomStaticContent() {
        LayoutContainer container = new LayoutContainer(new RowLayout());
        container.setHeight(PANEL_HEIGHT);

        String recommendationText = dynamicRecommendationText;
        if (dynamicRecommendationText == null) {
            recommendationText = "";
        }

        // Escaping makes markup show as plain text, so "a<b" is stored as "a&lt;b" and reads "a<b"
        // on screen. Each build replaces the stored label, so later text updates reach only the
        // newest label.
        dynamicTextLabel = new Label(SafeHtmlUtils.htmlEscape(recommendationText));
        dynamicTextLabel.setStyleName("word-wrap-break");

        container.add(dynamicTextLabel, new RowData(-1, 1));

        return container;
    }

    @Override
    public void setRecommendationData(EventRecommendationDto recommendationDto) {

    }

    @Override
    public void setEventDto(EventDto eventDto) {

    }
}
