/*
 * Checks that each concrete DCrops event class returns the same list from its instance getHandlers
 * as from its static getHandlerList. It also checks that no two classes, the base class included,
 * share one list.
 */
package io.github.velsavel.dcrops.api.event;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.HandlerList;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class EventHandlersTest {

    @Test
    void eachEventClassHasItsOwnHandlerList() {
        // The arguments are nulls and small values; only the instances are needed, not meaningful
        // events.
        List<DCropsEvent> events = List.of(
                new CropGrowEvent(null, "wheat", 1, 2),
                new CropWaterEvent(null, "wheat", null, CropWaterEvent.WaterSource.API, 5),
                new SiloFillEvent(null, null, 50, 100),
                new IrrigationCycleEvent(null, List.of(), List.of(), 10),
                new AddonLoadEvent(null, true),
                new AddonUnloadEvent(null));
        // Keyed by identity, so put returns an earlier owner only when the very same list object
        // was already recorded.
        Map<HandlerList, Class<?>> owners = new IdentityHashMap<>();
        owners.put(DCropsEvent.getHandlerList(), DCropsEvent.class);
        for (DCropsEvent event : events) {
            HandlerList list = event.getHandlers();
            assertSame(list, staticHandlerList(event.getClass()), event.getClass().getSimpleName());
            assertNull(owners.put(list, event.getClass()), event.getClass().getSimpleName() + " shares a list");
        }
    }

    private static HandlerList staticHandlerList(Class<?> type) {
        try {
            return (HandlerList) type.getMethod("getHandlerList").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
