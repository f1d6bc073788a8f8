/*
 * Draws labelled horizontal rules: a bold key above an <hr> line, with a value below it. Each
 * constructor builds one ContentPanel through one of three private builders and adds it to this
 * container. The plain builder takes a key and a value. The button builder adds delete and edit
 * buttons beside the value. The two-column builder places a second key and value on the right.
 * getHRTagScript turns a width code into the line's HTML. The Text widgets passed in are restyled
 * in place, so the caller's widgets change.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.button.ButtonBar;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.FlowLayout;
import com.extjs.gxt.ui.client.widget.toolbar.FillToolItem;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.transition.gui.client.helpers.AlignmentType;
import com.soltevo.transition.gui.client.helpers.TransitionStyleEnum;
import com.soltevo.transition.gui.client.messages.TransitionDashboardSummaryMessages;

/**
 * editButton and deleteButton are set only by the button builder and stay null in every other
 * variant.
 */
public class HorizontalFieldSeparator extends LayoutContainer{

	/**
	 * summaryMessages - variable
	 */
	private final TransitionDashboardSummaryMessages summaryMessages = (TransitionDashboardSummaryMessages) GWT
			.create(TransitionDashboardSummaryMessages.class);
	/**
	 * DEFAULT_WIDTH_OF_LINE_SEPARATOR
	 */
	private static final int DEFAULT_WIDTH_OF_LINE_SEPARATOR =-1;
	
	/**
	 * editButton - variable
	 */
	private Button editButton;

	/**
	 * deleteButton - variable
	 */
	private Button deleteButton;


	/**
	 * HelpIcon
	 *
	 */
	public enum HelpIcon {
		/**
		 * SHOW adds a help icon button at the right of the key bar. Only the three-argument
		 * constructor with a HelpIcon lets the caller choose it. All other builder calls pass
		 * HIDE.
		 */
		SHOW, HIDE;
	}


	/**
	 *  Default constructior
	 */
	public HorizontalFieldSeparator() {
		// This variant draws only a plain <hr> inside a borderless panel, with no key or value.
		ContentPanel html = new ContentPanel();
		html.setBodyBorder(false);
		html.setBorders(false);
		html.add(new Html("<hr/>"));
		add(html); 
	}
	
	/**
	 * Layout for draw Horizontal line <br/>
	 * <b>Align value - LEFT.</b>
	 */
	public HorizontalFieldSeparator(Text fieldKey,String filedValue,HelpIcon helpIcon) {
		
		// The value string is wrapped in a new Text. fieldKey is used as given and restyled.
		Text valueText = new Text(filedValue);
		ContentPanel html=createHorizontolLinePanel(fieldKey,valueText,AlignmentType.LEFT,DEFAULT_WIDTH_OF_LINE_SEPARATOR,helpIcon);
		add(html);
	}
	
	/**
	 * Layout for draw Horizontal line
	 */
	public HorizontalFieldSeparator(Text fieldKey,String filedValue,
			AlignmentType lineAlignment) {
		
		Text valueText = new Text(filedValue);
		ContentPanel html=createHorizontolLinePanel(fieldKey,valueText,lineAlignment,DEFAULT_WIDTH_OF_LINE_SEPARATOR,HelpIcon.HIDE);
		add(html);
	
		}
	
	/**
	 * Layout for draw Horizontal line
	 */
	public HorizontalFieldSeparator(Text fieldKey, Text filedValue,Listener<BaseEvent> renameGrpCallackService, Listener<BaseEvent> deleteGrpCallbackService) {

		// The builder has to run before the listeners are attached, because it is what creates
		// editButton and deleteButton. Both listeners run on OnClick.
		ContentPanel html = createHorizontolLinePanelWithButtons(fieldKey,
				filedValue);
		editButton.addListener(Events.OnClick,renameGrpCallackService);
		deleteButton.addListener(Events.OnClick,deleteGrpCallbackService);
		add(html);
	}
	
