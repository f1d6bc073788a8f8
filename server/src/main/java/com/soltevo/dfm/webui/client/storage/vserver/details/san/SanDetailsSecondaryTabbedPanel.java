/*
 * Builds the lower half of the SAN details screen: three tabs for LUNs, initiator groups and
 * initiators, each wrapping a live list view. setMappedView records which object type is shown in
 * the primary view, hides that type's tab and selects another one. updateView then refreshes only
 * the two remaining tabs, using criteria looked up in a map by tab id. The two methods share
 * selectedPrimaryTab, so setMappedView has to run before updateView for the right tabs to be
 * refreshed. A tab that is not selected stores its criteria and applies them in prepareToShow when
 * it is next shown.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.san;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.OncommandTabbedPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.luns.LunLiveListView;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.igroup.IgroupLiveListView;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.initiator.InitiatorLiveListView;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.nwf.client.userinterface.contentpanel.NwfContentPanel;
import com.soltevo.nwf.client.userinterface.view.View;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.Map;

/**
 * Implementation of {@link SanDetailsSecondaryTabbedView}.
 * 
 * <p>
 * This class act as layout class which has three view
 * </p>
 * 
 * <ul>
 * <li>Lun</li>
 * <li>IGroup</li>
 * <li>initiators</li>
 * </ul>
 * 
 */
@Singleton
public class SanDetailsSecondaryTabbedPanel extends OncommandTabbedPanel implements SanDetailsSecondaryTabbedView {

    private LunTabPanel lunTabPanel;

    private IgroupTabPanel igroupTabPanel;

    private InitiatorTabPanel initiatorTabPanel;

    private OnCommandConstants onCommandConstants;

    /**
     * Defaults to LUNS_ID to match the constructor's starting layout, where the LUN header is
     * hidden and the igroup tab is selected.
     */
    private StorageObjectsDetailsTabPanelIds selectedPrimaryTab = StorageObjectsDetailsTabPanelIds.LUNS_ID;

