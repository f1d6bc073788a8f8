package com.soltevo.transition.gui.client.helpers;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MessageBoxEvent;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.MessageBox;
import com.extjs.gxt.ui.client.widget.Text;
import com.google.gwt.user.client.ui.Widget;

/**
 * Provides methods to create various types of message box (Error/Warning etc.)
 * 
 * 
 */
public final class MessageBoxUtil {
    /**
     * CSS class name passed to setIcon where a MessageBox icon constant would go; alertMsgBox uses
     * it in place of MessageBox.WARNING.
     */
    public static final String WARNING_STYLE = "ext-mb-warning";
	public static final String OkButtonText = "OK";

    private MessageBoxUtil() {
    	
    }
    
    /**
     * Returns the error dialog box
     * @param errorMessage
     * @return
     */
    public static MessageBox showErrorDialog(String errorMessage){
    	// Shown at once with a fixed width of 600, since min and max width are both 600. Overloads
    	// that take widths change them only after show().
    	MessageBox messageBox = new MessageBox() ;
		messageBox.setMessage(errorMessage);
		messageBox.setTitleHtml("Error");
		messageBox.setMinWidth(600);
		messageBox.setMaxWidth(600);
    	messageBox.setButtons(Dialog.OK);
		messageBox.setIcon(MessageBox.ERROR);
    	messageBox.show();
    	return messageBox;
    }
    
    /**
     * Returns the error message box
     * @param msgBoxID
     * @param errorMessage
     * @return MessageBox
     */
    public static MessageBox showErrorDialog(String msgBoxID, String errorMessage){
    	// Same box as the one-argument overload, but titled with msgBoxID before it is shown.
    	MessageBox messageBox = getErrorMessageBox(msgBoxID, errorMessage);
    	messageBox.setMinWidth(600);
    	messageBox.setMaxWidth(600);
    	messageBox.show();
    	return messageBox;
    }
    
    /**
     * Returns the error MessageBox instance with error title(non-shown).
     * @param msgBoxID
     * @param errorMessage
     * @return
     */
    public static MessageBox getErrorMessageBox(String msgBoxID, String errorMessage){
    	// Same box as showErrorDialog but not shown and with no width limits; the caller must call
    	// show().
    	MessageBox messageBox = new MessageBox() ;
		messageBox.setMessage(errorMessage);
		messageBox.setTitleHtml(msgBoxID);
    	messageBox.setButtons(Dialog.OK);
		messageBox.setIcon(MessageBox.ERROR);
    	return messageBox;
    }
    
    /**
     * Returns the error dialog box
     * @param errorMessage
     * @return
     */
    public static MessageBox showErrorDialog(String errorMessage, int maxWidth){
    	// Only the max width changes; the min stays 600, so any maxWidth under 600 leaves min
    	// above max.
    	MessageBox messageBox = showErrorDialog(errorMessage);
		messageBox.setMaxWidth(maxWidth);
    	return messageBox;
    }
    
    /**
     * Both widths are applied after the box has already been shown at 600.
     */
    public static MessageBox showErrorDialog(String errorMessage, int minWidth , int maxWidth){
    	MessageBox messageBox = showErrorDialog(errorMessage);
    	messageBox.setMinWidth(minWidth);
		messageBox.setMaxWidth(maxWidth);
    	return messageBox;
    }
    
    /**
     * Returns a confirm dialog box
     * @param msgBoxID
     * @param confirmMessage
     * @return
     */
    public static MessageBox showConfirmDialog(String msgBoxID, String confirmMessage){
    	// Shown before it is returned, so callbacks added by the caller attach to a box already on
    	// screen.
    	MessageBox messageBox = new MessageBox();
    	messageBox.setMessage(confirmMessage);
    	messageBox.setTitleHtml(msgBoxID);
    	messageBox.setButtons(Dialog.YESNO);
		messageBox.setIcon(MessageBox.QUESTION);
    	messageBox.show();
    	return messageBox;
    }
    
    /**
     * Returns a confirm dialog
     * @param msgBoxID
     * @param confirmMessage
     * @param maxWidth
     * @return
     */
    public static MessageBox showConfirmDialog(String msgBoxID, String confirmMessage, int maxWidth){
        // show() runs twice here: once inside the delegate and again after the max width is set.
        MessageBox messageBox = showConfirmDialog(msgBoxID, confirmMessage);
    	messageBox.setMaxWidth(maxWidth);
    	messageBox.show();
    	return messageBox;
    }

