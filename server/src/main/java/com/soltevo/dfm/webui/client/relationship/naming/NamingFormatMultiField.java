package com.soltevo.dfm.webui.client.relationship.naming;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupResources;
import com.soltevo.nwf.client.userinterface.form.field.NwfMultiField;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * This class is a multi field container for a NamingFormatTextField and a link
 * widget which is used to display windows with context specific information
 * like attribute details.
 */
public class NamingFormatMultiField extends NwfMultiField<String> {

	// Debug IDs for the UI widgets in this class
	private static final String DEBUG_ID_FIELD = "_text_field";
	private static final String DEBUG_ID_INFO_BUTTON = "_info_button";
	private static final String DEBUG_ID_ACTION_LINK = "_action_link";

	private NamingMessages namingMessages;
	private ProtectionSetupResources protectionSetupResources;
	
	protected NwfMultiField<String> customFormatMultiField;
	protected TextField<String> formatField;
	protected ActionLabel namingHelpLink;
	protected ActionLabel namePreviewLink;

	/**
	 * Constructor.
	 */
	public NamingFormatMultiField(NamingMessages namingMessages, ProtectionSetupResources protectionSetupResources) {
		this.namingMessages = namingMessages;
		this.protectionSetupResources = protectionSetupResources;
		// Vertical orientation stacks the format row above the preview link.
		setOrientation(Style.Orientation.VERTICAL);
		setResizeFields(true);
		setWidth("100%");
		initComponents();
	}

	/**
	 * Constructs the components of this UI widget.
	 */
	private void initComponents() {
		customFormatMultiField = new NwfMultiField<String>();
		// The trimming subclass is used so that the value read back and validated never carries
		// leading or trailing spaces.
		formatField = new NamingFormatTextField();
		// Setting the value programmatically also fires a change event, so listeners see values
		// loaded from code and not just typed ones.
		formatField.setFireChangeEventOnSetValue(true);
		
		namingHelpLink = new ActionLabel(NwfSafeHtmlUtils.fromString(
				namingMessages.nameAttributeDetails()));
		LayoutContainer namingHelpLinkPanel = new LayoutContainer();
		// The cast is needed because ActionLabel is added to the panel as a GWT Widget.
		namingHelpLinkPanel.add((Widget) namingHelpLink);
		namingHelpLinkPanel.addStyleName(protectionSetupResources.style().attributesDetailsLinkStyle());
		
		// Wrapping the panel in an AdapterField lets the link sit beside the text field inside a
		// multi field, which accepts only fields.
		AdapterField namingHelpLinkField = new AdapterField(namingHelpLinkPanel);
		
		
		// The text field goes in first, so it sits to the left of the attribute details link.
		customFormatMultiField.add(formatField);
		customFormatMultiField.add((Field) namingHelpLinkField);
		
		// Create the name preview link below the mutifield container
		namePreviewLink = new ActionLabel(NwfSafeHtmlUtils.fromString(
				namingMessages.previewName()));
		AdapterField linkField = new AdapterField(namePreviewLink);
		
		// The outer container is vertical, so the text field row comes first and the preview link
		// is placed below it.
		add(customFormatMultiField);
		add((Field) linkField);
	}
	
	/**
	 * Returns the textfield for naming format.
	 * 
	 * @return the {@link TextField} for the name format string.
	 */
	public TextField<String> getTextField() {
		return formatField;
	}
	
	/**
	 * Returns the naming help link.
	 * 
	 * @return the {@link ActionLabel}.
	 */
	public ActionLabel getHelpLink() {
		return namingHelpLink;
	}
	
	/**
	 * Returns the name preview link.
	 * 
	 * @return the {@link ActionLabel}.
	 */
	public ActionLabel getPreviewLinkLabel() {
		return namePreviewLink;
	}
	
	/**
	 * Sets validator for the textfield.
	 * 
	 * @param validator the {@link Validator} to set
	 */
	public void setValidator(Validator validator) {
		// The validator is set only on the format text field; the links are not validated.
		formatField.setValidator(validator);
	}
	
	/**
	 * This method is invoked by the GWT UIObject when the debug ID is set. This
	 * override makes sure that the debug ID is also set on the children of
	 * this widget
	 */
	@Override
	protected void onEnsureDebugId(String baseID){
		super.onEnsureDebugId(baseID);
		// Each child ID is the base ID plus a fixed suffix, e.g. base "name" gives
		// "name_text_field", so child IDs follow the parent.
		formatField.ensureDebugId(baseID + DEBUG_ID_FIELD);
		namingHelpLink.ensureDebugId(baseID + DEBUG_ID_INFO_BUTTON);
		namePreviewLink.ensureDebugId(baseID + DEBUG_ID_ACTION_LINK);
	}
}
