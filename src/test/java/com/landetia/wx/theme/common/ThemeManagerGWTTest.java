/*
 * Runs in a browser against the library's GWT module and the single shared ThemeManagerGWT, so
 * every test relies on gwtSetUp to undo what earlier tests left: stored theme, cached current
 * theme, enabled flags, archive and admin styling, and stylesheet links. Helpers read local
 * storage and the page DOM directly, so the assertions see what the manager actually wrote. Tests
 * then cover the injected CSS, how the stored theme is read and corrected, the enabled-theme
 * rules, toggling with its events, the archive and admin styles, resource choice, the toggler icon
 * and the colour palette.
 */
package com.landetia.wx.theme.common;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.NodeList;
import com.google.gwt.dom.client.StyleInjector;
import com.google.gwt.event.dom.client.DomEvent;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.storage.client.Storage;
import com.google.gwt.user.client.ui.RootPanel;
import com.landetia.wx.theme.events.ThemeChangedEvent;
import com.landetia.wx.theme.events.ThemeChangedEventHandler;
import com.landetia.wx.theme.widgets.ThemeTogglerIcon;

/**
 * The theme jobs in a page, on the library's own GWT module, through the shared
 * {@link ThemeManagerGWT} as an app gets it.
 */
public class ThemeManagerGWTTest extends GWTTestCase
{
    private ThemeManagerGWT manager;
    private Storage storage;
    private ThemeBasedCss css;

    @Override
    public String getModuleName()
    {
        return "com.landetia.wx.theme.Theme";
    }

    @Override
    protected void gwtSetUp()
    {
        manager = ThemeManagerGWT.getInstance();
        css = ThemeManagerGWT.getCssResources();
        // Assumes the browser supports local storage; otherwise this is null and the next line
        // fails.
        storage = Storage.getLocalStorageIfSupported();
        storage.clear();
        // Drops the cached theme, so the next read goes back to the now empty storage.
        manager.setCurTheme(null);
        manager.setDayEnabled(true);
        manager.setNightEnabled(true);
        // Enabled first so the deactivation below takes effect; testArchiveAndAdminNeedEnabling
        // shows activity is ignored while disabled. Disabling afterwards restores the starting
        // state.
        manager.setArchiveEnabled(true);
        manager.setArchiveActive(false);
        manager.setArchiveEnabled(false);
        manager.setAdminEnabled(true);
        manager.setAdminActive(false);
        manager.setAdminEnabled(false);
        // Removes links left by testToggleStoresRestylesAndNotifies, so linked starts out false.
        ThemeManagerGWT.removeCssFile("day.css");
        ThemeManagerGWT.removeCssFile("night.css");
    }

    /**
     * Writes the value, then clears the cache so the manager reads this value on its next query.
     */
    private void storeTheme(String theme)
    {
        storage.setItem(ThemeManagerGWT.CURRENT_THEME_KEY, theme);
        manager.setCurTheme(null);
    }

    private String storedTheme()
    {
        return storage.getItem(ThemeManagerGWT.CURRENT_THEME_KEY);
    }

    private static boolean rootHas(String styleName)
    {
        return RootPanel.get().getElement().hasClassName(styleName);
    }

    /**
     * Matches on a substring of href, so any link whose address contains the name counts.
     */
    private static boolean linked(String fileName)
    {
        NodeList<Element> links = Document.get().getElementsByTagName("link");
        for (int i = 0; i < links.getLength(); i++)
            if (links.getItem(i).getAttribute("href").contains(fileName))
                return true;
        return false;
    }

    /**
     * flush pushes any batched CSS into the page now; without it the style elements may not yet
     * hold the injected rules.
     */
    public void testSetUpInjectsThemeAndWidgetCss()
    {
        StyleInjector.flush();
        StringBuilder injected = new StringBuilder();
        NodeList<Element> styles = Document.get().getElementsByTagName("style");
        for (int i = 0; i < styles.getLength(); i++)
            injected.append(styles.getItem(i).getInnerText());
        String text = injected.toString();
        assertTrue(text, text.contains("." + css.dayTheme()));
        assertTrue(text, text.contains("." + css.nightTheme()));
        for (String widget : new String[] {"gwt-MenuBar", "gwt-DatePicker", "gwt-ListBox", "gwt-TextBox",
            "gwt-Button", "gwt-DecoratedPopupPanel"})
            assertTrue(widget, text.contains("." + widget));
    }

