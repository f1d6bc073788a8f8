package com.soltevo.dfm.webui.client.events.details.recommendations.volume;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.events.details.EventDetailsDebugIds;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * Provides details for an event recommendation.
 */
public class RecommendationDetailsPanel extends LayoutContainer implements RecommendationDetailsView {

    /**
     * The SafeHtml message to be displayed in this panel.
     */
    private SafeHtml recommendationMessage;

    /**
     * A container for the top static content of the recommendation details panel
     */
    protected LayoutContainer topStaticWidget;

    /**
     * The panel busy presenter
     */
    private BusyPresenter busyPresenter;

    /**
     * Instantiates this panel.
     */
    public RecommendationDetailsPanel() {
        // The debug id and busy presenter are set by this no-argument constructor; the message
        // constructor delegates here so every instance has them.
        ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_RECOMMENDATION_DETAILS_PANEL.toString());
        busyPresenter = new BusyMessageDecorator(this);
    }

    /**
     * Instantiates this panel with a predefined message to be displayed as the recommendation for a particular event.
     *
     * @param recommendationMessage message to be displayed as the recommendation for a particular event
     */
    public RecommendationDetailsPanel(SafeHtml recommendationMessage) {
        this();
        // Stores the message; it is rendered later by onRender through getTopStaticContent.
        this.recommendationMessage = recommendationMessage;
    }

    @Override
    public void setRecommendationMessage(SafeHtml recommendationMessage) {
        this.recommendationMessage = recommendationMessage;

        // Before render topStaticWidget is null, so the message is just kept for onRender; a null
        // message leaves the shown content unchanged.
        if (topStaticWidget != null && recommendationMessage != null) {
            // Old content is removed first so repeated calls replace the message instead of
            // stacking labels.
            topStaticWidget.removeAll();
            // getTopStaticContent returns null for an empty message, so the container may end up
            // shown with nothing in it.
            topStaticWidget.add(getTopStaticContent());
            topStaticWidget.show();
            topStaticWidget.layout();
        }
    }

    @Override
    protected void onRender(Element parent, int index) {
        super.onRender(parent, index);
        // Row layout stacks the three sections vertically in order: top static, dynamic, bottom
        // static.
        setLayout(new RowLayout());

        /*
         * Recommendation can have 3 sections i.e TopStatic, Dynamic and BottomStatic sections, so to create and manage their
         * exact layout in a better manner we have created different Layout Containers leaving in default empty and showing
         * their contents based on their specific requirement in the actual implementation derived classes.
         *
         * Top Static Message section
         */
        topStaticWidget = new LayoutContainer(new RowLayout());
        topStaticWidget.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_RECOMMENDATION_DETAILS_TOP_STATIC_PANEL.toString());
        // Any section whose template method returns null is hidden rather than left as empty
        // space.
        Widget staticContent = getTopStaticContent();

        if (staticContent != null) {
            // RowData(-1, 1) keeps the content's own width and gives it the full height share of
            // its section.
            topStaticWidget.add(staticContent, new RowData(-1, 1));
        } else {
            topStaticWidget.hide();
        }
        this.add(topStaticWidget);

        // Dynamic Message section
        LayoutContainer dynamicWidget = new LayoutContainer(new RowLayout());
        dynamicWidget.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_RECOMMENDATION_DETAILS_DYNAMIC_PANEL.toString());
        Widget dynamicContent = getDynamicContent();

        if (dynamicContent != null) {
            dynamicWidget.add(dynamicContent, new RowData(-1, 1));
        } else {
            dynamicWidget.hide();
        }
        this.add(dynamicWidget);

        // Bottom Static Message Section
        LayoutContainer bottomStaticWidget = new LayoutContainer(new RowLayout());
        bottomStaticWidget.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_RECOMMENDATION_DETAILS_BOTTOM_STATIC_PANEL.toString());
        // The staticContent variable is reused here for the bottom section.
        staticContent = getBottomStaticContent();

        if (staticContent != null) {
            bottomStaticWidget.add(staticContent, new RowData(-1, 1));
        } else {
            bottomStaticWidget.hide();
        }
        this.add(bottomStaticWidget);
    }

    /**
     * Template method for implementation classes to add any dynamic content.
     *
     * @return dynamic content widget.
     */
    public Widget getDynamicContent() {
        // to be overridden
        return null;
    }

    /**
     * Template method for implementation classes to add any bottom static content.
     *
     * @return static content widget.
     */
    public Widget getBottomStaticContent() {
        // to be overridden
        return null;
    }

    /**
     * Template method for implementation classes to add any top static content.
     *
     * @return static content widget.
     */
    public Widget getTopStaticContent() {
        Widget staticContentWidget = null;

        // Both null and empty messages yield no widget, which makes onRender hide the top section.
        if (recommendationMessage != null && !recommendationMessage.asString().isEmpty()) {
            // The Label is built from the plain string of the SafeHtml, so the text is shown as
            // given rather than parsed as markup.
            Label wrappedLabel = new Label(recommendationMessage.asString());
            wrappedLabel.setStyleName("word-wrap-break");
            staticContentWidget = wrappedLabel;
        }

        return staticContentWidget;
    }

    @Override
    public void setBusy(boolean busy) {
        // Delegates to the decorator built in the no-argument constructor.
        busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }

}
