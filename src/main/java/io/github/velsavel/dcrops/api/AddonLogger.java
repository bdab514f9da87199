package io.github.velsavel.dcrops.api;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logger de un addon de DCrops.
 * <p>
 * Cada línea lleva el nombre del addon. Los mensajes de depuración
 * solo se escriben mientras la depuración está activada.
 */
public class AddonLogger {

    private final Logger logger;
    private boolean debug = false;

    /**
     * Crea el logger de un addon.
     *
     * @param name nombre del addon
     */
    public AddonLogger(String name) {
        this.logger = Logger.getLogger(name);
    }

    /**
     * Escribe un mensaje informativo.
     *
     * @param message mensaje a escribir
     */
    public void info(String message) {
        logger.log(Level.INFO, "[" + logger.getName() + "] " + message);
    }

    /**
     * Escribe un mensaje de depuración si la depuración está activada.
     *
     * @param message mensaje a escribir
     */
    public void debug(String message) {
        if (debug) {
            // INFO, not FINE: the console shows only INFO and above by default.
            info("[DEBUG] " + message);
        }
    }

    /**
     * Activa o desactiva los mensajes de depuración.
     *
     * @param debug true para escribir los mensajes de depuración
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
