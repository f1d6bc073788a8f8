/*
 * Builds a button bar with a back button on the left, a fill item, and a next button on the right;
 * the constructor can leave out either button. Both buttons are created regardless and are exposed
 * through the getters. leftPos and rightPos hold the insert indexes just after the left-side items
 * and just after the fill item. The two add methods use and update these indexes so that extra
 * components land on the correct side.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.button.ButtonBar;
import com.extjs.gxt.ui.client.widget.menu.AdapterMenuItem;
import com.extjs.gxt.ui.client.widget.toolbar.FillToolItem;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.Element;
import com.soltevo.transition.gui.client.messages.TransitionMessages;

/**
 * Class to create navigation toolbar with back and next button
 */
public class NavigationButtonBar extends ButtonBar {

    private Button backButton;
    private Button nextButton;
    private TransitionMessages messages = (TransitionMessages) GWT.create(TransitionMessages.class);
    private static final String NEXT_BUTTON_DEBUG_ID = "nextButton";
    private static final String BACK_BUTTON_DEBUG_ID = "backButton";
    private transient int rightPos;
    private transient int leftPos = 0;

    public NavigationButtonBar() {
        this(false, false);
    }

    public NavigationButtonBar(boolean disableBackButton, boolean disableNextButton) {
    	rightPos = 0;
        backButton = new Button();
        backButton.setText(messages.backButtonText());
        nextButton = new Button();
        nextButton.setText(messages.nextButtonText());
        backButton.setIconStyle("backButtonStyle");
        nextButton.setIconStyle("nextButtonStyle");
        nextButton.setIconAlign(Style.IconAlign.RIGHT);
        nextButton.ensureDebugId(NEXT_BUTTON_DEBUG_ID);
        backButton.ensureDebugId(BACK_BUTTON_DEBUG_ID);          	
        
        AdapterMenuItem backButtonMenuItem = new AdapterMenuItem(backButton);
        AdapterMenuItem nextButtonMenuItem = new AdapterMenuItem(nextButton);
        setStyleAttribute("margin-top", "2px");
        // With back shown, the bar starts as back, fill, next, giving leftPos 1 and rightPos 2;
        // without it, leftPos is 0 and rightPos is 1.
        if (!disableBackButton){    
        	add(backButtonMenuItem); 
        	  leftPos = 1;       	
        }
        add(new FillToolItem());
        rightPos = leftPos + 1;
        if (!disableNextButton){        	
        	 add(nextButtonMenuItem);
        }
    }

    @Override
    protected void onRender(Element parent, int pos) {
        super.onRender(parent, pos);
    }

    public Button getBackButton() {
        return backButton;
    }

    public Button getNextButton() {
        return nextButton;
    }
    
    //For add any component on toolbar from right side
    public void addComponentFromRight(Component component){    	
    	// rightPos is not advanced, so each later right-side component is inserted before the ones
    	// added earlier.
    	insert(component, rightPos);
    }
    
  //For add any component on toolbar from left side
    public void addComponentFromLeft(Component component){
    	insert(component, leftPos);
    	// The new left item pushes the fill item one place to the right, so both indexes move up
    	// together.
    	rightPos++;
    	leftPos++;
    }
    
}
