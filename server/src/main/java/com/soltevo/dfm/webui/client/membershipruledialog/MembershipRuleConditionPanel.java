/*
 * Builds one horizontal row of a membership-rule dialog: an AND label, an attribute-name combo, an
 * operator combo, a value widget and an optional remove button. The value widget is either a
 * free-text field or a value combo, and the two are swapped in place whenever the attribute
 * selection changes. Every edit calls handleSaveButton on the presenter fetched through the
 * provider, so setDialogPresenterProvider must run before the user interacts with the row.
 * setConditionDto preloads an existing condition. The validity, dirty and
 * getAssociatedConditionDto checks read whichever value widget is currently in the panel.
 */
package com.soltevo.dfm.webui.client.membershipruledialog;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.button.IconButton;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.event.dom.client.KeyUpEvent;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.inject.Provider;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.selection.AttributeType;
import com.soltevo.dfm.entity.platform.selection.Operator;
import com.soltevo.dfm.impl.selection.AttributeKey;
import com.soltevo.dfm.impl.selection.ConditionDto;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * This class represents the horizontal type condition panel from Add Membership
 * dialog box.<br/>
 * It has widgets: name combo box , operator combo box , value text/combo field
 */
public class MembershipRuleConditionPanel extends HorizontalPanel {

	/**
	 * Pixel widths; ATTRIBUTE_FIELD_WIDTH also sizes both value widgets, and the text field's
	 * inner input gets this minus 8, i.e. 172px.
	 */
	private static final int ATTRIBUTE_FIELD_WIDTH = 180;
	private static final int OPERATOR_FIELD_WIDTH = 90;
	/**
	 * Maximum character count accepted by the value text field.
	 */
	private static final int NAME_LENGTH_LIMIT = 255;

	private static final String SPACING_BETWEEN_FIELDS = "5px";
	/**
	 * Right margin of the value widgets when the row is removable; non-removable rows use 40px
	 * instead.
	 */
	private static final String VALUE_FIELD_RIGHT_MARGIN="20px";

	private NwfComboBox<BaseModelData> attributeNamecomboBox;
	private NwfComboBox<BaseModelData> operatorcomboBox;

	private TextField<String> valueTextField;
	private NwfComboBox<BaseModelData> valuecomboBox;

	private final IconButton removeConditionButton;
	
	/**
	 * Decides whether the remove button is added to the row and which right margin the value
	 * widgets get.
	 */
	private boolean isRemovable;
	private String baseDebugId;
	/**
	 * Row position: appended to every debug id, and row 0 gets an invisible AND label.
	 */
	private int index;
	
	private OnCommandConstants onCommandConstants;
	private ResourceType selectedObjectType;
	/**
	 * Pending condition from setConditionDto; the next attribute selection event uses it to
	 * preselect the operator and value, then clears it, so later changes default to the first
	 * store entries.
	 */
	private ConditionDto conditionDto;
	private OnCommandMessages onCommandMessages;
	/**
	 * Resolved again at each event rather than stored as a presenter instance.
	 */
	private Provider<MembershipRuleAddOrEditDialogPresenter> dialogPresenterProvider;


	public MembershipRuleConditionPanel(boolean isRemovable, String baseDebugId, int index,
			OnCommandConstants onCommandConstants,OnCommandMessages onCommandMessages, ResourceType selectedObjectType) {
		this.isRemovable = isRemovable;
		this.baseDebugId = baseDebugId;
		this.index = index;
		this.onCommandConstants = onCommandConstants;
		this.onCommandMessages = onCommandMessages;
		this.selectedObjectType = selectedObjectType;
		// Created before createConditionPanel because addContentsToFormCondition configures this
		// button.
		removeConditionButton = new IconButton("collapsible-panel-collapse-button");
		createConditionPanel();
	}
	
	/**
	 * This method sets the dialog presenter provider
	 * @param dialogPresenterProvider 
	 */
	void setDialogPresenterProvider(Provider<MembershipRuleAddOrEditDialogPresenter> dialogPresenterProvider) {
		this.dialogPresenterProvider = dialogPresenterProvider;
	}

	/**
	 * Styles this panel and adds the condition widgets to it.
	 */
	private void createConditionPanel() {
		setStyleAttribute("margin-top", SPACING_BETWEEN_FIELDS);
		setScrollMode(Style.Scroll.NONE);
		addContentsToFormCondition();
		layout(true);
	}

