/*
 * Shows a MetroCluster event's causes, impacts and corrective actions in separate containers that
 * a parent details panel places on screen. Each update empties the cause and impact panels and
 * refills them with one escaped bullet per entry, or with a single "data not available" line when
 * the list is null or empty. It then builds an ordered list of corrective actions, where
 * tab-separated parts of an action become a nested sub-list. That list goes to the injected
 * recommendation view, which is swapped into the corrective actions container. Busy state is
 * handed to a decorator that wraps this panel.
 */
package com.soltevo.dfm.webui.client.events.details.mcc;

import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.events.details.AbstractEventRelatedDetailsPanel;
import com.soltevo.dfm.webui.client.events.details.EventRecommendationView;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;
import com.soltevo.dfm.webui.shared.service.fas.cluster.MCEventRelatedDetailsDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.contentpanel.NwfContentPanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Collections;
import java.util.List;

@Singleton
public class MccEventRelatedDetailsPanel extends AbstractEventRelatedDetailsPanel implements MccEventRelatedDetailsView {
    /**
     * A tab splits one corrective action into its first-level text and its second-level sub-steps,
     * as used in update.
     */
    private static final String SEPARATOR_FOR_RECOMMENDATION_LEVEL2 = "\t";
    @Inject
    private EventMessages message;
    @Inject
    private EventRecommendationView recommendationView;

    /**
     * The outer containers are what getCauseView and getImpactedResourceView return, so they stay
     * the same widgets. Only the content panels inside them are emptied and refilled on each
     * update.
     */
    private LayoutContainer causeContainer = new LayoutContainer(new RowLayout());
    private LayoutContainer impactContainer;
    NwfContentPanel causeContentPanel;
    NwfContentPanel impactContentPanel;
    private LayoutContainer correctiveActionsContainer;
    /**
     * Created on the first update that reaches it, then cleared and reused on every later call.
     */
    private HTMLPanel recommendationContentPanel;

    /**
     * setBusy and isBusy both delegate to this decorator, which wraps this panel.
     */
    BusyPresenter busyPresenter;

    /**
     * Builds the widget tree once. Because the class is bound as a singleton, later updates only
     * replace the children of these panels.
     */
    public MccEventRelatedDetailsPanel() {

        causeContentPanel = new NwfContentPanel();
        causeContentPanel.ensureDebugId(MccDebugIds.OC_EVENT_DETAILS_MCC_CAUSE_PANEL.toString());
        causeContainer.add(causeContentPanel);

        impactContainer = new LayoutContainer(new RowLayout());
        impactContentPanel = new NwfContentPanel();
        impactContentPanel.ensureDebugId(MccDebugIds.OC_EVENT_DETAILS_MCC_IMPACTED_RESOURCE_PANEL.toString());
        impactContainer.add(impactContentPanel);

        correctiveActionsContainer = new LayoutContainer(new RowLayout());
        busyPresenter = new BusyMessageDecorator(this);
    }

    @Override
    public Widget getImpactedPictorialView() {
        // This panel has no pictorial view, so callers get null.
        return null;
    }

    @Override
    public Widget getEventRecommendationView() {
        // Returns the container that update fills with the recommendation view.
        return correctiveActionsContainer;
    }

    @Override
    public void update(MCEventRelatedDetailsDto detailsDto) {

        // The style names are added in a deferred command. It runs after the current event has
        // been handled and control has gone back to the browser, not right away.
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {

            @Override
            public void execute() {
                impactContentPanel.addStyleName("event-cause-impact-container");
                causeContentPanel.addStyleName("event-cause-impact-container");
            }
        });

        // Clearing first stops repeated updates from adding to the entries of an earlier event.
        causeContentPanel.removeAll();
        impactContentPanel.removeAll();

        // show cause and impact details.
        if ((detailsDto.getCauses() != null) && !detailsDto.getCauses().isEmpty()) {
            // Each entry's debug id is the base cause id with its index appended, so the third
            // cause gets the base id followed by 2.
            for (int i = 0; i < detailsDto.getCauses().size(); i++) {
                HTML causeHtml =
                        getHtml(detailsDto.getCauses().get(i), MccDebugIds.OC_EVENT_DETAILS_MCC_CAUSE_HTML.toString()
                                + i);
                causeContentPanel.add(causeHtml);
            }
        } else {
            // A null list and an empty list both land here and show one placeholder with a 5-pixel
            // left margin.
            causeContentPanel.add(new HTML(NwfSafeHtmlUtils.fromSafeConstant(message.dataNotAvailable())),
                    new RowData(1, 1, new Margins(0, 0, 0, 5)));
        }
        // Forces a fresh layout so the newly added children are sized and shown.
        causeContentPanel.layout(true);

