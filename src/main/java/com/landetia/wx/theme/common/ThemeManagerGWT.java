package com.landetia.wx.theme.common;

import com.google.gwt.core.client.GWT;
import com.google.gwt.storage.client.Storage;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.RootPanel;
import com.landetia.wx.theme.events.ThemeChangedChecker;
import com.landetia.wx.theme.events.ThemeChangedEvent;

/**
 * Theme manager, to be used on GWT side only!
 * <p>
 * Keeps the current day / night theme in the browser local storage and switches
 * the theme style classes of the page.
 * </p>
 * <p>
 * Please take care only to use {@link ThemeManagerGWT} in GWT code.
 * </p>
 */
public class ThemeManagerGWT
{
    // Theme local storage parameters
    public static final String CURRENT_THEME_KEY = "current-theme";
    /**
     * isNightTheme tests stored values with contains, so any value holding one of these strings
     * counts as that theme.
     */
    public static final String THEME_DAY = "day-theme";
    public static final String THEME_NIGHT = "night-theme";
    
    // Notifies listeners about theme changes
    private final ThemeChangedChecker themeChangedChecker = new ThemeChangedChecker();

    /**
     * Created once per class load and shared by all callers, including the static colors in
     * LandetiaColors.
     */
    private static final ThemeBasedResources THEME_BASED_RESOURCES = GWT.create(ThemeBasedResources.class);
    
    /**
     * The two setters below keep at least one of day and night enabled.
     */
    private boolean dayEnabled = true;
    private boolean nightEnabled = true;
    private boolean archiveEnabled = false;
    private boolean adminEnabled = false;
    /**
     * These change only through setters while the matching enabled flag is true.
     */
    private boolean archiveActive = false;
    private boolean adminActive = false;
    /**
     * Null until read from storage or set by toggleTheme or setCurTheme. Once set, storage is no
     * longer read.
     */
    private String curTheme;
    /**
     * Stays null where the browser has no local storage. Every caller checks for null before using
     * it.
     */
    private Storage localStorage=null;
    
    /**
     * Holder idiom: the instance, and with it the CSS injection, is created on the first
     * getInstance call.
     */
    private static class ThemeManagerGWTHolder
    {
        public static final ThemeManagerGWT INSTANCE = new ThemeManagerGWT();
    }

    /**
     * Acts as singleton initialization code. Takes care that all common CSS is injected so that
     * variables etc are available on the fly.
     */
    protected ThemeManagerGWT()
    {
        // Injection runs only in the browser. The shared theme CSS goes in first and the widget
        // CSS after it, as the widget CSS interfaces require.
        if (GWT.isClient())
        {
            // Force add injections to existing static styles so that widgets can be used this way.
            ThemeManagerGWT.getResources().themeBasedCss().ensureInjected();
            
            // Inject GWT specific CSS
            ThemeManagerGWT.getResources().gwtMenuBarCss().ensureInjected();
            ThemeManagerGWT.getResources().gwtDatePickerCss().ensureInjected();
            ThemeManagerGWT.getResources().gwtListBoxCss().ensureInjected();
            ThemeManagerGWT.getResources().gwtTextBoxCss().ensureInjected();
            ThemeManagerGWT.getResources().gwtButtonCss().ensureInjected();
            ThemeManagerGWT.getResources().gwtDecoratedPopupPanel().ensureInjected();
        }
    };

    /**
     * Get instance
     * 
     * @return instance {@link ThemeManagerGWT}
     */
    public static ThemeManagerGWT getInstance()
    {
        return ThemeManagerGWTHolder.INSTANCE;
    }

    /**
     * @return common theme based style resources
     */
    public static ThemeBasedResources getResources()
    {
        return THEME_BASED_RESOURCES;
    }
    
    /**
     * @return common theme based CSS resources
     */
    public static ThemeBasedCss getCssResources()
    {
        return getResources().themeBasedCss();
    }
    
    /**
     * Get theme changed checker.
     * @return theme changed checker for {@link ThemeManagerGWT}
     */
    public ThemeChangedChecker getThemeChangedChecker()
    {
        return this.themeChangedChecker;
    }
    
    public boolean isDayEnabled()
    {
        return dayEnabled;
    }

