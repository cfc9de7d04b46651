package com.landetia.wx.theme.common;

import com.google.gwt.resources.client.CssResource;

/**
 * Common CSS injection for all themes. Defines constants which has been 
 * parsed from CSS injected by {@link ThemeBasedResources} ClientBundle.
 */
@CssResource.Shared
public interface ThemeBasedCss extends CssResource
{
    // CSS parsed colors
    String landetiaBlue0();

    /**
     * Each color accessor returns a value the CSS defines. LandetiaColors copies these into static
     * constants when that class loads.
     */
    String landetiaBlue1();

    String landetiaBlue2();

    String landetiaBlue3();

    String landetiaBlue4();

    String landetiaBlue5();

    String landetiaBlue6();

    String landetiaAqua0();

    String landetiaAqua1();

    String landetiaAqua2();

    String landetiaAqua3();

    String landetiaAqua4();

    String landetiaAqua5();

    String landetiaAqua6();

    String landetiaBlack();

    String landetiaGray1();

    String landetiaGray2();

    String landetiaGray3();

    String landetiaGray4();

    String landetiaGray5();

    String landetiaGray6();

    String landetiaWhite();

    String landetiaAccentPurple();

    String landetiaAccentGreen();

    String landetiaAccentOrange();

    String landetiaAccentLightBlue();

    String landetiaAccentLime();

    String landetiaAccentBlue();

    String landetiaAccentRed();

    String landetiaAccentYellow();

    String landetiaNightBg();

    String landetiaNightText();

    String landetiaFontFamily();

    // CSS parsed style classes
    public String dayTheme();

    public String nightTheme();

    public String archiveTheme();

    public String adminTheme();

    public String disabled();
}
