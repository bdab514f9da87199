package io.github.velsavel.dcrops.api.example;

import io.github.velsavel.dcrops.api.AddonDescriptor;
import io.github.velsavel.dcrops.api.BaseAddon;

import org.bukkit.event.Listener;

/**
 * Addon de ejemplo, como el de la documentación de {@link BaseAddon}.
 * Incluye un config.yml con {@code debug: false}.
 */
public class ExampleAddon extends BaseAddon {

    @Override
    public AddonDescriptor getDescriptor() {
        return AddonDescriptor.builder()
                .id("example")
                .name("Example Addon")
                .build();
    }

    @Override
    public void onEnable() {
        super.onEnable();
        saveDefaultConfig();
        registerListener(new CropListener());
        getLogger().info("Example Addon enabled!");
        getLogger().debug("Debug logging is on");
    }

    /**
     * Listener del addon; el plugin de DCrops lo registra en Bukkit.
     */
    static class CropListener implements Listener {
    }
}
