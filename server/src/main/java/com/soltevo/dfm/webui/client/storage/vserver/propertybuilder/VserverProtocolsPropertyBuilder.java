/*
 * Supplies the per-value hooks of AbstractCommaSeparatedImagePropertyBuilder for vserver
 * protocols. For a Boolean state, getRelatedImage and getRelatedImageToolTip pick the same
 * three-way result. True maps to the enabled image and "up", false to the disabled image and
 * "down", and anything else to "not configured". getLocalizedValue turns the ONTAP protocol
 * strings into localized names. The constructor passes all its settings straight to the base
 * class.
 */
package com.soltevo.dfm.webui.client.storage.vserver.propertybuilder;

import com.google.gwt.core.client.GWT;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Image;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapLicensePackage;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.propertybuilder.AbstractCommaSeparatedImagePropertyBuilder;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Map;

public class VserverProtocolsPropertyBuilder<T> extends AbstractCommaSeparatedImagePropertyBuilder<T> {
  private OnCommandConstants onCommandConstants = GWT.create(OnCommandConstants.class);
  private StorageImages storageImages = GWT.create(StorageImages.class);

  public VserverProtocolsPropertyBuilder(String displayProperty, Map<String, String> properties,
      String debugIDForContainer, boolean showInBlocks) {
    super(displayProperty, properties, debugIDForContainer, showInBlocks);
  }

  @Override
  public Image getRelatedImage(Object value) {
    // Starts with the not-configured image, so null and any non-Boolean value keep it.
    Image image = new Image(storageImages.notConfigured());
    if (value instanceof Boolean) {
      Boolean state = (Boolean) value;
      if (state) {
        image = new Image(storageImages.enabled());
      } else {
        image = new Image(storageImages.disabled());
      }
    }
    return image;
  }

  @Override
  public SafeHtml getLocalizedValue(Object value) {
    // A null value throws a NullPointerException here, at the toString() call.
    String protocol = value.toString();
    // The value is compared as text against the ONTAP value of five license packages: NFS, CIFS,
    // iSCSI, FCP and NVMe.
    if (protocol.equals(OntapLicensePackage.NFS.toOntapValue())) {
      protocol = onCommandConstants.nfs();
    } else if (protocol.equals(OntapLicensePackage.CIFS.toOntapValue())) {
      protocol = onCommandConstants.cifs();
    } else if (protocol.equals(OntapLicensePackage.ISCSI.toOntapValue())) {
      protocol = onCommandConstants.iscsi();
    } else if (protocol.equals(OntapLicensePackage.FCP.toOntapValue())) {
      protocol = onCommandConstants.fcp();
    } else if (protocol.equals(OntapLicensePackage.NVME.toOntapValue())) {
      protocol = onCommandConstants.nvme();
    }

    // A string that matches none of the five passes through unchanged. fromString HTML-escapes
    // whichever string remains.
    return SafeHtmlUtils.fromString(protocol);
  }

  @Override
  public SafeHtml getRelatedImageToolTip(Object value) {
    // Defaults to "not configured", the same fallback getRelatedImage uses, so the tooltip always
    // matches the image chosen for that value.
    SafeHtml toolTipValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.notConfigured());
    if (value instanceof Boolean) {
      Boolean state = (Boolean) value;
      if (state) {
        toolTipValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.up());
      } else {
        toolTipValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.down());
      }
    }
    return toolTipValue;
  }
}
