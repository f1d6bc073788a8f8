package com.soltevo.dfm.webui.client.membershipruledialog;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.selection.AttributeType;
import com.soltevo.dfm.entity.platform.selection.Operator;
import com.soltevo.dfm.impl.annotation.AnnotationRuleDto;
import com.soltevo.dfm.impl.group.GroupMembershipRuleDto;
import com.soltevo.dfm.impl.selection.AttributeKey;
import com.soltevo.dfm.impl.selection.AttributesMetadataInfoDto;
import com.soltevo.dfm.webui.client.annotations.rules.AnnotationRulesViewPresenter;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils;
import com.soltevo.dfm.webui.client.managegroups.membershiprules.MembershipRulesPresenter;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is a Presenter whose purpose is to mediate between the {@link MembershipRuleAddOrEditView} interface and the rest of the
 * UI. This class communicates with the {@link MembershipRuleAddOrEditView} interface for any user related interactions, it then delegates these interactions
 * to {@link MembershipRulesPresenter} to take actions based on what the user did. Also there are several utility functions which take
 * in cached data and create correctly formatted objects based on this data for use in the UI.
 *
 */
@Singleton
public class MembershipRuleAddOrEditDialogPresenter
{
    
    static final String OBJECT_TYPE_NAME = "object_type_name";
    static final String OBJECT_TYPE = "object_type";
    public static final String GROUP_NAME = "group_name";
    public static final String GROUP_ID = "group_id";
    static final String ATTRIBUTE_NAME = "attribute_name";
    static final String ATTRIBUTE_TYPE = "attribute_type";
    static final String OPERATOR = "operator";
    static final String OPERATOR_NAME = "operator_name";
    static final String ATTRIBUTE_VALUE = "attribute_value";
    static final String ANNOTATION_TYPE = "annotation_type";
    static final String ANNOTATION_VALUE = "annotation_value";
    
    private MembershipRuleAddOrEditView membershipRuleAddOrEditView;
    private Provider<MembershipRulesPresenter> groupMembershipRulesPresenterProvider;
    private Provider<AnnotationRulesViewPresenter> annotationRulesViewPresenterProvider;
    
    /**
     * These caches are static, so every instance of this presenter and every static helper below
     * share the data set by the most recent show call.
     */
    private static AttributesMetadataInfoDto attributesMetadata;
    private static Map<String, List<String>> annotationTypeValueMap;
    /**
     * Stays null for a new or group rule; holds only the annotation type of the rule being edited
     * in the annotation edit dialog.
     */
    private static BaseModelData selectedAnnotationType;
    
    @Inject
    @VisibleForTesting
    void setMembershipRuleAddOrEditView(MembershipRuleAddOrEditView membershipRuleAddOrEditView)
    {
        this.membershipRuleAddOrEditView = membershipRuleAddOrEditView;
    }
    
    @Inject
    @VisibleForTesting
    void setGroupMembershipRulesPresenterProvider(Provider<MembershipRulesPresenter> groupMembershipRulesPresenterProvider)
    {
        this.groupMembershipRulesPresenterProvider = groupMembershipRulesPresenterProvider;
    }
    
    @Inject
    @VisibleForTesting
    void setAnnotationRulesViewPresenterProvider(Provider<AnnotationRulesViewPresenter> annotationRulesViewPresenterProvider)
    {
        this.annotationRulesViewPresenterProvider = annotationRulesViewPresenterProvider;
    }
    
    /**
     * Show the group membership rule add dialog.
     * @param groupStore list of groups to pick from while creating the membership rule
     * @param groupModelToSelect the group to be pre-selected in the list of groups
     * @param attributesMetadataInfoDto contains information about the attributes
     */
    public void showGroupRuleAddDialog(ListStore<BaseModelData> groupStore, BaseModelData groupModelToSelect, AttributesMetadataInfoDto attributesMetadataInfoDto)
    {
        attributesMetadata = attributesMetadataInfoDto;
        // A type left over from an earlier annotation edit would otherwise be dropped from the
        // attribute name list of this dialog.
        selectedAnnotationType = null;
        membershipRuleAddOrEditView.showGroupRuleAddDialog(groupStore, groupModelToSelect);
    }
    
