package com.soltevo.dfm.webui.client.managegroups;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.selection.GroupActionType;
import com.soltevo.dfm.entity.platform.selection.Operator;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.places.storage.ManageGroupsPlace;
import com.soltevo.dfm.webui.client.util.ResourceTypeUtils;
import com.soltevo.dfm.webui.shared.criteria.sort.EnumValuesSortCriteria;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterList;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Static helpers backed by injected static fields; every method that uses those fields fails until
 * both setters have been called.
 */
@Singleton
public class GroupUtils {
    /**
     * Private constructor; callers use the static methods.
     */
    private GroupUtils() {}

    /**
     * Validation enum
     */
    public enum NameValidationErrorEnum {
        LENGTH_EXCEEDED, INVALID, DUPLICATE, NO_ERROR
    }

    private static ResourceTypeUtils resourceTypeUtils;
    private static OnCommandConstants onCommandConstants;

    /**
     * Static setter injection fills the shared field used by the static methods.
     */
    @Inject
    public static void setOnCommandConstants(OnCommandConstants onCommandConstants) {
        GroupUtils.onCommandConstants = onCommandConstants;
    }

    @Inject
    public static void setResourceTypeUtils(ResourceTypeUtils resourceTypeUtils) {
        GroupUtils.resourceTypeUtils = resourceTypeUtils;
    }

    /**
     * Gets the localized value for a object type
     * 
     * @param objectType
     *            The objectType enum
     * @return objectType
     */
    public static String getLocalizedValueForSupportedObjectType(ResourceType objectType) {
        return resourceTypeUtils.getResourceTypeLabel(objectType);
    }

    /**
     * Returns the EnumFilterList of ObjectType supported.
     * 
     * @return ObjectType Enum filter list
     */
    public static EnumFilterList<ResourceType> getSupportedObjectTypeEnumFilterList() {
        EnumFilterList<ResourceType> supportedObjectTypeList = new EnumFilterList<ResourceType>();
        // The order added here is the order the filter list holds: cluster, vserver, volume.
        supportedObjectTypeList.add(ResourceType.CLUSTER, getLocalizedValueForSupportedObjectType(ResourceType.CLUSTER));
        supportedObjectTypeList.add(ResourceType.VSERVER, getLocalizedValueForSupportedObjectType(ResourceType.VSERVER));
        supportedObjectTypeList.add(ResourceType.VOLUME, getLocalizedValueForSupportedObjectType(ResourceType.VOLUME));
        return supportedObjectTypeList;
    }

    /**
     * Validates if the name cannot be more than specified chars and cannot
     * contain characters not supported and should be unique.
     * 
     * @param existingNames
     *            - set of existing names
     */
    public static NameValidationErrorEnum validateNameInput(String toValidate, int lengthLimit, Set<String> existingNames) {
        // The name is trimmed before every check, so surrounding spaces neither count toward the
        // limit nor make a duplicate look distinct.
        String input = toValidate.trim();
        // Only '-' and characters from '0' upwards are allowed
        if (!input.matches("^[-0-\uFFFF]*$")) {
            // The character check runs first, so an overlong name with a bad character reports
            // INVALID, not LENGTH_EXCEEDED.
            return NameValidationErrorEnum.INVALID;
        } else if (input.length() > lengthLimit) {
            return NameValidationErrorEnum.LENGTH_EXCEEDED;
        } else if (existingNames != null && existingNames.contains(input)) {
            return NameValidationErrorEnum.DUPLICATE;
        } else {
            return NameValidationErrorEnum.NO_ERROR;
        }
    }

    /**
     * Gets a localized operator name for set rule attribute dialog.
     * 
     * @param operator
     *            - a non-null Operator enum
     * @return Corresponding localized operator name.
     */
    public static String getLocalizedOperatorName(Operator operator) {
        // Only EQUALS and CONTAINS have localized labels; other operators show their own name.
        if (operator.equals(Operator.EQUALS)) {
            return onCommandConstants.is();
        } else {
            if (operator.equals(Operator.CONTAINS)) {
                return onCommandConstants.contains();
            }
            return operator.getName();
        }
    }

