/*
 * Shows a modal dialog around the plan-and-design selection panel that HomeViewImpl builds, plus a
 * single Close button. The constructor gives that panel a callback whose success hides this dialog
 * and whose failure does nothing, so after a failure the dialog stays open. Close also just hides
 * the dialog.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.gwt.core.client.GWT;
import com.soltevo.transition.gui.client.helpers.TransitionToolComponentFactory;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.views.HomeViewImpl;

/**
 * This class used to create plan and design panel
 * 
 */
public class PlanAndDesignDialog extends Dialog {
	private final TransitionMessages messages = (TransitionMessages) GWT.create(TransitionMessages.class);
	private static final String PLAN_AND_DESIGN_DIALOG_DEBUG_ID = "planAndDesignDialog";
	private static final String CLOSE_BUTTON_DEBUG_ID = "closeButton";
	/**
	 * Field initializers run in order, so messages must stay declared above this line or the
	 * button label would be read from null.
	 */
	private final Button closeButton = createButton(messages.closeButton(), CLOSE_BUTTON_DEBUG_ID);	
	private VerticalPanel vPanel = new VerticalPanel();
	
	/**
	 * Plan and Design Dialog
	 */
	public PlanAndDesignDialog() {			
		ensureDebugId(PLAN_AND_DESIGN_DIALOG_DEBUG_ID);
		// The empty button set leaves the built-in button bar empty; Close is added separately
		// below.
		setButtons("");
		setButtonAlign(Style.HorizontalAlignment.CENTER);
		setWidth(500);
		setHeight(350);
		setHeadingHtml(messages.planMigration());
		setClosable(false);
		setModal(true); 
		
		PlanAndDesignWidgetCallBack callBack = new PlanAndDesignWidgetCallBack() {
					
					@Override
					public void onFailure() {							
						
					}
					
					@Override
					public void onSuccess() {
						hide();						
					}
				};
				
		// Replaces the empty panel created by the field initializer with the one HomeViewImpl
		// returns, which is wired to the callback above.
		vPanel = HomeViewImpl.getPlanNDesignMigrationSelectionPanel(callBack);
		vPanel.setStyleAttribute("margin-left", "30px");	
		vPanel.setStyleAttribute("margin-top","5px");
		add(vPanel);		
		
		// Height 20 overrides the 30 pixels that createButton set.
		closeButton.setHeight(20);
		addButton(closeButton);		
		addButtonListener();
	}		
	
	/**
	 * Creates a button with the given label and debug id.
	 * 
	 * @param buttonName
	 * @param debugId
	 * @return
	 */
	private Button createButton(String buttonName, String debugId) {
		Button button = TransitionToolComponentFactory.createButtton(buttonName);
		button.ensureDebugId(debugId);
		button.setPixelSize(80, 30);
		return button;
	}
	
	//add listner for button Panel
	private void addButtonListener(){
		//For Close Button
		closeButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				hide();
				}
		});	
	}	
}