    /**
     * Show the group membership rule edit dialog.
     * @param groupStore list of groups to pick from while creating the membership rule
     * @param attributesMetadataInfoDto contains information about the attributes
     * @param groupMembershipRuleDto the group membership rule to be edited
     */
    public void showGroupRuleEditDialog(ListStore<BaseModelData> groupStore, AttributesMetadataInfoDto attributesMetadataInfoDto,
            GroupMembershipRuleDto groupMembershipRuleDto)
    {
        attributesMetadata = attributesMetadataInfoDto;
        selectedAnnotationType = null;
        membershipRuleAddOrEditView.showGroupRuleEditDialog(groupStore, groupMembershipRuleDto);
    }
    
    /**
     * Show the annotation membership rule add dialog.
     * @param annotationTypeAndValuesMap A map of annotation type and the values in the annotation lookup tables
     * @param annotationTypeModelToSelect the model for the annotation type to be pre-selected in the list of annotation types
     * @param attributesMetadataInfoDto contains information about the attributes
     */
    public void showAnnotationRuleAddDialog(Map<String, List<String>> annotationTypeAndValuesMap, BaseModelData annotationTypeModelToSelect,
            AttributesMetadataInfoDto attributesMetadataInfoDto)
    {
        attributesMetadata = attributesMetadataInfoDto;
        annotationTypeValueMap = annotationTypeAndValuesMap;
        selectedAnnotationType = null;
        // The annotation type map is cached first, because the type list is built from it here and
        // the value lists are built from it later.
        membershipRuleAddOrEditView.showAnnotationRuleAddDialog(getListStoreForAnnotationType(), annotationTypeModelToSelect);
    }
    
    /**
     * Show the annotation membership rule edit dialog.
     * @param annotationTypeAndValuesMap A map of annotation type and the values in the annotation lookup tables
     * @param attributesMetadataInfoDto contains information about the attributes
     * @param annotationRuleDto the annotation membership rule to be edited
     */
    public void showAnnotationRuleEditDialog(Map<String, List<String>> annotationTypeAndValuesMap, AttributesMetadataInfoDto attributesMetadataInfoDto,
            AnnotationRuleDto annotationRuleDto)
    {
        attributesMetadata = attributesMetadataInfoDto;
        annotationTypeValueMap = annotationTypeAndValuesMap;
        // Set before the view is shown, because the view may build its attribute name list while
        // opening, and that list leaves out this type.
        selectedAnnotationType = getModelDataForAnnotationType(annotationRuleDto.getAnnotationType());
        membershipRuleAddOrEditView.showAnnotationRuleEditDialog(getListStoreForAnnotationType(), annotationRuleDto);
    }
    
    /**
     * @return the {@link MembershipRuleAddOrEditView} view
     */
    public MembershipRuleAddOrEditView getDialogView()
    {
        return membershipRuleAddOrEditView;
    }
    
    /**
     * Allows the dialog to make it ready to add a new rule to the membership rules table
     */
    public void makeDialogReadyToAddNewRule()
    {
        // The flag is cleared before the view resets, so that the reset does not run as part of
        // another save-and-add.
        membershipRuleAddOrEditView.setIsSaveAndAddClicked(false);
        membershipRuleAddOrEditView.makeDialogReadyToAddNewRule();
    }
    
    /**
     * Hides the dialog
     */
    public void hideDialog()
    {
        membershipRuleAddOrEditView.hideDialog();
    }
    
    /**
     * Clears the cached data
     */
    @VisibleForTesting
    void clearCachedData()
    {
        // Clears the static state that every instance shares.
        attributesMetadata = null;
        annotationTypeValueMap = null;
        selectedAnnotationType = null;
    }
    
