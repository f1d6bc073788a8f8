/*
 * Builds a modal dialog that starts an on-demand update for a subproject, with an optional
 * Customize section for stream and throttle settings. The full constructor first runs the
 * no-argument one for the frame, then adds Continue and Close buttons, a heading, the settings
 * panel and a hidden error panel at the bottom. The settings panel borrows the other-parameters
 * fieldset from a NewSchedulerDialog and attaches the Continue handler. That handler checks the
 * entered values, writes any problem into the shared error panel and otherwise calls
 * onDemandUpdateProcess. onDemandUpdateProcess sends the request through the CBT operations
 * service proxy, shows failures in this dialog and passes success to the caller's callback.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.form.FieldSet;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.TransitionToolComponentFactory;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.views.cbt.NewSchedulerDialog;

/**
 * This class used to create dialog Box
 * 
 */
public class OnDemandUpdateDialog extends Dialog {	
	private final TransitionMessages messages = (TransitionMessages) GWT.create(TransitionMessages.class);
	private static final String ON_DEMAND_UPDATE_DIALOG_DEBUG_ID = "updatenowbutton";
	private static final String CONTINUE_BUTTON_DEBUG_ID = "continuebutton";
	private static final String CANCEL_BUTTON_DEBUG_ID = "cancelbutton";
	private Button continueButton;
	/**
	 * This panel and its Html are also passed into the NewSchedulerDialog built in
	 * snapMirrorStreamPanel, so that object holds the same error display this dialog uses.
	 */
	private final ContentPanel errorMessagePanel = new ContentPanel();
	private final Html errorMessage = new Html();
	
	/**
	 * On Demand Update Dialog
	 */
	public OnDemandUpdateDialog() {			
		ensureDebugId(ON_DEMAND_UPDATE_DIALOG_DEBUG_ID);
		setButtons("");
		setButtonAlign(Style.HorizontalAlignment.CENTER);
		setHeadingHtml(messages.onDemandUpdateHeading());		
		setWidth(620);
		setClosable(false);
		setModal(true);
		setHeight(330);
		setShadow(false);
	}
	
	public OnDemandUpdateDialog(final String subProjectName, final String sourceController, final AsyncCallback<String> continueBtnCallBack, 
			Listener<ButtonEvent> closeBtnListner, final Long availableStreamsPercentage) { 
		// Runs the no-argument constructor first, so the frame, heading and size are set before
		// any content is added.
		this();		
		
		// continueButton must exist before snapMirrorStreamPanel is called, because that method
		// attaches its click handler to it; building the button later would dereference null.
		continueButton = createButton(messages.continueButton(), CONTINUE_BUTTON_DEBUG_ID);		
		addButton(continueButton);
		
		Button closeButton = createButton(messages.closeButton(), CANCEL_BUTTON_DEBUG_ID);
		// Closing comes only from the caller's listener; nothing here hides the dialog on Close.
		closeButton.addListener(Events.OnClick, closeBtnListner); 
		addButton(closeButton);
		setButtonAlign(Style.HorizontalAlignment.CENTER);		
		
		add(new Html(messages.onDemandUpdateHeadingMessage()));
		
		add(snapMirrorStreamPanel(subProjectName, sourceController, continueBtnCallBack, availableStreamsPercentage));
		
		errorMessagePanel.setBorders(false);
		errorMessagePanel.setHeaderVisible(false);
		errorMessagePanel.setBodyBorder(false);		
		// Starts hidden; in this file it is shown only when a Continue check or the service call
		// fails.
		errorMessagePanel.hide();	
		errorMessagePanel.setStyleAttribute("margin-left", "5px");
		errorMessagePanel.add(errorMessage);

		setBottomComponent(errorMessagePanel);
		// Auto height replaces the fixed 330 pixels, letting the dialog size to its content as the
		// fieldset and error panel appear.
		setAutoHeight(true);
	}
	