	/**
	 * add contents to the form panel
	 */
	private void addContentsToFormCondition() {

		Label andLabel = new Label(
				NwfSafeHtmlUtils.fromSafeConstant(
						onCommandConstants.andWithACaps()).asString());
		andLabel.ensureDebugId(getDebugId(ManageGroupsDebugIds.RULE_ATTRIBUTE_AND_LABEL.toString()));
		add(andLabel, new TableData(Style.HorizontalAlignment.LEFT,
				Style.VerticalAlignment.MIDDLE));
		andLabel.setStyleAttribute("margin-right", "5px");
		add(andLabel, new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE));
		// On the first row the label is hidden by opacity and colour but still keeps its space in
		// the row.
		if (index == 0) {
			andLabel.setStyleAttribute("color", "#fff");
			andLabel.setStyleAttribute("opacity", "0");
		}
		
		// Attribute list depends on the object type; the initial operator store below reads entry
		// 0, so this store needs at least one entry.
		final ListStore<BaseModelData> attributeNameStore = MembershipRuleAddOrEditDialogPresenter.getListStoreForAttributeName(selectedObjectType);

		attributeNamecomboBox = GroupUtils.getComboBoxForRuleDialog(attributeNameStore, 
				getDebugId(ManageGroupsDebugIds.RULE_ATTRIBUTE_NAME_COMBOBOX.toString()),
				ATTRIBUTE_FIELD_WIDTH);
		attributeNamecomboBox.setDisplayField("attribute_name");
		attributeNamecomboBox.setStyleAttribute("margin-right", SPACING_BETWEEN_FIELDS);
		// A positive index adds an annotations heading to the drop-down list after that many
		// items.
		int separatorIndex = MembershipRuleAddOrEditDialogPresenter.getSeparatorPositionForDynamicAtrributes(selectedObjectType);
		if (separatorIndex > 0) {
			addComboBoxSeparator(separatorIndex, attributeNamecomboBox);
		}
		attributeNamecomboBox.addSelectionChangedListener(new SelectionChangedListener<BaseModelData>(){

			@Override
			public void selectionChanged(SelectionChangedEvent<BaseModelData> se) {
				String selectedAttribute = (String) se.getSelectedItem().get("attribute_name");
				AttributeType selectedAttributeType = (AttributeType) se.getSelectedItem().get("attribute_type");
				BaseModelData operatorModelData = null;

				// With a pending condition its operator is preselected; otherwise setupComboBox
				// falls back to the first operator.
				if(conditionDto != null){
					operatorModelData = MembershipRuleAddOrEditDialogPresenter.getModelDataForOperator(conditionDto.getOperator());
				}

				setupComboBox(operatorcomboBox,
						MembershipRuleAddOrEditDialogPresenter.getListStoreForAttributeOperator(selectedObjectType,selectedAttribute,selectedAttributeType),
						operatorModelData);

				ListStore<BaseModelData> attributeValueStore = MembershipRuleAddOrEditDialogPresenter.getListStoreForAttributeValue(selectedObjectType, 
						selectedAttribute, selectedAttributeType);
				// A non-null store means the attribute has a fixed value list and needs the combo;
				// null means free text.
				if(attributeValueStore != null){
					BaseModelData valueModelData = null;

					if(conditionDto != null){
						valueModelData = MembershipRuleAddOrEditDialogPresenter.getModelDataForAttributeValue(conditionDto.getValue());
					}

					setupComboBox(valuecomboBox , attributeValueStore ,valueModelData);
					// Swaps only if the text field is currently shown; if the combo is already in
					// the row it stays there with its new store.
					replaceAttributeValueComponents(valueTextField, valuecomboBox);

				}else{
					// Clears any invalid marking on the combo before it leaves the row.
					valuecomboBox.clearInvalid();
					replaceAttributeValueComponents(valuecomboBox, valueTextField);
					if(conditionDto != null){
						// Setting the original value as well keeps the loaded value from counting
						// as dirty.
						valueTextField.setOriginalValue(conditionDto.getValue());
						valueTextField.setValue(conditionDto.getValue());
					}
				}
				conditionDto = null;

				// Lets the presenter re-evaluate the save button after the row has changed.
				dialogPresenterProvider.get().handleSaveButton();
			}
		});
		add(attributeNamecomboBox);

