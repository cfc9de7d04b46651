package com.landetia.wx.theme.common;

/**
 * GWT Decorated Popup Panel related CSS injections. This CSS needs to be injected dynamically
 * after CSS for the whole theme has been injected.
 */
interface GWTDecoratedPopupPanelCss extends ThemeBasedCss
{
}
