package io.github.velsavel.dcrops.api.event;

import io.github.velsavel.dcrops.api.DCropsAddon;

import org.bukkit.event.HandlerList;

/**
 * Se lanza cuando se carga un addon, indicando si la carga tuvo éxito.
 * <p>
 * Ninguna de las acciones en este evento deberían hacerse
 * directamente. Es recomendable que todas se ejecuten
 * en el metodo {@link DCropsAddon#onLoad} y no en el evento.
 *
 * <p>Este evento puede lanzarse cuando se realizan las siguientes acciones:</p>
 * <ul>
 *   <li>Se carga un addon</li>
 * </ul>
 *
 * @see AddonUnloadEvent
 */
public class AddonLoadEvent extends DCropsEvent {

    /**
     * Bukkit looks up a static getHandlerList on each event class. This list shadows the one in
     * DCropsEvent, so handlers for this event receive only load events.
     */
    private static final HandlerList HANDLERS = new HandlerList();

    private final DCropsAddon addon;
    private final boolean success;
    private final String errorMessage;

    public AddonLoadEvent(DCropsAddon addon, boolean success) {
        this.addon = addon;
        this.success = success;
        // The two-argument form leaves errorMessage null, so a failed load built this way carries
        // no message. Check isSuccess() first.
        this.errorMessage = null;
    }

    public AddonLoadEvent(DCropsAddon addon, boolean success, String errorMessage) {
        this.addon = addon;
        this.success = success;
        this.errorMessage = errorMessage;
    }

    /**
     * Obtiene el addon que se está cargando.
     *
     * @return El addon
     */
    public DCropsAddon getAddon() {
        return addon;
    }

    /**
     * Indica si la carga fue exitosa.
     *
     * @return true si el addon se cargó correctamente
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Obtiene el mensaje de error si la carga falló.
     *
     * @return Mensaje de error o null si no se indicó
     */
    public String getErrorMessage() {
        // Null after any load built with the two-argument constructor, whether it succeeded or
        // failed.
        return errorMessage;
    }

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
