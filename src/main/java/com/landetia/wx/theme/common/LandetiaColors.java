/*
 * Holds the palette as static constants. The named colors are strings read once, when the class is
 * initialized, from the shared ThemeBasedCss bundle that ThemeManagerGWT creates. The accent
 * colors also exist as hard-coded r,g,b triples wrapped in LandetiaColor objects. Those wrappers,
 * the two background colors and the fixed-order accent list feed LandetiaColor's formatting and
 * alpha-mixing methods. The static accent getters only forward an alpha to the matching wrapper,
 * and getRandomColor builds a fresh wrapper from random components.
 */
package com.landetia.wx.theme.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Container for defining and storing Landetia colors.
 *
 */
public class LandetiaColors
{   
    // Those colors come from themes
	public static final String BLUE_1 = ThemeManagerGWT.getCssResources().landetiaBlue1(); 
	/**
	 * Each of these CSS-backed constants is assigned once, in declaration order, from whatever the
	 * shared bundle returns at class initialization, so a later day/night toggle leaves these
	 * strings unchanged.
	 */
	public static final String BLUE_2 = ThemeManagerGWT.getCssResources().landetiaBlue2();
	public static final String BLUE_3 = ThemeManagerGWT.getCssResources().landetiaBlue3();
	public static final String BLUE_4 = ThemeManagerGWT.getCssResources().landetiaBlue4(); 
	public static final String BLUE_5 = ThemeManagerGWT.getCssResources().landetiaBlue5();
	public static final String BLUE_6 = ThemeManagerGWT.getCssResources().landetiaBlue6();

	public static final String AQUA_0 = ThemeManagerGWT.getCssResources().landetiaAqua0(); 
	public static final String AQUA_1 = ThemeManagerGWT.getCssResources().landetiaAqua1(); 
	public static final String AQUA_2 = ThemeManagerGWT.getCssResources().landetiaAqua2();
	public static final String AQUA_3 = ThemeManagerGWT.getCssResources().landetiaAqua3();
	public static final String AQUA_4 = ThemeManagerGWT.getCssResources().landetiaAqua4();
	public static final String AQUA_5 = ThemeManagerGWT.getCssResources().landetiaAqua5();
	public static final String AQUA_6 = ThemeManagerGWT.getCssResources().landetiaAqua6();

	public static final String BLACK = ThemeManagerGWT.getCssResources().landetiaBlack();

	public static final String GRAY_1 = ThemeManagerGWT.getCssResources().landetiaGray1();
	public static final String GRAY_2 = ThemeManagerGWT.getCssResources().landetiaGray2();
	public static final String GRAY_3 = ThemeManagerGWT.getCssResources().landetiaGray3();
	public static final String GRAY_4 = ThemeManagerGWT.getCssResources().landetiaGray4();
	public static final String GRAY_5 = ThemeManagerGWT.getCssResources().landetiaGray5();
	public static final String GRAY_6 = ThemeManagerGWT.getCssResources().landetiaGray6(); 
	
	public static final String WHITE = ThemeManagerGWT.getCssResources().landetiaWhite();

	// Accent colors
    public static final String ACCENT_PURPLE = ThemeManagerGWT.getCssResources().landetiaAccentPurple();
    /**
     * These accent strings come from the CSS, while the _RGB triples below are written out by
     * hand, so no code keeps the two sets in step.
     */
    public static final String ACCENT_GREEN = ThemeManagerGWT.getCssResources().landetiaAccentGreen();
    public static final String ACCENT_ORANGE = ThemeManagerGWT.getCssResources().landetiaAccentOrange();
    public static final String ACCENT_LIGHT_BLUE = ThemeManagerGWT.getCssResources().landetiaAccentLightBlue();
    public static final String ACCENT_LIME = ThemeManagerGWT.getCssResources().landetiaAccentLime();
    public static final String ACCENT_BLUE = ThemeManagerGWT.getCssResources().landetiaAccentBlue();
    public static final String ACCENT_RED = ThemeManagerGWT.getCssResources().landetiaAccentRed();
    public static final String ACCENT_YELLOW = ThemeManagerGWT.getCssResources().landetiaAccentYellow();

    // RGB values of the accent colors, used for alpha mixing
    protected static final String ACCENT_PURPLE_RGB = "178,97,191";
    /**
     * Triples are stored without the rgb() wrapper, in the comma form LandetiaColor parses for
     * mixing; mixing throws a RuntimeException unless a triple splits into exactly three numeric
     * parts.
     */
    protected static final String ACCENT_GREEN_RGB = "0,135,69";
    protected static final String ACCENT_ORANGE_RGB = "255,150,0";
    protected static final String ACCENT_LIGHT_BLUE_RGB = "150,191,227";
    protected static final String ACCENT_LIME_RGB = "186,232,0";
    protected static final String ACCENT_BLUE_RGB = "5,112,189";
    protected static final String ACCENT_RED_RGB = "214,26,0";
    protected static final String ACCENT_YELLOW_RGB = "255,232,0";
    
