/*
 * Carries a script's name and description, with fluent with* setters for building one in a single
 * expression.
 */
package com.soltevo.dfm.webui.shared.dto.script;

import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class ScriptDto extends DomainObjectDto
{

    private String name;

    /**
     * Backs the description property; getDescription and setDescription are its only accessors.
     */
    private String desription;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public ScriptDto withName(String name)
    {
        setName(name);
        return this;
    }

    public String getDescription()
    {
        return desription;
    }

    public void setDescription(String description)
    {
        this.desription = description;
    }

    public ScriptDto withDescription(String description)
    {
        setDescription(description);
        return this;
    }

    /**
     * Only name is included; description and inherited fields do not appear.
     */
    @Override
    public String toString()
    {
        return "ScriptDto [name=" + name + "]";
    }

}
