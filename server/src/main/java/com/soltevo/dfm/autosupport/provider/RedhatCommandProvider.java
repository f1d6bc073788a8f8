/*
 * Adds one Red Hat package listing to the inherited Unix command set, and enables the provider
 * only on Red Hat Enterprise Linux hosts for any type other than AIQ_DATASOURCE.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.common.DfmEnvironmentProperties;

import java.util.Collection;

public class RedhatCommandProvider extends UnixCommandProvider {
  
  @Override
  protected Collection<? extends AutoSupportCommand> getAdditionalCommands()
  {
    // The rpm query pads the name to 35 columns and the version to 30, then appends release and
    // architecture and the install time as a date padded to 50, with one package per line.
    return ImmutableSet.of(new AutoSupportCommand("package-summary.out.txt", 
                                      "rpm  -qa --qf '" +
                                      "%35{NAME}" +
                                      "%30{VERSION}-" +
                                      "%{RELEASE}." +
                                      "%{ARCH}" +
                                      "%50{INSTALLTIME:date}\n" +
                                      "'"
      ));
  }

  @Override
  public boolean includeInAutoSupport(AutoSupportType type) {
    if (type != AutoSupportType.AIQ_DATASOURCE) {
      return DfmEnvironmentProperties.isRedHatEnterpriseLinuxOS();
    }
    return false;
  }

}