    public void testCurrentThemeReadsStorageAndFallsBack()
    {
        storeTheme(ThemeManagerGWT.THEME_NIGHT);
        assertTrue(manager.isNightTheme());

        // An unknown name falls back to day, and the fallback is written back to storage.
        storeTheme("no-theme");
        assertFalse(manager.isNightTheme());
        assertEquals(ThemeManagerGWT.THEME_DAY, storedTheme());

        storage.clear();
        manager.setCurTheme(null);
        assertFalse(manager.isNightTheme());
        assertEquals(ThemeManagerGWT.THEME_DAY, storedTheme());

        // A stored theme that is disabled is also replaced by the other one.
        storeTheme(ThemeManagerGWT.THEME_NIGHT);
        manager.setNightEnabled(false);
        assertFalse(manager.isNightTheme());
        assertEquals(ThemeManagerGWT.THEME_DAY, storedTheme());

        // Night was disabled above, so disabling day switches night back on; the stored day is
        // then corrected to night.
        storeTheme(ThemeManagerGWT.THEME_DAY);
        manager.setDayEnabled(false);
        assertTrue(manager.isNightTheme());
        assertEquals(ThemeManagerGWT.THEME_NIGHT, storedTheme());
    }

    public void testEnabledThemesKeepOneOnAndToggleSkipsDisabled()
    {
        // With night already off, disabling day re-enables night; disabling night then re-enables
        // day, so one theme is always on.
        manager.setNightEnabled(false);
        manager.setDayEnabled(false);
        assertTrue(manager.isNightEnabled());
        manager.setNightEnabled(false);
        assertTrue(manager.isDayEnabled());

        // Night is disabled here, so toggling from day stays on day.
        storeTheme(ThemeManagerGWT.THEME_DAY);
        manager.toggleTheme();
        assertFalse(manager.isNightTheme());

        // Disabling day re-enables night; the first toggle moves to night, and the second stays
        // there.
        manager.setDayEnabled(false);
        manager.toggleTheme();
        assertTrue(manager.isNightTheme());
        manager.toggleTheme();
        assertTrue(manager.isNightTheme());
        assertEquals(ThemeManagerGWT.THEME_NIGHT, storedTheme());
    }

    public void testToggleStoresRestylesAndNotifies()
    {
        final List<String> received = new ArrayList<String>();
        HandlerRegistration registration = manager.getThemeChangedChecker().addThemeChangedEventHandler(
            new ThemeChangedEventHandler()
            {
                @Override
                public void onThemeChanged(ThemeChangedEvent event)
                {
                    received.add(event.getTheme());
                }
            });
        storeTheme(ThemeManagerGWT.THEME_DAY);
        // Both links exist before toggling, so the checks below show which one each switch
        // removes.
        ThemeManagerGWT.addCssFile("day.css");
        ThemeManagerGWT.addCssFile("night.css");

        manager.toggleTheme();
        assertEquals(ThemeManagerGWT.THEME_NIGHT, storedTheme());
        assertTrue(rootHas(css.nightTheme()));
        assertFalse(rootHas(css.dayTheme()));
        assertFalse(linked("day.css"));
        assertTrue(linked("night.css"));

        manager.toggleTheme();
        assertEquals(ThemeManagerGWT.THEME_DAY, storedTheme());
        assertTrue(rootHas(css.dayTheme()));
        assertFalse(rootHas(css.nightTheme()));
        assertFalse(linked("night.css"));
        // Exactly one event per toggle, in the order the toggles happened.
        assertEquals(2, received.size());
        assertEquals(ThemeManagerGWT.THEME_NIGHT, received.get(0));
        assertEquals(ThemeManagerGWT.THEME_DAY, received.get(1));

        // After removal, a further toggle must not reach the handler.
        registration.removeHandler();
        manager.toggleTheme();
        assertEquals(2, received.size());
    }

