package com.soltevo.common.platform.windows.cimv2;

import com.soltevo.common.platform.windows.WMIElement;
import com.soltevo.common.platform.windows.WbemObject;

/**
 * Win32_DiskDrive represents a physical disk drive as seen by a computer running the 
 * Windows operating system. 
 */
public interface Win32DiskDrive extends WbemObject {
  /**
   * Caption of the disk drive.
   *  
   * Retrieved from Win32_DiskDrive property Caption
   * @return <code>String</code>
   */
  @WMIElement("Caption")
  String getCaption();
  
  /**
   * Device id of the disk drive.
   * 
   * Retrieved from Win32_DiskDrive property DeviceID
   * @return <code>String</code>
   */
  @WMIElement("DeviceID")
  String getDeviceID();
  
  /**
   * Interface type of the disk drive.
   *  
   * Retrieved from Win32_DiskDrive property InterfaceType
   * @return <code>String</code>
   */
  @WMIElement("InterfaceType")
  String getInterfaceType();
  
  /**
   * Serial number of the disk drive.
   *  
   * Retrieved from Win32_DiskDrive property SerialNumber
   * @return <code>String</code>
   */
  @WMIElement("SerialNumber")
  String getSerialNumber();
  
  /**
   * SCSI bus of the disk drive.
   *  
   * Retrieved from Win32_DiskDrive property SCSIBus
   * @return <code>Integer</code>
   */
  @WMIElement("SCSIBus")
  Integer getSCSIBus();
  
  /**
   * SCSI logical unit of the disk drive.
   *  
   * Retrieved from Win32_DiskDrive property SCSILogicalUnit
   * @return <code>Integer</code>
   */
  @WMIElement("SCSILogicalUnit")
  Integer getSCSILogicalUnit();
  
  /**
   * SCSI port of the disk drive.
   *  
   * Retrieved from Win32_DiskDrive property SCSIPort
   * @return <code>Integer</code>
   */
  @WMIElement("SCSIPort")
  Integer getSCSIPort();
  
  /**
   * SCSI target id of the disk drive.
   *  
   * Retrieved from Win32_DiskDrive property SCSITargetId
   * @return <code>Integer</code>
   */
  @WMIElement("SCSITargetId")
  Integer getSCSITargetId();
}
