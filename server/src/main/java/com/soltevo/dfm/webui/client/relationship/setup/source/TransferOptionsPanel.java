/*
 * Form panel for entering a SnapMirror transfer priority and a bandwidth limit. Widgets are not
 * built in the constructor but in onRender through initUI, so setShowTransferPriority, the label
 * setters and setMixedTransferRateMode have to be called before rendering to shape the form.
 * Methods that touch the widgets need a rendered panel. Bandwidth has two forms: a checkbox beside
 * a unit field, or in mixed mode a radio group offering keep, unlimited or new, with the unit
 * field beside the new option. Every change to priority or bandwidth goes to one optional callback
 * with an OptionId, and the unit field is enabled only while a limit is selected.
 */
package com.soltevo.dfm.webui.client.relationship.setup.source;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.form.Radio;
import com.extjs.gxt.ui.client.widget.layout.FormLayout;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorTransferPriority;
import com.soltevo.dfm.webui.client.common.field.FieldRadioGroup;
import com.soltevo.dfm.webui.client.common.field.NamedRadio;
import com.soltevo.dfm.webui.client.common.field.unit.UnitField;
import com.soltevo.dfm.webui.client.common.field.unit.UnitFieldFactory;
import com.soltevo.dfm.webui.client.common.model.ItemModel;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.RelationshipUtil;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.form.field.NwfAdapterField;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.list.ListItemRenderer;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Allows to input transfer priority and bandwidth limit
 */
public class TransferOptionsPanel extends LayoutContainer implements TransferOptionsView {
	/**
	 * Group name for the three mixed-mode radios.
	 */
	private final static String BANDWIDTH_RADIO_GROUP_NAME = "bandwidth_radio_group";
	
	private RelationshipUtil relationshipUtil;
	private RelationshipMessages relationshipMessages;
	/**
	 * Kept so the width setters can change the layout after construction.
	 */
	private FormLayout layout;
	
	/**
	 * Checkbox for showing/hiding of transfer field.(Mutually exclusive with FieldRadioGroup.)
	 */
	private CheckBox transferBandwidthCheckBox;
	
	/**
	 * Created in initUI only when showTransferPriority is set at render time; getTransferPriority
	 * checks that flag before reading it.
	 */
	private NwfComboBox<ItemModel<SnapMirrorTransferPriority>> transferPriorityComboBox;
	/**
	 * Replaced each time createTransferBandwidthField runs; getLimitTransferBandwidth reads
	 * whichever instance is current.
	 */
	private UnitField bandwidthUnitField;
	
	/**
	 * Single listener; each place that fires it checks for null first.
	 */
	private ChangedCallback<OptionId> optionChangedCallback;
	
	private boolean showTransferPriority;
	private String transferBandwithFieldLabel;
	/**
	 * Decides which bandwidth widgets createTransferBandwidthField builds and which control
	 * isLimitBandwidthEnabled and getLimitTransferBandwidth read.
	 */
	private boolean mixedTransferRateMode;
	
	/**
	 * Radio group switching transfer bandwidth field. (Mutually exclusive with transferBandwidthCheckBox.)
	 */
	private FieldRadioGroup transferRateRadioGroup;
	private Radio keepCurrentTransferRate;
	private String keepCurrentTransferRateBoxLabel;
	private Radio unlimitedTransferRate;
	private NamedRadio newTransferRate;
	/**
	 * The field actually added to the form: the radio group in mixed mode, otherwise an adapter
	 * around the checkbox panel; isValid and the rebuild in setMixedTransferRateMode use it.
	 */
	private Field<?> transferBandwidthField;
	
	/**
	 * Identification of option causing call of optionChangedCallback.
	 */
	public enum OptionId {
		TRANSFER_PRIORITY,
		TRANSFER_BANDWIDTH,
	}
	
	@Inject
	public TransferOptionsPanel(RelationshipUtil relationshipUtil, RelationshipMessages relationshipMessages) {
		this.relationshipUtil = relationshipUtil;
		this.relationshipMessages = relationshipMessages;
		
		layout  = new FormLayout();
		layout.setLabelAlign(FormPanel.LabelAlign.RIGHT);
		setLayout(layout);
		
		keepCurrentTransferRateBoxLabel = relationshipMessages.leaveBandwidthAsIs();
	}
	
	public void setOptionChangedCallback(ChangedCallback<OptionId> callback) {
		optionChangedCallback = callback;
	}
	
