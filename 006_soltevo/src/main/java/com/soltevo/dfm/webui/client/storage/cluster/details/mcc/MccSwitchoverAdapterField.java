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
    private static final String EMPTY_TEXT = "";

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
        // Cleared first so a non-String or null value leaves the label empty rather than keeping
        // the previous mode.
        label.setText(EMPTY_TEXT);

        if (value instanceof String) {

            switch (MetroClusterMode.fromValue((String) value)) {
                case UNKNOWN:
                    label.setText(onCommandConstants.unknown());
                    break;

                case NOT_REACHABLE:
                    label.setText(onCommandConstants.notReachable());
                    break;

                case NOT_CONFIGURED:
                    label.setText(onCommandConstants.notConfigured());
                    break;

                case NORMAL:
                    label.setText(onCommandConstants.normal());
                    break;

                case SWITCHOVER:
                    label.setText(onCommandConstants.switchover());
                    break;

                case WAITING_FOR_SWITCHBACK:
                    label.setText(onCommandConstants.waitingForSwitchback());
                    break;

                case PARTIAL_SWITCHOVER:
                    label.setText(onCommandConstants.partialSwitchover());
                    break;

                case PARTIAL_SWITCHBACK:
                    label.setText(onCommandConstants.partialSwitchback());
                    break;

                // Any mode without its own case shows the unmapped text, so new modes still render
                // something.
                default:
                    label.setText(onCommandConstants.bardUnmapped());

            }
        }

    }
}
