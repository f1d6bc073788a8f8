package com.soltevo.nwf.client.userinterface.hyperlink;

import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

/**
 * A link to a history token (a place of the application) on one line, cut with an ellipsis where it does not fit
 * (the full text in its tooltip).
 */
public class TruncatedHyperlink extends TruncatedText {

    private String linkText = "";

    private String historyToken;

    public TruncatedHyperlink() {
        super();
    }

    /**
     * @param text the text of the link
     */
    public TruncatedHyperlink(String text) {
        super();
        setText(text);
    }

    /**
     * Sets the text of the link (shown as given, not as HTML).
     */
    @Override
    public void setText(String text) {
        linkText = text == null ? "" : text;
        update();
    }

    /**
     * @param historyToken the history token the link leads to (null: the text is no link)
     */
    public void setHistoryToken(String historyToken) {
        this.historyToken = historyToken;
        update();
    }

    /**
     * @return the history token the link leads to
     */
    public String getHistoryToken() {
        return historyToken;
    }

    private void update() {
        SafeHtmlBuilder html = new SafeHtmlBuilder();
        if (historyToken == null) {
            html.appendEscaped(linkText);
        } else {
            html.appendHtmlConstant("<a href=\"#").appendEscaped(historyToken).appendHtmlConstant("\">")
                    .appendEscaped(linkText).appendHtmlConstant("</a>");
        }
        setHTML(html.toSafeHtml());
    }
}
