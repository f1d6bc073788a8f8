/*
 * Shows caller-supplied HTML in a modal dialog 800 px wide, whose body is a borderless, headerless
 * panel that scrolls when the content overflows. The dialog has no header close tool, so its
 * single centered close button, which hides the dialog, is the only way to dismiss it.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.gwt.core.shared.GWT;
import com.soltevo.transition.gui.client.messages.TransitionMessages;

public class APTResultDialog extends Dialog {
	
	private static final Integer DIALOG_WIDTH = 800;
	private static final Integer DIALOG_HEIGHT = 350;
	
	private final TransitionMessages messages = GWT.create(TransitionMessages.class);
	
	public APTResultDialog(String heading, String html, int height){

		setWidth(DIALOG_WIDTH);
		setButtons("");
		setClosable(false);
		setModal(true);
		setHeadingHtml(heading);
		setButtonAlign(Style.HorizontalAlignment.CENTER);
		
		ContentPanel cp = new ContentPanel();
		cp.setScrollMode(Style.Scroll.AUTO);
		cp.setHeaderVisible(false);
		cp.setBodyBorder(false);
		cp.add(new Html(html));
		
		// -1 means use the default height
		if(height == -1){
			cp.setHeight(DIALOG_HEIGHT);
		} else {
			cp.setHeight(height);
		}
		
		Button closeButton = new Button(messages.closeButton());
		closeButton.addListener(Events.OnClick, new Listener<BaseEvent>() {

            public void handleEvent(BaseEvent be) {
                hide();
            }
        });
		addButton(closeButton);
		
		add(cp);

        // The close button gets initial focus because it is the only control that dismisses this
        // non-closable dialog.
        setFocusWidget(closeButton);
	}

}
