package com.soltevo.nwf.client.userinterface.dialog;

import com.extjs.gxt.ui.client.event.WindowEvent;
import com.extjs.gxt.ui.client.widget.button.ButtonBar;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.help.HelpButton;
import com.soltevo.nwf.client.userinterface.help.WebWorksHelp;

/**
 * A modal dialog window: a title, one content widget and the buttons of a {@link DialogButtonsModel}.
 * {@link #beforeHide()} may keep it open; while busy, its content is masked.
 *
 * @param <B> the type of its buttons model
 */
public class Dialog<B extends DialogButtonsModel> extends com.extjs.gxt.ui.client.widget.Dialog implements BusyPresenter {

    private final BusyMessageDecorator busyPresenter = new BusyMessageDecorator(this);

    private B buttonsModel;

    private boolean attached;

    private HelpButton helpButton;

    public Dialog() {
        setButtons("");
        setModal(true);
        setLayout(new FitLayout());
    }

    /**
     * @param title the title
     * @param buttonsModel the buttons
     */
    public Dialog(String title, B buttonsModel) {
        this();
        setTitle(title);
        setButtonsModel(buttonsModel);
    }

    /**
     * Sets the title (the heading of the window), as text.
     */
    @Override
    public void setTitle(String title) {
        setHeadingText(title);
    }

    /**
     * Sets the title (the heading of the window), as safe HTML.
     */
    public void setTitle(SafeHtml title) {
        setHeadingHtml(title.asString());
    }

    /**
     * @param minWidth the width the user cannot make the dialog narrower than
     * @param minHeight the height the user cannot make the dialog lower than
     */
    public void setMinimumSize(int minWidth, int minHeight) {
        setMinWidth(minWidth);
        setMinHeight(minHeight);
    }

    /**
     * Adds a help icon to the title bar that opens a topic of the online help.
     *
     * @param help the online help
     * @param context the help context
     * @param topic the topic
     * @return the help icon
     */
    public HelpButton addHelpButton(WebWorksHelp help, String context, String topic) {
        helpButton = new HelpButton(help, context, topic);
        getHeader().addTool(helpButton);
        return helpButton;
    }

    /**
     * @return the help icon added last by {@link #addHelpButton}, or null when none was added
     */
    public HelpButton getHelpButton() {
        return helpButton;
    }

    /**
     * Replaces the content of the dialog.
     *
     * @param contents the new content
     */
    public void setContents(IsWidget contents) {
        removeAll();
        add(contents.asWidget());
        if (isRendered()) {
            layout(true);
        }
    }

    /**
     * Shows the buttons of the model (in place of any shown before).
     *
     * @param buttonsModel the buttons
     */
    public void setButtonsModel(B buttonsModel) {
        ButtonBar buttonBar = getButtonBar();
        if (buttonBar != null) {
            buttonBar.removeAll();
        }
        this.buttonsModel = buttonsModel;
        if (buttonsModel != null) {
            for (DialogButton button : buttonsModel.getButtons()) {
                addButton(button.getButton());
            }
            buttonsModel.setDialog(this);
        }
    }

    public B getButtonsModel() {
        return buttonsModel;
    }

    /**
     * Gives the focus to the button when the dialog shows.
     *
     * @param button the button
     */
    public void setFocusedButton(DialogButton button) {
        setFocusWidget(button.getButton());
    }

    /**
     * Whether the Escape key hides the dialog.
     */
    public void setCloseOnEsc(boolean closeOnEsc) {
        setOnEsc(closeOnEsc);
    }

    /**
     * @return whether the Escape key hides the dialog
     */
    public boolean isCloseOnEsc() {
        return isOnEsc();
    }

    @Override
    protected void onKeyPress(WindowEvent we) {
        onKeyPress(we.getEvent());
    }

    /**
     * Called on a key pressed in the dialog; hides it on Escape when {@link #isCloseOnEsc()}.
     *
     * @param event the key event
     */
    protected void onKeyPress(Event event) {
        super.onKeyPress(new WindowEvent(this, event));
    }

    @Override
    protected void onAttach() {
        super.onAttach();
        if (!attached) {
            attached = true;
            onFirstAttach();
        }
    }

    /**
     * Called once, when the dialog is first attached to the page: builds what needs the rendered
     * dialog. Does nothing here.
     */
    protected void onFirstAttach() {
    }

    /**
     * Called before the dialog hides; returning false keeps it open.
     *
     * @return true to let it hide
     */
    protected boolean beforeHide() {
        return true;
    }

    /**
     * Hides the dialog if {@link #beforeHide()} lets it.
     */
    @Override
    public void hide() {
        if (beforeHide()) {
            super.hide();
        }
    }

    @Override
    public void setBusy(boolean busy) {
        busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }

    /**
     * @return the presenter that masks this dialog while busy
     */
    public BusyPresenter getBusyPresenter() {
        return busyPresenter;
    }
}
