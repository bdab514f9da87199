package io.github.velsavel.dcrops.api.event;

import io.github.velsavel.dcrops.api.DCropsAddon;

import org.bukkit.event.HandlerList;

/**
 * Se lanza cuando un addon se descarga.
 *
 * <p>Este evento puede lanzarse cuando se realizan las siguientes acciones:</p>
 * <ul>
 *   <li>Se descarga un addon</li>
 * </ul>
 *
 * @see AddonLoadEvent
 */
public class AddonUnloadEvent extends DCropsEvent {

    /**
     * Separate from AddonLoadEvent's list, so handlers registered for one event never receive the
     * other.
     */
    private static final HandlerList HANDLERS = new HandlerList();

    private final DCropsAddon addon;

    /**
     * Not cancellable, so handlers can only observe the unload.
     */
    public AddonUnloadEvent(DCropsAddon addon) {
        this.addon = addon;
    }

    /**
     * Obtiene el addon que se está descargando.
     *
     * @return El addon
     */
    public DCropsAddon getAddon() {
        return addon;
    }

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
