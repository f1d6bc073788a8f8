package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.widget.MessageBox;

/**
 * A message box shown as it is made, with its title, message, icon, buttons and width.
 */
public class DefaultMessageBox extends MessageBox {

	/**
	 * @param icon one of MessageBox's icons (MessageBox.INFO, ...)
	 * @param buttons one of Dialog's button sets ("yesno", ...)
	 */
	public DefaultMessageBox(String title, String message, String icon, String buttons, int minWidth, int maxWidth) {
		setTitleHtml(title);
		setMessage(message);
		setIcon(icon);
		setButtons(buttons);
		setMinWidth(minWidth);
		setMaxWidth(maxWidth);
		show();
	}
}
