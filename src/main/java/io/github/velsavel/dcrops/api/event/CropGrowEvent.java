package io.github.velsavel.dcrops.api.event;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;

/**
 * Evento llamado cuando cambia el stage de un cultivo.
 * <p>
 * Puede ser cancelado.
 */
public class CropGrowEvent extends DCropsEvent implements Cancellable {

    private static final HandlerList HANDLERS = new HandlerList();

    private final Entity cropEntity;
    private final String cropId;
    private final int previousStage;
    private final int newStage;
    /**
     * Starts uncancelled. Any handler may flip it.
     */
    private boolean cancelled = false;

    /**
     * Both stages are stored as given. Nothing here requires newStage to be greater than
     * previousStage.
     */
    public CropGrowEvent(Entity cropEntity, String cropId, int previousStage, int newStage) {
        this.cropEntity = cropEntity;
        this.cropId = cropId;
        this.previousStage = previousStage;
        this.newStage = newStage;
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
     * Obtiene el stage anterior.
     *
     * @return Stage anterior
     */
    public int getPreviousStage() {
        return previousStage;
    }

    /**
     * Obtiene el nuevo stage.
     *
     * @return Nuevo stage
     */
    public int getNewStage() {
        return newStage;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        // The last handler to call this wins, so a later handler can undo an earlier cancel.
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
