package com.soltevo.common.platform.windows.cimv2;

import com.soltevo.common.platform.windows.WMIElement;
import com.soltevo.common.platform.windows.WbemObject;

/**
 * Win32_Directory represents a directory contained on a logical disk within the computer 
 * system. 
 */
public interface Win32Directory extends WbemObject {
  /**
   * Name of the directory.
   * 
   * Retrieved from Win32_Directory property Name
   * @return <code>String</code>
   */
  @WMIElement("Name")
  String getName();
}