    public boolean isSaveAndAddClicked()
    {
        return membershipRuleAddOrEditView.issaveAndAddClicked();
    }
    
    public void setIsSaveAndAddClicked(boolean clicked)
    {
        membershipRuleAddOrEditView.setIsSaveAndAddClicked(clicked);
    }
    
    void createGroupRule(GroupMembershipRuleDto groupMembershipRuleDto)
    {
        // A new presenter is fetched from the provider on every call, not kept, so whichever one
        // the injector binds at that moment gets the rule.
        groupMembershipRulesPresenterProvider.get().createRule(groupMembershipRuleDto);
    }
    
    void modifyGroupRule(GroupMembershipRuleDto groupMembershipRuleDto)
    {
        groupMembershipRulesPresenterProvider.get().modifyRule(groupMembershipRuleDto);
    }
    
    void createAnnotationRule(AnnotationRuleDto annotationRuleDto)
    {
        annotationRulesViewPresenterProvider.get().createRule(annotationRuleDto);
    }
    
    void modifyAnnotationRule(AnnotationRuleDto annotationRuleDto)
    {
        annotationRulesViewPresenterProvider.get().modifyRule(annotationRuleDto);
    }
    
    void handleSaveButton()
    {
        membershipRuleAddOrEditView.handleSaveButton();
    }
    
    void handleConditionGroupRemoval()
    {
        membershipRuleAddOrEditView.handleConditionGroupRemoval();
    }
    
    @VisibleForTesting
    static AttributesMetadataInfoDto getAttributesMetadataInfoDto()
    {
        return attributesMetadata;
    }
    
    @VisibleForTesting
    static void setAttributesMetadataInfoDto(AttributesMetadataInfoDto attributesMetadataInfoDto)
    {
        attributesMetadata = attributesMetadataInfoDto;
    }
    
    @VisibleForTesting
    static void setAnnotationTypeValueMap(Map<String, List<String>> annotationTypeValueInfo)
    {
        annotationTypeValueMap = annotationTypeValueInfo;
    }
    
    @VisibleForTesting
    static Map<String, List<String>> getAnnotationTypeValueMap()
    {
        return annotationTypeValueMap;
    }
    
    @VisibleForTesting
    static void setSelectedAnnotationType(BaseModelData selectedAnnotationType)
    {
        MembershipRuleAddOrEditDialogPresenter.selectedAnnotationType = selectedAnnotationType;
    }
    
    @VisibleForTesting
    static BaseModelData getSelectedAnnotationType()
    {
        return selectedAnnotationType;
    }
    
    /**
     * Gets a list of types of resources that can be used in group membership rules or annotation rules.
     * @return a list of types of resources that can be used in group membership rules or annotation rules.
     */
    static ListStore<BaseModelData> getListStoreForObjectType()
    {
        ListStore<BaseModelData> store = new ListStore<BaseModelData>();
        store.add(getModelDataForObjectType(ResourceType.CLUSTER));
        store.add(getModelDataForObjectType(ResourceType.VSERVER));
        store.add(getModelDataForObjectType(ResourceType.VOLUME));
        return store;
    }
    
    /**
     * Gets an object of {@link ListStore} containing attribute names of an object type.
     * @param objectType the type of resource whose attribute names are needed.
     * @return an object of {@link ListStore}
     */
    static ListStore<BaseModelData> getListStoreForAttributeName(ResourceType objectType)
    {
        ListStore<BaseModelData> store = new ListStore<BaseModelData>();
        // With no metadata cached this gives an empty store, not null, so a combo box can still be
        // bound to it.
        if (attributesMetadata == null) {
            return store;
        }
        Set<AttributeKey> attributeKeys = attributesMetadata.getAttributeKeysOfResourceType(objectType);
        // No need to explicitly consider annotation here. It will be fetching
        // the values from 'attributesMetadata'. The name could be already
        // selected in 'selectedAnnotationType' field
        String selectedAnnotationName = selectedAnnotationType != null ? selectedAnnotationType
                .get(ANNOTATION_TYPE) : null;
        for (AttributeKey attributeKey : attributeKeys) {
            // Let's skip the selected if any
            if (selectedAnnotationName != null
                    && selectedAnnotationName.equals(attributeKey.getName())) {
                continue;
            }
            
            store.add(getModelDataForAttributeName(attributeKey));
        }
        return store;
    }
    
