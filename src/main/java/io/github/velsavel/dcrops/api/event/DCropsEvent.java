package io.github.velsavel.dcrops.api.event;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Clase base para todos los eventos propios de DCrops.
 * <p>
 * Esta clase proporciona la estructura básica del sistema de eventos.
 * Los eventos personalizados deben extender esta clase.
 * <p>
 * Todos los eventos tienen:
 * <ul>
 *   <li>Un HandlerList estático para el sistema de eventos de Bukkit</li>
 *   <li>Opcionalmente, pueden ser cancelables</li>
 * </ul>
 *
 * @see org.bukkit.event.Event
 */
public abstract class DCropsEvent extends Event {

    /**
     * Serves only events whose class declares no list of its own. Every event subclass here
     * declares one and returns it from getHandlers(), so a handler registered on DCropsEvent
     * receives none of them.
     */
    private static final HandlerList HANDLERS = new HandlerList();

    /**
     * Constructor por defecto.
     */
    public DCropsEvent() {
        super();
    }

    /**
     * Constructor con opción async.
     *
     * @param isAsync true si el evento debe ejecutarse de forma asíncrona
     */
    public DCropsEvent(boolean isAsync) {
        // Bukkit refuses to call an event marked async from the main server thread, so pass true
        // only when firing off that thread.
        super(isAsync);
    }

    /**
     * Obtiene la lista de handlers para este evento.
     *
     * @return HandlerList con todos los listeners registrados
     */
    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    /**
     * Obtiene la lista de handlers estática.
     *
     * @return HandlerList del evento
     */
    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
