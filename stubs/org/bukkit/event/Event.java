// Stand-in for the Bukkit server API, only what the dcrops API calls; the real server provides it.
package org.bukkit.event;

public abstract class Event {

    public Event() {
    }

    public Event(boolean isAsync) {
    }

    public abstract HandlerList getHandlers();
}
