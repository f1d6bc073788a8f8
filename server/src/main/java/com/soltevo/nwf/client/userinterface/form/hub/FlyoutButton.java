package com.soltevo.nwf.client.userinterface.form.hub;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.gwt.core.client.GWT;

/**
 * The button beside a field of a form hub's form that opens (Show) or closes (Hide) the field's
 * flyout; a click is passed to the clicked callback with the flyout.
 *
 * @param <T> the type of the flyout's data model
 */
public class FlyoutButton<T> extends Button {

    /**
     * What a click on the button does.
     */
    public enum State {
        SHOW_FLYOUT, HIDE_FLYOUT
    }

    /**
     * Told when a flyout button is clicked.
     *
     * @param <T> the type of the flyout's data model
     */
    public interface ClickedCallback<T> {
        void onClicked(Flyout<T> flyout);
    }

    private static final FlyoutButtonMessages MESSAGES = GWT.create(FlyoutButtonMessages.class);

    private final Flyout<T> flyout;

    private ClickedCallback<T> clickedCallback;

    /**
     * @param flyout the flyout the button opens and closes
     */
    public FlyoutButton(Flyout<T> flyout) {
        this.flyout = flyout;
        setState(State.SHOW_FLYOUT);
        addSelectionListener(new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent event) {
                if (clickedCallback != null) {
                    clickedCallback.onClicked(FlyoutButton.this.flyout);
                }
            }
        });
    }

    /**
     * Shows "Show" or "Hide" on the button.
     *
     * @param state the state
     */
    public void setState(State state) {
        setText(state == State.SHOW_FLYOUT ? MESSAGES.showFlyout() : MESSAGES.hideFlyout());
    }

    public void setClickedCallback(ClickedCallback<T> callback) {
        this.clickedCallback = callback;
    }
}
