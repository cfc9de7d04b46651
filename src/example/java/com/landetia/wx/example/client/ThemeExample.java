/*
 * Starts the page's theming: it takes the shared theme manager, asks it for the day or night
 * resources, and registers a handler that writes each announced theme name into a label. It then
 * places the toggler icon and the label on the root panel and finally asks the manager to apply
 * the current theme.
 */
package com.landetia.wx.example.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;
import com.landetia.wx.theme.common.DayThemedResources;
import com.landetia.wx.theme.common.NightThemedResources;
import com.landetia.wx.theme.common.ThemeManagerGWT;
import com.landetia.wx.theme.events.ThemeChangedEvent;
import com.landetia.wx.theme.events.ThemeChangedEventHandler;
import com.landetia.wx.theme.widgets.ThemeTogglerIcon;

/**
 * Host page's part: starts the theme manager, adds the toggler icon and a label showing the theme.
 */
public class ThemeExample implements EntryPoint
{
    @Override
    public void onModuleLoad()
    {
        ThemeManagerGWT themeManager = ThemeManagerGWT.getInstance();
        // The returned resources are discarded here; only the call itself is wanted.
        themeManager.getResources(GWT.create(DayThemedResources.class), GWT.create(NightThemedResources.class));

        final Label themeLabel = new Label();
        // The handler is registered before updateTheme runs at the end, so any event that call
        // fires already reaches the label.
        themeManager.getThemeChangedChecker().addThemeChangedEventHandler(new ThemeChangedEventHandler()
        {
            @Override
            public void onThemeChanged(ThemeChangedEvent event)
            {
                themeLabel.setText(event.getTheme());
            }
        });
        RootPanel.get().add(new ThemeTogglerIcon());
        RootPanel.get().add(themeLabel);

        // Runs last, once the handler and both widgets are in place.
        themeManager.updateTheme();
    }
}
