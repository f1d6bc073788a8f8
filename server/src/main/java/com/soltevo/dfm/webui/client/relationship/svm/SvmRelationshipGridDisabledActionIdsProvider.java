package com.soltevo.dfm.webui.client.relationship.svm;

import com.soltevo.dfm.webui.shared.dto.relationship.SvmRelationshipLiveListDto;
import com.soltevo.nwf.shared.action.DisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.ItemIterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * This class will provide the disabled actions ids on demand on the basis of the selected items.
 * 
 */
public class SvmRelationshipGridDisabledActionIdsProvider implements
    DisabledActionIdsProvider<SvmRelationshipLiveListDto> {

  /**
   * No action is disabled for SVM relationships, whatever the selection.
   */
  @Override
  public List<String> getDisabledActionIds(Set<Long> selectionIds,
      ItemIterator<Long, SvmRelationshipLiveListDto> selectedItemIterator) {
    // A fresh mutable list is built on every call, so a caller that adds to the result never
    // changes what the next selection gets. An empty list leaves every action enabled, even when
    // nothing is selected.
    return new ArrayList<String>();
  }
}