	/**
	 * Layout for draw Horizontal line
	 */
	public HorizontalFieldSeparator(Text fieldKey,String filedValue,
			AlignmentType lineAlignment,int widthOfSeparator) {
		
		Text valueText = new Text(filedValue);
		ContentPanel html=createHorizontolLinePanel(fieldKey,valueText,lineAlignment,widthOfSeparator,HelpIcon.HIDE);
		add(html);
	
		}
	
	/**
	 * Layout for draw Horizontal line <br/>
	 * <b>Align value - RIGHT.</b>
	 */
	public HorizontalFieldSeparator(Text fieldKey,String filedValue,
			String marginTop,int widthOfSeparator) {
		
		Text valueText = new Text(filedValue);
		// The alignment is fixed to RIGHT. The top margin goes on the returned panel, not on the
		// text.
		ContentPanel html=createHorizontolLinePanel(fieldKey,valueText,AlignmentType.RIGHT,widthOfSeparator,HelpIcon.HIDE);
		html.setStyleAttribute("marginTop", marginTop);
		add(html);
		
	}
	
	/**
	 * Layout for draw Horizontal line
	 */
	public HorizontalFieldSeparator(Text fieldKey,String filedValue,
			AlignmentType lineAlignment,String marginTop,int widthOfSeparator) {
		Text valueText = new Text(filedValue);
		ContentPanel html=createHorizontolLinePanel(fieldKey,valueText,lineAlignment,widthOfSeparator,HelpIcon.HIDE);
		html.setStyleAttribute("marginTop", marginTop);
		add(html);
		}
	
	/**
	 * Layout for draw Horizontal line
	 */
	public HorizontalFieldSeparator(Text fieldKey,Text filedValue,
			AlignmentType lineAlignment,String marginTop,int widthOfSeparator) {
		ContentPanel html=createHorizontolLinePanel(fieldKey,filedValue,lineAlignment,widthOfSeparator,HelpIcon.HIDE);
		html.setStyleAttribute("marginTop", marginTop);
		add(html);
	}
	
	/**
	 * Layout for draw Horizontal line
	 * <b>Align value - RIGHT.</b> <i>line Width - 100%</i>
	 */
	public HorizontalFieldSeparator(Text fieldKey,String filedValue,String marginTop) {
		
		Text valueText = new Text(filedValue);
		ContentPanel html=createHorizontolLinePanel(fieldKey,valueText,AlignmentType.RIGHT,DEFAULT_WIDTH_OF_LINE_SEPARATOR,HelpIcon.HIDE);
		html.setStyleAttribute("marginTop", marginTop);
		html.setBorders(false);
		add(html);
		
	}
	
	/**
	 * Layout for two key/value pairs, the second pair (fieldKey1, filedValue1)
	 * placed on the right<br/>
	 * <i>line Width - 105%</i>
	 */
	public HorizontalFieldSeparator(Text fieldKey,Text filedValue,String marginTop,Text fieldKey1,String filedValue1) {
		
		// A width of 0 selects the 105% line in getHRTagScript. The second value is passed as a
		// String and wrapped in a Text inside the builder.
		ContentPanel html=createHorizontolLinePanel(fieldKey,filedValue,AlignmentType.LEFT,fieldKey1,filedValue1,AlignmentType.RIGHT,0);
		html.setStyleAttribute("marginTop", marginTop);
		add(html);
		
	}
	
