/*
 * Shows a modal dialog where the user picks an inventory XML file and uploads it as a multipart
 * POST form. The import button and the Enter key both go through submitForm, which runs
 * validateForm and submits only when the field holds a name ending in xml. The server reply
 * arrives in the form's Submit listener. A reply carrying a name between two @ signs is handed to
 * the callback given at construction, and any other reply is shown as an error box. The file
 * field, the form panel and that callback are the state these handlers share.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FormEvent;
import com.extjs.gxt.ui.client.event.KeyListener;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.FieldSet;
import com.extjs.gxt.ui.client.widget.form.FileUploadField;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.layout.FormLayout;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.event.dom.client.KeyCodes;
import com.soltevo.nwf.client.userinterface.widget.NWFContentPanel;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.messages.TransitionMessages;

/**
 * ImportSystemDialog:Dialog to import system from collect tool xml file
 */

public class ImportSystemDialog extends Dialog {
	private static final Integer DIALOG_WIDTH = 400;
	private FormPanel formPanel;
	private static final Integer BUTTON_PIXEL_SIZE = 100;
	private static final Integer BUTTON_WIDTH = 100;
	private static final Integer DEFAULT_TEXT_FIELD_HEIGHT = 25;
    private final TransitionMessages messages = GWT.create(TransitionMessages.class);

	private FileUploadField fileUpload;

	private Button importButton;
	private Button cancelButton;
	private final ImportSystemCallback importSystemCallback;
	public ImportSystemDialog(final ImportSystemCallback importSystemCallback) {
		this.importSystemCallback = importSystemCallback;
		// The empty button set leaves the dialog's own button bar without buttons; import and
		// cancel are placed on the inner form panel instead.
		setWidth(DIALOG_WIDTH);		
		setButtons("");
		setClosable(false);
		setModal(true);
		setHeadingHtml(messages.importInventoryXML());
		add(createImportInventoryXML());
	}

	private ContentPanel createImportInventoryXML() {
		NWFContentPanel contentpanel = new NWFContentPanel();
		contentpanel.setHeaderVisible(false);
		contentpanel.setBodyBorder(false);
		
		FieldSet importSystemFromXMLFieldset = new FieldSet();
		importSystemFromXMLFieldset.setHeadingHtml(messages.importFromCollectToolFile());
		FormLayout layout1 = new FormLayout();
		layout1.setLabelWidth(75);
		importSystemFromXMLFieldset.setLayout(layout1);

		fileUpload = new FileUploadField(){
			@Override
			protected void onChange(ComponentEvent ce) {								
				// Shows only the part after the last backslash, so C:\data\sys.xml displays as
				// sys.xml; with no backslash lastIndexOf gives -1 and the whole path is kept.
				String fullPath = getFileInput().getValue();				
				int lastIndex = fullPath.lastIndexOf('\\');
				String fileName = fullPath.substring(lastIndex+1);								
				setValue(fileName);		
			}		
		};		
			
		fileUpload.setHideLabel(true);
		// Name of the multipart field under which the chosen file is posted.
		fileUpload.setName("fileName");
				
		// keyListener is set by a field initializer, and those run before the constructor body, so
		// it already exists when the constructor calls this method.
		fileUpload.addKeyListener(keyListener);
		importSystemFromXMLFieldset.add(fileUpload);		
		
		importButton = createButton(messages.importbuttonText());
		importButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				submitForm();
			}
		});				
		
		cancelButton = createButton(messages.cancel());
		cancelButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				hide();
			}
		});	
		
		formPanel=new FormPanel();
		formPanel.setHeaderVisible(false);
		formPanel.setFrame(true);
		formPanel.setButtonAlign(Style.HorizontalAlignment.CENTER);
		formPanel.add(importSystemFromXMLFieldset);				
		formPanel.addButton(importButton);
		formPanel.addButton(cancelButton);		
		// Multipart encoding with POST is what lets the browser send the file content and not just
		// its name.
		formPanel.setAction("sample/fileUploadService");	    
		formPanel.setEncoding(FormPanel.Encoding.MULTIPART);
		formPanel.setMethod(FormPanel.Method.POST);						
       
		formPanel.addListener(Events.Submit, new Listener<FormEvent>() {  
	      @Override
        public void handleEvent(FormEvent be) {  
	    	  // Removes any mask on the dialog before the reply is examined, for both outcomes.
	    	  unmask();	    	  
	    	  String fileName = "";
	    	  if(be.getResultHtml().contains("@")){	    		  
	    		  fileName = be.getResultHtml().substring(be.getResultHtml().indexOf("@") + 1, be.getResultHtml().lastIndexOf("@"));
	    		  importSystemCallback.onImportClick(fileName);
	    	  }
	    	  else{
	    		  MessageBoxUtil.getErrorMessageBox(messages.error(), be.getResultHtml()).show();
	    	  } 
	      }  
	    }); 
		contentpanel.add(formPanel);
		return contentpanel;
	}	
	
    private Button createButton(String label) {
        Button addbutton = new Button();
        addbutton.setText(label);
        addbutton.setWidth(BUTTON_WIDTH);
        addbutton.setEnabled(true);
        // setPixelSize sets the final size to 100 by 25 pixels, the same width setWidth already
        // gave.
        addbutton.setPixelSize(BUTTON_PIXEL_SIZE, DEFAULT_TEXT_FIELD_HEIGHT);
        return addbutton;
    } 
    
    private boolean validateForm(){    	
    	// Clears the previous error so a corrected selection no longer shows the old message.
    	fileUpload.clearInvalid();
		if(fileUpload.getValue() == null || fileUpload.getValue().trim().length() == 0 ){			
			fileUpload.forceInvalid(messages.selectValidCollectToolFile());					
			return false;
		}
		else{
			// The extension check reads the browser's raw input value rather than the shortened
			// display name, and it compares case-insensitively: Sys.XML passes, data.xml.bak fails
			// on bak, and a name without a dot fails.
			String fullPath = fileUpload.getFileInput().getValue();			
			int lastIndex = fullPath.lastIndexOf('.');
			if(lastIndex != -1){
				String fileExtension = fullPath.substring(lastIndex+1);			
				if(!fileExtension.toLowerCase().equals("xml")){
					fileUpload.forceInvalid(messages.notCollectToolXMLFile());							
				   return false;
			    } 
			}else{				
				fileUpload.forceInvalid(messages.notCollectToolXMLFile());							
			   return false;
			}
		}
		return true;
	}	
    
    private final KeyListener keyListener = new KeyListener() {

        public void componentKeyUp(ComponentEvent event) {
            if (event.getKeyCode() == KeyCodes.KEY_ENTER) {
                submitForm();
            }
        }
    };
    
    private void submitForm(){
    	if (validateForm()) {
			formPanel.submit();
		}
    }
}