		// Initial operators come from the first attribute entry, before any attribute is selected.
		final ListStore<BaseModelData> operatorStore = MembershipRuleAddOrEditDialogPresenter.getListStoreForAttributeOperator(
				selectedObjectType, 
				attributeNameStore.getAt(0).get("attribute_name"), 
				attributeNameStore.getAt(0).get("attribute_type"));
		operatorcomboBox = GroupUtils.getComboBoxForRuleDialog(operatorStore, 
				getDebugId(ManageGroupsDebugIds.RULE_ATTRIBUTE_OPERATOR_COMBOBOX.toString()),
				OPERATOR_FIELD_WIDTH);
		operatorcomboBox.setDisplayField("operator_name");
		operatorcomboBox.setStyleAttribute("margin-right", SPACING_BETWEEN_FIELDS);
		operatorcomboBox.addSelectionChangedListener(new SelectionChangedListener<BaseModelData>() {

			@Override
			public void selectionChanged(
					SelectionChangedEvent<BaseModelData> se) {
				dialogPresenterProvider.get().handleSaveButton();
			}
		});
		add(operatorcomboBox); 

		// Overrides afterRender because the input element exists only after rendering; its width
		// is then set 8px below the field width.
		valueTextField = new TextField<String>() {
			@Override
			protected void afterRender() {
				super.afterRender();
				getInputEl().setStyleAttribute("width", (ATTRIBUTE_FIELD_WIDTH - 8) + "px");
			}
		};
		valueTextField.ensureDebugId(getDebugId(ManageGroupsDebugIds.RULE_ATTRIBUTE_VALUE_TEXTFIELD.toString()));
		// The value must be non-blank and at most 255 characters, checked as the user types.
		valueTextField.setAllowBlank(false);
		valueTextField.setAutoValidate(true);
		valueTextField.setMaxLength(NAME_LENGTH_LIMIT);
		valueTextField.setWidth(ATTRIBUTE_FIELD_WIDTH);
		valueTextField.setStyleAttribute("margin-right", isRemovable?VALUE_FIELD_RIGHT_MARGIN:"40px");
		valueTextField.addHandler(new KeyUpHandler() {

			@Override
			public void onKeyUp(KeyUpEvent event) {
				valueTextField.validate();
				// Notifies the presenter only when the text differs from its original value or
				// fails validation.
				if(valueTextField.isDirty() || !valueTextField.isValid()){
					dialogPresenterProvider.get().handleSaveButton();
				}
			}
		},KeyUpEvent.getType());
		// The text field is the initial value widget; the value combo below is created but only
		// enters the row through replaceAttributeValueComponents.
		add(valueTextField);

		// Starts with no store; setupComboBox supplies one when an attribute with a value list is
		// chosen.
		valuecomboBox = GroupUtils.getComboBoxForRuleDialog(null, 
				getDebugId(ManageGroupsDebugIds.RULE_ATTRIBUTE_VALUE_COMBOBOX.toString()),
				ATTRIBUTE_FIELD_WIDTH);
		valuecomboBox.setDisplayField("attribute_value");
		valuecomboBox.setStyleAttribute("margin-right", isRemovable?VALUE_FIELD_RIGHT_MARGIN:"40px");
		// The blank-text message is what the value combo shows as its error when no value is
		// chosen.
		valuecomboBox.getMessages().setBlankText(this.onCommandMessages.noAnnotationValueExists());		
		valuecomboBox.addSelectionChangedListener(new SelectionChangedListener<BaseModelData>() {

			@Override
			public void selectionChanged(SelectionChangedEvent<BaseModelData> se) {
				dialogPresenterProvider.get().handleSaveButton();
			}
		});

