/*
 * Declares the localized strings for the naming feature of protection setup. GWT's Messages
 * mechanism supplies the implementation, so each method returns the text for the current locale,
 * and the methods that take an argument fill it into their message pattern.
 */
package com.soltevo.dfm.webui.client.relationship.naming;

import com.google.gwt.i18n.client.Messages;

/**
 * A central interface that holds together all the i18n messages relating to
 * naming feature of protection setup.
 */
public interface NamingMessages extends Messages {

  String previewName();

  String namingGuideTitle();

  String attribute();

  String definition();

  String nameAttributeDetails();

  String namePreviewTitle();

  String sourceClusterNameAttribute();

  String sourceClusterNameAttributeDescription();

  String sourceSvmNameAttribute();

  String sourceSvmNameAttributeDescription();

  String sourceVolumeNameAttribute();

  String sourceVolumeNameAttributeDescription();
  
  /**
   * NamingWindowManager compares each attribute's name with this text to find the description
   * label it switches between the two variants below.
   */
  String topologyNodeNameAttribute();
  
  String topologyDestinationNodeNameAttributeDescription();
  
  String topologySecondaryNodeNameAttributeDescription();

  String defaultNamingPattern();

  String namePreviewSuffix();

  String namePreviewSuffixTooltip();

  // Validation messages
  String namingIllegalAttribute(Object expression);

  String namingVolumeInvalidCharacter();

  String namingVolumeBeginsWithNumber();
  
  String nameLengthExceedMax(int maxLength);
}