    public void testArchiveAndAdminNeedEnabling()
    {
        // Active while disabled: even after updateTheme no class is set.
        manager.setArchiveActive(true);
        manager.setAdminActive(true);
        manager.updateTheme();
        assertFalse(rootHas(css.archiveTheme()));
        assertFalse(rootHas(css.adminTheme()));

        manager.setArchiveEnabled(true);
        // Once enabled, setting the flag adds or removes the class immediately, without calling
        // updateTheme.
        manager.setArchiveActive(true);
        assertTrue(rootHas(css.archiveTheme()));
        manager.setArchiveActive(false);
        assertFalse(rootHas(css.archiveTheme()));

        manager.setAdminEnabled(true);
        manager.setAdminActive(true);
        assertTrue(rootHas(css.adminTheme()));
        manager.setAdminActive(false);
        assertFalse(rootHas(css.adminTheme()));
    }

    public void testThemedResourcesFollowCurrentTheme()
    {
        DayThemedResources day = GWT.create(DayThemedResources.class);
        NightThemedResources night = GWT.create(NightThemedResources.class);
        storeTheme(ThemeManagerGWT.THEME_NIGHT);
        // assertSame requires the passed instance itself to be returned.
        assertSame(night, manager.getResources(day, night));
        storeTheme(ThemeManagerGWT.THEME_DAY);
        assertSame(day, manager.getResources(day, night));
        // The resources' own css reports the same class name as the manager's shared css.
        assertEquals(css.dayTheme(), day.css().dayTheme());
    }

    public void testTogglerIconFlipsOncePerClick()
    {
        storeTheme(ThemeManagerGWT.THEME_DAY);
        ThemeTogglerIcon icon = new ThemeTogglerIcon();
        // Attached, detached and attached again: if this left two click handlers, one click would
        // toggle twice and the theme would stay on day.
        RootPanel.get().add(icon);
        RootPanel.get().remove(icon);
        RootPanel.get().add(icon);
        try
        {
            // A single click with detail 1, zero coordinates and no modifier keys.
            DomEvent.fireNativeEvent(Document.get().createClickEvent(1, 0, 0, 0, 0, false, false, false, false),
                icon);
            assertTrue(manager.isNightTheme());
            DomEvent.fireNativeEvent(Document.get().createClickEvent(1, 0, 0, 0, 0, false, false, false, false),
                icon);
            assertFalse(manager.isNightTheme());
        }
        finally
        {
            // Detached in every case, so later tests start without the icon.
            RootPanel.get().remove(icon);
        }
    }

    /**
     * Each hex palette constant must equal its "r,g,b" counterpart.
     */
    public void testPaletteHoldsStylesheetColors()
    {
        String[][] accents = {
            {LandetiaColors.ACCENT_PURPLE, LandetiaColors.ACCENT_PURPLE_RGB},
            {LandetiaColors.ACCENT_GREEN, LandetiaColors.ACCENT_GREEN_RGB},
            {LandetiaColors.ACCENT_ORANGE, LandetiaColors.ACCENT_ORANGE_RGB},
            {LandetiaColors.ACCENT_LIGHT_BLUE, LandetiaColors.ACCENT_LIGHT_BLUE_RGB},
            {LandetiaColors.ACCENT_LIME, LandetiaColors.ACCENT_LIME_RGB},
            {LandetiaColors.ACCENT_BLUE, LandetiaColors.ACCENT_BLUE_RGB},
            {LandetiaColors.ACCENT_RED, LandetiaColors.ACCENT_RED_RGB},
            {LandetiaColors.ACCENT_YELLOW, LandetiaColors.ACCENT_YELLOW_RGB}};
        for (String[] accent : accents)
        {
            StringBuilder hex = new StringBuilder("#");
            for (String channel : accent[1].split(","))
                hex.append(Integer.toHexString(0x100 | Integer.parseInt(channel)).substring(1));
            // toHexString gives lowercase digits, so the constant is lowercased before comparing.
            assertEquals(accent[1], hex.toString(), accent[0].toLowerCase());
        }
    }
}
