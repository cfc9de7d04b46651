package com.landetia.wx.theme.events;

import com.google.gwt.event.shared.EventHandler;

/**
 * Implement this and register it through ThemeChangedChecker.addThemeChangedEventHandler.
 */
public interface ThemeChangedEventHandler extends EventHandler {
    /**
     * Callback for notification that the global theme has changed. 
     * @param event {@link ThemeChangedEvent} notification of current theme. 
     */
    public void onThemeChanged(ThemeChangedEvent event);
}
