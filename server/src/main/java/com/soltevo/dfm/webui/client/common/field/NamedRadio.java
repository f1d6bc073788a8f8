package com.soltevo.dfm.webui.client.common.field;

import com.extjs.gxt.ui.client.widget.form.Radio;
import com.extjs.gxt.ui.client.widget.form.RadioGroup;

/**
 * This class allow programmatically set the name of the radio
 *
 */
public class NamedRadio extends Radio
{
    void setGroup(RadioGroup group, String name)
    {
        // Assigns the inherited group reference directly, so the radio acts as a group member
        // without being added to it through RadioGroup.
        this.group = group;
        setName(name);
    }
}