	/**
	 * This function used for SnapMirror Streams Panel.
	 * 
	 * @param subprojectName
	 * @param sourceController
	 * @param continueBtnCallBack 
	 * @param availableStreams 
	 * @return
	 */
	private VerticalPanel snapMirrorStreamPanel(final String subprojectName, final String sourceController, 
			final AsyncCallback<String> continueBtnCallBack, final Long availableStreams) {
		
		VerticalPanel vPanel = new VerticalPanel();
		
		HorizontalPanel smStreamsPanel =  new HorizontalPanel(); 
		
		// availableStreams is converted with toString, so it must not be null.
		Text snapMirrorDataCopy = new Text(messages.snapMirrorDataCopyAvailableStreams(availableStreams.toString()));	
		snapMirrorDataCopy.setStyleAttribute("marginTop", "3px");
		
		smStreamsPanel.add(snapMirrorDataCopy);
		smStreamsPanel.setStyleAttribute("marginTop", "15px");
		
		// This file uses only this scheduler dialog's fieldset and field getters and does not show
		// the scheduler dialog itself.
		final NewSchedulerDialog newSchedulerDialog = new NewSchedulerDialog(messages, null, true, null, null, null, sourceController,
				errorMessagePanel, errorMessage);
		
		final FieldSet otherParameterFieldSet = newSchedulerDialog.getOtherParametersPanel();		
		otherParameterFieldSet.hide();
		otherParameterFieldSet.setStyleAttribute("marginTop", "20px");
		otherParameterFieldSet.setStyleAttribute("marginLeft", "5px");
		
		final CheckBox copyConfigCheckbox =  new CheckBox();
		copyConfigCheckbox.setBoxLabel(messages.customize());
		copyConfigCheckbox.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				// Checking Customize refreshes the throttle limit through populateThrottleLimit
				// before revealing the fieldset; either way, a stale error is hidden.
				if (copyConfigCheckbox.getValue()) {
					newSchedulerDialog.populateThrottleLimit(-1L);
					otherParameterFieldSet.show();
				} else {
					otherParameterFieldSet.hide();
				}
				errorMessagePanel.hide();
			}
		});
		copyConfigCheckbox.setStyleAttribute("marginLeft", "10px");	
		
    	vPanel.add(smStreamsPanel);       
    	vPanel.add(copyConfigCheckbox);
    	vPanel.add(otherParameterFieldSet);
    	
    	///continue Click ////
    	continueButton.addListener(Events.OnClick, new Listener<BaseEvent>() {  			   
    		          @Override
    		          public void handleEvent(BaseEvent be) {
    		        	  // The defaults are the available stream count, no cap and no throttle;
    		        	  // Customize can replace the first two.
    		        	  Long selectedStreams = availableStreams;
    		        	  Long streamsMaxCap = null;
    		        	  Long throttle = null; 
    		        	  
    		    		  newSchedulerDialog.getWarningMessage().setHtml("");
    		    		  newSchedulerDialog.getErrorMsg().setHtml("");
    		    		  
    		        	  errorMessagePanel.hide(); 
    		        	  
    		        	  // Throttle is read whenever the max-possible option exists but is not
    		        	  // selected and the field has a value, whether or not Customize is
    		        	  // checked.
    		        	  if(newSchedulerDialog.getMaxPossibleThrottleRadioBtn() != null 
    		        			  && !newSchedulerDialog.getMaxPossibleThrottleRadioBtn().getValue() 
    		        			  && newSchedulerDialog.getThrottleTextField() != null 
    		        			  && newSchedulerDialog.getThrottleTextField().getValue() != null) {
    		        		  throttle = newSchedulerDialog.getThrottleTextField().getValue().longValue();        		  
    		        	  } 		        	  
    		        	  
    		        	  if(copyConfigCheckbox.getValue()) { 
    		        		  // With Customize on, one of the two stream options must be selected;
    		        		  // missing radio buttons count as none selected.
    		        		  if(newSchedulerDialog.getAutoControlStreamRadioBtn() == null 
    		        				  ||newSchedulerDialog.getSpecificNumberOfStreamsRadioBtn() == null 
    		        				  || (!newSchedulerDialog.getAutoControlStreamRadioBtn().getValue()
    		        						  && !newSchedulerDialog.getSpecificNumberOfStreamsRadioBtn().getValue())) { 
    			    		      errorMessage.setHtml(ClientUtils.getMessageInRedColor(messages.notSelectedNumberOfStreams()));
    			    		      errorMessagePanel.show();
    			    		      return; 
    		        		  } 
    		        		  
    		        		  if(newSchedulerDialog.getSpecificNumberOfStreamsRadioBtn().getValue()) { 
    		        			  if(newSchedulerDialog.getNumberOfStreamsTextField() == null
    		        					  || newSchedulerDialog.getNumberOfStreamsTextField().getValue() == null) {
    		        				  errorMessage.setHtml(ClientUtils.getMessageInRedColor(messages.provideValidNumberOfStreams()));
    		        				  errorMessagePanel.show();
    		        				  return; 
    		        			  } else { 
    		        				  // Specific-number mode sends its value as streamsMaxCap,
    		        				  // while selectedStreams keeps the available count.
    		        				  streamsMaxCap = newSchedulerDialog.getNumberOfStreamsTextField().getValue().longValue();
    		        			  } 
    		        		  } 

    		        		  if(newSchedulerDialog.getAutoControlStreamRadioBtn().getValue()) { 
    		        			  if(newSchedulerDialog.getAvailableOfStreamsTextField() == null
    		        					  || newSchedulerDialog.getAvailableOfStreamsTextField().getValue() == null) {
    		        				  errorMessage.setHtml(ClientUtils.getMessageInRedColor(messages.provideValidNumberOfStreams()));
    		        				  errorMessagePanel.show();
    		        				  return; 
    		        			  } else { 
    		        				  // Auto-control mode instead replaces selectedStreams with
    		        				  // the field's value and leaves streamsMaxCap null.
    		        				  selectedStreams = newSchedulerDialog.getAvailableOfStreamsTextField().getValue().longValue();
    		        			  } 
    		        		  } 

    		        		  if(newSchedulerDialog.getMaxPossibleThrottleRadioBtn() != null && !newSchedulerDialog.getMaxPossibleThrottleRadioBtn().getValue()) { 
    		        			  // A custom throttle must be present and not negative: 0 passes,
    		        			  // while -5 or an empty field fails.
    		        			  if(throttle == null || throttle < 0) {
    		        				  errorMessage.setHtml(ClientUtils.getMessageInRedColor(messages.provideValidThrottleLimit()));
    		        				  errorMessagePanel.show();
    		        				  return; 
    		        			  } 
    		        		  }     		         		  		        		       		  
    		        	  }
    		        	  // Example: Customize on, specific streams 4 and max-possible throttle
    		        	  // selected give the call (name, availableStreams, null, 4). Each failed
    		        	  // check above returns before this point, so no request is sent.
    		        	  onDemandUpdateProcess(subprojectName, selectedStreams, throttle, streamsMaxCap, continueBtnCallBack);    		        	      
    		          }  
    		    });  
    	
		return vPanel;		
	}
	
	/**
	 * Button creation.
	 * 
	 * @param buttonName
	 * @param debugId
	 * @return
	 */
	private Button createButton(String buttonName, String debugId) {
		Button button = TransitionToolComponentFactory.createButtton(buttonName);
		button.ensureDebugId(debugId);
		// Fixes each button at 80 by 30 pixels after the factory builds it.
		button.setPixelSize(80, 30);
		return button;
	}	
	
	private void onDemandUpdateProcess(final String subProjectName, final Long noOfStream, final Long throttle, final Long streamsMaxCap,
			final AsyncCallback<String> continueBtnCallBack) {
		// The view mask stays until one of the callback methods removes it.
		ClientUtils.maskView(messages.startingOperation());
		AsyncCallback<String> callback = new AsyncCallback<String>() {
			/**
			 * This method is called when the on-demand update request fails.
			 */
			@Override
			public void onFailure(Throwable caught) {				
				// The session timeout helper sees the error first. The message then goes into this
				// dialog's error panel, and the dialog stays open so the user can retry.
				TransitionSessionTimeOutUtil.handleFailure(caught);
				
				errorMessage.setHtml(ClientUtils.getMessageInRedColor(caught.getMessage()));
				errorMessagePanel.show();
				ClientUtils.unmaskView();
			}

			@Override
			public void onSuccess(String result) {
				ClientUtils.unmaskView();
				// Only success is forwarded to the caller's callback; failures stay inside this
				// dialog.
				continueBtnCallBack.onSuccess(result);
			}
		};
		Util.getTransitionCbtOperationsServiceProxy().invokeOndemandUpdate(subProjectName, noOfStream, 
				throttle, streamsMaxCap, callback);
	}
}
