/*
 * Routes theme-change notifications: callers register ThemeChangedEventHandlers under
 * ThemeChangedEvent.TYPE, and fireEvent hands events to one shared HandlerManager, which calls the
 * handlers registered for that event's type.
 */
package com.landetia.wx.theme.events;

import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerManager;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.event.shared.HasHandlers;

/**
 * The {@link ThemeChangedChecker} is the {@link HasHandlers} wrapper for our {@link ThemeChangedEvent}
 * objects.
 */
public class ThemeChangedChecker implements HasHandlers {
    /**
     * Built with this checker as source, so fired events report it as their source.
     */
    private HandlerManager handlerManager = new HandlerManager(this);

    @Override
    public void fireEvent(GwtEvent<?> event) {
        handlerManager.fireEvent(event);
    }
    
    public HandlerRegistration addThemeChangedEventHandler(ThemeChangedEventHandler handler) {
        // Calling removeHandler on the returned registration stops further notifications to this
        // handler.
        return handlerManager.addHandler(ThemeChangedEvent.TYPE, handler);
    }
}