    public void setDayEnabled(boolean dayEnabled)
    {
        this.dayEnabled = dayEnabled;
        // Turning day off forces night on, so at least one theme stays available.
        if(!dayEnabled)
            // Day theme cannot be disabled without night theme
            nightEnabled = true;
    }

    public boolean isNightEnabled()
    {
        return nightEnabled;
    }

    public void setNightEnabled(boolean nightEnabled)
    {
        this.nightEnabled = nightEnabled;
        // Turning night off forces day on, so at least one theme stays available.
        if(!nightEnabled)
            // Night theme cannot be disabled without day theme
            dayEnabled = true;        
    }

    
    public boolean isArchiveEnabled()
    {
        return archiveEnabled;
    }

    public void setArchiveEnabled(boolean archiveEnabled)
    {
        this.archiveEnabled = archiveEnabled;
    }

    public boolean isAdminEnabled()
    {
        return adminEnabled;
    }

    public void setAdminEnabled(boolean adminEnabled)
    {
        this.adminEnabled = adminEnabled;
    }

    public void setArchiveActive(boolean archiveActive)
    {
        // Ignored while archive is not enabled. When enabled, the page is restyled even if the
        // value did not change.
        if(this.archiveEnabled)
        {
            this.archiveActive = archiveActive;
            updateTheme();
        }
    }
    
    public void setAdminActive(boolean adminActive)
    {
        // Ignored while admin is not enabled. When enabled, the page is restyled even if the value
        // did not change.
        if(this.adminEnabled)
        {
            this.adminActive = adminActive;    
            updateTheme();
        }
    }     
    
    public boolean isNightTheme()
    {
        populateStorage();
        // Storage is read only while curTheme is null. Later changes to storage made elsewhere are
        // not picked up.
        if(this.curTheme == null && localStorage!=null)
            curTheme = localStorage.getItem(CURRENT_THEME_KEY);
       
        if(curTheme != null && !curTheme.isEmpty())
        {
            // Day is tested first, so a value containing both strings counts as day. A match whose
            // theme is disabled falls through to the fallback.
            if(curTheme.contains(ThemeManagerGWT.THEME_DAY))
            {
                if(dayEnabled)        
                    return false;
            }
            else if (curTheme.contains(ThemeManagerGWT.THEME_NIGHT))
            {
                if(nightEnabled)
                    return true;
            }
        }
        
        // No usable theme selected, fall back to day theme if enabled and store it
        if(localStorage != null)
        {
            // The fallback writes storage but leaves curTheme as is. Example: curTheme "day-theme"
            // with day disabled stores "night-theme" and returns true on every call.
            String setTheme = dayEnabled ? ThemeManagerGWT.THEME_DAY : ThemeManagerGWT.THEME_NIGHT;
            localStorage.setItem(CURRENT_THEME_KEY, setTheme);
        }
        return !dayEnabled; 
    }
    
    /**
     * Get actual theme based resources. Method decides between the given themes and
     * dynamically forces CSS to be injected with correct theme. Works only on theme based resources.
     * 
     * @param dayResources day theme variant of resources.
     * @param nightResources night theme variant of resources.
     * @return given resources for day theme if real theme can be day. Given resources
     *          for night theme if real theme can be night. 
     */
    public <T extends ThemedResources> T getResources(T dayResources, T nightResources)
    {
        // isNightTheme may write the fallback theme to storage as a side effect.
        if(isNightTheme())
        {
            // Only the chosen variant is injected. Any CSS already injected for the other variant
            // is not removed here.
            nightResources.css().ensureInjected();
            return nightResources;
        }
        dayResources.css().ensureInjected();
        return dayResources;
    }
        
    /**
     * Toggle theme between day and night themes if possible.
     */
    public void toggleTheme()
    {
        toggleTheme(true);
    }
    
    /**
     * Toggle theme between day and night themes if possible and reload page.
     */
    public void toggleThemeReload()
    {
        toggleTheme(false);
        // The page is restyled by reloading rather than by updateTheme. The new page reads the
        // theme stored by the toggle.
        Window.Location.reload();
    }   
        
