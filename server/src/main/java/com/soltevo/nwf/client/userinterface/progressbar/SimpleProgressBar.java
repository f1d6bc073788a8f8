package com.soltevo.nwf.client.userinterface.progressbar;

import com.extjs.gxt.ui.client.widget.ProgressBar;

/**
 * A progress bar that shows only its fill: a missing text is shown as none.
 */
public class SimpleProgressBar extends ProgressBar {

    public SimpleProgressBar() {
        addStyleName("nwf-simple-progress-bar");
    }

    @Override
    public ProgressBar updateProgress(double value, String text) {
        return super.updateProgress(value, text == null ? "" : text);
    }

    /**
     * Shows the fill only, with no text.
     *
     * @param value the fill, from 0 to 1
     * @return this bar
     */
    public ProgressBar updateProgress(double value) {
        return updateProgress(value, null);
    }
}
