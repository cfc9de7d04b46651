package com.landetia.wx.theme.common;

/**
 * GWT TextBox related CSS injections. This CSS needs to be injected dynamically
 * after CSS for the whole theme has been injected.
 */
interface GWTTextBoxCss extends ThemeBasedCss
{
}