    /**
     * Sets every property before a single show(), unlike the three-argument overload.
     */
    public static MessageBox showConfirmDialog(String msgBoxID, String confirmMessage, int minWidth, int maxWidth){
    	MessageBox messageBox = new MessageBox();
    	messageBox.setMessage(confirmMessage);
    	messageBox.setTitleHtml(msgBoxID);
    	messageBox.setButtons(Dialog.YESNO);
		messageBox.setIcon(MessageBox.QUESTION);
		messageBox.setMinWidth(minWidth);
    	messageBox.setMaxWidth(maxWidth);
    	messageBox.show();
    	return messageBox;
    }

    /**
     * Returns a info dialog box
     * @param msgBoxID
     * @param infoMessage
     * @return
     */
    public static MessageBox showInfoDialog(String msgBoxID, String infoMessage){    	
    	// OK-only info box, shown at once, with no width limits.
    	MessageBox messageBox = new MessageBox();
    	messageBox.setMessage(infoMessage);
    	messageBox.setTitleHtml(msgBoxID);
    	messageBox.setButtons(Dialog.OK);
		messageBox.setIcon(MessageBox.INFO);
    	messageBox.show();
    	return messageBox;
    }
    
    /**
     * Returns info dialog box
     * @param msgBoxID
     * @param infoMessage
     * @param minWidth
     * @return
     */
    public static MessageBox showInfoDialog(String msgBoxID, String infoMessage,int minWidth) {
    	// Built unshown through getInfoDialog so the min width is set before the single show().
    	MessageBox messageBox = getInfoDialog(msgBoxID, infoMessage);
    	messageBox.setMinWidth(minWidth);
    	messageBox.show();
    	return messageBox;
    }

    /**
     * Returns the info dialog box
     * @param msgBoxID
     * @param infoMessage
     * @param minWidth
     * @param maxWidth
     * @return
     */
    public static MessageBox showInfoDialog(String msgBoxID, String infoMessage,int minWidth,int maxWidth) {
        // The box is shown first, and min and max widths are applied afterwards.
        MessageBox messageBox = showInfoDialog(msgBoxID, infoMessage);
        messageBox.setMinWidth(minWidth);
    	messageBox.setMaxWidth(maxWidth);
    	
    	return messageBox;
    }
    
    /**
     * Returns the warning dialog box
     * @param msgBoxID
     * @param errorMessage
     * @return
     */
    public static MessageBox showWarningDialog(String msgBoxID, String errorMessage){
    	// Despite the parameter name, this is a Yes/No prompt; callers check for Dialog.YES in a
    	// callback.
    	MessageBox messageBox = new MessageBox() ;
		messageBox.setMessage(errorMessage);
		messageBox.setTitleHtml(msgBoxID);
    	messageBox.setButtons(Dialog.YESNO);
		messageBox.setIcon(MessageBox.WARNING);
    	messageBox.show();
    	return messageBox;
    }
    
    /**
     * Returns Confirm MessageBox with msgBoxID as title(non-shown).
     * @param msgBoxID
     * @param confirmMessage
     * @return
     */
    public static MessageBox getConfirmDialog(String msgBoxID, String confirmMessage){
    	// Not shown; the caller adds callbacks and then calls show().
    	MessageBox messageBox = new MessageBox();
    	messageBox.setMessage(confirmMessage);
    	messageBox.setTitleHtml(msgBoxID);
    	messageBox.setButtons(Dialog.YESNO);
		messageBox.setIcon(MessageBox.QUESTION);
		return messageBox;
    }
    
    /**
     * Returns Info Dialog box with MessageBox ID as title(non-shown).
     * @param msgBodID
     * @param infoMessage
     * @return
     */
    public static MessageBox getInfoDialog(String msgBodID, String infoMessage){
    	// Not shown; showInfoDialog with minWidth builds on this method.
    	MessageBox messageBox = new MessageBox();
    	messageBox.setMessage(infoMessage);
    	messageBox.setTitleHtml(msgBodID);
    	messageBox.setButtons(Dialog.OK);
		messageBox.setIcon(MessageBox.INFO);
    	return messageBox;
    }
    
	/**
	 * Returns a warning MessageBox with OK/Cancel buttons (non-shown).
	 * @param header
	 * @param msg
	 * @return
	 */
	public static MessageBox alertMsgBox(String header, String msg) {
		// Not shown. The icon is the WARNING_STYLE class string, not a MessageBox constant.
		MessageBox alertBox = new MessageBox();
		alertBox.setTitleHtml(header);
		alertBox.setMessage(msg);
		alertBox.setButtons(Dialog.OKCANCEL);
		alertBox.setIcon(WARNING_STYLE);

		return alertBox;
	}
	