    /**
     * Gets an object of {@link ListStore} containing comparison operators that can be used for an attribute of passed object type.
     * @param objectType the type of resources whose attributes are to be used.
     * @param attributeName the name of the attribute to be used.
     * @param attributeType the type of the attribute to be used.
     * @return an object of {@link ListStore}
     */
    static ListStore<BaseModelData> getListStoreForAttributeOperator(ResourceType objectType, String attributeName, AttributeType attributeType)
    {
        ListStore<BaseModelData> store = new ListStore<BaseModelData>();
        if (attributesMetadata == null) {
            return store;
        }
        List<Operator> operators = attributesMetadata.getOperatorsForAttributeOfResourceType(objectType, attributeName, attributeType);
        for (Operator operator : operators) {
            store.add(getModelDataForOperator(operator));
        }
        return store;
    }
    
    /**
     * Gets an object of {@link ListStore} containing possible values of an attribute of passed object type.
     * @param objectType the type of resources whose attribute value is to be used.
     * @param attributeName the name of the attribute whose values are needed.
     * @param attributeType the type of the attribute to be used.
     * @return an object of {@link ListStore}
     */
    static ListStore<BaseModelData> getListStoreForAttributeValue(ResourceType objectType, String attributeName, AttributeType attributeType)
    {
        // Unlike the name and operator lists, this returns null both when no metadata is cached
        // and when the attribute has no fixed set of assignable values, so callers must check for
        // null.
        if (attributesMetadata == null) {
            return null;
        }
        List<String> attributeValues = attributesMetadata.getAssignableValuesForAttributeOfResourceType(objectType, attributeName, attributeType);
        if (attributeValues == null) {
            return null;
        }
        ListStore<BaseModelData> store = new ListStore<BaseModelData>();
        for (String value : attributeValues) {
            store.add(getModelDataForAttributeValue(value));
        }
        return store;
    }

    /**
     * Gets a {@link BaseModelData} for the value of a supported attribute.
     * @param value the value of the supported attribute.
     * @return a {@link BaseModelData} for the value of a supported attribute.
     */
    static BaseModelData getModelDataForAttributeValue(String value)
    {
        BaseModelData modelData = new BaseModelData();
        modelData.set(ATTRIBUTE_VALUE, value);
        return modelData;
    }
    
    /**
     * Gets a {@link BaseModelData} for the comparison operator.
     * @param operator the operator to be used.
     * @return a {@link BaseModelData} for the comparison operator.
     */
    static BaseModelData getModelDataForOperator(Operator operator)
    {
        BaseModelData modelData = new BaseModelData();
        modelData.set(OPERATOR, operator);
        modelData.set(OPERATOR_NAME, GroupUtils.getLocalizedOperatorName(operator));

        return modelData;
    }
    
    /**
     * Gets a {@link BaseModelData} for the name of a supported attribute.
     * @param attributeKey the key of the attribute.
     * @return a {@link BaseModelData} for the name of the supported attribute.
     */
    static BaseModelData getModelDataForAttributeName(AttributeKey attributeKey)
    {
        BaseModelData modelData = new BaseModelData();
        modelData.set(ATTRIBUTE_NAME, attributeKey.getName());
        modelData.set(ATTRIBUTE_TYPE, attributeKey.getAttributeType());
        return modelData;
    }
    
