/*
 * Adds Red Hat network and resolver configuration paths to the Unix system log collection, and
 * enables it only on Red Hat Enterprise Linux hosts for any type other than AIQ_DATASOURCE.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.common.DfmEnvironmentProperties;

import java.util.Collection;

public class RedhatSystemLogFileProvider extends UnixSystemLogFileProvider {
  
  @Override
  protected Collection<? extends String> getAdditionalFiles()
  {
    return ImmutableSet.of(
            "/etc/resolv.conf", 
            "/etc/sysconfig/network",
            "/etc/sysconfig/network-scripts/ifcfg-*");
  }
  
  @Override
  public boolean includeInAutoSupport(AutoSupportType type) {
    if (type != AutoSupportType.AIQ_DATASOURCE) {
      return DfmEnvironmentProperties.isRedHatEnterpriseLinuxOS();
    }
    return false;
  }
  
  
}
