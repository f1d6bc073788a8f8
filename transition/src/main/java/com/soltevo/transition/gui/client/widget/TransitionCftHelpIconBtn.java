/*
 * An icon button styled as the help icon. Each click builds a new modal dialog, 500 pixels wide,
 * that holds the copy-free help widget.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.button.IconButton;
import com.google.gwt.core.shared.GWT;
import com.soltevo.transition.gui.client.helpers.MigrationHelpUtil;
import com.soltevo.transition.gui.client.helpers.TransitionStyleEnum;
import com.soltevo.transition.gui.client.messages.TransitionMessages;

/**
 * The help icon of the copy-free pages: a click opens the copy-free transition's help.
 */
public class TransitionCftHelpIconBtn extends IconButton {

	private static final TransitionMessages messages = GWT.create(TransitionMessages.class);

	public TransitionCftHelpIconBtn() {
		super(TransitionStyleEnum.HELP_ICON_STYLE.getStyleName());
		ensureDebugId("cftHelpIconDebugId");
		addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				// A fresh dialog is built on every click, so nothing is kept between clicks.
				Dialog helpDialog = new Dialog();
				helpDialog.setHeadingHtml(messages.documentation());
				helpDialog.setModal(true);
				helpDialog.setWidth(500);
				helpDialog.setButtons(Dialog.CLOSE);
				// Hiding on any button click lets the Close button dismiss the dialog without a
				// listener of its own.
				helpDialog.setHideOnButtonClick(true);
				helpDialog.add(MigrationHelpUtil.getCftHelpWidget());
				helpDialog.show();
			}
		});
	}
}
