package com.soltevo.dfm.webui.client.util;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.google.gwt.core.client.JsArrayString;
import com.google.gwt.dom.client.Style;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * This class manage the desplay of a text navigator on a text area element <br>
 * The navigator should be used after the text area is rendered to be able to add the navigation info
 * overlling the text area
 * 
 */
public class TextAreaNavigator {

    /**
     * Html constant to be used as new line
     */
    private static final String NEW_LINE_CHAR = "\n";

    /**
     * OnCommand messages to get the display of the text
     */
    @Inject
    private static OnCommandMessages oncommandMessages;

    /**
     * The text area to be navigated
     */
    private TextField<String> textField;

    /**
     * the DIV element created and appended to the text area
     */
    private Element counterDiv;

    /**
     * constructor to add the desired text area to the navigator
     * 
     * @param areaToAdd
     *            the text area
     */
    public TextAreaNavigator(final TextField<String> areaToAdd) {
        this.textField = areaToAdd;
        // The counter div can only be attached once the field has an element, so it is created on
        // render. Until then counterDiv is null.
        this.textField.addListener(Events.Render, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(final BaseEvent be) {
                counterDiv = DOM.createDiv();
                counterDiv.setClassName("topRight");
                // The div is appended to the field's outer element, and the "topRight" class
                // places it.
                textField.getElement().appendChild(counterDiv);

                // The counter starts hidden. showNavigation(true) must be called to display it.
                showNavigation(false);

                // sets the counter value
                updateCurrentPosition();
            }
        });
        this.textField.addListener(Events.KeyUp, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(final BaseEvent be) {
                // sets the counter value
                updateCurrentPosition();
            }
        });
        this.textField.addListener(Events.OnClick, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(final BaseEvent be) {
                // sets the counter value
                updateCurrentPosition();
            }
        });
    }

    /**
     * Updates the counter value based on the current position of the text area
     */
    private void updateCurrentPosition() {
        // find the current position in the document
        int curPos = textField.getCursorPos();

        // get the content of the document until the cursor position
        String textUntilCursor = textField.getRawValue().substring(0, curPos);

        // split the text until the actual position
        JsArrayString lines = textSplit(textUntilCursor, NEW_LINE_CHAR);

        // number of returns rows
        int lineNumber = lines.length();

        // actual column is the lenth of the last row
        int column = lines.get(lineNumber - 1).length();

        // update the counter div
        counterDiv.setInnerHTML(NwfSafeHtmlUtils
                .fromTrustedString(oncommandMessages.textAreaLocation(lineNumber, column)).asString());
    }

    /**
     * Selects a word in the document given an specific line and column
     * 
     * @param line
     *            where the word is, first line is count as 1
     * @param column
     *            where the word starts, the start of the row is count as 0
     */
    public void selectWord(final int line, final int column) {
        // rae textArea content
        String rawText = textField.getRawValue();

        // split lines
        JsArrayString lines = textSplit(rawText, NEW_LINE_CHAR);

        // the actual start char
        int startChar = 0;

        // number of lines in the text area
        int lineCount = lines.length();

        // if incorrect row do nothing
        if (line > lineCount) {
            // A line of 0 or less is not caught here, and lines.get(line - 1) would fail.
            return;
        }

        // calculate the actualChar, from the beginning on the document to the given line + given column
        for (int i = 0; i < line - 1; i++) {
            // The extra one accounts for the '\n' that split removed. For example, line 3 starts
            // at len(l1) + 1 + len(l2) + 1.
            startChar += lines.get(i).length();
            // adding number of lines
            ++startChar;
        }

        // get the row
        String selectedLine = lines.get(line - 1);

        int wordLength = 0;

        // start search for the end of the word (ends with space or end of line)
        for (int i = column; i < selectedLine.length() && selectedLine.charAt(i) != ' '; i++) {
            wordLength++;
        }

        startChar += column;

        // set the focus and select the word
        textField.focus();

        // Focus comes first so the selection shows in the field.
        textField.select(startChar, wordLength);

        // update the counter
        updateCurrentPosition();
    }

    /**
     * Controls the display of the counter
     * 
     * @param show
     *            true if has to be shown
     */
    public void showNavigation(final boolean show) {

        if (counterDiv != null) {
            if (show) {
                counterDiv.getStyle().setDisplay(Style.Display.BLOCK);
            } else {
                counterDiv.getStyle().setDisplay(Style.Display.NONE);
            }
        }
    }

    /**
     * Java script function to split the text
     * 
     * @param text
     *            the content to be split
     * @param separator
     *            the separator characters
     * @return an array with the substrings without separators
     */
    private native JsArrayString textSplit(String text, String separator) /*-{
        return text.split(separator);

    }-*/;

}
