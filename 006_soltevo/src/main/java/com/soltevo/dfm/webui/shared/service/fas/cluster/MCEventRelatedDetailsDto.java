package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;
import java.util.List;

/**
 * Transfer object of the web UI; its fields are those of MCEventRelatedDetailsDto_.
 */
@Dto
public class MCEventRelatedDetailsDto implements IsSerializable
{
    private List causes;
    private List correctiveActions;
    private List impacts;

    public MCEventRelatedDetailsDto()
    {
    }

    public List getCauses()
    {
        return causes;
    }

    public void setCauses(List causes)
    {
        this.causes = causes;
    }

    public List getCorrectiveActions()
    {
        return correctiveActions;
    }

    public void setCorrectiveActions(List correctiveActions)
    {
        this.correctiveActions = correctiveActions;
    }

    public List getImpacts()
    {
        return impacts;
    }

    public void setImpacts(List impacts)
    {
        this.impacts = impacts;
    }
}
