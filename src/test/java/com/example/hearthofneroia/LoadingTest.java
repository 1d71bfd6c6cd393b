/*
 * Checks wiring that happens at load time. It tests registry entry counts and creative tab
 * contents, and it tests that TOML text is parsed into Config's static fields. It also checks the
 * texture used by the wood elf renderer and that the resources named in code are bundled. The
 * Config fields are static and shared between tests. The config test therefore starts by asserting
 * the defaults and ends with load(null), the same no-file input.
 */
package com.example.hearthofneroia;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @BeforeAll static void boot() throws Exception { TestMod.boot(); }

    private static final String MOD = HearthOfNeroia.MODID;

    /**
     * Maps the tab's display stacks to their items in display order, so list equality below also
     * checks the order.
     */
    private static List<Item> tab(String namespace, String path) {
        return Registry.of(Registries.CREATIVE_MODE_TAB).getValue(ResourceLocation.fromNamespaceAndPath(namespace, path))
                .getDisplayItems().stream().map(ItemStack::getItem).toList();
    }

    private static long count(Registry<?> registry) {
        // Counts only the entries whose registry key uses the mod's namespace.
        return registry.entrySet().stream().filter(entry -> entry.getKey().getNamespace().equals(MOD)).count();
    }

    private static void load(String toml) {
        // Feeds the spec either nothing or the parsed TOML text. The Loading event passed to
        // Config.onLoad is what updates the static fields, so both calls are needed before the
        // fields change.
        Config.SPEC.acceptConfig(toml == null ? null : new TomlParser().parse(toml));
        Config.onLoad(new ModConfigEvent.Loading(new ModConfig(ModConfig.Type.COMMON, Config.SPEC, MOD)));
    }

    private static void assertDefaults() {
        assertTrue(Config.logDirtBlock);
        assertEquals(42, Config.magicNumber);
        assertEquals("The magic number is... ", Config.magicNumberIntroduction);
        assertEquals(Set.of(Items.EMERALD), Config.items);
    }

    @Test
    void registriesAndCreativeTabsHoldTheModContent() {
        // Registration and creative tabs: the mod's tab and Natural Blocks list the same 174 mod items in order.
        List<Item> own = tab(MOD, "hearth_of_neroia");
        assertEquals(174, own.size());
        assertTrue(own.stream().allMatch(item -> ForgeRegistries.ITEMS.getKey(item).getNamespace().equals(MOD)));
        // The Natural Blocks tab, filtered to mod items, must equal the mod's own tab item for
        // item and in the same order.
        assertEquals(own, tab("minecraft", "natural_blocks").stream()
                .filter(item -> ForgeRegistries.ITEMS.getKey(item).getNamespace().equals(MOD)).toList());
        // Longs, because count() returns long: 163 blocks, 174 items, one entity type and 11
        // features in the mod's namespace.
        assertEquals(List.of(163L, 174L, 1L, 11L), List.of(count(ForgeRegistries.BLOCKS), count(ForgeRegistries.ITEMS),
                count(ForgeRegistries.ENTITY_TYPES), count(ForgeRegistries.FEATURES)));
    }

    @Test
    void configTakesValidValuesAndFallsBackToDefaults() {
        // Config: with no file the loader gives defaults; a file's valid values are taken, bad ones fall back.
        assertDefaults();
        load("logDirtBlock = false\nmagicNumber = 7\nmagicNumberIntroduction = \"Seven: \"\n"
                + "items = [\"minecraft:emerald\", \"hearthofneroia:green_sap\"]");
        assertFalse(Config.logDirtBlock);
        assertEquals(7, Config.magicNumber);
        assertEquals("Seven: ", Config.magicNumberIntroduction);
        assertEquals(Set.of(Items.EMERALD, HearthOfNeroia.GREEN_SAP.get()), Config.items);
        // A negative magicNumber and an unknown item id are both rejected. logDirtBlock and the
        // introduction are absent from this text, and they also return to their defaults instead
        // of keeping false and "Seven: ".
        load("magicNumber = -1\nitems = [\"minecraft:no_such_item\"]");
        assertDefaults();
        load(null);
    }

    @Test
    @SuppressWarnings("unchecked")
    void woodElfRendererUsesTheWoodElfTexture() {
        // Client setup: the renderer registered for wood elves draws them with the mod's wood elf texture.
        EntityRenderer<Villager> renderer = (EntityRenderer<Villager>) EntityRenderers
                .createEntityRenderers(new EntityRendererProvider.Context()).get(HearthOfNeroia.WOOD_ELF.get());
        // The wood elf type is used to create a Villager, matching the renderer's cast above.
        Villager elf = HearthOfNeroia.WOOD_ELF.get().create(TestMod.level(TestMod.PLAINS));
        assertEquals(ResourceLocation.fromNamespaceAndPath(MOD, "textures/entity/wood_elf.png"), renderer.getTextureLocation(elf));
    }

    @Test
    void resourcesTheCodeNamesShipWithTheMod() throws Exception {
        // Resources: the loot tables, translation keys and wood elf texture the code names are on the classpath.
        ClassLoader loader = getClass().getClassLoader();
        for (String table : List.of("tier_one", "blacksmith", "barracks", "enchanter", "throne")) {
            assertNotNull(loader.getResource("data/hearthofneroia/loot_table/chests/forest_temple_" + table + ".json"), table);
        }
        // Reads the whole language file as UTF-8 text. Each key is searched for with quotes on
        // both sides, so a longer key that starts with the same text does not count.
        String lang = new String(loader.getResourceAsStream("assets/hearthofneroia/lang/en_us.json").readAllBytes(), UTF_8);
        for (String key : List.of("itemGroup.hearthofneroia.hearth_of_neroia", "entity.hearthofneroia.wood_elf.tree_harvester",
                "entity.hearthofneroia.wood_elf.talisman_crafter", "item.hearthofneroia.strong_brew", "item.hearthofneroia.healing_brew")) {
            assertTrue(lang.contains('"' + key + '"'), key);
        }
        // ImageIO.read returns null when no reader can decode the file, so an unreadable texture
        // fails on the size check.
        BufferedImage image = ImageIO.read(loader.getResource("assets/hearthofneroia/textures/entity/wood_elf.png"));
        assertEquals(List.of(64, 64), List.of(image.getWidth(), image.getHeight()));
    }
}
