/*
 * Extends the shared storage health tab with a protection category panel and two count-only
 * capacity entries for qtree and user quota issues. The constructor builds the protection panel
 * and appends it to the inherited category container. The capacity setters append a clickable
 * entry only when the issue count is non-zero, and each click navigates through the
 * PlaceController to a filtered inventory page. clearView resets both the inherited panels and the
 * protection panel.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageDetailsHealthTab;
import com.soltevo.dfm.webui.client.storage.health.CountOnlyHealthSubcategoryPanel;
import com.soltevo.dfm.webui.client.storage.health.EventHealthDebugIds;
import com.soltevo.dfm.webui.client.storage.health.HealthCategoryPanel;
import com.soltevo.dfm.webui.client.storage.health.HealthCategoryView;
import com.soltevo.dfm.webui.client.storage.health.HealthSubcategoryView;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;
import com.soltevo.dfm.webui.shared.eventcategories.EventCategoryDetailsDto;
import com.soltevo.nwf.client.callback.ActionCallback;

import java.util.ArrayList;
import java.util.List;

public class VserverDetailsHealthTab extends StorageDetailsHealthTab implements VserverDetailsHealthView {

    /**
     * Used by the count-anchor actions to navigate to the qtree and user quota inventories.
     */
    private PlaceController placeController;
  
    private HealthCategoryView protectionCategoryPanel;

    
    @Inject
    public VserverDetailsHealthTab(OnCommandConstants onCommandConstants, 
            PlaceController placeController) {
        
        super(onCommandConstants);

        this.placeController = placeController;
        
        // Built after super(), which it relies on for baseId and categoryContainer.
        protectionCategoryPanel =  new HealthCategoryPanel();
        protectionCategoryPanel.ensureDebugId(baseId + EventHealthDebugIds.EVENT_HEALTH_PANEL_PROTECTION_PANEL_DEBUGID.toString());
        protectionCategoryPanel.setCategoryName(SafeHtmlUtils.fromSafeConstant(onCommandConstants.protection()));
        // Added last, so the protection pillar follows whatever categories the superclass added to
        // the container.
        categoryContainer.add(protectionCategoryPanel.getView());
    }

    /**
     * A null summary or a zero count adds nothing. A count of 3, for example, adds one entry whose
     * anchor opens the qtree inventory with issues for this vserver.
     */
    @Override
    public void setVserverWithQtreeCapacityIssues(final Long vserverId, EventSeverityCountDto qtreeEventSeverityCountDto) {
        
        if (qtreeEventSeverityCountDto != null &&  qtreeEventSeverityCountDto.getCount() != 0) {
            List<HealthSubcategoryView> vserverPanelList = new ArrayList<HealthSubcategoryView>(); 
            
            CountOnlyHealthSubcategoryPanel qtreeIssuesPanel = new CountOnlyHealthSubcategoryPanel(qtreeEventSeverityCountDto,
                    EventTypeCategoryEnum.QTREE_CAPACITY, DomainObjectDiscriminator.QTree);
            
            // The debug id is baseId, then the capacity panel id, then "_", then the qtree issues
            // id.
            qtreeIssuesPanel.ensureDebugId(baseId + EventHealthDebugIds.EVENT_HEALTH_PANEL_CAPACITY_PANEL_DEBUGID.toString()
                    + "_" +  EventHealthDebugIds.VSERVER_QTREE_ISSUES_PANEL.toString());
            
            vserverPanelList.add(qtreeIssuesPanel);
            
            qtreeIssuesPanel.ensureClickActionAnchorDebugId(EventHealthDebugIds.VSERVER_QTREE_ISSUES_PANEL_COUNT_ANCHOR.toString());
            // vserverId is the final parameter captured at call time, so each entry keeps the
            // vserver it was built for.
            qtreeIssuesPanel.setCountClickActionCallback(new ActionCallback() {

                @Override
                public void onAction() {
                    placeController.goTo(InventoryPageNavigationUtils.getQtreeInventoryPlacewithIssues(vserverId));                
                }
            });
            
            // Each qualifying call appends another entry; the presenter calls clearView before
            // each update.
            capacityCategoryPanel.addSubcategoryPanels(vserverPanelList);            
        }        
    }
    
    @Override
    public void setVserverWithQuotaCapacityIssues(final Long vserverId, EventSeverityCountDto quotaEventSeverityCountDto) {
        
        if (quotaEventSeverityCountDto != null &&  quotaEventSeverityCountDto.getCount() != 0) {
            List<HealthSubcategoryView> vserverPanelList = new ArrayList<HealthSubcategoryView>(); 
            
            CountOnlyHealthSubcategoryPanel qtreeIssuesPanel = new CountOnlyHealthSubcategoryPanel(quotaEventSeverityCountDto,
                    EventTypeCategoryEnum.USER_QUOTA_CAPACITY, DomainObjectDiscriminator.UserQuota);
            
            qtreeIssuesPanel.ensureDebugId(baseId + EventHealthDebugIds.EVENT_HEALTH_PANEL_CAPACITY_PANEL_DEBUGID.toString() 
                   + "_" + EventHealthDebugIds.VSERVER_USER_GROUP_QUOTA_ISSUES_PANEL.toString());
            
            qtreeIssuesPanel.ensureClickActionAnchorDebugId(EventHealthDebugIds.VSERVER_USER_GROUP_QUOTA_ISSUES_PANEL_COUNT_ANCHOR.toString());

            
            // Opens the user quota inventory filtered to issues of the captured vserver.
            qtreeIssuesPanel.setCountClickActionCallback(new ActionCallback() {

                @Override
                public void onAction() {
                    placeController.goTo(InventoryPageNavigationUtils.getUserQuotaInventoryPlacewithIssues(vserverId));                
                }
            });
            
            // The list is used only from here on, so adding the entry after its callback is set
            // changes nothing.
            vserverPanelList.add(qtreeIssuesPanel);
            capacityCategoryPanel.addSubcategoryPanels(vserverPanelList);            
        }        
    }
       
    @Override
    public void setProtectionSubCategoryPojoList(List<EventCategoryDetailsDto> subCategories) {
        
        // Delegates to the inherited list builder, using the protection debug id as the prefix for
        // the subcategory ids.
        setSubCategoryList(subCategories, this.protectionCategoryPanel, EventHealthDebugIds.EVENT_HEALTH_PANEL_PROTECTION_PANEL_DEBUGID.toString());            
    }
    
 
    @Override
    public void addProtectionSummaryWidget(IsWidget protectionSummaryWidget){
        protectionCategoryPanel.setSummaryWidget(protectionSummaryWidget);
    }
    
    @Override
    public HealthCategoryView getProtectionWidget(){
        return this.protectionCategoryPanel;
    }

 
    /**
     * The presenter hides the pillar for vservers that are not regular and shows it otherwise.
     */
    @Override
    public void hideProtectionPillar() {
        protectionCategoryPanel.hide();
    }

    @Override
    public void showProtectionPillar() {
        protectionCategoryPanel.show();

    }


    /**
     * Also clears the protection panel of this view.
     */
    @Override
    public void clearView(){
        // The inherited panels are cleared first, then the protection panel added by this class.
        super.clearView();
        protectionCategoryPanel.clearView();
    }
}
