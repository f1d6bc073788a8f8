package com.soltevo.common.platform.windows.cimv2;

import com.soltevo.common.platform.windows.WMIElement;
import com.soltevo.common.platform.windows.WbemObject;

/**
 * Win32_ComputerSystemProduct represents the identifiable product information for a computer 
 * system. 
 */
public interface Win32ComputerSystemProduct extends WbemObject {
  /**
   * Caption of the computer's machine.
   *  
   * Retrieved from Win32_ComputerSystemProduct property Caption
   * @return <code>String</code>
   */
  @WMIElement("Caption")
  String getCaption();
  
  /**
   * Description of the computer's machine.
   *  
   * Retrieved from Win32_ComputerSystemProduct property Description
   * @return <code>String</code>
   */
  @WMIElement("Description")
  String getDescription();
  
  /**
   * Identifying number of the computer.
   *  
   * Retrieved from Win32_ComputerSystemProduct property IdentifyingNumber
   * @return <code>String</code>
   */
  @WMIElement("IdentifyingNumber")
  String getIdentifyingNumber();
  
  /**
   * Name of the computer.
   *  
   * Retrieved from Win32_ComputerSystemProduct property Name
   * @return <code>String</code>
   */
  @WMIElement("Name")
  String getName();
  
  /**
   * Sku number of th computer.
   *  
   * Retrieved from Win32_ComputerSystemProduct property SKUNumber
   * @return <code>String</code>
   */
  @WMIElement("SKUNumber")
  String getSkuNumber();
  
  /**
   * UUID of the computer.
   *  
   * Retrieved from Win32_ComputerSystemProduct property UUID
   * @return <code>String</code>
   */
  @WMIElement("UUID")
  String getUuid();
  
  /**
   * Computer vendor.
   *  
   * Retrieved from Win32_ComputerSystemProduct property Vendor
   * @return <code>String</code>
   */
  @WMIElement("Vendor")
  String getVendor();
  
  /**
   * Computer version.
   *  
   * Retrieved from Win32_ComputerSystemProduct property Version
   * @return <code>String</code>
   */
  @WMIElement("Version")
  String getVersion();
}
