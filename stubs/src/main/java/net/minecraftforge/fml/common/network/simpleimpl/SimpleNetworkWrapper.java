// Stand-in for Forge 1.12.2 (not Forge's code): a channel that delivers messages in-process, through bytes, to the handler of the receiving side.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final String name;
    private final List<Registration> messages = new ArrayList<Registration>();

    public SimpleNetworkWrapper(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Registration> getMessages() {
        return messages;
    }

    /**
     * The discriminator is only stored: messages are matched by class and side, unlike Forge,
     * which tags each packet with its discriminator byte.
     */
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> type, int discriminator, Side side) {
        messages.add(new Registration(handler, type, discriminator, side));
    }

    // From the client's player to its twin on the server; without a client (dedicated server) it reaches nothing.
    public void sendToServer(IMessage message) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerMP player = mc == null || mc.field_71439_g == null ? null : serverPlayer(mc.field_71439_g.func_110124_au());
        if (player != null) {
            // The handler runs at once on the calling thread, unlike Forge, which runs it on the
            // network thread after the packet arrives.
            IMessage reply = deliver(message, Side.SERVER, new MessageContext(player.field_71135_a, Side.SERVER));
            if (reply != null) {
                sendTo(reply, player);
            }
        }
    }

    // To the client whose player is this one, when there is such a client.
    public void sendTo(IMessage message, EntityPlayerMP player) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null && mc.field_71439_g != null && mc.field_71439_g.func_110124_au().equals(player.func_110124_au())) {
            // The client side gets a null net handler here, where Forge gives the client's play
            // handler.
            IMessage reply = deliver(message, Side.CLIENT, new MessageContext(null, Side.CLIENT));
            if (reply != null) {
                sendToServer(reply);
            }
        }
    }

    private static EntityPlayerMP serverPlayer(UUID id) {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        for (WorldServer world : server.field_71305_c) {
            for (EntityPlayer p : world.field_73010_i) {
                if (p instanceof EntityPlayerMP && p.func_110124_au().equals(id)) {
                    return (EntityPlayerMP) p;
                }
            }
        }
        return null;
    }

    // Written to a buffer and read back into a new message of the same class.
    @SuppressWarnings("unchecked")
    private IMessage deliver(IMessage message, Side side, MessageContext ctx) {
        for (Registration r : messages) {
            if (r.type == message.getClass() && r.side == side) {
                ByteBuf buf = Unpooled.buffer();
                message.toBytes(buf);
                try {
                    Constructor<? extends IMessage> ctor = r.type.getDeclaredConstructor();
                    ctor.setAccessible(true);
                    IMessage copy = ctor.newInstance();
                    copy.fromBytes(buf);
                    return ((IMessageHandler<IMessage, IMessage>) r.handler).onMessage(copy, ctx);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return null;
    }

    public static class Registration {
        public final IMessageHandler<?, ?> handler;
        public final Class<? extends IMessage> type;
        public final int discriminator;
        public final Side side;

        Registration(IMessageHandler<?, ?> handler, Class<? extends IMessage> type, int discriminator, Side side) {
            this.handler = handler;
            this.type = type;
            this.discriminator = discriminator;
            this.side = side;
        }
    }
}
