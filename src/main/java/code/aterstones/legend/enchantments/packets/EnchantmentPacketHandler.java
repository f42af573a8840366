/*
 * Handles the enchantment packet on the server: onMessage queues execute on the sending player's
 * world thread, and execute picks one effect by the packet's enchantment name, matched without
 * regard to case. Each effect acts on the sending player, or on the entity whose numeric id the
 * packet carries as a string, looked up in the sender's world. A zeus hit spawns lightning at the
 * target, rage and marked add a timed potion effect, and confusion turns the target's view and
 * tries random teleports. Nothing is sent back to the client.
 */
package code.aterstones.legend.enchantments.packets;

import code.aterstones.legend.enchantments.LegendEnchantments;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class EnchantmentPacketHandler implements IMessageHandler<PacketExecuteEnchantment, IMessage> {

    @Override
    public IMessage onMessage(PacketExecuteEnchantment message, MessageContext ctx) {
        // The world is changed on the server's thread, not on the network thread
        ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> execute(message, ctx));
        // Returning null sends no reply; the effect itself runs later, when the world thread takes
        // up the scheduled task.
        return null;
    }

    // Each enchantment acts only for a sender that holds it; a vanished or non-living target is left alone
    private IMessage execute(PacketExecuteEnchantment message, MessageContext ctx) {

        // The name can match only one of the four branches, so returning early from one of them
        // skips no other effect.
        if(message.getEnchantment().equalsIgnoreCase("zeus") && EnchantmentHelper.func_185284_a(LegendEnchantments.zeus, ctx.getServerHandler().field_147369_b) > 0){
            // The attacked string must be a decimal entity id; any other text makes
            // Integer.parseInt throw inside the scheduled task.
            Entity attacked = ctx.getServerHandler().field_147369_b.func_130014_f_().func_73045_a(Integer.parseInt(message.getAttacked()));
            if (attacked == null) return null;

            // The bolt is built at the target's coordinates and added to the sender's world as a
            // weather effect, and the target's lightning hook is also called directly so the
            // strike applies to it.
            EntityLightningBolt lightning = new EntityLightningBolt(attacked.func_130014_f_(), attacked.field_70165_t, attacked.field_70163_u, attacked.field_70161_v, false);
            ctx.getServerHandler().field_147369_b.func_130014_f_().func_72942_c(lightning);
            attacked.func_70077_a(lightning);
        }

        if(message.getEnchantment().equalsIgnoreCase("rage") && EnchantmentHelper.func_185284_a(LegendEnchantments.rage, ctx.getServerHandler().field_147369_b) > 0){
            // The potion is looked up by registry number; the duration of 100 is in ticks, five
            // seconds at the normal 20 ticks per second. Rage buffs the sender, while marked below
            // puts its effect on the target.
            ctx.getServerHandler().field_147369_b.func_70690_d(new PotionEffect(Potion.func_188412_a(5), 100));
        }

        if(message.getEnchantment().equalsIgnoreCase("marked") && EnchantmentHelper.func_185284_a(LegendEnchantments.marked, ctx.getServerHandler().field_147369_b) > 0){
            Entity attacked = ctx.getServerHandler().field_147369_b.func_130014_f_().func_73045_a(Integer.parseInt(message.getAttacked()));
            // Only a living entity can take a potion effect, so any other entity ends the handler.
            if (!(attacked instanceof EntityLivingBase)) return null;
            ((EntityLivingBase) attacked).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 100));
        }

        // Teleportation packet
        if(message.getEnchantment().equalsIgnoreCase("confusion") && EnchantmentHelper.func_185284_a(LegendEnchantments.confusion, ctx.getServerHandler().field_147369_b) > 0) {
            Entity attacked = ctx.getServerHandler().field_147369_b.func_130014_f_().func_73045_a(Integer.parseInt(message.getAttacked()));
            if (!(attacked instanceof EntityLivingBase)) return null;
            EntityLivingBase entityLiving = (EntityLivingBase) attacked;

            double posX = entityLiving.field_70165_t;
            double posY = entityLiving.field_70163_u;
            double posZ = entityLiving.field_70161_v;
            Random r = new Random();
            // Position stays the same and only the facing changes: yaw from 0 to 179 and pitch
            // from 0 to 89 degrees.
            float pitch = r.nextInt(90);
            float yaw = r.nextInt(180);
            entityLiving.func_70080_a(posX, posY, posZ, yaw, pitch);
            // Up to 16 tries at a random spot: x and z within 8 blocks either way, and y shifted
            // by -8 to +7, clamped between 0 and one below the world's height value. For example,
            // a target at y 3 that draws -8 gets y 0.
            for (int i = 0; i < 16; ++i) {
                double randX = entityLiving.field_70165_t + (entityLiving.func_70681_au().nextDouble() - 0.5D) * 16.0D;
                double randY = MathHelper.func_151237_a(entityLiving.field_70163_u + (entityLiving.func_70681_au().nextInt(16) - 8), 0.0D, ctx.getServerHandler().field_147369_b.func_130014_f_().func_72940_L() - 1);
                double randZ = entityLiving.field_70161_v + (entityLiving.func_70681_au().nextDouble() - 0.5D) * 16.0D;

                // The first successful teleport plays the sound at the old position and from the
                // entity, then stops; if all 16 tries fail, the target only keeps its new facing.
                if (entityLiving.func_184595_k(randX, randY, randZ)) {
                    entityLiving.func_130014_f_().func_184148_a(null, posX, posY, posZ, SoundEvents.field_187544_ad, SoundCategory.PLAYERS, 1.0F, 1.0F);
                    entityLiving.func_184185_a(SoundEvents.field_187544_ad, 1.0F, 1.0F);
                    return null;
                }
            }
        }


        return null;
    }
}
