/*
 * Carries two flags, open site and Config Advisor enabled, across GWT RPC. Both are primitive
 * booleans, so a new instance reports false for each until its setter runs.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class CAConfigDto implements IsSerializable {
  /**
   * Primitive booleans cannot be null, so an unset flag reads as false rather than as unknown.
   */
  private boolean isOpenSite;
  private boolean isConfigAdvisorEnabled;

  public boolean isOpenSite() {
    return isOpenSite;
  }

  public void setOpenSite(boolean isOpenSite) {
    this.isOpenSite = isOpenSite;
  }

  public boolean isConfigAdvisorEnabled() {
    return isConfigAdvisorEnabled;
  }

  public void setConfigAdvisorEnabled(boolean isConfigAdvisorEnabled) {
    this.isConfigAdvisorEnabled = isConfigAdvisorEnabled;
  }

}
