package com.soltevo.dfm.webui.client.storage.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.storage.health.HealthCategoryView;
import com.soltevo.dfm.webui.shared.eventcategories.EventCategoryDetailsDto;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;

/**
 * A view for the the health tab panel.
 */
public interface StorageDetailsHealthView extends View {

    /**
     * For the Availability category, sets the associated summary widget.
     * 
     * @param availabilitySummaryWidget
     *            - the summary widget.
     */
    void addAvailabilitySummaryWidget(IsWidget availabilitySummaryWidget);

    /**
     * For the availability category panel, sets the associated availability subCategories.
     * 
     * @param subCategories
     *            the subcategories to set.
     */
    void setAvailabilitySubCategoryPojoList(List<EventCategoryDetailsDto> subCategories);

    /**
     * For the Capacity category, sets the associated summary widget.
     * 
     * @param capacitySummaryWidget
     *            - the summary widget.
     */
    void addCapacitySummaryWidget(IsWidget capacitySummaryWidget);

    /**
     * For the capacity category panel, sets the associated capacity subCategories.
     * 
     * @param subCategories
     *            the subcategories to set.
     */
    void setCapacitySubCategoryPojoList(List<EventCategoryDetailsDto> subCategories);

    /**
     * Set the debug id.
     * 
     * @param debugId
     *            debugid.
     */
    void ensureDebugId(String debugId);

    /**
     * Clear health panel.
     */
    void clearView();

    /**
     * Get the Availability category view.
     * 
     * @return HealthCategoryView for Availability category.
     */
    HealthCategoryView getAvailabilityWidget();

    /**
     * Get the capacity category view.
     * 
     * @return HealthCategoryView for Capacity category.
     */
    HealthCategoryView getCapacityWidget();
}