    @Inject
    public SanDetailsSecondaryTabbedPanel(OnCommandConstants onCommandConstants, LunLiveListView lunLiveListView,
            IgroupLiveListView igroupLiveListView, InitiatorLiveListView initiatorLiveListView) {
        ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_SAN_SECONDARY_TAB_ITEM.toString());
        lunTabPanel = new LunTabPanel(lunLiveListView);
        igroupTabPanel = new IgroupTabPanel(igroupLiveListView);
        initiatorTabPanel = new InitiatorTabPanel(initiatorLiveListView);
        this.onCommandConstants = onCommandConstants;
        setBodyBorder(false);
        addTab(onCommandConstants.luns(), StorageObjectsDetailsTabPanelIds.LUNS_ID.getValue(), lunTabPanel);
        addTab(onCommandConstants.initiatorGroups(), StorageObjectsDetailsTabPanelIds.IGROUPS_ID.getValue(),
                igroupTabPanel);
        addTab(onCommandConstants.initiators(), StorageObjectsDetailsTabPanelIds.INITIATORS_ID.getValue(),
                initiatorTabPanel);
        // Matches the LUNS_ID case of setMappedView: the LUN tab header is hidden and igroups
        // becomes the visible selection. The LUN id column name is not set here.
        getTabItem(lunTabPanel).getHeader().setVisible(false);
        setSelection(getTabItem(igroupTabPanel));
    }

    /**
     * Panel for displaying LUNs for Vserver
     */
    class LunTabPanel extends NwfContentPanel implements View {
        private LunLiveListView lunLiveListView;

        /**
         * Set by refresh when criteria arrive while another tab is selected, and cleared once
         * prepareToShow applies them.
         */
        private boolean isPendingFilters;

        private CriteriaList pendingCriteriaList;

        LunTabPanel(LunLiveListView lunLiveListView) {
            lunLiveListView.initialize(true);
            setContent(lunLiveListView.asWidget());
            this.lunLiveListView = lunLiveListView;

        }

        @Override
        public void prepareToShow() {
            // Both checks are needed because refresh may store null when the map has no entry for
            // this tab. In that case nothing is refreshed and the flag stays set.
            if ((isPendingFilters) && pendingCriteriaList != null) {
                lunLiveListView.refresh(pendingCriteriaList, null);
                isPendingFilters = false;
            }
            // The deferred command runs after the current browser event has finished, so layout
            // happens after the tab switch has been processed rather than during it.
            Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
                @Override
                public void execute() {
                    layout(true);
                }
            });
        }

        @Override
        public void prepareToHide() {

        }

        @Override
        public Widget getView() {
            return this;
        }

        /**
         * Example: the Initiators tab is selected and LUN criteria arrive. The flag is set and the
         * criteria are kept, and when the user opens the LUN tab, prepareToShow refreshes the grid
         * with them and clears the flag.
         */
        public void refresh(CriteriaList criteriaList) {
            // For not refreshing the Luns grid in beginning only refreshing if
            // the selected tab is Lun.
            if (StorageObjectsDetailsTabPanelIds.LUNS_ID.getValue().equals(getSelectedTabId())) {
                lunLiveListView.refresh(criteriaList, null);
            } else {
                isPendingFilters = true;
            }
            // Stored in both branches, so the latest criteria are the ones used by any deferred
            // refresh.
            pendingCriteriaList = criteriaList;
        }

        /**
         * Called from setMappedView with lunIds when igroups are primary and with lunId when
         * initiators are primary.
         */
        public void setLunIdsColumnName(String name) {
            lunLiveListView.setLunIdsColumnName(name);
        }

        public void setVserverSummaryDto(VserverSummaryDto vserverSummaryDto) {
            lunLiveListView.setStorageObjectDetailsDto(vserverSummaryDto);
        }
    }

    /**
     * Panel for displaying Igroups for Vserver
     */
    class IgroupTabPanel extends NwfContentPanel implements View {
        private IgroupLiveListView igroupLiveListView;

        private boolean isPendingFilters;

        private CriteriaList pendingCriteriaList;

        IgroupTabPanel(IgroupLiveListView igroupLiveListView) {
            igroupLiveListView.initialize(true);
            setContent(igroupLiveListView.asWidget());
            this.igroupLiveListView = igroupLiveListView;
        }

        @Override
        public void prepareToShow() {
            // Same deferred-refresh rule as the LUN tab: apply stored criteria only if they
            // arrived while this tab was hidden and are not null.
            if ((isPendingFilters) && pendingCriteriaList != null) {
                igroupLiveListView.refresh(pendingCriteriaList);
                isPendingFilters = false;
            }
            Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
                @Override
                public void execute() {
                    layout(true);
                }
            });
        }

        @Override
        public void prepareToHide() {
        }

        @Override
        public Widget getView() {
            return this;
        }

        /**
         * Refreshes at once only while the igroup tab is selected; otherwise it marks the criteria
         * as pending for prepareToShow.
         */
        public void refresh(CriteriaList criteriaList) {
            // For not refreshing the iGroup grid in beginning only refreshing
            // if the selected tab is iGroup.
            if (StorageObjectsDetailsTabPanelIds.IGROUPS_ID.getValue().equals(getSelectedTabId())) {
                igroupLiveListView.refresh(criteriaList);
            } else {
                isPendingFilters = true;
            }
            pendingCriteriaList = criteriaList;
        }
    }

    /**
     * Panel for displaying Initiators for Vserver
     */
    class InitiatorTabPanel extends NwfContentPanel implements View {
        private InitiatorLiveListView initiatorLiveListView;

        private CriteriaList pendingCriteriaList;

        private boolean isPendingFilters;

        InitiatorTabPanel(InitiatorLiveListView initiatorLiveListView) {
            initiatorLiveListView.initialize(true);
            setContent(initiatorLiveListView.asWidget());
            this.initiatorLiveListView = initiatorLiveListView;
        }

        @Override
        public void prepareToShow() {
            // Same deferred-refresh rule as the other two tabs.
            if ((isPendingFilters) && pendingCriteriaList != null) {
                initiatorLiveListView.refresh(pendingCriteriaList);
                isPendingFilters = false;
            }
            Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
                @Override
                public void execute() {
                    layout(true);
                }
            });
        }

        @Override
        public void prepareToHide() {

        }

        @Override
        public Widget getView() {
            return this;
        }

        /**
         * Refreshes at once only while the initiator tab is selected; otherwise it marks the
         * criteria as pending for prepareToShow.
         */
        public void refresh(CriteriaList criteriaList) {
            // For not refreshing the initiator grid in beginning only
            // refreshing
            // if the selected tab is Initiator.
            if (StorageObjectsDetailsTabPanelIds.INITIATORS_ID.getValue().equals(getSelectedTabId())) {
                initiatorLiveListView.refresh(criteriaList);
            } else {
                isPendingFilters = true;
            }
            pendingCriteriaList = criteriaList;
        }
    }

    @Override
    public void setMappedView(StorageObjectsDetailsTabPanelIds selectedPrimaryTab) {
        this.selectedPrimaryTab = selectedPrimaryTab;
        // Each case hides the header of the tab for the primary object type. LUNS_ID selects the
        // igroup tab, while the other two cases select the LUN tab. Any other id leaves the tabs
        // unchanged but is still recorded, so a later updateView refreshes nothing.
        switch (selectedPrimaryTab) {
        case LUNS_ID:
            getTabItem(lunTabPanel).getHeader().setVisible(false);
            getTabItem(igroupTabPanel).getHeader().setVisible(true);
            getTabItem(initiatorTabPanel).getHeader().setVisible(true);
            setSelectedTab(igroupTabPanel);
            break;
        case IGROUPS_ID:
            lunTabPanel.setLunIdsColumnName(onCommandConstants.lunIds());
            getTabItem(lunTabPanel).getHeader().setVisible(true);
            getTabItem(igroupTabPanel).getHeader().setVisible(false);
            getTabItem(initiatorTabPanel).getHeader().setVisible(true);
            setSelectedTab(lunTabPanel);
            break;
        case INITIATORS_ID:
            lunTabPanel.setLunIdsColumnName(onCommandConstants.lunId());
            getTabItem(lunTabPanel).getHeader().setVisible(true);
            getTabItem(igroupTabPanel).getHeader().setVisible(true);
            getTabItem(initiatorTabPanel).getHeader().setVisible(false);
            setSelectedTab(lunTabPanel);
            break;
        default:
            break;
        }
    }

    @Override
    public void updateView(Map<StorageObjectsDetailsTabPanelIds, CriteriaList> criteriaListMap) {
        // Example: with IGROUPS_ID primary and a map of {LUNS_ID: a, INITIATORS_ID: b}, the LUN
        // tab gets a and the initiator tab gets b. Any IGROUPS_ID entry is ignored, and a missing
        // key passes null to refresh.
        switch (selectedPrimaryTab) {
        case LUNS_ID:
            igroupTabPanel.refresh(criteriaListMap.get(StorageObjectsDetailsTabPanelIds.IGROUPS_ID));
            initiatorTabPanel.refresh(criteriaListMap.get(StorageObjectsDetailsTabPanelIds.INITIATORS_ID));
            break;
        case IGROUPS_ID:
            lunTabPanel.refresh(criteriaListMap.get(StorageObjectsDetailsTabPanelIds.LUNS_ID));
            initiatorTabPanel.refresh(criteriaListMap.get(StorageObjectsDetailsTabPanelIds.INITIATORS_ID));
            break;
        case INITIATORS_ID:
            lunTabPanel.refresh(criteriaListMap.get(StorageObjectsDetailsTabPanelIds.LUNS_ID));
            igroupTabPanel.refresh(criteriaListMap.get(StorageObjectsDetailsTabPanelIds.IGROUPS_ID));
            break;
        default:
            break;
        }
    }

    @Override
    public void setVserverSummaryDto(VserverSummaryDto vserverSummaryDto) {
        // Only the LUN tab receives the summary DTO; the igroup and initiator tabs are not given
        // it.
        lunTabPanel.setVserverSummaryDto(vserverSummaryDto);
    }
}
