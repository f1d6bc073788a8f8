package com.soltevo.dfm.webui.client.relationship.naming;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.AnchoredWindow;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupResources;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionTopologyNode;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class that manages the different window widgets in naming functionality.
 */
@Singleton
public class NamingWindowManager {

  // Dimensions of the attributes window
  private static final int ATTRIBUTES_WINDOW_WIDTH = 350; // in pixels
  private static final int ATTRIBUTES_WINDOW_HEIGHT = 160; // in pixels

  // Dimensions of the name preview window
  private static final int PREVIEW_WINDOW_WIDTH = 350; // in pixels
  private static final int PREVIEW_WINDOW_HEIGHT = 130; // in pixels
  
  // Class members
  private NamingMessages namingMessages;
  private ProtectionSetupResources protectionSetupResources;
  /**
   * Created lazily on first request and then reused, so its attribute list is fixed by the first
   * call.
   */
  private AnchoredWindow nameAttributesWindow; // Naming attributes window
  private NamePreviewWindow namePreviewWindow;
  private Provider<NamePreviewGrid> namePreviewGridProvider;
  /**
   * Holds the description label of the topology node attribute row, so its text can change with
   * the node type; it stays null if no such row exists.
   */
  private Label topologyNodeNameDescription;


  /**
   * Instantiate a NamingWindowManager.
   * 
   * @param namingMessages the naming feature's i18n messages.
   * @param protectionSetupResources resource bundle.
   * @param namePreviewGridProvider name preview grid provider.
   */
  @Inject
  public NamingWindowManager(NamingMessages namingMessages,
      ProtectionSetupResources protectionSetupResources,
      Provider<NamePreviewGrid> namePreviewGridProvider) {
    
    this.namingMessages = namingMessages;
    this.protectionSetupResources = protectionSetupResources;
    this.namePreviewGridProvider = namePreviewGridProvider;
  }

  /**
   * Returns an instance of {@link NamePreviewWindow} created by passing
   * in a name preview grid from the Guice injected provider. The window is
   * created on first use and reused afterwards.
   * 
   * @return an instance of {@link NamePreviewWindow}.
   */
  public NamePreviewWindow getNamePreviewWindow() {
    if (namePreviewWindow == null) {
      // The preview grid is requested from the provider only once, when the window is first built.
      namePreviewWindow = new NamePreviewWindow(
          namePreviewGridProvider.get(), AnchoredWindow.Position.BOTTOM,
          PREVIEW_WINDOW_WIDTH, PREVIEW_WINDOW_HEIGHT, namingMessages,
          protectionSetupResources);
      namePreviewWindow.setHeadingHtml(namingMessages
          .namePreviewTitle());
    }

    return namePreviewWindow;
  }

  /**
   * Returns the name attributes {@link AnchoredWindow}. The window is created
   * on first use and reused afterwards.
   * 
   * @param namingAttributes the {@link List} of {@link NamingAttribute} to
   *          construct the attributes panel for.
   * @param nodeType which destination type node it is for.
   * 
   * @return an instance of AnchoredWindow.
   */
  public AnchoredWindow getNameAttributesWindow(List<NamingAttribute> namingAttributes,
      ProtectionTopologyNode.NodeType nodeType) {
    if (nameAttributesWindow == null) {
      // The list is copied because the panel sorts it, and the caller's list is left in its
      // original order.
      List<NamingAttribute> listNamingAttributes = new ArrayList<NamingAttribute>(
          namingAttributes);
      Widget attributesPanel = createAttributesPanel(listNamingAttributes);
      nameAttributesWindow = new AnchoredWindow(
          AnchoredWindow.Position.TOP, ATTRIBUTES_WINDOW_WIDTH,
          ATTRIBUTES_WINDOW_HEIGHT);
      nameAttributesWindow.setContent(attributesPanel);
      nameAttributesWindow.setHeadingHtml(namingMessages
          .namingGuideTitle());
    }
    // This runs on every call, even when the window is reused, so the description follows the node
    // type passed in now.
    if (topologyNodeNameDescription != null) {
      // VAULT nodes get the secondary description; every other node type, including null, gets the
      // destination description.
      if (nodeType == ProtectionTopologyNode.NodeType.VAULT) {
        topologyNodeNameDescription.setHtml(namingMessages.topologySecondaryNodeNameAttributeDescription());
      } else {
        topologyNodeNameDescription.setHtml(namingMessages.topologyDestinationNodeNameAttributeDescription());
      }
    }
    return nameAttributesWindow;
  }

  /**
   * Hides the name attributes window and the name preview window if they
   * are visible.
   */
  public void hideWindows() {
    // The null checks let this run safely before either window has been created.
    if ((nameAttributesWindow != null) && nameAttributesWindow.isVisible()) {
      nameAttributesWindow.hide();
    }
    if ((namePreviewWindow != null) && namePreviewWindow.isVisible()) {
      namePreviewWindow.hide();
    }
  }

  /**
   * Returns an attributes panel consisting of information on the various
   * naming attributes.
   * 
   * @param namingAttributes the {@link List} of {@link NamingAttribute} to add
   *          to the panel.
   * @return Widget the attributes panel widget instance.
   */
  private Widget createAttributesPanel(
      List<NamingAttribute> namingAttributes) {
    LayoutContainer attributesPanel = new LayoutContainer();
    attributesPanel.ensureDebugId(ProtectionDebugIds.NAME_ATTRIBUTES_GUIDE_PANEL.toString());
    
    // Two columns: each attribute adds one label to each column, so the header row and every
    // attribute row fill exactly one table row.
    TableLayout tableLayout = new TableLayout(2);
    tableLayout.setWidth("100%");
    tableLayout.setHeight("100%");
    attributesPanel.setLayout(tableLayout);
    
    // Set the class name on the attributes panel.
    attributesPanel.addStyleName(protectionSetupResources.style().namingAttributesPanel());
        
    // Table Data which describes the attributes column
    TableData attributeTableData = new TableData();
    attributeTableData.setWidth("30%");
    
    // Table Data which describes the definition column
    TableData descriptionTableData = new TableData();
    descriptionTableData.setWidth("70%");
    
    // Create the 'Attribute ' and 'Definition' header row.
    Label attributeHeader = new Label(namingMessages.attribute());
    Label descriptionHeader = new Label(namingMessages.definition());
    
    // Add row header style classes
    attributeHeader.addStyleName(protectionSetupResources.style().namingAttributesPanelHeader());
    descriptionHeader.addStyleName(protectionSetupResources.style().namingAttributesPanelHeader());
    
    attributesPanel.add(attributeHeader, attributeTableData);
    attributesPanel.add(descriptionHeader, descriptionTableData);
    
    // Sort the attributes before adding them to the panel
    Collections.sort(namingAttributes, new NamingAttribute.NamingAttributeComparator());
    // Sorting happens before the rows are added, so the panel order is that of the comparator and
    // not of the input list.
    for (NamingAttribute attribute : namingAttributes) {
      // The attribute text and description are escaped first, so they display as plain text.
      attributesPanel.add(new Label(NwfSafeHtmlUtils.fromString(attribute.getAttribute()).asString()),
          attributeTableData);
      Label label = new Label(NwfSafeHtmlUtils.fromString(attribute.getDescription()).asString());
      attributesPanel.add(label, descriptionTableData);
      // The row is matched on its localized attribute name, so the attribute list has to use the
      // same message text for the node name.
      if (attribute.getAttribute().equals(namingMessages.topologyNodeNameAttribute())) {
        topologyNodeNameDescription = label;
      }
    }
    
    return attributesPanel;
  }
}
