package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.shared.dto.fas.MetroClusterConfigurationTypeEnum;

/**
 * Adapter field used to format the configuration type into user friendly text.
 * 
 */
public class MccConfigurationTypeAdapterField extends AdapterField {
    private static final String EMPTY_TEXT = "";

    private Label label;
    private OnCommandConstants onCommandConstants;

    /**
     * @param label
     */
    public MccConfigurationTypeAdapterField(Label label, OnCommandConstants onCommandConstants) {
        super(label);
        this.label = label;
        this.onCommandConstants = onCommandConstants;
    }

    /**
     * @see com.extjs.gxt.ui.client.widget.form.AdapterField#setValue(java.lang.Object)
     */
    @Override
    public void setValue(Object value) {
        // Cleared first so a non-String value, including null, leaves the label empty instead of
        // showing stale text.
        label.setHtml(EMPTY_TEXT);

        if (value instanceof String) {

            // Any type other than the listed cases, including FABRIC, is shown as four node.
            switch (MetroClusterConfigurationTypeEnum.fromValue((String) value)) {
                case FABRIC:
                    // set label as 4 node
                    label.setHtml(onCommandConstants.fourNode());
                    break;

                case STRETCH:
                    // set label as 2 node
                    label.setHtml(onCommandConstants.twoNode());
                    break;

                case TWO_NODE_FABRIC:
                    // set as 2 node
                    label.setHtml(onCommandConstants.twoNode());
                    break;

                case EIGHT_NODE_FABRIC:
                    // set as 8 node
                    label.setHtml(onCommandConstants.eightNode());
                    break;

                default:
                    // set label as four node as default
                    label.setHtml(onCommandConstants.fourNode());
            }
        }
    }
}
