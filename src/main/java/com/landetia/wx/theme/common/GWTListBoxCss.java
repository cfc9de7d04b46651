package com.landetia.wx.theme.common;

/**
 * GWT ListBox related CSS injections. This CSS needs to be injected dynamically
 * after CSS for the whole theme has been injected.
 */
interface GWTListBoxCss extends ThemeBasedCss
{
}
