package com.soltevo.nwf.client.userinterface.help;

import com.extjs.gxt.ui.client.event.IconButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.button.IconButton;

/**
 * A small help icon that opens a topic of the online help.
 */
public class HelpButton extends IconButton {

    private final WebWorksHelp help;

    private final String context;

    private String topic;

    /**
     * @param help the online help
     * @param context the help context
     * @param topic the topic opened
     */
    public HelpButton(WebWorksHelp help, String context, String topic) {
        super("nwf-help-button");
        this.help = help;
        this.context = context;
        this.topic = topic;
        addSelectionListener(new SelectionListener<IconButtonEvent>() {
            @Override
            public void componentSelected(IconButtonEvent ce) {
                showHelp();
            }
        });
    }

    /**
     * Opens the topic.
     */
    public void showHelp() {
        help.displayHelp(false, context, topic, WebWorksHelp.Tab.CONTENTS);
    }

    /**
     * @param topic the topic opened from now on
     */
    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTopic() {
        return topic;
    }
}