	/**
	 * In mixed transfer rate mode the items have different transfer rates.<BR/>
	 * FieldRadioGroups are used to switch between values so that any value can be one of options
	 * not only custom value.
	 */
	public void setMixedTransferRateMode(boolean mixedRateMode) {
		// recreate bandwidthField when mode is changing
		final boolean recreateBandwidthField = isRendered() && mixedTransferRateMode != mixedRateMode ;
		
		mixedTransferRateMode = mixedRateMode;
		
		// Rebuilds only when the panel is rendered and the mode really changes; before render,
		// initUI builds in the new mode anyway. The new field is added last, which is also where
		// initUI places it.
		if (recreateBandwidthField) {
			remove(transferBandwidthField);
			createTransferBandwidthField();
			add(transferBandwidthField);
			layout();
		}
	}
	
	/**
	 * Set value of transfer bandwidth field.
	 */
	public void setMaxTransferRate(Long rateInKbps) {
		// do nothing in mixed mode - due to handling over by FieldRadioGroups
		if(!mixedTransferRateMode) {
			// Null and 0 both mean no limit. Events are muted so no callback fires and the change
			// listener does not run, which leaves the unit field's enabled state untouched.
			// Negative values match neither branch and change nothing.
			if(rateInKbps == null || rateInKbps.longValue() == 0) {
				transferBandwidthCheckBox.setFireChangeEventOnSetValue(false);
				transferBandwidthCheckBox.setValue(false);
				transferBandwidthCheckBox.setFireChangeEventOnSetValue(true);
			} else if(rateInKbps > 0) { // maxTransferRate == 0 means there is no limit
				// suppress change events while the values are set
				bandwidthUnitField.setFireChangeEventOnSetValue(false);
				
				// show and enable bandwidth field
				transferBandwidthCheckBox.setFireChangeEventOnSetValue(false);
				// The muted checkbox does not reach handleBandwidthUnitFieldStateChanged, so the
				// unit field is enabled here directly. For example, 1024 checks the box, enables
				// the field and sets its value to 1024.
				transferBandwidthCheckBox.setValue(true);
				bandwidthUnitField.setEnabled(true);
				bandwidthUnitField.setValue(rateInKbps);
				
				// Events are turned back on only after both values are in place.
				bandwidthUnitField.setFireChangeEventOnSetValue(true);
				transferBandwidthCheckBox.setFireChangeEventOnSetValue(true);
			}
		}
	}
	
	/**
	 * Returns selected transfer priority, or null when the combo-box is not shown or has no value.
	 */
	public SnapMirrorTransferPriority getTransferPriority() {
		// Also null after setMixedTransferPriorityMode, until the user picks a value.
		if (showTransferPriority && transferPriorityComboBox.getValue() != null)  {
			return transferPriorityComboBox.getValue().getItem();
		} else {
			return null;
		}
	}
	
	/**
	 * Set transfer priority of transfer priority combo-box.
	 */
	public void setTransferPriority(SnapMirrorTransferPriority priority) {
		transferPriorityComboBox.setValue(new ItemModel<SnapMirrorTransferPriority>(priority));
	}
	
	public final boolean isLimitBandwidthEnabled() {
		if (mixedTransferRateMode) {
			// Radio and checkbox values can be null before any interaction; null counts as not
			// limited.
			return newTransferRate.getValue() == null?false:newTransferRate.getValue();
		} else {
			return transferBandwidthCheckBox.getValue() == null?false:transferBandwidthCheckBox.getValue();
		}
	}
	
	/**
	 * Returns selected bandwidth limit.
	 * null == "don't modify", 0 == "unlimited" 
	 */
	public Number getLimitTransferBandwidth() {
		// Three results. If a limit is enabled, the unit field value is returned. In mixed mode
		// with unlimited not selected (keep current), null is returned. Otherwise 0d is returned.
		// So an unchecked box gives 0d, and a fresh mixed group with keep preselected gives null.
		if (isLimitBandwidthEnabled()) {
			return bandwidthUnitField.getValue();
		} else {
			if (mixedTransferRateMode && (unlimitedTransferRate.getValue() == null || !unlimitedTransferRate.getValue())) {
				return null;
			} else {
				return 0d;
			}
		}
	}
	
	/**
	 * Sets whether the transfer priority combobox is shown.
	 */
	public void setShowTransferPriority(boolean showTransferPriority) {
		this.showTransferPriority = showTransferPriority;
	}
	
