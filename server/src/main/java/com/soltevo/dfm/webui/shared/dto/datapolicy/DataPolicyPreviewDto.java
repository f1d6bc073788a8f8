/*
 * Groups rules into four lists (edited, added, deleted and reordered) together with a flag saying
 * whether the data policy changed. Each setter stores the given list reference as is, with no copy
 * or null check. The flag is not linked to the contents of the lists.
 */
package com.soltevo.dfm.webui.shared.dto.datapolicy;

import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;

import java.util.List;

public class DataPolicyPreviewDto extends DomainObjectDto {

    private List<RuleDto> editedRules;
    private List<RuleDto> addedRules;
    private List<RuleDto> deletedRules;
    private List<RuleDto> reorderedRules;
    /**
     * Exposed as the property dataPolicyChanged through isDataPolicyChanged and
     * setDataPolicyChanged.
     */
    private boolean isDataPolicyChanged;

    public List<RuleDto> getEditedRules() {
        return editedRules;
    }

    public void setEditedRules(final List<RuleDto> editedRules) {
        this.editedRules = editedRules;
    }

    public List<RuleDto> getAddedRules() {
        return addedRules;
    }

    public void setAddedRules(final List<RuleDto> addedRules) {
        this.addedRules = addedRules;
    }

    public List<RuleDto> getDeletedRules() {
        return deletedRules;
    }

    public void setDeletedRules(final List<RuleDto> deletedRules) {
        this.deletedRules = deletedRules;
    }

    public List<RuleDto> getReorderedRules() {
        return reorderedRules;
    }

    public void setReorderedRules(final List<RuleDto> reorderedRules) {
        this.reorderedRules = reorderedRules;
    }

    public boolean isDataPolicyChanged() {
        return isDataPolicyChanged;
    }

    public void setDataPolicyChanged(boolean isDataPolicyChanged) {
        this.isDataPolicyChanged = isDataPolicyChanged;
    }
}
