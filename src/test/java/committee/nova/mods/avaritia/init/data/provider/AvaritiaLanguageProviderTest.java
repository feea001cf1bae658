/*
 * Checks the language files a data run writes and the per-locale maps that
 * AvaritiaLanguageProvider.buildLanguage returns. The first test runs the mod's data providers
 * into a temporary folder and reads the JSON back. The second calls buildLanguage directly for
 * English, Japanese, Chinese and German, a locale with no file of its own. A change to key names,
 * to the set of locales or to which English key comes first fails one of these assertions.
 */
package committee.nova.mods.avaritia.init.data.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import example.ModHost;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AvaritiaLanguageProviderTest {
    /**
     * getAsJsonObject throws unless the file's top level is a JSON object, so a malformed file
     * fails the test here.
     */
    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void theDataRunWritesTheMergedLanguageOfEveryLocale(@TempDir Path output) throws IOException {
        // start loads the mod at most once per process, so this may reuse a host that another test
        // already started; runData joins every provider before it returns, so the files exist when
        // the folder is listed.
        ModHost.start().runData(output);

        Path lang = output.resolve("assets/avaritia/lang");
        try (var files = Files.list(lang)) {
            // The names are sorted, so directory order does not matter; an extra or missing locale
            // file breaks the equality.
            assertEquals(List.of("en_us.json", "ja_jp.json", "uk_ua.json", "zh_cn.json", "zh_tw.json"),
                    files.map(file -> file.getFileName().toString()).sorted().toList());
        }
        JsonObject english = read(lang.resolve("en_us.json"));
        // Gson keeps keys in insertion order, so this pins the pickaxe entry as the first one
        // written to the English file.
        assertEquals("item.avaritia.infinity_pickaxe", english.keySet().iterator().next());
        assertEquals(List.of("Compressed Chest", "Gaping Void", "Enable ProjectE / Equivox Singularity Count Boost", "Infinity Bucket",
                        "Search spaces", "Search"),
                List.of("item.avaritia.compressed_chest", "entity.avaritia.gaping_void", "config.avaritia.enable_projecte_singularity_count_boost",
                        "gui.avaritia.infinity_bucket.title", "gui.avaritia.portable.search", "gui.avaritia.search")
                        .stream().map(key -> english.get(key).getAsString()).toList());
        JsonObject chinese = read(lang.resolve("zh_cn.json"));
        assertFalse(chinese.has("item.avaritia.infinity_pickaxe"));
        assertEquals("远海鲸吞之桶", chinese.get("gui.avaritia.infinity_bucket.title").getAsString());
    }

    @Test
    void laterStepsWinSharedKeysAndOtherLocalesGetEnglish() {
        assertEquals("Store a 16-block cube and place it elsewhere.",
                AvaritiaLanguageProvider.buildLanguage("en_us").get("tooltip.avaritia.neutron_ring.desc").getAsString());
        assertEquals("Store a 16-block cube and place it elsewhere.",
                AvaritiaLanguageProvider.buildLanguage("ja_jp").get("tooltip.avaritia.neutron_ring.desc").getAsString());
        assertEquals("搜索", AvaritiaLanguageProvider.buildLanguage("zh_cn").get("gui.avaritia.search").getAsString());

        JsonObject german = AvaritiaLanguageProvider.buildLanguage("de_de");
        assertFalse(german.has("entity.avaritia.gaping_void"));
        assertEquals(List.of("All", "Search spaces", "Infinity Bucket"),
                List.of("gui.avaritia.tesseract.view.0", "gui.avaritia.portable.search", "gui.avaritia.infinity_bucket.title")
                        .stream().map(key -> german.get(key).getAsString()).toList());
    }
}
