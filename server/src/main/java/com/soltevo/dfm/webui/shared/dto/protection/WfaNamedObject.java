package com.soltevo.dfm.webui.shared.dto.protection;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * An object of the workflow automation server known by its name.
 */
public class WfaNamedObject implements IsSerializable {

  private String name;

  public String getName() {
    return this.name;
  }

  public void setName(final String name) {
    this.name = name;
  }
}
