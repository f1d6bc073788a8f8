package com.soltevo.dfm.webui.client.alerts.view;

import com.extjs.gxt.ui.client.event.KeyListener;
import com.google.common.collect.Multimap;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.Map;

/**
 * Exclude sub panel view for the add/modify alert dialogs.
 *
 */
public interface ExcludeSubPanelView extends View {
    /**
     * Keys of the grid row models: display text, raw filter, and the resource type key used for
     * lookups.
     */
    public static final String RESOURCE_TYPE_FIELD_PROPERTY = "Resource Type Display";
    public static final String FILTER_FIELD_PROPERTY = "Filter";
    public static final String RESOURCE_TYPE = "Resource Type";

    /**
     * This method is responsible for begin really displayed in the exclude tab dialog.
     */
    public void show();

    /**
     * This method is responsible hiding the dialog in the exclude tab dialog.
     */
    public void hide();

    /**
     * To check user has entered data in text field , may be string is empty be sure to check index in listbox point.
     */
    public boolean wasResourceNameEntered();

    /**
     * Sets resource name listener to enable/disable Add button.
     */
    public void addResourceNameInputListener(KeyListener keyListener);

    /**
     * Enable/disable Add button.
     * @param isEnable
     */
    public void enableAdd(boolean isEnable);

    /**
     * When there are no modifiable resources then do not show the modified resources dialog.
     */
    public void showInvalidResourceTypes();

    /**
     * Whenever Add/Modify dialog is popped up clear warn list for all fresh input.
     * Just like user selects new resource type.
     */
    public void clearExcludeResource();
    /**
     * Parses the array info for Exclude resources and returns meaningful map of Filters or
     * excluded resources.
     * @param alertDto
     * @param alertResourceTypesForPluralResourceName ex:- (Plural Resource Name, Resource_Type_Object)
     * @return map of canonical resource type to filters
     */
    public Multimap<String, String> getExcludedResources(AlertDto alertDto,
            Map<String, ResourceType> alertResourceTypesForPluralResourceName);

    /**
     * Populate the Store Model for given alert for later display in UI in view/modify alert dialogs.
     * @param alertDto
     * @param alertResourceTypes (Plural Resource Name, Resource_Type_Object)
     */
    public void populateExcludedResourcesGrid(AlertDto alertDto, Map<String, ResourceType> alertResourceTypes);
    /**
     * Whenever Exclude tab is opened clear old list & populate drop down.
     * @param selectedResources: ex:- (Plural Resource Name, Plural Resource's Display Name)
     */
    public void populateExludableResourceDropDown(Map<String, String> selectedResources);
    /**
     * Whenever monitor tab is uncheckd then remove the unchecked resource type from excluded resources if its present.
     * Refresh the data in excluded grid view which is removed from model store as well.
     * REASON: no need to insert any new data in excluded resources so called refresh not filter.
     * (Its different than Include resources)
     */
    public void refreshExcludedResourcesGrid();
    /**
     * Check whether a given resource type is excluded or not.
     * passing resource type string as resource_type object is an over kill(try avoiding it)
     */
    boolean isResourceExcluded(String resourceType);

}
