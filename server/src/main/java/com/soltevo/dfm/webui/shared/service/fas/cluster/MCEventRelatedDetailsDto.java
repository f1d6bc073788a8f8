/*
 * Carries three lists of text for an event, namely causes, corrective actions and impacts, to the
 * browser over GWT RPC.
 */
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
    /**
     * Each list is null until its setter is called.
     */
    private List<String> causes;
    private List<String> correctiveActions;
    private List<String> impacts;

    public MCEventRelatedDetailsDto()
    {
    }

    public List<String> getCauses()
    {
        return causes;
    }

    /**
     * The setters store the list reference as given, and the getters return that same list, so
     * changes made through either one show in the DTO.
     */
    public void setCauses(List<String> causes)
    {
        this.causes = causes;
    }

    public List<String> getCorrectiveActions()
    {
        return correctiveActions;
    }

    public void setCorrectiveActions(List<String> correctiveActions)
    {
        this.correctiveActions = correctiveActions;
    }

    public List<String> getImpacts()
    {
        return impacts;
    }

    public void setImpacts(List<String> impacts)
    {
        this.impacts = impacts;
    }
}
