package com.soltevo.dfm.webui.client.managegroups.relatedgroups;

import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.shared.dto.group.GroupSummaryDto;

import java.util.List;

/**
 * Presenter class for related groups.
 */
public class RelatedGroupsPresenter {

    /**
     * View class representing list of related groups for the object selected.
     */
    public interface View {

        /**
         * To update related groups panel to render group objects.
         * 
         * @param groups
         *            groups to render
         * @param memberType
         *            type of the selected object
         * @param memberId
         *            id of the selected object
         */
        void updateRelatedGroupsPanel(List<GroupSummaryDto> groups, ResourceType memberType,
                Long memberId);

        /**
         * @return the container holding the related groups
         */
        BusyLayoutContainer getRelatedGroupsWidget();
    }

    /**
     * The presenter only forwards calls; all rendering and state live in the view.
     */
    private View relatedGroupsView;

    @Inject
    public RelatedGroupsPresenter(final View relatedGroupsView) {
        this.relatedGroupsView = relatedGroupsView;
    }

    /**
     * Returns the view's container so a parent page can embed it.
     */
    public BusyLayoutContainer getRelatedGroupsView() {
        return relatedGroupsView.getRelatedGroupsWidget();
    }

    /**
     * The list and member details go straight to the view; a null or empty list clears the panel.
     */
    public void updateRelatedGroupsView(List<GroupSummaryDto> groups, ResourceType sourceType,
            Long memberId) {
        relatedGroupsView.updateRelatedGroupsPanel(groups, sourceType, memberId);
    }
}
