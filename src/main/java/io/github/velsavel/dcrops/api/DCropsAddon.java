package io.github.velsavel.dcrops.api;

import java.io.File;
import java.util.List;

import org.bukkit.event.Listener;

/**
 * Interfaz que define el contrato para todos los addons de DCrops.
 * <p>
 * Para crear un addon, extiende la clase {@link BaseAddon} en lugar de
 * implementar esta interfaz directamente.
 *
 * @see BaseAddon
 * @see AddonDescriptor
 */
public interface DCropsAddon {

    /**
     * Se llama cuando el addon se carga por primera vez.
     * <p>
     * Aquí deberías inicializar variables y validar dependencias.
     * Los listeners NO deberían registrarse aquí (usa {@link #onEnable()}).
     *
     * @param api instancia del API de DCrops
     */
    void onLoad(DCropsAPI api);

    /**
     * Se llama cuando el addon se habilita.
     * <p>
     * Aquí deberías registrar listeners, iniciar tareas programadas,
     * y configurar integraciones con otros plugins.
     */
    void onEnable();

    /**
     * Se llama cuando el addon se deshabilita.
     * <p>
     * Aquí deberías limpiar recursos, cancelar tareas, y desregistrar
     * listeners.
     */
    void onDisable();

    /**
     * Se llama cuando se recarga el addon.
     * <p>
     * Aquí deberías recargar configuraciones y actualizar referencias.
     */
    void onReload();

    /**
     * Obtiene el descriptor del addon con su metadata.
     *
     * @return descriptor con información del addon
     */
    AddonDescriptor getDescriptor();

    /**
     * Obtiene la configuración del addon.
     *
     * @return configuración del addon
     */
    AddonConfig getConfig();

    /**
     * Obtiene el logger del addon.
     *
     * @return logger del addon
     */
    AddonLogger getLogger();

    /**
     * Obtiene la carpeta de datos del addon.
     *
     * @return carpeta de datos del addon
     */
    File getDataFolder();

    /**
     * Verifica si el addon está habilitado.
     *
     * @return true si está habilitado
     */
    boolean isEnabled();

    /**
     * Obtiene la prioridad de carga del addon.
     *
     * @return prioridad
     */
    default int getPriority() {
        // Every addon that does not override this shares priority 0, so this value alone does not
        // order those addons among themselves.
        return 0;
    }

    /**
     * Obtiene la lista de listeners registrados por el addon.
     *
     * @return lista de listeners del addon
     */
    default List<Listener> getListeners() {
        // List.of() is immutable, so calling add on this default throws
        // UnsupportedOperationException. BaseAddon overrides this with its own mutable list.
        return List.of();
    }
}
