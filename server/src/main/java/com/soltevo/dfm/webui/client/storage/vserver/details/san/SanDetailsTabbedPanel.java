/*
 * Lays out the SAN details screen as a split panel. The top part stacks a horizontal selector over
 * a card layout that holds the LUN, igroup and initiator views, and the bottom part holds the
 * secondary tabbed view. The constructor builds the containers, and the setter injections supply
 * the three views and give each the shared split panel. initUI must run after those setters,
 * because it reads their components, and before selectTab, which uses the selector and component
 * fields it fills. selectTab switches the visible card and tells the secondary view which object
 * type is now primary, so the secondary view can show the other two.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.san;

import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.CardLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.HorizontalSelectorPanel;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectDetailsTabSplitPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.luns.VserverDetailsLunsView;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.igroup.VserverDetailsIgroupView;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.initiator.VserverDetailsInitiatorView;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Implementation of {@link SanDetailsView}
 * 
 * This constructed the UI or SanDetails
 * 
 */
@Singleton
public class SanDetailsTabbedPanel extends Composite implements SanDetailsView {

    private LayoutContainer sanTabbedPanel;

    private LayoutContainer tabHolders;

    private OnCommandConstants onCommandConstants;

    /**
     * Equals the 35 px selector row plus the 575 px card holder set in initUI.
     */
    private static final int VSERVER_DETAILS_SAN_TAB_HEIGHT = 610;

    private static final float SPLITTER_POSITION = 0.5f;

    private StorageObjectDetailsTabSplitPanel sanSplitPanel;

    private VserverDetailsLunsView vserverDetailsLunsView;

    private VserverDetailsIgroupView vserverDetailsIgroupView;

    private VserverDetailsInitiatorView vserverDetailsInitiatorView;
    
    private CardLayout tabbedLayout;
    
    private Component lunView;

    private Component igroupView;

    private Component initiatorView;
    
    private HorizontalSelectorPanel selectorPanel;
    
    private SanDetailsSecondaryTabbedView sanDetailsSecondaryTabbedView;
    
    private SanSubTab selectedTab;
    
    /**
     * Each id is passed to the selector as its selection id; getTab turns a selected id back into
     * a tab.
     */
    public enum SanSubTab {
        LUN(0x00L, StorageObjectsDetailsTabPanelIds.LUNS_ID.toString()), 
        IGROUP(0x01L, StorageObjectsDetailsTabPanelIds.IGROUPS_ID.toString()), 
        INITIATORS(0x02L, StorageObjectsDetailsTabPanelIds.INITIATORS_ID.toString());

        private Long id;
        private String debugId;

        private SanSubTab(Long id, String debugId) {
            this.id = id;
            this.debugId = debugId;
        }

        public Long getId() {
            return id;
        }
        
        public String getDebugId() {
            return debugId;
        }
        
        /**
         * Linear search over the three constants: it returns null for an unknown id and throws
         * NullPointerException for a null argument, since it calls equals on that argument.
         */
        public static SanSubTab getTab(Long result){
            for(SanSubTab tab : SanSubTab.values()){
                if(result.equals(tab.getId())){
                    return tab;
                }
            }
            return null;
        }
    }
    
    @Inject
    public SanDetailsTabbedPanel(OnCommandConstants onCommandConstants,
            SanDetailsSecondaryTabbedView sanDetailsSecondaryTabbedView) {
        this.onCommandConstants = onCommandConstants;
        this.sanDetailsSecondaryTabbedView = sanDetailsSecondaryTabbedView;
        // Passes 0.5f as the position of the splitter between the primary and secondary
        // components.
        sanSplitPanel = new StorageObjectDetailsTabSplitPanel(SPLITTER_POSITION);
        sanTabbedPanel = new LayoutContainer();
        tabHolders = new LayoutContainer();
        sanTabbedPanel.setLayout(new RowLayout());
        tabbedLayout = new CardLayout();
        tabHolders.setLayout(tabbedLayout);
        sanSplitPanel.setPrimaryComponent(sanTabbedPanel);
        // The secondary view is placed in the split panel here, so it exists before any selectTab
        // call forwards setMappedView to it.
        sanSplitPanel.setSecondaryComponent(sanDetailsSecondaryTabbedView.asWidget());
        initComponent(sanSplitPanel);
    }

