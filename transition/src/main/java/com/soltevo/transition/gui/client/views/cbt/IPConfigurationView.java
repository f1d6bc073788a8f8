/*
 * Lets the user enter the address data is copied from (required) and an optional second address
 * for the current copy-based project, and saves both to the server when Next is pressed. When the
 * view loads and when Refresh is pressed, it reloads the project, and loadCenterPanelData puts the
 * project's stored addresses into the two fields. Nothing is sent to the server until
 * validateAndGoToNextPage runs, so Back and closing the tab drop any edits.
 */
package com.soltevo.transition.gui.client.views.cbt;

import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TransitionCbtWizardEnum;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.cbt.IpConfigurationMessage;
import com.soltevo.transition.gui.client.views.AbstractCbtWizardContainer;
import com.soltevo.transition.gui.client.views.TabCloseActionCallback;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortal;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortlet;

/**
 * Step 2 of the copy-based wizard: the 7-Mode system's IP address that SnapMirror copies the data
 * from, and the optional second (multipath) address.
 */
public class IPConfigurationView extends AbstractCbtWizardContainer {

	/**
	 * Built by GWT deferred binding. It holds this step's own texts; the shared wizard texts come
	 * from getMessages().
	 */
	private final IpConfigurationMessage ipMessages = GWT.create(IpConfigurationMessage.class);

	private final TextField<String> dataCopyIpField = new TextField<String>();

	/**
	 * Optional: it is not marked required, so a blank value is sent to the server as it stands.
	 */
	private final TextField<String> multiPathIpField = new TextField<String>();

	public IPConfigurationView(String projectName) {
		setProjectName(projectName);
	}

	@Override
	protected void onRender(Element parent, int index) {
		super.onRender(parent, index);
		// Runs after the parent's rendering, so the inherited layout is built only once the widget
		// has a DOM parent.
		initialize();
	}

	@Override
	protected void onLoad() {
		super.onLoad();
		// Reloads on every attach, so returning to this step shows the server's current values
		// rather than what was typed before.
		refreshAll();
	}

	@Override
	protected Portal getCenterPanelContent() {
		addRefreshButton();
		this.dataCopyIpField.setFieldLabel(getMessages().dataCopyIp());
		this.dataCopyIpField.setAllowBlank(false);
		this.dataCopyIpField.ensureDebugId("dataCopyIp");
		this.multiPathIpField.setFieldLabel(getMessages().multiPathIp());
		this.multiPathIpField.ensureDebugId("multiPathIp");

		FormPanel form = new FormPanel();
		form.setHeaderVisible(false);
		form.setBodyBorder(false);
		form.setLabelWidth(150);
		form.add(this.dataCopyIpField);
		form.add(this.multiPathIpField);

		TransitionPortlet portlet = new TransitionPortlet(this.ipMessages.modifySessionWithIp(), getCenterPanelHeight());
		portlet.add(form);
		TransitionPortal portal = new TransitionPortal(1);
		portal.add(portlet, 0);
		return portal;
	}

	/** Shows the project's addresses. */
	@Override
	public void loadCenterPanelData() {
		// Reads the project the parent loaded, so it is only meaningful after loadProjectData has
		// filled getCbtProject().
		this.dataCopyIpField.setValue(getCbtProject().getDataCopyIP());
		this.multiPathIpField.setValue(getCbtProject().getMultiPathIp());
	}

	@Override
	public LayoutContainer getHeadingMessage() {
		VerticalPanel panel = new VerticalPanel();
		panel.add(new Html(getMessages().headerMsg(TransitionCbtWizardEnum.IP_CONFIGURATION_STEP.getWizardStep())));
		panel.add(new Html(this.ipMessages.headerMsgDesc()));
		return panel;
	}

	@Override
	public TransitionCbtWizardEnum getCurrentWizardStep() {
		return TransitionCbtWizardEnum.IP_CONFIGURATION_STEP;
	}

	@Override
	public void refreshAll() {
		loadProjectData();
	}

	@Override
	public void handleRefreshButtonClick() {
		refreshAll();
	}

	/** The data copy address is required; both are saved in the project before the next step. */
	@Override
	public void validateAndGoToNextPage() {
		// Only the required field is checked; if it is blank, the field shows its own error and no
		// request is sent.
		if (!this.dataCopyIpField.validate()) {
			return;
		}
		// The view is masked for the whole call and unmasked on both outcomes, so the user cannot
		// press Next twice meanwhile.
		ClientUtils.maskView(getMessages().processingText());
		Util.getProjectCreationServiceProxy().modifySessionWithDataCopyAndMultiPathIP(getProjectName(),
				this.dataCopyIpField.getValue(), this.multiPathIpField.getValue(), new AsyncCallback<Void>() {
					@Override
					public void onFailure(Throwable caught) {
						ClientUtils.unmaskView();
						// On failure the view stays on this step, and the values typed are kept in
						// the fields.
						ClientUtils.handleExeption(caught);
					}

					@Override
					public void onSuccess(Void result) {
						ClientUtils.unmaskView();
						navigateToNextPage();
					}
				});
	}

	@Override
	public void validateAndGoToPreviousPage() {
		navigateToPreviousPage();
	}

	@Override
	public void actionOnTabClose(TabCloseActionCallback callback) {
		// Closes at once without asking, because this step holds no state that is not already on
		// the server or discarded by design.
		callback.onCloseOk();
	}
}
