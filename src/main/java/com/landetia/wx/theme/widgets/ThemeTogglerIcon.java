package com.landetia.wx.theme.widgets;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.FocusPanel;
import com.landetia.wx.theme.common.ThemeManagerGWT;

/**
 * Simple day/night widget to enable the user to toggle the current theme between these two variants.
 * 
 */
public class ThemeTogglerIcon extends FocusPanel implements ThemeTogglerWidget, ClickHandler {
    
    /**
     * Registration of the click handler added on load, removed again on unload.
     */
    private HandlerRegistration handlerRegistration = null;
    
    @Override
    protected void onLoad() {
        super.onLoad();
        // Registering on load rather than in the constructor, with removal in onUnload, keeps one
        // click handler per attach, so re-attaching never stacks handlers.
        handlerRegistration = addClickHandler(this);
    }
    
    @Override
    protected void onUnload() {
        // Skips removal when no registration was made.
        if(handlerRegistration != null) {
            handlerRegistration.removeHandler();
        }
        super.onUnload();
    }
    
    /**
     * Construct a new Theme-Toggler icon for handling day/night toggling.
     */
    public ThemeTogglerIcon() {
        // Fixed 16px square; the look comes from the themeTogglerIcon CSS class.
        setSize("16px", "16px");
        setTitle("Day / Night");
        setStyleName("themeTogglerIcon");
    }
    
    /**
     * Toggle the current theme between day and night.
     */
    @Override
    public void toggleTheme() {
        ThemeManagerGWT.getInstance().toggleTheme();
    }

    @Override
    public void onClick(ClickEvent event) {
        // Each click flips the theme exactly once.
        toggleTheme();        
    }
}