    @Override
    public void initUI(SanEventBus eventBus) {
        selectorPanel = new HorizontalSelectorPanel(eventBus);
       
        selectorPanel.setSelectedStyle("arrow-pointer");
        selectorPanel.setDefaultStyle("default-subtab-style");
        selectorPanel.addStyleName("view-selector-left-padding");
        selectorPanel.addSelector(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.luns()), SanSubTab.LUN
                .getId(),SanSubTab.LUN
                .getDebugId(), 47);
        selectorPanel.addSelector(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.initiatorGroups()),
                SanSubTab.IGROUP.getId(), SanSubTab.IGROUP
                        .getDebugId(), 101);
        selectorPanel.addSelector(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.initiators()),
                SanSubTab.INITIATORS.getId(), SanSubTab.INITIATORS
                        .getDebugId(), 70);
        selectorPanel.setHeight(35);
        // Clears earlier content before the selector is added, so the selector row is not stacked
        // twice.
        sanTabbedPanel.removeAll();
        // GXT RowData(1, 35) gives the selector full width and 35 px of height. The later
        // RowData(1, 1) gives the card holder full width and all remaining height.
        sanTabbedPanel.add(selectorPanel, new RowData(1, 35));
        tabHolders.setHeight(575);
        // Relies on the setter-injected views already being set; a null view here would throw.
        lunView = vserverDetailsLunsView.getComponent();
        tabHolders.add(lunView);
        igroupView = vserverDetailsIgroupView.getComponent();
        tabHolders.add(igroupView);
        initiatorView = vserverDetailsInitiatorView.getComponent();
        tabHolders.add(initiatorView);
        sanTabbedPanel.add(tabHolders, new RowData(1, 1));
    }

    @Override
    public void selectTab(SanSubTab sanSubTab) {
        // Selecting the current tab again does nothing. selectedTab starts null, so the first call
        // always runs, and a null argument throws NullPointerException.
        if (!sanSubTab.equals(selectedTab)) {
            selectedTab = sanSubTab;
            // Hides the split panel's details side before the switch, then marks the selector to
            // match.
            sanSplitPanel.showDetailsPanel(false);
            selectorPanel.setSelected(sanSubTab.getId());
            switch (sanSubTab) {
            case LUN:
                // Tells the secondary panel that LUNs are primary, so it hides its LUN tab and
                // shows igroups and initiators.
                sanDetailsSecondaryTabbedView.setMappedView(StorageObjectsDetailsTabPanelIds.LUNS_ID);
                tabbedLayout.setActiveItem(lunView);
                break;
            case IGROUP:
                sanDetailsSecondaryTabbedView.setMappedView(StorageObjectsDetailsTabPanelIds.IGROUPS_ID);
                tabbedLayout.setActiveItem(igroupView);
                break;
            case INITIATORS:
                sanDetailsSecondaryTabbedView.setMappedView(StorageObjectsDetailsTabPanelIds.INITIATORS_ID);
                tabbedLayout.setActiveItem(initiatorView);
                break;
            default:
                tabbedLayout.setActiveItem(lunView);
                break;
            }
        }
    }

    /**
     * Guice calls these setters after the constructor, so sanSplitPanel already exists when it is
     * handed to each view.
     */
    @Inject
    public void setVserverDetailsLunsView(VserverDetailsLunsView vserverDetailsLunsView) {
        this.vserverDetailsLunsView = vserverDetailsLunsView;
        vserverDetailsLunsView.setSplitPanel(sanSplitPanel);
    }

    @Inject
    public void setVserverDetailsIgroupView(VserverDetailsIgroupView vserverDetailsIgroupView) {
        this.vserverDetailsIgroupView = vserverDetailsIgroupView;
        vserverDetailsIgroupView.setSplitPanel(sanSplitPanel);
    }

    @Inject
    public void setVserverDetailsInitiatorView(VserverDetailsInitiatorView vserverDetailsInitiatorView) {
        this.vserverDetailsInitiatorView = vserverDetailsInitiatorView;
        vserverDetailsInitiatorView.setSplitPanel(sanSplitPanel);
    }

    @Override
    public void prepareToShow() {
        // Fixes the split panel at 610 px and forces a layout pass each time the view is shown.
        sanSplitPanel.setHeight(VSERVER_DETAILS_SAN_TAB_HEIGHT);
        sanSplitPanel.layout(true);
    }

    @Override
    public void prepareToHide() {
    }

    @Override
    public Widget getView() {
        return asWidget();
    }

    @Override
    public void setVserverSummaryDto(VserverSummaryDto vserverSummaryDto) {
        // The DTO goes to both the secondary view, which passes it to its LUN tab, and the primary
        // LUN view.
        sanDetailsSecondaryTabbedView.setVserverSummaryDto(vserverSummaryDto);
        vserverDetailsLunsView.setVserverSummaryDto(vserverSummaryDto);
    }
}