	/**
	 * Set combobox to mixed mode when not all items have the same transfer priority.
	 */
	public void setMixedTransferPriorityMode() {
		// Shows the mixed label as empty text, allows a blank value so validation passes, and
		// clears the value so no single priority is reported.
		transferPriorityComboBox.setEmptyText(NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.mixedItem()).asString());
		transferPriorityComboBox.setAllowBlank(true);
		transferPriorityComboBox.setValue(null);
	}
	
	/**
	 * Sets text for label of field containing transfer bandwidth limit .
	 */
	public void setTransferBandwithFieldLabel(String transferBandwithFieldLabel) {
		this.transferBandwithFieldLabel = transferBandwithFieldLabel;
	}
	
	/**
	 * Sets box label of checkbox/radio-button to keep current transfer rate (leave bandwidth as it is).
	 */
	public void setKeepCurrentTransferRateBoxLabel(String keepCurrentTransferRateBoxLabel) {
		this.keepCurrentTransferRateBoxLabel = keepCurrentTransferRateBoxLabel;
	}
	
	public boolean isValid() {
		// Both the bandwidth field and the priority combo-box must pass their own checks.
		return transferBandwidthField.isValid() && transferPriorityComboBox.isValid();
	}
	
	public void setFieldWidth(int fieldWidth){
		layout.setDefaultWidth(fieldWidth);
	}
	
	public void setLabelWidth(int labelWidth){
		layout.setLabelWidth(labelWidth);
	}
	
	@Override
	protected void onRender(Element parent, int index) {
		// The parent render runs first so the container exists before children are added.
		super.onRender(parent, index);
		initUI();
	}
	
	private void initUI() {
		// Added before the bandwidth field, so priority appears above it in the form.
		if(showTransferPriority) {
			transferPriorityComboBox = createTransferPriorityCombobox();
			transferPriorityComboBox.setFieldLabel(NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.transferPriorityLabel()).asString());
			add(transferPriorityComboBox);
			
			transferPriorityComboBox.addSelectionChangedListener(new SelectionChangedListener<ItemModel<SnapMirrorTransferPriority>>() {
				@Override
				public void selectionChanged(SelectionChangedEvent<ItemModel<SnapMirrorTransferPriority>> se) {
					if(optionChangedCallback != null) {
						optionChangedCallback.onChanged(OptionId.TRANSFER_PRIORITY);
					}
				}
			});
		}
		
		createTransferBandwidthField();
		if (transferBandwithFieldLabel != null) {
			transferBandwidthField.setFieldLabel(NwfSafeHtmlUtils.htmlEscape(transferBandwithFieldLabel));
		}
		add(transferBandwidthField);
	}
	
	/**
	 * Creates transfer bandwidth field + connecting field listeners.
	 */
	private void createTransferBandwidthField() {
		// construct unit field for bandwidth manipulation
		bandwidthUnitField = UnitFieldFactory.createBandwidthField();
		bandwidthUnitField.ensureDebugId(ProtectionDebugIds.THROTTLE_UNIT_FIELD.toString());
		// Blank is rejected only while the field is enabled; it starts disabled until a limit is
		// chosen.
		bandwidthUnitField.setAllowBlank(false);
		bandwidthUnitField.setEnabled(false);
		
		// Typing a new value reports TRANSFER_BANDWIDTH, the same as toggling the control.
		bandwidthUnitField.setFieldChangedCallback(new ActionCallback() {
			@Override
			public void onAction() {
				if(optionChangedCallback != null) {
					optionChangedCallback.onChanged(OptionId.TRANSFER_BANDWIDTH);
				}
			}
		});
		
		HorizontalPanel transferBandwidthPanel = new HorizontalPanel();
		if (mixedTransferRateMode) {
			// create radio group for transfer rate
			transferRateRadioGroup = new FieldRadioGroup(BANDWIDTH_RADIO_GROUP_NAME);
			transferRateRadioGroup.setOrientation(Style.Orientation.VERTICAL);
			
			// radio box to keep current transfer rate
			keepCurrentTransferRate = new Radio();
			// Keep current is preselected, so getLimitTransferBandwidth returns null until the
			// user chooses another option.
			keepCurrentTransferRate.setValue(true);
			keepCurrentTransferRate.ensureDebugId(ProtectionDebugIds.THROTTLE_RADIO_BOX_UNCHANGE.toString());
			keepCurrentTransferRate.setBoxLabel(NwfSafeHtmlUtils.htmlEscape(keepCurrentTransferRateBoxLabel));
			
			// radio box for unlimited bandwidth
			unlimitedTransferRate = new Radio();
			unlimitedTransferRate.ensureDebugId(ProtectionDebugIds.THROTTLE_RADIO_BOX_UNLIMITED.toString());
			unlimitedTransferRate.setBoxLabel(NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.unlimitedBandwidth()).asString());
			
			// radio box to specify new transfer rate
			newTransferRate = new NamedRadio();
			newTransferRate.ensureDebugId(ProtectionDebugIds.THROTTLE_RADIO_BOX_NEW_CHANGE.toString());
			newTransferRate.setBoxLabel(NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.transferBandwidth()).asString());
			
			transferBandwidthPanel.add(newTransferRate);
			transferBandwidthPanel.add(bandwidthUnitField);
			
			// add radio box to transfer rate radio group
			transferRateRadioGroup.add(keepCurrentTransferRate);
			transferRateRadioGroup.add(unlimitedTransferRate);
			// The new-rate radio is paired with an adapter around the panel that holds the radio
			// and the unit field, so the unit field renders on the same line as that option.
			transferRateRadioGroup.add(newTransferRate, new NwfAdapterField(transferBandwidthPanel));
			
			transferBandwidthField = transferRateRadioGroup;
			// handle state change
			transferRateRadioGroup.addListener(Events.Change, new Listener<BaseEvent>() {
				@Override
				public void handleEvent(BaseEvent be) {
					handleBandwidthUnitFieldStateChanged();
				}
			});
		} else {
			transferBandwidthCheckBox = new CheckBox();
			transferBandwidthCheckBox.ensureDebugId(ProtectionDebugIds.THROTTLE_CHECK_BOX.toString());
			transferBandwidthCheckBox.setBoxLabel(NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.transferBandwidth()).asString());
	
			transferBandwidthPanel.add(transferBandwidthCheckBox);
			transferBandwidthPanel.add(bandwidthUnitField);
			
			// The adapter lets the checkbox panel act as one labelled form field.
			transferBandwidthField = new NwfAdapterField(transferBandwidthPanel);
			
			transferBandwidthCheckBox.addListener(Events.Change,new Listener<BaseEvent>() {
				@Override
				public void handleEvent(BaseEvent be) {
					handleBandwidthUnitFieldStateChanged();
				}
			});
		}
		
		if (transferBandwithFieldLabel != null) {
			transferBandwidthField.setFieldLabel(NwfSafeHtmlUtils.htmlEscape(transferBandwithFieldLabel));
		}
	}
	
	/**
	 * The callback fires before the enabled state updates. When the field is disabled, leftover
	 * validation marks from the no-blank rule are cleared.
	 */
	private void handleBandwidthUnitFieldStateChanged() {
		if (optionChangedCallback != null) {
			optionChangedCallback.onChanged(OptionId.TRANSFER_BANDWIDTH);
		}

		final boolean enabled = isLimitBandwidthEnabled();
		bandwidthUnitField.setEnabled(enabled);
		if (!enabled) {
			bandwidthUnitField.clearInvalid();
		}
	}
	
	/**
	 * Creates and returns new combobox to hold priorities
	 */
	private NwfComboBox<ItemModel<SnapMirrorTransferPriority>> createTransferPriorityCombobox() {
		// Only NORMAL and LOW are offered, and NORMAL is the default.
		ListStore<ItemModel<SnapMirrorTransferPriority>> transferPriorityStore = new ListStore<ItemModel<SnapMirrorTransferPriority>>();
		
		ItemModel<SnapMirrorTransferPriority> normal = new ItemModel<SnapMirrorTransferPriority>(SnapMirrorTransferPriority.NORMAL);
		transferPriorityStore.add(normal);
		transferPriorityStore.add(new ItemModel<SnapMirrorTransferPriority>(SnapMirrorTransferPriority.LOW));
		
		ListItemRenderer<ItemModel<SnapMirrorTransferPriority>> transferPriorityRender = new ListItemRenderer<ItemModel<SnapMirrorTransferPriority>>() {
			@Override
			public Object render(ItemModel<SnapMirrorTransferPriority> modelData) {
				return relationshipUtil.getTransferPriorityLabel(modelData.getItem());
			}
		};
		
		NwfComboBox<ItemModel<SnapMirrorTransferPriority>> box = WidgetFactory.<SnapMirrorTransferPriority>
			createComboBox("", transferPriorityRender, transferPriorityStore, null, ProtectionDebugIds.QOS_PRIORITY_COMBO_BOX_FIELD);
		// The default is the same instance held in the store, so the combo-box shows it as
		// selected.
		box.setValue(normal);
		box.setWidth(120);
		box.setEditable(false);
		// Clicking the trigger always lists every option instead of filtering by the current text.
		box.setTriggerAction(ComboBox.TriggerAction.ALL);
		
		return box;
	}
}
