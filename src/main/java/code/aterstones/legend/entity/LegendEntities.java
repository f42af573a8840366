/*
 * Registers the legend arrow entity in the event's registry, and subscribes a fresh LegendEntities
 * instance to the Forge event bus.
 */
package code.aterstones.legend.entity;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

public class LegendEntities {


    public static void registerEntities(RegistryEvent.Register<EntityEntry> event) {

        LegendEntities le = new LegendEntities();
        MinecraftForge.EVENT_BUS.register(le);

        int id = 0;

        // Id 0 and the simple class name form the registry key under legendmod, so another entity
        // would need a different id. The tracker values are a range of 60, an update every tick,
        // and velocity updates sent.
        EntityEntry titanArrow = EntityEntryBuilder.create()
                .entity(EntityLegendArrow.class)
                .id(new ResourceLocation("legendmod", EntityLegendArrow.class.getSimpleName()), id)
                .name(EntityLegendArrow.class.getSimpleName())
                .tracker(60, 1, true)
                .build();
        event.getRegistry().register(titanArrow);
    }

}
