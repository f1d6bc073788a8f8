/*
 * Wraps one list of scope properties, so that a rule's scope can be held as a list of such groups.
 * The setter stores the given list reference with no copy or null check.
 */
package com.soltevo.dfm.webui.shared.dto.datapolicy;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

import java.util.List;

@Dto
public class RuleScopePropertyCollectionDto implements IsSerializable {

    private List<RuleScopePropertyDto> ruleScopeProperties;

    public List<RuleScopePropertyDto> getRuleScopeProperties() {
        return ruleScopeProperties;
    }

    public void setRuleScopeProperties(final List<RuleScopePropertyDto> ruleScopeProperties) {
        this.ruleScopeProperties = ruleScopeProperties;
    }

}
