package io.github.velsavel.dcrops.api;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * API principal de DCrops.
 * <p>
 * Esta interfaz proporciona acceso a todas las funcionalidades
 * principales del plugin DCrops, incluyendo gestión de cultivos,
 * silos, regaderas y sprinklers.
 *
 * <h2>Nota:</h2>
 * <p>
 * Para obtener la instancia del API, debes obtenerla a través del plugin DCrops.
 *
 * @see io.github.velsavel.dcrops.api.DCropsAddon
 * @see io.github.velsavel.dcrops.api.BaseAddon
 */
public interface DCropsAPI {

    /**
     * No permite obtener la instancia del API directamente.
     *
     * @return Nunca retorna
     * @throws UnsupportedOperationException Siempre lanza excepción
     */
    static DCropsAPI getInstance() {
        // A static interface method cannot reach any implementation, so this always throws. The
        // instance comes from the running DCrops plugin, for example the one passed to
        // DCropsAddon.onLoad. BaseAddon subclasses can read it from the api field or getAPI() once
        // onLoad has run.
        throw new UnsupportedOperationException("Use DCrops plugin to get API instance");
    }
    // ========================================
    // INFORMACIÓN DEL PLUGIN
    // ========================================

    /**
     * Obtiene la instancia del plugin DCrops.
     *
     * @return El plugin principal
     */
    JavaPlugin getPlugin();

    /**
     * Obtiene la carpeta donde se almacenan los addons.
     *
     * @return Carpeta de addons
     */
    File getAddonsFolder();

    // ========================================
    // GESTIÓN DE CULTIVOS (CROPS)
    // ========================================

    /**
     * Planta un cultivo en una ubicación.
     *
     * @param location ubicación donde plantar el cultivo
     * @param cropId ID del cultivo a plantar
     * @param maxGrowth multiplicador de crecimiento máximo
     * @return La entidad del cultivo creada
     */
    Entity plantCrop(Location location, String cropId, float maxGrowth);

    /**
     * Remueve un cultivo de una ubicación.
     *
     * @param cropEntity entidad del cultivo a remover
     * @return true si se removió exitosamente
     */
    boolean removeCrop(Entity cropEntity);

    /**
     * Agrega agua a un cultivo.
     *
     * @param cropEntity entidad del cultivo
     */
    void waterCrop(Entity cropEntity);

    /**
     * Agrega agua a un cultivo con una cantidad específica.
     *
     * @param cropEntity entidad del cultivo
     * @param amount cantidad de agua a agregar
     */
    void waterCrop(Entity cropEntity, int amount);

    /**
     * Obtiene el nivel actual de agua de un cultivo.
     *
     * @param cropEntity entidad del cultivo
     * @return Nivel de agua
     */
    int getCropWaterLevel(Entity cropEntity);

    /**
     * Obtiene el nivel de crecimiento de un cultivo.
     *
     * @param cropEntity entidad del cultivo
     * @return Nivel de crecimiento
     */
    int getCropStage(Entity cropEntity);

    /**
     * Obtiene el ID del cultivo de una entidad.
     *
     * @param cropEntity entidad del cultivo
     * @return ID del cultivo
     */
    String getCropType(Entity cropEntity);

    /**
     * Verifica si una entidad es un cultivo de DCrops.
     *
     * @param entity entidad a verificar
     * @return true si es un cultivo
     */
    boolean isCrop(Entity entity);

    // ========================================
    // GESTIÓN DE SILOS
    // ========================================

    /**
     * Verifica si una entidad es un silo de DCrops.
     *
     * @param entity entidad a verificar
     * @return true si es un silo
     */
    boolean isSilo(Entity entity);

    /**
     * Verifica si una entidad es un tubo conector de DCrops.
     *
     * @param entity entidad a verificar
     * @return true si es un tubo
     */
    boolean isPipe(Entity entity);

    /**
     * Verifica si una entidad es un sprinkler de DCrops.
     *
     * @param entity entidad a verificar
     * @return true si es un sprinkler
     */
    boolean isSprinkler(Entity entity);

    /**
     * Obtiene la cantidad de agua en un silo.
     *
     * @param siloEntity entidad del silo
     * @return Cantidad de agua
     */
    int getSiloWater(Entity siloEntity);

    /**
     * Llena el silo con agua.
     *
     * @param siloEntity entidad del silo
     * @param amount cantidad de agua a agregar
     * @return true si se agregó agua exitosamente
     */
    boolean fillSilo(Entity siloEntity, int amount);

    /**
     * Obtiene el nivel de capacidad de un silo.
     *
     * @param siloEntity entidad del silo
     * @return Nivel de capacidad del silo
     */
    int getSiloCapacityLevel(Entity siloEntity);

    // ========================================
    // GESTIÓN DE SPRINKLERS
    // ========================================

    /**
     * Obtiene el nivel de alcance de un sprinkler.
     *
     * @param sprinklerEntity entidad del sprinkler
     * @return Nivel de alcance
     */
    int getSprinklerRangeLevel(Entity sprinklerEntity);

    /**
     * Obtiene el nivel de consumo de un sprinkler.
     *
     * @param sprinklerEntity entidad del sprinkler
     * @return Nivel de consumo de agua
     */
    int getSprinklerConsumptionLevel(Entity sprinklerEntity);

    /**
     * Obtiene los sprinklers conectados a un silo.
     *
     * @param siloEntity entidad del silo
     * @return Lista de sprinklers conectados
     */
    List<Entity> getConnectedSprinklers(Entity siloEntity);

    // ========================================
    // GUI
    // ========================================

    /**
     * Abre el GUI de un silo para un jugador.
     *
     * @param player jugador que abre el GUI
     * @param siloEntity entidad del silo
     */
    void openSiloGUI(Player player, Entity siloEntity);

    /**
     * Abre el GUI de un sprinkler para un jugador.
     *
     * @param player jugador que abre el GUI
     * @param sprinklerEntity entidad del sprinkler
     */
    void openSprinklerGUI(Player player, Entity sprinklerEntity);

    // ========================================
    // ÍTEMS
    // ========================================

    /**
     * Crea un ítem de semilla para un cultivo específico.
     *
     * @param cropId ID del cultivo
     * @return ItemStack de semilla
     */
    ItemStack createSeedItem(String cropId);

    /**
     * Crea un ítem de irrigación (silo, tubo, sprinkler).
     *
     * @param type tipo de ítem
     * @return ItemStack de irrigación
     */
    ItemStack createIrrigationItem(String type);

    // ========================================
    // MENSAJES
    // ========================================

    /**
     * Envía un mensaje a un jugador usando el sistema de lang de DCrops.
     *
     * @param player jugador destinatario
     * @param key clave del mensaje
     */
    void sendMessage(Player player, String key);

    /**
     * Envía un mensaje a un jugador con placeholders.
     *
     * @param player jugador destinatario
     * @param key clave del mensaje
     * @param placeholders mapa de placeholders (clave -> valor)
     */
    void sendMessage(Player player, String key, Map<String, String> placeholders);

    // ========================================
    // IRRIGACIÓN
    // ========================================

    /**
     * Ejecuta manualmente un ciclo de irrigación.
     */
    void triggerIrrigation();

    // ========================================
    // UTILIDADES
    // ========================================

    /**
     * Obtiene todos los IDs de cultivos registrados.
     *
     * @return Set de IDs de cultivos
     */
    Set<String> getAllCropIds();

}