    /**
     * Shows a processing dialogue
     * 
     * @return Processing dialogue
     */
    public static MessageBox progress(String msgBoxID, String msg){
        // Passing an empty string to setButtons yields a box the user cannot dismiss; the caller
        // must close the returned box.
        MessageBox alertBox = new MessageBox();
        
    	alertBox.setMessage(msg);
        alertBox.setTitleHtml(msgBoxID);
        alertBox.setButtons("");
        // CSS class name for a loading icon.
        alertBox.setIcon("loadingIconStyle");
        // Modal, so the rest of the page cannot be used while the operation runs.
        alertBox.setModal(true);
        alertBox.show();
        return alertBox;
    }

    /**
     * Returns a confirm dialog
     * @param msgBoxID
     * @param confirmMessage
     * @param listner
     * @return
     */
    public static MessageBox getConfirmDialog(String msgBoxID, String confirmMessage, Listener<MessageBoxEvent> listner){
    	// The listener is added before show(), so no button event can come before it is
    	// registered.
    	MessageBox messageBox = new MessageBox();
    	messageBox.setMessage(confirmMessage);
    	messageBox.setTitleHtml(msgBoxID);
    	messageBox.setButtons(Dialog.YESNO);
		messageBox.setIcon(MessageBox.QUESTION);
		messageBox.addCallback(listner);
    	messageBox.show();
    	return messageBox;
    }

    /**
     * Returns a confirm dialog
     * @param msgBoxID
     * @param confirmMessage
     * @param minwidth
     * @return
     */
    public static MessageBox getConfirmDialog(String msgBoxID, String confirmMessage, int minwidth){
    	// Yes/No box with no icon, shown at once.
    	MessageBox messageBox = new MessageBox();
    	messageBox.setMessage(confirmMessage);
    	messageBox.setTitleHtml(msgBoxID);
    	messageBox.setButtons(Dialog.YESNO);
		messageBox.setMinWidth(minwidth);
    	messageBox.show();
    	return messageBox;
    }

	/**
	 * Returns a MessageBox with OK/Cancel buttons and warning icon (non-shown).
	 * @param header
	 * @param msg
	 * @param minWidth
	 * @return
	 */
	public static MessageBox getInfoDialogBox(String header, String msg, int minWidth) {
		// Despite the name, this has OK/Cancel buttons and a warning icon, and it is not shown.
		MessageBox alertBox = new MessageBox();
		alertBox.setTitleHtml(header);
		alertBox.setMessage(msg);
		alertBox.setMinWidth(minWidth);
		alertBox.setButtons(Dialog.OKCANCEL);
		alertBox.setIcon(MessageBox.WARNING);
		return alertBox;
	}
	
    /**
     * Returns the warning dialog box
     * @param msgBoxID
     * @param errorMessage
     * @return
     */
    public static MessageBox showWarningDialog(String msgBoxID, String errorMessage, int minWidth){
    	// Yes/No box with no icon; min width is set before show().
    	MessageBox messageBox = new MessageBox();
		messageBox.setMessage(errorMessage);
		messageBox.setMinWidth(minWidth);
		messageBox.setTitleHtml(msgBoxID);
    	messageBox.setButtons(Dialog.YESNO);
    	messageBox.show();
    	return messageBox;
    }
	
	/**
	 * A plain Dialog, not a MessageBox, so long text scrolls inside a fixed 600x400 body. msgText
	 * is the body and info is the heading.
	 */
	public static Dialog showErrorDialogWithScrollBar(String msgText, String info) {
		Dialog dialog = new Dialog();
		dialog.setHeadingHtml(info);
		dialog.setButtons(Dialog.OK);
		dialog.setButtonAlign(Style.HorizontalAlignment.CENTER);
		dialog.setBodyStyleName("pad-text");

		Text text = new Text(msgText);
		text.setStyleAttribute("margin-left", "10px");
		text.setStyleAttribute("margin-top", "10px");
		
		// Cast to GWT Widget so the Widget overload of add is used.
		dialog.add((Widget) text);
		dialog.setWidth("600");
		dialog.setHeight("400");
		// Closable is off, so OK is the only way out; hide-on-click closes the dialog.
		dialog.setClosable(false);
		dialog.setScrollMode(Style.Scroll.AUTO);
		dialog.setHideOnButtonClick(true);
		dialog.show();

		return dialog;
	}
	
}
