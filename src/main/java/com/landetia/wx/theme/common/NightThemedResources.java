package com.landetia.wx.theme.common;

/**
 * Night theme resource basing on {@link ThemedResources} ClientBundle.
 */
public interface NightThemedResources extends ThemedResources
{
    // Night theme specific CSS
    String BASE_CSS = "com/landetia/wx/theme/common/night.css";

    /**
     * The shared CSS comes first in this list. GWT joins both files into one stylesheet in this
     * order.
     */
    @Override
    @Source({ThemedResources.ROOT_CSS, BASE_CSS})
    public ThemeBasedCss css();
}
