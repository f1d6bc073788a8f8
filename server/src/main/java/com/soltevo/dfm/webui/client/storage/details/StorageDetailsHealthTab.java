/*
 * Builds the health tab as an outer container holding a horizontal row of two category views,
 * availability then capacity, each labelled from the message bundle. The constructor builds the
 * whole layout once. Later calls only hand widgets and subcategory lists to one of the two
 * category views. Subcategory DTOs become HealthSubcategoryPanel instances whose debug IDs are
 * prefixed with the base ID stored by ensureDebugId. For that prefix to appear, ensureDebugId must
 * run before the subcategory lists are set.
 */
package com.soltevo.dfm.webui.client.storage.details;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.health.EventHealthDebugIds;
import com.soltevo.dfm.webui.client.storage.health.HealthCategoryPanel;
import com.soltevo.dfm.webui.client.storage.health.HealthCategoryView;
import com.soltevo.dfm.webui.client.storage.health.HealthSubcategoryPanel;
import com.soltevo.dfm.webui.client.storage.health.HealthSubcategoryView;
import com.soltevo.dfm.webui.shared.eventcategories.EventCategoryDetailsDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of StorageDetailsHealthView. Consists only health tab panel which has two categories of widgets: Availability and Capacity.
 */
public class StorageDetailsHealthTab implements StorageDetailsHealthView {

    /**
     * Cell spacing handed to categoryContainer, which separates the availability and capacity
     * views.
     */
    private static final int MARGIN = 16;

    /**
     * Prefix for subcategory debug IDs. It stays empty until ensureDebugId runs, so subcategory
     * panels created earlier get IDs without it.
     */
    protected String baseId = "";

    protected HealthCategoryView availabilityCategoryPanel;

    protected HealthCategoryView capacityCategoryPanel;

    /**
     * Outer container returned by getView; it wraps categoryContainer and sizes its height to its
     * content.
     */
    private LayoutContainer healthPanel;

    protected HorizontalPanel categoryContainer;

    protected OnCommandConstants onCommandConstants;

    /**
     * Availability is added to the horizontal row before capacity, so it sits on the left. Both
     * category views exist from here on, so the other methods never see them null.
     */
    @Inject
    public StorageDetailsHealthTab(OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;
        healthPanel = new LayoutContainer();
        healthPanel.setAutoHeight(true);
        categoryContainer = new HorizontalPanel();
        categoryContainer.addStyleName("storage-health-tab-padding");
        categoryContainer.setAutoHeight(false);
        categoryContainer.setHeight(-1);
        categoryContainer.setSpacing(MARGIN);
        healthPanel.add(categoryContainer);
        availabilityCategoryPanel = new HealthCategoryPanel();
        availabilityCategoryPanel.setCategoryName(SafeHtmlUtils.fromSafeConstant(onCommandConstants
            .availabilityIssues()));
        categoryContainer.add(availabilityCategoryPanel.getView());
        capacityCategoryPanel = new HealthCategoryPanel();
        capacityCategoryPanel.setCategoryName(SafeHtmlUtils.fromSafeConstant(onCommandConstants.capacityIssues()));
        categoryContainer.add(capacityCategoryPanel.getView());
    }

    /**
     * Nothing is prepared or released on show or hide; the widgets keep their content.
     */
    @Override
    public void prepareToShow() {
        /**
         * NOP
         */
    }

    @Override
    public void prepareToHide() {
        /**
         * NOP
         */
    }

    @Override
    public Widget getView() {
        return healthPanel;
    }

    /**
     * Clear health panel.
     */
    @Override
    public void clearView() {
        // Delegates to both category views. Summary widgets and subcategories are repopulated only
        // by later setter calls.
        availabilityCategoryPanel.clearView();
        capacityCategoryPanel.clearView();
    }

    @Override
    public void addAvailabilitySummaryWidget(IsWidget availabilitySummaryWidget) {
        // Each call passes a new widget to setSummaryWidget. Despite the method name, it does not
        // add to a list on this side.
        availabilityCategoryPanel.setSummaryWidget(availabilitySummaryWidget);
    }

    @Override
    public void addCapacitySummaryWidget(IsWidget capacitySummaryWidget) {
        capacityCategoryPanel.setSummaryWidget(capacitySummaryWidget);
    }

    @Override
    public void setAvailabilitySubCategoryPojoList(List<EventCategoryDetailsDto> subCategories) {
        // Example: after ensureDebugId("d"), a subcategory gets the ID "d" + the availability
        // panel debug ID string + "_" + its category.
        setSubCategoryList(subCategories, availabilityCategoryPanel,
            EventHealthDebugIds.EVENT_HEALTH_PANEL_AVAILABILITY_PANEL_DEBUGID.toString());
    }

    /**
     * Set the subcategories to the subCategoryPanels.
     * 
     * @param subCategories
     *            - the subcategories to set.
     * @param categoryView
     *            - the categoryPanel on which to set subcategories.
     * @param baseDebugId
     *            the debugId for this category
     */
    protected void setSubCategoryList(
        List<EventCategoryDetailsDto> subCategories,
        HealthCategoryView categoryView,
        String baseDebugId) {
        // A null or empty list returns without calling categoryView, so the view keeps whatever
        // subcategories it already shows.
        if (subCategories != null && !subCategories.isEmpty()) {
            List<HealthSubcategoryView> subCategoryViewList = new ArrayList<HealthSubcategoryView>();
            for (EventCategoryDetailsDto subCategory : subCategories) {
                // Null entries are skipped, so the list passed on can be shorter than the input,
                // and can even be empty if every entry is null.
                if (subCategory != null) {
                    HealthSubcategoryView subCategoryView = new HealthSubcategoryPanel(subCategory);
                    // getCategory() must be non-null; a null category throws here before the panel
                    // is added.
                    subCategoryView.ensureDebugId(baseId + baseDebugId + "_"
                        + subCategory.getCategory().toString());
                    subCategoryViewList.add(subCategoryView);
                }
            }
            // Panels are handed over in one call, in the order of the input list.
            categoryView.addSubcategoryPanels(subCategoryViewList);
        }
    }

    @Override
    public void setCapacitySubCategoryPojoList(List<EventCategoryDetailsDto> subCategories) {
        setSubCategoryList(subCategories, capacityCategoryPanel,
            EventHealthDebugIds.EVENT_HEALTH_PANEL_CAPACITY_PANEL_DEBUGID.toString());
    }

    @Override
    public HealthCategoryView getAvailabilityWidget() {
        return availabilityCategoryPanel;
    }

    @Override
    public HealthCategoryView getCapacityWidget() {
        return capacityCategoryPanel;
    }

    @Override
    public void ensureDebugId(String debugId) {
        // Stored so that later setSubCategoryList calls use the same prefix. Subcategory panels
        // created before this call keep their old IDs.
        baseId = debugId;
        categoryContainer.ensureDebugId(baseId + "_mainPanel");
        availabilityCategoryPanel.ensureDebugId(baseId
            + EventHealthDebugIds.EVENT_HEALTH_PANEL_AVAILABILITY_PANEL_DEBUGID.toString());
        capacityCategoryPanel.ensureDebugId(baseId
            + EventHealthDebugIds.EVENT_HEALTH_PANEL_CAPACITY_PANEL_DEBUGID.toString());
    }
}
