/*
 * Keeps one shared instance of each of six custom bow enchantments and registers them when the
 * Forge enchantment registry event fires. The static fields stay null and the list stays empty
 * until registerEnchantments runs.
 */
package code.aterstones.legend.enchantments;

import java.util.ArrayList;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.event.RegistryEvent;

public class LegendEnchantments {

    /**
     * Keeps creation order, which differs from registration order: marked comes before reach here
     * but after it in registerAll. The list is never cleared, so each call appends six more
     * entries.
     */
    public static ArrayList<Enchantment> enchants = new ArrayList<>();

    public static QuickChargeEnchantment quick_charge;
    public static RageEnchantment rage;
    public static ZeusEnchantment zeus;
    public static ReachEnchantment reach;
    public static MarkedEnchantment marked;
    public static ConfusionEnchantment confusion;
    /**
     * Each call builds new instances and overwrites the fields.
     */
    public static void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
        quick_charge = new QuickChargeEnchantment();
        rage = new RageEnchantment();
        zeus = new ZeusEnchantment();
        marked = new MarkedEnchantment();
        reach = new ReachEnchantment();
        confusion = new ConfusionEnchantment();

        enchants.add(quick_charge);
        enchants.add(rage);
        enchants.add(zeus);
        enchants.add(marked);
        enchants.add(reach);
        enchants.add(confusion);

        // The registry receives the very objects stored in the fields.
        event.getRegistry().registerAll(quick_charge, rage, zeus, reach, marked, confusion);
    }
}
