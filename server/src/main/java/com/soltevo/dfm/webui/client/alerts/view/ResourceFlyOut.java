/*
 * Hosts the resource-selection tabbed panel as the content of an alert form flyout. Show and hide
 * are forwarded to the include sub-panel, validation always passes, and a dirty flag is set by
 * markAsDirty and cleared by reset or resetDirty.
 */
package com.soltevo.dfm.webui.client.alerts.view;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.nwf.client.userinterface.form.hub.FormFlyout;

public class ResourceFlyOut extends FormFlyout<AlertDto> {

	protected static final int MAX_ALERT_NAME_LENGTH = 64;

	private boolean dirty;

	ResourceFlyoutTabbedPanel resourceFlyoutTabbedPanel;

	@Inject
	public ResourceFlyOut(ResourceFlyoutTabbedPanel resourceFlyoutTabbedPanel) {
		ensureDebugId(AlertDebugIds.ALERTS_RESOURCE_FLYOUT.toString());
		this.resourceFlyoutTabbedPanel = resourceFlyoutTabbedPanel;
		setContent(this.resourceFlyoutTabbedPanel);
	}

	@Override
	public void prepareToHide() {
		getIncludeSubPanel().prepareToHide();
	}

	public IncludeSubPanel getIncludeSubPanel() {
		return resourceFlyoutTabbedPanel.getIncludeSubPanel();
	}

	@Override
	public void prepareToShow() {
		resourceFlyoutTabbedPanel.getIncludeSubPanel().updateUI();
	}

	@Override
	public boolean isValid() {
		return true;
	}

	public boolean isDirty() {
		return this.dirty;
	}

	/**
	 * Unlike resetDirty, this also resets the include sub-panel.
	 */
	public void reset() {
		this.dirty = false;
		resourceFlyoutTabbedPanel.getIncludeSubPanel().reset();
	}

	public void markAsDirty() {
		this.dirty = true;
	}

	public void resetDirty() {
		this.dirty = false;
	}

}