		//setting up the remove condition button
		removeConditionButton.setToolTip(onCommandConstants.removeCondition());
		removeConditionButton.ensureDebugId(getDebugId(ManageGroupsDebugIds.RULE_REMOVE_CONDITION_ICON.toString()));
		// The button is always configured but only placed in removable rows.
		if(isRemovable) {
			add(removeConditionButton, new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE));
		}
	}


	private void addComboBoxSeparator(int separatorIndex, NwfComboBox<BaseModelData> comboBox) {
		// The template renders each item with its display text as a tooltip and inserts the
		// heading after the item whose 1-based xindex equals separatorIndex; with separatorIndex 3
		// the heading follows the third item.
		String separatorHtml = "<div align=\"left\" style=\"font-weight:bold; margin: 3px 0px;\"><label>&nbsp;---" + onCommandConstants.annotations() + "---</label></div>";
		String comboText = "<span title=\"{" + comboBox.getDisplayField() + "}\">{" + comboBox.getDisplayField() + "}</span>";
		String tpl = "<tpl for=\".\"><div class=\"x-combo-list-item\">" + comboText + "</div><tpl if=\"xindex == " +
				separatorIndex + "\">" + separatorHtml + "</tpl></tpl>";
		comboBox.setTemplate(tpl);
	}

	/**
	 * Clears the old selection, swaps the store, then selects the given model, else the first
	 * entry; an empty store leaves the combo blank. The value is also set as original so the combo
	 * is not dirty.
	 */
	private void setupComboBox(NwfComboBox<BaseModelData> comboBox ,ListStore<BaseModelData> store ,BaseModelData selectedModel){
		comboBox.clearSelections();
		comboBox.setStore(store);
		if(selectedModel != null){
			comboBox.setValue(selectedModel);
			comboBox.setOriginalValue(selectedModel);
		} else if (!store.getModels().isEmpty()) {
			comboBox.setValue(store.getAt(0));
			comboBox.setOriginalValue(store.getAt(0));
		}
	}

	/**
	 * This method sets the listener for Remove Condition button
	 * @param listener 
	 */
	void setListenerForRemoveConditionButton(Listener<BaseEvent> listener) {
		removeConditionButton.addListener(Events.OnClick, listener);
	}

	/**
	 * This method replaces the Value TextField with Value ComboBox and vice versa
	 * depending on the selection of Attribute Name. 
	 */
	private void replaceAttributeValueComponents(Component toBeRemoved, Component toBeAdded) {

		// An index of -1 means the widget is not in the row, so nothing is swapped; the row is
		// laid out again either way.
		int indexOfToBeRemovedWidget = this.indexOf(toBeRemoved);
		if (indexOfToBeRemovedWidget != -1) {
			this.remove(toBeRemoved);
			this.insert(toBeAdded, indexOfToBeRemovedWidget);
		}
		this.layout(true);
	}

	
	/**
	 * Only the value widget currently shown is checked; the two combos are not validated here.
	 */
	boolean isConditionPanelValid() {
		if (indexOf(valueTextField) != -1) {
			return valueTextField.isValid();
		} else {
			return valuecomboBox.isValid();
		}
	}

	boolean isConditionPanelDirty() {
		boolean isValueFieldDirty = false;
		if (indexOf(valueTextField) != -1) {
			isValueFieldDirty = valueTextField.isDirty();
		} else {
			isValueFieldDirty = valuecomboBox.isDirty();
		}
		// Dirty means changed from the original values set by setupComboBox, setConditionDto or
		// the attribute listener.
		return attributeNamecomboBox.isDirty() || operatorcomboBox.isDirty() || isValueFieldDirty;
	}

	/**
	 * This method sets the ConditionDto of this panel.
	 * 
	 */
	void setConditionDto(ConditionDto conditionDto){
		// Stored before selecting the attribute so the attribute selection listener can use it.
		this.conditionDto = conditionDto;
		// Looks up the attribute model from the condition's operand and attribute type.
		BaseModelData attributeModelData = MembershipRuleAddOrEditDialogPresenter.getModelDataForAttributeName(new AttributeKey(conditionDto.getOperand(),conditionDto.getAttributeType()));
		attributeNamecomboBox.setValue(attributeModelData);
		attributeNamecomboBox.setOriginalValue(attributeModelData);
	}

	/**
	 * 
	 * @return ConditionDto which this condition panel holds
	 */
	ConditionDto getAssociatedConditionDto() {
		// Reads the first selected model of each combo, so every combo in use needs a selection;
		// text values are trimmed.
		final String attributeName = attributeNamecomboBox.getSelection().get(0).get("attribute_name");
		final AttributeType attributeType = attributeNamecomboBox.getSelection().get(0).get("attribute_type");
		final Operator operator = operatorcomboBox.getSelection().get(0).get("operator");
		String attributeValue = "";
		if (indexOf(valueTextField) != -1) {
			attributeValue = valueTextField.getValue().trim();
		} else {
			attributeValue = valuecomboBox.getSelection().get(0).get("attribute_value");
		}
		return new ConditionDto(attributeName, attributeType, operator, attributeValue);
	}

	/**
	 * Builds ids as base_id_index, e.g. "grp", "NAME" and 2 give "grp_NAME_2".
	 */
	private String getDebugId(String debugId) {
		return (baseDebugId + "_" + debugId + "_" + index);
	}
}
