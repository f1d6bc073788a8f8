/*
 * Shows a modal checklist that the user must complete before a copy-free transition can go on.
 * There is one required assessment checkbox and two either/or pairs: remediation prepared or not
 * applicable, and zoning plan prepared or not applicable. Checking one box of a pair clears and
 * disables its partner, and unchecking it re-enables the partner. After every click the dialog
 * re-evaluates whether Continue may be enabled. Continue calls the subclass's onContinue, and
 * Cancel hides the dialog.
 */
package com.soltevo.transition.gui.client.widget.cft;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.transition.gui.client.messages.cft.TransitionCftCommonMessages;

/**
 * Subclasses implement onContinue. This class does not hide the dialog when Continue is pressed,
 * so any closing on that path is up to the subclass.
 */
public abstract class TransitionCftPrerequisiteDialog extends Dialog{
	private TransitionCftCommonMessages cftMessages = (TransitionCftCommonMessages) GWT.create(TransitionCftCommonMessages.class);
	private Button continueBtn = (Button)GWT.create(Button.class);
	private Button cancelBtn = (Button)GWT.create(Button.class);

	/**
	 * Only the assessment box stands alone. Each of the other four has a partner that it clears
	 * when clicked.
	 */
	private CheckBox assessmentCheckBox = new CheckBox();
	private CheckBox hostRemediationCheckBox = new CheckBox();
	private CheckBox remediationNotApplicableCheckBox = new CheckBox();
	private CheckBox sanFCZoningCheckBox = new CheckBox();
	private CheckBox zoningNotApplicableCheckBox = new CheckBox();
	
	/**
	 * Passed to ensureDebugId so each checkbox gets a fixed element id.
	 */
	private static final String ASSESSMENT_CHECKBOX_DEBUG_ID = "assessmentCheckBox";
	private static final String REMEDIATION_CHECKBOX_DEBUG_ID = "hostRemediationCheckBox";
	private static final String REMEDIATION_NA_CHECKBOX_DEBUG_ID = "remediationNotApplicableCheckBox";
	private static final String ZONING_CHECKBOX_DEBUG_ID = "sanFCZoningCheckBox";
	private static final String ZONING_NA_CHECKBOX_DEBUG_ID = "zoningNotApplicableCheckBox";
	
