/*
 * Form view for the quota email notification format. It builds a panel holding a title, From and
 * Subject text fields, a body text area and a Preview button, and it links the three inputs to the
 * model properties fromAddress, subject and body through one FormBinding. initWidget must be
 * called first, because it creates the binding and every widget the other methods use. The
 * presenter fills the form with updateView and reads it back with getMailFormatDto, and validity
 * and dirtiness are delegated to the form panel. The Preview action is supplied from outside
 * through setSelectionListenerForPreviewAction.
 */
package com.soltevo.dfm.webui.client.setup.quotasettings;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.binding.FieldBinding;
import com.extjs.gxt.ui.client.binding.FormBinding;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.TextArea;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.setup.model.SetupPages;
import com.soltevo.dfm.webui.client.setup.view.SimpleSetupOptionPage;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.util.OcumEmailInputValidator;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.storage.QuotaEmailFormatDto;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.menu.NwfSeparator;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Collections;
import java.util.List;

public class QuotaEmailNotificationFormatPage extends SimpleSetupOptionPage 
implements QuotaEmailNotificationFormatPagePresenter.View {
	private LayoutContainer mainPanel; 
	private OnCommandConstants onCommandConstants;
	private StorageImages storageImages;
	private NwfFormPanel quotaNotificationFormatFormPanel;
	private TextField<String> fromAddressTextField;
	private TextField<String> subjectTextField;
	private TextArea emailFormatTextArea;
	private Button previewButton;
	private FormBinding quotaNotificationFormatFormBindings;
	/**
	 * TEXTBOX_WIDTH is the pixel width of the From and Subject fields. MAX_WIDGET_LENGTH is the
	 * CSS width of the body text area.
	 */
	private static final int TEXTBOX_WIDTH = 420;
	private static final String MAX_WIDGET_LENGTH = "470px";

	@Inject
	public QuotaEmailNotificationFormatPage(OnCommandConstants onCommandConstants, StorageImages storageImages) {
		this.onCommandConstants = onCommandConstants;
		this.storageImages = storageImages;
	}

	/**
	 * The order matters. The binding and mainPanel must exist before the add methods run, because
	 * those methods register field bindings and add rows to mainPanel. mainPanel is added to the
	 * form last, once it is complete.
	 */
	public void initWidget(NwfFormPanel formPanel) {
		quotaNotificationFormatFormPanel = formPanel;     
		quotaNotificationFormatFormBindings = new FormBinding(quotaNotificationFormatFormPanel, true);
		initMainPanel();
		addTitlePanel();
		addFromAndSubjectFields();
		addTextEditorForEmailFormat();
		addPreviewButton();
		quotaNotificationFormatFormPanel.add(mainPanel);        
	}

	/**
	 * The panel's validation covers the email validator on From and the non-blank rule that all
	 * three inputs set.
	 */
	public boolean isDataValid() {
		return quotaNotificationFormatFormPanel.isValid();
	}

	public boolean isDirty() {
		return quotaNotificationFormatFormPanel.isDirty();
	}

	public void clearDirtyFields() {
		quotaNotificationFormatFormPanel.clearDirtyFields();
	}   

	public SetupPages.Page getPageLabel() {
		return SetupPages.Page.QUOTA_EMAIL_NOTIFICATION_FORMAT;
	}

	/**
	 * Always returns an empty list that cannot be changed. This page's inputs are reached through
	 * getFormBinding, not through this list.
	 */
	public List<Field<?>> getFields() {        
		return Collections.emptyList();
	}

	public void setSelectionListenerForPreviewAction(SelectionListener<ButtonEvent> selectionListener) {
		// Removing all listeners first makes repeated calls replace the action instead of stacking
		// handlers. Note that this clears every listener on the button, not only the selection
		// listeners.
		previewButton.removeAllListeners();
		previewButton.addSelectionListener(selectionListener);
	}

	public FormBinding getFormBinding() {
		return quotaNotificationFormatFormBindings;
	}

	@Override
	public void performTasksAfterBinding() {
		// Clearing the dirty flags right after binding makes freshly loaded values the unmodified
		// baseline. Without this step, isDirty would report true as soon as data loads.
		clearDirtyFields();
	}

	@Override
	public QuotaEmailFormatDto getMailFormatDto() {
		// Each value is trimmed and null becomes empty. For example, "  Quota alert " gives "Quota
		// alert", and an untouched null field gives "".
		QuotaEmailFormatDto dto = new QuotaEmailFormatDto();
		dto.withFromAddress(getTrimmedValue(fromAddressTextField.getValue()));
		dto.withSubject(getTrimmedValue(subjectTextField.getValue()));
		dto.withBody(getTrimmedValue(emailFormatTextArea.getValue()));
		return dto;
	}

	@Override
	public void updateView(QuotaEmailFormatDto dto) {
		// The keys must match the FieldBinding property names registered in the add methods. A new
		// model is built on each call, and bind pushes its values into the bound fields.
		ModelData model = new BaseModelData();
		model.set("fromAddress", dto.getFromAddress());
		model.set("subject", dto.getSubject());
		model.set("body", dto.getBody());
		quotaNotificationFormatFormBindings.bind(model);

	}

	private String getTrimmedValue(String str) {
		return str == null ? "" : str.trim();
	}

	private void initMainPanel() {        
		mainPanel = new LayoutContainer();
		mainPanel.setBorders(false);
		mainPanel.setLayout(new RowLayout(Style.Orientation.VERTICAL));
		mainPanel.setStyleAttribute("margin", "0px 5px 0px 5px");
	}

	private void addTitlePanel() {        
		HorizontalPanel titlePanel = new HorizontalPanel();
		TableData td = new TableData();
		td.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
		Label titleText = new Label();
		titleText.ensureDebugId(SetupDebugIds.QUOTA_NOTIFICATION_PAGE_TITLE.toString());
		// The title text is set as HTML from the constants and shown in bold, and a separator line
		// follows it.
		titleText.setHtml(onCommandConstants.emailNotificationFormat());
		titleText.setStyleAttribute("font-weight", "bold");
		titleText.addStyleName("image-preceding-text");
		titlePanel.add(titleText, td);        
		mainPanel.add(titlePanel);
		mainPanel.add(new NwfSeparator());              
	}

	private void addFromAndSubjectFields() {        
		HorizontalPanel fromEmailAddressPanel = new HorizontalPanel();
		// The help icon sits in the same panel as the From label, so both share the name column of
		// the row.
		fromEmailAddressPanel.add(getHelpIconPanel());
		Label label = new Label(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.from()).asString());
		label.ensureDebugId(SetupDebugIds.QUOTA_NOTIFICATION_PAGE_FROM_LABEL.toString());
		fromEmailAddressPanel.add(label);
		fromAddressTextField = new TextField<String>();
		// From must be non-blank and must pass OcumEmailInputValidator. Subject, below, only has
		// to be non-blank.
		fromAddressTextField.setValidator(new OcumEmailInputValidator());
		fromAddressTextField.setAllowBlank(false);
		fromAddressTextField.setWidth(TEXTBOX_WIDTH);
		fromAddressTextField.ensureDebugId(SetupDebugIds.QUOTA_NOTIFICATION_PAGE_FROM_FIELD.toString());
		fromAddressTextField.setStyleAttribute("margin-left", "10px");
		quotaNotificationFormatFormBindings.addFieldBinding(new FieldBinding(fromAddressTextField, "fromAddress"));
		mainPanel.add(getNameValueRowWidget(fromEmailAddressPanel, fromAddressTextField));        
		label = new Label(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.subject()).asString());
		label.ensureDebugId(SetupDebugIds.QUOTA_NOTIFICATION_PAGE_SUBJECT_LABEL.toString());
		subjectTextField = new TextField<String>();
		subjectTextField.setWidth(TEXTBOX_WIDTH);
		subjectTextField.setAllowBlank(false);
		subjectTextField.ensureDebugId(SetupDebugIds.QUOTA_NOTIFICATION_PAGE_SUBJECT_FIELD.toString());
		subjectTextField.setStyleAttribute("margin-left", "10px");
		quotaNotificationFormatFormBindings.addFieldBinding(new FieldBinding(subjectTextField, "subject"));
		mainPanel.add(getNameValueRowWidget(label, subjectTextField));        
	}

	/**
	 * Package-private and static. It lays out a row with the name cell at 14% width, right-aligned
	 * and vertically centred, and the value cell at 90% width, left-aligned, with 10px margins
	 * above and below.
	 */
	static HorizontalPanel getNameValueRowWidget(Widget nameWidget, Widget valueWidget) {

		HorizontalPanel row = new HorizontalPanel();
		row.setStyleAttribute("margin", "10px 0px 10px 0px");
		row.setTableWidth("100%");
		TableData nameLayoutData = new TableData("14%", "100%");
		nameLayoutData.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
		nameLayoutData.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
		TableData valueLayoutData = new TableData("90%", "100%");		
		valueLayoutData.setHorizontalAlign(Style.HorizontalAlignment.LEFT);
		
		row.add(nameWidget, nameLayoutData);
		row.add(valueWidget, valueLayoutData);
		return row;
	}

	private Widget getHelpIconPanel() {
	    Image helpImage = new Image(storageImages.contextualHelp());
	    helpImage.ensureDebugId(SetupDebugIds.QUOTA_NOTIFICATION_PAGE_FROM_HELP.toString());
        return WidgetFactory.getImageContainerWithTooltip(helpImage,
				NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.fromTooltipForQuotaNotificationPage()));
	}

	private void addTextEditorForEmailFormat() {
		VerticalPanel emailFormatArea = new VerticalPanel();
		emailFormatArea.setStyleAttribute("margin", "10px 0px 10px 0px");
		Label rulesAreaLabel = new Label(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.mailDetails())
				.asString());
		rulesAreaLabel.ensureDebugId(SetupDebugIds.QUOTA_NOTIFICATION_PAGE_TEXT_ABOVE_EDITOR.toString());
		emailFormatArea.add(rulesAreaLabel);
		emailFormatTextArea = WidgetFactory.getTextArea(Boolean.FALSE, false);
		emailFormatTextArea.setAllowBlank(false);
		// The body editor is 470px wide and 300px tall.
		emailFormatTextArea.setSize(MAX_WIDGET_LENGTH, "300px");

		emailFormatTextArea.ensureDebugId(SetupDebugIds.QUOTA_NOTIFICATION_PAGE_EMAIL_FORMAT_EDITOR.toString());
		quotaNotificationFormatFormBindings.addFieldBinding(new FieldBinding(emailFormatTextArea, "body"));
		// This is set after the margin shorthand, so it overrides only the top value. The
		// effective margin is therefore 5px 0px 10px 0px.
		emailFormatArea.setStyleAttribute("margin-top", "5px");
		emailFormatArea.add(emailFormatTextArea);
		mainPanel.add(emailFormatArea);
	}

	private void addPreviewButton() {
		HorizontalPanel buttonPanel = new HorizontalPanel();
		buttonPanel.setStyleAttribute("margin-top", "10px");
		previewButton = new Button(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.preview()).asString());
		previewButton.ensureDebugId(SetupDebugIds.QUOTA_NOTIFICATION_PAGE_PREVIEW_BUTTON.toString());
		previewButton.setEnabled(true);
		// The button is placed right-aligned through QuotaEmailRulesPage's helper, with
		// buttonPanel carrying the 10px top margin.
		mainPanel.add(QuotaEmailRulesPage.getHorizontallyAlignedWidget(buttonPanel, previewButton, Style.HorizontalAlignment.RIGHT));
	}
}