    /**
     * Gets a {@link BaseModelData} for the name of a supported resource type.
     * @param objectType the type of the resource.
     * @return a {@link BaseModelData} for the name of a supported resource type.
     */
    static BaseModelData getModelDataForObjectType(ResourceType objectType)
    {
        BaseModelData modelData = new BaseModelData();
        modelData.set(OBJECT_TYPE_NAME, GroupUtils.getLocalizedValueForSupportedObjectType(objectType));
        modelData.set(OBJECT_TYPE, objectType);
        return modelData;
    }
    
    /**
     * Gets a {@link BaseModelData} for the name of the associated group.
     * @param groupId the id of the associated group.
     * @param groupName the name of the associated group.
     * @return a {@link BaseModelData} for the name of the associated group.
     */
    public static BaseModelData getModelDataForGroup(long groupId, String groupName)
    {
        BaseModelData modelData = new BaseModelData();
        modelData.set(GROUP_ID, groupId);
        modelData.set(GROUP_NAME, groupName);
        return modelData;
    }
    
    /**
     * Finds the index of the {@link AttributeKey} containing data about the first dynamic attribute of passed resource type.
     * @param objectType the type of the resource.
     * @return the index of the {@link AttributeKey} containing data about the first dynamic attribute.
     */
    static int getSeparatorPositionForDynamicAtrributes(ResourceType objectType)
    {
        int position = 0;
        if (attributesMetadata == null) {
            return position;
        }
        Set<AttributeKey> attributeKeys = attributesMetadata.getAttributeKeysOfResourceType(objectType);
        for (AttributeKey attributeKey : attributeKeys) {
            if (attributeKey.getAttributeType().equals(AttributeType.DYNAMIC)) {
                break;
            } else {
                ++position;
            }
        }
        return position;
    }   
    
    /**
     * Gets a {@link BaseModelData} for the name of a supported annotation type
     * @param annotationType the annotation type
     * @return a {@link BaseModelData} for the name of a supported annotation type
     */
    public static BaseModelData getModelDataForAnnotationType(String annotationType)
    {
        BaseModelData modelData = new BaseModelData();
        modelData.set(ANNOTATION_TYPE, annotationType);
        return modelData;
    }
    
    /**
     * Gets a {@link BaseModelData} for the value of a supported annotation value
     * @param annotationValue value of the supported annotation type
     * @return a {@link BaseModelData} for the value of a supported annotation value
     */
    static BaseModelData getModelDataForAnnotationValue(String annotationValue)
    {
        BaseModelData modelData = new BaseModelData();
        modelData.set(ANNOTATION_VALUE, annotationValue);
        return modelData;
    }
    
    /**
     * Returns an object of ListStore containing {@link BaseModelData} corresponding to a {@link String}
     * to be added to the {@link ComboBox} data store.
     *
     * @return an object of {@link ListStore}.
     */
    static ListStore<BaseModelData> getListStoreForAnnotationType()
    {
        ListStore<BaseModelData> store = new ListStore<BaseModelData>();
        Set<String> annotationTypes = annotationTypeValueMap.keySet();
        for(String type: annotationTypes) {
            store.add(getModelDataForAnnotationType(type));
        }
        return store;
    }
    
    /**
     * Returns an object of ListStore containing {@link BaseModelData} corresponding to a {@link String}
     * to be added to the {@link ComboBox} data store.
     *
     * @param annotationType the annotation type whose values are to be used
     * @return an object of {@link ListStore}.
     */
    static ListStore<BaseModelData> getListStoreForAnnotationValue(BaseModelData annotationType)
    {
        ListStore<BaseModelData> store = new ListStore<BaseModelData>();
        String annotationTypeName = annotationType.get(ANNOTATION_TYPE);
        // Throws NullPointerException if the map is unset or has no entry for this type. An empty
        // list gives an empty store.
        List<String> annotationVals = annotationTypeValueMap.get(annotationTypeName);
        for(String value: annotationVals) {
            store.add(getModelDataForAnnotationValue(value));
        }
        return store;
    }

}
