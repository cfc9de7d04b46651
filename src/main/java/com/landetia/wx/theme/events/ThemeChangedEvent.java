package com.landetia.wx.theme.events;

import com.google.gwt.event.shared.GwtEvent;

public class ThemeChangedEvent extends GwtEvent<ThemeChangedEventHandler> {
    /**
     * One shared type for every instance, so each registered handler receives all theme changes
     * fired through the manager.
     */
    public static final Type<ThemeChangedEventHandler>TYPE = new Type<ThemeChangedEventHandler>();

    private final String theme;
    
    /**
     * Construct a new {@link ThemeChangedEvent} for the specified theme.
     * @param theme The theme that was changed to.
     */
    public ThemeChangedEvent(final String theme) {
        // Stored as given; null is not rejected.
        this.theme = theme;
    }
    
    /* (non-Javadoc)
     * @see com.google.gwt.event.shared.GwtEvent#getAssociatedType()
     */
    @Override
    public Type<ThemeChangedEventHandler> getAssociatedType() {
        return TYPE;
    }

    /* (non-Javadoc)
     * @see com.google.gwt.event.shared.GwtEvent#dispatch(com.google.gwt.event.shared.EventHandler)
     */
    @Override
    protected void dispatch(ThemeChangedEventHandler handler) {
        // Runs once for each handler registered under TYPE.
        handler.onThemeChanged(this);        
    }
    
    public String getTheme() {
        return this.theme;
    }
}
