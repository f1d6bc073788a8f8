/*
 * Turns a MetroCluster mode string into localized display text on the wrapped label, for use as a
 * bound form field.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMode;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;

/**
 * Adapter field used to format the switchover values into user friendly text.
 * 
 */
public class MccSwitchoverAdapterField extends AdapterField {
    /**
     * Written first on every setValue, so a non-String or null value leaves the label blank rather
     * than showing the previous text.
     */
    private static final String EMPTY_TEXT = "";

    /**
     * Kept in addition to the superclass reference so that setValue can write HTML to the label
     * directly.
     */
    private Label label;
    private OnCommandConstants onCommandConstants;

    /**
     * @param label
     */
    public MccSwitchoverAdapterField(Label label, OnCommandConstants onCommandConstants) {
        super(label);
        this.label = label;
        this.onCommandConstants = onCommandConstants;
    }

    /**
     * @see com.extjs.gxt.ui.client.widget.form.AdapterField#setValue(java.lang.Object)
     */
    @Override
    public void setValue(Object value) {
        label.setHtml(EMPTY_TEXT);

        if (value instanceof String) {

            // Eight named modes each get their own constant text; any other parsed mode reaches
            // the default branch.
            switch (MetroClusterMode.fromValue((String) value)) {
                case UNKNOWN:
                    label.setHtml(onCommandConstants.unknown());
                    break;

                case NOT_REACHABLE:
                    label.setHtml(onCommandConstants.notReachable());
                    break;

                case NOT_CONFIGURED:
                    label.setHtml(onCommandConstants.notConfigured());
                    break;

                case NORMAL:
                    label.setHtml(onCommandConstants.normal());
                    break;

                case SWITCHOVER:
                    label.setHtml(onCommandConstants.switchover());
                    break;

                case WAITING_FOR_SWITCHBACK:
                    label.setHtml(onCommandConstants.waitingForSwitchback());
                    break;

                case PARTIAL_SWITCHOVER:
                    label.setHtml(onCommandConstants.partialSwitchover());
                    break;

                case PARTIAL_SWITCHBACK:
                    label.setHtml(onCommandConstants.partialSwitchback());
                    break;

                // Any mode the switch does not list shows the bardUnmapped text instead of leaving
                // the label blank.
                default:
                    label.setHtml(onCommandConstants.bardUnmapped());

            }
        }

    }
}
