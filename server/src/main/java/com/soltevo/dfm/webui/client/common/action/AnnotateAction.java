/*
 * Manual-annotate button. It builds an AbstractAction labelled from the annotation messages with
 * id MANUAL_ANNOTATE_BUTTON, swaps in the annotate icons and style, and on click hands the stored
 * resource type and ids to a ManualAnnotateActionPresenter, which opens its dialog. The presenter
 * must be set before onAction runs.
 */
package com.soltevo.dfm.webui.client.common.action;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.annotations.actions.AnnotationActionMessages;
import com.soltevo.dfm.webui.client.annotations.actions.ManualAnnotateActionPresenter;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionResources;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionStyle;
import com.soltevo.nwf.client.core.action.resources.ActionResources;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.action.builder.IconButtonBuilder;

import java.util.List;

public class AnnotateAction extends AbstractAction {
	
	protected ManualAnnotateActionPresenter manualAnnotateActionPresenter;
	/**
	 * Stored as the caller's own list reference and passed to showDialog unchanged; stays null if
	 * setResourceIds was never called.
	 */
	protected List<Long> resourceIds;
	private ResourceType resourceType;

	public AnnotateAction(AnnotationActionMessages annotationActionMessages) {
		super(annotationActionMessages.annotate(), 
				"MANUAL_ANNOTATE_BUTTON", null, 
				AbstractImagePrototype.create(OnCommandActionResources.INSTANCE.create()), 
				AbstractImagePrototype.create(ActionResources.INSTANCE.createHover()));
		// Replaces the icons given to super with the annotate set.
		setButtonIcon();
	}

	/**
	 * Overwrites the inherited icon fields before requesting the icon button, then injects the
	 * shared stylesheet and adds the annotate class to the button.
	 */
	private void setButtonIcon() {
		OnCommandActionResources localResources = (OnCommandActionResources) GWT.create(OnCommandActionResources.class);
		this.normalIcon = AbstractImagePrototype.create(localResources.annotate());
		this.hoverIcon = AbstractImagePrototype.create(localResources.annotateHover());
		this.disabledIcon = AbstractImagePrototype.create(localResources.annotateDisabled());
		OnCommandActionStyle localStyle = localResources.onCommandActionStyle();
		localStyle.ensureInjected();
		getButton(new IconButtonBuilder()).addStyleName(localStyle.annotate());
	}

	public void setManualAnnotateActionPresenter(ManualAnnotateActionPresenter manualAnnotateActionPresenter) {
		this.manualAnnotateActionPresenter = manualAnnotateActionPresenter;
	}

	public void setResourceIds(List<Long> resourceIds) {
		this.resourceIds = resourceIds;
	}
	
	public void onAction() {
		// The type is pushed first, so the dialog opened on the next line sees it; if no presenter
		// was set, this throws NullPointerException.
		this.manualAnnotateActionPresenter.setResourceType(resourceType);
		this.manualAnnotateActionPresenter.showDialog(resourceIds);
	}
	
	public void setResourceType(ResourceType resourceType){
		this.resourceType = resourceType;
	}
}