    /**
     * Each wrapper keeps its triple, so for ACCENT_PURPLE_VC getColorRGBA(0.5) yields
     * rgba(178,97,191,0.5) and getColorRGB() yields rgb(178,97,191).
     */
    public static final LandetiaColor ACCENT_PURPLE_VC = LandetiaColor.getInstance(ACCENT_PURPLE_RGB);
    public static final LandetiaColor ACCENT_GREEN_VC = LandetiaColor.getInstance(ACCENT_GREEN_RGB);
    public static final LandetiaColor ACCENT_ORANGE_VC = LandetiaColor.getInstance(ACCENT_ORANGE_RGB);
    public static final LandetiaColor ACCENT_LIGHT_BLUE_VC = LandetiaColor.getInstance(ACCENT_LIGHT_BLUE_RGB);
    public static final LandetiaColor ACCENT_LIME_VC = LandetiaColor.getInstance(ACCENT_LIME_RGB);
    public static final LandetiaColor ACCENT_BLUE_VC = LandetiaColor.getInstance(ACCENT_BLUE_RGB);
    public static final LandetiaColor ACCENT_RED_VC = LandetiaColor.getInstance(ACCENT_RED_RGB);
    public static final LandetiaColor ACCENT_YELLOW_VC = LandetiaColor.getInstance(ACCENT_YELLOW_RGB);
    
    // Background colors for mixing
    public static final LandetiaColor BACKGROUND_DAY = LandetiaColor.getInstance("255,255,255");
    /**
     * Mixing works per channel as color*alpha + background*(1-alpha), truncated to int:
     * ACCENT_RED_VC.getColorRGB(BACKGROUND_NIGHT, 0.5) gives 107+5=112, 13+13.5=26.5 truncated to
     * 26, and 0+20=20, so rgb(112,26,20).
     */
    public static final LandetiaColor BACKGROUND_NIGHT = LandetiaColor.getInstance("10,27,40");

    // List of accent colors
    public static final List<LandetiaColor> LANDETIA_ACCENT_COLORS =
        Collections.unmodifiableList(
            Arrays.asList
            (
                ACCENT_BLUE_VC, 
                ACCENT_GREEN_VC, 
                ACCENT_ORANGE_VC, 
                ACCENT_PURPLE_VC, 
                ACCENT_YELLOW_VC, 
                ACCENT_LIGHT_BLUE_VC, 
                ACCENT_LIME_VC, 
                ACCENT_RED_VC
            ));

    /**
     * Get color string formatted, suitable for RGBA needs. 
     * Rgb formatting looks like this 0,0,115. Check {@link LandetiaColors} for 
     * constant color values.
     *
     * @param rgb string formatted rgb e.g. 0,0,115
     * @param a alpha e.g. 0.75
     * @return color string e.g. rgba(0,0,115,0.75)
     */
    private static String getRGBA(String rgb, double a)
    {
        return "rgba(" + rgb + "," + a + ")";
    }
 
	/**
	 * Each accent getter forwards alpha unchanged to the matching wrapper's getColorRGBA, with no
	 * clamping to the 0 to 1 range; for example, 0.25 gives rgba(178,97,191,0.25).
	 */
	public static String getAccentPurpleRGBA(double alpha)
	{
		return ACCENT_PURPLE_VC.getColorRGBA(alpha);
	}
	
    public static String getAccentGreenRGBA(double alpha)
    {
        return ACCENT_GREEN_VC.getColorRGBA(alpha);
    }
    
    public static String getAccentOrangeRGBA(double alpha)
    {
        return ACCENT_ORANGE_VC.getColorRGBA(alpha);
    }
    
    public static String getAccentLightBlueRGBA(double alpha)
    {
        return ACCENT_LIGHT_BLUE_VC.getColorRGBA(alpha);
    }
    
    public static String getAccentLimeRGBA(double alpha)
    {
        return ACCENT_LIME_VC.getColorRGBA(alpha);
    }
    
    public static String getAccentBlueRGBA(double alpha)
    {
        return ACCENT_BLUE_VC.getColorRGBA(alpha);
    }
    
    public static String getAccentRedRGBA(double alpha)
    {
        return ACCENT_RED_VC.getColorRGBA(alpha);
    }
    
    public static String getAccentYellowRGBA(double alpha)
    {
        return ACCENT_YELLOW_VC.getColorRGBA(alpha);
    }

    /**
     * Returns a new LandetiaColor on every call, not drawn from the theme palette or the accent
     * list.
     */
    public static LandetiaColor getRandomColor()
    {
		// Math.random() is always below 1, so each floored component falls in 0 to 254.
		int r = (int)Math.floor(255*Math.random());
		int g = (int)Math.floor(255*Math.random());
		int b = (int)Math.floor(255*Math.random());
		// Built in the "r,g,b" form LandetiaColor expects, so it can also be mixed over a
		// background.
		String rgbValue = r + "," + g + "," + b;
		return LandetiaColor.getInstance(rgbValue);
    }
}
