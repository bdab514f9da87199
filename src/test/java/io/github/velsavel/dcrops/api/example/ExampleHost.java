// Stand-in for the crops plugin, the host that loads addons (not in this repo): it answers
// getAddonsFolder() and runs the addon's lifecycle; every other API call is the plugin's and is refused.
package io.github.velsavel.dcrops.api.example;

import java.io.File;
import java.lang.reflect.Proxy;

import io.github.velsavel.dcrops.api.BaseAddon;
import io.github.velsavel.dcrops.api.DCropsAPI;

/**
 * Hace la parte del plugin de DCrops: carga {@link ExampleAddon} en la carpeta de addons
 * dada como primer argumento y muestra el estado del addon tras cada paso.
 */
public final class ExampleHost {

    private ExampleHost() {
    }

    /**
     * Crea un API cuya carpeta de addons es la dada.
     *
     * @param addonsFolder carpeta de addons
     * @return El API
     */
    public static DCropsAPI api(File addonsFolder) {
        return (DCropsAPI) Proxy.newProxyInstance(DCropsAPI.class.getClassLoader(),
                new Class<?>[] {DCropsAPI.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getAddonsFolder")) {
                        return addonsFolder;
                    }
                    throw new UnsupportedOperationException(method.getName() + " belongs to the DCrops plugin");
                });
    }

    public static void main(String[] args) {
        BaseAddon addon = new ExampleAddon();
        addon.onLoad(api(new File(args[0])));
        report("onLoad", addon);
        addon.onEnable();
        report("onEnable", addon);
        addon.onReload();
        report("onReload", addon);
        addon.onDisable();
        report("onDisable", addon);
    }

    private static void report(String step, BaseAddon addon) {
        System.out.printf("%s: dataFolder=%s enabled=%b debug=%b listeners=%d%n", step,
                addon.getDataFolder(), addon.isEnabled(), addon.getConfig().getBoolean("debug", false),
                addon.getListeners().size());
    }
}