        if ((detailsDto.getImpacts() != null) && !detailsDto.getImpacts().isEmpty()) {
            for (int i = 0; i < detailsDto.getImpacts().size(); i++) {
                HTML impactHtml =
                        getHtml(detailsDto.getImpacts().get(i), MccDebugIds.OC_EVENT_DETAILS_MCC_IMPACT_HTML
                                .toString() + i);
                impactContentPanel.add(impactHtml);
            }
        } else {
            impactContentPanel.add(new HTML(NwfSafeHtmlUtils.fromSafeConstant(message.dataNotAvailable())),
                    new RowData(1, 1, new Margins(0, 0, 0, 5)));
        }
        impactContentPanel.layout(true);

        // The recommendation types stay empty unless at least one corrective action exists, in
        // which case the single ONTAP recommendation type is loaded.
        List<EventRecommendationEnum> recommendations = Lists.newArrayList();
        if ((detailsDto.getCorrectiveActions() != null) && !detailsDto.getCorrectiveActions().isEmpty()) {
            recommendations = Collections.singletonList(EventRecommendationEnum.METROCLUSTER_EVENT_ONTAP_RECOMMENDATIONS);
        }
        recommendationView.loadRecommendations(recommendations);
        if (recommendationContentPanel == null) {
            // The root ordered list starts with empty markup; each kept corrective action is added
            // to it as a list item.
            recommendationContentPanel = new HTMLPanel("ol", SafeHtmlUtils.EMPTY_SAFE_HTML.asString());
            recommendationContentPanel.addStyleName("ontap-recommendation-listing");
        } else {
            recommendationContentPanel.clear();
        }

        if (detailsDto.getCorrectiveActions() != null) {
            for (String correctiveAction : detailsDto.getCorrectiveActions()) {
                // Null and empty actions are skipped. For "Check cabling\t step one \t\t step two"
                // the splitter trims each piece and drops the empty one, giving three parts.
                // "Check cabling" becomes the item, and "step one" and "step two" go into a nested
                // ordered list. All text is HTML-escaped.
                if ((correctiveAction != null) && !correctiveAction.isEmpty()) {
                    List<String> correctiveActionSplitList =
                            Lists.newArrayList(Splitter.on(SEPARATOR_FOR_RECOMMENDATION_LEVEL2).trimResults()
                                    .omitEmptyStrings().split(correctiveAction));
                    HTMLPanel level1Recommendation =
                            new HTMLPanel("li", SafeHtmlUtils.htmlEscape(correctiveActionSplitList.get(0)));
                    recommendationContentPanel.add(level1Recommendation);
                    if (correctiveActionSplitList.size() > 1) {
                        HTMLPanel level2RecommendationContainer =
                                new HTMLPanel("ol", SafeHtmlUtils.EMPTY_SAFE_HTML.asString());
                        level1Recommendation.add(level2RecommendationContainer);
                        level2RecommendationContainer.addStyleName("ontap-recommendation-listing-level2");
                        for (int i = 1; i < correctiveActionSplitList.size(); i++) {
                            level2RecommendationContainer.add(new HTMLPanel("li",
                                    SafeHtmlUtils.htmlEscape(correctiveActionSplitList.get(i))));
                        }
                    }
                }
            }
        }

        // The change handler is removed before the rebuilt list is handed to the recommendation
        // view.
        recommendationView.removeRecommendationChangeHandler();
        recommendationView.updateRecommendationDetailsView(recommendationContentPanel);
        // Emptying the container first means it holds only one copy of the recommendation view,
        // even after many updates.
        correctiveActionsContainer.removeAll();
        correctiveActionsContainer.add(recommendationView.asWidget());

        // relayout layoutcontainer.
        recommendationContainer.layout(true);
    }

    /**
     * Escapes &, <, >, double quotes and single quotes, then wraps the text in a one-item bulleted
     * list. The & is replaced first so the entities made by the later replacements are not escaped
     * again. For example, "a<b" becomes "<ul><li>a&lt;b</li></ul>".
     */
    private HTML getHtml(String text, String debugId) {
        HTML html =
                new HTML(NwfSafeHtmlUtils.fromTrustedString("<ul><li>"
                        + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                                .replace("\'", "&#x27;") + "</li></ul>"));
        html.addStyleName("mcc-bullet");
        html.ensureDebugId(debugId);
        return html;
    }

    @Override
    public Widget getCauseView() {
        return causeContainer;
    }

    @Override
    public Widget getImpactedResourceView() {
        return impactContainer;
    }

    @Override
    public void setBusy(boolean busy) {
        busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }

    @Override
    public SafeHtml getImpactOrEffectTitle() {
        // The impact section is titled with the possible-effect message, not a plain impact label.
        return NwfSafeHtmlUtils.fromSafeConstant(message.possibleEffect());
    }
}
