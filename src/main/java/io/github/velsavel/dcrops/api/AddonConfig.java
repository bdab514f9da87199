package io.github.velsavel.dcrops.api;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Configuración de un addon de DCrops.
 * <p>
 * Lee el config.yml de la carpeta de datos del addon; el config.yml
 * incluido en el JAR del addon da los valores que el archivo no tiene.
 * Los recursos incluidos se leen siempre con el class loader del addon.
 */
public class AddonConfig {

    private static final String CONFIG_FILE = "config.yml";

    private final File dataFolder;
    private final ClassLoader classLoader;
    private Map<?, ?> values = Map.of();

    /**
     * Crea la configuración de un addon.
     *
     * @param dataFolder carpeta de datos del addon
     * @param classLoader class loader de las clases del addon
     */
    public AddonConfig(File dataFolder, ClassLoader classLoader) {
        this.dataFolder = dataFolder;
        this.classLoader = classLoader;
    }

    /**
     * Carga el config.yml de la carpeta de datos sobre los valores por defecto del JAR.
     * Si no existe ninguno de los dos, la configuración queda vacía.
     */
    public void loadConfig() {
        Map<Object, Object> loaded = new HashMap<>();
        try (InputStream bundled = classLoader.getResourceAsStream(CONFIG_FILE)) {
            loaded.putAll(read(bundled));
            File file = new File(dataFolder, CONFIG_FILE);
            if (file.exists()) {
                try (InputStream in = Files.newInputStream(file.toPath())) {
                    loaded.putAll(read(in));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        values = loaded;
    }

    /**
     * Vuelve a leer el config.yml, de modo que los cambios hechos en disco se aplican.
     */
    public void reloadConfig() {
        loadConfig();
    }

    /**
     * Obtiene un valor booleano de la configuración.
     *
     * @param key clave de primer nivel
     * @param def valor si la clave no existe o no es booleana
     * @return El valor de la clave o def
     */
    public boolean getBoolean(String key, boolean def) {
        return values.get(key) instanceof Boolean value ? value : def;
    }

    /**
     * Copia el archivo de configuración incluido en el JAR a la carpeta de datos,
     * si todavía no existe allí.
     *
     * @param name nombre del archivo en el JAR
     */
    public void saveDefaultConfig(String name) {
        if (!new File(dataFolder, name).exists()) {
            saveResource(name, false);
        }
    }

    /**
     * Copia un recurso del JAR del addon a la misma ruta dentro de la carpeta de datos.
     *
     * @param resourcePath ruta del recurso en el JAR
     * @param replace true para sobrescribir un archivo que ya existe
     * @throws IllegalArgumentException si el addon no incluye el recurso
     */
    public void saveResource(String resourcePath, boolean replace) {
        try (InputStream in = classLoader.getResourceAsStream(resourcePath)) {
            if (in == null) {
                throw new IllegalArgumentException("Resource not found in the addon: " + resourcePath);
            }
            File target = new File(dataFolder, resourcePath);
            if (target.exists() && !replace) {
                return;
            }
            target.getParentFile().mkdirs();
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<?, ?> read(InputStream in) {
        Object data = in == null ? null : new Yaml().load(in);
        return data instanceof Map<?, ?> map ? map : Map.of();
    }
}
