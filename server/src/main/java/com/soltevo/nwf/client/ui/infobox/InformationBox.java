package com.soltevo.nwf.client.ui.infobox;

import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.SimplePanel;
import com.google.gwt.user.client.ui.Widget;

/**
 * A small box around a piece of information, framed as its decoration says (e.g. a warning).
 */
public class InformationBox implements IsWidget {

    /**
     * How the box is framed.
     */
    public enum DecorationType {
        NORMAL("nwf-infobox-normal"),
        HIGHLIGHT("nwf-infobox-highlight"),
        WARNING("nwf-infobox-warning"),
        ERROR("nwf-infobox-error");

        private final String styleName;

        DecorationType(String styleName) {
            this.styleName = styleName;
        }

        public String getStyleName() {
            return styleName;
        }
    }

    private final SimplePanel box = new SimplePanel();

    /**
     * @param content the information shown
     * @param decoration how the box is framed
     */
    public InformationBox(Widget content, DecorationType decoration) {
        box.setStyleName("nwf-infobox");
        box.addStyleName(decoration.getStyleName());
        box.setWidget(content);
    }

    @Override
    public Widget asWidget() {
        return box;
    }
}
