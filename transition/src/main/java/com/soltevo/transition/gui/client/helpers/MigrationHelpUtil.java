/*
 * Builds the help widgets for the client views. Each method obtains the message bundle through
 * GWT.create, wraps one or two Html blocks of message text in a new VerticalPanel with a
 * FitLayout, and returns it as a plain Widget. No state is kept between calls, so every call
 * returns a new panel that is not shared with any other caller. The class cannot be instantiated
 * and has only static methods.
 */
package com.soltevo.transition.gui.client.helpers;

import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.transition.gui.client.messages.TransitionMessages;

/**
 * Provides methods to retrieve CBT and CFT Help widget
 * 
 * 
 */
public class MigrationHelpUtil {

	/**
	 * The private constructor blocks instantiation, so the helpers are reached only through the
	 * static methods.
	 */
	private MigrationHelpUtil() {}

	/**
	 * Returns CBT Help Widget
	 * @return
	 */
    public static Widget getCbtHelpWidget(){
    	TransitionMessages messages = GWT.create(TransitionMessages.class);
    	VerticalPanel messageContainer = new VerticalPanel();
    	// The welcome text is added first and is the only block given the generic-dialog style;
    	// the workflow text added after it keeps the panel's default styling.
    	Html cbtWelcomeMessage = new Html(messages.cbtWelcomeMessage());
    	cbtWelcomeMessage.setStyleName("generic-dialog");
    	messageContainer.add(cbtWelcomeMessage);
    	messageContainer.add(new Html(messages.cbtHomePageWorkflow()));
        // The layout is set after both children are added, so the panel's two Html blocks sit in
        // the order welcome text first, then workflow text.
        messageContainer.setLayout(new FitLayout());
    
        return messageContainer;
    }
    
    /**
     * Returns CFT Help Widget
     * @return
     */
    public static Widget getCftHelpWidget(){
    	TransitionMessages messages = GWT.create(TransitionMessages.class);
    	VerticalPanel messageContainer = new VerticalPanel();
    	// The CFT widget is built the same way as the CBT one and differs only in the two message
    	// texts it shows.
    	Html cftWelcomeMessage = new Html(messages.cftWelcomeMessage());
    	cftWelcomeMessage.setStyleName("generic-dialog");
    	messageContainer.add(cftWelcomeMessage);
    	messageContainer.add(new Html(messages.cftHomePageWorkflow()));
        messageContainer.setLayout(new FitLayout());
    
        return messageContainer;
    }

    /**
     * Returns Collect & Assess Help Widget
     * @return Collect and Assess Help Widget
     */
    public static Widget getCollectAndAssessHelpWidget() {
    	TransitionMessages messages = GWT.create(TransitionMessages.class);
    	VerticalPanel messageContainer = new VerticalPanel();
    	Html collectAndAssessMessage = new Html(messages.collectAndAssessMessage());
    	collectAndAssessMessage.setStyleName("generic-dialog");
    	messageContainer.add(collectAndAssessMessage);
        messageContainer.setLayout(new FitLayout());
        // Only the two single-message widgets (this one and the help links) get the 7px top
        // padding; the CBT and CFT widgets get none.
        messageContainer.setStyleAttribute("padding-top", "7px");
            
        return messageContainer;
    }    

    /**
     * Returns Help links widget
     */
    public static Widget getHelpWidget() {
    	TransitionMessages messages = GWT.create(TransitionMessages.class);
    	VerticalPanel messageContainer = new VerticalPanel();
    	// The help links come entirely from the message bundle as HTML, so any links are defined
    	// in the messages, not in this code.
    	Html helpLinks = new Html(messages.helpLinks());
    	helpLinks.setStyleName("generic-dialog");
    	messageContainer.add(helpLinks);
        messageContainer.setLayout(new FitLayout());
        messageContainer.setStyleAttribute("padding-top", "7px");
        
        return messageContainer;
	}

}