	/**
	 * Create Horizontal line panel
	 */
	private ContentPanel createHorizontolLinePanel(Text fieldKey, Text filedValue,
			AlignmentType lineAlignment,int width,HelpIcon helpIcon) {
		ContentPanel html = new ContentPanel();
		html.setHeaderVisible(false);
	
		// keyText is the caller's own widget, so the alignment, bold weight and margins below
		// change it directly.
		Text keyText = fieldKey;
		keyText.setStyleAttribute("text-align", lineAlignment.getAlignmentType());
		keyText.setStyleAttribute("font-weight", "bold");
		
		ButtonBar buttonBar = new ButtonBar();
		buttonBar.setWidth("98%");
		buttonBar.setBorders(false);
		buttonBar.add(fieldKey);
		// FillToolItem takes up the free space, which pushes the help icon to the right edge of
		// the bar.
		if (HelpIcon.SHOW == helpIcon) {
			buttonBar.add(new FillToolItem());
			TransitionCftHelpIconBtn iconButton = new TransitionCftHelpIconBtn();
			buttonBar.add(iconButton);
		}

		html.add(buttonBar);
		Html hr = new Html(getHRTagScript(width, lineAlignment));
		html.add(hr);
		
		Text valueText=filedValue;
		valueText.setStyleAttribute("text-align", lineAlignment.getAlignmentType());

		// The negative top margin pulls the value text up, closer to the line.
		valueText.setStyleAttribute("margin-top","-5px");
		// LEFT indents the key, value and line by 4px. RIGHT gives the key and value a 5px right
		// margin and leaves the line unshifted. Any other AlignmentType gets only text-align, with
		// no margins and no 14px key font.
		if(lineAlignment==AlignmentType.LEFT){
			keyText.setStyleAttribute("marginLeft", "4px");
			keyText.setStyleAttribute("font-size", "14px");
			valueText.setStyleAttribute("marginLeft", "4px");
			hr.setStyleAttribute("marginLeft", "4px");
		} else if(lineAlignment==AlignmentType.RIGHT){
			keyText.setStyleAttribute("marginRight", "5px");
			keyText.setStyleAttribute("font-size", "14px");
			valueText.setStyleAttribute("marginRight", "5px");
		}
		html.add(valueText);
		html.setBodyBorder(false);
		html.setBorders(false);
		html.setWidth("99%");
		return html;
	}

	/**
	 * This method returns <hr> tag in the form of String.
	 *  
	 * @param width
	 * @param lineAlignment
	 * @return
	 */
	
	private String getHRTagScript(int width, AlignmentType lineAlignment) {
		// The width code maps as 0 to 105%, -1 to 100%, and any other n to n%, e.g. 50 gives "<hr
		// width=50%  color='#B6B6B4'; align=...>". The attribute values are written without
		// quotes.
		StringBuilder hrTag = new StringBuilder("<hr");
		if (width == 0) {
			hrTag.append(" width=105% ");
		} else if (width == DEFAULT_WIDTH_OF_LINE_SEPARATOR) {
			hrTag.append(" width=100% ");
		} else {
			hrTag.append(" width=" + width + "% ");
		}
		// The alignment text is whatever getAlignmentType returns, inserted without escaping.
		hrTag.append(" color='#B6B6B4'; align="+lineAlignment.getAlignmentType()+">");
		return hrTag.toString();
	}
	
	/**
	 * This variant is always left-aligned with a 100% line. The value sits in a second bar, and
	 * the buttons are pushed to the right of that bar.
	 */
	private ContentPanel createHorizontolLinePanelWithButtons(Text fieldKey,
			Text filedValue) {
		ContentPanel html = new ContentPanel();
		html.setHeaderVisible(false);

		fieldKey.setStyleAttribute("text-align",
				AlignmentType.LEFT.getAlignmentType());
		fieldKey.setStyleAttribute("font-weight", "bold");
		fieldKey.setStyleAttribute("margin-bottom", "-1px");
		fieldKey.setStyleAttribute("marginLeft", "4px");
		
		ButtonBar buttonBar = new ButtonBar();
		buttonBar.setWidth("98%");
		buttonBar.setBorders(false);
		buttonBar.add(fieldKey);
		html.add(buttonBar);

		Html hr = new Html(getHRTagScript(DEFAULT_WIDTH_OF_LINE_SEPARATOR,
				AlignmentType.LEFT));
		html.add(hr);

		Text valueText = filedValue;
		valueText.setStyleAttribute("text-align",
				AlignmentType.LEFT.getAlignmentType());
		valueText.setStyleAttribute("margin-top", "-1px");
		valueText.setStyleAttribute("font-size", "14px");
		valueText.setStyleAttribute("marginLeft", "4px");
		hr.setStyleAttribute("marginLeft", "4px");

		ButtonBar buttonBarValue = new ButtonBar();
		// filedValue is the same widget as valueText, so the styles set just above apply to what
		// this bar shows.
		buttonBarValue.add(filedValue);
		buttonBarValue.add(new FillToolItem());
		
		// Delete is added before edit, so it appears to the left of edit. Both labels come from
		// the summary messages bundle. Both buttons are kept in fields so the constructor can
		// attach the click listeners.
		deleteButton = new Button(summaryMessages.deleteGroup());
		deleteButton.setIconStyle(TransitionStyleEnum.DELETE_ICON_STYLE
				.getStyleName());
		deleteButton.setWidth(100);
		buttonBarValue.add(deleteButton);
		
		editButton = new Button(summaryMessages.modifyGroup());
		editButton.setIconStyle(TransitionStyleEnum.EDIT_ICON_STYLE
				.getStyleName());
		editButton.setWidth(100);
		buttonBarValue.add(editButton);
		
		html.add(buttonBarValue);
		html.setBodyBorder(false);
		html.setBorders(false);
		html.setWidth("99%");
		html.setLayout(new FlowLayout());
		return html;
	}
	
