package com.soltevo.common.platform.windows.cimv2;

import com.soltevo.common.platform.windows.WMIElement;
import com.soltevo.common.platform.windows.WbemObject;

import java.util.Date;
import java.util.List;

/**
 * Win32_BIOS represents the attributes of the computer system's basic input output 
 * services (BIOS) that are installed on a computer. 
 */
public interface Win32Bios extends WbemObject {
  /**
   * Capabilities of the bios.
   *  
   * Retrieved from Win32_BIOS property BiosCharacteristics
   * @return <code>List</code> of <code>Integer</code>
   */
  @WMIElement("BiosCharacteristics")
  List<Integer> getBiosCharacteristics();
  
  /**
   * Version of the bios.
   *  
   * Retrieved from Win32_BIOS property BIOSVersion
   * @return <code>List</code> of <code>String</code>
   */
  @WMIElement("BIOSVersion")
  List<String> getBiosVersion();
  
  /**
   * Bios build number.
   *  
   * Retrieved from Win32_BIOS property BuildNumber
   * @return <code>String</code>
   */
  @WMIElement("BuildNumber")
  String getBuildNumber();
  
  /**
   * Caption of the bios.
   *  
   * Retrieved from Win32_BIOS property Caption
   * @return <code>String</code>
   */
  @WMIElement("Caption")
  String getCaption();
  
  /**
   * Code set of the bios.
   *  
   * Retrieved from Win32_BIOS property CodeSet
   * @return <code>String</code>
   */
  @WMIElement("CodeSet")
  String getCodeSet();
  
  /**
   * Current bios language.
   *  
   * Retrieved from Win32_BIOS property CurrentLanguage
   * @return <code>String</code>
   */
  @WMIElement("CurrentLanguage")
  String getCurrentLanguage();
  
  /**
   * Bios description.
   *  
   * Retrieved from Win32_BIOS property Description
   * @return <code>String</code>
   */
  @WMIElement("Description")
  String getDescription();
  
  /**
   * ID code of the bios.
   *  
   * Retrieved from Win32_BIOS property IdentificationCode
   * @return <code>String</code>
   */
  @WMIElement("IdentificationCode")
  String getIdentificationCode();
  
  /**
   * Number of installable languages.
   *  
   * Retrieved from Win32_BIOS property InstallableLanguages
   * @return <code>Integer</code>
   */
  @WMIElement("InstallableLanguages")
  Integer getInstallableLanguages();
  
  /**
   * Date bios was installed.
   *  
   * Retrieved from Win32_BIOS property InstallDate
   * @return <code>Date</code>
   */
  @WMIElement("InstallDate")
  Date getInstallDate();
  
  /**
   * Language edition of the bios.
   *  
   * Retrieved from Win32_BIOS property LanguageEdition
   * @return <code>String</code>
   */
  @WMIElement("LanguageEdition")
  String getLanguageEdition();
  
  /**
   * Listed of installed bios languages.
   *  
   * Retrieved from Win32_BIOS property ListOfLanguages
   * @return <code>List</code> of <code>String</code>
   */
  @WMIElement("ListOfLanguages")
  List<String> getListOfLanguages();
  
  /**
   * Bios manufacturer.
   *  
   * Retrieved from Win32_BIOS property Manufacturer
   * @return <code>String</code>
   */
  @WMIElement("Manufacturer")
  String getManufacturer();
  
  /**
   * Name of the bios.
   *  
   * Retrieved from Win32_BIOS property Name
   * @return <code>String</code>
   */
  @WMIElement("Name")
  String getName();
  
  /**
   * Other target OS.
   *  
   * Retrieved from Win32_BIOS property OtherTargetOS
   * @return <code>String</code>
   */
  @WMIElement("OtherTargetOS")
  String getOtherTargetOS();
  
  /**
   * Whether or not this is the primary bios.
   *  
   * Retrieved from Win32_BIOS property PrimaryBIOS
   * @return <code>Boolean</code>
   */
  @WMIElement("PrimaryBIOS")
  Boolean getPrimaryBios();
  
  /**
   * Date bios was released.
   *  
   * Retrieved from Win32_BIOS property ReleaseDate
   * @return <code>Date</code>
   */
  @WMIElement("ReleaseDate")
  Date getReleaseDate();
  
  /**
   * Serial number of the bios.
   *  
   * Retrieved from Win32_BIOS property SerialNumber
   * @return <code>String</code>
   */
  @WMIElement("SerialNumber")
  String getSerialNumber();
  
  /**
   * Bios version for the SMBIOS.
   *  
   * Retrieved from Win32_BIOS property SMBIOSBIOSVersion
   * @return <code>String</code>
   */
  @WMIElement("SMBIOSBIOSVersion")
  String getSmBiosBiosVersion();
  
  /**
   * Major version for the SMBIOS.
   *  
   * Retrieved from Win32_BIOS property SMBIOSMajorVersion
   * @return <code>Integer</code>
   */
  @WMIElement("SMBIOSMajorVersion")
  Integer getSmBiosMajorVersion();
  
  /**
   * Minor version for the SMBIOS.
   *  
   * Retrieved from Win32_BIOS property SMBIOSMinorVersion
   * @return <code>Integer</code>
   */
  @WMIElement("SMBIOSMinorVersion")
  Integer getSmBiosMinorVersion();
  
  /**
   * Whether or not the SMBIOS is available on this bios.
   *  
   * Retrieved from Win32_BIOS property SMBIOSPresent
   * @return <code>Boolean</code>
   */
  @WMIElement("SMBIOSPresent")
  Boolean getSmBiosPresent();
  
  /**
   * Software element ID.
   *  
   * Retrieved from Win32_BIOS property SoftwareElementID
   * @return <code>String</code>
   */
  @WMIElement("SoftwareElementID")
  String getSoftwareElementId();
  
  /**
   * Software element state.
   *  
   * Retrieved from Win32_BIOS property SoftwareElementState
   * @return <code>Integer</code>
   */
  @WMIElement("SoftwareElementState")
  Integer getSoftwareElementState();
  
  /**
   * Status of the bios.
   *  
   * Retrieved from Win32_BIOS property Status
   * @return <code>String</code>
   */
  @WMIElement("Status")
  String getStatus();
  
  /**
   * OS target.
   *  
   * Retrieved from Win32_BIOS property TargetOperatingSystem
   * @return <code>Integer</code>
   */
  @WMIElement("TargetOperatingSystem")
  Integer getTargetOperatingSystem();
  
  /**
   * Version of the bios.
   *  
   * Retrieved from Win32_BIOS property Version
   * @return <code>String</code>
   */
  @WMIElement("Version")
  String getVersion();
}
