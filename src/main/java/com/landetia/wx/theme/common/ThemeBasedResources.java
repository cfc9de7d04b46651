package com.landetia.wx.theme.common;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.ImageResource;

/**
 * Resource bundle for common styles for all themes.
 * Caution: Regular {@link ClientBundle}s using "extends ClientBundle" 
 * only process the very first annotated interface while recursing 
 * through the type hierarchy; subinterfaces will be ignored and 
 * all annotated methods will be inherited. 
 * To extend ClientBundle interfaces using annotations have to be replicated.
 */
public interface ThemeBasedResources extends ClientBundle
{
    // Common CSS including color parsing
    String THEME_BASED_CSS = "com/landetia/wx/theme/common/ThemeBasedCss.css";
    
    // GWT specific CSS
    String GWT_MENU_BAR_CSS = "com/landetia/wx/theme/common/GWTMenuBar.css";
    String GWT_DATE_PICKER_CSS = "com/landetia/wx/theme/common/GWTDatePicker.css";
    String GWT_LIST_BOX_CSS = "com/landetia/wx/theme/common/GWTListBox.css";
    String GWT_TEXT_BOX_CSS = "com/landetia/wx/theme/common/GWTTextBox.css";
    String GWT_BUTTON_CSS = "com/landetia/wx/theme/common/GWTButton.css";
    String GWT_DECORATED_POPUP_PANEL_CSS = "com/landetia/wx/theme/common/GWTDecoratedPopupPanel.css";
    
    // Common images
    /** Day button background image */
    @Source("images/ButtonDayBg.png")
    @ImageResource.ImageOptions(repeatStyle = ImageResource.RepeatStyle.Both)
    ImageResource buttonDayBackground();

    /** Night button background image */
    @Source("images/ButtonNightBg.png")
    @ImageResource.ImageOptions(repeatStyle = ImageResource.RepeatStyle.Both)
    ImageResource buttonNightBackground();

    /** Day border image for selected elements */
    @Source("images/vborderDay.png")
    @ImageResource.ImageOptions(repeatStyle = ImageResource.RepeatStyle.Both)
    ImageResource vborderDay();

    /** Night border image for selected elements */
    @Source("images/vborderNight.png")
    @ImageResource.ImageOptions(repeatStyle = ImageResource.RepeatStyle.Both)
    ImageResource vborderNight(); 
    
    // Common CSS
    @Source(THEME_BASED_CSS)
    public ThemeBasedCss themeBasedCss(); 
    
    // GWT related CSS
    @Source( { THEME_BASED_CSS, GWT_MENU_BAR_CSS })
    public GWTMenuBarCss gwtMenuBarCss();
    
    /**
     * Each widget bundle repeats THEME_BASED_CSS because its interface inherits the ThemeBasedCss
     * accessors. Without that file those accessors have no CSS definitions to resolve against.
     */
    @Source( { THEME_BASED_CSS, GWT_DATE_PICKER_CSS })
    public GWTDatePickerCss gwtDatePickerCss();
    
    @Source( { THEME_BASED_CSS, GWT_LIST_BOX_CSS })
    public GWTListBoxCss gwtListBoxCss();
    
    @Source( { THEME_BASED_CSS, GWT_TEXT_BOX_CSS })
    public GWTTextBoxCss gwtTextBoxCss();
    
    @Source( { THEME_BASED_CSS, GWT_BUTTON_CSS })
    public GWTButtonCss gwtButtonCss();
    
    /**
     * Named without the Css suffix. ThemeManagerGWT calls it by this name.
     */
    @Source( { THEME_BASED_CSS, GWT_DECORATED_POPUP_PANEL_CSS })
    public GWTDecoratedPopupPanelCss gwtDecoratedPopupPanel();
}
