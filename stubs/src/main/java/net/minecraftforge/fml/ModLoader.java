// Stands in for the host class ModLoader: it does Forge's part in starting the mod, and no more.
package net.minecraftforge.fml;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads, as a client, the mod that META-INF/mods.toml names: constructs its @Mod class, registers
 * its event subscribers, then posts the loading events in the game's order.
 */
public final class ModLoader {
    private ModLoader() {
    }

    // The player's name comes from --username, as the game's launcher passes it.
    public static void main(String[] args) throws Exception {
        int name = Arrays.asList(args).indexOf("--username");
        load(name >= 0 && name + 1 < args.length ? args[name + 1] : "Dev");
    }

    public static void load(String username) throws Exception {
        Bootstrap.bootStrap();
        URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        String modId;
        try (Reader reader = new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8)) {
            List<UnmodifiableConfig> mods = new TomlParser().parse(reader).get("mods");
            // Only the first mods entry is read, whereas Forge loads every mod the file lists.
            modId = mods.get(0).get("modId");
        }
        List<Class<?>> classes = new ArrayList<>();
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
            }
        }
        Class<?> modClass = classes.stream()
                .filter(type -> type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));

        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId, modBus);
        // Only a constructor taking the context is tried; Forge also accepts one with no
        // arguments.
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }

        Registry<CreativeModeTab> tabs = Registry.of(Registries.CREATIVE_MODE_TAB);
        // Only these five registries get a RegisterEvent, whereas Forge posts one for every
        // registry.
        for (Registry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES,
                ForgeRegistries.FEATURES, tabs)) {
            modBus.post(new RegisterEvent(registry));
        }
        // A value out of range, or one its validator refuses, gets its default, as Forge does.
        for (ModConfig config : context.getConfigs()) {
            Path file = Path.of("config", config.getFileName());
            // A missing file passes null and nothing is written, whereas Forge creates the file
            // with default values.
            config.getSpec().acceptConfig(Files.exists(file) ? new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR) : null);
            modBus.post(new ModConfigEvent.Loading(config));
        }
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new EntityAttributeCreationEvent());
        // Each tab lists its own items, then mods add theirs.
        for (Map.Entry<ResourceLocation, CreativeModeTab> tab : tabs.entrySet()) {
            tab.getValue().buildContents();
            modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, tab.getKey()),
                    tab.getValue().getDisplayItems()));
        }
        new Minecraft(new User(username));
        modBus.post(new FMLClientSetupEvent());
        // Posted with no server running, whereas Forge posts it only as a server starts.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());

        System.out.println("Loaded " + modId + ": " + count(ForgeRegistries.BLOCKS, modId) + " blocks, " + count(ForgeRegistries.ITEMS, modId)
                + " items, " + count(ForgeRegistries.ENTITY_TYPES, modId) + " entity types, " + count(ForgeRegistries.FEATURES, modId) + " features");
        tabs.entrySet().forEach(tab -> System.out.println("Creative tab " + tab.getKey() + ": " + tab.getValue().getDisplayItems().size()
                + " entries, " + tab.getValue().getDisplayItems().stream()
                        .filter(stack -> ForgeRegistries.ITEMS.getKey(stack.getItem()).getNamespace().equals(modId)).count() + " of " + modId));
    }

    private static long count(Registry<?> registry, String modId) {
        return registry.entrySet().stream().filter(entry -> entry.getKey().getNamespace().equals(modId)).count();
    }
}