	/**
	 * Builds a row of two keys, then the line, then a row of two values. The first column has a
	 * fixed width of 300. The second column uses fixed positioning 25px from the right.
	 */
	private ContentPanel createHorizontolLinePanel(Text fieldKey, Text filedValue,
			AlignmentType lineAlignment, Text fieldKey1, String filedValue1,
			AlignmentType lineAlignment1, int width) {

		ContentPanel subprojectPanel = new ContentPanel();
		subprojectPanel.setHeaderVisible(false);

		HorizontalPanel subProjectPanel = new HorizontalPanel();
		subProjectPanel.setBorders(false);

		Text keyText = fieldKey;
		keyText.setWidth("300");
		keyText.setStyleAttribute("text-align",lineAlignment.getAlignmentType());
		keyText.setStyleAttribute("font-weight", "bold");
		keyText.setStyleAttribute("font-size", "14px");
		keyText.setStyleAttribute("marginLeft", "2px");
		keyText.setStyleAttribute("margin-bottom", "-5px");
		subProjectPanel.add((Widget) keyText);

		Text keyText1 = fieldKey1;
		keyText1.setStyleAttribute("font-weight", "bold");
		keyText1.setStyleAttribute("right", "25px");
		keyText1.setStyleAttribute("font-size", "14px");
		// Fixed positioning places the second key relative to the browser window, not the panel,
		// so it stays there when the page scrolls.
		keyText1.setStyleAttribute("position", "fixed");
		keyText1.setStyleAttribute("margin-bottom", "-5px");
		subProjectPanel.add((Widget) keyText1);

		// adding horizontal panel
		subProjectPanel.setLayout(new FitLayout());
		subProjectPanel.setAutoHeight(true);
		subProjectPanel.setAutoWidth(true);
		subProjectPanel.setLayout(new FitLayout());
		subprojectPanel.add(subProjectPanel);

		Html hr = new Html(getHRTagScript(width, lineAlignment));
		subprojectPanel.add(hr);

		HorizontalPanel subProjectValuePanel = new HorizontalPanel();
		subProjectValuePanel.setBorders(false);

		Text valueText = filedValue;
		valueText.setWidth("300");
		valueText.setStyleAttribute("text-align",lineAlignment.getAlignmentType());
		valueText.setStyleAttribute("marginLeft", "2px");
		valueText.setStyleAttribute("margin-top", "-5px");
		subProjectValuePanel.add((Widget) valueText);

		// Unlike the first value, the second value arrives as a String and gets a new Text widget
		// here.
		Text valueText1 = new Text(filedValue1);
		valueText1.setStyleAttribute("right", "25px");
		valueText1.setStyleAttribute("position", "fixed");
		valueText1.setStyleAttribute("margin-top", "-5px");
		subProjectValuePanel.add((Widget) valueText1);
		
		// adding horizontal panel
		subProjectValuePanel.setLayout(new FitLayout());
		subProjectValuePanel.setAutoHeight(true);
		subProjectValuePanel.setAutoWidth(true);
		subprojectPanel.add(subProjectValuePanel);
		subprojectPanel.setBodyBorder(false);
		subprojectPanel.setBorders(false);
		subprojectPanel.setWidth("100%");
		subprojectPanel.setLayout(new FitLayout());

		return subprojectPanel;
	}

	
}
