package com.landetia.wx.theme.common;

/**
 * GWT DatePicker related CSS injections. This CSS needs to be injected dynamically
 * after CSS for the whole theme has been injected.
 */
interface GWTDatePickerCss extends ThemeBasedCss
{
}
