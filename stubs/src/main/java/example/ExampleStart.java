// Stand-in for Forge 1.12.2's loader (not Forge's code): loads the mod for one side, in 1.12.2's order, and prints what it registered.
package example;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ExampleStart {
    public static final String MOD_CLASS = "code.aterstones.legend.LegendMod";

    private static ExampleStart started;

    public final Side side;
    public Object mod;
    public MinecraftServer server;
    public Minecraft client;
    public EntityPlayerMP serverPlayer;

    private ExampleStart(Side side) {
        this.side = side;
    }

    public static void main(String[] args) {
        ExampleStart start = boot(args.length > 0 && "server".equals(args[0]) ? Side.SERVER : Side.CLIENT);
        System.out.println("Loaded " + start.mod.getClass().getAnnotation(Mod.class).modid() + " on the " + start.side + " side");
        print("blocks", ForgeRegistries.BLOCKS);
        print("items", ForgeRegistries.ITEMS);
        print("potions", ForgeRegistries.POTIONS);
        print("potion types", ForgeRegistries.POTION_TYPES);
        print("enchantments", ForgeRegistries.ENCHANTMENTS);
        print("entities", ForgeRegistries.ENTITIES);
        print("recipes", ForgeRegistries.RECIPES);
        System.out.println("tile entities (" + GameRegistry.TILE_ENTITIES.size() + "): " + GameRegistry.TILE_ENTITIES.keySet());
        System.out.println("world generators (" + GameRegistry.WORLD_GENERATORS.size() + "):");
        for (Object generator : GameRegistry.WORLD_GENERATORS) {
            System.out.println("  " + generator.getClass().getName());
        }
        for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.getChannels().values()) {
            System.out.println("channel " + channel.getName() + " messages (" + channel.getMessages().size() + "):");
            for (SimpleNetworkWrapper.Registration message : channel.getMessages()) {
                System.out.println("  " + message.discriminator + " " + message.type.getName() + " handled on " + message.side);
            }
        }
        System.out.println("event bus listeners: " + MinecraftForge.EVENT_BUS.getListenerCount());
    }

    private static <T extends IForgeRegistryEntry<T>> void print(String name, IForgeRegistry<T> registry) {
        List<String> names = new ArrayList<String>();
        for (ResourceLocation key : registry.getKeys()) {
            if (key.func_110624_b().equals("legendmod")) {
                names.add(key.toString());
            }
        }
        System.out.println(name + " (" + names.size() + "): " + names);
    }

    // Once per JVM, for one side: a second call for the same side returns the same start.
    public static synchronized ExampleStart boot(Side side) {
        if (started != null) {
            if (started.side != side) {
                throw new IllegalStateException("Already booted for the " + started.side + " side");
            }
            return started;
        }
        started = new ExampleStart(side);
        try {
            started.load();
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return started;
    }

    private void load() throws Exception {
        FMLCommonHandler.instance().setSide(side);
        server = new MinecraftServer();
        FMLCommonHandler.instance().setMinecraftServerInstance(server);
        if (side == Side.CLIENT) {
            client = new Minecraft();
            client.field_71441_e = new WorldClient(0);
        }

        Class<?> modClass = Class.forName(MOD_CLASS);
        String modId = modClass.getAnnotation(Mod.class).modid();
        Loader.activeModId = modId;
        mod = modClass.getDeclaredConstructor().newInstance();
        for (Field f : modClass.getDeclaredFields()) {
            f.setAccessible(true);
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                f.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
            }
            Mod.Instance instance = f.getAnnotation(Mod.Instance.class);
            // Forge fills the field when it names this mod (or nothing); another mod's id is not loaded here.
            if (instance != null && (instance.value().isEmpty() || instance.value().equals(modId))) {
                f.set(Modifier.isStatic(f.getModifiers()) ? null : mod, mod);
            }
        }
        // Capability injection is given only the classes that scan finds under the mod's own
        // package, whereas Forge gathers the @CapabilityInject targets from its annotation scan of
        // every loaded mod.
        CapabilityManager.INSTANCE.injectCapabilities(scan(modClass));

        runHandlers(FMLPreInitializationEvent.class, new FMLPreInitializationEvent());
        post(new ResourceLocation("minecraft:blocks"), ForgeRegistries.BLOCKS);
        post(new ResourceLocation("minecraft:items"), ForgeRegistries.ITEMS);
        post(new ResourceLocation("minecraft:potions"), ForgeRegistries.POTIONS);
        post(new ResourceLocation("minecraft:potiontypes"), ForgeRegistries.POTION_TYPES);
        post(new ResourceLocation("minecraft:enchantments"), ForgeRegistries.ENCHANTMENTS);
        post(new ResourceLocation("minecraft:entities"), ForgeRegistries.ENTITIES);
        if (side == Side.CLIENT) {
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        }
        post(new ResourceLocation("minecraft:recipes"), ForgeRegistries.RECIPES);
        runHandlers(FMLInitializationEvent.class, new FMLInitializationEvent());
        runHandlers(FMLPostInitializationEvent.class, new FMLPostInitializationEvent());
        Loader.activeModId = null;

        if (side == Side.CLIENT) {
            serverPlayer = new EntityPlayerMP(server.func_71218_a(0), "Player");
            server.func_71218_a(0).func_72838_d(serverPlayer);
            EntityPlayerSP player = new EntityPlayerSP(client.field_71441_e, "Player");
            client.field_71439_g = player;
            client.field_71441_e.func_72838_d(player);
        }
    }

    private static <T extends IForgeRegistryEntry<T>> void post(ResourceLocation name, IForgeRegistry<T> registry) {
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<T>(name, registry));
    }

    private void runHandlers(Class<?> eventType, Object event) throws ReflectiveOperationException {
        for (Method m : mod.getClass().getDeclaredMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0] == eventType) {
                m.setAccessible(true);
                m.invoke(mod, event);
            }
        }
    }

    // The classes of the mod's package and below, from the directory or jar it was loaded from.
    private static List<Class<?>> scan(Class<?> modClass) throws Exception {
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        FileSystem jar = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root, (ClassLoader) null);
        Path base = jar == null ? root : jar.getPath("/");
        List<Class<?>> classes = new ArrayList<Class<?>>();
        try (Stream<Path> files = Files.walk(base.resolve(modClass.getPackage().getName().replace('.', '/')))) {
            for (Iterator<Path> it = files.iterator(); it.hasNext();) {
                String file = base.relativize(it.next()).toString();
                if (file.endsWith(".class")) {
                    classes.add(Class.forName(file.substring(0, file.length() - 6).replace('/', '.').replace('\\', '.'), false, modClass.getClassLoader()));
                }
            }
        }
        if (jar != null) {
            jar.close();
        }
        return classes;
    }
}
