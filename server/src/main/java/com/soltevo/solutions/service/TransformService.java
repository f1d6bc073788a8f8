/*
 * Fills in the translated value of each part of a conformance request in place, turning the
 * vendor's own version and model strings into the forms the compliance service expects. Only one
 * vendor branch transforms; the other listed vendor is left unchanged and any other vendor throws.
 * In that branch, each host's OS, platform, interconnect model and firmware, adaptors, protocols,
 * storage OS versions and switch firmware are matched against fixed patterns and rewritten through
 * MessageFormat templates. Most mismatches throw ImtServiceException, but interconnect firmware
 * falls back to its cleaned original text.
 */
package com.soltevo.solutions.service;

import com.soltevo.solutions.common.Adaptor;
import com.soltevo.solutions.common.AdaptorConfig;
import com.soltevo.solutions.common.Component;
import com.soltevo.solutions.common.ConformanceData;
import com.soltevo.solutions.common.Host;
import com.soltevo.solutions.common.InterconnectSwitch;
import com.soltevo.solutions.common.MdsSwitch;
import com.soltevo.solutions.common.NexusSwitch;
import com.soltevo.solutions.common.exception.ImtServiceException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class TransformService {
  private static final Logger LOG = LoggerFactory.getLogger(TransformService.class);

  /**
   * Each template has a single {0} slot that MessageFormat fills with matched text; the two switch
   * firmware templates hold the same text.
   */
  private static final String CISCO_UCS_PLATFORM_PREFIX = "Cisco UCS {0} Server";
  private static final String CISCO_UCS_SWITCH_PREFIX = "Cisco UCS {0}";
  private static final String CISCO_UCS_SWITCH_FIRMWARE_PREFIX = "Cisco UCS Firmware {0}";
  private static final String CISCO_IMM_SWITCH_FIRMWARE_PREFIX = "Cisco Intersight Firmware {0}";
  private static final String CISCO_MDS_SWITCH_FIRMWARE_PREFIX = "Cisco NX-OS Firmware {0}";
  private static final String CISCO_NEXUS_SWITCH_FIRMWARE_PREFIX = "Cisco NX-OS Firmware {0}";

  /**
   * A null input is logged and ignored rather than rejected.
   */
  public void transformToImtData(ConformanceData inConformanceData) throws ImtServiceException {
    if (inConformanceData == null) {
      LOG.error("Conformance Data required to transform");
      return;
    }

    switch(inConformanceData.getVendor()) {
      case CISCO:
        transformCiscoData(inConformanceData);
        break;
      case NETAPP:
        break;
      default:
        LOG.error("Vendor not supported for transform: {}", inConformanceData.getVendor());
        throw new ImtServiceException("Vendor not supported for transform: " + inConformanceData.getVendor());
    }
  }

  /**
   * Hosts are copied from the host map's values, so they follow that map's iteration order. An
   * exception partway through leaves the hosts already processed translated and the rest
   * untouched.
   */
  private void transformCiscoData(ConformanceData inConformanceData) throws ImtServiceException {
    List<Host> inHosts = new ArrayList<>(inConformanceData.getHosts().values());

    for (Host host: inHosts) {
      //transform OS
      // - just need major and minor version
      Pattern pattern = Pattern.compile("^(VMware ESXi )([0-9]\\.[0-9])\\.([0-9])\\s*([0-9])*");
      // Group 1 keeps the literal prefix with its trailing space, and group 2 keeps a single-digit
      // major.minor pair, so 10.0.1 does not match. Group 4 repeats, so it keeps only the last
      // digit it matched. A version of 7.0.3 followed by 5 becomes the prefix plus 7.0 (Update 5),
      // and 7.0.3 alone becomes the prefix plus 7.0.
      Matcher matcher = pattern.matcher(host.getOsVersion().getOriginalValue());
      if (!matcher.matches()) {
        throw new ImtServiceException("Unsupported host OS and/or format, expected: [VMware ESXi x.x.x x], received: " +
            host.getOsVersion().getOriginalValue());
      }
      String transformedOS = "";;
      if (matcher.group(4) == null) {
        transformedOS = matcher.group(1) + matcher.group(2);
      } else {
        transformedOS = matcher.group(1) + matcher.group(2) + " (Update "+matcher.group(4)+")";
      }
      host.getOsVersion().setTranslatedValue(transformedOS);
      LOG.info("Translated Cisco Host OS: {} to IMT Host OS: {}", host.getOsVersion().getOriginalValue(),
          host.getOsVersion().getTranslatedValue());


      //transform platform
      // - just need (B/C/X)-Series
      pattern = Pattern.compile("^([B,C,X])(-Series)");
      matcher = pattern.matcher(host.getPlatform().getOriginalValue());
      if (!matcher.matches()) {
        throw new ImtServiceException("Unsupported platform and/or format, expected: [(B,C,X)-Series], received: " +
            host.getPlatform().getOriginalValue());
      }
      // The template gets the whole match in its slot, for example C-Series.
      String transformedPlatform = MessageFormat.format(CISCO_UCS_PLATFORM_PREFIX, matcher.group(0));
      host.getPlatform().setTranslatedValue(transformedPlatform);
      LOG.info("Translated Cisco Platform: {} to IMT Platform: {}", host.getPlatform().getOriginalValue(),
          host.getPlatform().getTranslatedValue());

      //transform UCS Switch
      InterconnectSwitch ucs = host.getUcsSwitch();
      pattern = Pattern.compile("^UCS-FI-[A-Z]?[-]?(\\S+)");
      // The optional letter and dash after the fixed prefix are skipped, and group 1 takes the
      // rest, which must contain no whitespace. A model ending in M-6324 or 6454 after the prefix
      // puts 6324 or 6454 into the switch template.
      matcher = pattern.matcher(ucs.getModel().getOriginalValue());
      if (!matcher.matches()) {
        throw new ImtServiceException("Unsupported Fabric Interconnect model format, expected: [UCS-FI-xxxxx, UCS-FI-(A-Z)-xxxxx], received: " +
            ucs.getModel().getOriginalValue());
      }
      String transformedUcsModel = MessageFormat.format(CISCO_UCS_SWITCH_PREFIX, matcher.group(1));
      ucs.getModel().setTranslatedValue(transformedUcsModel);
      LOG.info("Translated Cisco UCS Model: {} to IMT UCS Model: {}", ucs.getModel().getOriginalValue(),
          ucs.getModel().getTranslatedValue());

      // translate FI Firmware
      // - the prefix depends on the UCS operating mode (imm or ucsm)
      String transformedFirmware = "";
      // Cleaning happens before matching, so a build number after a dot inside the parentheses
      // does not stop the match.
      String firmwareOrig = sanitizeFirmware(ucs.getFirmware().getOriginalValue());
      // Needs a digit, any characters, a digit, then one digit with an optional lowercase letter
      // in parentheses, as in 4.2(3b); group 0 is then the whole string.
      pattern = Pattern.compile("^+([0-9]).+([0-9])\\(([0-9][a-z]?)\\)");
      matcher = pattern.matcher(firmwareOrig);
      // A mismatch is not an error here; the cleaned text becomes the translated value as it is.
      if (!matcher.matches()) {
        LOG.info("Unsupported Fabric Interconnect firmware format, expected: [x.x(xx), x.x(x)], received: {}",
            ucs.getFirmware().getOriginalValue());
        transformedFirmware = firmwareOrig;
      } else if ("imm".equalsIgnoreCase(ucs.getMode().getOriginalValue())) {
        transformedFirmware = MessageFormat.format(CISCO_IMM_SWITCH_FIRMWARE_PREFIX, matcher.group(0));
      } else if (ucs.getMode().getOriginalValue() != null
          && !"ucsm".equalsIgnoreCase(ucs.getMode().getOriginalValue())) {
        // A mode other than imm or ucsm keeps the cleaned text. A null mode fails both checks and
        // falls to the last branch's template, the same as ucsm.
        LOG.info("Unsupported Fabric Interconnect firmware switch mode, supported: [{}, {}], received: {}",
            new Object[]{ "imm","ucsm", ucs.getMode().getOriginalValue()});
        transformedFirmware = firmwareOrig;
      } else {
        transformedFirmware = MessageFormat.format(CISCO_UCS_SWITCH_FIRMWARE_PREFIX, matcher.group(0));
      }
      ucs.getFirmware().setTranslatedValue(transformedFirmware);
      LOG.info("Translated Cisco UCS Firmware: {} to IMT UCS Firmware: {}", ucs.getFirmware().getOriginalValue(),
          ucs.getFirmware().getTranslatedValue());

      for (Adaptor adaptor: host.getAdaptors()) {
        // Adaptor models pass through unchanged.
        adaptor.getModel().setTranslatedValue(adaptor.getModel().getOriginalValue());
        LOG.info("Translated Cisco Host Adaptor: {} to IMT Host Adaptor: {}", adaptor.getModel().getOriginalValue(),
            adaptor.getModel().getTranslatedValue());

        for (AdaptorConfig adaptorConfig: adaptor.getAdaptorConfigurations()) {
          // ISCSI protocol is represented as iSCSI
          if (adaptorConfig.getProtocol().getOriginalValue().equals("ISCSI")) {
            adaptorConfig.getProtocol().setTranslatedValue("iSCSI");
          } else {
            adaptorConfig.getProtocol().setTranslatedValue(adaptorConfig.getProtocol().getOriginalValue());
          }
          LOG.info("Translated Cisco Protocol: {} to IMT Protocol: {}",
              adaptorConfig.getProtocol().getOriginalValue(), adaptorConfig.getProtocol().getTranslatedValue());

          for (Component ontapOs : adaptorConfig.getOntapOss()) {
            pattern = Pattern.compile("^(NetApp)\\s(ONTAP)\\s([0-9]+\\.[0-9]+\\.*[0-9]*)(.*)");
            matcher = pattern.matcher(ontapOs.getOriginalValue());
            if (!matcher.matches()) {
              throw new ImtServiceException("Unsupported ONTAP OS and/or format, expected: " +
                  "[NetApp ONTAP x.x, NetApp ONTAP x.xRCx, NetApp ONTAP x.xPx, " +
                  "NetApp ONTAP x.x.x, NetApp ONTAP x.x.xRCx, NetApp ONTAP x.x.xPx], received: " +
                  ontapOs.getOriginalValue());
            }
            // Groups 2 and 3 are joined by a space, dropping the first word and any suffix in
            // group 4. A version of 9.8P1 keeps 9.8, while 9.10.1 keeps 9.10.1 because the dot and
            // trailing digits are optional.
            String transformedOntapOS = matcher.group(2) + " " + matcher.group(3);
            ontapOs.setTranslatedValue(transformedOntapOS);
            LOG.info("Translated Cisco ONTAP OS: {} to IMT ONTAP OS: {}", ontapOs.getOriginalValue(),
                ontapOs.getTranslatedValue());
          }

          for (NexusSwitch ns : adaptorConfig.getNexusSwitches()) {
            ns.getModel().setTranslatedValue(ns.getModel().getOriginalValue());
            LOG.info("Not Translating Cisco Nexus Model: {}", ns.getModel().getOriginalValue());

            pattern = Pattern.compile("^+([0-9]).+([0-9])\\(([0-9][a-z]?)\\)");
            // Uses the same pattern as the interconnect firmware, but on the raw value with no
            // cleaning, and a mismatch throws instead of falling back.
            matcher = pattern.matcher(ns.getFirmware().getOriginalValue());
            if (!matcher.matches()) {
              throw new ImtServiceException("Unsupported Nexus Switch firmware format, expected: [x.x(xx), x.x(x)]"
                  + ", received: " + ns.getFirmware().getOriginalValue());
            }
            String transformedNexusFirmware = MessageFormat.format(CISCO_NEXUS_SWITCH_FIRMWARE_PREFIX, matcher.group(0));
            ns.getFirmware().setTranslatedValue(transformedNexusFirmware);
            LOG.info("Translated Cisco Nexus Firmware: {} to IMT Nexus Firmware: {}",
                ns.getFirmware().getOriginalValue(), ns.getFirmware().getTranslatedValue());
          }

          for (MdsSwitch ms : adaptorConfig.getMdsSwitches()) {
            ms.getModel().setTranslatedValue(ms.getModel().getOriginalValue());
            LOG.info("Not Translating Cisco MDS Model: {}", ms.getModel().getOriginalValue());

            pattern = Pattern.compile("^+([0-9]).+([0-9])\\(([0-9][a-z]?)\\)");
            matcher = pattern.matcher(ms.getFirmware().getOriginalValue());
            if (! matcher.matches()) {
              throw new ImtServiceException("Unsupported Mds Switch firmware format, expected: [x.x(xx), x.x(x)], "
                  + "received: " + ms.getFirmware().getOriginalValue());
            }
            // The whole match fills the template, so 8.4(2c) lands in the slot unchanged.
            String transformedMdsFirmware = MessageFormat.format(CISCO_MDS_SWITCH_FIRMWARE_PREFIX, matcher.group(0));
            ms.getFirmware().setTranslatedValue(transformedMdsFirmware);
            LOG.info("Translated Cisco MDS Firmware: {} to IMT MDS Firmware: {}",
                ms.getFirmware().getOriginalValue(), ms.getFirmware().getTranslatedValue());
          }

        }
      }
    }
  }

  /**
   * Returns the input unchanged unless its parenthesised part holds a dot. If the closing
   * parenthesis is missing or comes before the opening one, substring throws; the exception is
   * logged and the original text is returned.
   */
  private String sanitizeFirmware(String firmware) {
    String translatedFirmware = firmware;
    try {
      if (firmware.contains("(")) {
        String subStr = firmware.substring(firmware.indexOf('('), firmware.indexOf(')'));
        if (subStr.contains(".")) {
          // cut at the last dot and close the parenthesis, e.g. 4.2(3.123) becomes 4.2(3)
          translatedFirmware = firmware.substring(0, firmware.lastIndexOf('.')) + ")";
        }
      }
    } catch (Exception ex) {
      LOG.error("Exception while parsing the firmware:{}", firmware);
    }

    return translatedFirmware;
  }

}
