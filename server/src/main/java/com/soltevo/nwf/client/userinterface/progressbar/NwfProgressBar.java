package com.soltevo.nwf.client.userinterface.progressbar;

import com.extjs.gxt.ui.client.widget.ProgressBar;

/**
 * The framework's progress bar: a GXT progress bar whose text can be turned off by a label width of 0.
 */
public class NwfProgressBar extends ProgressBar {

    private int labelWidth = -1;

    /**
     * @param labelWidth the width the text of the bar may take, in pixels; 0 shows no text, a negative width no limit
     */
    public void setLabelWidth(int labelWidth) {
        this.labelWidth = labelWidth;
    }

    /**
     * @return the width the text of the bar may take (0: no text, negative: no limit)
     */
    public int getLabelWidth() {
        return labelWidth;
    }

    @Override
    public ProgressBar updateProgress(double value, String text) {
        return super.updateProgress(value, labelWidth == 0 ? "" : text);
    }
}