    /**
     * Toggle theme between day and night themes if possible.
     * @param updateRightAway whether to apply the new theme to the page immediately
     */
    protected void toggleTheme(boolean updateRightAway)
    {
        // If night theme and day theme enabled change to day
        if (isNightTheme() && dayEnabled)
        {
            // Night with day enabled switches to day. Otherwise night is chosen when enabled. If
            // neither applies, curTheme keeps its value and that value is stored again.
            this.curTheme = ThemeManagerGWT.THEME_DAY;
        }
        // Else if night theme enabled change to night
        else if(nightEnabled)
        {
            this.curTheme = ThemeManagerGWT.THEME_NIGHT;
        }

        // Globally store current theme
        populateStorage();
        if(localStorage != null)
        {
            // Without local storage the choice lives only in curTheme and is lost on reload.
            localStorage.setItem(CURRENT_THEME_KEY, this.curTheme);
        }

        // Change theme from the eyes of the user
        if(updateRightAway)
            updateTheme();
    }
    
    private void populateStorage()
    {
        // Retried on every call where storage is unsupported, since the field then stays null.
        if(localStorage == null)
        {
          localStorage = Storage.getLocalStorageIfSupported();
        }
    }

    /**
     * Update current theme to web page and notify theme change listeners.
     */
    public void updateTheme()
    {
        // This local shadows the field, so the field is not changed here.
        String curTheme;
        if (isNightTheme())
        {
        //  Night theme selected
            removeCssFile("day.css");
            curTheme = ThemeManagerGWT.THEME_NIGHT;
            // Removing the other class keeps the root from carrying both theme classes at once.
            RootPanel.get().removeStyleName(THEME_BASED_RESOURCES.themeBasedCss().dayTheme());
            RootPanel.get().addStyleName(THEME_BASED_RESOURCES.themeBasedCss().nightTheme());
        }
       else
        {
            removeCssFile("night.css");
            curTheme = ThemeManagerGWT.THEME_DAY;
            RootPanel.get().removeStyleName(THEME_BASED_RESOURCES.themeBasedCss().nightTheme());
            RootPanel.get().addStyleName(THEME_BASED_RESOURCES.themeBasedCss().dayTheme());
        }
        
        // Archive and admin classes apply on top of either day or night.
        if(archiveActive)
            RootPanel.get().addStyleName(THEME_BASED_RESOURCES.themeBasedCss().archiveTheme());
        else
            RootPanel.get().removeStyleName(THEME_BASED_RESOURCES.themeBasedCss().archiveTheme());
        
        if(adminActive)
            RootPanel.get().addStyleName(THEME_BASED_RESOURCES.themeBasedCss().adminTheme());
        else
            RootPanel.get().removeStyleName(THEME_BASED_RESOURCES.themeBasedCss().adminTheme());
        
        // Fired on every call, even when nothing changed.
        themeChangedChecker.fireEvent(new ThemeChangedEvent(curTheme));
    }
    
    public String getCurTheme()
    {
        return curTheme;
    }

    public void setCurTheme(String curTheme)
    {
        this.curTheme = curTheme;
    }

    /**
     * Matching is by substring, so "day.css" also removes a link to "holiday.css".
     */
    public static native void removeCssFile(String fileName)/*-{
		// Remove all CSS files with given name; iterate backwards since the list is live.
		var theCSSs = $doc.getElementsByTagName("link");
		var idx;
		var cssHref;
		for(idx = theCSSs.length - 1; idx >= 0; --idx)
		{
			cssHref = theCSSs[idx].getAttribute("href");
			if(cssHref && cssHref.indexOf(fileName) !== -1) 
			{
				theCSSs[idx].parentNode.removeChild(theCSSs[idx]);
			}
		}
    }-*/;
    
    /**
     * The link is appended at the end of head, so its rules come after the stylesheets already
     * there.
     */
    public static native void addCssFile(String fileName)/*-{
  		// Add a CSS file with given name.
  		var link = $doc.createElement("link");
  		link.setAttribute("rel", "stylesheet");
  		link.setAttribute("type", "text/css");
  		link.setAttribute("href", fileName);
  		$doc.getElementsByTagName("head")[0].appendChild(link);
    }-*/;
}
