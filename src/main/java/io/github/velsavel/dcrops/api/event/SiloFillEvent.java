package io.github.velsavel.dcrops.api.event;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;

/**
 * Evento llamado cuando un jugador llena un silo de agua.
 * <p>
 * Puede ser cancelado para prevenir el llenado.
 *
 * @see DCropsEvent
 */
public class SiloFillEvent extends DCropsEvent implements Cancellable {

    private static final HandlerList HANDLERS = new HandlerList();

    private final Player player;
    private final Entity siloEntity;
    /**
     * amount can change while previousLevel is fixed at construction. With previousLevel 100, a
     * handler may lower amount from 50 to 20, and getPreviousLevel() still returns 100.
     */
    private int amount;
    private final int previousLevel;
    private boolean cancelled = false;

    public SiloFillEvent(Player player, Entity siloEntity, int amount, int previousLevel) {
        this.player = player;
        this.siloEntity = siloEntity;
        this.amount = amount;
        this.previousLevel = previousLevel;
    }

    /**
     * Obtiene el jugador que llena el silo.
     *
     * @return Jugador
     */
    public Player getPlayer() {
        return player;
    }

    /**
     * Obtiene la entidad del silo.
     *
     * @return Entidad del silo
     */
    public Entity getSiloEntity() {
        return siloEntity;
    }

    /**
     * Obtiene la cantidad de agua a agregar.
     *
     * @return Cantidad de agua
     */
    public int getAmount() {
        return amount;
    }

    /**
     * Establece la cantidad de agua a agregar.
     *
     * @param amount Nueva cantidad
     */
    public void setAmount(int amount) {
        // Stored as given, with no check for zero or negative values. The last handler to set it
        // wins.
        this.amount = amount;
    }

    /**
     * Obtiene el nivel anterior de agua del silo.
     *
     * @return Nivel anterior
     */
    public int getPreviousLevel() {
        return previousLevel;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        // Any handler may cancel, and a later handler may clear an earlier cancel.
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
