/*
 * Lets a radio group track radios whose UI markup wraps them in another field. The container lays
 * out whichever field is passed in, while a separate list records the radios themselves, and
 * getAll reports that list. The two-argument add also binds the NamedRadio to this group and gives
 * it the group's name.
 */
package com.soltevo.dfm.webui.client.common.field;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Radio;
import com.extjs.gxt.ui.client.widget.form.RadioGroup;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * This class extends GXT {@link RadioGroup}
 * to be able to work with radios with different UI markup
 */
public class FieldRadioGroup extends RadioGroup
{
    private List<Field<?>> allRadios;
    private String groupName;

    public FieldRadioGroup(String name)
    {
        super(name);
        this.groupName = name;
        allRadios = Lists.newArrayList();
    }

    @Override
    public void add(Radio radio)
    {
        super.add(radio);
        allRadios.add(radio);
    }

    public void add(NamedRadio radio, Field<?> radioField)
    {
        // The wrapper field is what gets laid out, but the inner radio is what is listed, so group
        // code that walks getAll reaches the radio itself.
        super.add(radioField);
        allRadios.add(radio);
        radio.setGroup(this, groupName);
    }

    @Override
    public List<Field<?>> getAll()
    {
        return allRadios;
    }
};
