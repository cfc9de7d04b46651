package com.landetia.wx.theme.widgets;

import com.google.gwt.user.client.ui.IsWidget;

/**
 * The *Toggler* widgets provide a mechanism for the user to toggle between 
 * the available themes within the application.
 */
public interface ThemeTogglerWidget extends IsWidget  {

    /**
     * Toggle the theme between the available choices.
     */    
    public void toggleTheme();

}
