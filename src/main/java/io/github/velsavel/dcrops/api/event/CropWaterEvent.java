package io.github.velsavel.dcrops.api.event;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;

/**
 * Evento llamado cuando se riega un cultivo.
 * <p>
 * Puede ser cancelado para prevenir el riego o modificar la cantidad de agua.
 *
 * @see DCropsEvent
 */
public class CropWaterEvent extends DCropsEvent implements Cancellable {

    /**
     * Own static list, so handlers for this event do not receive other DCrops events.
     */
    private static final HandlerList HANDLERS = new HandlerList();

    private final Entity cropEntity;
    private final String cropId;
    private final Player player;
    private final WaterSource source;
    /**
     * Not final so handlers can change the amount. The value is stored as given, and zero or
     * negative amounts pass through unchecked.
     */
    private int waterAmount;
    private boolean cancelled = false;

    public CropWaterEvent(Entity cropEntity, String cropId, Player player,
                          WaterSource source, int waterAmount) {
        this.cropEntity = cropEntity;
        this.cropId = cropId;
        this.player = player;
        this.source = source;
        this.waterAmount = waterAmount;
    }

    /**
     * Obtiene la entidad del cultivo.
     *
     * @return Entidad del cultivo
     */
    public Entity getCropEntity() {
        return cropEntity;
    }

    /**
     * Obtiene el ID del cultivo.
     *
     * @return ID del cultivo
     */
    public String getCropId() {
        return cropId;
    }

    /**
     * Obtiene el jugador que riega.
     *
     * @return Jugador
     */
    public Player getPlayer() {
        return player;
    }

    /**
     * Obtiene la fuente de agua.
     *
     * @return Fuente de agua
     */
    public WaterSource getSource() {
        return source;
    }

    /**
     * Obtiene la cantidad de agua.
     *
     * @return Cantidad de agua
     */
    public int getWaterAmount() {
        return waterAmount;
    }

    /**
     * Establece la cantidad de agua.
     *
     * @param waterAmount Nueva cantidad
     */
    public void setWaterAmount(int waterAmount) {
        // The last handler to set this wins. The code that fired the event reads the final value
        // back with getWaterAmount().
        this.waterAmount = waterAmount;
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

    /**
     * Enum de fuentes de agua.
     */
    public enum WaterSource {
        /**
         * Regadera.
         */
        WATERING_CAN,
        /**
         * Sprinkler.
         */
        SPRINKLER,
        /**
         * Lluvia.
         */
        RAIN,
        /**
         * Desde código.
         */
        API
    }
}
