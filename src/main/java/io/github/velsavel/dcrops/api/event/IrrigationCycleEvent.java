package io.github.velsavel.dcrops.api.event;

import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;

/**
 * Evento llamado cuando se activa un ciclo de irrigación.
 * <p>
 * Este evento se dispara cuando un silo con sprinklers conectados
 * descarga agua para regar cultivos en el área.
 * Puede ser cancelado para prevenir el riego.
 *
 * @see DCropsEvent
 */
public class IrrigationCycleEvent extends DCropsEvent implements Cancellable {

    /**
     * Own static list, separate from DCropsEvent's, so handlers for this event get only irrigation
     * cycles.
     */
    private static final HandlerList HANDLERS = new HandlerList();

    private final Entity siloEntity;
    private final List<Entity> sprinklers;
    private final List<Entity> affectedCrops;
    /**
     * Not final so handlers can change consumption. It is stored as given, with no check against
     * the silo's water or against zero or negative values.
     */
    private int waterConsumed;
    private boolean cancelled = false;

    public IrrigationCycleEvent(Entity siloEntity, List<Entity> sprinklers,
                                List<Entity> affectedCrops, int waterConsumed) {
        this.siloEntity = siloEntity;
        // Both lists are kept by reference, not copied. Changes a handler makes to them are seen
        // by the code that fired the event.
        this.sprinklers = sprinklers;
        this.affectedCrops = affectedCrops;
        this.waterConsumed = waterConsumed;
    }

    /**
     * Obtiene la entidad del silo que inicia el riego.
     *
     * @return Entidad del silo
     */
    public Entity getSiloEntity() {
        return siloEntity;
    }

    /**
     * Obtiene la lista de sprinklers conectados.
     *
     * @return Lista de sprinklers
     */
    public List<Entity> getSprinklers() {
        return sprinklers;
    }

    /**
     * Obtiene la lista de cultivos afectados.
     *
     * @return Lista de entidades de cultivos
     */
    public List<Entity> getAffectedCrops() {
        return affectedCrops;
    }

    /**
     * Obtiene la cantidad de agua consumida.
     *
     * @return Cantidad de agua
     */
    public int getWaterConsumed() {
        return waterConsumed;
    }

    /**
     * Establece la cantidad de agua a consumir.
     *
     * @param waterConsumed Nueva cantidad
     */
    public void setWaterConsumed(int waterConsumed) {
        // The last handler to set this wins. The value is read back with getWaterConsumed() after
        // the event is fired.
        this.waterConsumed = waterConsumed;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