    public static NwfComboBox<BaseModelData> getComboBoxForRuleDialog(ListStore<BaseModelData> store, String debugId,
            final int comboWidth) {
        // A null store is replaced with an empty one so the combo box always has a store.
        ListStore<BaseModelData> comboStore = (store == null) ? new ListStore<BaseModelData>() : store;

        NwfComboBox<BaseModelData> comboBox = new NwfComboBox<BaseModelData>(comboStore) {
            @Override
            protected void afterRender() {
                super.afterRender();
                // The inner input is drawn 25 px narrower than the box, e.g. 200 gives 175px;
                // widths under 25 give a negative value.
                getInputEl().setStyleAttribute("width", comboWidth - 25 + "px");
                if (this.store != null && this.store.getModels().size() != 0) {
                    // Taking the first model as the original value means a freshly rendered box
                    // with an item does not count as changed.
                    this.originalValue = this.store.getAt(0);
                }
            }
        };
        comboBox.setEditable(false);
        comboBox.setWidth(comboWidth);
        comboBox.setTriggerAction(ComboBox.TriggerAction.ALL);
        comboBox.setAutoSelectFirstItem(true);
        comboBox.setAllowBlank(false);
        comboBox.setFireChangeEventOnSetValue(true);
        comboBox.ensureDebugId(debugId);
        return comboBox;
    }

    /**
     * Gets localized string for the supported actionType.<br>
     * Currently only supported action is threshold.
     * 
     * @param actionType
     *            - a non-null GroupActionType enum
     * @return Corresponding localized threshold name.
     */
    public static String getLocalizedValueForActionType(GroupActionType actionType) {
        // Only VOLUME_THRESHOLD has a localized label; other types fall back to their name.
        if (actionType == GroupActionType.VOLUME_THRESHOLD) {
            return onCommandConstants.volumeThresholds();
        }
        return actionType.getName();
    }

    /**
     * Returns the EnumFilter list for actionType supported. Currently supported
     * are Thresholds.
     * 
     * @return GroupActionType Enum filter list
     */
    public static EnumFilterList<GroupActionType> getGroupActionTypeEnumFilterList() {
        EnumFilterList<GroupActionType> actionTypeList = new EnumFilterList<GroupActionType>();
        // only volume thresholds are supported
        actionTypeList.add(GroupActionType.VOLUME_THRESHOLD, getLocalizedValueForActionType(GroupActionType.VOLUME_THRESHOLD));
        return actionTypeList;
    }

    /**
     * Returns the object type sort criteria.
     * 
     * @param columnId
     *            The column id.
     * @return A new sort criteria object.
     */
    public static SortCriteria getObjectTypeSortCriteria(String columnId) {
        List<String> orderedList = new LinkedList<String>();
        // The TreeMap orders types by their localized label, so sort order follows the current
        // language; two types with the same label would keep only the last.
        SortedMap<String, ResourceType> sortedMap = new TreeMap<String, ResourceType>();
        sortedMap.put(resourceTypeUtils.getResourceTypeLabel(ResourceType.CLUSTER), ResourceType.CLUSTER);
        sortedMap.put(resourceTypeUtils.getResourceTypeLabel(ResourceType.VSERVER), ResourceType.VSERVER);
        sortedMap.put(resourceTypeUtils.getResourceTypeLabel(ResourceType.VOLUME), ResourceType.VOLUME);

        for (ResourceType objcetType : sortedMap.values()) {
            orderedList.add(objcetType.toCanonicalForm());
        }
        // The sort follows the canonical forms in the label order built above.
        return new EnumValuesSortCriteria(columnId, orderedList);
    }

    /**
     * gets the message and link together
     */
    public static SafeHtml getMessageWithLink(ManageGroupsPlace place, String plainTextBeforeLink, String linkedText) {
        SafeHtmlBuilder linkBuilder = new SafeHtmlBuilder();
        // Both strings go in unescaped, so callers must pass text that is already valid HTML.
        linkBuilder.append(NwfSafeHtmlUtils.fromTrustedString(plainTextBeforeLink));
        // The single space between the text and the link is escaped on its own.
        linkBuilder.appendEscaped(" ");
        linkBuilder.append(NwfSafeHtmlUtils.fromTrustedString(HyperlinkBuilder.getHtml(linkedText, place)));
        return linkBuilder.toSafeHtml();
    }
}
