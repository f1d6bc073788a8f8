/*
 * Shows a recommendation as escaped text in a fixed-height container, followed by a help button
 * when a help topic key is given. Text set before the content is built is stored and read at build
 * time. Text set afterwards also goes into the label that was built. The help key is fixed at
 * construction, and the no-argument form passes an empty key, which leaves out the button.
 */
package com.soltevo.dfm.webui.client.events.details.recommendations;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.events.details.recommendations.volume.DynamicRecommendationDetailsView;
import com.soltevo.dfm.webui.client.events.details.recommendations.volume.RecommendationDetailsPanel;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto;
import com.soltevo.nwf.client.userinterface.help.HelpButton;

public class EventRecommendationDetailPanel extends RecommendationDetailsPanel implements DynamicRecommendationDetailsView {

    private String dynamicRecommendationText;

    private Label dynamicTextLabel;
    private String helpGUID;

    private static final int PANEL_HEIGHT = 70;

    private static final String EVENT_RECOMMENDATION_TEXT_HELP_DEBUG_ID_PREFIX = "event-dynamic-recommendation-";

    public EventRecommendationDetailPanel() {
        this("");
    }

    public EventRecommendationDetailPanel(String helpGUID) {
        this.helpGUID = helpGUID;
    }

    @Override
    public void setDynamicRecommendationText(String dynamicRecommendationText) {
        this.dynamicRecommendationText = dynamicRecommendationText;
        // Before building there is no label, so the text is only stored. A null text after
        // building is ignored, so the label keeps what it showed.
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

        dynamicTextLabel = new Label(SafeHtmlUtils.htmlEscape(recommendationText));
        dynamicTextLabel.setStyleName("word-wrap-break");

        HorizontalPanel panel = new HorizontalPanel();
        panel.add(dynamicTextLabel);
        // An empty key skips the button, so panels made with the no-argument constructor show the
        // label alone.
        if (!helpGUID.isEmpty()) {
            HelpButton helpButton = new HelpButton(Help.WEB_WORKS_HELP,
                    "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A", helpGUID);
            // The debug id joins the prefix and the key, so each help topic gets its own id. For
            // example, the key "x" yields "event-dynamic-recommendation-x".
            helpButton.ensureDebugId(EVENT_RECOMMENDATION_TEXT_HELP_DEBUG_ID_PREFIX + helpGUID);
            panel.add(helpButton);
        }

        // The horizontal panel, not the bare label, fills the row, which keeps the label and the
        // help button side by side.
        container.add(panel, new RowData(-1, 1));

        return container;
    }

    @Override
    public void setRecommendationData(EventRecommendationDto recommendationDto) {

    }

    @Override
    public void setEventDto(EventDto eventDto) {

    }
}
