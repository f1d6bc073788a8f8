package com.soltevo.common.platform.windows.cimv2;

import com.soltevo.common.platform.windows.WMIElement;
import com.soltevo.common.platform.windows.WbemObject;

/**
 * Win32_Volume represents an area of storage on a hard disk. A volume set and volume 
 * partition instance are the same in Win32. 
 */
public interface Win32Volume extends WbemObject {
  /**
   * Device ID of the volume.
   *  
   * Retrieved from Win32_Volume property DeviceID
   * @return <code>String</code>
   */
  @WMIElement("DeviceID")
  String getDeviceID();
  
  /**
   * FileSystem of the volume.
   *  
   * Retrieved from Win32_Volume property FileSystem
   * @return <code>String</code>
   */
  @WMIElement("FileSystem")
  String getFileSystem();
  
  /**
   * Drive letter of the volume (may be null).
   *  
   * Retrieved from Win32_Volume property DriveLetter
   * @return <code>String</code>
   */
  @WMIElement("DriveLetter")
  String getDriveLetter();
  
  /**
   * Name of the volume.
   *  
   * Retrieved from Win32_Volume property Name
   * @return <code>String</code>
   */
  @WMIElement("Name")
  String getName();
}
