/*
 * Base page for the global threshold setup options: it hosts a threshold panel built elsewhere and
 * relays that panel's state to the setup screen. initContentPanel creates the vertical container
 * and adds a bold description header and a separator. A subclass's initView then appends the panel
 * builder's widget, so initContentPanel must come first. Data reads, updates, default restores and
 * tooltips go straight to the stored panel builder, while save, fetch and enable-action outcomes
 * become events on the setup option event bus.
 */
package com.soltevo.dfm.webui.client.setup.thresholds;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.setup.model.SetupOptionEventBus;
import com.soltevo.dfm.webui.client.setup.model.SetupPages;
import com.soltevo.dfm.webui.client.setup.view.AbstractSetupOptionPage;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsView;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.menu.NwfSeparator;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Map;

public abstract class GlobalThresholdsView extends AbstractSetupOptionPage implements ThresholdsView {
	/**
	 * Set by the subclass in initView, and every delegating method below dereferences it, so those
	 * methods only work after initView.
	 */
	protected ThresholdsPanelBuilder panelBuilder;
	protected LayoutContainer editThresholdsVerticalPanel;

	private String objectType;

	@Inject
	private SetupOptionEventBus setupEventBus;

	@Inject
	protected OnCommandConstants onCommandConstants;

	@Override
	public void initWidget(NwfFormPanel template) {

	}

	@Override
	public void initContentPanel(ContentPanel templateContentPanel) {
		editThresholdsVerticalPanel = new VerticalPanel();
		editThresholdsVerticalPanel.setStyleAttribute("margin-top", "8px");

		// Added before any panel widget, so the description header stays the first item of the
		// container, which scrollToTop relies on.
		addDescriptionPanel();

		templateContentPanel.add((Widget) editThresholdsVerticalPanel);

	}

	@Override
	public SetupPages.Page getPageLabel() {
		return SetupPages.Page.fromDisplayName(objectType);
	}

	@Override
	public void updatePageOptions(ModelData eventData) {
		// Do Nothing here

	}

	@Override
	public boolean isDirty() {
		// Always false. Enabling save is instead driven through enableSaveActions events.
		return false;
	}

	@Override
	public Map<String, String> getModelData() {
		return panelBuilder.getModelData();
	}

	@Override
	public void update(Map<String, Object> modelMap) {
		panelBuilder.updateThresholdBuilder(modelMap, true);
	}

	@Override
	public void setResourceToBeDisplayed(String displayName) {
		objectType = displayName;
	}

	@Override
	public void restoreDefaultThresholdValues(Map<String, Object> result) {
		// Save is enabled before the defaults are written into the panel, so the restored values
		// can be saved straight away.
		enableSaveActions(true);
		panelBuilder.restoreDefaultValues(result);
	}

	@Override
	public void enableRestoreToDefaultAction(boolean enable) {
		setupEventBus.fireEvent(new OnCommandEvent<Boolean>(OnCommandEvent.SETUP_OPTION_ENABLE_RESTORE_ACTION, enable));
	}

	@Override
	public void enableSaveActions(boolean enable) {
		setupEventBus.fireEvent(new OnCommandEvent<Boolean>(OnCommandEvent.SETUP_OPTION_ENABLE_SAVE_ACTION, enable));
	}

	@Override
	public void onSaveSuccess() {
		setupEventBus.fireEvent(new OnCommandEvent<Void>(OnCommandEvent.SETUP_OPTION_SAVE_SUCCESS));
	}

	@Override
	public void onSaveFailure() {
		// The failure event carries an empty string as its message payload.
		setupEventBus.fireEvent(new OnCommandEvent<String>(OnCommandEvent.SETUP_OPTION_SAVE_FAILURE, ""));
	}

	@Override
	public void onFetchSuccess() {
		setupEventBus.fireEvent(new OnCommandEvent<Void>(OnCommandEvent.SETUP_OPTION_DATA_FETCH_FINISHED));
	}

	@Override
	public void onFetchFailure() {
		// Fires the same finished event as onFetchSuccess, so the setup screen gets no separate
		// signal for a failed fetch.
		setupEventBus.fireEvent(new OnCommandEvent<Void>(OnCommandEvent.SETUP_OPTION_DATA_FETCH_FINISHED));
	}

	@Override
	public void updateTooltipsWithDefaultValues(Map<String, String> defaultModelMap) {
		panelBuilder.updateTooltipsWithDefaultValues(defaultModelMap);
	}

	@Override
	public void scrollToTop() {
		// Item 0 is the description header added by addDescriptionPanel, so this scrolls the
		// container to its top.
		editThresholdsVerticalPanel.scrollIntoView(editThresholdsVerticalPanel.getItem(0));
	}

	public abstract String getPageDescription();

	private void addDescriptionPanel() {
		HorizontalPanel titlePanel = new HorizontalPanel();
		TableData td = new TableData();
		td.setVerticalAlign(Style.VerticalAlignment.MIDDLE);

		Label titleText = new Label();
		titleText.ensureDebugId(SetupDebugIds.SETUP_OPTIONS_THRESHOLDS_PAGE_DESC.toString());
		// The description is escaped by fromString before setHtml, so any markup characters in the
		// text show literally instead of being parsed.
		titleText.setHtml(NwfSafeHtmlUtils.fromString(getPageDescription()).asString());
		titleText.setStyleAttribute("font-weight", "bold");
		titleText.addStyleName("image-preceding-text");
		titlePanel.add(titleText, td);
		editThresholdsVerticalPanel.add(titlePanel);

		NwfSeparator separator = new NwfSeparator();
		editThresholdsVerticalPanel.add(separator);

	}

}
