/*
 * Builds a grid row from a SnapMirror policy DTO. The constructor passes the name, transfer
 * priority, description and labels through NwfSafeHtmlUtils.fromString(...).asString() and stores
 * the results as strings in the property map, next to the DTO. The DTO's description is stored
 * under the comment key.
 */
package com.soltevo.dfm.webui.client.relationship.setup.model;

import com.google.common.collect.Lists;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.dfm.webui.client.util.StringUtils;
import com.soltevo.dfm.webui.shared.dto.protection.WfaSnapMirrorPolicyDto;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Collections;
import java.util.List;

public class PolicyGridModel extends BaseGridModel<WfaSnapMirrorPolicyDto> {

    public static final String NAME = "name";
    public static final String TRANSFER_PRIORITY = "transferPriority";
    public static final String LABELS = "labels";
    public static final String COMMENT = "comment";

    /**
     * With a null DTO nothing is set, so the getters find no stored value.
     */
    public PolicyGridModel(WfaSnapMirrorPolicyDto wfaSnapMirrorPolicyDto) {
        if(wfaSnapMirrorPolicyDto != null) {
            setDto(wfaSnapMirrorPolicyDto);
            setName(NwfSafeHtmlUtils.fromString(wfaSnapMirrorPolicyDto.getName()).asString());
            setTransferPriority(NwfSafeHtmlUtils.fromString(wfaSnapMirrorPolicyDto.getTransferPriority()).asString());
            setComment(NwfSafeHtmlUtils.fromString(wfaSnapMirrorPolicyDto.getDescription()).asString());
            if(wfaSnapMirrorPolicyDto.getPolicyLabels() != null) {
                // The labels are copied before sorting so that the DTO's own collection keeps its
                // order; for example, labels weekly, daily are stored as the joined text of daily,
                // weekly.
                List<String> policyLabels = Lists.newArrayList(wfaSnapMirrorPolicyDto.getPolicyLabels());
                Collections.sort(policyLabels);
                setLabels(
                		NwfSafeHtmlUtils
                	        .fromString(StringUtils.getCommaSeparatedValuesFromCollection(policyLabels))
                	        .asString());
            } else {
            	// Missing labels become the empty string from GWT's EMPTY_SAFE_HTML, so the labels
            	// property is still set.
            	setLabels(SafeHtmlUtils.EMPTY_SAFE_HTML.asString());
            }
        }
    }

    public final void setName(final String name) {
        set(NAME, name);
    }

    public String getName() {
        return get(NAME);
    }

    public final void setTransferPriority(final String transferPolicy) {
        set(TRANSFER_PRIORITY, transferPolicy);
    }

    public String setTransferPriority() {
        return get(TRANSFER_PRIORITY);
    }

    public final void setLabels(final String labels) {
        set(LABELS, labels);
    }

    public String getLabels() {
        return get(LABELS);
    }

    public final void setComment(final String comment) {
        set(COMMENT, comment);
    }

    public String getComment() {
        return get(COMMENT);
    }
}
