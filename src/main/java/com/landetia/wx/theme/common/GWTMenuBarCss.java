package com.landetia.wx.theme.common;

/**
 * GWT MenuBar related CSS injections. This CSS needs to be injected dynamically
 * after CSS for the whole theme has been injected.
 */
interface GWTMenuBarCss extends ThemeBasedCss
{
}
