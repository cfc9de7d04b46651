package com.landetia.wx.theme.common;

import com.google.gwt.resources.client.ClientBundle;

/**
 * Basic day / night theme resource using the common CSS of {@link ThemeBasedResources}.
 * Only CSS will be changed when app will be used with day or night theme.
 * <p>
 * Parent ClientBundle interface associated with this
 * interface. Enables the {@link ClientBundle.Source} interface injection
 * pattern to allow style sources and types to be unified.
 * Caution: Regular {@link ClientBundle}s with "extends ClientBundle" 
 * only process the very first annotated interface while recursing 
 * through the type hierarchy; subinterfaces will be ignored and 
 * all annotated methods will be inherited. 
 * </p>
 */
public interface ThemedResources extends ClientBundle
{
    // Common CSS including color parsing
    String ROOT_CSS = ThemeBasedResources.THEME_BASED_CSS;

    public ThemeBasedCss css(); 
}
