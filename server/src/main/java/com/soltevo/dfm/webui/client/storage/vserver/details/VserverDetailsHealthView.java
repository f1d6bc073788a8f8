/*
 * View contract for the vserver Health tab. It adds to the shared storage health view the qtree
 * and user quota capacity entries, the protection pillar's list, summary widget and accessor, and
 * show and hide control of that pillar.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.storage.details.StorageDetailsHealthView;
import com.soltevo.dfm.webui.client.storage.health.HealthCategoryView;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;
import com.soltevo.dfm.webui.shared.eventcategories.EventCategoryDetailsDto;

import java.util.List;

public interface VserverDetailsHealthView extends StorageDetailsHealthView {
    
    /**
     * The vserver id is passed so that the entry can link to that vserver's filtered inventory.
     */
    public void setVserverWithQtreeCapacityIssues(final Long vserverId, EventSeverityCountDto qtreeEventSeverityCountDto);
    
    public void setVserverWithQuotaCapacityIssues(final Long vserverId, EventSeverityCountDto quotaEventSeverityCountDto);

    public void setProtectionSubCategoryPojoList(List<EventCategoryDetailsDto> subCategories);
    
    public HealthCategoryView getProtectionWidget();
    
    public void addProtectionSummaryWidget(IsWidget protectionSummaryWidget);
    
    public void hideProtectionPillar();

    public void showProtectionPillar();
     
}
