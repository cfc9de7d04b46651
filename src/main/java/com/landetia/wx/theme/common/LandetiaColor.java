package com.landetia.wx.theme.common;

/**
 * Container for colors. Provides utility methods e.g. add alpha.
 */
public class LandetiaColor 
{
	/**
	 * Expected as "r,g,b". It is not checked here; a bad value fails only when mixed through
	 * getColorRGB(background, alpha).
	 */
	private final String rgbValue;
	
	/**
	 * Get instance of {@link LandetiaColor}
	 * @param rgbValue Landetia color in string form e.g. 11,11,11
	 * @return {@link LandetiaColor}
	 */
	public static LandetiaColor getInstance(String rgbValue)
	{
		return new LandetiaColor(rgbValue);
	}
	
	protected LandetiaColor(String rgbValue)
	{
	    this.rgbValue = rgbValue;
	}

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
        // Alpha is not clamped. A value outside 0 to 1 goes into the string as is.
        return "rgba(" + rgb + "," + a + ")";
    }
	
	/**
	 * Get color string formatted, suitable for RGB needs.
	 * Rgb formatting looks like this 0,0,115. Check {@link LandetiaColors} for 
	 * constant color values.
	 * 
	 * @param rgb string formatted rgb e.g. 0,0,115
	 * @return color string e.g. rgb(0,0,115)
	 */
	private static String getRGB(String rgb)
	{
	    return "rgb(" + rgb + ")";
	}
	
	/**
	 * Get color string formatted, suitable for RGB needs, with the color mixed over a background.
	 * Rgb formatting looks like this 0,0,115. Check {@link LandetiaColors} for
	 * constant color values.
	 * 
	 * @param rgbStr string formatted rgb e.g. 0,0,115
	 * @param backgroundRgbStr string formatted background rgb e.g. 255,255,255
	 * @param a alpha e.g. 0.75
	 * @return color string e.g. rgb(63,63,149)
	 */
	private static String getRGB(String rgbStr, String backgroundRgbStr, double a)
	{
		// Both strings must parse, or a RuntimeException is thrown before any mixing.
		final double[] srcRgb = parseRgbString(rgbStr);
		final double[] dstRgb = parseRgbString(backgroundRgbStr);
		
		// Linear blend of the color over the background
        final double[] result = new double[3];
        // Example: 214,26,0 over 10,27,40 at 0.5 gives 112, 26.5 and 20 before truncation.
        for(int i = 0; i < 3; i++)
            result[i] = srcRgb[i]*a + dstRgb[i]*(1-a);
        
        // The int cast truncates rather than rounds, so 26.5 becomes 26. An alpha outside 0 to 1
        // can give values outside 0 to 255.
        return "rgb(" + (int)result[0] + "," + (int)result[1] + "," + (int)result[2] + ")";
	}
	
    private static double[] parseRgbString(final String rgbStr)
    {
        // Parsing the values
        final String[] rgbSplitted = rgbStr.split(",");
        // Exactly three parts are required. "1,2,3,4" and "1,2," both throw.
        if(rgbSplitted.length != 3)
            throw new RuntimeException("Failed to parse RGB: " + rgbStr);
        
        final double[] rgb = new double[3];
        try
        {
            for(int i = 0; i < 3; i++)
                rgb[i] = Double.parseDouble(rgbSplitted[i]);
        }
        catch (NumberFormatException ex)
        {
            // Rethrown unchecked with the input, so callers need not handle NumberFormatException.
            throw new RuntimeException("Failed to parse RGB: " + rgbStr + " error is: " + ex.getMessage());
        }
        return rgb;
    }
    
	/**
	 * Returns this color as an RGBA color, includes an alpha value.
	 * @param alpha Value for alpha from range <0.0, 1.0> where 0.0 stands for fully transparent and 1.0 for opaque color.
	 * @return RGBA color string representation
	 */
	public String getColorRGBA(double alpha)
	{
		return getRGBA(rgbValue, alpha);
	}
	
	/**
	 * Returns this color as an RGB color representation. Use this method only with opaque colors e.g. no alpha used.
	 * @return RGB color string representation
	 */
	public String getColorRGB()
	{
		return getRGB(rgbValue);
	}
	
	/**
	 * Returns this color as opaque color mixed with background. Use this method only with opaque colors when alpha was used.
	 * @return RGB color string representation
	 */
	public String getColorRGB(LandetiaColor background, double alpha)
	{
		// Both this color and the background must be in "r,g,b" form.
		return getRGB(rgbValue, background.rgbValue, alpha);
	}
}