	private static final String BREAK = "<br/>";
	public TransitionCftPrerequisiteDialog(){
		setWidth(950);
		setModal(true);
		setResizable(false);
		setHeight(450);
		// With the close tool removed, the footer buttons are the only way out of the dialog that
		// this class provides.
		setClosable(false);
		setHeadingHtml("Prerequisite for Copy-Free Transition");
		// Widgets are added top to bottom in display order, with a break line between sections, so
		// reordering these calls reorders the form.
		add(new Html(cftMessages.cftPreRequestMsg()));
		add(new Html(cftMessages.prerequisitesConfirmMsg()));
		add(new Html(BREAK));
		add(new Html(cftMessages.assessmentMsg()));
		assessmentCheckBox.setBoxLabel(cftMessages.discoveredEnvironmentMsg());
		assessmentCheckBox.ensureDebugId(ASSESSMENT_CHECKBOX_DEBUG_ID);
		// The same 1.5cm left margin is applied to every checkbox, which indents them under their
		// section text.
		assessmentCheckBox.setStyleAttribute("marginLeft", "1.5cm");
		add(assessmentCheckBox);
		add(new Html(BREAK));
		add(new Html(cftMessages.hostRemediationMsg()));
		hostRemediationCheckBox.setBoxLabel(cftMessages.preparedRemediationStepsMsg());
		hostRemediationCheckBox.ensureDebugId(REMEDIATION_CHECKBOX_DEBUG_ID);
		hostRemediationCheckBox.setStyleAttribute("marginLeft", "1.5cm");
		remediationNotApplicableCheckBox.setBoxLabel(cftMessages.remediationNotApplicableMsg());
		remediationNotApplicableCheckBox.ensureDebugId(REMEDIATION_NA_CHECKBOX_DEBUG_ID);
		remediationNotApplicableCheckBox.setStyleAttribute("marginLeft", "1.5cm");
		// Each either/or pair is stacked in its own vertical panel, so the two options of a
		// section sit one above the other.
		final VerticalPanel remediationVPanel = new VerticalPanel();
		remediationVPanel.add((Widget) hostRemediationCheckBox);
		remediationVPanel.add((Widget) remediationNotApplicableCheckBox);
		add(remediationVPanel);
		add(new Html(BREAK));
		add(new Html(cftMessages.sanFCZoningMsg()));
		sanFCZoningCheckBox.setBoxLabel(cftMessages.preparedFCZoningPlanMsg());
		sanFCZoningCheckBox.ensureDebugId(ZONING_CHECKBOX_DEBUG_ID);
		sanFCZoningCheckBox.setStyleAttribute("marginLeft", "1.5cm");
		zoningNotApplicableCheckBox.setBoxLabel(cftMessages.zoningNotApplicableMsg());
		zoningNotApplicableCheckBox.ensureDebugId(ZONING_NA_CHECKBOX_DEBUG_ID);
		zoningNotApplicableCheckBox.setStyleAttribute("marginLeft", "1.5cm");
		final VerticalPanel zoningVPanel = new VerticalPanel();
		zoningVPanel.add((Widget) sanFCZoningCheckBox);
		zoningVPanel.add((Widget) zoningNotApplicableCheckBox);
		add(zoningVPanel);
		add(new Html(cftMessages.continueConfirmMsg()));

		// An empty button set leaves the footer free for the Continue and Cancel buttons that are
		// added next.
		setButtons("");//Initially Set to blank
		continueBtn.setHtml("<b>Continue</b>");
		// Continue starts disabled because all boxes start unchecked; only checkAndEnableContinue
		// turns it on.
		continueBtn.disable();
		addButton(continueBtn);
		cancelBtn.setHtml("<b>Cancel</b>");
		addButton(cancelBtn);
		setButtonAlign(Style.HorizontalAlignment.CENTER);

		continueBtn.addListener(Events.OnClick, new Listener<BaseEvent>() {
			public void handleEvent(BaseEvent be) {
				onContinue();
			}
		});
		
		cancelBtn.addListener(Events.OnClick, new Listener<BaseEvent>() {
			public void handleEvent(BaseEvent be) {
				// Cancel only hides the dialog and leaves the checkbox states as they are.
				TransitionCftPrerequisiteDialog.this.hide();
			}
		});
		
		assessmentCheckBox.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				checkAndEnableContinue();
			}
		});

		hostRemediationCheckBox.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				// The partner is cleared before the recheck, so the Continue state is computed
				// from the pair as it stands after the toggle.
				clearAndDisableRemediationNotApplicableCheckbox();
				checkAndEnableContinue();
			}
		});
		
		remediationNotApplicableCheckBox.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				clearAndDisableRemediationCheckbox();
				checkAndEnableContinue();
			}
		});
		
		sanFCZoningCheckBox.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				clearAndDisableZoningNotApplicableCheckbox();
				checkAndEnableContinue();
			}
		});
		
		zoningNotApplicableCheckBox.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				clearAndDisableFCZoningCheckbox();
				checkAndEnableContinue();
			}
		});
		
	}
	
	/**
	 * Enables Continue only when assessment is checked and at least one box of each pair is
	 * checked; otherwise it disables it. For example, with assessment and remediation N/A checked,
	 * Continue stays disabled until a zoning box is checked.
	 */
	private void checkAndEnableContinue() {
		if((assessmentCheckBox.getValue() && (hostRemediationCheckBox.getValue() || remediationNotApplicableCheckBox.getValue()) 
				&& (sanFCZoningCheckBox.getValue() || zoningNotApplicableCheckBox.getValue()))){
			continueBtn.enable();
			return;
		}
		continueBtn.disable();
	}

	/**
	 * Runs after a click on the remediation box. It clears the N/A partner, then disables it if
	 * remediation is now checked, or enables it again if remediation was just unchecked, so the
	 * two boxes cannot both be checked.
	 */
	private void clearAndDisableRemediationNotApplicableCheckbox() {
		remediationNotApplicableCheckBox.clear();
		if(hostRemediationCheckBox.getValue()){
			remediationNotApplicableCheckBox.disable();
		}else{
			remediationNotApplicableCheckBox.enable();
		}
	}
	
	/**
	 * Mirror of the method above: a click on N/A clears the remediation box and locks or unlocks
	 * it based on the N/A box's new value.
	 */
	private void clearAndDisableRemediationCheckbox() {
		hostRemediationCheckBox.clear();
		if(remediationNotApplicableCheckBox.getValue()){
			hostRemediationCheckBox.disable();
		}else{
			hostRemediationCheckBox.enable();
		}
	}
	
	/**
	 * Same clear-then-lock rule for the zoning pair, driven by the FC zoning box.
	 */
	private void clearAndDisableZoningNotApplicableCheckbox() {
		zoningNotApplicableCheckBox.clear();
		if(sanFCZoningCheckBox.getValue()){
			zoningNotApplicableCheckBox.disable();
		}else{
			zoningNotApplicableCheckBox.enable();
		}
	}
	
	/**
	 * Same rule in reverse: the zoning N/A box decides whether the FC zoning box stays locked.
	 */
	private void clearAndDisableFCZoningCheckbox() {
		sanFCZoningCheckBox.clear();
		if(zoningNotApplicableCheckBox.getValue()){
			sanFCZoningCheckBox.disable();
		}else{
			sanFCZoningCheckBox.enable();
		}
	}
	
	/**
	 * Called only from the Continue button, which is enabled only while every section has a
	 * checked box.
	 */
	public abstract void onContinue();
}
