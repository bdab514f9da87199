package io.github.velsavel.dcrops.api;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Listener;

/**
 * Clase base abstracta para addons de DCrops.
 * <p>
 * Proporciona implementaciones por defecto de los métodos
 * del ciclo de vida y facilita el acceso al API.
 * <p>
 * Para crear un addon, extiende esta clase y implementa
 * el método {@link #getDescriptor()}.
 *
 * <pre>{@code
 * public class MyAddon extends BaseAddon {
 *
 *     @Override
 *     public AddonDescriptor getDescriptor() {
 *         return AddonDescriptor.builder()
 *                 .id("myaddon")
 *                 .name("My Addon")
 *                 .build();
 *     }
 *
 *     @Override
 *     public void onEnable() {
 *         super.onEnable();
 *         getLogger().info("My Addon enabled!");
 *         // Tu lógica aquí
 *     }
 * }
 * }</pre>
 *
 * @see DCropsAddon
 * @see AddonDescriptor
 */
public abstract class BaseAddon implements DCropsAddon {

    protected DCropsAPI api;
    protected AddonConfig config;
    protected AddonLogger logger;
    protected File dataFolder;
    /**
     * Stays false until onEnable runs. A subclass that overrides onEnable without calling super
     * keeps isEnabled() false.
     */
    protected boolean enabled = false;
    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void onLoad(DCropsAPI api) {
        this.api = api;
        // The data folder is the addons folder plus the descriptor id. With an addons folder
        // "addons" and id "myaddon", data lives in "addons/myaddon", so changing the id moves
        // where the addon's data is read from.
        this.dataFolder = new File(api.getAddonsFolder(), getDescriptor().id());
        // getClass() is the concrete addon subclass, so this passes the loader of the addon's own
        // classes rather than the loader of this API class.
        this.config = new AddonConfig(dataFolder, getClass().getClassLoader());
        this.logger = new AddonLogger(getDescriptor().name());

        // Crear carpeta de datos si no existe
        if (!dataFolder.exists()) {
            // mkdirs also creates any missing parent folders. This runs before loadConfig so the
            // folder exists when the config is loaded.
            dataFolder.mkdirs();
        }

        // Cargar config por defecto
        config.loadConfig();
        // Read only after the config is loaded. A missing "debug" key leaves debug logging off.
        logger.setDebug(config.getBoolean("debug", false));
    }

    @Override
    public void onEnable() {
        this.enabled = true;
    }

    @Override
    public void onDisable() {
        this.enabled = false;
        // Only empties this list. Nothing in this class unregisters the listeners from Bukkit.
        listeners.clear();
    }

    @Override
    public void onReload() {
        config.reloadConfig();
        // Re-applies the debug flag so a changed value takes effect on reload without disabling
        // and enabling the addon.
        logger.setDebug(config.getBoolean("debug", false));
    }

    @Override
    public AddonConfig getConfig() {
        return config;
    }

    @Override
    public AddonLogger getLogger() {
        return logger;
    }

    @Override
    public File getDataFolder() {
        return dataFolder;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public List<Listener> getListeners() {
        // Returns the live list, not a copy, so callers see later registrations and the clear on
        // disable.
        return listeners;
    }

    /**
     * Registra un listener en la lista del addon.
     * La lista se vacía cuando el addon se desactiva.
     *
     * @param listener El listener a registrar
     */
    protected void registerListener(Listener listener) {
        // Duplicates are not checked. Registering the same listener twice stores it twice.
        listeners.add(listener);
    }

    /**
     * Obtiene el API de DCrops.
     *
     * @return La instancia del API
     */
    protected DCropsAPI getAPI() {
        return api;
    }

    /**
     * Guarda la configuración por defecto del addon (config.yml).
     */
    protected void saveDefaultConfig() {
        config.saveDefaultConfig("config.yml");
    }

    /**
     * Guarda un recurso del JAR del addon.
     *
     * @param resourcePath Ruta del recurso en el JAR
     */
    protected void saveResource(String resourcePath) {
        config.saveResource(resourcePath, false);
    }
}
